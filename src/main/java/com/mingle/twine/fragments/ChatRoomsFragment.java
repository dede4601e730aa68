/*
 * Shows the chat rooms fetched through the application's ChatRoomManager as a list or grid, with
 * keyword filtering and an empty state. On each resume it registers with the EventBus and gets the
 * manager, creating and connecting it if absent. It then requests the room list, or, when the
 * manager has no user id yet, waits for a successful RegisterRoomAccountEvent before requesting.
 * Responses reach ChatRoomsCallback, which stores them in the manager and refills the fragment's
 * room list, which it shares with the adapter. onStop unregisters and cancels the scheduled
 * reload, and unlock events mark a room unlocked and notify the hosting listener.
 */
package com.mingle.twine.fragments;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.chatroom.ChatRoomManager;
import com.mingle.chatroom.models.Room;
import com.mingle.global.utils.Log;
import com.mingle.hub.HubManager;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.preferences.PreferenceHelper;
import com.mingle.twine.activities.ChatRoomSearchActivity;
import com.mingle.twine.databinding.FragmentRoomsListBinding;
import com.mingle.twine.models.User;
import com.mingle.twine.models.eventbus.RefreshRoomListEvent;
import com.mingle.twine.models.eventbus.RegisterRoomAccountEvent;
import com.mingle.twine.models.eventbus.UnlockedRoomEvent;
import com.mingle.twine.net.ApiCallback;
import com.mingle.twine.net.ApiKeys;
import com.mingle.twine.utils.DateUtils2;
import com.mingle.twine.views.adapters.ChatRoomsRecyclerViewAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Fragment for Chat rooms
 */
public class ChatRoomsFragment extends BaseFragment implements ChatRoomsRecyclerViewAdapter.FilterListener {

   private static final String logTag = ChatRoomsFragment.class.getSimpleName();

   // Argument key for the column count
   private static final String ARG_COLUMN_COUNT = "column-count";
   // Members
   private FragmentRoomsListBinding binding;
   /**
    * Used when the fragment has no arguments; newInstance stores its own count in the arguments.
    */
   private int columnCount = 2;
   private ChatRoomsRecyclerViewAdapter adapter;
   /**
    * The single list instance given to the adapter; loadData refills it in place, so the adapter
    * and the fragment keep the same reference.
    */
   private final List<Room> rooms = new ArrayList<>();
   /**
    * Set when initRoomManager finds user id 0; the RegisterRoomAccountEvent handler only requests
    * rooms while it is true.
    */
   private boolean waitingForAccount = false;
   private ChatRoomManager roomManager;
   /**
    * Created in onCreateView, so requests made before the view exists would pass null.
    */
   private ChatRoomsCallback callback;

   /**
    * Set in onAttach and cleared in onDetach; onAttach runs first, so the adapter built in
    * onCreateView gets the attached host.
    */
   private OnRoomsFragmentInteractionListener listener;

   public static ChatRoomsFragment newInstance(int columnCount) {
      ChatRoomsFragment fragment = new ChatRoomsFragment();
      Bundle args = new Bundle();
      args.putInt(ARG_COLUMN_COUNT, columnCount);
      fragment.setArguments(args);
      return fragment;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (getArguments() != null) {
         // getInt yields 0 when the key is missing, and 0 falls into the single-column branch
         // below.
         columnCount = getArguments().getInt(ARG_COLUMN_COUNT);
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container,
                            Bundle savedInstanceState) {
      binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rooms_list, container, false);

      // set item spacing to RecyclerView
      int spaceInPixel = getResources().getDimensionPixelSize(R.dimen.tw_feed_spacing);
      binding.rvChatRooms.addItemDecoration(new ChatRoomsItemSpacing(spaceInPixel));

      // set layout manager
      if (columnCount <= 1) {
         binding.rvChatRooms.setLayoutManager(new LinearLayoutManager(getContext()));
      }
      else {
         binding.rvChatRooms.setLayoutManager(new GridLayoutManager(getContext(), columnCount));
      }

      final boolean canClick;
      // Inside ChatRoomSearchActivity items are built with canClick false; any other host gets
      // clickable items.
      if (getActivity() instanceof ChatRoomSearchActivity) {
         canClick = false;
         adapter = new ChatRoomsRecyclerViewAdapter(getContext(), rooms, this.listener, canClick);

      } else {
         canClick = true;
         adapter = new ChatRoomsRecyclerViewAdapter(getContext(), rooms, this.listener, canClick);
      }
      // Filter results come back through onFilterResult, which toggles the empty layout.
      adapter.setFilterListener(this);
      binding.rvChatRooms.setAdapter(adapter);

      callback = new ChatRoomsCallback(this);

      return binding.getRoot();
   }

