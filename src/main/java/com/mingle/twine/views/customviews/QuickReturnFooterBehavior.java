/*
 * CoordinatorLayout behavior that slides its child down out of view and hides it while vertical
 * nested scrolling keeps going one way, and slides it back when the scrolling reverses. Scroll
 * deltas are summed in accumulatedDy; when the direction flips, the sum is reset and any running
 * animation is cancelled. Hiding starts once the sum exceeds the child's height, and showing
 * starts once it goes negative while the child is gone. The hiding and showing flags stop a second
 * animation of the same kind from starting while one runs, and each cancel handler starts the
 * opposite animation unless that one is already under way.
 */
package com.mingle.twine.views.customviews;

import android.animation.Animator;
import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

/**
 * Hides the footer while the user scrolls down and shows it again when scrolling up
 */
public class QuickReturnFooterBehavior extends CoordinatorLayout.Behavior<View> {

    private boolean hiding;
    /**
     * Signed sum of dy since the last direction change; positive while dy values are positive.
     */
    private int accumulatedDy;
    private boolean showing;

    private static final Interpolator interpolator = new android.support.v4.view.animation.FastOutSlowInInterpolator();

    public QuickReturnFooterBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuickReturnFooterBehavior() {
        super();
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View
            directTargetChild, View target, int nestedScrollAxes) {
        // Only vertical nested scrolls are followed; returning false for other axes means
        // onNestedPreScroll is not called for them.
        return (nestedScrollAxes & View.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, final View child, View target, int dx, int dy, int[] consumed) {
        // E.g. with accumulatedDy at 50 and dy of -10, the sum resets to 0 and then becomes -10,
        // so a show can begin at once if the child is gone. Nothing is written to consumed, so the
        // scrolling view still gets the full delta.
        if (dy > 0 && accumulatedDy < 0 || dy < 0 && accumulatedDy > 0) {
            child.animate().cancel();
            accumulatedDy = 0;
        }
        accumulatedDy += dy;

        // These visibility checks match when each animation changes visibility: hide sets GONE
        // only when it ends, and show sets VISIBLE as soon as it starts.
        if (accumulatedDy > child.getHeight() && child.getVisibility() == View.VISIBLE && !hiding) {
            hide(child);
        } else if (accumulatedDy < 0 && child.getVisibility() == View.GONE && !showing) {
            show(child);
        }
    }

    private void hide(final View view) {
        hiding = true;
        ViewPropertyAnimator animator = view.animate()
                .translationY(view.getHeight())
                .setInterpolator(interpolator)
                .setDuration(200);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                hiding = false;
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled hide, such as one stopped by a direction change above, starts a show
                // unless one is already running, so the child is brought back into view.
                hiding = false;
                if (!showing) {
                    show(view);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }

    private void show(final View view) {
        showing = true;
        ViewPropertyAnimator animator = view.animate()
                .translationY(0)
                .setInterpolator(interpolator)
                .setDuration(200);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                showing = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                showing = false;
                if (!hiding) {
                    hide(view);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }
}
