/*
 * Tells whether shared external storage is mounted and writable, so that its directories can be
 * read.
 */
package com.dorvilix.chaohaoyun.core;

import android.content.Context;
import android.os.Environment;

public final class ExternalStorageUtil {

    public static boolean isAvailable(Context context) {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
