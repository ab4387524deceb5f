/*
 * Sets item offsets in a RecyclerView so cells in a grid, staggered grid or list get even gaps,
 * with doubled outer gaps when requested. For each item it reads the orientation, span count and
 * span index from the layout manager. It then classes the item as first span, last span, middle or
 * single column and sets the cross-axis offsets from that class. Along the scroll axis each item
 * gets a trailing gap, and the first row can also get a leading one. The public fields configure
 * the spacing and are read on every call.
 */
package com.dorvilix.chaohaoyun.widget;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class SpaceDecoration extends RecyclerView.ItemDecoration {
    public int spacing;//间距
    public boolean includeEdge;//是否包括两端间距
    public boolean firstRowTop;//首排添加上顶部边距
    public boolean emptyItemSpacing;//空项为最后一项添加间隙

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Can be NO_POSITION (-1) for a view being removed. The range test below sends that case
        // to the empty-item branch.
        int position = parent.getChildAdapterPosition(view);
        // With any other layout manager these stay zero, so the item is classed as middle and
        // orientation reads as horizontal (0).
        int columnIndex = 0, columnCount = 0, orientation = 0;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
//坐标、总行数、方向
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = ((StaggeredGridLayoutManager) layoutManager);
            orientation = staggeredGridLayoutManager.getOrientation();
            columnCount = staggeredGridLayoutManager.getSpanCount();
            columnIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        } else if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            orientation = gridLayoutManager.getOrientation();
            columnCount = gridLayoutManager.getSpanCount();
            columnIndex = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        } else if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            orientation = linearLayoutManager.getOrientation();
            // A list has a single column, and columnIndex stays 0.
            columnCount = 1;
        }
        // getAdapter() is used without a null check, so an adapter must already be set.
        if (position >= 0 && position < parent.getAdapter().getItemCount()) {
            int layout;
            // Example with 3 spans: index 0 is START, index 2 is END and index 1 is
            // CENTER_HORIZONTAL. With one span, every item is FILL.
            if (columnIndex == 0 && columnCount > 1) {
                layout = Gravity.START;
            } else if (columnIndex == columnCount - 1 && columnCount > 1) {
                layout = Gravity.END;
            } else if (columnCount == 1) {
                layout = Gravity.FILL;
            } else {
                layout = Gravity.CENTER_HORIZONTAL;
            }
            if (orientation == RecyclerView.VERTICAL) {
                switch (layout) {
                    // A first-span cell gets spacing on its inner side and, with includeEdge,
                    // 2×spacing on its outer edge. Adjacent inner sides add up to 2×spacing
                    // between columns, matching the edge gap.
                    case Gravity.START: {
                        if (includeEdge)
                            outRect.left = spacing * 2;
                        outRect.right = spacing;
                        break;
                    }
                    case Gravity.CENTER_HORIZONTAL: {
                        outRect.right = outRect.left = spacing;
                        break;
                    }
                    case Gravity.END: {
                        outRect.left = spacing;
                        if (includeEdge)
                            outRect.right = spacing * 2;
                        break;
                    }
                    case Gravity.FILL: {
                        if (includeEdge) {
                            outRect.left = spacing * 2;
                            outRect.right = spacing * 2;
                        }
                        break;
                    }
                }

                // position < columnCount marks the first row when items fill spans in order, for
                // example positions 0 to 2 with 3 spans.
                if (position < columnCount && firstRowTop)
                    outRect.top = spacing * 2;

                // Every item gets a 2×spacing bottom gap, equal to the gap between columns.
                outRect.bottom = spacing * 2;
            } else {
                // Horizontal scrolling applies the same classes to top and bottom. Span 0 lies at
                // the top, so START takes its edge gap at the top and END takes its edge gap at the
                // bottom.
                switch (layout) {
                    case Gravity.START: {
                        if (includeEdge)
                            outRect.top = spacing * 2;
                        outRect.bottom = spacing;
                        break;
                    }
                    case Gravity.CENTER_HORIZONTAL: {
                        outRect.top = outRect.bottom = spacing;
                        break;
                    }
                    case Gravity.END: {
                        if (includeEdge)
                            outRect.bottom = spacing * 2;
                        outRect.top = spacing;
                        break;
                    }
                    case Gravity.FILL: {
                        if (includeEdge) {
                            outRect.top = spacing * 2;
                            outRect.bottom = spacing * 2;
                        }
                        break;
                    }
                }
                // The first row along the scroll axis gets a leading left gap, and every item gets
                // a trailing right gap of 2×spacing.
                if (position < columnCount && firstRowTop)
                    outRect.left = spacing * 2;
                outRect.right = spacing * 2;
            }
        } else if (emptyItemSpacing) {
            if (orientation == LinearLayoutManager.VERTICAL) {
                if (includeEdge) {
                    outRect.left = spacing * 2;
                    outRect.right = spacing * 2;
                }
                outRect.top = spacing * 2;
            } else {
                if (includeEdge) {
                    outRect.top = spacing * 2;
                    outRect.bottom = spacing * 2;
                }
                outRect.left = spacing * 2;
            }
        }

    }


}
