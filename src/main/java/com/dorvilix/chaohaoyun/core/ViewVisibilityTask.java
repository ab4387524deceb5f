/*
 * Runnable that, for its owner, hides the view returned by i.M and shows the view returned by i.I,
 * skipping either step when that view is null.
 */
package com.dorvilix.chaohaoyun.core;

import android.view.View;

import com.baidu.oauth.sdkbqt.auth.i;

/**
 * 视图可见性切换任务
 */
public class ViewVisibilityTask implements Runnable {
    public final i owner;

    public ViewVisibilityTask(i owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (i.M(owner) != null) {
            i.M(owner).setVisibility(View.GONE);
        }
        if (i.I(owner) != null) {
            i.I(owner).setVisibility(View.VISIBLE);
        }
    }
}
