package com.mingle.twine.views.adapters.viewholder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.honestyapps.GameRev.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessageViewHolderTest {

    @Test
    public void flashCountdownReplacesTheLockAndReportsTheEnd() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout row = new FrameLayout(context);
        ImageView locked = new ImageView(context);
        locked.setId(R.id.iv_flash_locked);
        TextView countDown = new TextView(context);
        countDown.setId(R.id.tv_flash_count_down);
        countDown.setVisibility(View.GONE);
        row.addView(locked);
        row.addView(countDown);
        final List<Integer> done = new ArrayList<>();

        FlashMessageViewHolder holder = new FlashMessageViewHolder(row, new MessageViewHolderListener() {
            @Override
            public void onFlashChatDone(int position) {
                done.add(position);
            }
        });
        holder.startFlashCountDown(3);
        assertEquals(View.GONE, locked.getVisibility());
        assertEquals(View.VISIBLE, countDown.getVisibility());
        assertEquals("3", countDown.getText().toString());

        // A second start (a rebound row) replaces the first timer instead of running beside it.
        holder.startFlashCountDown(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("0", countDown.getText().toString());
        assertEquals(1, done.size());
    }
}
