/*
 * Binds a FeedbackActivity to its views. The constructor finds the edit field and the button by
 * id, stores the field on the activity and sends button clicks to the activity's onclick; unbind
 * clears all of this and may be called only once. The one-argument constructor searches the window
 * decor view, so the content view must already be set.
 */
package com.belbelio.notepad.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbelio.notepad.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
    private FeedbackActivity target;
    private View loginBtnView;

    public FeedbackActivity_ViewBinding(FeedbackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        this.target = target;

        target.edittv_id = Utils.findRequiredViewAsType(source, R.id.edittv_id, "field 'edittv_id'", EditText.class);

        View view = Utils.findRequiredView(source, R.id.login_btn, "method 'onclick'");
        loginBtnView = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so one quick double tap does not run onclick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onclick(view);
            }
        });
    }

    @Override
    public void unbind() {
        FeedbackActivity activity = target;
        if (activity == null) {
            // A second unbind fails here instead of passing silently.
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        activity.edittv_id = null;

        loginBtnView.setOnClickListener(null);
        loginBtnView = null;
    }
}
