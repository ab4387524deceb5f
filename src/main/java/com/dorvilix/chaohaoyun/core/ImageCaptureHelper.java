/*
 * Camera capture helpers built on MediaStore. startCamera checks permissions, creates an image
 * entry through createImageUri, keeps it in captureUri and launches the camera with request code
 * 5001. getRealPathFromUri maps file and content Uris back to a path, and findOrInsertImageUri
 * looks up or registers a file in the external images table.
 */
package com.dorvilix.chaohaoyun.core;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.dorvilix.chaohaoyun.utils.PermissionUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 系统拍照：生成拍照URI、查找或插入图片URI、解析Uri真实路径、启动系统相机拍照（权限检查 + Intent）
 */
public class ImageCaptureHelper {
    /**
     * Static state holding the Uri of the latest capture; each startCamera call that gets past the
     * permission check overwrites it.
     */
    public static Uri captureUri;

    public static Uri createImageUri(Context context) {
        String state = Environment.getExternalStorageState();
        // The pattern yields a 15-character stamp of date digits, an underscore and time digits,
        // used as the display name.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        long timeInMillis = System.currentTimeMillis();
        String date = formatter.format(new Date(timeInMillis));
        ContentValues values = new ContentValues(3);
        values.put("_display_name", date);
        values.put("datetaken", timeInMillis);
        values.put("mime_type", "image/jpeg");
        // Uses the internal images table when external storage is not mounted; insert can return
        // null, and startCamera passes that value on.
        if (state.equals("mounted")) {
            return context.getContentResolver().insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } else {
            return context.getContentResolver().insert(
                MediaStore.Images.Media.INTERNAL_CONTENT_URI, values);
        }
    }

    public static void startCamera(Activity activity) {
        // From API 33 the media-images permission replaces the two storage permissions; 5000 is
        // the request code given to PermissionUtils.
        boolean hasPermissions = PermissionUtils.requestPermissions(activity, 5000,
            Build.VERSION.SDK_INT >= 33
                    ? new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES}
                    : new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}
        );
        if (!hasPermissions) return;
        captureUri = createImageUri(activity);
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra("output", captureUri);
        // With no app to handle the capture intent, the method returns silently, and the new
        // MediaStore entry and captureUri remain.
        if (intent.resolveActivity(activity.getPackageManager()) == null) return;
        activity.startActivityForResult(intent, 5001);
    }

    public static String getRealPathFromUri(Context context, Uri uri) {
        if (uri == null) return null;
        String scheme = uri.getScheme();
        String filePath = null;
        // A Uri without a scheme is treated like a file Uri, and its path is returned unchanged.
        if (scheme == null) {
            filePath = uri.getPath();
        } else if ("file".equals(scheme)) {
            filePath = uri.getPath();
        } else if ("content".equals(scheme)) {
            String[] proj = {"_data"};
            Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int colIndex = cursor.getColumnIndex("_data");
                    // filePath stays null when there is no row or no _data column, and also for
                    // any scheme other than file or content.
                    if (colIndex > -1) filePath = cursor.getString(colIndex);
                }
                cursor.close();
            }
        }
        return filePath;
    }

    /**
     * 根据已有文件路径在 MediaStore 中查找或插入对应 URI。
     * <p>
     * 通过文件路径查询 MediaStore 是否已有该文件的记录，若存在则直接返回 URI，
     * 不存在且文件真实存在时则新建插入，否则返回 null。
     */
    public static Uri findOrInsertImageUri(Context context, File file) {
        String path = file.getAbsolutePath();
        String[] proj = new String[]{"_id"};
        ContentResolver resolver = context.getContentResolver();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = resolver.query(uri, proj, "_data = ?", new String[]{path}, null);
        Uri contentUri = null;
        try {
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                // Appends the row id to the table Uri; for example, id 42 gives the external
                // images Uri followed by /42.
                contentUri = Uri.withAppendedPath(uri, String.valueOf(id));
            } else if (file.exists()) {
                ContentValues values = new ContentValues();
                values.put("_data", path);
                contentUri = context.getContentResolver().insert(uri, values);
            }
        } finally {
            // Closes the cursor even when getColumnIndexOrThrow or the insert throws.
            if (cursor != null) {
                cursor.close();
            }
        }
        return contentUri;
    }
}
