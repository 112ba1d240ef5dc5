/*
 * Binds RegisterActivity's two input fields and its button by id from the layout. It wires no
 * clicks here, because RegisterActivity attaches its own button listener in initListener. unbind
 * nulls the three fields and may be called once; a second call throws because target is already
 * null.
 */
package com.belbelio.notepad.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbelio.notepad.R;

public class RegisterActivity_ViewBinding implements Unbinder {

    private RegisterActivity target;

    public RegisterActivity_ViewBinding(RegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RegisterActivity_ViewBinding(RegisterActivity target, View view) {
        this.target = target;
        target.registerUserNameEt = Utils.findRequiredViewAsType(view, R.id.register_user_name_et, "field 'registerUserNameEt'", EditText.class);
        target.registerPwdEt = Utils.findRequiredViewAsType(view, R.id.register_pwd_et, "field 'registerPwdEt'", EditText.class);
        // Each lookup throws if the id is absent or holds a view of another type.
        target.registerBtn = Utils.findRequiredViewAsType(view, R.id.register_btn, "field 'registerBtn'", Button.class);

    }


    @Override
    public void unbind() {
        RegisterActivity activity = target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target =null;

        activity.registerUserNameEt =null;
        activity.registerPwdEt =null;
        activity.registerBtn =null;
    }
}
