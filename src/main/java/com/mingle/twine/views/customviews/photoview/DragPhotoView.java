/*
 * Moves and scales the image with view translation and scale as one finger drags downward past the
 * touch slop. The drag starts at the ACTION_DOWN point and follows ACTION_MOVE. On lift past
 * exitDistance it hands the drag to OnExitListener and leaves the transform as it is. Otherwise
 * restore animates translation back to 0 and scale back to 1 while animating blocks touch input.
 * Events that are not part of a drag go to the image view's default handling.
 */
package com.mingle.twine.views.customviews.photoview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Full-screen photo that the finger can drag away. While dragged down it follows the finger and
 * shrinks; let go past exitDistance it calls the OnExitListener, otherwise it slides back to its
 * place (isAnimating is true meanwhile).
 */
public class DragPhotoView extends AppCompatImageView {

    private static final float MIN_SCALE = 0.5f;
    private static final long RESTORE_DURATION = 200;

    /**
     * The distance in pixels the finger must travel down before a drag begins.
     */
    private final int touchSlop;
    private OnExitListener onExitListener;
    private float downX;
    private float downY;
    private float translateX;
    private float translateY;
    private float scale = 1f;
    private boolean dragging;
    /**
     * Set to true only while restore runs.
     */
    private boolean animating;

    public DragPhotoView(Context context) {
        this(context, null);
    }

    public DragPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnExitListener(OnExitListener listener) {
        this.onExitListener = listener;
    }

    public boolean isAnimating() {
        return animating;
    }

    /**
     * A drag down of a fifth of the view's height lets the photo go.
     */
    private float exitDistance() {
        // For a view 1000 px tall this is 200 px.
        return getHeight() / 5f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (animating) {
            // Consumes every event while the photo slides back, so a new drag cannot start
            // mid-animation.
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Screen coordinates are used because the view itself moves, and view-relative
                // coordinates would shift under the finger.
                downX = event.getRawX();
                downY = event.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getRawY() - downY;
                // Only a single finger that has moved more than the slop downward starts a drag.
                // Upward or sideways movement alone never does.
                if (!dragging && event.getPointerCount() == 1 && dy > touchSlop) {
                    dragging = true;
                    cancelLongPress();
                    // Stops the parent, such as a pager, from taking the rest of the gesture once
                    // the drag begins.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    translateX = event.getRawX() - downX;
                    // Vertical movement is clamped at 0, so the photo never rises above its start,
                    // while horizontal movement follows freely.
                    translateY = Math.max(0, dy);
                    // For a height of 1000, dragging 300 px gives scale 0.7, and 600 px gives 0.4,
                    // raised to the 0.5 floor. Math.max(1, height) avoids dividing by zero before
                    // layout.
                    scale = Math.max(MIN_SCALE, 1f - translateY / Math.max(1, getHeight()));
                    applyTransform();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // CANCEL always restores. An exit needs an UP past exitDistance and a
                    // listener, otherwise the photo slides back.
                    if (event.getActionMasked() == MotionEvent.ACTION_UP && translateY > exitDistance()
                            && onExitListener != null) {
                        onExitListener.onExit(this, translateX, translateY, getWidth(), getHeight());
                    } else {
                        restore();
                    }
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    private void applyTransform() {
        setTranslationX(translateX);
        setTranslationY(translateY);
        setScaleX(scale);
        setScaleY(scale);
    }

    private void restore() {
        // Captured once, because the update listener overwrites the fields on each frame.
        final float startX = translateX;
        final float startY = translateY;
        final float startScale = scale;
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f);
        animator.setDuration(RESTORE_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (float) animation.getAnimatedValue();
                translateX = startX * fraction;
                translateY = startY * fraction;
                // The animated value runs from 1 to 0. With a start scale of 0.7 and a value of
                // 0.5, the scale is 0.85.
                scale = 1f - (1f - startScale) * fraction;
                applyTransform();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
            }
        });
        // Set before start, so touches arriving during the first frame are already blocked.
        animating = true;
        animator.start();
    }

    public interface OnExitListener {
        /**
         * x and y are how far the photo was dragged; w and h its size.
         */
        void onExit(DragPhotoView view, float x, float y, float w, float h);
    }
}
