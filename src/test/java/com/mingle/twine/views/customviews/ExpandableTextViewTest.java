/*
 * Checks when ExpandableTextView's expanded and collapsed flags change around toggle and its
 * animation. A four-line text with a two-line limit is measured in a parent, toggled, and the main
 * looper moved forward frame by frame; toggle returns true when it starts a change and false while
 * an animation is still running.
 */
package com.mingle.twine.views.customviews;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExpandableTextViewTest {

    private static void runAnimation() {
        // Sixty 16 ms steps move the clock about 960 ms frame by frame, so the animation's
        // callbacks run in order.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    @Test
    public void readMoreStateFlipsWhenTheAnimationEnds() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        ExpandableTextView view = new ExpandableTextView(RuntimeEnvironment.getApplication());
        view.setMaxLines(2);
        view.setText("one\ntwo\nthree\nfour");
        parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        view.measure(0, 0);

        assertTrue(view.isCollapsed());
        assertTrue(view.toggle());
        // Callers pick the "read more / read less" label right after toggle: isExpanded still
        // tells the old state, isCollapsed the new one.
        assertFalse(view.isExpanded());
        assertFalse(view.isCollapsed());
        // A second toggle during the animation is refused.
        assertFalse(view.toggle());
        runAnimation();
        assertTrue(view.isExpanded());
        assertTrue(view.getMaxLines() > 2);

        assertTrue(view.toggle());
        assertTrue(view.isCollapsed());
        runAnimation();
        assertFalse(view.isExpanded());
        // Collapsing brings back the two-line limit once the animation ends.
        assertTrue(view.getMaxLines() == 2);
    }
}