   private void loadData(List<Room> rooms) {
      Log.info(logTag, "loadData: roomsListSize: " + rooms.size());

      // Show rooms
      this.rooms.clear();
      // addAll copies Room references, so rooms changed in the manager's list are the same objects
      // the adapter shows.
      this.rooms.addAll(rooms);
      adapter.setRooms(this.rooms);

      // Show empty state
      if (this.rooms.isEmpty() && getActivity() instanceof ChatRoomSearchActivity) {
         binding.rvChatRooms.setVisibility(View.GONE);
         binding.layoutEmpty.setVisibility(View.VISIBLE);
      }
   }

   private void initRoomManager() {
      // With no live activity the manager is not fetched, and refreshRooms then skips if
      // roomManager is still null.
      if (getActivity() == null || getActivity().isFinishing()) {
         return;
      }

      roomManager = TwineApplication.getInstance().getChatRoomManager();
      if (roomManager == null) {
         // The chat room subsystem is initialised and connected before the manager is read again,
         // so the second lookup returns the new instance.
         TwineApplication.getInstance().initChatRoom();
         TwineApplication.getInstance().getChatRoomManager().connect(ApiKeys.RoomKeys.ROOM_PUSHER_API_KEY);
         roomManager = TwineApplication.getInstance().getChatRoomManager();
      }

      // A user id of 0 means no room account yet, so the request is deferred to the account event.
      if (roomManager.getUserId() != 0) {
         requestRooms();
      }
      else {
         // Indicate we are waiting for account to be received
         waitingForAccount = true;
      }
   }

   private void requestRooms() {
      User currentUser = ((TwineApplication) getActivity().getApplication()).getCurrentUser();
      // Age counts calendar years only, so a user born 25 years back counts as 25 whether or not
      // the birthday has passed.
      int age = DateUtils2.currentYear() - currentUser.getYearOfBirth();
      String countryCode = PreferenceHelper.getString2(getContext(), "com.honestyapps.GameRev.KEY_COUNTRY_CODE", "");
      String lang_code = PreferenceHelper.getString2(getContext(), "com.honestyapps.GameRev.KEY_LANGUAGE_CODE", "");

      // The spinner is hidden by ChatRoomsCallback on a non-null body or on failure.
      binding.progressLoading.setVisibility(View.VISIBLE);
      String hubName = HubManager.getInstance().getAppName(getContext());
      roomManager.getRoomList2(age, currentUser.getGender(), currentUser.getLookingFor(), countryCode, lang_code, hubName, callback, true);
   }

   private void refreshRooms() {
      if (roomManager != null) {
         User currentUser = ((TwineApplication) getActivity().getApplication()).getCurrentUser();
         int age = DateUtils2.currentYear() - currentUser.getYearOfBirth();
         String countryCode = PreferenceHelper.getString2(getContext(), "com.honestyapps.GameRev.KEY_COUNTRY_CODE", "");
         String lang_code = PreferenceHelper.getString2(getContext(), "com.honestyapps.GameRev.KEY_LANGUAGE_CODE", "");
         String hubName = HubManager.getInstance().getAppName(getContext());
         // Same parameters as requestRooms, but as a scheduled reload that onStop cancels.
         roomManager.scheduleRoomListReload(age, currentUser.getGender(), currentUser.getLookingFor(), countryCode, lang_code, hubName, callback, true);
      }
   }

   @Override
   public void onStop() {
      // Unregistering here stops the event handlers from running while the fragment is not
      // visible.
      if (EventBus.getDefault().isRegistered(this)) {
         EventBus.getDefault().unregister(this);
      }
      if (roomManager != null) {
         roomManager.cancelRoomListReload();
      }
      super.onStop();
   }

   private void registerEventBus() {
      if (! EventBus.getDefault().isRegistered(this)) {
         EventBus.getDefault().register(this);
      }
   }

   @Override
   public void onResume() {
      super.onResume();
      // Registration comes before initRoomManager so an account event posted after
      // waitingForAccount is set still reaches this fragment.
      registerEventBus();

      initRoomManager();

      refreshRooms();
   }

   @Subscribe(threadMode = ThreadMode.MAIN)
   public void onEvent(RegisterRoomAccountEvent event) {
      // Only a "success" status with a pending wait triggers the request.
      if ("success".equals(event.getStatus())) {
         if (waitingForAccount) {
            requestRooms();
         }
      }
   }


