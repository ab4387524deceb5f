/*
 * Stacks a camera preview surface under a translucent overlay in one frame layout, and gives this
 * view to the CameraVinHelper singleton during construction. The surface's size callback stores
 * the width and height in the outer fields and passes them, with the screen size, to the helper to
 * start the camera. Its destroy callback releases the camera. setBoxSize sets the frame that the
 * overlay centres on the surface, darkening the four bands around it and outlining it in white.
 * getMaskSize returns the box and surface sizes as they stand at call time.
 */
package com.dorvilix.chaohaoyun.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.dorvilix.chaohaoyun.camera.CameraVinHelper;
import com.dorvilix.chaohaoyun.core.DisplayUtil;

/**
 * The type Vin surface view.
 */
public class VinSurfaceView extends FrameLayout {
    private VinSurface surface;
    private VinOverlay overlay;

    private Context hostContext;
    private int surfaceHeight;  //页面可以展现的surface高度
    private int surfaceWidth;  //页面可以展现的surface宽度

    private int boxHeight;  //画框高度
    private int boxWidth;  //画框宽度

    /**
     * Screen size in pixels from DisplayUtil is read once in the constructor, and in this class it
     * is used only as an argument to startCamera.
     */
    private int screenWidth;
    private int screenHeight;

    /**
     * Instantiates a new Vin surface view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public VinSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.hostContext = context;
        surface = new VinSurface(context);
        overlay = new VinOverlay(context);
        // The surface is added first so it sits beneath the overlay; both children fill the frame.
        this.addView(surface, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        this.addView(overlay, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        this.screenWidth = DisplayUtil.getScreenWidth(hostContext);
        this.screenHeight = DisplayUtil.getScreenHeight(hostContext);
        CameraVinHelper.getInstance(hostContext).setSurfaceView(this);
    }

    /**
     * Gets mask size.
     *
     * @return the mask size
     */
    public int[] getMaskSize() {
        // Returns a new array of box width, box height, surface width and surface height, in that
        // order, captured now and not updated afterwards.
        return new VinMaskBounds().getBounds();
    }

    /**
     * Sets box size.
     *
     * @param width  the width
     * @param height the height
     */
    public void setBoxSize(Integer width, Integer height){
        // The Integer arguments are auto-unboxed, so a null value throws here. The overlay is
        // asked to redraw so that it picks up the new size.
        this.boxHeight = height;
        this.boxWidth = width;
        overlay.postInvalidate();
    }


    /**
     * Camera preview surface whose callbacks record the surface size in the outer view and start
     * or stop the camera through the helper.
     */
    private class VinSurface extends SurfaceView implements SurfaceHolder.Callback {
        private SurfaceHolder holder;

        /**
         * Instantiates a new Vin surface.
         *
         * @param context the context
         */
        VinSurface(Context context) {
            super(context);
            holder = getHolder();
            holder.setFormat(PixelFormat.TRANSPARENT);
            // The push-buffer type is the deprecated camera-preview mode, which newer platform
            // levels set automatically.
            holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            holder.addCallback(this);
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            // The size must be stored first, because startCamera reads it back through the getters
            // and the overlay centres its frame on it.
            setSurfaceWidth(width);
            setSurfaceHeight(height);
            overlay.postInvalidate();
            // Called on every size change, with the screen size passed height first, then width.
            CameraVinHelper.getInstance(hostContext).startCamera(holder, format, getSurfaceWidth(), getSurfaceHeight(), getScreenHeight(), getScreenWidth());
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Releases the camera once the surface is destroyed, so the camera no longer targets
            // it.
            CameraVinHelper.getInstance(hostContext).releaseCamera();
        }
    }

    // 蒙版
    class VinOverlay extends View {

        private Paint borderPaint;
        private RectF frameRect;
        private Paint maskPaint;

