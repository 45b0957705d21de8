/*
 * Requests runtime permissions through a fragment that has no view, and routes the answer to a
 * PermissionCallback. requestPermission returns at once when the permission is already held.
 * Otherwise it may show a rationale toast, then adds a RequestFragment that carries the
 * permissions, the code and a wrapped callback. The fragment asks the system in onCreate, takes
 * the answer in onRequestPermissionsResult, removes itself and calls back.
 */
package com.norvotec.eazyloan91.utils;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Asks for one runtime permission and reports the answer to a callback. The system answers a
 * fragment without a view that is added to the activity for the request and removed after it.
 */
public class PermissionHelper {

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    public static void requestPermission(Activity activity, String permission, int requestCode,
                                         String rationale, final String deniedMsg, final PermissionCallback callback) {
        // A permission that is already granted calls back synchronously, with no fragment and no
        // toast.
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            callback.onGranted();
            return;
        }
        // The system asks for the rationale after the user has turned the permission down once.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            ToastUtils.showToast(rationale);
        }
        // The wrapper adds the denied toast and passes a grant through unchanged.
        requestPermissions(activity, new String[]{permission}, requestCode, new PermissionCallback() {
            @Override
            public void onGranted() {
                callback.onGranted();
            }

            @Override
            public void onDenied() {
                ToastUtils.showToast(deniedMsg);
                callback.onDenied();
            }
        });
    }

    /**
     * Asks for all the permissions at once; the callback hears granted only when every one is.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode,
                                          PermissionCallback callback) {
        // The fragment gets its inputs through fields set before it is added, because onCreate
        // reads them as soon as the transaction runs.
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.requestCode = requestCode;
        fragment.callback = callback;
        // commit is asynchronous, so the system request starts after this method has returned; the
        // tag includes the request code.
        activity.getFragmentManager().beginTransaction().add(fragment, "permission" + requestCode).commit();
    }

    public static class RequestFragment extends Fragment {
        private String[] permissions;
        private int requestCode;
        private PermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Fragment.requestPermissions sends the answer to this fragment's
            // onRequestPermissionsResult rather than to the activity's.
            requestPermissions(permissions, requestCode);
        }

        @Override
        public void onRequestPermissionsResult(int code, String[] permissions, int[] grantResults) {
            // Results that carry another request code are ignored, and the fragment stays.
            if (code != requestCode) {
                return;
            }
            // The fragment removes itself before it calls back; commitAllowingStateLoss lets the
            // removal run even after the activity's state is saved.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // One refusal is enough for denied; an empty results array passes the loop and reaches
            // onGranted.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    callback.onDenied();
                    return;
                }
            }
            callback.onGranted();
        }
    }
}
