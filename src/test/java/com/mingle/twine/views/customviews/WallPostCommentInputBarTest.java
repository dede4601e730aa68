/*
 * Robolectric test that builds the comment input bar on the application context and counts
 * sendMessage calls through its action handler. It checks that the send control is disabled while
 * the text is empty, enabled once text is typed, and disabled again after clearInput empties the
 * text and photo paths.
 */
package com.mingle.twine.views.customviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WallPostCommentInputBarTest {

    @Test
    public void typedCommentIsSentTrimmedAndClearedAfterwards() {
        WallPostCommentInputBar bar = new WallPostCommentInputBar(RuntimeEnvironment.getApplication());
        // One-element array so the anonymous handler can increment a count that the test reads
        // afterwards.
        final int[] sends = {0};
        bar.setActionHandler(new WallPostCommentInputBar.ActionHandler() {
            @Override
            public void onCameraClick(View v) {
            }

            @Override
            public void sendMessage() {
                sends[0]++;
            }
        });
        EditText text = findEditText(bar);
        // The send control is taken as the bar's second child, so this depends on the child order.
        View send = bar.getChildAt(1);
        assertFalse(send.isEnabled());

        text.setText("  nice talk  ");
        assertTrue(send.isEnabled());
        // The bar trims outer spaces: "  nice talk  " is read back as "nice talk".
        assertEquals("nice talk", bar.getTextMessage());
        send.performClick();
        assertEquals(1, sends[0]);

        bar.clearInput();
        assertEquals("", bar.getTextMessage());
        assertTrue(bar.getPhotoPaths().isEmpty());
        assertFalse(send.isEnabled());
    }

    /**
     * Searches direct children only, not nested groups, and fails the test if none is an EditText.
     */
    private static EditText findEditText(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof EditText) {
                return (EditText) group.getChildAt(i);
            }
        }
        throw new AssertionError("no text field");
    }
}
