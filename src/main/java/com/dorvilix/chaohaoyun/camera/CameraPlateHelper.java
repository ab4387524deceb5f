/*
 * Drives a legacy android.hardware.Camera preview for a plate capture surface through one shared
 * instance. startCamera releases any earlier camera and opens the default one. configureCamera
 * then applies display orientation, JPEG settings, flash and the chosen preview and picture sizes,
 * and startPreview runs the preview with one autofocus pass. previewSize and pictureSize are
 * chosen once while null and reused by every later start; releaseCamera keeps them. The previewing
 * flag tracks preview state, so stopPreview and releaseCamera only stop a preview that is running.
 */
package com.dorvilix.chaohaoyun.camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;

import com.dorvilix.chaohaoyun.widget.PlateSurfaceView;

import java.util.List;

public class CameraPlateHelper {
    public final String tag = CameraPlateHelper.class.getSimpleName();   //log タグ
    /**
     * Assigned only inside getInstance; setSurfaceView returns this field rather than the
     * receiver.
     */
    public static CameraPlateHelper instance;
    public int jpegQuality = 100;              //jpgイメージの品質範囲は0-100

    public Context context;

    public Camera camera;
    public String flashMode = Camera.Parameters.FLASH_MODE_OFF;     //デフォルトフラッシュモード
    public boolean previewing;               //プレビューが開始されているかどうか
    public Camera.Size previewSize, pictureSize;    //プレビューサイズ、写真サイズ

    public PlateSurfaceView surfaceView;

    public enum Flashlight{
        AUTO, ON, OFF
    }


    //シングルモデル
    public static CameraPlateHelper getInstance(Context ctx){
        if(instance == null){
            synchronized(CameraPlateHelper.class){
                if(instance == null){
                    // Stores the application context, so the long-lived singleton does not keep
                    // the caller's own context alive.
                    instance = new CameraPlateHelper(ctx.getApplicationContext());
                }
            }
        }
        return instance;
    }
    public CameraPlateHelper(Context ctx){
        this.context = ctx;
    }

    /**
     * カメラを開く
     * @return カメラ
     */
    public final Camera openCamera(){
        Camera c = null;
        try{
            // Camera.open() with no id opens the first back-facing camera. Any failure is logged
            // and null is returned, so callers must cope with null.
            c = Camera.open();
        }catch(Exception e){
            Log.e(tag, "Failed to open camera: " + e.getMessage());
        }
        return c;
    }

    /**
     * 最適なプレビューを選択*/
    public final Camera.Size chooseOptimalPreviewSize(List<Camera.Size> choices, int width, int height) {
        if(choices == null)return null;
        double o_rate = (double) width/(double) height ;
        double minDelHeight = Double.MAX_VALUE;
        Camera.Size ans = null;
        for (Camera.Size option : choices) {
            int base = option.width;
            int high = option.height;
            double rate = base*1.0/high;
            // この条件は同時には満たせないため、常に下の高さによる選択が使われる
            if(!(rate == 1.0 && rate == 0.0)){
                continue;
            }
            double t_rate = (double)option.width / (double)option.height;
            if( Math.abs(t_rate - o_rate) > 0.05 ){
                continue;
            }
            if(Math.abs(option.height - height)<minDelHeight){
                minDelHeight = Math.abs(option.height - height);
                ans = option;
            }
        }
        // Scans all choices for the height closest to the requested one, and strict < keeps the
        // first of equal ties. Example: height 1080 over 1280×720, 1920×1080, 1440×1080 gives
        // 1920×1080 (gap 0, listed first). An empty list leaves ans null.
        if(ans == null) {
            double delt = Double.MAX_VALUE;

            for (Camera.Size option : choices) {
                if(Math.abs(option.height - height) < delt) {
                    delt = Math.abs(option.height - height);
                    ans = option;
                }
            }
            return ans;
        }
        return ans;
    }

    /**
     * カメラを初期化して開始します
     * @param holder コントラクトホルダー
     * @param flashMode フラッシュモード
     */
    public void startCamera(SurfaceHolder holder, int flashMode, int dw, int dh, int cdw, int cdh) {
        if (camera != null) {
            camera.release();
        }

        // openCamera may return null. configureCamera then throws inside its own try and only
        // logs, and startPreview skips a null camera, so a failed open ends quietly with camera
        // still null.
        camera = openCamera();
        //カメラデバイスを設定
        configureCamera(holder, flashMode, dw, dh, cdw, cdh);
        startPreview();
    }

