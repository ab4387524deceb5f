package com.dorvilix.chaohaoyun.core;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 列表项内部子视图点击回调接口
 * <p>
 * 当用户点击列表项中的某个子视图（如按钮、文本等）时回调。
 */
public interface OnItemChildClickListener {

    /**
     * 列表项内部子视图点击回调
     *
     * @param adapter  列表适配器引用
     * @param view     被点击的子视图
     * @param position 被点击项在数据列表中的位置索引
     */
    void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