        /**
         * Instantiates a new Vin overlay.
         *
         * @param context the context
         */
        VinOverlay(Context context) {
            super(context);
            borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            borderPaint.setColor(Color.WHITE);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setAntiAlias(true);
            borderPaint.setStrokeWidth(5f);

            maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            maskPaint.setColor(Color.BLACK);
            maskPaint.setStyle(Paint.Style.FILL);
            // Alpha 180 of 255 leaves the preview visible through the black mask.
            maskPaint.setAlpha(180);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // When both box sides are zero, setBoxSize has not given a size yet, so nothing is
            // drawn.
            if (getBoxHeight() == 0 && getBoxWidth() == 0) {
                return;
            }
            // A box as tall or as wide as the surface would leave no band on that axis, so drawing
            // is skipped.
            if (getBoxHeight() == getSurfaceHeight() || getBoxWidth() == getSurfaceWidth()) {
                return;
            } else if (getSurfaceHeight() > getSurfaceWidth() && getBoxHeight() < getBoxWidth() || getSurfaceHeight() < getSurfaceWidth() && getBoxHeight() > getBoxWidth()) {
                int temp = getBoxHeight();
                setBoxHeight(getBoxWidth());
                setBoxWidth(temp);
            }
            // Centring margins, kept non-negative by abs. Example: surface 1080x1920 with box
            // 400x800 gives top 560 and left 340.
            int top = Math.abs((getSurfaceHeight() - getBoxHeight()) / 2);
            int left = Math.abs((getSurfaceWidth() - getBoxWidth()) / 2);


            // The top band spans the full width, from y 0 to top (0 to 560 in the example). Each
            // band's coordinates are logged at info level on every draw.
            canvas.drawRect(0, 0, getSurfaceWidth(), top, maskPaint);
            Log.i("上-M---------------L>>", String.valueOf(0));
            Log.i("上-M---------------T>>", String.valueOf(0));
            Log.i("上-M---------------R>>", String.valueOf(getSurfaceWidth()));
            Log.i("上-M---------------B>>", String.valueOf(top));

            // The right band runs from the box's right edge to the surface edge, between the box's
            // top and bottom: x 740 to 1080, y 560 to 1360 in the example.
            canvas.drawRect(getSurfaceWidth() - left, top, getSurfaceWidth(), getSurfaceHeight() - top, maskPaint);
            Log.i("右-M---------------L>>", String.valueOf(getSurfaceWidth() - left));
            Log.i("右-M---------------T>>", String.valueOf(top));
            Log.i("右-M---------------R>>", String.valueOf(getSurfaceWidth()));
            Log.i("右-M---------------B>>", String.valueOf(getSurfaceHeight() - top));

            // The bottom band spans the full width, from the box bottom to the surface bottom: y
            // 1360 to 1920 in the example.
            canvas.drawRect(0, getSurfaceHeight() - top, getSurfaceWidth(), getSurfaceHeight(), maskPaint);
            Log.i("下-M---------------L>>", String.valueOf(0));
            Log.i("下-M---------------T>>", String.valueOf(getSurfaceHeight() - top));
            Log.i("下-M---------------R>>", String.valueOf(getSurfaceWidth()));
            Log.i("下-M---------------B>>", String.valueOf(getSurfaceHeight()));

            // The left band runs from x 0 to the box's left edge, between the box's top and
            // bottom: x 0 to 340, y 560 to 1360. The four bands meet without overlapping.
            canvas.drawRect(0, top, left, getBoxHeight() + top, maskPaint);
            Log.i("左-M---------------L>>", String.valueOf(0));
            Log.i("左-M---------------T>>", String.valueOf(top));
            Log.i("左-M---------------R>>", String.valueOf(left));
            Log.i("左-M---------------B>>", String.valueOf(getBoxHeight() + top));


            // The outline is exactly the box, 340,560 to 740,1360 in the example, with 10-pixel
            // corner radii and a 5-pixel stroke centred on the mask's inner edge.
            frameRect = new RectF(left, top, getBoxWidth() + left, getBoxHeight() + top);
            canvas.drawRoundRect(frameRect, 10, 10, borderPaint);
            Log.i("框-M---------------L>>", String.valueOf(left));
            Log.i("框-M---------------T>>", String.valueOf(top));
            Log.i("框-M---------------R>>", String.valueOf(left + getBoxWidth()));
            Log.i("框-M---------------B>>", String.valueOf(top + getBoxHeight()));
            super.onDraw(canvas);
        }
    }

    //Mask bounds.

    private class VinMaskBounds {
        private int[] bound;

        /**
         * Captures the four size values once, when constructed. getBounds returns that same array
         * on every call.
         */
        VinMaskBounds() {
            bound = new int[]{getBoxWidth(), getBoxHeight(), getSurfaceWidth(), getSurfaceHeight()};
        }

        int[] getBounds() {
            return this.bound;
        }
    }

    private int getSurfaceHeight() {
        return surfaceHeight;
    }

    private int getBoxHeight() {
        return boxHeight;
    }

    private int getBoxWidth() {
        return boxWidth;
    }

    private int getScreenWidth() {
        return screenWidth;
    }

    private int getScreenHeight() {
        return screenHeight;
    }

    private int getSurfaceWidth() {
        return surfaceWidth;
    }

    private void setSurfaceHeight(int surfaceHeight) {
        this.surfaceHeight = surfaceHeight;
    }

    private void setBoxHeight(int boxHeight) {
        this.boxHeight = boxHeight;
    }

    private void setBoxWidth(int boxWidth) {
        this.boxWidth = boxWidth;
    }

    private void setSurfaceWidth(int surfaceWidth) {
        this.surfaceWidth = surfaceWidth;
    }

}
