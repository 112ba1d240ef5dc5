// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): a small working replacement written from this app's calls.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * request() emits once, true when every permission is granted. Missing ones are asked for by a
 * headless fragment, which answers from onRequestPermissionsResult or, failing that, by checking
 * again when it resumes after a pause.
 */
public class RxPermissions {

    private final Activity activity;

    /**
     * RxPermissions takes only a FragmentActivity or a Fragment, so this case cannot arise there;
     * this stub accepts any Activity and reports a non-FragmentActivity as an error only when
     * request() is subscribed.
     */
    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(emitter -> {
            if (allGranted(activity, permissions)) {
                emitter.onNext(true);
                emitter.onComplete();
            } else if (activity instanceof FragmentActivity) {
                PermissionFragment fragment = new PermissionFragment();
                fragment.permissions = permissions;
                fragment.emitter = emitter;
                FragmentTransaction transaction = ((FragmentActivity) activity).getSupportFragmentManager()
                        .beginTransaction().add(fragment, "RxPermissionsStandIn");
                try {
                    transaction.commitNowAllowingStateLoss();
                } catch (IllegalStateException busy) {
                    transaction.commitAllowingStateLoss();
                }
            } else {
                emitter.onError(new IllegalArgumentException("RxPermissions needs a FragmentActivity"));
            }
        });
    }

    static boolean allGranted(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Headless fragment that asks for the permissions and hands back the answer once. */
    public static class PermissionFragment extends Fragment {

        String[] permissions;
        ObservableEmitter<Boolean> emitter;
        private boolean paused;

        public PermissionFragment() {
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (emitter == null) {
                // Restored after the activity was recreated: nobody is waiting.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else {
                requestPermissions(permissions, 42);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] requested, int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            answer(granted || allGranted(requireActivity(), permissions));
        }

        @Override
        public void onPause() {
            super.onPause();
            paused = true;
        }

        @Override
        public void onResume() {
            super.onResume();
            if (paused) {
                answer(allGranted(requireActivity(), permissions));
            }
        }

        private void answer(boolean granted) {
            if (emitter != null) {
                if (!emitter.isDisposed()) {
                    emitter.onNext(granted);
                    emitter.onComplete();
                }
                emitter = null;
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
