/*
 * Lets the user pick a chat room background from the themes ThemeManager supplies, and stores the
 * choice locally in the room's RoomData. The adapter gets each theme's background in the same
 * order as themes, so one adapter position indexes both lists. Tapping a cell only marks the
 * selection. The Done item saves it and closes the screen, or shows a message if nothing is
 * selected.
 */
package com.mingle.twine.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.honestyapps.GameRev.R;
import com.mingle.chatroom.models.RoomData;
import com.mingle.chatroom.models.ThemeData;
import com.mingle.hub.models.HubSubAppInfo;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.databinding.ActivityChatRoomBackgroundBinding;
import com.mingle.twine.utils.DialogHelper;
import com.mingle.twine.utils.ItemClickSupport;
import com.mingle.twine.utils.ThemeManager;
import com.mingle.twine.views.adapters.ChatBackgroundAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomBackgroundActivity extends ChatRoomActivity2 {
    private ActivityChatRoomBackgroundBinding binding;
    private List<ThemeData> themes;
    private ChatBackgroundAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_room_background);
        // Replaces whatever roomManager the base class set with the application's chat room
        // manager.
        roomManager = TwineApplication.getInstance().getChatRoomManager();

        setSupportActionBar(binding.appBarBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.appBarBinding.titleText.setText(R.string.tw_chat_setting_background_title);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        binding.recyclerGrid.setLayoutManager(layoutManager);

        roomId = getIntent().getIntExtra("com.honestyapps.GameRev.ROOM_ID", 0);
        ThemeManager themeManager = ThemeManager.getInstance();
        themes = themeManager.getThemes();
        // Parallel to themes: entry i is the background of themes.get(i).
        List<String> datas = new ArrayList<>();
        for (ThemeData data : themes) {
            datas.add(data.getBackground());
        }

        // Stays null when the application is not a TwineApplication, and is passed to the adapter
        // as is.
        HubSubAppInfo subAppInfo = null;
        if (getApplication() instanceof TwineApplication) {
            subAppInfo = ((TwineApplication) getApplication()).getHubService().getSubAppInfo();
        }
        adapter = new ChatBackgroundAdapter(datas, subAppInfo);
        binding.recyclerGrid.setAdapter(adapter);
        ItemClickSupport.getOrCreate(binding.recyclerGrid).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                // Only records the selection. Nothing is saved until Done is pressed.
                adapter.setSelectedPosition(position);
            }
        });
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
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tw_menu_done, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_done) {
            // The loop yields the selected position only if it lies within 0..itemCount-1. For
            // example, selection 2 of 9 gives index 2, while -1 leaves index at -1 and shows the
            // message.
            int index = -1;
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (i == adapter.getSelectedPosition() && adapter.getSelectedPosition() != -1) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                RoomData roomData = roomManager.getRoomData(roomId);
                // Creates a record keyed by roomId when none is stored yet.
                if (roomData == null) {
                    roomData = new RoomData();
                    roomData.setId(roomId);
                }
                // The background name comes from the adapter and the style name from the theme at
                // the same index.
                roomData.setBackgroundName(adapter.getBackgroundName(index));
                roomData.setStyleName(themes.get(index).getName());
                roomManager.saveRoomData(roomData);
                finish();
            } else {
                DialogHelper.showMessage(getContext(), getString(R.string.tw_oops),
                        getString(R.string.tw_chat_not_choose_background),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {}
                        });
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
