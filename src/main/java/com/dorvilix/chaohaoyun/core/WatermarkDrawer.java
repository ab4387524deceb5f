/*
 * Returns a new ARGB_8888 copy of a bitmap with text lines drawn in its bottom-right corner; src
 * itself is not changed.
 */
package com.dorvilix.chaohaoyun.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

import java.util.List;

public class WatermarkDrawer {
    public static Bitmap drawWatermark(Bitmap src, List<String> watermarkTexts) {
        int width = src.getWidth();
        int height = src.getHeight();
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(output);
        canvas.drawBitmap(src, 0, 0, null);

        Paint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG); // DEV_KERN_FLAG, a flag no longer used, is not in the SDK this builds against
        paint.setColor(Color.parseColor("#CCed0f1e"));
        paint.setTextSize(20);
        paint.setAntiAlias(true);

        int startY = 10;
        // Lines are drawn from last to first, each placed above the one before, so the list reads
        // top to bottom; an empty list gives a plain copy.
        for (int i = watermarkTexts.size() - 1; i >= 0; i--) {
            String text = watermarkTexts.get(i);
            Rect bounds = new Rect();
            paint.getTextBounds(text, 0, text.length(), bounds);
            // x and y are the coordinates where the base line of the text start
            float x = width - bounds.width() - 30;
            // For example, with width 800, height 1000 and a 100x15 text, x = 800 - 100 - 30 = 670
            // and y = 1000 - 15 - 10 = 975; startY then becomes 30 for the next line.
            float y = height - bounds.height() - startY;


            canvas.save();
            canvas.drawText(text, x, y, paint);
            startY += 5 + bounds.height();
            canvas.restore();
        }

        canvas.save();
        canvas.restore();
        return output;
    }
}
