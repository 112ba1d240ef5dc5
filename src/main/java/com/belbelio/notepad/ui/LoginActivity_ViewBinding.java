/*
 * Binds LoginActivity's views and clicks. The constructor finds each view by id in the source
 * view, casts it to the field's type and stores it on the activity. It gives the four clickable
 * views a DebouncingOnClickListener that forwards to LoginActivity.onclick. It keeps its own
 * references to those four views so unbind can detach their listeners. unbind also clears the
 * activity's fields, and it may run only once per binding.
 */
package com.belbelio.notepad.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbelio.notepad.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    private View loginBtnView;
    private View registerTvView;
    private View userServiceView;
    private View privacyView;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or holds a view of another type; the
        // quoted text names the field in that error.
        target.userNameEt = Utils.findRequiredViewAsType(source, R.id.user_name_et, "field 'userNameEt'", EditText.class);
        target.pwdEt = Utils.findRequiredViewAsType(source, R.id.pwd_et, "field 'pwdEt'", EditText.class);

        View view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onclick'");
        target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
        // Kept so unbind can remove the listener after the activity's own field is nulled.
        loginBtnView=view;

        // DebouncingOnClickListener drops clicks that follow one another too quickly, alongside
        // the hasMessages guard in onclick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onclick(view);
            }
        });

        View register = Utils.findRequiredView(source, R.id.register_tv, "field 'registerTv' and method 'onclick'");
        target.registerTv = Utils.castView(register, R.id.register_tv, "field 'registerTv'", TextView.class);
        registerTvView=register;
        register.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onclick(view);
            }
        });

        // The checkbox is bound only as a field; onclick reads its state, and it gets no click
        // listener here.
        target.loginCheck = Utils.findRequiredViewAsType(source, R.id.login_check, "field 'loginCheck'", CheckBox.class);

        View user_service = Utils.findRequiredView(source, R.id.user_service, "field 'userService' and method 'onclick'");
        target.userService = Utils.castView(user_service, R.id.user_service, "field 'userService'", TextView.class);
        userServiceView=user_service;
        user_service.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onclick(view);
            }
        });

        View privacy_view= Utils.findRequiredView(source, R.id.privacy, "field 'privacy' and method 'onclick'");
        target.privacy = Utils.castView(privacy_view, R.id.privacy, "field 'privacy'", TextView.class);
        privacyView=privacy_view;
        privacy_view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onclick(view);
            }
        });

    }

    @Override
    public void unbind() {
        LoginActivity activity = target;
        if (activity == null) {
            // target doubles as the bound flag: null means unbind already ran.
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        activity.userNameEt = null;
        activity.pwdEt = null;
        activity.loginBtn = null;
        activity.registerTv = null;
        activity.loginCheck = null;
        activity.userService = null;
        activity.privacy = null;

        loginBtnView.setOnClickListener(null);
        loginBtnView = null;
        registerTvView.setOnClickListener(null);
        registerTvView=null;
        userServiceView.setOnClickListener(null);
        userServiceView=null;
        privacyView.setOnClickListener(null);
        privacyView=null;

    }
}
