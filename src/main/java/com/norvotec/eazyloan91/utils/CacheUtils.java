/*
 * Measures and empties the app's cache folders by walking each folder tree recursively. The size
 * sums every file under the internal cache folder, plus the external one only while external
 * storage is mounted, and is then formatted with a unit. Clearing walks the same folders and
 * deletes what is inside them but keeps the folders themselves.
 */
package com.norvotec.eazyloan91.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * The app's cache: its internal cache folder and, when storage is mounted, its external one.
 */
public class CacheUtils {

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    /**
     * Recurses into folders and adds up file lengths; a null or missing path adds 0, and a folder
     * whose listFiles returns null adds nothing.
     */
    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        // Each child is emptied before it is deleted, since File.delete fails on a folder that
        // still has entries; the folder passed in is never deleted itself, and failed deletes are
        // ignored.
        for (File child : children) {
            deleteContents(child);
            child.delete();
        }
    }

    /**
     * Bytes as B, KB, MB or GB with two decimals, e.g. 1536 gives "1.50KB".
     */
    private static String getFormatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        // Divides by 1024 once per step and stops at GB, so 3 * 1024^4 bytes gives "3072.00GB".
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        // Plain bytes get no decimals: 512 gives "512B".
        return new BigDecimal(size).setScale(unit == 0 ? 0 : 2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
