/*
 * Turns a two-child frame into a swipeable row: layout parks the second child just past the right
 * edge, and the row's own horizontal scroll offset, from 0 up to that child's width, decides how
 * much of it shows. Touch handling drags the offset while the finger moves, then settles it fully
 * open or closed by fling speed or distance. Settling runs through a Scroller that computeScroll
 * steps frame by frame, and its end updates the opened flag and tells the listener only of real
 * changes.
 */
package com.mingle.global.widgets.swipelayout.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Scroller;

import com.mingle.global.widgets.swipelayout.listener.SwipeListenerAdapter;

/**
 * A row whose first child is the content and whose second child is a menu kept out of sight to
 * the right; swiping the row to the left slides the menu in, swiping it back hides it again.
 */
public abstract class SwipeLayout extends FrameLayout {

    private final Scroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private VelocityTracker velocityTracker;
    private float downX;
    private float downY;
    private float lastX;
    /**
     * Set once the finger has moved past the touch slop horizontally; from then on moves scroll
     * the row, and on release it settles instead of clicking.
     */
    private boolean dragging;
    private boolean swipeEnable = true;
    private boolean disallowParentTouch = true;
    private boolean opened;
    private SwipeListenerAdapter swipeListener;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    public void setSwipeListener(SwipeListenerAdapter swipeListener) {
        this.swipeListener = swipeListener;
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
    }

    /**
     * Whether a swipe in progress keeps the parent (a list) from taking the touch.
     */
    public void setDisallowParentTouch(boolean disallowParentTouch) {
        this.disallowParentTouch = disallowParentTouch;
    }

    public boolean isOpened() {
        return opened;
    }

    public void openMenu() {
        smoothScrollTo(getMenuWidth());
    }

    public void close() {
        smoothScrollTo(0);
    }

    /**
     * Closes the menu at once, without animation or listener call, e.g. when a row is rebound.
     */
    public void reset() {
        scroller.forceFinished(true);
        scrollTo(0, 0);
        opened = false;
    }

    /**
     * A row taken off its list (removed, or recycled to be bound again) comes back closed.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        reset();
    }

    protected int getMenuWidth() {
        View menu = getMenuView();
        return menu != null ? menu.getWidth() : 0;
    }

    private View getMenuView() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View menu = getMenuView();
        if (menu != null) {
            int width = right - left;
            // The menu spans x = width to width plus its measured width, outside the row; with
            // width 400 and a 120-pixel menu it spans 400 to 520, and a scroll offset of 120
            // brings it to 280 to 400 on screen.
            menu.layout(width, menu.getTop(), width + menu.getMeasuredWidth(), menu.getBottom());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!swipeEnable) {
            return false;
        }
        switch (event.getActionMasked()) {
            // Returning false here lets the children get the down; the row only takes over once a
            // move proves horizontal.
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(event.getX() - downX);
                // A move counts as a swipe only past the slop and when more sideways than up or
                // down, so vertical scrolls stay with the list.
                if (dx > touchSlop && dx > Math.abs(event.getY() - downY)) {
                    dragging = true;
                    scroller.forceFinished(true);
                    // Starting from here rather than from downX keeps the row from jumping by the
                    // slop distance on the first drag step.
                    lastX = event.getX();
                    if (disallowParentTouch && getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // a tap on the content while the menu is open closes it
                if (opened && event.getX() < getWidth() - getScrollX()) {
                    close();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnable) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = event.getY();
                // Claiming the down makes the row receive the rest of the gesture when no child
                // took it.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getX() - downX) > touchSlop) {
                    dragging = true;
                    scroller.forceFinished(true);
                    if (disallowParentTouch && getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (dragging) {
                    // A finger moving left by 30 pixels raises the offset by 30; the clamp keeps
                    // it between closed (0) and fully open (the menu width).
                    int scroll = Math.round(getScrollX() + lastX - event.getX());
                    scrollTo(Math.max(0, Math.min(getMenuWidth(), scroll)), 0);
                }
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity in pixels per second; negative means the finger moved left. The tracker
                // is recycled here and a new one obtained at the next touch.
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getXVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (dragging) {
                    if (velocity < -minFlingVelocity) {
                        openMenu();
                    } else if (velocity > minFlingVelocity) {
                        close();
                    } else if (getScrollX() > getMenuWidth() / 2) {
                        openMenu();
                    } else {
                        close();
                    }
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void smoothScrollTo(int x) {
        scroller.forceFinished(true);
        // Already at the target there is nothing to animate, but the opened flag and listener
        // still need updating.
        if (getScrollX() == x) {
            onScrollEnded();
            return;
        }
        // The Scroller only computes positions over 250 ms; the invalidate makes computeScroll run
        // on the next frame to apply them.
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            if (scroller.isFinished()) {
                onScrollEnded();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    private void onScrollEnded() {
        // The offset must be positive too, so a row with no menu (width 0) at offset 0 does not
        // count as open.
        boolean nowOpened = getScrollX() > 0 && getScrollX() >= getMenuWidth();
        if (nowOpened == opened) {
            return;
        }
        opened = nowOpened;
        if (swipeListener != null) {
            if (opened) {
                swipeListener.endMenuOpened(this);
            } else {
                swipeListener.endMenuClosed(this);
            }
        }
    }
}
