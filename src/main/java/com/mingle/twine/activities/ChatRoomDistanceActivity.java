/*
 * Lets the user set a chat room's distance radius in km using fixed steps on a seek bar. The value
 * is sent through ChatRoomManager. Only after a successful response is it stored in the room's
 * RoomData, and an UpdateChatRoomDistanceEvent is posted on the default EventBus. loadDistance
 * maps the stored distance to a seek bar position, and seekListener maps positions back to steps.
 * The listener is attached after loading, so the initial setProgress does not overwrite the stored
 * distance or its label.
 */
package com.mingle.twine.activities;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.SeekBar;
import android.widget.TextView;

import com.honestyapps.GameRev.R;
import com.mingle.chatroom.ChatRoomManager;
import com.mingle.chatroom.models.RoomData;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.models.eventbus.UpdateChatRoomDistanceEvent;
import com.mingle.twine.net.ApiCallback;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Response;

public class ChatRoomDistanceActivity extends ChatRoomActivity2 {
    private DistanceCallback callback;
    private ChatRoomManager chatRoomManager;

    private SeekBar seekBar;
    private TextView distanceLabel;
    private int distanceKm;

    private SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Map the seek bar position to one of the fixed distance steps
            if (seekBar.getProgress() < 10) {
                distanceKm = 5;
            } else if (seekBar.getProgress() < 30) {
                distanceKm = 10;
            } else if (seekBar.getProgress() < 50) {
                distanceKm = 30;
            } else if (seekBar.getProgress() < 70) {
                distanceKm = 50;
            } else if (seekBar.getProgress() < 90) {
                distanceKm = 100;
            } else if (seekBar.getProgress() <= 100) {
                distanceKm = 200;
            }
            distanceLabel.setText(String.valueOf(distanceKm) + getString(R.string.tw_chat_distance_km));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {}

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {}
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_room_distance);

        roomId = getIntent().getIntExtra("com.honestyapps.GameRev.ROOM_ID", 0);
        // Creates the chat room manager on demand when the application has not initialised it yet.
        this.chatRoomManager = ((TwineApplication) getApplication()).getChatRoomManager();
        if (this.chatRoomManager == null) {
            ((TwineApplication) getApplication()).initChatRoom();
            this.chatRoomManager = ((TwineApplication) getApplication()).getChatRoomManager();
        }

        setupToolbar();
        bindViews();
        loadDistance();
        bindSeekBarListener();
    }

    private void bindViews() {
        seekBar = (SeekBar) findViewById(R.id.seekBarDistance);
        distanceLabel = (TextView) findViewById(R.id.tvDistance);
    }

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(com.google.android.gms.R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setTitle(R.string.tw_chat_setting_distance_title);
    }

    private void loadDistance() {
        ChatRoomManager chatRoomManager = TwineApplication.getInstance().getChatRoomManager();
        RoomData data = chatRoomManager.getRoomData(roomId);
        // A missing record or a distance of 0 or less falls back to 50 km.
        if (data != null && data.getRoomDistance() > 0) {
            distanceKm = data.getRoomDistance();
        } else {
            distanceKm = 50;
        }
        seekBar.getProgressDrawable().setColorFilter(new PorterDuffColorFilter(android.support.v4.content.ContextCompat.getColor(getContext(), R.color.tw_primaryColor), PorterDuff.Mode.SRC_IN));

        // Each step's position falls inside the listener's range for that same step. For example,
        // 30 km maps to 40, which the listener maps back to 30. Values between steps round up to
        // the next step's position, and values above 200 leave the bar where it was.
        if (distanceKm <= 5) {
            seekBar.setProgress(0);
        } else if (distanceKm <= 10) {
            seekBar.setProgress(20);
        } else if (distanceKm <= 30) {
            seekBar.setProgress(40);
        } else if (distanceKm <= 50) {
            seekBar.setProgress(60);
        } else if (distanceKm <= 100) {
            seekBar.setProgress(80);
        } else if (distanceKm <= 200) {
            seekBar.setProgress(100);
        }
        // The label shows the stored value itself, which may not be one of the steps until the bar
        // is moved.
        distanceLabel.setText(String.valueOf(distanceKm) + getString(R.string.tw_chat_distance_km));
    }

    private void bindSeekBarListener() {
        seekBar.setOnSeekBarChangeListener(seekListener);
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
    protected void onDestroy() {
        // Drops the strong reference. The callback itself holds the activity only weakly.
        callback = null;
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tw_menu_done, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_done) {
            // The indicator is hidden again by DistanceCallback on both response and failure.
            showLoading(false);
            callback = new DistanceCallback(this);
            // Sends the current distanceKm. The local RoomData is not touched until the server
            // accepts it.
            chatRoomManager.updateRoomDistance2(chatRoomManager.getUserId(), roomId, distanceKm, callback);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Inner class: roomId and distanceKm are read from the enclosing activity when the response
     * arrives.
     */
    private class DistanceCallback extends ApiCallback<Void> {
        private WeakReference<ChatRoomDistanceActivity> activityRef;

        public DistanceCallback(ChatRoomDistanceActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {
            if (activityRef.get() != null && !activityRef.get().isFinishing()) {
                activityRef.get().hideLoading();
                // A non-success response only hides loading and keeps the screen open.
                if (response.isSuccessful()) {
                    RoomData data = activityRef.get().chatRoomManager.getRoomData(roomId);
                    if (data == null) {
                        data= new RoomData();
                        data.setId(roomId);
                    }
                    data.setRoomDistance(distanceKm);
                    activityRef.get().chatRoomManager.saveRoomData(data);

                    UpdateChatRoomDistanceEvent event = new UpdateChatRoomDistanceEvent();
                    // The event carries only the room id. The new distance is in the saved
                    // RoomData.
                    event.setRoomId(roomId);
                    org.greenrobot.eventbus.EventBus.getDefault().post(event);

                    // Reports success to the caller before closing.
                    activityRef.get().setResult(RESULT_OK);
                    activityRef.get().finish();
                }
            }
        }

        @Override
        public void onFailure(Call<Void> call, Throwable t) {
            // On network failure the loading indicator is hidden and the screen stays open, so
            // Done can be pressed again.
            hideLoading();
        }
    }
}
