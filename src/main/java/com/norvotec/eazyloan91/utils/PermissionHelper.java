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
                                         String rationale, String deniedMsg, PermissionCallback callback) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            callback.onGranted();
            return;
        }
        // The system asks for the rationale after the user has turned the permission down once.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            ToastUtils.showToast(rationale);
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permission = permission;
        fragment.requestCode = requestCode;
        fragment.deniedMsg = deniedMsg;
        fragment.callback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, permission).commit();
    }

    public static class RequestFragment extends Fragment {
        private String permission;
        private int requestCode;
        private String deniedMsg;
        private PermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestPermissions(new String[]{permission}, requestCode);
        }

        @Override
        public void onRequestPermissionsResult(int code, String[] permissions, int[] grantResults) {
            if (code != requestCode) {
                return;
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callback.onGranted();
            } else {
                ToastUtils.showToast(deniedMsg);
                callback.onDenied();
            }
        }
    }
}
