/*
 * Adds an elastic overscroll to a nested scroll view with a single child. When a drag starts at
 * the top or bottom edge, the child moves by half the finger distance, and on release it animates
 * back. onLayout records the child's resting rectangle, and dispatchTouchEvent shifts the child
 * relative to it. The edge flags, set on down or move, decide whether a drag may pull. Every event
 * is still passed on to normal scrolling afterwards.
 */
package com.dorvilix.chaohaoyun.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;

import androidx.core.widget.NestedScrollView;

//滑动回弹
@TargetApi(Build.VERSION_CODES.CUPCAKE)
public class ReboundScrollView extends NestedScrollView {

    private View content;  //子View contentView
    private float touchStartY;  //手指按下时的Y值，用于在移动时计算移动距离
    private Rect contentBounds = new Rect();//用于存放contentView的初始Rect
    private boolean atTop = false;  //是否移动到顶部
    private boolean atBottom = false;  //是否移动到底部
    private boolean pulling = false;  //是否开始上拉或者下拉

    public ReboundScrollView(Context context) {
        super(context);
    }

    public ReboundScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 在设置完xml布局之后，去获取内部唯一的一个子View
     */
    @Override
    protected void onFinishInflate() {
        // Only the first child is used. With no children the field stays null and touches pass
        // straight through.
        if (getChildCount() > 0) {
            content = getChildAt(0);
        }
        super.onFinishInflate();
    }

    /**
     * 触摸事件
     *
     * @param event 触摸事件event
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (content == null) {
            //如果没有子控件就直接返回
            return super.dispatchTouchEvent(event);
        }

        switch (event.getAction()) {
        case MotionEvent.ACTION_CANCEL:
        case MotionEvent.ACTION_UP: {
            if (pulling) {
                //开始回弹动画
                TranslateAnimation animation = new TranslateAnimation(0, 0, content.getTop(), contentBounds.top);
                animation.setDuration(300);
                content.startAnimation(animation);

                //设置回到正常的布局位置
                content.layout(contentBounds.left, contentBounds.top, contentBounds.right, contentBounds.bottom);

                // The edge flags are cleared so the next gesture tests its position again on the
                // down event.
                atTop = false;
                atBottom = false;
                //结束上拉
                pulling = false;
            }
            break;
        }
        case MotionEvent.ACTION_DOWN: {
            //判断是否滑动到顶部或者底部，具体实现在方法中
            atTop = isAtTop();
            atBottom = isAtBottom();
            //手指按下的初始坐标设定为当前Y轴值
            touchStartY = event.getY();
            break;
        }
        case MotionEvent.ACTION_MOVE: {
            if (!(atTop || atBottom)) {
                //如果滑动的时候既没有在底部也没有在顶部，同样是将手指当前坐标设置为初始值并再次判断位置
                touchStartY = event.getY();
                atTop = isAtTop();
                atBottom = isAtBottom();
                break;
            }

            //计算手指移动的距离
            int moveDistance = (int) ((event.getY() - touchStartY));

            //只有在顶部向下滑动、在底部向上滑动，或同时处于顶部和底部时才移动布局，否则直接返回
            if (!((atTop && moveDistance > 0) || (atBottom && moveDistance < 0) || (atTop && atBottom))) {
                break;
            }

            //标记已经开始拖动
            pulling = true;

            //移动距离按0.5的比例缩小
            int offset = (int) (moveDistance * 0.5f);

            //移动布局
            content.layout(contentBounds.left, contentBounds.top + offset, contentBounds.right, contentBounds.bottom + offset);
        }
        default:
            break;
        }
        // Every path ends here, so the scroll view's own handling always receives the event as
        // well.
        return super.dispatchTouchEvent(event);
    }

    /*
     * 判断是否滑动到顶部
     */
    private boolean isAtTop() {
        // Also true when the content height is less than the visible height plus the scroll
        // offset. Example: content 500 high in an 800-high view at scrollY 0.
        return getScrollY() == 0 || content.getHeight() < getHeight() + getScrollY();
    }

    /*
     * 判断是否滑动到底部
     */
    private boolean isAtBottom() {
        // True once the viewport bottom (height plus scroll offset) reaches the content height.
        // Content shorter than the view counts as both top and bottom, so either drag direction
        // can pull.
        return content.getHeight() <= getHeight() + getScrollY();

    }

    /**
     * 在布局改变时，执行该方法
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The rectangle is recorded after super.onLayout, so it holds the child's resting position
        // that drags and the rebound both measure from.
        super.onLayout(changed, l, t, r, b);
        //如果子view不存在，直接返回
        if (content == null) {
            return;
        }
        //将子view的 LTRB 坐标传入contentBound类中
        contentBounds.set(content.getLeft(), content.getTop(), content.getRight(), content.getBottom());
    }

}
