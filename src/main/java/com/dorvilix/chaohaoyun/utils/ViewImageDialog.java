/*
 * Shows layout_view_image_dialog with DialogTheme; the close button and a touch outside both end
 * it, and dismiss frees the bitmap before closing.
 */
package com.dorvilix.chaohaoyun.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dorvilix.chaohaoyun.base.R;
import com.dorvilix.chaohaoyun.base.R;
import com.dorvilix.chaohaoyun.base.R;

public class ViewImageDialog extends Dialog {
    public Context context;
    public ImageView imageView;
    public ImageButton closeButton;
    public Bitmap bitmap = null;
    public Handler handler = new Handler();

    public ViewImageDialog(@NonNull Context context) {
        super(context, R.style.DialogTheme);

        this.context = context;

        setContentView(R.layout.layout_view_image_dialog);

        // Cancelling by an outside touch also ends in dismiss, so cleanup runs there too.
        setCanceledOnTouchOutside(true);
        imageView = findViewById(R.id.dialog_view_image_img);
        closeButton = findViewById(R.id.dialog_view_image_close);
        closeButton.setOnClickListener(this::onCloseClicked);
    }

    public final void onCloseClicked(View view) {
        dismiss();
    }

    @Override
    public void dismiss() {
        // When a bitmap is held, its pixels are recycled and handler dropped before the window
        // closes; bitmap stays set, so it must not be drawn again.
        if (bitmap != null) {
            bitmap.recycle();
            handler = null;
        }
        super.dismiss();
    }
}
