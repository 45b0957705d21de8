/*
 * Wraps PermissionHelper.requestPermission in three calls. Each fixes the permission, a request
 * code and two user-facing explanation strings, and passes the caller's Activity and callback
 * through unchanged.
 */
package com.norvotec.eazyloan91.utils;

import android.Manifest;
import android.app.Activity;

public class PermissionUtils {

    /**
     * Codes passed to PermissionHelper to tag each request: read storage uses 100 and write
     * storage 101.
     */
    private static final int REQUEST_CODE_READ_STORAGE = 100;
    private static final int REQUEST_CODE_WRITE_STORAGE = 101;

    public static void requestReadStorage(Activity activity,PermissionHelper.PermissionCallback callback){
        PermissionHelper.requestPermission(
                activity,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                REQUEST_CODE_READ_STORAGE,
                "我们需要读取您的存储卡上传照片",
                "没有存储权限无法上传认证照片",
                callback);
    }
    public static void requestWriteStorage(Activity activity,PermissionHelper.PermissionCallback callback){
        PermissionHelper.requestPermission(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                REQUEST_CODE_WRITE_STORAGE,
                "我们需要读取您的存储卡上传照片",
                "没有存储权限无法认证照片",
                callback);
    }
    public static void requestCamera(Activity activity,PermissionHelper.PermissionCallback callback){
        // Passes REQUEST_CODE_WRITE_STORAGE, so camera and write-storage requests both carry code
        // 101.
        PermissionHelper.requestPermission(
                activity,
                Manifest.permission.CAMERA,
                REQUEST_CODE_WRITE_STORAGE,
                "我们需要使用您的照相机拍照上传照片",
                "没有照相机权限无法拍摄认证照片",
                callback);
    }
}
