/*
 * Drives the certificate camera's legacy android.hardware.Camera preview for a VinSurfaceView,
 * through one shared instance: the preview itself is CameraPlateHelper's (open, configure, start,
 * release), and capture takes one JPEG picture, saves it to the app's cache folder and reports the
 * file's path to a PhotoResultCallback.
 */
package com.dorvilix.chaohaoyun.camera;

import android.content.Context;
import android.util.Log;

import com.dorvilix.chaohaoyun.core.PhotoResultCallback;
import com.dorvilix.chaohaoyun.widget.VinSurfaceView;

import java.io.File;
import java.io.FileOutputStream;

public class CameraVinHelper extends CameraPlateHelper {
    private static CameraVinHelper vinInstance;

    public VinSurfaceView vinSurfaceView;

    public static CameraVinHelper getInstance(Context ctx) {
        if (vinInstance == null) {
            synchronized (CameraVinHelper.class) {
                if (vinInstance == null) {
                    vinInstance = new CameraVinHelper(ctx.getApplicationContext());
                }
            }
        }
        return vinInstance;
    }

    public CameraVinHelper(Context ctx) {
        super(ctx);
    }

    public CameraVinHelper setSurfaceView(VinSurfaceView surfaceView) {
        this.vinSurfaceView = surfaceView;
        return vinInstance;
    }

    /**
     * Takes one picture with the running preview. The callback gets true and the saved file's
     * path, or false and an empty path when there is no camera or the picture can't be saved.
     */
    public void capture(Context ctx, PhotoResultCallback callback) {
        if (camera == null || !previewing) {
            callback.onPhotoResult(false, "");
            return;
        }
        try {
            camera.takePicture(null, null, (data, cam) -> {
                previewing = false;
                File file = new File(ctx.getCacheDir(), "certificate_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(data);
                    callback.onPhotoResult(true, file.getAbsolutePath());
                } catch (Exception e) {
                    Log.e(tag, "Failed to save picture: " + e.getMessage());
                    callback.onPhotoResult(false, "");
                }
            });
        } catch (RuntimeException e) {
            Log.e(tag, "Failed to take picture: " + e.getMessage());
            callback.onPhotoResult(false, "");
        }
    }
}