   @Subscribe(threadMode = ThreadMode.MAIN)
   public void onEvent(RefreshRoomListEvent event) {
      requestRooms();
   }

   @Subscribe(threadMode = ThreadMode.MAIN)
   public void refreshAfterUnlock(UnlockedRoomEvent event) {

      if (adapter == null || event == null || event.getExtraInfo() == null) {
         return;
      }

      // Searches the manager's list; the fragment's list holds the same Room objects, so
      // notifyDataSetChanged shows the change. A room that is already unlocked is skipped, so a
      // repeated event does not notify the listener again.
      for (int i = 0; i < roomManager.getRooms().size(); i++) {

         Room room = roomManager.getRooms().get(i);
         if (room.getId() == event.getExtraInfo().getRoomId() && !room.isRoomUnlocked()) {
            room.setRoomUnlocked(true);
            adapter.notifyDataSetChanged();

            if (listener != null) {
               listener.onRoomsFragmentInteraction(room);
            }
            return;
         }
      }
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // The host must implement the listener, otherwise attaching fails with a RuntimeException.
      if (context instanceof OnRoomsFragmentInteractionListener) {
         listener = (OnRoomsFragmentInteractionListener) context;
      } else {
         throw new RuntimeException(context.toString() + " must implement OnRoomsFragmentInteractionListener");
      }
   }

   @Override
   public void onDetach() {
      super.onDetach();
      this.listener = null;
   }

   @Override
   public void onDestroy() {
      // Clears the manager's event listener and drops the reference, so later resumes fetch the
      // manager anew.
      if (roomManager != null) {
         roomManager.setEventListener(null);
      }
      roomManager = null;
      super.onDestroy();
   }

   // Filter interface
   public void filterRooms(String keyword) {
      // The adapter exists only after onCreateView, so this must not be called earlier.
      adapter.getFilter().filter(keyword);
   }

   @Override
   public void onFilterResult(final boolean isEmpty) {
      binding.rvChatRooms.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
      binding.layoutEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
   }

   public interface OnRoomsFragmentInteractionListener {
      void onRoomsFragmentInteraction(Room room);
   }

   /**
    * Left, right and bottom get the spacing on every item. Positions 0 and 1 get no top offset,
    * which is the first row in a two-column grid; in a one-column list the second item also loses
    * its top spacing.
    */
   protected class ChatRoomsItemSpacing extends RecyclerView.ItemDecoration {
      private int spacing;

      public ChatRoomsItemSpacing(int spacing) {
         this.spacing = spacing;
      }
      @Override
      public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
         outRect.left = spacing;
         outRect.right = spacing;
         outRect.bottom = spacing;

         // No top spacing for the first two items
         if (parent.getChildLayoutPosition(view) == 0 || parent.getChildLayoutPosition(view) == 1) {
            outRect.top = 0;
         } else {
            outRect.top = spacing;
         }
      }
   }

   /**
    * Static with a WeakReference so a pending request does not keep the fragment alive; each
    * callback returns early if the fragment is gone, detached or being removed.
    */
   private static class ChatRoomsCallback extends ApiCallback<ArrayList<Room>> {

      private WeakReference<ChatRoomsFragment> fragmentRef;

      public ChatRoomsCallback(ChatRoomsFragment fragment) {
         fragmentRef = new WeakReference<>(fragment);
      }

      @Override
      public void onResponse(Call<ArrayList<Room>> call, Response<ArrayList<Room>> respn) {
         if (fragmentRef.get() == null || fragmentRef.get().isDetached() || fragmentRef.get().isRemoving()) {
            return;
         }
         // A null response or body leaves the spinner showing and the list unchanged.
         if (respn != null && respn.body() != null) {
            fragmentRef.get().binding.progressLoading.setVisibility(View.GONE);
            ArrayList<Room> roomsList = respn.body();

            // Rooms are stored in the manager first, so later unlock events find them in the
            // manager's list.
            fragmentRef.get().roomManager.setRooms(roomsList);
            fragmentRef.get().loadData(fragmentRef.get().roomManager.getRooms());
         }
      }

      @Override
      public void onFailure(Call<ArrayList<Room>> call, Throwable throwable) {
         if (fragmentRef.get() == null || fragmentRef.get().isDetached() || fragmentRef.get().isRemoving()) {
            return;
         }
         // On failure only the spinner is hidden; previously loaded rooms stay on screen.
         fragmentRef.get().binding.progressLoading.setVisibility(View.GONE);
      }
   }
}
