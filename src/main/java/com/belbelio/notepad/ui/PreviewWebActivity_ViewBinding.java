/*
 * Binds PreviewWebActivity's userWebview field to the WebView with id user_webview and nulls it on
 * unbind. A second unbind throws IllegalStateException because the first one clears target.
 */
package com.belbelio.notepad.ui;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbelio.notepad.R;

public class PreviewWebActivity_ViewBinding implements Unbinder {

    private PreviewWebActivity target;

    public PreviewWebActivity_ViewBinding(PreviewWebActivity target) {
        this(target, target.getWindow().getDecorView());
    }
    public PreviewWebActivity_ViewBinding(PreviewWebActivity target, View view) {
       this.target=target;
       // The lookup throws if the id is missing from the layout or is not a WebView.
       target.userWebview=Utils.findRequiredViewAsType(view,R.id.user_webview,"field 'userWebview'",WebView.class);
    }


    @Override
    public void unbind() {
        PreviewWebActivity activity=target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        activity.userWebview=null;
    }
}
