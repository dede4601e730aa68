/*
 * Shows the current user's videos and photos as pages of a ViewPager and lets the user add, delete
 * or make primary the item on screen. reloadMediaList copies the user object held by the
 * application into mediaList, the pager's adapter is built over that list, and showMedia updates
 * the page counter and the buttons for the selected item. Each server action is enqueued through
 * Retrofit with one of the inner callback classes, which on a response edit the shared user
 * object, reload the list, re-display the pager and broadcast NOTIFY_NEW_USER_INFO_READY. Deleting
 * the current primary item first makes another item primary and only then drops the deleted one. A
 * camera result with request code 0 starts a two-step upload: a record is created on the server,
 * then the file is sent.
 */
package com.mingle.twine.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.honestyapps.GameRev.R;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.activities.CameraActivity;
import com.mingle.twine.activities.MyProfileActivity;
import com.mingle.twine.models.User;
import com.mingle.twine.models.UserMedia;
import com.mingle.twine.models.UserPhoto;
import com.mingle.twine.models.UserVideo;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.models.requests.Media;
import com.mingle.twine.net.ApiCallback;
import com.mingle.twine.net.RetrofitHelper;
import com.mingle.twine.preferences.PreferenceHelper;
import com.mingle.twine.utils.DialogHelper;
import com.mingle.twine.views.adapters.MediaPagerAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Fragment to display the current user's media slides
 */
public class ProfileMediaFragment extends BaseFragment implements View.OnClickListener {

    /**
     * The pager's data, built only by reloadMediaList. After it is first created it is cleared and
     * refilled in place rather than replaced, which is why the primary callbacks can reuse the
     * existing adapter and just call notifyDataSetChanged.
     */
    private ArrayList<UserMedia> mediaList;
    /**
     * Rebuilt over mediaList by refreshMedia and refreshMediaSelection. removeMedia and the
     * primary callbacks only notify it of changes.
     */
    private MediaPagerAdapter mediaAdapter;

    /**
     * Its current item index is used directly as an index into mediaList by the delete and primary
     * buttons and by removeMedia.
     */
    private ViewPager pager;

    /**
     * onClick tells these three buttons apart by comparing view references.
     */
    private View addButton;
    private View deleteButton;
    private View primaryButton;

    /**
     * Shown only when there is more than one item, with countText reading "position/total" counted
     * from 1.
     */
    private View multiLayout;
    private TextView countText;

    /**
     * Each of these fields holds the latest callback of its kind. Starting a new request of the
     * same kind replaces the field.
     */
    private PhotoDeleteCallback photoDeleteCallback;
    private VideoDeleteCallback videoDeleteCallback;
    private PhotoUploadCallback photoUploadCallback;
    private VideoUploadCallback videoUploadCallback;
    private PhotoPrimaryCallback photoPrimaryCallback;
    private VideoPrimaryCallback videoPrimaryCallback;
    /**
     * Visible only while the selected item has the unapproved status (see
     * showNotApprovedControls).
     */
    private View notApprovedLayout;

