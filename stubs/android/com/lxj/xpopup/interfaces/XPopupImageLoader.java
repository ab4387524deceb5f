/*
 * Stand-in for XPopup's image loader interface (com.lxj.xpopup.interfaces): how an image viewer
 * shows the picture at a position and fetches its file for saving.
 */
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);

    File getImageFile(Context context, Object uri);
}
