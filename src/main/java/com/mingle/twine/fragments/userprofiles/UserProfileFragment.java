/*
 * Shows a user's profile in a host activity. onCreateView restores the FeedUser from the arguments
 * or the saved state, and onViewCreated fills the screen through bindProfile, then renames the
 * booth and category titles through loadCustomInfo. bindProfile first hides the optional sections,
 * then shows location, booth, website or category, a featured-media strip, linked about text,
 * labels, work history and social buttons according to the user's data. The strip is backed by
 * mediaList: buildMediaList fills it, and both the adapter and onItemClicked read it, so positions
 * in the two must agree. Social and booth taps go through onClick.
 */
package com.mingle.twine.fragments.userprofiles;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.honestyapps.GameRev.R;
import com.mingle.global.utils.ColorUtil;
import com.mingle.global.utils.Log;
import com.mingle.hub.models.HubSubAppInfo;
import com.mingle.twine.FeatureFlags;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.activities.floorsmap.FloorsMapActivity;
import com.mingle.twine.activities.userprofiles.UserProfileActivity;
import com.mingle.twine.databinding.FragmentUserProfileBinding;
import com.mingle.twine.session.UserSession;
import com.mingle.twine.delegates.OnConfViewProfileListener;
import com.mingle.twine.fragments.BaseFragment;
import com.mingle.twine.fragments.dialog.FeaturedPhotosDialogFragment;
import com.mingle.twine.models.CustomInfo;
import com.mingle.twine.models.FeedUser;
import com.mingle.twine.models.Label;
import com.mingle.twine.models.User;
import com.mingle.twine.models.UserMedia;
import com.mingle.twine.models.UserPhoto;
import com.mingle.twine.models.UserVideo;
import com.mingle.twine.models.WorkExperience;
import com.mingle.twine.models.twine.onboarding.iam.IAm;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.DateUtils2;
import com.mingle.twine.utils.DialogHelper;
import com.mingle.twine.views.adapters.FeaturedPhotosAdapter;
import com.mingle.twine.views.customviews.TagTokenViews;
import com.mingle.twine.views.customviews.UrlClickMovementMethod;

import java.util.ArrayList;

public class UserProfileFragment extends BaseFragment implements View.OnClickListener, FeaturedPhotosAdapter.OnItemClickListner {


    private static final String TAG = UserProfileFragment.class.getSimpleName();

    /**
     * One bundle key used for both the creation arguments and the saved instance state, so
     * onCreateView can read either bundle the same way.
     */
    private static final String ARG_= "arg-";


    /**
     * The profile being shown. newInstance, setFeedUser, updateUser and state restore all replace
     * it, but setFeedUser alone does not redraw anything.
     */
    public FeedUser feedUser;
    private FragmentUserProfileBinding binding;
    private FeaturedPhotosAdapter adapter;
    /**
     * Set only in setupViews, and only when the application is a TwineApplication; otherwise it
     * stays false and labels are never shown.
     */
    boolean showLabels;

    /**
     * Present only while the host activity implements OnConfViewProfileListener; while it is null,
     * bindProfile skips the video autoplay.
     */
    private OnConfViewProfileListener listener;

    /**
     * Shared by buildMediaList, the adapter and onItemClicked. The list is reused and cleared
     * rather than replaced, so an existing adapter keeps pointing at the same list after a
     * rebuild.
     */
    private ArrayList<UserMedia> mediaList;