    /**
     * mediaList must be loaded before the counter and the adapter are set up. With no media at
     * all, the camera is opened straight away; its result comes back to onActivityResult with
     * request code 0.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_my_profile, container, false);

        pager = (ViewPager) view.findViewById(R.id.lstContent);
        // Only page selection is acted on: each selected page re-runs showMedia for its position.
        pager.setOnPageChangeListener(pageChangeListener);
        pager.setPageMargin(0);

        multiLayout = view.findViewById(R.id.layoutMuti);
        countText = (TextView) view.findViewById(R.id.tvMuti);

        notApprovedLayout = view.findViewById(R.id.layoutNotApproved);

        // This must come before the size checks and the adapter creation below, which read
        // mediaList.
        reloadMediaList();

        // At creation the pager is on the first page, so three items give the text "1/3".
        if (mediaList.size() > 1) {
            multiLayout.setVisibility(View.VISIBLE);
            countText.setText("1/" + mediaList.size());
        } else {
            multiLayout.setVisibility(View.GONE);
        }

        mediaAdapter = new MediaPagerAdapter(getFragmentManager(), getActivity(), mediaList);
        pager.setAdapter(mediaAdapter);

        addButton = view.findViewById(R.id.btnAddMedia);
        deleteButton = view.findViewById(R.id.btnDelete);
        primaryButton = view.findViewById(R.id.btnMakePrimary);

        addButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        primaryButton.setOnClickListener(this);

        // showMedia(0) sets the buttons for the first item. When the list is empty, the buttons
        // keep their layout defaults.
        if (mediaList.size() > 0) {
            showMedia(0);
        } else {
            // No media yet: open the camera after a short delay
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The 300 ms delay can outlast the fragment, so it only starts the camera if
                    // it is still attached to an activity.
                    if (getActivity() != null && isAdded()) {
                        Intent intent = new Intent(getActivity(), CameraActivity.class);
                        // Request code 0 is the only code onActivityResult handles itself. The add
                        // button passes the same code to MyProfileActivity.
                        startActivityForResult(intent, 0);
                    }
                }
            }, 300);
        }

        return view;
    }

    /**
     * Public entry for reloading from the user object. It builds a new adapter and always returns
     * to the first page. If the list is now empty, showMedia does nothing, so the buttons keep
     * their previous state.
     */
    public void refreshMedia() {
        reloadMediaList();
        mediaAdapter = new MediaPagerAdapter(getFragmentManager(), getActivity(), mediaList);
        pager.setAdapter(mediaAdapter);
        pager.setCurrentItem(0);
        showMedia(0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code goes to the superclass untouched.
        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // A non-empty video path wins over a photo path. If neither extra holds text,
                // nothing is uploaded. The "file_name" extra is passed on as given, even if
                // absent.
                if (data.getStringExtra("video_path") != null && !"".equalsIgnoreCase(data.getStringExtra("video_path"))) {
                    String filePath = data.getStringExtra("video_path");
                    uploadVideo(data.getStringExtra("file_name"), filePath);
                } else if (data.getStringExtra("photo_path") != null && !"".equalsIgnoreCase(data.getStringExtra("photo_path"))) {
                    String filePath = data.getStringExtra("photo_path");
                    uploadPhoto(data.getStringExtra("file_name"), filePath);
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Used after a new upload has been added to the user's lists. It rebuilds the adapter and
     * selects the first item in list order that has a non-empty local URL, which the upload
     * callbacks set on the new item. If no item has one, showMedia is not called here.
     */
    private void refreshMediaSelection() {
        reloadMediaList();
        mediaAdapter = new MediaPagerAdapter(getFragmentManager(), getActivity(), mediaList);
        pager.setAdapter(mediaAdapter);

        for (int i = 0; i < mediaList.size(); i++) {
            if (mediaList.get(i).getLocalUrl() != null && !TextUtils.isEmpty(mediaList.get(i).getLocalUrl())) {
                pager.setCurrentItem(i);
                showMedia(i);
                break;
            }
        }
    }

    /**
     * First step of a video upload: it asks the server to create a video record carrying the file
     * name and a location. The file itself is only sent by VideoUploadCallback once the server
     * returns the new record. The request is skipped entirely if the activity is gone or
     * finishing.
     */
    public void uploadVideo(String fileName, String path) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            Media base = new Media(getContext());
            String countryName = PreferenceHelper.getString2(getContext(), "com.honestyapps.GameRev.KEY_COUNTRY_NAME", "");
            String locationName = PreferenceHelper.getString2(getContext(), "com.honestyapps.GameRev.KEY_LOCATION_NAME", "");
            // Prefers the stored location name. When that is null or empty, it falls back to the
            // country name, which can itself be empty since both reads default to "".
            if (locationName == null || TextUtils.isEmpty(locationName))
                base.setLocation(countryName);
            else
                base.setLocation(locationName);
            base.setFileName(fileName);

            Call<UserVideo> call = ((TwineApplication) getActivity().getApplication()).getRetrofitHelper().getApi()
                    .createVideo(base);

            // The callback keeps the file name and local path for the second step and for marking
            // the new item in the list.
            videoUploadCallback = new VideoUploadCallback(this, fileName, path);
            call.enqueue(videoUploadCallback);
        }
    }

    /**
     * Same two-step flow as uploadVideo, but through createPhoto and PhotoUploadCallback.
     */
    public void uploadPhoto(String fileName, String path) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            Media base = new Media(getContext());
            String countryName = PreferenceHelper.getString2(getContext(), "com.honestyapps.GameRev.KEY_COUNTRY_NAME", "");
            String locationName = PreferenceHelper.getString2(getContext(), "com.honestyapps.GameRev.KEY_LOCATION_NAME", "");
            if (locationName == null || TextUtils.isEmpty(locationName))
                base.setLocation(countryName);
            else
                base.setLocation(locationName);
            base.setFileName(fileName);

            Call<UserPhoto> call = ((TwineApplication) getActivity().getApplication()).getRetrofitHelper().getApi()
                    .createPhoto(base);

            photoUploadCallback = new PhotoUploadCallback(this, fileName, path);
            call.enqueue(photoUploadCallback);
        }
    }

    /**
     * Handles the three buttons. Delete and make-primary both act on the pager's current item and
     * ask for confirmation before sending anything.
     */
    @Override
    public void onClick(View v) {
        if (v == addButton) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                // While the application's feature flag is on, adding is blocked: a waiting message
                // is shown and the camera is not opened.
                if (((TwineApplication) getActivity().getApplication()).isFeatureFlagOn()) {
                    DialogHelper.showMessage(getActivity(), "", getString(R.string.tw_setting_upload_waiting_message), null);
                } else {
                    // Pauses playback on the visible media page before the camera flow starts.
                    refreshCurrentFragment();
                    // The camera is only reached through MyProfileActivity. It is given request
                    // code 0 and this fragment before its permission check runs.
                    if (getActivity() instanceof MyProfileActivity) {
                        ((MyProfileActivity) getActivity()).setRequestCodeOpenCamera(0);
                        ((MyProfileActivity) getActivity()).setContextRequestOpenCamera(this);
                        ((MyProfileActivity) getActivity()).checkCameraPermission();
                    }
                }
            }
        } else if (v == deleteButton) {
            int position = pager.getCurrentItem();
            // Guards against a pager position past the end of mediaList, for example after the
            // list has shrunk.
            if (position < mediaList.size()) {
                confirmDelete(mediaList.get(position));
            }
        } else if (v == primaryButton) {
            // The item at the current position is fixed when the button is tapped and used when
            // the user confirms.
            final int position = pager.getCurrentItem();
            if (position < mediaList.size()) {
                final UserMedia selectedMedia = mediaList.get(position);
                String msg = "";
                // Only the warning text depends on the type; the confirm action is the same for
                // both.
                if (mediaList.get(position) instanceof UserVideo) {
                    msg = getString(R.string.tw_setting_make_primary_video_warning);
                } else {
                    msg = getString(R.string.tw_setting_make_primary_photo_warning);
                }

                View.OnClickListener confirmListener = new View.OnClickListener() {                    @Override
                public void onClick(View v) {
                    // If the item has left mediaList while the dialog was open, for example
                    // through a finished delete, no request is sent. The null backup means no item
                    // is dropped afterwards.
                    if (mediaList.contains(selectedMedia)) {
                        makePrimary(selectedMedia, null);
                    }
                }
                };

                DialogHelper.showConfirm(getContext(), "", msg, confirmListener, null);
            }
        }
    }

    /**
     * Anything that is not a UserPhoto is cast to UserVideo, so the list is expected to hold only
     * these two types. backupMedia is non-null only in the delete flow; it names the deleted item
     * that the primary callback removes from the user's lists.
     */
    private void makePrimary(UserMedia media, UserMedia backupMedia) {
        if (media instanceof UserPhoto) {
            makePhotoPrimary2((UserPhoto) media, backupMedia);
        } else {
            makeVideoPrimary2((UserVideo) media, backupMedia);
        }
    }

    /**
     * Sends the make-primary request for the video's id. Nothing changes locally until
     * VideoPrimaryCallback runs, and that callback also hides the loading indicator.
     */
    private void makeVideoPrimary2(UserVideo video, UserMedia backupMedia) {
        if (video != null && getActivity() != null && !getActivity().isFinishing()) {
            RetrofitHelper retrofitHelper = ((TwineApplication) getActivity().getApplication()).getRetrofitHelper();
            Base request = new Base(getContext());
            retrofit2.Call<Void> call = retrofitHelper.getApi().makeVideoPrimary(video.getId(), request);

            videoPrimaryCallback = new VideoPrimaryCallback(this, video, backupMedia);
            call.enqueue(videoPrimaryCallback);
        }
    }

    /**
     * Photo counterpart of makeVideoPrimary2, answered by PhotoPrimaryCallback.
     */
    private void makePhotoPrimary2(UserPhoto photo, UserMedia backupMedia) {
        if (photo != null && getActivity() != null && !getActivity().isFinishing()) {
            RetrofitHelper retrofitHelper = ((TwineApplication) getActivity().getApplication()).getRetrofitHelper();
            Base request = new Base(getContext());
            retrofit2.Call<Void> call = retrofitHelper.getApi().makePhotoPrimary(photo.getId(), request);

            photoPrimaryCallback = new PhotoPrimaryCallback(this, photo, backupMedia);
            call.enqueue(photoPrimaryCallback);
        }
    }

    /**
     * Shows a type-specific warning. Only on confirmation does it show loading and send the
     * delete.
     */
    private void confirmDelete(final UserMedia media) {
        String msg = "";
        if (media instanceof UserVideo) {
            msg = getString(R.string.tw_setting_delete_video_warning);
        } else {
            msg = getString(R.string.tw_setting_delete_photo_warning);
        }

        View.OnClickListener confirmListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    User currentUser = ((TwineApplication) getActivity().getApplication()).getCurrentUser();

                    if (getActivity() instanceof MyProfileActivity) {
                        ((MyProfileActivity) getActivity()).showLoading(false);
                    }

                    if (media instanceof UserPhoto) {
                        // makeOtherPrimary is true only when the item's id equals the user's
                        // primary id of the same kind. For example, photo id 42 with primary photo
                        // id 42 gives true, and the delete callback then picks a replacement
                        // primary.
                        if (media.getId() == currentUser.getPrimaryPhotoId()) {
                            deletePhoto2((UserPhoto) media, true);
                        } else {
                            deletePhoto2((UserPhoto) media, false);
                        }
                    } else if (media instanceof UserVideo) {
                        if (media.getId() == currentUser.getPrimaryVideoId()) {
                            deleteVideo2((UserVideo) media, true);
                        } else {
                            deleteVideo2((UserVideo) media, false);
                        }
                    }
                }
            }
        };

        DialogHelper.showConfirm(getContext(), "", msg, confirmListener, null);
    }

    /**
     * Applies a confirmed server delete locally. It removes the item from mediaList and from the
     * user's list, clears the matching primary id, and broadcasts the change. The activity is then
     * finished with RESULT_OK when nothing is left; otherwise the current page is shown again.
     */
    private void removeMedia(UserMedia media) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            User currentUser = ((TwineApplication) getActivity().getApplication()).getCurrentUser();

            mediaList.remove(media);
            // The adapter is notified before the pager position is read below, so the pager
            // already knows the shorter count.
            mediaAdapter.notifyDataSetChanged();

            if (media instanceof UserVideo) {
                // Setting the primary id to 0 leaves the user with no primary of this kind. No
                // replacement is chosen on this path.
                if (media.getId() == currentUser.getPrimaryVideoId()) {
                    currentUser.setPrimaryVideoId(0);
                }
                currentUser.getVideos().remove(media);
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("NOTIFY_NEW_USER_INFO_READY"));
            } else {
                if (media.getId() == currentUser.getPrimaryPhotoId()) {
                    currentUser.setPrimaryPhotoId(0);
                }
                currentUser.getPhotos().remove(media);
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("NOTIFY_NEW_USER_INFO_READY"));
            }

            // With the last item gone there is nothing left to show, so the host activity is
            // closed with RESULT_OK.
            if (mediaList.size() == 0) {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            } else {
                int currentPosition = pager.getCurrentItem();
                showMedia(currentPosition);
            }
        }
    }


    /**
     * Sends the delete for the video's id, with the parameters from Base.buildParams. The callback
     * uses makeOtherPrimary to choose between plain removal and choosing a new primary.
     */
    private void deleteVideo2(UserVideo video, boolean makeOtherPrimary) {
        if (video != null && getActivity() != null && !getActivity().isFinishing()) {
            RetrofitHelper retrofitHelper = ((TwineApplication) getActivity().getApplication()).getRetrofitHelper();
            Base request = new Base(getContext());
            retrofit2.Call<Void> call = retrofitHelper.getApi().deleteVideo(video.getId(), request.buildParams());

            videoDeleteCallback = new VideoDeleteCallback(this, video, makeOtherPrimary);
            call.enqueue(videoDeleteCallback);
        }
    }

    /**
     * Photo counterpart of deleteVideo2, answered by PhotoDeleteCallback.
     */
    private void deletePhoto2(UserPhoto photo, boolean makeOtherPrimary) {
        if (photo != null && getActivity() != null && !getActivity().isFinishing()) {
            RetrofitHelper retrofitHelper = ((TwineApplication) getActivity().getApplication()).getRetrofitHelper();
            Base request = new Base(getContext());
            retrofit2.Call<Void> call = retrofitHelper.getApi().deletePhoto(photo.getId(), request.buildParams());

            photoDeleteCallback = new PhotoDeleteCallback(this, photo, makeOtherPrimary);
            call.enqueue(photoDeleteCallback);
        }
    }

    /**
     * Only a MyMediaFragment page is paused; a missing page or any other fragment is left alone.
     * The pager's state adapter tags no page, and marks only its current page visible to the user.
     */
    public void refreshCurrentFragment() {
        // pager is null until onCreateView has run, so an earlier call does nothing.
        if (pager != null) {
            // The loop scans every fragment in this fragment manager, not just the pager's pages.
            for (Fragment fragment : getFragmentManager().getFragments()) {
                if (fragment instanceof MyMediaFragment && fragment.getUserVisibleHint()) {
                    ((MyMediaFragment) fragment).pausePlayback();
                }
            }
        }
    }

    /**
     * Handle pager change
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        // Scroll progress and scroll state are ignored; only a completed selection updates the
        // counter and buttons.
        @Override
        public void onPageSelected(int position) {
            showMedia(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Updates the counter and picks the button set for the item at position, which must be a valid
     * index when the list is not empty. For example, position 1 of 4 items reads "2/4". An empty
     * list or a missing or finishing activity leaves everything unchanged.
     */
    private void showMedia(int position) {
        if (mediaList.size() > 0 && getActivity() != null && !getActivity().isFinishing()) {
            User currentUser = ((TwineApplication) getActivity().getApplication()).getCurrentUser();

            if (mediaList.size() > 1) {
                multiLayout.setVisibility(View.VISIBLE);
                countText.setText((position + 1) + "/" + mediaList.size());
            } else {
                multiLayout.setVisibility(View.GONE);
            }

            if (mediaList.get(position) instanceof UserVideo) {
                UserVideo video = (UserVideo) mediaList.get(position);

                // The primary check comes first, so the primary item gets the primary-item buttons
                // whatever its status. The status checks below ignore case and are tried in order:
                // unapproved, unavailable, then banned or deleted; any other status counts as
                // active.
                if (video.getId() == currentUser.getPrimaryVideoId()) {
                    showOwnMediaControls();
                } else if (UserMedia.UNAPPROVED.equalsIgnoreCase(video.getVideoStatus())) {
                    showNotApprovedControls();
                } else if (UserMedia.UNAVAILABLE.equalsIgnoreCase(video.getVideoStatus())) {
                    showUnavailableControls();
                } else if (UserMedia.BANNED.equalsIgnoreCase(video.getVideoStatus())
                        || UserMedia.DELETED.equalsIgnoreCase(video.getVideoStatus())) {
                    showRemovedControls();
                } else {
                    showActiveControls();
                }

            } else if (mediaList.get(position) instanceof UserPhoto) {
                UserPhoto photo = (UserPhoto) mediaList.get(position);

                if (photo.getId() == currentUser.getPrimaryPhotoId()) {
                    showOwnMediaControls();
                } else if (UserMedia.UNAPPROVED.equalsIgnoreCase(photo.getPhotoStatus())) {
                    showNotApprovedControls();
                } else if (UserMedia.UNAVAILABLE.equalsIgnoreCase(photo.getPhotoStatus())) {
                    showUnavailableControls();
                } else if (UserMedia.BANNED.equalsIgnoreCase(photo.getPhotoStatus())
                        || UserMedia.DELETED.equalsIgnoreCase(photo.getPhotoStatus())) {
                    showRemovedControls();
                } else {
                    showActiveControls();
                }
            }
        }
    }

    /**
     * For the primary item, make-primary is hidden but its enabled flag is left as the last state
     * set, while delete stays visible.
     */
    private void showOwnMediaControls() {
        primaryButton.setVisibility(View.GONE);
        notApprovedLayout.setVisibility(View.GONE);
        deleteButton.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the not-approved notice. Make-primary is disabled and hidden, and delete stays
     * available.
     */
    private void showNotApprovedControls() {
        primaryButton.setEnabled(false);
        primaryButton.setVisibility(View.GONE);
        notApprovedLayout.setVisibility(View.VISIBLE);
        deleteButton.setVisibility(View.VISIBLE);
    }

    /**
     * Gives the same visible result as showRemovedControls; the two are kept apart only by the
     * status that selects them.
     */
    private void showUnavailableControls() {
        primaryButton.setEnabled(false);
        primaryButton.setVisibility(View.GONE);
        notApprovedLayout.setVisibility(View.GONE);
        deleteButton.setVisibility(View.VISIBLE);
    }

    private void showRemovedControls() {
        primaryButton.setEnabled(false);
        primaryButton.setVisibility(View.GONE);
        notApprovedLayout.setVisibility(View.GONE);
        deleteButton.setVisibility(View.VISIBLE);
    }

    /**
     * The only state in which make-primary is both enabled and shown.
     */
    private void showActiveControls() {
        primaryButton.setEnabled(true);
        primaryButton.setVisibility(View.VISIBLE);
        notApprovedLayout.setVisibility(View.GONE);
        deleteButton.setVisibility(View.VISIBLE);
    }

    /**
     * Refills mediaList from the user object: videos first, then photos. A primary item is moved
     * to the front when something is already in the list; when it comes first anyway, it is simply
     * appended, which also puts it at index 0. Example: videos V1 and V2 with V2 primary, and
     * photos P1 and P2 with P2 primary. The result goes [V1] → [V2,V1] → [V2,V1,P1] →
     * [P2,V2,V1,P1]. The primary photo ends up ahead of every video.
     */
    private void reloadMediaList() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            User currentUser = ((TwineApplication) getActivity().getApplication()).getCurrentUser();

            if (mediaList != null) {
                // Clearing rather than replacing keeps the list object that the adapter was built
                // over.
                mediaList.clear();
            } else {
                mediaList = new ArrayList<>();
            }

            if (currentUser.getVideos() != null) {
                for (UserVideo item : currentUser.getVideos()) {
                    if (mediaList.size() != 0 && item.getId() == currentUser.getPrimaryVideoId()) {
                        mediaList.add(0, item);
                    } else {
                        mediaList.add(item);
                    }
                }
            }

            if (currentUser.getPhotos() != null) {
                for (UserPhoto item : currentUser.getPhotos()) {
                    if (mediaList.size() != 0 && item.getId() == currentUser.getPrimaryPhotoId()) {
                        mediaList.add(0, item);
                    } else {
                        mediaList.add(item);
                    }
                }
            }
        }
    }

    /**
     * Picks a replacement for the given media: the video with the highest id if any,
     * otherwise the photo with the highest id. Returns null if there is no other media.
     */
    private UserMedia findNearestMedia(UserMedia media) {
        // Worked example: deleting P9 from [P5, V3, P9, V7]. The first candidate is P5. V3
        // replaces it because the candidate is not a video. P9 is skipped, and V7 replaces V3
        // because 3 < 7, so V7 is returned.
        UserMedia nearest = null;

        // First media other than the given one
        for (UserMedia item : mediaList) {
            // Only the exact same object is skipped, since this compares references, not ids.
            if (item != media) {
                nearest = item;
                break;
            }
        }
        if (nearest != null) { // Another media exists
            for (UserMedia item : mediaList) {
                if (item != media) { // Skip the one being deleted
                    if (item instanceof UserPhoto) {
                        if (nearest instanceof UserPhoto) {
                            if (nearest.getId() < item.getId()) {
                                nearest = item;
                            }
                        }
                    } else {
                        // A video displaces a photo candidate of any id, and displaces a video
                        // candidate only with a higher id. Photos never displace a video.
                        if (!(nearest instanceof UserVideo) || nearest.getId() < item.getId()) {
                            nearest = item;
                        }
                    }
                }
            }
        }
        return nearest;
    }

    /**
     * Handles the server's answer to a photo delete. Each handler first reads ownerRef and returns
     * without touching the UI once the fragment is gone, detached, being removed, or its activity
     * is finishing.
     */
    private class PhotoDeleteCallback extends ApiCallback<Void> {
        private WeakReference<ProfileMediaFragment> ownerRef;
        private UserPhoto photo;
        private boolean makeOtherPrimary;

        public PhotoDeleteCallback(ProfileMediaFragment owner, UserPhoto photo, boolean makeOtherPrimary) {
            ownerRef = new WeakReference<>(owner);
            this.photo = photo;
            this.makeOtherPrimary = makeOtherPrimary;
        }

        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {
            if (ownerRef.get() != null && ownerRef.get().getActivity() != null && !ownerRef.get().getActivity().isFinishing()
                    && ownerRef.get().isAdded() && !ownerRef.get().isDetached() && !ownerRef.get().isRemoving()) {

                // On an error response the loading indicator is hidden and the photo stays in the
                // list.
                if (!response.isSuccessful()) {
                    if (ownerRef.get().getActivity() instanceof MyProfileActivity) {
                        ((MyProfileActivity) ownerRef.get().getActivity()).hideLoading();
                    }
                    return;
                }

                // If the deleted photo was not primary, it is removed locally at once. Otherwise a
                // replacement becomes primary first, with this photo as the backup that
                // PhotoPrimaryCallback drops from the user's lists once the request is answered.
                if (!makeOtherPrimary) {
                    removeMedia(photo);
                    if (ownerRef.get().getActivity() instanceof MyProfileActivity) {
                        ((MyProfileActivity) ownerRef.get().getActivity()).hideLoading();
                    }
                } else {
                    UserMedia nearest = findNearestMedia(photo);
                    if (nearest != null) {
                        makePrimary(nearest, photo);
                    } else {
                        // With no other media to promote, the photo is removed locally and the
                        // host activity is closed with RESULT_OK.
                        removeMedia(photo);
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    }
                }
            }
        }

        /**
         * A transport failure only hides the loading indicator; the local list is untouched.
         */
        @Override
        public void onFailure(Call<Void> call, Throwable t) {
            if (ownerRef.get() != null && ownerRef.get().getActivity() != null && !ownerRef.get().getActivity().isFinishing()) {
                if (ownerRef.get().getActivity() instanceof MyProfileActivity) {
                    ((MyProfileActivity) getActivity()).hideLoading();
                }
            }
        }
    }

    /**
     * Video counterpart of PhotoDeleteCallback, with the same branches and the same guard on
     * ownerRef.
     */
    private class VideoDeleteCallback extends ApiCallback<Void> {
        private WeakReference<ProfileMediaFragment> ownerRef;
        private UserVideo video;
        private boolean makeOtherPrimary;

        public VideoDeleteCallback(ProfileMediaFragment owner, UserVideo video, boolean makeOtherPrimary) {
            ownerRef = new WeakReference<>(owner);
            this.video = video;
            this.makeOtherPrimary = makeOtherPrimary;
        }

        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {
            if (ownerRef.get() != null && ownerRef.get().getActivity() != null && !ownerRef.get().getActivity().isFinishing()
                    && ownerRef.get().isAdded() && !ownerRef.get().isDetached() && !ownerRef.get().isRemoving()) {
                if (!response.isSuccessful()) {
                    if (ownerRef.get().getActivity() instanceof MyProfileActivity) {
                        ((MyProfileActivity) ownerRef.get().getActivity()).hideLoading();
                    }
                    return;
                }
                if (!makeOtherPrimary) {
                    removeMedia(video);
                    if (ownerRef.get().getActivity() instanceof MyProfileActivity) {
                        ((MyProfileActivity) ownerRef.get().getActivity()).hideLoading();
                    }
                } else {
                    UserMedia nearest = findNearestMedia(video);
                    if (nearest != null) {
                        makePrimary(nearest, video);
                    } else {
                        removeMedia(video);
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<Void> call, Throwable t) {
            if (ownerRef.get() != null && ownerRef.get().getActivity() != null && !ownerRef.get().getActivity().isFinishing()) {
                if (ownerRef.get().getActivity() instanceof MyProfileActivity) {
                    ((MyProfileActivity) getActivity()).hideLoading();
                }
            }
        }
    }

    /**
     * Handles the server's record for a new photo. It adds the photo to the user's list, selects
     * it in the pager, and then starts sending the file through the application.
     */
    private class PhotoUploadCallback extends ApiCallback<UserPhoto> {
        private WeakReference<ProfileMediaFragment> ownerRef;
        private String fileName;
        private String filePath;

        public PhotoUploadCallback(ProfileMediaFragment owner, String fileName, String filePath) {
            ownerRef = new WeakReference<>(owner);
            this.fileName = fileName;
            this.filePath = filePath;
        }

        @Override
        public void onResponse(Call<UserPhoto> call, Response<UserPhoto> response) {
            if (ownerRef.get() != null && ownerRef.get().getActivity() != null && !ownerRef.get().getActivity().isFinishing()
                    && ownerRef.get().isAdded() && !ownerRef.get().isDetached() && !ownerRef.get().isRemoving()) {
                User currentUser = TwineApplication.getInstance().getCurrentUser();
                ArrayList<UserPhoto> photos = currentUser.getPhotos();
                // The user may have no photo list yet, so one is created and stored before adding.
                if (photos == null) {
                    photos = new ArrayList<>();
                    currentUser.setPhotos(photos);
                }

                if (response != null) {
                    UserPhoto newPhoto = response.body();
                    // Retrofit gives a null body for an error response, so on that path nothing is
                    // added and no file upload starts.
                    if (newPhoto != null) {
                        // The local path lets refreshMediaSelection find the new item. The
                        // unapproved status makes showMedia show the not-approved notice for it.
                        newPhoto.setLocalUrl(filePath);
                        newPhoto.setPhotoStatus(UserMedia.UNAPPROVED);
                        photos.add(newPhoto);
                        currentUser.setPhotos(photos);

                        // The pager is rebuilt before the file upload starts.
                        refreshMediaSelection();

                        // Upload the file itself
                        TwineApplication.getInstance().uploadPhoto(newPhoto, fileName, filePath);
                    }
                }
            }
        }

        /**
         * A failed create request is only logged; nothing is added to the list.
         */
        @Override
        public void onFailure(Call<UserPhoto> call, Throwable t) {
            if (ownerRef.get() != null && ownerRef.get().getActivity() != null && !ownerRef.get().getActivity().isFinishing()
                    && ownerRef.get().isAdded() && !ownerRef.get().isDetached() && !ownerRef.get().isRemoving()) {
                t.printStackTrace();
            }
        }
    }

    /**
     * Video counterpart of PhotoUploadCallback. This one checks isSuccessful explicitly before
     * reading the body.
     */
    private class VideoUploadCallback extends ApiCallback<UserVideo> {
        private WeakReference<ProfileMediaFragment> ownerRef;
        private String fileName;
        private String filePath;

        public VideoUploadCallback(ProfileMediaFragment owner, String fileName, String filePath) {
            ownerRef = new WeakReference<>(owner);
            this.fileName = fileName;
            this.filePath = filePath;
        }

        @Override
        public void onResponse(Call<UserVideo> call, Response<UserVideo> response) {
            if (ownerRef.get() != null && ownerRef.get().getActivity() != null && !ownerRef.get().getActivity().isFinishing()
                    && ownerRef.get().isAdded() && !ownerRef.get().isDetached() && !ownerRef.get().isRemoving()) {

                if (response.isSuccessful() && response.body() != null) {
                    // The response may arrive after the activity has started finishing, so the
                    // handler returns before touching the user object in that case.
                    if ((getActivity() == null) || getActivity().isFinishing()) {
                        return;
                    }
                    User currentUser = ((TwineApplication) getActivity().getApplication()).getCurrentUser();
                    // Creates and stores an empty video list when the user has none.
                    ArrayList<UserVideo> videos = currentUser.getVideos();
                    if (videos == null) {
                        videos = new ArrayList<>();
                        currentUser.setVideos(videos);
                    }

                    UserVideo newVideo = response.body();
                    if (newVideo != null) {
                        newVideo.setLocalUrl(filePath);
                        newVideo.setVideoStatus(UserMedia.UNAPPROVED);
                        videos.add(newVideo);
                        currentUser.setVideos(videos);

                        // Refresh pager synchronously
                        refreshMediaSelection();

                        // Upload the file itself
                        ((TwineApplication) getActivity().getApplication()).uploadVideo(newVideo, fileName, filePath);
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<UserVideo> call, Throwable t) {
            if (ownerRef.get() != null && ownerRef.get().getActivity() != null && !ownerRef.get().getActivity().isFinishing()
                    && ownerRef.get().isAdded() && !ownerRef.get().isDetached() && !ownerRef.get().isRemoving()) {
                t.printStackTrace();
            }
        }
    }

    /**
     * Answers a make-primary request for a photo. It is used both from the make-primary button and
     * from deleting the current primary.
     */
    private class PhotoPrimaryCallback extends ApiCallback<Void> {
        private WeakReference<ProfileMediaFragment> ownerRef;
        private UserPhoto photo;
        private UserMedia backupMedia;

        public PhotoPrimaryCallback(ProfileMediaFragment owner, UserPhoto photo, UserMedia backupMedia) {
            ownerRef = new WeakReference<>(owner);
            this.photo = photo;
            this.backupMedia = backupMedia;
        }

        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {

            // The loading indicator is hidden under a looser check than the model update below, so
            // it is hidden even when the fragment is no longer attached.
            if (ownerRef.get() != null && ownerRef.get().getActivity() != null && !ownerRef.get().getActivity().isFinishing()) {
                if (ownerRef.get().getActivity() instanceof MyProfileActivity) {
                    ((MyProfileActivity) getActivity()).hideLoading();
                }
            }

            if (ownerRef.get() != null && ownerRef.get().getActivity() != null && !ownerRef.get().getActivity().isFinishing()
                    && ownerRef.get().isAdded() && !ownerRef.get().isDetached() && !ownerRef.get().isRemoving()) {

                User currentUser = ((TwineApplication) getActivity().getApplication()).getCurrentUser();

                // Only a successful response changes the primary ids. The video id is set to 0 so
                // that a single item across both kinds stays primary.
                if (response.isSuccessful()) {
                    currentUser.setPrimaryPhotoId(photo.getId());
                    currentUser.setPrimaryVideoId(0);
                }

                // When the primary change comes from deleting the old primary, the deleted item
                // leaves the user's lists only here, once the primary request has been answered.
                if (backupMedia != null) {
                    // The backup item is removed whether or not the primary change succeeded, so
                    // in the delete flow the deleted item always leaves the user's lists here.
                    if (backupMedia instanceof UserVideo) {
                        currentUser.getVideos().remove(backupMedia);
                    } else {
                        currentUser.getPhotos().remove(backupMedia);
                    }
                }

                // Reloading after the id change lets reloadMediaList put the new primary at index
                // 0, which is the page selected next.
                reloadMediaList();
                mediaAdapter.notifyDataSetChanged();

                pager.setCurrentItem(0);
                showMedia(0);

                // Tells other listeners in the app that the user's media and primary have changed.
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("NOTIFY_NEW_USER_INFO_READY"));
            }
        }

        /**
         * A transport failure only hides the loading indicator. The ids and the backup item are
         * left unchanged.
         */
        @Override
        public void onFailure(Call<Void> call, Throwable t) {
            if (ownerRef.get() != null && ownerRef.get().getActivity() != null && !ownerRef.get().getActivity().isFinishing()) {
                if (ownerRef.get().getActivity() instanceof MyProfileActivity) {
                    ((MyProfileActivity) getActivity()).hideLoading();
                }
            }
        }
    }

    /**
     * Video counterpart of PhotoPrimaryCallback. It sets the primary video id and clears the
     * primary photo id.
     */
    private class VideoPrimaryCallback extends ApiCallback<Void> {
        private WeakReference<ProfileMediaFragment> ownerRef;
        private UserVideo video;
        private UserMedia backupMedia;

        public VideoPrimaryCallback(ProfileMediaFragment owner, UserVideo video, UserMedia backupMedia) {
            ownerRef = new WeakReference<>(owner);
            this.video = video;
            this.backupMedia = backupMedia;
        }

        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {

            // As in the photo version, loading is hidden before the attachment checks.
            if (ownerRef.get() != null && ownerRef.get().getActivity() != null && !ownerRef.get().getActivity().isFinishing()) {
                if (ownerRef.get().getActivity() instanceof MyProfileActivity) {
                    ((MyProfileActivity) getActivity()).hideLoading();
                }
            }

            if (ownerRef.get() != null && ownerRef.get().getActivity() != null && !ownerRef.get().getActivity().isFinishing()
                    && ownerRef.get().isAdded() && !ownerRef.get().isDetached() && !ownerRef.get().isRemoving()) {

                User currentUser = TwineApplication.getInstance().getCurrentUser();

                // On success the video becomes the only primary item, because the photo id is
                // reset to 0.
                if (response.isSuccessful()) {
                    currentUser.setPrimaryVideoId(video.getId());
                    currentUser.setPrimaryPhotoId(0);
                }

                // Drops the deleted item of the delete flow even when the response was an error.
                if (backupMedia != null) {
                    if (backupMedia instanceof UserVideo) {
                        currentUser.getVideos().remove(backupMedia);
                    } else {
                        currentUser.getPhotos().remove(backupMedia);
                    }
                }

                // Reload all medias
                reloadMediaList();
                mediaAdapter.notifyDataSetChanged();

                // After the reload the new primary sits at index 0, so the pager returns there and
                // refreshes the buttons.
                pager.setCurrentItem(0);
                showMedia(0);

                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("NOTIFY_NEW_USER_INFO_READY"));
            }
        }

        /**
         * Only hides the loading indicator; the user's lists and ids stay as they were.
         */
        @Override
        public void onFailure(Call<Void> call, Throwable t) {
            if (ownerRef.get() != null && ownerRef.get().getActivity() != null && !ownerRef.get().getActivity().isFinishing()) {
                if (ownerRef.get().getActivity() instanceof MyProfileActivity) {
                    ((MyProfileActivity) getActivity()).hideLoading();
                }
            }
        }
    }
}