    /**
     * カメラを切り離します
     */
    public void releaseCamera() {
        if (camera != null) {
            if(previewing)
                stopPreview();
            camera.setPreviewCallback(null);
            previewing = false;
            camera.release();
            camera = null;
        }
    }
    public CameraPlateHelper setSurfaceView(PlateSurfaceView surfaceView) {
        this.surfaceView = surfaceView;
        return instance;
    }

    /**
     * カメラの外観を設定
     * @param holder コントラクトホルダー
     * @param flash フラッシュモード
     */
    public final void configureCamera(SurfaceHolder holder, int flash, int dw, int dh, int cdw, int cdh) {
        try {
            Camera.Parameters parameters = camera.getParameters();
            camera.setPreviewDisplay(holder);	//カメラデバイスのプレビューディスプレイを設定
            //カメラの表示方向を設定します。これはプレビュー画像の表示にのみ影響します
            //縦方向と横方向です。
            if(dw > dh ) {
                // dw > dh is treated as a landscape display needing no rotation; otherwise the
                // preview turns 90 degrees, so a 1080×1920 display gives 90.
                camera.setDisplayOrientation(0);
            }else{
                camera.setDisplayOrientation(90);                              //プレビュー表示を90°回転
            }

            //パラメータQuality
            parameters.set("jpeg-quality", jpegQuality);
            //パラメータPictureFormat
            parameters.setPictureFormat(ImageFormat.JPEG);        //静止画の画素形式を指定
            //パラメータFlashMode
            parameters.setFlashMode(flashMode);          //フラッシュモードを設置

            //パラメータPreviewSize
            //プレビューモードの画像のサイズを取得
            List<Camera.Size> sizeList = parameters.getSupportedPreviewSizes();
            // This if guards only the next line; the try below runs every time and may reuse a
            // previewSize chosen for an earlier dw and dh.
            if(previewSize == null)
                previewSize = chooseOptimalPreviewSize(sizeList, dw, dh);
                //プレビューモードの画面のピクセルサイズを設定
                try {
                    // If previewSize is null, this line and the log in its catch both throw, so
                    // control reaches the outer catch and setParameters is skipped.
                    parameters.setPreviewSize(previewSize.width, previewSize.height);
                } catch (Exception e) {
                    Log.e(tag, "不支持的预览分辨率: " + previewSize.width + " × " + previewSize.height);
                }

            //写真のピクセルサイズ
            //(可撮影圖檔檔案大小的設定)
            if(pictureSize == null)
                choosePictureSize( parameters.getSupportedPictureSizes(), cdw, cdh );
            try{
                parameters.setPictureSize(pictureSize.width, pictureSize.height);	//写真のサイズを設定
            }catch(Exception e){
                Log.e(tag, "不支持的照片尺寸: " + pictureSize.width + " × " + pictureSize.height);
            }


            camera.setParameters(parameters);	//カメラパラメータを設定
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(tag, "相机参数设置错误");
        }
    }

    public final void choosePictureSize( List<Camera.Size> sizes, int tw, int th ){
        int min = Integer.MAX_VALUE;

        for(Camera.Size sz : sizes){
            // The absolute width and height gaps are added, so target 1920×1080 and size
            // 2048×1152 give 128+72 = 200. The smallest total wins, and the first one wins on
            // ties. An empty list leaves pictureSize as it was.
            int delta = Math.abs(sz.width - tw) + Math.abs(sz.height - th);
            if(min > delta){
                min = delta;
                pictureSize = sz;
            }
        }
    }

    /**
     * Starts a stopped preview.
     */
    public void startPreview() {
        if (camera != null) {
            camera.startPreview();
            // A null callback starts one focus pass without reporting its result; previewing is
            // set only after both calls return.
            camera.autoFocus(null);
            previewing = true;
        }
    }

    /**
     * Stops a started preview.
     */
    public final void stopPreview() {
        if (camera != null && previewing) {
            camera.stopPreview();
            previewing = false;
        }
    }


}
