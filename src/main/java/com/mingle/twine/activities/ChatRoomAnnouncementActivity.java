/*
 * Edits a chat room's announcement (message, link, push-notification switch and an optional
 * expiry) and sends it through the chat room manager. onCreate looks up the Room by the id in the
 * intent, fills the fields from its stored announcement, and only then attaches listeners. After
 * that, every edit, switch toggle or expiry choice reruns updatePublishState. That method enables
 * the Publish menu item only when the message is non-empty, the expiry has not passed, and
 * something differs from the stored room. publish builds a RoomAnnouncement and guards against
 * repeats with the publishing flag. AnnouncementCallback shows the outcome and clears that flag on
 * errors so the user can retry.
 */
package com.mingle.twine.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import com.honestyapps.GameRev.R;
import com.mingle.chatroom.models.Room;
import com.mingle.chatroom.models.RoomAnnouncement;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.databinding.ChatRoomAnnouncementBinding;
import com.mingle.twine.fragments.dialog.RoomAnnouncementExpiryFragment;
import com.mingle.twine.net.ApiCallback;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.DateUtils2;
import com.mingle.twine.utils.DialogHelper;

import java.lang.ref.WeakReference;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Response;

/**
 * roomId, roomManager, getContext, hideLoading and the kick-receiver methods used below are
 * inherited, not declared here.
 */
public class ChatRoomAnnouncementActivity extends ChatRoomActivity2 implements View.OnClickListener {
    private ChatRoomAnnouncementBinding binding;

