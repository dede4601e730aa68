/*
 * Fetches user profiles from the server on a background thread and stores them, looking them up
 * either by user ids or by room-user ids carried in the intent. For user ids, an id is requested
 * only if it has no cached row, its cache is over 30 minutes old, or a refresh is forced. After
 * saving, the same check runs again to report what is still missing. Fetched profiles take over
 * the local flags of any cached copy before they are saved. Both lists are handled in one intent,
 * user ids first.
 */
package com.mingle.twine.net;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.mingle.global.realm.callbacks.EmptyQuerySingleCallback;
import com.mingle.twine.TwineApplication;
import com.mingle.global.realm.RealmUtils;
import com.mingle.twine.models.FeedUser;
import com.mingle.twine.models.eventbus.UserProfilesNotLoadedEvent;
import com.mingle.twine.models.realm.RFeedUser;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.models.requests.GetUserProfileByUserId;
import com.mingle.twine.utils.AppUtils;

import io.realm.RealmConfiguration;
import io.realm.RealmQuery;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * Fetched profiles are saved through TwineApplication.saveFeedUsers; nothing is returned to the
 * caller. A fetch by user ids ends with a UserProfilesNotLoadedEvent of the ids it did not bring.
 */
public class LoadUserProfileService extends IntentService {
  private final static String TAG = LoadUserProfileService.class.getSimpleName();
  private static final String ARG_USER_IDS = "arg-user-ids";
  private static final String ARG_ROOM_IDS = "arg-room-ids";
  private static final String ARG_INBOX_IDS = "arg-inbox-ids";
  private static final String ARG_FORCE_REFRESH_USER = "arg-force-refresh";

  /**
   * Delegates without forcing a refresh, so cached profiles younger than 30 minutes are not
   * fetched again.
   */
  public static Intent createIntent(Context context, List<String> userIds, List<String> roomIds, List<String> inboxUserIds) {
    return createIntent(context, userIds, roomIds, inboxUserIds, false);
  }

  /**
   * Each non-null list must be an ArrayList, since it is cast before being put in the intent; a
   * list of another type throws ClassCastException.
   */
  public static Intent createIntent(Context context, List<String> userIds, List<String> roomIds, List<String> inboxUserIds, boolean forceRefresh) {
    Intent result = new Intent(context, LoadUserProfileService.class);
    if (userIds != null) {
      result.putExtra(ARG_USER_IDS, (ArrayList<String>) userIds);
    }
    if (roomIds != null) {
      result.putExtra(ARG_ROOM_IDS, (ArrayList<String>) roomIds);
    }
    if (inboxUserIds != null) {
      result.putExtra(ARG_INBOX_IDS, (ArrayList<String>) inboxUserIds);
    }
    result.putExtra(ARG_FORCE_REFRESH_USER, forceRefresh);
    return result;
  }

  public LoadUserProfileService() {
    super(LoadUserProfileService.class.getSimpleName());
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    RealmConfiguration config = ((TwineApplication) getApplication()).getRealmConfig();
    Log.i(TAG, "onHandleIntent: ");

    // A missing extra gives null and that fetch is skipped, so an intent with neither list does
    // nothing.
    ArrayList<String> userIds = intent.getStringArrayListExtra(ARG_USER_IDS);
    boolean forceRefreshUser = intent.getBooleanExtra(ARG_FORCE_REFRESH_USER, false);
    if (userIds != null) {
      fetchProfilesByUserIds(userIds, config, forceRefreshUser);
    }

    ArrayList<String> roomIds = intent.getStringArrayListExtra(ARG_ROOM_IDS);
    if (roomIds != null) {
      fetchProfilesByRoomIds(roomIds, config);
    }
  }

