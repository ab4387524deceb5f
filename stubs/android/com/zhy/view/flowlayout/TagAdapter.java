/*
 * Stand-in for FlowLayout's TagAdapter (com.zhy.view.flowlayout, not served by Maven Central): the
 * tags that a FlowLayout shows, one view each from getView; notifyDataChanged has the layout
 * rebuild its views from the current data.
 */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {
    private final List<T> data;
    FlowLayout layout;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void notifyDataChanged() {
        if (layout != null) layout.rebuild();
    }
}
