/*
 * Touch listener for one RecyclerView that keeps at most one row scrolled open.
 * onInterceptTouchEvent watches each gesture and claims it only when a horizontal drag starts or
 * when a touch has to close an open row. Once a gesture is claimed, onTouchEvent scrolls the row
 * and snaps it open or shut on release. targetView, the down point, lastX and dragging are shared
 * by the two methods over one gesture.
 */
package com.zy.ly.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表行左滑露出删除菜单：向左拖动行（scrollTo）最多 getSwipeWidth，超过一半松手则展开，
 * 否则收起；点别处或向右拖回则收起。普通点击不拦截，照常交给行的点击事件。
 */
public class ItemSlideHelper implements RecyclerView.OnItemTouchListener {

    /**
     * Supplied by the owner; a swipe width of 0 disables swiping for that row.
     */
    public interface ItemSlideCallback {
        int getSwipeWidth(RecyclerView.ViewHolder holder);

        RecyclerView.ViewHolder getChildViewHolder(View childView);

        View findChildViewUnder(float x, float y);
    }

    private final ItemSlideCallback callback;
    private final int touchSlop;
    // 当前按下或已展开的行
    private View targetView;
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;

    public ItemSlideHelper(Context context, ItemSlideCallback callback) {
        this.callback = callback;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                lastX = x;
                dragging = false;
                View hit = callback.findChildViewUnder(x, y);
                if (targetView != null && targetView.getScrollX() > 0) {
                    // 点在已展开行的删除菜单上：交给菜单处理
                    if (hit == targetView && x > targetView.getRight() - targetView.getScrollX()) {
                        // The menu is the strip that scrolling uncovered: with right 1080 and
                        // scrollX 200 it is x > 880. Returning false leaves that tap to the menu's
                        // own click handler.
                        return false;
                    }
                    // 点在别处：收起，并吃掉这次触摸
                    close();
                    // Returning true routes the rest of this gesture to onTouchEvent, which
                    // ignores it because close has cleared targetView.
                    return true;
                }
                targetView = hit;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (targetView != null && !dragging) {
                    float dx = x - downX;
                    float dy = y - downY;
                    // A drag needs movement beyond the system touch slop that is more horizontal
                    // than vertical, on a row that has a menu; vertical moves stay with the list's
                    // scrolling.
                    if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy) && getSwipeWidth() > 0) {
                        dragging = true;
                        // Resetting lastX keeps the slop distance already travelled from showing
                        // up as a jump on the first scroll.
                        lastX = x;
                        // Keeps an enclosing scrolling parent from taking over the horizontal
                        // drag.
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 点了展开行的菜单：点击照常送达，随后收起，避免列表刷新后复用到偏移的行
                if (targetView != null && targetView.getScrollX() > 0 && !dragging) {
                    close();
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (targetView == null || !dragging) {
            return;
        }
        int max = getSwipeWidth();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left lowers x and raises scrollX, clamped to 0..max. Example:
                // scrollX 50, lastX 300 and x 250 give 100.
                int scrollX = (int) (targetView.getScrollX() + lastX - e.getX());
                targetView.scrollTo(Math.max(0, Math.min(max, scrollX)), 0);
                lastX = e.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Integer half: with max 201 the row opens only past 100 and otherwise snaps shut.
                if (targetView.getScrollX() > max / 2) {
                    targetView.scrollTo(max, 0);
                } else {
                    close();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private int getSwipeWidth() {
        return callback.getSwipeWidth(callback.getChildViewHolder(targetView));
    }

    private void close() {
        // Clearing targetView after the scroll reset means the next down starts with no open row.
        targetView.scrollTo(0, 0);
        targetView = null;
    }
}
