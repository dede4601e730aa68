/*
 * Base for fragments that list wall posts, handling the OnWallPostListener actions: liking,
 * commenting, editing, deleting, reporting, and opening media, profiles, links and post creation.
 * A like changes the post in place, broadcasts an event and writes the post to Realm while the
 * request is sent. Delete and report requests answer through static callbacks that hold the
 * fragment only weakly. Subclasses refresh their lists through four abstract hooks, called after a
 * successful delete or report, or when the edit or camera-post screens return RESULT_OK.
 */
package com.mingle.twine.fragments;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.honestyapps.GameRev.R;
import com.mingle.global.realm.callbacks.EmptyTransactionCallback;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.activities.CreateNewPostActivity;
import com.mingle.twine.activities.MediaViewerActivity;
import com.mingle.twine.activities.WallPostCommentActivity;
import com.mingle.twine.activities.userprofiles.UserProfileActivity;
import com.mingle.global.realm.RealmUtils;
import com.mingle.twine.delegates.OnWallPostListener;
import com.mingle.twine.fragments.dialog.ActionListBottomSheetFragment;
import com.mingle.twine.models.User;
import com.mingle.twine.models.WallPost;
import com.mingle.twine.models.eventbus.PostLikedLocalEvent;
import com.mingle.twine.models.realm.RWallPost;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.net.ApiCallback;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.DialogHelper;

