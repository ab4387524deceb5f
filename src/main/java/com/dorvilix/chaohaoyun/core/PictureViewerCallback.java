/*
 * Single-method callback that hands a PictureViewerFragment to the implementer.
 */
package com.dorvilix.chaohaoyun.core;

import net.taltatix.base.ui.pictureviewer.PictureViewerFragment;

/**
 * 图片浏览器回调。
 */
public interface PictureViewerCallback {
    void onViewerCreated(PictureViewerFragment viewer);
}
