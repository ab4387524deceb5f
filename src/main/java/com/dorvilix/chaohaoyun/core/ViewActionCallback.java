/*
 * Callback with two hooks: one without arguments and one receiving a View.
 */
package com.dorvilix.chaohaoyun.core;

import android.view.View;

public interface ViewActionCallback {

    public void onAction();

    public void onActionView(View view);

}