  private void fetchProfilesByRoomIds(ArrayList<String> userRoomIds, RealmConfiguration config) {
    Map<String, Object> params = new Base(getApplicationContext()).buildParams();
    // The room-user ids go into the same parameter map as the common fields built by Base.
    params.put("room_user_ids", userRoomIds);

    TwineApplication application = TwineApplication.getInstance();

    retrofit2.Call<ArrayList<FeedUser>> getUserByRoomUserIdCall = application.getRetrofitHelper().getApi().getUserProfileByUserRoomId(params);
    try {
      Response<ArrayList<FeedUser>> response = getUserByRoomUserIdCall.execute();
      // A failed reply or an I/O error is dropped here without any event, unlike the user-id path.
      if (response.isSuccessful() && response.body() != null) {
        saveFeedUsers(config, response.body());
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  private void fetchProfilesByUserIds(ArrayList<String> userIds, RealmConfiguration config, boolean forceRefresh) {
    // query db for cached feedUsers
    List<String> refreshedIds = filterOutdatedUserIds(userIds, config, forceRefresh);

    Log.i(TAG, "there is " + userIds.size() + " is required " +
        "And only " + refreshedIds.size() + " outdated feedUser need to fetch from server");

    // When every id is fresh in the cache, no request is made and no event is posted.
    if (!refreshedIds.isEmpty()) {
      GetUserProfileByUserId params = new GetUserProfileByUserId(this, (ArrayList<String>) refreshedIds);
      TwineApplication application = TwineApplication.getInstance();

      retrofit2.Call<ArrayList<FeedUser>> getUserProfileCall = application.getRetrofitHelper().getApi().getUserProfileByUserId(params);
      try {
        Response<ArrayList<FeedUser>> response = getUserProfileCall.execute();
        if (response.isSuccessful() && response.body() != null) {
          saveFeedUsers(config, response.body());
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
      // Rechecks the requested ids without forcing, so the event lists the requested ids whose
      // rows are still absent or older than 30 minutes.
      EventBus.getDefault().post(new UserProfilesNotLoadedEvent(filterOutdatedUserIds(refreshedIds, config, false)));
    }
  }

  private void saveFeedUsers(RealmConfiguration config, ArrayList<FeedUser> feedUsers) {
    if (!AppUtils.isCollectionEmpty(feedUsers)) {
      for (final FeedUser feedUser : feedUsers) {
        // check saidHi flag before save
        FeedUser cachedFeedUser = RealmUtils.querySingleWithCallback(config, RFeedUser.class, new EmptyQuerySingleCallback<RFeedUser, FeedUser>() {
          @Override
          public RFeedUser onQuery(RealmQuery<RFeedUser> query, Object... args) {
            return query.equalTo("id", Integer.valueOf(feedUser.getId())).findFirst();
          }
        });
        if (cachedFeedUser != null) {
          // Copies the four locally kept flags onto the fetched profile, so saving it does not
          // reset them to the fetched values.
          feedUser.setSaidHi(cachedFeedUser.isSaidHi());
          feedUser.setVoted(cachedFeedUser.isVoted());
          feedUser.setFlagged(cachedFeedUser.isFlagged());
          feedUser.setWatched(cachedFeedUser.isWatched());
        }
      }

      // Saves the whole list in one call, after every profile has been adjusted.
      TwineApplication.getInstance().saveFeedUsers(feedUsers);
    }
  }

  // query only user has timestamp > 30 mins
  private List<String> filterOutdatedUserIds(List<String> userIds, RealmConfiguration config, boolean forceRefresh) {
    List<String> result = new ArrayList<>();
    FeedUser cachedFeedUser;
    for (String userId : userIds) {
      cachedFeedUser = RealmUtils.querySingleWithCallback(config, RFeedUser.class, new EmptyQuerySingleCallback<RFeedUser, FeedUser>() {
        @Override
        public RFeedUser onQuery(RealmQuery<RFeedUser> query, Object... args) {
          // The id is passed through args and must parse as an integer; a non-numeric id throws
          // NumberFormatException, which is not caught here.
          return query.equalTo("id", Integer.valueOf(args[0].toString())).findFirst();
        }
      }, userId);

      // 1800000 ms is 30 minutes. A row cached 40 minutes ago is 2400000 ms old and is refetched;
      // one cached 10 minutes ago is kept unless forceRefresh is set.
      if (forceRefresh || cachedFeedUser == null ||
          System.currentTimeMillis() - cachedFeedUser.getCacheTime() > 1800000) {
        result.add(userId);
      }
    }
    return result;
  }

  @Override
  public void onCreate() {
    super.onCreate();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }
}