    /**
     * Puts the user into the arguments so the system can recreate the fragment with the same
     * profile; onCreateView throws if this step is skipped.
     */
    public static UserProfileFragment newInstance(FeedUser feedUser) {
        UserProfileFragment fragment = new UserProfileFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_, feedUser);
        fragment.setArguments(args);
        return fragment;
    }

    public void setFeedUser(FeedUser feedUser) {
        this.feedUser = feedUser;
    }

    /**
     * Needs binding to be set, so it runs only from onCreateView after inflation.
     */
    private void setupViews() {
        binding.firstRippleLayout.setOnClickListener(this);
        binding.thirdRippleLayout.setOnClickListener(this);
        binding.secondRippleLayout.setOnClickListener(this);

        // Turning off nested scrolling and enabling auto-measure lets the list grow to its full
        // content height inside the page scroll. The call assumes a layout manager is already
        // attached to the list.
        binding.featuredPhotosList.setNestedScrollingEnabled(false);
        binding.featuredPhotosList.setHasFixedSize(false);
        binding.featuredPhotosList.getLayoutManager().setAutoMeasureEnabled(true);

        if(getActivity().getApplication() instanceof TwineApplication) {
            showLabels  = ((TwineApplication) getActivity().getApplication()).getCurrentUser().getAppSetting().isLabelEnabled();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the fragment manager attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_profile, container, false);
        // A fresh creation reads the arguments. A recreation reads the saved state instead, which
        // holds whatever user updateUser last set rather than the original argument.
        if(savedInstanceState == null) {
            feedUser = getArguments().getParcelable(ARG_);
        }else {
            feedUser = savedInstanceState.getParcelable(ARG_);
        }
        if(feedUser == null) {
            throw new IllegalStateException("FeedUser passed NULL, UserProfileFragment required FeedUser passed in function newInstance(FeedUser feedUser)");
        }
        setupViews();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens here rather than in onCreateView, so that getString, getContext and the
        // activity are usable and the views exist.
        bindProfile(feedUser);
        loadCustomInfo(feedUser);
        
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface is allowed; the listener just stays null.
        if(context instanceof OnConfViewProfileListener) {
            listener = (OnConfViewProfileListener) context;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the current user, not the creation argument, so a profile swapped in by updateUser
        // survives rotation.
        outState.putParcelable(ARG_, feedUser);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the reference so the fragment holds no pointer to a detached host and never calls
        // playVideo on it.
        listener = null;
    }

    /**
     * Rebuilds the shared list in place and redraws the strip. This needs an adapter, which
     * bindProfile creates only when the list was non-empty, so call it only after such a bind.
     */
    public void refresh() {
        buildMediaList();
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns false when the profile has no primary photo, so no photo is then excluded from the
     * strip.
     */
    private boolean isSamePrimaryPhoto(FeedUser feedUser, UserPhoto userPhoto) {
        if(feedUser.getPrimaryPhoto() != null) {
            return feedUser.getPrimaryPhoto().getId() == userPhoto.getId();
        }
        return false;
    }

    /**
     * The current user's version of the check compares against the stored primary photo id instead
     * of a photo object.
     */
    private boolean isSameUserPhoto(User user, UserPhoto userPhoto) {
        return user.getPrimaryPhotoId() == userPhoto.getId();
    }

    private boolean isSamePrimaryVideo(FeedUser feedUser, UserVideo userVideo) {
        if(feedUser.getPrimaryVideo() != null) {
            return  feedUser.getPrimaryVideo().getId() == userVideo.getId();
        }
        return false;
    }

    private boolean isSameUserVideo(User user, UserVideo userVideo) {
        return user.getPrimaryVideoId() == userVideo.getId();
    }

    /**
     * Limit the display to 6 medias
     */
    private void buildMediaList() {
        if(feedUser != null) { // case another feedUser
            if(mediaList != null) {
                mediaList.clear();
            }else {
                mediaList = new ArrayList<>();
            }
            if(getActivity() != null && getActivity().getApplication() instanceof TwineApplication) {
                User user = ((TwineApplication) getActivity().getApplication()).getCurrentUser();
                // The placeholder marks an add-photo item. It is added only when the shown profile
                // belongs to the signed-in user.
                if (feedUser.getId() == user.getId()) {
                    mediaList.add(new UserMedia());
                }
            }
		    if(feedUser.getPhotos() != null) {
                for (UserPhoto photo : feedUser.getPhotos()) {
                    if (mediaList.size() < 6) {
                        if (!isSamePrimaryPhoto(feedUser, photo)) {
                            mediaList.add(photo);
                        }
                    }else {
                        break;
                    }
                }
            }

            if(feedUser.getVideos() != null) {
                for (UserVideo userVideo : feedUser.getVideos()) {
                    if (mediaList.size() < 6) {
                        if (!isSamePrimaryVideo(feedUser, userVideo)) {
                            mediaList.add(userVideo);
                        }
                    }else {
                        break;
                    }
                }
            }
        }else {

            // The branch without a feedUser shows the current user. It bails out when there is no
            // activity or the activity is finishing, because the cast below needs the live
            // application.
            if(getActivity() == null || getActivity().isFinishing()) return;

            User user = ((TwineApplication) getActivity().getApplication()).getCurrentUser();
            if(mediaList != null) {
                mediaList.clear();
            }else {
                mediaList = new ArrayList<>();
            }

            // In this branch the placeholder is always added, so at most 5 real media follow it.
            mediaList.add(new UserMedia());
            if(user.getPhotos() != null) {
                for (UserPhoto photo : user.getPhotos()) {
                    if (mediaList.size() < 6) {
                        if (!isSameUserPhoto(user, photo)) {
                            mediaList.add(photo);
                        }
                    }else {
                        break;
                    }
                }
            }
            if(user.getVideos() != null) {
                for (UserVideo userVideo : user.getVideos()) {
                    if (mediaList.size() < 6) {
                        if (!isSameUserVideo(user, userVideo)) {
                            mediaList.add(userVideo);
                        }
                    }else {
                        break;
                    }
                }
            }
        }
    }

    /**
     * Re-renders the fragment for another user without recreating it. bindProfile resets every
     * optional section first, so nothing from the previous user stays visible.
     */
    public void updateUser(FeedUser feedUser) {
        setFeedUser(feedUser);
        bindProfile(feedUser);
        loadCustomInfo(feedUser);
    }


    private void bindProfile(FeedUser feedUser) {
        if(feedUser != null) {

            // Every optional section starts hidden. Each branch below reveals only what this user
            // has, which keeps repeated binds from showing stale sections.
            binding.boothNumberLayout.setVisibility(View.GONE);
            binding.boothCode.setVisibility(View.GONE);
            binding.headerText.setVisibility(View.GONE);
            binding.boothNumberTitle.setVisibility(View.GONE);

            binding.categoryTitle.setVisibility(View.GONE);
            binding.categoryContent.setVisibility(View.GONE);
            binding.featuredPhotosTitle.setVisibility(View.GONE);

            binding.featuredPhotosList.setVisibility(View.GONE);

            binding.websiteContent.setVisibility(View.GONE);
            binding.websiteTitle.setVisibility(View.GONE);
            binding.locationContent.setVisibility(View.VISIBLE);
            binding.locationTitle.setVisibility(View.VISIBLE);
            // Location falls back in this order: the profile's own location, then the primary
            // video's location, then the primary photo's location. A present but blank media
            // location hides the section and does not try the next source. For example, a user
            // with a primary video whose location is empty gets no location row, even if the
            // primary photo has one.
            if(!TextUtils.isEmpty(feedUser.getLocation())) {
                binding.locationContent.setText(feedUser.getLocation());
            }else if(feedUser.getPrimaryVideo() != null && feedUser.getVideoCount() > 0) {
                if(feedUser.getPrimaryVideo().getLocation()!= null && !"".equals(feedUser.getPrimaryVideo().getLocation())) {
                    binding.locationContent.setText(feedUser.getPrimaryVideo().getLocation());
                }else {
                    // The unknown-location text is written and then immediately hidden along with
                    // the title, so it never shows.
                    binding.locationContent.setText(getString(R.string.tw_setting_unknown_location));
                    binding.locationContent.setVisibility(View.GONE);
                    binding.locationTitle.setVisibility(View.GONE);
                }
            }else if(feedUser.getPrimaryPhoto() != null && feedUser.getPhotoCount() > 0) {
                if(feedUser.getPrimaryPhoto().getLocation()!= null && !"".equals(feedUser.getPrimaryPhoto().getLocation())) {
                    binding.locationContent.setText(feedUser.getPrimaryPhoto().getLocation());
                }else {
                    binding.locationContent.setText(getString(R.string.tw_setting_unknown_location));
                    binding.locationContent.setVisibility(View.GONE);
                    binding.locationTitle.setVisibility(View.GONE);
                }
            }else {
                binding.locationContent.setText(getString(R.string.tw_setting_unknown_location));
                binding.locationContent.setVisibility(View.GONE);
                binding.locationTitle.setVisibility(View.GONE);


            }
            IAm iAm = UserSession.getInstance().getIAm();
            // A career that matches a display name in the session's IAm data selects the
            // custom-field layout. That layout is custom location, booth and website; every other
            // career gets the category row instead.
            if(iAm != null && iAm.findDataByDisplayName(feedUser.getCareer()) != null) { //check iam
                //if feedUser is iAmUser then show info iAm info of this User
                if(!TextUtils.isEmpty(feedUser.getCustomLocation())) {
                    binding.locationContent.setText(feedUser.getCustomLocation());
                    binding.locationContent.setVisibility(View.VISIBLE);
                    binding.locationTitle.setVisibility(View.VISIBLE);
                }else {
                    binding.locationContent.setVisibility(View.GONE);
                    binding.locationTitle.setVisibility(View.GONE);
                }

                if(!TextUtils.isEmpty(feedUser.getCustomBoothCode())){
                    // With the floors map enabled, the booth is a tappable header whose text
                    // onClick later sends to FloorsMapActivity. Otherwise it is plain text in
                    // boothCode. headerText is made visible in both cases.
                    if(TwineApplication.getInstance().isFloorsMapEnabled()) {
                        binding.boothCode.setVisibility(View.GONE);
                        binding.boothNumberLayout.setVisibility(View.VISIBLE);
                        binding.boothNumberLayout.setOnClickListener(this);
                        binding.headerText.setText(feedUser.getCustomBoothCode());
                    }else {
                        binding.boothNumberLayout.setVisibility(View.GONE);
                        binding.boothCode.setVisibility(View.VISIBLE);
                        binding.boothCode.setText(feedUser.getCustomBoothCode());
                    }
                    binding.headerText.setVisibility(View.VISIBLE);
                    binding.boothNumberTitle.setVisibility(View.VISIBLE);

                }

                if(!TextUtils.isEmpty(feedUser.getCustomWebsite())) {
                    binding.websiteContent.setVisibility(View.VISIBLE);
                    binding.websiteTitle.setVisibility(View.VISIBLE);
                    binding.websiteContent.setText(feedUser.getCustomWebsite());
                }
            }else {
                if(!TextUtils.isEmpty(feedUser.getCategory())) {
                    binding.categoryTitle.setVisibility(View.VISIBLE);
                    binding.categoryContent.setVisibility(View.VISIBLE);
                    binding.categoryContent.setText(feedUser.getCategory());
                }else {
                    binding.categoryTitle.setVisibility(View.GONE);
                    binding.categoryContent.setVisibility(View.GONE);
                }
            }
            // The strip is shown only when the list is non-empty. A new adapter is built on every
            // bind, which is the adapter refresh() later notifies.
            buildMediaList();
            if(mediaList.size() > 0) {
                binding.featuredPhotosTitle.setVisibility(View.VISIBLE);
                binding.featuredPhotosList.setVisibility(View.VISIBLE);
                adapter = new FeaturedPhotosAdapter(mediaList, getActivity().getApplicationContext());
                adapter.setOnItemClickListener(this);
                binding.featuredPhotosList.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }

            if(!TextUtils.isEmpty(feedUser.getAboutYou())) {
                binding.aboutMeContent.setVisibility(View.VISIBLE);
                binding.aboutMeTitle.setVisibility(View.VISIBLE);
                binding.aboutMeContent.setText(feedUser.getAboutYou());
                // Links default to the primary color. In a hub app, the sub-app's main color
                // replaces it, but only when ColorUtil accepts that string; this keeps
                // Color.parseColor from getting an invalid value.
                int colorLink = ContextCompat.getColor(getContext(), R.color.tw_primaryColor);

                if(FeatureFlags.isHubApp()) {
                    // set text color based on sub app color
                    HubSubAppInfo subAppInfo = TwineApplication.getInstance().getHubService().getSubAppInfo();
                    if (subAppInfo != null && ColorUtil.isValidColor(subAppInfo.getColorMain())) {
                        colorLink = Color.parseColor(subAppInfo.getColorMain());
                    }
                }

                binding.aboutMeContent.setLinkTextColor(colorLink);
                // Linkify turns web addresses and email addresses into spans. The custom movement
                // method then sends link taps to AppUtils.openUrl with the activity instead of the
                // default handler.
                Linkify.addLinks(binding.aboutMeContent, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
                binding.aboutMeContent.setMovementMethod(new UrlClickMovementMethod() {
                    @Override
                    public void onLinkClicked(String url) {
                        AppUtils.openUrl(getActivity(), url, false);
                    }
                });
            }else {
                binding.aboutMeContent.setVisibility(View.GONE);
                binding.aboutMeTitle.setVisibility(View.GONE);
            }

            //setup Labels
            if(showLabels && feedUser.getLabels() != null && feedUser.getLabels().size() > 0) {
                binding.tagsTitle.setVisibility(View.VISIBLE);
                binding.tagsLayout.removeAllViews();
                binding.tagsLayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < feedUser.getLabels().size(); i++) {
                    // Only the first 6 labels become views. The loop still visits the rest but
                    // adds nothing for them.
                    if(i<6) {
                        Label labelToAdd = feedUser.getLabels().get(i);
                        View viewToAdd = TagTokenViews.createTagView(
                                getContext(),
                                labelToAdd,
                                R.drawable.tw_shape_round_secondary_color,
                                R.color.tw_whitePrimary
                        );
                        binding.tagsLayout.addView(viewToAdd);
                    }
                }
            }else {
                binding.tagsLayout.removeAllViews();
                binding.tagsTitle.setVisibility(View.GONE);
                binding.tagsLayout.setVisibility(View.GONE);
            }

            setupWorkExperiences(feedUser.getWorkExperiences());

            // Each social button carries its username as the view tag. A hidden button gets a null
            // tag, so onClick's String check does nothing for it.
            if (TextUtils.isEmpty(feedUser.getFbUsername())) {
                binding.firstRippleLayout.setVisibility(View.GONE);
                binding.firstRippleLayout.setTag(null);
            } else {
                binding.firstRippleLayout.setVisibility(View.VISIBLE);
                binding.firstRippleLayout.setTag(feedUser.getFbUsername());
            }

            if (TextUtils.isEmpty(feedUser.getTwitterUsername())) {
                binding.thirdRippleLayout.setVisibility(View.GONE);
                binding.thirdRippleLayout.setTag(null);
            } else {
                binding.thirdRippleLayout.setVisibility(View.VISIBLE);
                binding.thirdRippleLayout.setTag(feedUser.getTwitterUsername());
            }

            if (TextUtils.isEmpty(feedUser.getInstagramUsername())) {
                binding.secondRippleLayout.setVisibility(View.GONE);
                binding.secondRippleLayout.setTag(null);
            } else {
                binding.secondRippleLayout.setVisibility(View.VISIBLE);
                binding.secondRippleLayout.setTag(feedUser.getInstagramUsername());
            }

            // Playback of the primary video is handed to the host, and only when the profile has a
            // primary video and a positive video count.
            if(feedUser.getPrimaryVideo() != null && feedUser.getVideoCount() > 0) {
                if(listener != null) listener.playVideo(feedUser.getPrimaryVideo());
            }
        }
    }

    /**
     * Uses the signed-in user's settings to get the custom field definitions for this profile's
     * career. It renames the booth and category titles to their display names, matching field
     * names without regard to case. It does not change visibility, so it is called after
     * bindProfile.
     */
    private void loadCustomInfo(FeedUser feedUser) {
        ArrayList<CustomInfo> customInfos = ((TwineApplication) getActivity().getApplication()).getCurrentUser()
                .getAppSetting().getUserCustomInfoFields().loadCustomInfoList(feedUser.getCareer());

        for(int i = 0; i < customInfos.size(); i ++) {
            CustomInfo custom = customInfos.get(i);
            if(custom.getName().equalsIgnoreCase("booth_code")){
                binding.boothNumberTitle.setText(custom.getDisplayName());
            }
            if(custom.getName().equalsIgnoreCase("category")) {
                binding.categoryTitle.setText(custom.getDisplayName());
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Views are matched by identity, and the tag set in bindProfile supplies the username to
        // open.
        if(view == binding.firstRippleLayout) {
            if (binding.firstRippleLayout.getTag() instanceof String) {
                AppUtils.openFacebookProfile(getActivity(),
                        (String) binding.firstRippleLayout.getTag());
            }
        }else if(view == binding.thirdRippleLayout) {
            if (binding.thirdRippleLayout.getTag() instanceof String) {
                AppUtils.openTwitterProfile(getActivity(),
                        (String) binding.thirdRippleLayout.getTag());
            }
        }else if(view == binding.secondRippleLayout) {
            if ( binding.secondRippleLayout.getTag() instanceof String) {
                AppUtils.openInstagramProfile(getActivity(),
                        (String) binding.secondRippleLayout.getTag());
            }
        }else if(view == binding.boothNumberLayout) {
            // The cast requires the host to be a UserProfileActivity. When the profile was opened
            // from the map, finishing returns to that map instead of stacking a second one.
            if(((UserProfileActivity) getActivity()).fromMaps) {
                getActivity().finish();
            }else {
                Intent intent = new Intent(getContext(), FloorsMapActivity.class);
                // The booth code comes from headerText, which bindProfile filled only in the
                // floors-map case, and that is the only case that makes this layout clickable.
                intent.putExtra("EXTRA_VIEW_BOOTH_CODE", binding.headerText.getText().toString());
                startActivity(intent);
            }
        }
    }

    /**
     * Opens the media viewer, or the upload flow for the add-photo item.
     */
    @Override
    public void onItemClicked(View view, int method) {
        ArrayList<UserMedia> sendingMedias = null;
        if(mediaList.get(0) instanceof UserPhoto || mediaList.get(0) instanceof UserVideo) {
            FeaturedPhotosDialogFragment dialogFragment = FeaturedPhotosDialogFragment.newInstance(method);
            dialogFragment.setFeedUser(feedUser);
            dialogFragment.setMediaList(mediaList);
            if(getActivity() !=null && !getActivity().isFinishing())
                dialogFragment.show(getFragmentManager(), FeaturedPhotosDialogFragment.class.getSimpleName());
        }else {
            // On the own profile, the placeholder is dropped from a shallow copy. This way the
            // adapter's list keeps its add-photo item while the dialog receives only real media.
            sendingMedias = copyMediaList(mediaList);
            if(!AppUtils.isCollectionEmpty(sendingMedias)) {
                sendingMedias.remove(0);
            }
            if(method == 0) {
                // upload photo
                if(getActivity() != null && !getActivity().isFinishing()) {
                    if (((TwineApplication) getActivity().getApplication()).isFeatureFlagOn()) {
                        // With the application's feature flag on, a waiting message is shown
                        // instead of starting the camera flow. Otherwise the camera permission
                        // check runs, and only when the host is a UserProfileActivity.
                        DialogHelper.showMessage(getActivity(), "", getString(R.string.tw_setting_upload_waiting_message), null);
                    } else if(getActivity() instanceof UserProfileActivity) {
                        ((UserProfileActivity) getActivity()).checkCameraPermission();
                    }
                }
            }else {
                //subtract 1 because of Add Photo button
                FeaturedPhotosDialogFragment dialogFragment = FeaturedPhotosDialogFragment.newInstance(method - 1);
                dialogFragment.setFeedUser(feedUser);
                dialogFragment.setMediaList(sendingMedias);
                if(getActivity() != null && !getActivity().isFinishing())
                        dialogFragment.show(getFragmentManager(), FeaturedPhotosDialogFragment.class.getSimpleName());
            }
        }
    }


    /**
     * A shallow copy: the new list holds the same media objects, and it is sized up front to the
     * source's length.
     */
    private ArrayList<UserMedia> copyMediaList(ArrayList<UserMedia> userMedias) {
        ArrayList<UserMedia> copyList = new ArrayList<>(userMedias.size());
        for(UserMedia userMedia : userMedias) {
            copyList.add(userMedia);
        }
        return copyList;
    }

    private void setupWorkExperiences(ArrayList<WorkExperience> workExperiences) {
        // The section is hidden when the feature flag is off or there is nothing to show. Its old
        // child views are removed so a previous user's entries do not remain.
        if (!FeatureFlags.isWorkExperienceEnabled() || workExperiences == null || workExperiences.isEmpty()) {
            binding.workExperienceTitle.setVisibility(View.GONE);
            binding.workExperienceLayout.removeAllViews();
            return;
        }

        Log.info(TAG, "updateWorkExperience: size: " + workExperiences.size());
        binding.workExperienceTitle.setVisibility(View.VISIBLE);
        // Old rows are cleared before adding, so a rebind does not append duplicates. The list
        // passes through AppUtils.sortWorkExperiences first, and the views follow the resulting
        // order.
        binding.workExperienceLayout.removeAllViews();
        AppUtils.sortWorkExperiences(workExperiences);

        for (WorkExperience workExperience : workExperiences) {
            addWorkExperienceView(workExperience);
        }
    }

    private void addWorkExperienceView(WorkExperience workExperience) {
        // The row is inflated with no parent and added to the layout at the end.
        View viewToAdd = View.inflate(getContext(), R.layout.view_work_experience, null);

        TextView tvTitle = viewToAdd.findViewById(R.id.tvTitle);
        TextView tvDate = viewToAdd.findViewById(R.id.tvDate);
        TextView tvDescription = viewToAdd.findViewById(R.id.tvDescription);

        View viewDelete = viewToAdd.findViewById(R.id.imgDelete);
        // The delete control is hidden because this profile view is read-only.
        viewDelete.setVisibility(View.GONE);

        String sTitle = getString(
            R.string.tw_edit_profile_work_experience_title,
            workExperience.getTitle(),
            "<b>" + workExperience.getCompanyName() + "</b>"
        );

        // The two-argument Html.fromHtml exists only from API 24. Flag 0 is the legacy mode, so
        // both branches render the bold company name the same way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvTitle.setText(Html.fromHtml(sTitle, 0));
        } else {
            tvTitle.setText(Html.fromHtml(sTitle));
        }

        // Converts stored dates such as "2019-03-15" into month and year, for example "Mar 2019"
        // in an English locale.
        String fromDate = DateUtils2.reformatDate(workExperience.getFromDate(), "yyyy-MM-dd", "MMM yyyy");
        String toDate;
        // A job marked current, or one with no end date, shows the localized "present" text
        // instead of a formatted date.
        if (workExperience.isCurrent() || workExperience.getToDate() == null) {
            toDate = getString(R.string.tw_edit_profile_work_experience_present);
        } else {
            toDate = DateUtils2.reformatDate(workExperience.getToDate(), "yyyy-MM-dd", "MMM yyyy");
        }

        String datePeriod = getString(R.string.tw_edit_profile_work_experience_date, fromDate, toDate);
        tvDate.setText(datePeriod);

        // An empty or null description hides the text view, so there is no blank gap under the
        // dates.
        if (TextUtils.isEmpty(workExperience.getDescription())) {
            tvDescription.setVisibility(View.GONE);
        } else {
            tvDescription.setVisibility(View.VISIBLE);
            tvDescription.setText(workExperience.getDescription());
        }

        binding.workExperienceLayout.addView(viewToAdd);
    }
}
