/*
 * Asks for Android runtime permissions through RxPermissions and reports the outcome as one
 * success or failure call on a caller-supplied callback.
 */
package com.belbelio.notepad.util;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PermissionsUtils {

    /**
     * All the varargs permissions go into one request, so a single result covers the whole group.
     */
    public static void getPermissions(Activity activity,final OnPermission onPermission,String ...permission){
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.request(permission).subscribe(new Observer<Boolean>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                // RxPermissions emits true only when every requested permission was granted, so
                // one denial among several leads to onFail.
                if (aBoolean){
                    onPermission.onSuccess();
                }else{
                    onPermission.onFail();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }

        });
    }

    public interface OnPermission{
         void onSuccess();
         void onFail();
    }
}
