/*
 * Binds PreviewActivity's RichEditorPreview field by id from the layout and clears it on unbind.
 * The one-argument constructor searches the window's decor view, so the content view must be set
 * first.
 */
package com.belbelio.notepad.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbelio.notepad.R;
import com.renvaza.editor.main.RichEditorPreview;

public class PreviewActivity_ViewBinding implements Unbinder {

    private PreviewActivity target;


    public PreviewActivity_ViewBinding(PreviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }


    public PreviewActivity_ViewBinding(PreviewActivity target, View view) {
        this.target = target;
        target.richEditorPreview =  Utils.findRequiredViewAsType(view, R.id.re_editor_preview, "field 'richEditorPreview'",RichEditorPreview.class);
    }

    @Override
    public void unbind() {
        PreviewActivity activity = target;
        // A null target means this binding was already cleared, so a second unbind throws.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        activity.richEditorPreview = null;
    }
}
