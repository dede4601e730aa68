/*
 * Checks two chat row holders built outside any adapter. The first builds a row holding just the
 * lock image and the countdown text ids, starts a flash countdown twice, and moves the main
 * looper's clock forward to see the text reach 0 and the done callback fire once. The second binds
 * a member row first to the own user and then to another member, and reads the swipe layout's
 * private swipeEnable field.
 */
package com.mingle.twine.views.adapters.viewholder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.honestyapps.GameRev.R;
import com.mingle.chatroom.models.MutedUser;
import com.mingle.twine.databinding.ChatRoomUserItemBinding;
import com.mingle.twine.models.FeedUser;
import com.mingle.twine.models.User;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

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
        // Starts hidden so the test sees the holder make it visible.
        countDown.setVisibility(View.GONE);
        row.addView(locked);
        row.addView(countDown);
        final List<Integer> done = new ArrayList<>();

        // The listener only records positions; how many it records is how many timers ran to the
        // end.
        FlashMessageViewHolder holder = new FlashMessageViewHolder(row, new MessageViewHolderListener() {
            @Override
            public void onFlashChatDone(int position) {
                done.add(position);
            }
        });
        holder.startFlashCountDown(3);
        assertEquals(View.GONE, locked.getVisibility());
        assertEquals(View.VISIBLE, countDown.getVisibility());
        // The first value shown is the start value itself.
        assertEquals("3", countDown.getText().toString());

        // A second start (a rebound row) replaces the first timer instead of running beside it.
        holder.startFlashCountDown(2);
        // Four seconds covers the 2-second timer and would also cover a 3-second first timer left
        // running, so a single callback shows the first one was stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("0", countDown.getText().toString());
        assertEquals(1, done.size());
    }

    @Test
    public void aMemberRowReusedFromTheOwnRowCanBeSwipedToMute() {
        ChatRoomUserItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.view_chat_room_user_item, null, false);
        User me = new User();
        me.setId(1);
        // The current user has id 1, the same id as the first row bound below.
        ChatRoomUserViewHolder holder = new ChatRoomUserViewHolder(binding, me, new ArrayList<MutedUser>());
        holder.bind(new Gson().fromJson("{'id': 1, 'room_user_id': 5}", FeedUser.class), null, null);
        holder.bind(new Gson().fromJson("{'id': 2, 'room_user_id': 6}", FeedUser.class), null, null);
        // swipeEnable is private and read by reflection; it is true after the second bind even
        // though the first bind was the own row.
        assertTrue(ReflectionHelpers.<Boolean>getField(binding.swipeLayout, "swipeEnable"));
    }
}
