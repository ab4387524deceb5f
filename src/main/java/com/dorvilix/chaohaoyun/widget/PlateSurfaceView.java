/*
 * Stacks a camera preview surface under a translucent overlay in one frame layout, and gives this
 * view to the CameraPlateHelper singleton during construction. When the surface reports its size,
 * the width and height are stored in the outer fields and passed, with the screen size, to the
 * helper to start the camera. When the surface is destroyed, the helper releases the camera. The
 * overlay reads the same box and surface fields at draw time to darken bands around a frame and
 * outline it, and getMaskSize exposes those four values as an array. The box fields start at zero,
 * so the overlay draws nothing until setBoxSize gives them a size.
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

import com.dorvilix.chaohaoyun.camera.CameraPlateHelper;
import com.dorvilix.chaohaoyun.core.DisplayUtil;

public class PlateSurfaceView extends FrameLayout {
    private PlateSurface surface;
    private PlateOverlay overlay;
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

    public PlateSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.hostContext = context;
        surface = new PlateSurface(context);
        overlay = new PlateOverlay(context);
        // The surface is added first so it sits beneath the overlay; both children fill the frame.
        this.addView(surface, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        this.addView(overlay, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        this.screenWidth = DisplayUtil.getScreenWidth(hostContext);
        this.screenHeight = DisplayUtil.getScreenHeight(hostContext);
        // The helper receives this view during construction, which always comes before any
        // surfaceChanged call on the child surface.
        CameraPlateHelper.getInstance(hostContext).setSurfaceView(this);
    }

    /**
     * Builds a fresh array of box width, box height, surface width and surface height, in that
     * order. It is a snapshot taken at call time, so later size changes are not reflected in it.
     */
    public int[] getMaskSize() {
        return new MaskBounds().getBounds();
    }

    /**
     * Sets the frame's size and has the overlay redraw with it.
     */
    public void setBoxSize(int width, int height) {
        this.boxHeight = height;
        this.boxWidth = width;
        overlay.postInvalidate();
    }

    /**
     * Camera preview surface whose callbacks write the surface size into the outer view and start
     * or stop the camera through the helper.
     */
    private class PlateSurface extends SurfaceView implements SurfaceHolder.Callback {
        private SurfaceHolder holder;

        /**
         * Instantiates a new Plate surface.
         *
         * @param context the context
         */
        PlateSurface(Context context) {
            super(context);
            holder = getHolder();
            // Requests a pixel format that supports transparency. The push-buffer type is the
            // deprecated camera-preview mode, which newer platform levels set automatically.
            holder.setFormat(PixelFormat.TRANSPARENT);
            holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            // Registering this object as the callback routes surface creation, size changes and
            // destruction to the methods below.
            holder.addCallback(this);
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {

        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            // The size must be stored before startCamera, because that call reads it back through
            // the getters. The overlay also positions its frame from these same fields.
            setSurfaceWidth(width);
            setSurfaceHeight(height);
            overlay.postInvalidate();
            // Runs on every size change, not only the first, so the helper can be asked to start
            // more than once. The screen size is passed height first, then width.
            CameraPlateHelper.getInstance(hostContext).startCamera(holder, format, getSurfaceWidth(), getSurfaceHeight(), getScreenHeight(), getScreenWidth());

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Releases the camera when the surface goes away, so the camera no longer targets a
            // surface that has been destroyed.
            CameraPlateHelper.getInstance(hostContext).releaseCamera();
        }
    }

    // 蒙版
    class PlateOverlay extends View {

        private Paint borderPaint;
        private RectF frameRect;
        private Paint maskPaint;

        PlateOverlay(Context context) {
            super(context);
            borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            borderPaint.setColor(Color.WHITE);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setAntiAlias(true);
            borderPaint.setStrokeWidth(5f);

            maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            maskPaint.setColor(Color.BLACK);
            maskPaint.setStyle(Paint.Style.FILL);
            // Alpha 180 of 255 makes the black fill roughly 70% opaque, so the preview stays
            // visible under the mask.
            maskPaint.setAlpha(180);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // When both box sides are zero, setBoxSize has not given a size yet, so nothing is
            // drawn.
            if (getBoxHeight() == 0 && getBoxWidth() == 0) {
                return;
            }
            // A box side equal to the matching surface side would leave no mask on that axis, so
            // drawing is skipped.
            if (getBoxHeight() == getSurfaceHeight() || getBoxWidth() == getSurfaceWidth()) {
                return;
            } else if (getSurfaceHeight() > getSurfaceWidth() && getBoxHeight() < getBoxWidth() || getSurfaceHeight() < getSurfaceWidth() && getBoxHeight() > getBoxWidth()) {
                int temp = getBoxHeight();
                setBoxHeight(getBoxWidth());
                setBoxWidth(temp);
            }
            // top and left are the margins that centre the box, and abs keeps them non-negative if
            // the box is larger than the surface. Example: surface 1080x1920 with box 400x800
            // gives top 560 and left 340.
            int top = Math.abs((getSurfaceHeight() - getBoxHeight()) / 2);
            int left = Math.abs((getSurfaceWidth() - getBoxWidth()) / 2);


            // The top band spans the full width, from y 0 down to top.
            canvas.drawRect(0, 0, getSurfaceWidth(), top, maskPaint);
            Log.i("上-M---------------L>>", String.valueOf(0));
            Log.i("上-M---------------T>>", String.valueOf(0));
            Log.i("上-M---------------R>>", String.valueOf(getSurfaceWidth()));
            Log.i("上-M---------------B>>", String.valueOf(top));

            // A 50-pixel strip at the right edge, running from top down to top plus box height.
            // With the example numbers this is x 1030 to 1080, y 560 to 1360.
            canvas.drawRect(getSurfaceWidth() - 50, top, getSurfaceWidth(), top + getBoxHeight(), maskPaint);
            Log.i("右-M---------------L>>", String.valueOf(getSurfaceWidth() - left));
            Log.i("右-M---------------T>>", String.valueOf(top));
            Log.i("右-M---------------R>>", String.valueOf(getSurfaceWidth()));
            Log.i("右-M---------------B>>", String.valueOf(getSurfaceHeight() - top));

            // The bottom band spans the full width, from top plus box height (1360 in the
            // example) to the bottom of the surface.
            canvas.drawRect(0, top + getBoxHeight(), getSurfaceWidth(), getSurfaceHeight(), maskPaint);
            Log.i("下-M---------------L>>", String.valueOf(0));
            Log.i("下-M---------------T>>", String.valueOf(getSurfaceHeight() - top));
            Log.i("下-M---------------R>>", String.valueOf(getSurfaceWidth()));
            Log.i("下-M---------------B>>", String.valueOf(getSurfaceHeight()));

            // The left strip mirrors the right one: x 0 to 50, between the same top and bottom.
            canvas.drawRect(0, top, 50, top + getBoxHeight(), maskPaint);
            Log.i("左-M---------------L>>", String.valueOf(0));
            Log.i("左-M---------------T>>", String.valueOf(top));
            Log.i("左-M---------------R>>", String.valueOf(left));
            Log.i("左-M---------------B>>", String.valueOf(getBoxHeight() + top));


            // The outline is inset 50 pixels from each side and uses the same vertical limits as
            // the side strips, so it traces their inner edges. Its corners have a 10-pixel radius.
            frameRect = new RectF(50, top, getSurfaceWidth() - 50, top + getBoxHeight());
            canvas.drawRoundRect(frameRect, 10, 10, borderPaint);
            Log.i("框-M---------------L>>", String.valueOf(left));
            Log.i("框-M---------------T>>", String.valueOf(top));
            Log.i("框-M---------------R>>", String.valueOf(left + getBoxWidth()));
            Log.i("框-M---------------B>>", String.valueOf(top + getBoxHeight()));
            super.onDraw(canvas);
        }
    }

    //Mask bounds.

    private class MaskBounds {
        private int[] bound;

        MaskBounds() {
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
