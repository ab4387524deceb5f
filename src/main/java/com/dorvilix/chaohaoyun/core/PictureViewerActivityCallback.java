/*
 * Injection hook for the picture viewer activity: the generated component implements it and is
 * handed the activity once, when its context becomes available.
 */
package com.dorvilix.chaohaoyun.core;

import net.taltatix.base.ui.pictureviewer.PictureViewerActivity;

public interface PictureViewerActivityCallback {
    void onViewerCreated(PictureViewerActivity viewer);
}