    private Room room;
    private AnnouncementCallback callback;
    private MenuItem publishItem;
    /**
     * Expiry chosen on this screen. Null means no expiry, and formatExpiry then sends a null
     * expiredAt.
     */
    private Date expiryDate;
    /**
     * Set only by the push-notification switch and never reset, so toggling the switch back still
     * leaves Publish enabled when the other conditions hold.
     */
    private boolean changed = false;
    /**
     * True while a publish request is in flight. publish ignores taps while it is set.
     */
    private boolean publishing = false;
    private TextWatcher counterWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
            // The budget is 140 characters of untrimmed text. For example, 150 characters shows
            // -10.
            int diff = 140 - s.toString().length();
            binding.tvRemainMessageLength.setText(String.valueOf(diff));
            updatePublishState();
        }
    };
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
            updatePublishState();
        }
    };
    private CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            changed = true;
            updatePublishState();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_room_announcement);
        callback = new AnnouncementCallback(this);
        // Defaults to 0 when the extra is absent. getRoom may then give null, which populateFields
        // and updatePublishState both check for.
        roomId = getIntent().getIntExtra("com.honestyapps.GameRev.ROOM_ID", 0);
        room = roomManager.getRoom(roomId);

        // Fields are filled before listeners are attached, so the initial setText calls do not
        // fire the watchers or the switch listener.
        setupToolbar();
        populateFields();
        bindListeners();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The room is saved only when non-null. The expiry and its label are always saved, so a
        // cleared expiry is restored as null.
        if (room != null) {
            outState.putSerializable("CURRENT_ROOM_SAVED_STATE", room);
        }
        outState.putSerializable("EXPIRED_DATE_SAVED_STATE", expiryDate);
        outState.putCharSequence("EXPIRY_LABEL_SAVED_STATE", binding.tvExpiryTime.getText());
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A missing key yields null, which fails instanceof, so the room loaded in onCreate is
        // kept.
        if (savedInstanceState.getSerializable("CURRENT_ROOM_SAVED_STATE") instanceof Room) {
            room = (Room) savedInstanceState.getSerializable("CURRENT_ROOM_SAVED_STATE");
        }
        // containsKey is true even when null was stored, so a cleared expiry is restored as null
        // along with its label.
        if (savedInstanceState.containsKey("EXPIRED_DATE_SAVED_STATE")) {
            expiryDate = (Date) savedInstanceState.getSerializable("EXPIRED_DATE_SAVED_STATE");
            binding.tvExpiryTime.setText(savedInstanceState.getCharSequence("EXPIRY_LABEL_SAVED_STATE"));
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Publish starts disabled and is then updated from the current fields. updatePublishState
        // does nothing until publishItem has been assigned here.
        if (menu.findItem(R.id.action_publish) == null) {
            getMenuInflater().inflate(R.menu.tw_menu_publish, menu);
        }
        publishItem = menu.findItem(R.id.action_publish);
        AppUtils.setMenuItemEnabled(getContext(), publishItem, false);
        updatePublishState();
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        registerKickReceiver();
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterKickReceiver();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Leaves without saving any edits.
                finish();
                break;
            case R.id.action_publish:
                publish();
                break;
        }
        return true;
    }

    private void setupToolbar() {
        setSupportActionBar(binding.viewAppBarLayout.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.viewAppBarLayout.titleText.setText(R.string.tw_chat_room_announcement);
    }

    private void populateFields() {
        if (room != null) {
            if (!TextUtils.isEmpty(room.getRoomAnnouncementContent())) {
                binding.etMessage.setText(room.getRoomAnnouncementContent().trim());
                // The counter is set by hand here because counterWatcher is not attached yet. It
                // counts the trimmed stored text.
                int diff = 140 - binding.etMessage.getText().toString().length();
                binding.tvRemainMessageLength.setText(String.valueOf(diff));
            }
            if (!TextUtils.isEmpty(room.getRoomAnnouncementLink())) {
                binding.etLink.setText(room.getRoomAnnouncementLink().trim());
            }
            if (!TextUtils.isEmpty(room.getRoomAnnouncementExpiredAt())) {
                // Uses the same pattern formatExpiry uses for sending. If parsing gives null,
                // expiryDate stays null and the label keeps its layout text.
                expiryDate = DateUtils2.parseDate(room.getRoomAnnouncementExpiredAt(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
                if (expiryDate != null) {
                    String dateString = DateUtils2.formatDate(expiryDate, "MMMM dd, yyyy '-' hh:mm aa");
                    // A past date is labelled "expired at", a future one "pinned until".
                    // updatePublishState also keeps Publish disabled while expiryDate is in the
                    // past.
                    if (expiryDate.getTime() < System.currentTimeMillis()) {
                        binding.tvExpiryTime.setText(getString(R.string.tw_chat_announcement_expired_at, dateString));
                    } else {
                        binding.tvExpiryTime.setText(getString(R.string.tw_chat_announcement_pinned_until, dateString));
                    }
                }
            }
        }
    }

    private void bindListeners() {
        binding.etMessage.addTextChangedListener(counterWatcher);
        binding.etLink.addTextChangedListener(textWatcher);
        binding.swPushNotification.setOnCheckedChangeListener(checkedListener);
        binding.itemSetExpiry.setOnClickListener(this);
    }

    private void updatePublishState() {
        // Without the menu item there is nothing to toggle, and without the room there is nothing
        // to compare against.
        if (publishItem != null && room != null) {
            String messageContent = binding.etMessage.getText().toString();
            // Emptiness is tested on the untrimmed text, while the comparisons below trim both
            // sides.
            if (messageContent.isEmpty()) {
                AppUtils.setMenuItemEnabled(getContext(), publishItem, false);
            } else {
                // A stored expiry that has already passed blocks Publish until a new expiry is
                // picked in the dialog.
                if (expiryDate != null && expiryDate.getTime() < System.currentTimeMillis()) {
                    AppUtils.setMenuItemEnabled(getContext(), publishItem, false);
                } else {
                    boolean noChangeContent, noChangeLink, noChangeExpiry;
                    String oriContent = room.getRoomAnnouncementContent();
                    String curContent = binding.etMessage.getText().toString().trim();
                    // A null original counts as unchanged only when the field is empty. For
                    // example, a stored " hi " and a typed "hi" are equal after trimming.
                    noChangeContent = (oriContent != null && oriContent.trim().equals(curContent))
                                            || (oriContent == null && curContent.isEmpty());
                    String oriLink = room.getRoomAnnouncementLink();
                    String curLink = binding.etLink.getText().toString().trim();
                    noChangeLink = (oriLink != null && oriLink.trim().equals(curLink))
                                            || (oriLink == null && curLink.isEmpty());
                    // Compared by millisecond value. Re-picking the same preset still counts as a
                    // change, because presets are recomputed from the current time.
                    Date currentExpiredAt = com.mingle.global.utils.date.DateUtils2.parseDate(room.getRoomAnnouncementExpiredAt(),
                            "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
                    noChangeExpiry = (currentExpiredAt != null && expiryDate != null
                            && currentExpiredAt.getTime() == expiryDate.getTime())
                                || (currentExpiredAt == null && expiryDate == null);

                    // Any difference in content, link or expiry, or a touch of the switch, enables
                    // Publish.
                    if (!noChangeContent || !noChangeLink || !noChangeExpiry || changed) {
                        AppUtils.setMenuItemEnabled(getContext(), publishItem, true);
                    } else {
                        AppUtils.setMenuItemEnabled(getContext(), publishItem, false);
                    }
                }
            }
        }
    }

    private void showExpiryDialog() {
        if (getContext() instanceof AppCompatActivity) {
            RoomAnnouncementExpiryFragment fragment = new RoomAnnouncementExpiryFragment();
            fragment.setCallback(new RoomAnnouncementExpiryFragment.RoomAnnouncementExpiryFragmentCallback() {
                @Override
                public void onExpirySelected(String text) {
                    // The choice is matched by its displayed text against these string resources,
                    // so the dialog's options must use the same strings.
                    if (getString(R.string.tw_chat_announcement_no_expiry).equals(text)) {
                        expiryDate = null;
                        binding.tvExpiryTime.setText(text);
                    } else {
                        // The existing Date is updated in place with setTime rather than replaced.
                        if (expiryDate == null) {
                            expiryDate = new Date();
                        }
                        long currentTime = System.currentTimeMillis();
                        if (getString(R.string.tw_chat_announcement_one_hour).equals(text)) {
                            // 3600000 ms is one hour, so picking four hours sets now plus
                            // 14,400,000 ms. Text matching no preset leaves the previous time, or
                            // the current time when the Date was just created.
                            expiryDate.setTime(currentTime + 3600000L);
                        } else if (getString(R.string.tw_chat_announcement_four_hour).equals(text)) {
                            expiryDate.setTime(currentTime + 4 * 3600000L);
                        } else if (getString(R.string.tw_chat_announcement_eight_hour).equals(text)) {
                            expiryDate.setTime(currentTime + 8 * 3600000L);
                        } else if (getString(R.string.tw_chat_announcement_twelve_hour).equals(text)) {
                            expiryDate.setTime(currentTime + 12 * 3600000L);
                        } else if (getString(R.string.tw_chat_announcement_one_day).equals(text)) {
                            expiryDate.setTime(currentTime + 24 * 3600000L);
                        }
                        String dateString = DateUtils2.formatDate(expiryDate, "MMMM dd, yyyy '-' hh:mm aa");
                        binding.tvExpiryTime.setText(getString(R.string.tw_chat_announcement_pinned_until, dateString));
                    }
                    updatePublishState();
                }
            });
            FragmentTransaction transaction = ((AppCompatActivity) getContext()).getSupportFragmentManager().beginTransaction();
            transaction.add(fragment, RoomAnnouncementExpiryFragment.class.getSimpleName());
            // Allows adding the dialog even after state was saved. In that case the transaction
            // can be lost on restore.
            transaction.commitAllowingStateLoss();
        }
    }

    private void publish() {
        // Only the callback's error paths clear this flag. After success the activity finishes
        // instead.
        if (publishing) {
            return;
        }
        publishing = true;
        RoomAnnouncement annomuncement = new RoomAnnouncement();
        annomuncement.setRoomId(roomId);
        annomuncement.setContent(binding.etMessage.getText().toString().trim());
        annomuncement.setLink(binding.etLink.getText().toString().trim());
        // Sent as a string in the same pattern that populateFields parses.
        annomuncement.setExpiredAt(formatExpiry());

        boolean pushNotification = binding.swPushNotification.isChecked();
        // The reply is handled by the AnnouncementCallback created in onCreate, which is reused
        // for every attempt.
        TwineApplication.getInstance().getChatRoomManager().publishAnnouncement2(roomId, annomuncement, pushNotification, callback);
    }

    private String formatExpiry() {
        String result = null;
        if (expiryDate != null) {
            result = DateUtils2.formatDate(expiryDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        }
        return result;
    }

    @Override
    public void onClick(View v) {
        if (v == binding.itemSetExpiry) {
            showExpiryDialog();
        }
    }

    /**
     * Static, holding the activity only weakly, so a pending request does not keep a closed screen
     * alive. Replies are ignored once the activity is gone or finishing.
     */
    private static class AnnouncementCallback extends ApiCallback<Void> {
        private WeakReference<ChatRoomAnnouncementActivity> activityRef;

        private AnnouncementCallback(ChatRoomAnnouncementActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {
            if (activityRef.get() != null && !activityRef.get().isFinishing()) {
                activityRef.get().hideLoading();
                if (response.isSuccessful()) {
                    // On success, the dialog's click listener finishes the activity. publishing
                    // stays true meanwhile, so Publish cannot resend.
                    DialogHelper.showCancelableMessage(activityRef.get(), null,
                            activityRef.get().getString(R.string.tw_chat_announcement_publish_success),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    activityRef.get().finish();
                                }
                            }, false);
                } else {
                    // An HTTP error clears the flag so the user can publish again.
                    activityRef.get().publishing = false;
                    DialogHelper.showCancelableMessage(activityRef.get(), activityRef.get().getString(R.string.tw_error),
                            activityRef.get().getString(R.string.tw_error_unknown),
                            null, true);
                }
            }
        }

        @Override
        public void onFailure(Call<Void> call, Throwable t) {
            if (activityRef.get() != null && !activityRef.get().isFinishing()) {
                // A network failure is treated like an HTTP error: the flag is cleared, loading is
                // hidden and a generic error is shown.
                activityRef.get().publishing = false;
                activityRef.get().hideLoading();
                DialogHelper.showCancelableMessage(activityRef.get(), activityRef.get().getString(R.string.tw_error),
                        activityRef.get().getString(R.string.tw_error_unknown),
                        null, true);
            }
        }
    }

}
