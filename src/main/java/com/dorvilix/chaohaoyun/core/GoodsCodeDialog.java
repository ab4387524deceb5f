/*
 * Shows a square dialog that loads an image from a URL with Glide and offers save and cancel
 * buttons. onCreate sizes the window from the display width, inflates the layout, starts the image
 * load and wires both buttons. Save requests media or storage permissions, renders the ImageView
 * to a Bitmap and writes it under a timestamped name. The stored context is cast to Activity when
 * sizing and to GoodsCodeActivity when saving, so the dialog has to be created from that activity.
 */
package com.dorvilix.chaohaoyun.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.dorvilix.chaohaoyun.map.activity.GoodsCodeActivity;
import com.dorvilix.chaohaoyun.utils.PermissionUtils;

public class GoodsCodeDialog extends Dialog {

    public Context context;
    public String imageUrl;

    public GoodsCodeDialog(@NonNull Context context, String imageUrl) {
        super(context, com.dorvilix.chaohaoyun.map.R.style.DialogTheme);
        this.context = context;
        this.imageUrl = imageUrl;
    }


    /**
     * The permission names depend on the API level: TIRAMISU and later use the image-media
     * permissions, and older releases use the external-storage pair. snackbarParentView is
     * received but not read here.
     */
    public final void saveImage(ImageView imageView, View snackbarParentView) {
        // 请求多个权限
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"};
        } else {
            permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        }

        PermissionUtils.requestPermissions((GoodsCodeActivity)context, 256, permissions);
        // The bitmap is drawn from whatever the ImageView currently shows. If the load has not
        // finished, that is the placeholder or the failure drawable.
        Bitmap bitmap = ImageUtils.view2Bitmap(imageView);
        // A millisecond timestamp followed by .png gives each save a fresh file name.
        String fileName = System.currentTimeMillis() + ".png";
        PermissionUtils.saveBitmapToPictures((GoodsCodeActivity)context, fileName, bitmap);
    }


    public final void onCancelClicked(View v) {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Both sides use 99% of the display width, so the window is square. A 1080-pixel-wide
        // display gives 1069 by 1069, because 1080 × 0.99 = 1069.2 and the int cast drops the
        // fraction.
        lp.height = (int) ((display.getWidth()) * 0.99);
        lp.width = (int) ((display.getWidth()) * 0.99);

        getWindow().setAttributes(lp);
        setContentView(com.dorvilix.chaohaoyun.map.R.layout.dialog_goods_code_layout);
        ImageView mImageView = findViewById(com.dorvilix.chaohaoyun.map.R.id.dialog_goods_code_img);
        Button saveButton = findViewById(com.dorvilix.chaohaoyun.map.R.id.dialog_goods_code_save);
        // Glide binds the request to the context. The loading drawable shows until the URL
        // resolves, and the failure drawable replaces it on error.
        Glide
                .with(context)
                .load(imageUrl)
                .placeholder(com.dorvilix.chaohaoyun.base.R.drawable.icon_img_loading)
                .error(com.dorvilix.chaohaoyun.base.R.drawable.icon_img_load_fail)
                .into(mImageView);

        // 设置按钮点击监听器
        saveButton.setOnClickListener(v -> {
            // The clicked button itself is passed as the snackbar parent view.
            saveImage(mImageView, v);
        });
        findViewById(com.dorvilix.chaohaoyun.map.R.id.dialog_goods_code_cancel).setOnClickListener(this::onCancelClicked);
    }

}