import io.realm.Realm;
import io.realm.RealmQuery;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public abstract class BaseWallPostFragment extends BaseFragment implements OnWallPostListener {

  /**
   * Hold the last enqueued report and delete callbacks; onDestroy clears both.
   */
  private ReportCallback reportCallback;
  private DeleteCallback deleteCallback;

  @Override public void onCommentPost(WallPost wallPost) {
    Intent intent = new Intent(getContext(), WallPostCommentActivity.class);
    intent.putExtra("WALL_POST", wallPost);
    startActivity(intent);
  }

  /**
   * Toggles the like on the post itself: an unliked post with 4 likes becomes liked with 5 and a
   * like request is sent, while a liked post with 4 drops to 3 and an unlike request is sent. The
   * local change is made before the server answers and does not depend on the response.
   */
  @Override public void onLikePost(int postId, WallPost post) {
    boolean isFavorite = !post.isLiked();
    int likeCount = post.getLikeCount();
    if (isFavorite) {
      likeCount++;
      sendLike(post);
    } else {
      likeCount--;
      sendUnlike(post);
    }
    post.setLiked(isFavorite);
    // The event carries only the new liked flag and the post id, and it is posted before
    // setLikeCount runs.
    EventBus.getDefault().post(new PostLikedLocalEvent(post.isLiked(), post.getId()));
    post.setLikeCount(likeCount);
    // Writes the changed post to Realm as an RWallPost, so stored copies keep the new like state
    // and count.
    RealmUtils.save(TwineApplication.getInstance().getRealmConfig(), RWallPost.class,
        post);
  }

  /**
   * When the current user's id equals the post's user id, the menu offers edit and delete; in
   * every other case, including when no user is signed in, it offers only report.
   */
  @Override public void onOverFlowMenuClicked(int postId, final WallPost post) {
    ArrayList<String> options = new ArrayList<>();
    User user = TwineApplication.getInstance().getCurrentUser();
    if (user != null && user.getId() == post.getUserId()) {
      options.add(getString(R.string.tw_action_edit));
      options.add(getString(R.string.tw_delete));
    } else {
      options.add(getString(R.string.tw_my_profile_report));
    }

    ActionListBottomSheetFragment fragment = ActionListBottomSheetFragment.newInstance(options);
    fragment.show(getFragmentManager(), BaseWallPostFragment.class.getSimpleName());
    fragment.setOnUserInteractListener(new ActionListBottomSheetFragment.OnUserInteract() {

      // Actions are matched by their display strings, so these comparisons must use the same
      // string resources as the options added above.
      @Override public void onOptionSelected(String action, int idx) {
        if (getString(R.string.tw_my_profile_report).equals(action)) {
          reportPost(post);
        } else if (getString(R.string.tw_delete).equals(action)) {
          // deletePost runs only from the confirm button's listener; the other button gets no
          // listener.
          DialogHelper.showConfirm(getContext(), null, getString(R.string.tw_posts_delete_warning),
              new View.OnClickListener() {
                @Override public void onClick(View v) {
                  deletePost(post);
                }
              }, null);
        } else if (getString(R.string.tw_action_edit).equals(action)) {
          openEditPost(post);
        }
      }

      @Override public void onCancel() {

      }
    });
  }

  /**
   * Chooses what to show in this order: the video, then the first photo, then the link's preview
   * image. A post with none of these still launches the viewer, just without extras. For video,
   * the conversation and message ids are set to 0.
   */
  @Override public void onContentMediaClicked(int postId, WallPost post, ImageView sharedImageView) {
    Intent intent = new Intent(getContext(), MediaViewerActivity.class);
    if (post.hasVideo()) {
      intent.putExtra("reviewer_type", "type_video");
      intent.putExtra("conversation_id", 0);
      intent.putExtra("message_id", 0);
      intent.putExtra("video_uri", post.getVideoUrl());
      intent.putExtra("video_thumbnail_uri", post.getThumbnailUrl());
    } else if (post.hasPhotos()) {
      intent.putExtra("reviewer_type", "type_photo");
      intent.putExtra("arg_image_path", post.getFirstPhotoUrl());
    } else if (post.getLink() != null && post.getLink().hasImage()) {
      intent.putExtra("reviewer_type", "type_photo");
      intent.putExtra("arg_image_path", post.getLink().getImageUrl());
    }

    getActivity().startActivity(intent);
  }

  @Override public void onProfileClicked(int postId, WallPost post) {
    Intent intent = new Intent(getContext(), UserProfileActivity.class);
    User user = TwineApplication.getInstance().getCurrentUser();
    intent.putExtra("user_id", post.getUserId());
    // is_owner tells the profile screen whether it is showing the signed-in user's own profile.
    if (user.getId() == post.getUserId()) {
      intent.putExtra("is_owner", true);
    } else {
      intent.putExtra("is_owner", false);
    }

    startActivity(intent);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    reportCallback = null;
    deleteCallback = null;
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // 212 is the request code openEditPost uses, so a RESULT_OK return from editing calls
    // onPostEdited, and RESULT_OK under code 121 calls onCameraPostCreated. Any other code or
    // result goes to the default handler.
    if (requestCode == 212 && resultCode == Activity.RESULT_OK) {
      onPostEdited();
    } else if (requestCode == 121 && resultCode == Activity.RESULT_OK) {
      onCameraPostCreated();
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  /**
   * Like and unlike both send the common Base params and enqueue a plain ApiCallback, so nothing
   * here acts on the response.
   */
  protected void sendLike(WallPost post) {
    Map<String, Object> params = new Base(getContext()).buildParams();
    TwineApplication.getInstance()
        .getRetrofitHelper()
        .getApi()
        .likePost(post.getId(), params)
        .enqueue(new ApiCallback<>());
  }

  protected void sendUnlike(WallPost post) {
    Map<String, Object> params = new Base(getContext()).buildParams();
    TwineApplication.getInstance()
        .getRetrofitHelper()
        .getApi()
        .unlikePost(post.getId(), params)
        .enqueue(new ApiCallback<>());
  }

  protected void reportPost(WallPost post) {
    Map<String, Object> params = new Base(getContext()).buildParams();
    Call<Void> call = TwineApplication.getInstance().getRetrofitHelper().getApi().flagPost(
        post.getId(), params);
    // The callback is kept in a field before the request is enqueued, and it refers to this
    // fragment only weakly.
    reportCallback = new ReportCallback(this);
    call.enqueue(reportCallback);
  }

  protected void openEditPost(WallPost post) {
    Intent intent = new Intent(getContext(), CreateNewPostActivity.class);
    intent.putExtra("POST_ITEM", post);
    // The result comes back to onActivityResult under request code 212.
    startActivityForResult(intent, 212);
  }

  protected void deletePost(WallPost post) {
    Map<String, Object> params = new Base(getContext()).buildParams();
    Call<Void> call = TwineApplication.getInstance()
        .getRetrofitHelper()
        .getApi()
        .deletePost(post.getId(), params);
    // The post travels with the callback, so that on success it can be removed from Realm and
    // passed to onPostDeleted.
    deleteCallback = new DeleteCallback(this, post);
    call.enqueue(deleteCallback);
  }

  /**
   * Removes post from realm when the user deletes a post.
   *
   * @param post the post for deleting.
   */
  protected void removePostFromRealm(WallPost post) {
    // A null post is ignored. The delete runs in an async Realm transaction. The post id goes in
    // as the transaction parameter and is compared as a string against the "id" field, and a
    // missing row is left alone.
    if (post != null) {
      RealmUtils.executeTransactionAsync(TwineApplication.getInstance().getRealmConfig(), RWallPost.class,
          new EmptyTransactionCallback<RWallPost, WallPost>() {
            @Override public void onTransaction(Realm realm, RealmQuery<RWallPost> query,
                Object... params) {
              RWallPost rWallPost =
                  query.equalTo("id", params[0].toString()).findFirst();
              if (rWallPost != null) {
                rWallPost.deleteFromRealm();
              }
            }
          }, post.getId());
    }
  }

  /**
   * Neither path waits for a result; the camera choice reaches the creation screen only as an
   * extra.
   */
  @Override public void onCreatePostClicked(boolean openCamera) {
    if (openCamera) {
      Intent intent = new Intent(getContext(), CreateNewPostActivity.class);
      intent.putExtra("is-camera-clicked-extra", true);
      startActivity(intent);
    } else {
      startActivity(new Intent(getContext(), CreateNewPostActivity.class));
    }
  }

  @Override public void onLinkClick(String url) {
    AppUtils.openUrl(getActivity(), url, false);
  }

  // ------------------------ Abstract methods

  protected abstract void onPostReported();

  /**
   * Subclass hooks: onPostReported runs after a successful flag response, onPostDeleted runs after
   * the Realm removal is queued, and onCameraPostCreated and onPostEdited run on RESULT_OK
   * returns.
   */
  protected abstract void onPostDeleted(WallPost wallPost);

  protected abstract void onCameraPostCreated();

  protected abstract void onPostEdited();

  // ------------------------ Callback method

  private static class DeleteCallback extends ApiCallback<Void> {
    /**
     * The fragment is held weakly, so a pending request does not keep it alive; each callback
     * method checks the reference before using it.
     */
    private WeakReference<BaseWallPostFragment> postRef;
    private WallPost post;

    DeleteCallback(BaseWallPostFragment fragment, WallPost post) {
      postRef = new WeakReference<>(fragment);
      this.post = post;
    }

    @Override public void onResponse(Call<Void> call, Response<Void> response) {
      // If the fragment is gone or the response is not successful, the post stays as it is; only
      // success removes it from Realm and notifies the subclass.
      if (postRef.get() == null || !response.isSuccessful()) {
        return;
      }
      postRef.get().removePostFromRealm(post);
      postRef.get().onPostDeleted(post);
    }

    @Override public void onFailure(Call<Void> call, Throwable t) {
      if (postRef.get() == null) {
        return;
      }
    }
  }

  private static class ReportCallback extends ApiCallback<Void> {

    private WeakReference<BaseWallPostFragment> postRef;

    public ReportCallback(BaseWallPostFragment fragment) {
      postRef = new WeakReference<>(fragment);
    }

    /**
     * A successful response calls onPostReported and shows the success message; an error response
     * or a network failure shows the failure message instead.
     */
    @Override public void onResponse(Call<Void> call, Response<Void> response) {
      if (postRef.get() == null) {
        return;
      }
      if (response.isSuccessful()) {
        postRef.get().onPostReported();
        DialogHelper.showMessage(postRef.get().getContext(), null,
            postRef.get().getString(R.string.tw_report_successful), null);
      } else {
        DialogHelper.showMessage(postRef.get().getContext(), null,
            postRef.get().getString(R.string.tw_report_failed), null);
      }
    }

    @Override public void onFailure(Call<Void> call, Throwable t) {
      if (postRef.get() == null) {
        return;
      }
      DialogHelper.showMessage(postRef.get().getContext(), null,
          postRef.get().getString(R.string.tw_report_failed), null);
    }
  }
}
