/*
 * Collects a group name, an optional photo and an invite setting for users chosen beforehand, then
 * creates the group conversation through the inbox service and opens it. Choosing Create shows a
 * loading indicator and sets createPending. If a photo was picked, uploadGroupPhoto runs first and
 * its success event triggers createGroup; otherwise createGroup runs directly. A successful create
 * event stores the returned conversation, and a later profile-update event with that
 * conversation's id hides the indicator, opens the conversation, sets RESULT_OK and finishes.
 * Failures reset createPending through showCreateFailure.
 */
package com.mingle.twine.fragments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.bumptech.glide.Glide;
import com.honestyapps.GameRev.R;
import com.mingle.inbox.model.InboxConversation;
import com.mingle.inbox.model.eventbus.net.InboxCreateGroupConversationEvent;
import com.mingle.inbox.model.eventbus.net.InboxUpdateProfileForConversationEvent;
import com.mingle.inbox.model.eventbus.net.InboxUploadGroupPhotoEvent;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.activities.TwineBaseActivity;
import com.mingle.twine.models.FeedUser;
import com.mingle.twine.models.User;
import com.mingle.twine.utils.AnalyticsTracker;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.DialogHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewGroupFragment extends BaseFragment implements View.OnClickListener {
    private CircleImageView groupPhoto;
    private EditText groupNameInput;
    private SwitchCompat allowInviteSwitch;
    /**
     * Users passed in through newInstance; the activity finishes if this is null or empty.
     */
    private ArrayList<FeedUser> selectedUsers;

    /**
     * Set from the camera result; when it is non-empty, Create uploads the photo before creating
     * the group.
     */
    private String photoPath;
    /**
     * Generated once and then reused, so a retried upload and the create request name the same
     * file.
     */
    private String photoFileName;

    /**
     * Set when creation succeeds; only profile-update events carrying this conversation's id
     * complete the flow.
     */
    private InboxConversation conversation;

    private MenuItem createItem;

    /**
     * True from a Create tap until a failure is reported, and while it is true updateCreateButton
     * keeps Create disabled.
     */
    private boolean createPending;

    public NewGroupFragment() {
        // Required empty public constructor
    }

    public static NewGroupFragment newInstance(final ArrayList<FeedUser> users) {
        NewGroupFragment fragment = new NewGroupFragment();
        Bundle args = new Bundle();
        args.putSerializable("group_conversation_users", users);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyView, so upload, create and profile results
        // arrive only while the view exists.
        EventBus.getDefault().register(this);
        setHasOptionsMenu(true);

        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_inbox_new_group, container, false);
        bindViews(v);
        setListeners();
        readUsersArgument();
        return v;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.tw_activity_inbox_new_group_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        createItem = menu.findItem(R.id.action_create);
        // Each menu preparation sets Create from the current form state. Only updateCreateButton
        // enables it.
        updateCreateButton();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {

            // The toolbar Up button closes the whole activity.
            case android.R.id.home:
                getActivity().finish();
                break;
            case R.id.action_create:
                ((TwineBaseActivity)getActivity()).showLoading(true);
                // Set before either request, so edits to the name during the request cannot
                // re-enable Create.
                createPending = true;
                if (!TextUtils.isEmpty(photoPath)) {
                    uploadGroupPhoto();
                } else {
                    createGroup();
                }
                break;
        }
        // Returns true for every item, so no item falls through to other handlers.
        return true;
    }

    // --- Private Methods ---
    private void bindViews(View v) {
        groupPhoto = (CircleImageView) v.findViewById(R.id.ivGroupPhoto);
        groupNameInput = (EditText) v.findViewById(R.id.etGroupName);
        allowInviteSwitch = (SwitchCompat) v.findViewById(R.id.swAllowInvite);
    }

    private void setListeners() {
        groupPhoto.setOnClickListener(this);
        groupNameInput.addTextChangedListener(textWatcher);
    }

    private void readUsersArgument() {
        // The cast is unchecked; the list is whatever newInstance serialized into the arguments.
        selectedUsers = (ArrayList<FeedUser>) getArguments().getSerializable("group_conversation_users");
        if (selectedUsers == null || selectedUsers.size() == 0) {
            getActivity().finish();
        }
    }

    private void uploadGroupPhoto() {
        // Disabled again here so that a second tap cannot send another upload.
        AppUtils.setMenuItemEnabled(getContext(), createItem, false);
        if (TextUtils.isEmpty(photoFileName)) {
            // Only the first upload generates a name, which is the random string with a ".jpg"
            // suffix.
            photoFileName = AppUtils.generateRandomString()+ ".jpg";
        }
        if (!TextUtils.isEmpty(photoPath) && !TextUtils.isEmpty(photoFileName)) {
            ((TwineApplication)getActivity().getApplication()).getInboxService().uploadGroupPhoto(photoPath, photoFileName);
        }
    }

    private void createGroup() {
        AppUtils.setMenuItemEnabled(getContext(), createItem, false);
        User me = ((TwineApplication) getActivity().getApplication()).getCurrentUser();
        String groupName = groupNameInput.getText().toString();
        // Holds the uploaded photo's name, or null if no upload was ever started.
        String photoFileName = this.photoFileName;

        ArrayList<String> userIds= new ArrayList<>();
        // The current user comes first, followed by each selected user, all as strings; for
        // example, own id 7 with selected ids 12 and 15 gives ["7", "12", "15"].
        userIds.add(String.valueOf(me.getInboxUserId()));

        for (int i = 0; i < selectedUsers.size(); i++) {
            userIds.add(String.valueOf(selectedUsers.get(i).getInboxUserId()));
        }
        boolean isAllowInvites = allowInviteSwitch.isChecked();

        // request server to create group
        ((TwineApplication)getActivity().getApplication()).getInboxService()
                .createGroupConversation(groupName, photoFileName, userIds, isAllowInvites);
    }

    /**
     * Create is enabled only when no create request is pending, users exist and the name has at
     * least one character. A name of only spaces still counts as non-empty.
     */
    private void updateCreateButton() {
        if (!createPending && selectedUsers != null && selectedUsers.size() != 0) {
            if (TextUtils.isEmpty(groupNameInput.getText().toString())) {
                AppUtils.setMenuItemEnabled(getContext(), createItem, false);
            } else {
                AppUtils.setMenuItemEnabled(getContext(), createItem, true);
            }
        } else {
            AppUtils.setMenuItemEnabled(getContext(), createItem, false);
        }
    }

    private void showCreateFailure() {
        // Clearing this before the callers run updateCreateButton is what lets Create be enabled
        // again for a retry.
        createPending = false;
        ((TwineBaseActivity)getActivity()).hideLoading();
        DialogHelper.showMessage(getContext(), "", getString(R.string.tw_inbox_group_create_failed), null);
    }

    // --- Activity Override  ---
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Open Camera
        if (requestCode == 121) {
            // Only a successful result with a non-empty photo_path extra changes the photo.
            if (resultCode == Activity.RESULT_OK
                    && data != null
                    && data.getStringExtra("photo_path") != null
                    && !"".equalsIgnoreCase(data.getStringExtra("photo_path"))
                    ) {
                // Stored even if the file is missing, so Create will still try to upload it; only
                // the preview requires the file to exist.
                this.photoPath = data.getStringExtra("photo_path");
                final File file = new File(photoPath);
                if (file.exists()) {
                    // Decoding turns percent-escapes in the file URI back into plain characters
                    // before Glide loads it.
                    final String uri = Uri.decode(Uri.fromFile(file).toString());
                    Glide.with(this)
                            .load(uri)
                            .crossFade()
                            .into(groupPhoto);
                }
            }
        } else {
            // Other request codes get the default handling.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    // --- View.OnClickListener ---
    @Override
    public void onClick(View v) {
        // Registers this fragment with the activity under request code 121, so onActivityResult
        // above receives the camera result, and then starts the permission check.
        if (v == groupPhoto) {
            ((TwineBaseActivity) getActivity()).requestCodeOpenCamera = 121;
            ((TwineBaseActivity) getActivity()).setContextRequestOpenCamera(NewGroupFragment.this);
            ((TwineBaseActivity)getActivity()).checkCameraPermission(2);
        }
    }

    // --- TextWatcher --
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Re-checks Create after every edit of the group name.
            updateCreateButton();
        }
    };

    // --- EventBus ---

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InboxUploadGroupPhotoEvent event) {
        // A failed upload ends the attempt without creating the group, while success goes straight
        // on to createGroup with the stored file name.
        if (event.getStatus().equalsIgnoreCase("failed")) {
            showCreateFailure();
            updateCreateButton();
        } else if (event.getStatus().equalsIgnoreCase("success")){
            createGroup();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InboxCreateGroupConversationEvent event) {
        if (event.getStatus().equalsIgnoreCase("null")
                || event.getStatus().equalsIgnoreCase("failed")) {
            showCreateFailure();
            updateCreateButton();
        } else if (event.getStatus().equalsIgnoreCase("success")) {
            // The loading indicator stays visible here, because the flow only finishes on the
            // matching profile-update event.
            conversation = event.getInboxConversation();
            AnalyticsTracker.logCustomEvent(
                    getString(R.string.tw_fabric_tracking_group_chat_created));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InboxUpdateProfileForConversationEvent event) {
        if (event.getStatus().equalsIgnoreCase("success")) {
            InboxConversation newConversation = event.getConversation();
            // Ignores updates that arrive before creation succeeded or that belong to other
            // conversations.
            if (conversation != null
                    && newConversation != null
                    && conversation.getId() == newConversation.getId()) {
                ((TwineBaseActivity) getActivity()).hideLoading();
                ((TwineBaseActivity) getActivity()).openConversation(conversation.getId());
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        }
        // Runs for every update event; because createPending stays true after a successful create,
        // Create stays disabled.
        updateCreateButton();
    }

}
