/*
 * Fills in an intent so that another app can open a local file, choosing a content URI or a file
 * URI by Android version.
 */
package com.norvotec.eazyloan91.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

public class FileOpenUtils {

    /**
     * Points the intent at the file with the given MIME type. From Android 7 the file goes out
     * through the app's FileProvider; grantRead lets the opening app read it.
     */
    public static Intent openFile(Context context, Intent intent, String mime, File file, boolean grantRead) {
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority is the package name plus ".fileprovider", which must match the app's
            // declared FileProvider; getUriForFile throws if the file lies outside the paths that
            // provider shares.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        if (grantRead) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // setDataAndType sets both values in one call, because setData and setType each clear the
        // other.
        intent.setDataAndType(uri, mime);
        return intent;
    }
}
