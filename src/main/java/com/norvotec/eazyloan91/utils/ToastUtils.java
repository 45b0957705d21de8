/*
 * Shows short toasts through one shared Toast. It is created with the application context on first
 * use and afterwards only given new text with setText, so a new message replaces the one on screen
 * rather than queuing behind it.
 */
package com.norvotec.eazyloan91.utils;

import android.widget.Toast;

import com.norvotec.eazyloan91.MyApplication;

public class ToastUtils {

    private static Toast toast;

    public static void showToast(String text) {
        if (toast == null) {
            toast = Toast.makeText(MyApplication.getContext(), text, Toast.LENGTH_SHORT);
        } else {
            toast.setText(text);
        }
        toast.show();
    }

    public static void showNetworkError() {
        if (toast == null) {
            toast = Toast.makeText(MyApplication.getContext(), "网络连接错误,请检查网络连接后重试", Toast.LENGTH_SHORT);
        } else {
            toast.setText("网络连接错误,请检查网络连接后重试");
        }
        toast.show();
    }
}
