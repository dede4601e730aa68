/*
 * Animates a TextView between its line limit and full height by driving the layout height from one
 * measured height to the other, then giving height back to wrap_content. expand saves the line
 * limit and the collapsed height, lifts the limit and remeasures to learn the full height.
 * collapse animates back to the saved height and restores the limit only when the animation ends,
 * so the text is not cut before the view has shrunk. A call made while an animation runs is
 * refused and returns false.
 */
package com.mingle.twine.views.customviews;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Text cut to its maxLines that toggle() opens to full height and closes again, with a
 * height animation. isExpanded changes when the animation ends, so right after toggle() it still
 * tells the state the view is leaving.
 */
public class ExpandableTextView extends AppCompatTextView {

    private static final long ANIMATION_DURATION = 300;

    private int collapsedMaxLines;
    private boolean expanded;
    private boolean animating;
    private int collapsedHeight;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Tells the state the view is in or going to: unlike isExpanded, it changes as soon as toggle
     * starts the animation.
     */
    public boolean isCollapsed() {
        // Traced: collapsed at rest (false, false) and while collapsing (true, true) it gives
        // true; while expanding (true, false) and expanded at rest (false, true) it gives false.
        return animating == expanded;
    }

    public boolean toggle() {
        return expanded ? collapse() : expand();
    }

    public boolean expand() {
        // A negative getMaxLines means no line limit is set, so there is nothing to open.
        if (expanded || animating || getMaxLines() < 0) {
            return false;
        }
        animating = true;
        collapsedMaxLines = getMaxLines();
        collapsedHeight = getMeasuredHeight();
        setMaxLines(Integer.MAX_VALUE);
        // Width stays exact and height unbounded, so getMeasuredHeight then gives the full text
        // height used as the animation target.
        measure(View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        animateHeight(collapsedHeight, getMeasuredHeight(), true);
        return true;
    }

    public boolean collapse() {
        if (!expanded || animating) {
            return false;
        }
        animating = true;
        animateHeight(getMeasuredHeight(), collapsedHeight, false);
        return true;
    }

    private void animateHeight(int from, int to, final boolean expanding) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams params = getLayoutParams();
                params.height = (int) animation.getAnimatedValue();
                setLayoutParams(params);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!expanding) {
                    setMaxLines(collapsedMaxLines);
                }
                ViewGroup.LayoutParams params = getLayoutParams();
                // Back to wrap_content so the settled view follows later text or width changes
                // instead of keeping the last animated pixel height.
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                setLayoutParams(params);
                expanded = expanding;
                animating = false;
            }
        });
        animator.start();
    }
}
