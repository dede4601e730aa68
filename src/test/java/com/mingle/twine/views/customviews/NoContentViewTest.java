package com.mingle.twine.views.customviews;

import static org.junit.Assert.assertEquals;

import android.util.AttributeSet;
import android.widget.TextView;

import com.honestyapps.GameRev.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NoContentViewTest {

    @Test
    public void layoutAttributesReachTheViewsThatTheIndexOrderNames() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.emptyTitle, "No posts")
                .addAttribute(R.attr.emptyTitleSize, "20px")
                .addAttribute(R.attr.emptyContent, "Come back later")
                .addAttribute(R.attr.emptyContentSize, "12px")
                .build();

        NoContentView view = new NoContentView(RuntimeEnvironment.getApplication(), attrs);

        TextView title = view.findViewById(R.id.tvEmptyTitle);
        TextView content = view.findViewById(R.id.tvEmptyContent);
        assertEquals("No posts", title.getText().toString());
        assertEquals(20f, title.getTextSize(), 0f);
        assertEquals("Come back later", content.getText().toString());
        assertEquals(12f, content.getTextSize(), 0f);
    }
}
