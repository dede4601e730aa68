package com.mingle.inbox.model;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.honestyapps.GameRev.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The group texts are read through the numbers in com.mingle.inbox.ResourceIds, which
 * res/values/public.xml pins: a wrong pin or a wrong format reads another text or fails.
 */
@RunWith(RobolectricTestRunner.class)
public class InboxMessageGroupTextTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void invitedTextNamesTheInviterAndTheInviteesOrTheirCount() {
        assertEquals("Ann invited Bob, Cid",
                InboxMessage.getInvitedMessage(context, "Zoe", "{{Ann}}{{Bob}}{{Cid}}"));
        assertEquals("Ann invited 4 people",
                InboxMessage.getInvitedMessage(context, "Zoe", "{{Ann}}{{Bob}}{{Cid}}{{Dan}}{{Eve}}"));
        assertEquals("Zoe created the group", InboxMessage.getInvitedMessage(context, "Zoe", "{{Ann}}"));
    }

    @Test
    public void joinedAndLeftTextsListTheUsers() {
        assertEquals("Bob, Cid joined the group", InboxMessage.getJoinedMessage(context, "{{Bob}}{{Cid}}"));
        assertEquals("Bob left the group", InboxMessage.getLeftMessage(context, "{{Bob}}"));
    }

    @Test
    public void profilePagerKeepsTheIdThatProfileMediaFragmentWritesInItsFragmentTags() {
        // ProfileMediaFragment finds its pages by the tag "android:switcher:2131886824:<position>".
        assertEquals(2131886824, R.id.lstContent);
    }
}
