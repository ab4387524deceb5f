/*
 * Caches the app's external files paths by type. A first miss fills all three types at once, and
 * later lookups are served from a static map shared across the process.
 */
package com.dorvilix.chaohaoyun.core;

import android.content.Context;
import android.os.Environment;

import java.util.HashMap;

public final class ExternalDirectoryCache {
    public static final HashMap<Integer, String> cache = new HashMap<>();

    public static void clearCache() {
        cache.clear();
    }

    public static String getDirectory(Context context, int type) {
        // Returns null when storage is unavailable or the type is not 1, 2 or 3, and each such
        // miss tries filling again.
        String directory = cache.get(type);
        if (directory == null) {
            fillCache(context);
            directory = cache.get(type);
        }

        return directory;
    }

    // 类型 1：图片目录，2：视频目录，3：音乐目录
    public static void fillCache(Context context) {
        if (!ExternalStorageUtil.isAvailable(context)) {
            return;
        }

        // Entries already present are kept, so a fill only adds the types that are missing.
        if (cache.get(1) == null) {
            cache.put(1, context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath());
        }

        if (cache.get(2) == null) {
            cache.put(2, context.getExternalFilesDir(Environment.DIRECTORY_MOVIES).getPath());
        }

        if (cache.get(3) == null) {
            cache.put(3, context.getExternalFilesDir(Environment.DIRECTORY_MUSIC).getPath());
        }
    }
}
