/*
 * Lets the signed-in user edit a working copy of their profile and send it to the server: name,
 * bio, social handles, notification switches, custom info fields, label chips and work
 * experiences. The working copy in user comes from the application's current user or from saved
 * state. Every watcher and listener writes edits straight into it and then calls
 * refreshChangedState, which compares it with the application's current user and reports the
 * result to the host activity through setChanged. Custom info is shown either by a
 * CustomInfoAdapter list, when the IAm configuration is active, or by views built per field and
 * found again by the tag "dataGroup#name". Label chips sit in selectedListLayout in front of its
 * last child, the label input, and saveUser reads them back from there; work experiences are
 * edited in WorkExperienceActivity and merged back in onActivityResult.
 */
package com.mingle.twine.fragments.userprofiles;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.honestyapps.GameRev.R;
import com.mingle.global.utils.KeyboardUtil;
import com.mingle.global.utils.TintUtils;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.preferences.PreferenceHelper;
import com.mingle.twine.FeatureFlags;
import com.mingle.twine.activities.TwineBaseActivity;
import com.mingle.twine.activities.WorkExperienceActivity;
import com.mingle.twine.activities.userprofiles.EditUserProfileActivity;
import com.mingle.twine.session.UserSession;
import com.mingle.twine.databinding.FragmentUserProfileEditBinding;
import com.mingle.twine.fragments.BaseFragment;
import com.mingle.twine.fragments.PickerBottomSheetFragment;
import com.mingle.twine.models.CustomInfo;
import com.mingle.twine.models.Label;
import com.mingle.twine.models.User;
import com.mingle.twine.models.UserSetting;
import com.mingle.twine.models.WorkExperience;
import com.mingle.twine.models.eventbus.FetchingLocationEvent;
import com.mingle.twine.models.twine.onboarding.iam.IAm;
import com.mingle.twine.net.ApiCallback;
import com.mingle.twine.net.UserDataSyncService;
import com.mingle.twine.net.adapters.UserSerializer;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.DateUtils2;
import com.mingle.twine.utils.DialogHelper;
import com.mingle.twine.views.adapters.customfield.CustomInfoAdapter;
import com.mingle.twine.views.customviews.TagTokenViews;
import com.mingle.twine.views.recyclerview.TwineLinearLayoutManager;
import com.mingle.twine.views.textwatcher.AlphanumericTextWatcher;
import com.mingle.twine.views.adapters.viewholder.listenter.userprofiles.EditCustomFieldViewHolderListener;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class EditUserProfileFragment extends BaseFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private static final String logTag = EditUserProfileFragment.class.getSimpleName();

    /**
     * Receives taps on the profile image; while it is null, onClick ignores those taps.
     */
    private OnEditProfileFragmentInteraction interactionListener;

    /**
     * Working copy of the profile that all edits go into; refreshChangedState compares it with the
     * application's current user, and saveUser sends it.
     */
    private User user;

    /**
     * Holds the pending save callback; the callback itself keeps only a weak reference back to
     * this fragment.
     */
    private UpdateUserCallback updateCallback;

    private FragmentUserProfileEditBinding binding;

    /**
     * Suggestion pool built by loadLabels: the user's own labels first, then app setting labels
     * whose names are not yet present; a Label's isAdded flag marks whether it is currently shown
     * as a chip instead of a suggestion.
     */
    private ArrayList<Label> allLabels;
    /**
     * The same labels keyed by exact name; addLabelFromInput scans it case-insensitively so typed
     * text reuses an existing Label rather than creating a new one.
     */
    private Map<String, Label> labelsByName;
    /**
     * Names from the app setting's blacklist; it is always queried with the lowercased input text.
     */
    private Set<String> blockedLabelNames;

    /**
     * Read from UserSession in setupViewState before setupViews runs; while it is null or the IAm
     * feature is off, custom info uses the per-field view path.
     */
    private IAm iAmConfig;

    /**
     * Last value pushed to the host activity by setChanged.
     */
    private boolean hasChanges = false;
    /**
     * When true, refreshChangedState reports a change without comparing anything; work experience
     * edits and deletes set it, because the comparisons do not cover them, and a successful save
     * clears it.
     */
    private boolean forcedChange = false;

    /**
     * Stores the flag and forwards it to the host, but only when the host is an
     * EditUserProfileActivity; any other host only gets the local field updated.
     */
    public void setChanged(boolean isChanged) {
        hasChanges = isChanged;
        if (getActivity() instanceof EditUserProfileActivity) {
            ((EditUserProfileActivity) getActivity()).setProfileChanged(hasChanges);
        }
    }

    /*
     * Compare new modified user data with original user data
     * to determine if data has changed
     */
    private void refreshChangedState() {
        // The baseline is the application's current user, from which user was copied by
        // copyWithDefaults; only user receives edits here.
        User originalUser = ((TwineApplication) getActivity().getApplication()).getCurrentUser();
        // A forced change wins over every comparison below.
        if (forcedChange) {
            setChanged(true);
            return;
        }
        // The name is compared only when the name field is shown, which is whenever the career is
        // not IAm special data.
        if (!TwineApplication.getInstance().isIAmEnabled() || iAmConfig == null
                || !iAmConfig.isSpecialData(user.getCareer())) {
            // A null and an empty string count as equal, and text is compared case-insensitively,
            // so "Ann" against "ann" is no change, while "Ann" against "" is one.
            if ((!TextUtils.isEmpty(originalUser.getName()) && TextUtils.isEmpty(user.getName()))
                    || (TextUtils.isEmpty(originalUser.getName()) && !TextUtils.isEmpty(user.getName()))
                    || (!TextUtils.isEmpty(originalUser.getName()) && !TextUtils.isEmpty(user.getName())
                    && !originalUser.getName().equalsIgnoreCase(user.getName()))) {
                setChanged(true);
                return;
            }
        }
        // In IAm mode the whole parsed custom info is compared as a string, case-insensitively.
        if (TwineApplication.getInstance().isIAmEnabled() && iAmConfig != null) {
            if (!originalUser.parseCustomInfo().toString().equalsIgnoreCase(user.parseCustomInfo().toString())) {
                setChanged(true);
                return;
            }
        } else {
            // Without a view there are no field widgets to read, so the per-field comparison is
            // skipped.
            if (getView() != null) {
                // The data group is the career, or "default" when there is none; buildCustomFields
                // uses the same rule, so the tags looked up below match the views it built.
                String dataGroup = originalUser.getCareer() != null ? originalUser.getCareer() : "default";
                ArrayList<CustomInfo> customInfos = originalUser.getAppSetting().getUserCustomInfoFields()
                        .loadCustomInfoList(dataGroup);
                for (int i = 0; i < customInfos.size(); i++) {
                    // Image fields have no edit view and are never compared.
                    if ("image".equalsIgnoreCase(customInfos.get(i).getType())) {
                        continue;
                    }
                    CustomInfo customInfo = customInfos.get(i);
                    if (customInfo.isEditable()) {
                        if (TextUtils.isEmpty(originalUser.getCustomInfo())) {
                            return;
                        }
                        // A field missing from the stored JSON counts as "", so an empty widget
                        // for it is no change.
                        JsonObject jsonObject = new JsonParser().parse(originalUser.getCustomInfo())
                                .getAsJsonObject();
                        String value = "";
                        if (jsonObject.has(customInfo.getName())) {
                            value = jsonObject.get(customInfo.getName()).getAsString();
                        }
                        // Select fields show their value in a TextView, other fields in an
                        // EditText; both are found by the same "dataGroup#name" tag.
                        if ("select".equalsIgnoreCase(customInfo.getType())) {
                            String value2 = ((TextView) getView()
                                    .findViewWithTag(dataGroup + '#' + customInfo.getName())).getText()
                                    .toString();
                            if (!value.equalsIgnoreCase(value2)) {
                                setChanged(true);
                                return;
                            }
                        } else {
                            String value2 = ((EditText) getView()
                                    .findViewWithTag(dataGroup + '#' + customInfo.getName())).getText()
                                    .toString();
                            if (!value.equalsIgnoreCase(value2)) {
                                setChanged(true);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // About-you text follows the same empty-equals-null, case-insensitive rule as the name.
        if ((!TextUtils.isEmpty(originalUser.getAboutYou()) && TextUtils.isEmpty(user.getAboutYou()))
                || (TextUtils.isEmpty(originalUser.getAboutYou()) && !TextUtils.isEmpty(user.getAboutYou()))
                || (!TextUtils.isEmpty(originalUser.getAboutYou()) && !TextUtils.isEmpty(user.getAboutYou())
                && !originalUser.getAboutYou().equalsIgnoreCase(user.getAboutYou()))) {
            setChanged(true);
            return;
        }
        // Each switch is compared directly; populateFields sets both switches from user's settings
        // when the view is built.
        if (originalUser.getUserSetting().isPushNotificationEnable() != user.getUserSetting().isPushNotificationEnable()) {
            setChanged(true);
            return;
        }
        if (originalUser.getUserSetting().isEnterToSend() != user.getUserSetting().isEnterToSend()) {
            setChanged(true);
            return;
        }
        // The social handles below use the same empty-equals-null, case-insensitive comparison.
        if ((!TextUtils.isEmpty(originalUser.getTwitterUsername()) && TextUtils.isEmpty(user.getTwitterUsername()))
                || (TextUtils.isEmpty(originalUser.getTwitterUsername()) && !TextUtils.isEmpty(user.getTwitterUsername()))
                || (!TextUtils.isEmpty(originalUser.getTwitterUsername()) && !TextUtils.isEmpty(user.getTwitterUsername())
                && !originalUser.getTwitterUsername().equalsIgnoreCase(user.getTwitterUsername()))) {
            setChanged(true);
            return;
        }
        if ((!TextUtils.isEmpty(originalUser.getFbUsername()) && TextUtils.isEmpty(user.getFbUsername()))
                || (TextUtils.isEmpty(originalUser.getFbUsername()) && !TextUtils.isEmpty(user.getFbUsername()))
                || (!TextUtils.isEmpty(originalUser.getFbUsername()) && !TextUtils.isEmpty(user.getFbUsername())
                && !originalUser.getFbUsername().equalsIgnoreCase(user.getFbUsername()))) {
            setChanged(true);
            return;
        }
        if ((!TextUtils.isEmpty(originalUser.getInstagramUsername()) && TextUtils.isEmpty(user.getInstagramUsername()))
                || (TextUtils.isEmpty(originalUser.getInstagramUsername()) && !TextUtils.isEmpty(user.getInstagramUsername()))
                || (!TextUtils.isEmpty(originalUser.getInstagramUsername()) && !TextUtils.isEmpty(user.getInstagramUsername())
                && !originalUser.getInstagramUsername().equalsIgnoreCase(user.getInstagramUsername()))) {
            setChanged(true);
            return;
        }
        // No difference found, so the flag is cleared; typing a change and then undoing it returns
        // the host to the unchanged state.
        setChanged(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loading the user in onCreate means the working copy exists before onCreateView needs it,
        // and it is restored from the bundle after recreation.
        loadUser(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered once per view and unregistered in onDestroyView, so location events only
        // reach a live view.
        registerEventBus();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_profile_edit, container,
                false);

        // This must run before setupViews, because buildCustomFields and populateFields read
        // iAmConfig, which is set here.
        setupViewState();

        setupViews();

        styleLocationIcon();

        // Listeners are attached after the fields are filled, so the initial setText and
        // setChecked calls do not go through the watchers.
        bindListeners();

        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the key that loadUser reads back, so edits survive recreation.
        outState.putSerializable("arg-editable-user", user);
    }

    /**
     * Sets iAmConfig and shows or hides the work experience and tags sections according to the
     * feature flag and the app setting.
     */
    private void setupViewState() {
        iAmConfig = UserSession.getInstance().getIAm();

        if (!FeatureFlags.isWorkExperienceEnabled()) {
            binding.workExperienceTitle.setVisibility(View.GONE);
            binding.addWorkExperienceLayout.setVisibility(View.GONE);
        }

        if (user.getAppSetting().isLabelEnabled()) {
            binding.tagsLayout.setVisibility(View.VISIBLE);
            binding.tagsTitleText.setVisibility(View.VISIBLE);
        } else {
            binding.tagsLayout.setVisibility(View.GONE);
            binding.tagsTitleText.setVisibility(View.GONE);
        }

        showVersionInfo();
    }

    private void loadUser(Bundle savedInstanceState) {
        // The flag is reset on every load, including reloadUser, because a fresh copy has no
        // edits.
        setChanged(false);
        if (savedInstanceState == null) {
            // With no saved state, a new working copy is made from the application's current user.
            user = TwineApplication.getInstance().getCurrentUser().copyWithDefaults();
        } else {
            user = (User) savedInstanceState.getSerializable("arg-editable-user");
        }
    }

    /**
     * Discards all edits by copying the current user again and rebuilding the fields, chips, work
     * experience rows and image; it does nothing once the activity is finishing or gone.
     */
    public void reloadUser() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        loadUser(null);
        setupViews();
    }

    private void setupViews() {
        populateFields();

        loadLabels();

        refreshWorkExperiences();

        loadProfileImage();
    }

    /**
     * Walks every child except the last, which is the label input; with only the input present
     * (one child) the list is empty, and saveUser then sends delete_all_labels.
     */
    public ArrayList<String> getLabelNames() {
        ArrayList<String> labels = new ArrayList<>();
        if (binding.selectedListLayout.getChildCount() > 1) {
            for (int i = 0; i < binding.selectedListLayout.getChildCount() - 1; i++) {
                if (binding.selectedListLayout.getChildAt(i) != null
                        && binding.selectedListLayout.getChildAt(i).getTag() != null
                        && binding.selectedListLayout.getChildAt(i).getTag() instanceof Label) {
                    labels.add(
                            ((Label) binding.selectedListLayout.getChildAt(i).getTag()).getName());
                }
            }
        }

        return labels;
    }

    /**
     * Same walk as getLabelNames but returns the Label objects themselves; saveUser stores them in
     * user before serializing.
     */
    public ArrayList<Label> getLabels() {
        ArrayList<Label> labels = new ArrayList<>();

        if (binding.selectedListLayout.getChildCount() > 1) {
            for (int i = 0; i < binding.selectedListLayout.getChildCount() - 1; i++) {
                if (binding.selectedListLayout.getChildAt(i) != null
                        && binding.selectedListLayout.getChildAt(i).getTag() != null
                        && binding.selectedListLayout.getChildAt(i).getTag() instanceof Label) {
                    labels.add(
                            (Label) binding.selectedListLayout.getChildAt(i).getTag());
                }
            }
        }

        return labels;
    }

    /**
     * Rebuilds the suggestion chips on each call; callers pass lowercased text, and "" lists every
     * label not yet added. For example, "ru" matches "Running" but not "Brunch", because names
     * must start with the filter.
     */
    private synchronized void filterLabelSuggestions(String filter) {
        binding.notAllowedText.setVisibility(View.GONE);
        binding.suggestTitleText.setVisibility(View.VISIBLE);

        binding.suggestListLayout.setVisibility(View.VISIBLE);
        binding.suggestListLayout.removeAllViews();
        for (int i = 0; i < allLabels.size(); i++) {
            if ("".equalsIgnoreCase(filter) || allLabels.get(i).getName().toLowerCase().startsWith(filter)) {
                // Labels already shown as chips are left out of the suggestions.
                if (!allLabels.get(i).isAdded()) {
                    View tagView =
                            TagTokenViews.createSuggestTagView(getContext(), allLabels.get(i));
                    tagView.setTag(allLabels.get(i));
                    tagView.setOnClickListener(labelClickListener);
                    binding.suggestListLayout.addView(tagView);
                }
            }
        }

        // For free text that is not already a chip, an "add new" chip is offered; if the text is
        // blacklisted, the not-allowed message is shown instead and the suggestion list is hidden.
        if (user.getAppSetting().isUserDefinedLabelAllowed() && filter != null && filter.length() > 0) {
            if (!containsLabelChip(filter)) {
                if (blockedLabelNames.contains(filter.toLowerCase())) {
                    binding.notAllowedText.setVisibility(View.VISIBLE);
                    binding.suggestTitleText.setVisibility(View.GONE);

                    binding.suggestListLayout.setVisibility(View.GONE);
                }
                View tagView = TagTokenViews.createAddNewTagView(getContext());
                tagView.setOnClickListener(addLabelClickListener);
                binding.suggestListLayout.addView(tagView);
            }
        }

        // The title's visibility finally follows whether the list holds any child.
        if (binding.suggestListLayout.getChildCount() > 0) {
            binding.suggestTitleText.setVisibility(View.VISIBLE);
        } else {
            binding.suggestTitleText.setVisibility(View.GONE);
        }
    }

    /**
     * Compares names case-insensitively; the input child is passed over because its tag is not a
     * Label.
     */
    private boolean containsLabelChip(String input) {
        boolean contains = false;
        for (int i = 0; i < binding.selectedListLayout.getChildCount(); i++) {
            if (binding.selectedListLayout.getChildAt(i).getTag() instanceof Label) {
                if (input.equalsIgnoreCase(
                        ((Label) binding.selectedListLayout.getChildAt(i).getTag()).getName())) {
                    contains = true;
                    break;
                }
            }
        }

        return contains;
    }

    /**
     * Turns the trimmed input into a chip; it is reached from Enter or Done on the keyboard and
     * from the "add new" chip.
     */
    private void addLabelFromInput() {
        String labelText = binding.labelEdit.getText().toString().trim();
        if ("".equalsIgnoreCase(labelText)) {
            return;
        }

        // Text that is already a chip, in any letter case, adds nothing and leaves the input as
        // typed.
        if (containsLabelChip(labelText)) {
            return;
        }

        // The lowercased text is checked because the blacklist lookups are done in lowercase.
        if (blockedLabelNames.contains(labelText.toLowerCase())) {
            return;
        }

        View tokenView;
        Label newLabel;
        // A known label is reused when the text matches its name ignoring case, so typing
        // "running" adds the existing "Running" label.
        for (Map.Entry<String, Label> entry : labelsByName.entrySet()) {
            newLabel = entry.getValue();
            if (labelText.equalsIgnoreCase(entry.getKey())) {
                binding.labelEdit.setText("");
                // If that label is already a chip, the input is still cleared but nothing is
                // added.
                if (!newLabel.isAdded()) {
                    newLabel.setAdded(true);
                    tokenView = TagTokenViews.createTagView(getContext(), newLabel,
                            R.drawable.tw_shape_round_secondary_color,
                            R.color.tw_white_color);
                    tokenView.setTag(newLabel);
                    binding.selectedListLayout.addView(tokenView,
                            binding.selectedListLayout.getChildCount() - 1,
                            tokenView.getLayoutParams());
                    setChanged(true);

                    tokenView.setOnClickListener(removeLabelClickListener);
                    filterLabelSuggestions("");

                    updateLabelInputState();
                }

                return;
            }
        }

        // Free text becomes a new Label with id -1; removeLabelClickListener uses that id to tell
        // user-defined chips from known ones.
        newLabel = new Label(-1, labelText, "new");

        tokenView = TagTokenViews.createTagView(getContext(), newLabel, R.drawable.tw_shape_round_secondary_color,
                R.color.tw_white_color);
        tokenView.setTag(newLabel);
        // Chips are always inserted at childCount - 1, so the input stays the last child.
        binding.selectedListLayout.addView(tokenView,
                binding.selectedListLayout.getChildCount() - 1, tokenView.getLayoutParams());
        setChanged(true);

        tokenView.setOnClickListener(removeLabelClickListener);
        binding.labelEdit.setText("");
        filterLabelSuggestions("");

        updateLabelInputState();
    }

    private void updateLabelInputState() {
        // the last child of the selected list is the input field, so 7 children mean 6 labels
        if (binding.selectedListLayout.getChildCount() >= 7) {
            // Once the sixth label is added, the keyboard is closed because no more labels can be
            // typed.
            if (getActivity() != null && getActivity().getCurrentFocus() != null) {
                KeyboardUtil.hideKeyboard(getContext(),
                        getActivity().getCurrentFocus().getWindowToken());
            }

            // A focused input stays visible here; setLabelInputActive(false) hides it after a
            // short delay once the keyboard goes away.
            if (!binding.labelEdit.isFocused()) {
                binding.suggestTagLayout.setVisibility(View.GONE);
                binding.labelEdit.setEnabled(false);
                binding.labelEdit.setVisibility(View.INVISIBLE);
            }
        } else {
            binding.suggestTagLayout.setVisibility(View.VISIBLE);
            binding.labelEdit.setEnabled(true);
            binding.labelEdit.setVisibility(View.VISIBLE);
            // childCount - 1 is the number of chips, since the input is one child.
            setLabelHint(binding.selectedListLayout.getChildCount() - 1, binding.labelEdit);
        }
    }

    /**
     * Picks the hint from the number of chips, out of a maximum of six: 0 asks for a tag, 5 uses
     * the one-left text, and 4 formats the labels-left text with 6 - 4 = 2.
     */
    private void setLabelHint(int labelCount, EditText labelEdit) {
        String hint;
        if (labelCount == 0) {
            hint = getString(R.string.tw_edit_profile_enter_tag);
        } else if (6 - labelCount == 1) {
            hint = getString(R.string.tw_edit_profile_one_label_left);
        } else {
            hint = String.format(Locale.getDefault(),
                    getString(R.string.tw_edit_profile_labels_left),
                    6 - labelCount);
        }
        labelEdit.setHint(hint);
    }

    /**
     * Rebuilds the chips and the suggestion pool from the user's labels and the app setting's
     * labels; setupViews calls it, so it runs again on reloadUser.
     */
    public void loadLabels() {
        if (getActivity() == null
                || !(getActivity().getApplication() instanceof TwineApplication)) {
            return;
        }
        // The map is reset before the null checks, so a user without a label setting ends up with
        // an empty map and the older suggestion list.
        labelsByName = new HashMap<>();
        if (user == null || user.getAppSetting() == null || user.getAppSetting().getLabels() == null) {
            return;
        }

        allLabels = new ArrayList<>();
        blockedLabelNames = new HashSet<>();
        if (user.getAppSetting().getBlacklistLabels() != null) {
            blockedLabelNames.addAll(user.getAppSetting().getBlacklistLabels());
        }

        // Removes every chip while keeping the last child, the input.
        while (binding.selectedListLayout.getChildCount() > 1) {
            binding.selectedListLayout.removeViewAt(0);
        }

        View tokenView;
        if (user.getLabels() != null) {
            // The user's own labels become chips and are marked added.
            for (Label userLabel : user.getLabels()) {
                userLabel.setAdded(true);
                tokenView = TagTokenViews.createTagView(getContext(), userLabel,
                        R.drawable.tw_shape_round_secondary_color,
                        R.color.tw_white_color);
                tokenView.setTag(userLabel);
                binding.selectedListLayout.addView(tokenView,
                        binding.selectedListLayout.getChildCount() - 1,
                        tokenView.getLayoutParams());

                tokenView.setOnClickListener(removeLabelClickListener);

                labelsByName.put(userLabel.getName(), userLabel);
                allLabels.add(userLabel);
            }
        }

        Label label;
        // App labels start as not added; one whose exact name is already in the map is skipped, so
        // the user's copy keeps its added state.
        for (int i = 0; i < user.getAppSetting().getLabels().size(); i++) {
            label = user.getAppSetting().getLabels().get(i);
            label.setAdded(false);
            if (!labelsByName.containsKey(label.getName())) {
                labelsByName.put(label.getName(), label);
                allLabels.add(label);
            }
        }
        filterLabelSuggestions("");

        binding.labelEdit.setText("");
        // The typed text is lowercased here because filterLabelSuggestions compares against
        // lowercased names.
        binding.labelEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filterLabelSuggestions(s.toString().toLowerCase());
            }
        });

        binding.labelEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // && binds tighter than ||, so this fires on an Enter key event or on the Done
                // action; returning false lets the default editor handling still run.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        || actionId == EditorInfo.IME_ACTION_DONE) {
                    addLabelFromInput();
                }
                return false;
            }
        });

        // Sets the input's visibility and hint for the number of chips just loaded.
        updateLabelInputState();
    }

    /**
     * Returns false and shows a message for the first required field left empty; the IAm path
     * delegates to the adapter, and a NullPointerException anywhere also yields false.
     */
    public boolean validateCustomFields() {
        boolean isValid = true;
        try {
            if (TwineApplication.getInstance().isIAmEnabled() && UserSession.getInstance().getIAm() != null
                    && customFieldsAdapter != null) {
                isValid = customFieldsAdapter.validate();
            } else {
                ArrayList<CustomInfo> customInfos =
                        user.getAppSetting().getUserCustomInfoFields().loadCustomInfoList("default");
                if (customInfos != null && customInfos.size() > 0) {
                    for (int i = 0; i < customInfos.size(); i++) {
                        if ("image".equalsIgnoreCase(
                                customInfos.get(i).getType())) {
                            continue;
                        }
                        CustomInfo customInfo = customInfos.get(i);
                        // Only creatable fields are required.
                        if (customInfo.isCreatable()) {
                            View view = binding.editCustomInfoLayout.findViewWithTag(
                                    "default" +
                                            '#' +
                                            customInfo.getName());
                            // Only EditText widgets are checked, so select fields always pass
                            // here.
                            if (view != null && view instanceof EditText) {
                                EditText editText = (EditText) view;
                                if (TextUtils.isEmpty(editText.getText().toString())) {
                                    isValid = false;
                                    DialogHelper.showMessage(getContext(), "",
                                            "Please input " + customInfo.getDisplayName(),
                                            null);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            isValid = false;
        }

        return isValid;
    }

    /**
     * Builds the custom info JSON that goes into user. Outside IAm mode, editable fields are read
     * from their widgets and other fields keep their stored values; for example, editable "city"
     * showing "Paris" plus stored {"code":"X1"} gives {"city":"Paris","code":"X1"}.
     */
    private String buildCustomFieldsJson() {
        String dataContent;
        if (TwineApplication.getInstance().isIAmEnabled() && UserSession.getInstance().getIAm() != null
                && customFieldsAdapter != null) {
            dataContent = customFieldsAdapter.buildInfoJson();
        } else {
            JsonObject customInfoObject = new JsonObject();
            User originalUser =
                    ((TwineApplication) getActivity().getApplication()).getCurrentUser();

            String dataGroup =
                    originalUser.getCareer() != null ? originalUser.getCareer() : "default";
            ArrayList<CustomInfo> customInfos = originalUser.getAppSetting().getUserCustomInfoFields().loadCustomInfoList(
                    dataGroup);
            for (int i = 0; i < customInfos.size(); i++) {
                if ("image".equalsIgnoreCase(
                        customInfos.get(i).getType())) {
                    continue;
                }
                CustomInfo customInfo = customInfos.get(i);
                // Editable fields are taken from the screen only while a view exists; otherwise
                // they fall into the stored-value branch.
                if (customInfo.isEditable() && getView() != null) {
                    if ("select".equalsIgnoreCase(
                            customInfo.getType())) {
                        TextView customFieldTextView = (TextView) getView().findViewWithTag(
                                dataGroup + '#'
                                        + customInfo.getName());
                        customInfoObject.addProperty(customInfo.getName(),
                                customFieldTextView.getText().toString());
                    } else {
                        EditText customFieldEditText = (EditText) getView().findViewWithTag(
                                dataGroup + '#'
                                        + customInfo.getName());
                        customInfoObject.addProperty(customInfo.getName(),
                                customFieldEditText.getText().toString());
                    }
                } else {
                    // Reaching a field with no stored custom info at all makes the whole result
                    // "".
                    if (TextUtils.isEmpty(originalUser.getCustomInfo())) {
                        return "";
                    }
                    String payloadJson = originalUser.getCustomInfo();
                    JsonParser gson = new JsonParser();
                    JsonObject jsonObject = gson
                            .parse(payloadJson).getAsJsonObject();
                    // A field missing from the stored JSON is written as "".
                    customInfoObject.addProperty(customInfo.getName(),
                            jsonObject.has(customInfo.getName())
                                    ? jsonObject.get(customInfo.getName()).getAsString() : "");
                }
            }

            dataContent = customInfoObject.toString();
        }

        return dataContent;
    }

    /**
     * Shows custom info either as a RecyclerView driven by CustomInfoAdapter in IAm mode, or as
     * one view per field added to editCustomInfoLayout.
     */
    private void buildCustomFields() {
        if (TwineApplication.getInstance().isIAmEnabled() && iAmConfig != null) {
            binding.editCustomInfoLayout.setVisibility(View.GONE);
            binding.editCustomInfoList.setVisibility(View.VISIBLE);

            // The adapter gets the parsed custom info, whether the career is special data, the IAm
            // custom fields of the entry whose display name equals the career, and
            // customFieldListener for change callbacks.
            customFieldsAdapter = new CustomInfoAdapter(getContext(), getChildFragmentManager(), user.parseCustomInfo(),
                    iAmConfig.isSpecialData(user.getCareer()),
                    iAmConfig.findDataByDisplayName(user.getCareer()).getIAmCustomFields(), customFieldListener);
            binding.editCustomInfoList.setLayoutManager(new TwineLinearLayoutManager(getContext()));
            binding.editCustomInfoList.setAdapter(customFieldsAdapter);
        } else {
            binding.editCustomInfoList.setVisibility(View.GONE);
            binding.editCustomInfoLayout.setVisibility(View.VISIBLE);

            User originalUser =
                    ((TwineApplication) getActivity().getApplication()).getCurrentUser();

            String dataGroup =
                    originalUser.getCareer() != null ? originalUser.getCareer() : "default";
            ArrayList<CustomInfo> customInfos = originalUser.getAppSetting().getUserCustomInfoFields().loadCustomInfoList(
                    dataGroup);

            // The old field views are cleared first, so a rebuild from reloadUser does not
            // duplicate them.
            binding.editCustomInfoLayout.removeAllViews();

            for (int i = 0; i < customInfos.size(); i++) {
                if ("image".equalsIgnoreCase(
                        customInfos.get(i).getType())) {
                    continue;
                }

                CustomInfo customInfo = customInfos.get(i);
                // Fields that are not displayable get no view.
                if (!customInfo.isDisplayable()) {
                    continue;
                }

                // Fields named booth_code or code are never shown for editing.
                if ("booth_code".equalsIgnoreCase(customInfo.getName())
                        || "code".equalsIgnoreCase(customInfo.getName())) {
                    continue;
                }

                // Without stored custom info, no further field views are built.
                if (TextUtils.isEmpty(originalUser.getCustomInfo())) {
                    return;
                }
                String payloadJson = originalUser.getCustomInfo();
                JsonParser gson = new JsonParser();
                JsonObject jsonObject =
                        gson.parse(payloadJson).getAsJsonObject();
                String value = "";
                if (jsonObject.has(customInfo.getName())) {
                    value = jsonObject.get(customInfo.getName()).getAsString();
                }

                // createEditView tags the value widget "dataGroup#name"; refreshChangedState,
                // buildCustomFieldsJson and the code below all find it by that tag.
                View view = customInfo.createEditView(getContext(), dataGroup, value);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                binding.editCustomInfoLayout.addView(view, layoutParams);

                if ("select"
                        .equalsIgnoreCase(customInfo.getType())) {
                    final TextView selectedView =
                            (TextView) view.findViewWithTag(dataGroup + '#'
                                    + customInfo.getName());
                    final View wrapperView =
                            view.findViewWithTag(dataGroup + '#'
                                    + customInfo.getName() + '#' + "wrapper");
                    // Only editable select fields open a picker; read-only ones just show their
                    // value.
                    if (customInfo.isEditable()) {
                        PickerBottomSheetFragment.SpinnerBottomSheetInteractionListener listener = new PickerBottomSheetFragment.SpinnerBottomSheetInteractionListener() {
                            @Override
                            public void onValueSelected(int selectedPosition) {
                                // The selected position indexes getValidData, the same list handed
                                // to showPicker.
                                selectedView.setText(customInfo.getValidData().get(selectedPosition));
                                // The JSON is rebuilt only while the activity is alive, since
                                // buildCustomFieldsJson reads the application through getActivity.
                                if (getActivity() != null && !getActivity().isFinishing()
                                        && getActivity().getApplication() instanceof TwineApplication) {
                                    String payloadJson = buildCustomFieldsJson();

                                    user.setCustomInfo(payloadJson);
                                }

                                refreshChangedState();
                            }
                        };
                        wrapperView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String selectedValue = "";
                                if (selectedView.getText() != null && !TextUtils.isEmpty(selectedView.getText().toString())) {
                                    selectedValue = selectedView.getText().toString();
                                }
                                showPicker(customInfo.getValidData(), selectedValue, listener);
                            }
                        });
                    }
                } else if ("text"
                        .equalsIgnoreCase(customInfo.getType())) {
                    // A location text field takes the place of the separate location row, which is
                    // hidden.
                    if (customInfo.getName().equalsIgnoreCase("location")) {
                        binding.locationItem.setVisibility(View.GONE);
                    }
                    EditText customEditText =
                            (EditText) view.findViewWithTag(dataGroup + '#'
                                    + customInfo.getName());
                    if (customInfo.isEditable()) {
                        // The name field turns off suggestions and gets an
                        // AlphanumericTextWatcher; this branch adds no listener that rebuilds the
                        // JSON.
                        if ("name".equalsIgnoreCase(customInfo.getName())) {
                            customEditText.setInputType(
                                    InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                            customEditText.addTextChangedListener(
                                    new AlphanumericTextWatcher(
                                            customEditText));
                        } else {
                            customEditText.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    if (getActivity() != null && !getActivity().isFinishing()
                                            && getActivity().getApplication() instanceof TwineApplication) {
                                        String payloadJson = buildCustomFieldsJson();
                                        user.setCustomInfo(payloadJson);
                                    }

                                    refreshChangedState();
                                }
                            });
                        }
                    } else {
                        // Non-editable text fields are shown disabled.
                        customEditText.setEnabled(false);
                    }
                }
            }
        }
    }

    /**
     * Opens a bottom sheet picker preselected on the first entry that equals selectedValue
     * ignoring case; for example, ["A","B","C"] with "b" selects 1, and an unmatched or empty
     * value selects 0. Null or empty data opens nothing.
     */
    public void showPicker(ArrayList<String> data, String selectedValue, PickerBottomSheetFragment.SpinnerBottomSheetInteractionListener listener) {
        if (data == null || data.isEmpty()) {
            return;
        }

        int selectedPosition = 0;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).equalsIgnoreCase(selectedValue)) {
                selectedPosition = i;
                break;
            }
        }
        PickerBottomSheetFragment fragment = PickerBottomSheetFragment.newInstance(data.toArray(new String[0]), selectedPosition);
        fragment.setListener(listener);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.add(fragment, fragment.getTag());
        // commitAllowingStateLoss lets the sheet be added even after the activity has saved its
        // state, rather than throwing.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Copies user's values into the widgets; it does nothing unless the activity is alive and its
     * application is a TwineApplication.
     */
    private void populateFields() {
        if (getActivity() == null || getActivity().isFinishing() || !(getActivity().getApplication()
                instanceof TwineApplication)) {
            return;
        }

        buildCustomFields();

        // For IAm special data the name field is hidden; the name then comes from the "company"
        // custom field in customFieldListener.
        if (TwineApplication.getInstance().isIAmEnabled() && iAmConfig != null
                && iAmConfig.isSpecialData(user.getCareer())) {
            binding.nameItem.setVisibility(View.GONE);
        } else {
            binding.nameItem.setVisibility(View.VISIBLE);
            binding.nameEdit.setText(user.getName());
        }
        binding.aboutYouEdit.setText(user.getAboutYou());

        UserSetting userGlobalSetting = user.getUserSetting();
        // Without user settings, the switches keep their layout defaults.
        if (userGlobalSetting != null) {
            binding.pushNotificationSwitch.setChecked(userGlobalSetting.isPushNotificationEnable());
            binding.enterKeySwitch.setChecked(userGlobalSetting.isEnterToSend());
        }

        binding.facebookEdit.setText(user.getFbUsername());
        binding.twitterEdit.setText(user.getTwitterUsername());
        binding.instagramEdit.setText(user.getInstagramUsername());

        updateLocationText();
    }

    /**
     * Loads the primary media thumbnail with Glide, or shows the placeholder when there is no URL.
     */
    private void loadProfileImage() {
        String imgL = user.getPrimaryMediaThumbUrl();
        if (!TextUtils.isEmpty(imgL)) {
            Glide.with(this).load(imgL).into(binding.profileImage);
        } else {
            binding.profileImage.setImageResource(R.drawable.tw_image_holder);
        }
    }

    /**
     * Shows the fixed version name and code through the settings format strings.
     */
    private void showVersionInfo() {
        String versionCode = String.valueOf(2);
        String versionName = "1.0.1";
        binding.versionNameText.setText(
                getString(R.string.tw_setting_version_name,
                        versionName));
        binding.versionCodeText.setText(
                getString(R.string.tw_setting_version_code,
                        versionCode));
    }

    /**
     * Hides the rest of the profile while the focused label input is active. When it becomes
     * inactive with six chips, the input is hidden after 500 ms, and the scroll view moves down by
     * getMaxScrollAmount. When the input is not focused, only the inactive case has an effect, and
     * it shows the layout again.
     */
    public void setLabelInputActive(boolean isActive) {
        if (binding.labelEdit.isFocused()) {
            binding.editProfileLayout.setVisibility(isActive ? View.GONE : View.VISIBLE);
            if (!isActive && binding.selectedListLayout.getChildCount() >= 7) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.suggestTagLayout.setVisibility(View.GONE);
                        binding.labelEdit.setEnabled(false);
                        binding.labelEdit.setVisibility(View.INVISIBLE);
                    }
                }, 500);
            }
            if (!isActive) {
                binding.scrollView.scrollTo(0, binding.scrollView.getMaxScrollAmount());
            }
        } else {
            if (!isActive) {
                binding.editProfileLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Set only on the IAm path of buildCustomFields; validateCustomFields and
     * buildCustomFieldsJson check it for null before using it.
     */
    private CustomInfoAdapter customFieldsAdapter;

    private void styleLocationIcon() {
        TintUtils.tintImageTheme(binding.locationIcon, R.drawable.tw_rotate_ic,
                R.color.tw_primaryColor, true);
    }

    /**
     * Wires the watchers and listeners that write edits into user and refresh the change state.
     */
    private void bindListeners() {
        binding.nameEdit.addTextChangedListener(new AlphanumericTextWatcher(binding.nameEdit) {
            @Override
            public void afterTextChanged(Editable s) {
                // Debounces the username check: each keystroke cancels the pending run and
                // schedules a new one 200 ms later, so only the last edit within that window is
                // checked.
                handler.removeCallbacks(usernameCheckRunnable);

                if (!TextUtils.isEmpty(binding.nameEdit.getText().toString())) {
                    super.afterTextChanged(s);
                    user.setName(binding.nameEdit.getText().toString().trim());

                    handler.postDelayed(usernameCheckRunnable, 200);
                } else {
                    // An empty name is stored as null, which refreshChangedState treats the same
                    // as "".
                    user.setName(null);
                }

                refreshChangedState();
            }
        });
        binding.nameEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        // Each watcher copies one field's trimmed text into user: bioWatcher the about-you text,
        // locationWatcher the twitter handle, titleWatcher the facebook handle and emailWatcher
        // the instagram handle.
        binding.aboutYouEdit.addTextChangedListener(bioWatcher);
        binding.twitterEdit.addTextChangedListener(locationWatcher);
        binding.facebookEdit.addTextChangedListener(titleWatcher);
        binding.instagramEdit.addTextChangedListener(emailWatcher);

        binding.profileImage.setOnClickListener(this);
        binding.pushNotificationSwitch.setOnCheckedChangeListener(this);
        binding.enterKeySwitch.setOnCheckedChangeListener(this);
        binding.locationIcon.setOnClickListener(this);
        binding.addExperienceText.setOnClickListener(this);

        // LinkMovementMethod makes the links in appUrlText respond to taps.
        binding.appUrlText.setMovementMethod(LinkMovementMethod.getInstance());

        // Any touch on the root closes the keyboard; returning false lets the touch keep reaching
        // child views.
        binding.rootLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (getActivity() != null && !getActivity().isFinishing()
                        && getActivity().getCurrentFocus() != null) {
                    KeyboardUtil.hideKeyboard(getActivity(),
                            getActivity().getCurrentFocus().getWindowToken());
                }
                return false;
            }
        });

        // Tapping the chip area focuses the label input and asks for the soft keyboard.
        binding.selectedListLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.labelEdit.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(binding.labelEdit, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    /**
     * Shows the host's loading indicator when the host is a TwineBaseActivity; saveUser passes
     * false, so it cannot be cancelled.
     */
    private void setProgressVisible(boolean cancelable) {
        if (getActivity() instanceof TwineBaseActivity) {
            ((TwineBaseActivity) getActivity()).showLoading(cancelable);
        }
    }

    private void hideProgress() {
        if (getActivity() instanceof TwineBaseActivity) {
            ((TwineBaseActivity) getActivity()).hideLoading();
        }
    }

    /**
     * Sends the working copy to the server. Labels are first copied from the chips into user, user
     * is serialized with UserSerializer, and the JSON is parsed back into a map so that extra keys
     * can be added before the updateUser request is queued.
     */
    public void saveUser() {
        setProgressVisible(false);

        user.setLabels(getLabels());
        GsonBuilder gsonBuilder = new GsonBuilder();

        gsonBuilder.registerTypeAdapter(User.class, new UserSerializer());

        Gson gson = gsonBuilder.create();
        String userJson = gson.toJson(user, User.class);

        final Type type = new TypeToken<HashMap<String, Object>>() {
                }.getType();
        // Gson reads untyped JSON numbers into this map as Double values.
        Map<String, Object> extraFields = new Gson().fromJson(userJson, type);

        ArrayList<String> labels = getLabelNames();
        // With no chips, the request asks for all labels to be deleted instead of sending an empty
        // list.
        if (labels == null || labels.size() == 0) {
            extraFields.put("delete_all_labels", true);
        } else {
            extraFields.put("labels", labels);
        }
        extraFields.put("device_id", PreferenceHelper.getDeviceId(getContext()));

        Call<User> call = ((TwineApplication) getActivity().getApplication())
                .getRetrofitHelper().getApi()
                .updateUser(user.getId(),
                        extraFields);
        // The callback is kept in a field until onDestroy clears it.
        updateCallback = new UpdateUserCallback(this);
        call.enqueue(updateCallback);
    }

    /**
     * Handles the save response through a WeakReference, so the queued request does not keep a
     * destroyed fragment in memory.
     */
    private static class UpdateUserCallback extends ApiCallback<User> {
        private WeakReference<EditUserProfileFragment> fragmentRef;

        private UpdateUserCallback(EditUserProfileFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onResponse(Call<User> call, Response<User> response) {
            // Responses that arrive after the fragment has left its activity, or while it is being
            // removed, are dropped.
            if (fragmentRef.get() == null || fragmentRef.get().getActivity() == null
                    || fragmentRef.get().getActivity().isFinishing() || !fragmentRef.get().isAdded()
                    || fragmentRef.get().isDetached() || fragmentRef.get().isRemoving()) {
                return;
            }

            fragmentRef.get().hideProgress();
            if (response.isSuccessful()) {
                // On success both change flags are cleared and the data sync service is started.
                fragmentRef.get().setChanged(false);
                fragmentRef.get().setForcedChange(false);
                UserDataSyncService.start(fragmentRef.get().getContext());
            } else {
                // A non-success HTTP response shows the generic error dialog, and the edits stay
                // in place.
                DialogHelper.showMessage(fragmentRef.get().getContext(), fragmentRef.get()
                        .getString(R.string.tw_error), fragmentRef.get().getString(R.string
                        .tw_error_unknown), null);
            }
        }

        @Override
        public void onFailure(Call<User> call, Throwable throwable) {
            if (fragmentRef.get() == null || fragmentRef.get().getActivity() == null
                    || fragmentRef.get().getActivity().isFinishing() || !fragmentRef.get().isAdded()
                    || fragmentRef.get().isDetached() || fragmentRef.get().isRemoving()) {
                return;
            }

            fragmentRef.get().hideProgress();
            // Network or conversion failures show the same generic error.
            DialogHelper.showMessage(fragmentRef.get().getContext(),
                    fragmentRef.get().getString(R.string.tw_error),
                    fragmentRef.get().getString(R.string.tw_error_unknown), null);
        }
    }

    /**
     * Merges the work experience returned by WorkExperienceActivity into user. An entry is matched
     * first by server id, then by local id, and is appended when neither matches.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(logTag, "onActivityResult: requestCode = " + requestCode + " - resultCode: " + resultCode);

        // Request code 1 is used both by startAddWorkExperience and by startEditWorkExperience.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.getSerializableExtra("EXPERIENCE_RESULT") instanceof WorkExperience) {
                    WorkExperience result = (WorkExperience) data.getSerializableExtra("EXPERIENCE_RESULT");
                    Log.i(logTag, "onActivityResult: work experience size: " + user.getWorkExperiences().size());
                    boolean found = false;
                    // A matched entry replaces the one in the list and its row is rebound in
                    // place; an unmatched one is appended.
                    if (result.getId() != null) {
                        for (int i = 0; i < user.getWorkExperiences().size(); i++) {
                            if (result.getId().equals(user.getWorkExperiences().get(i).getId())) {
                                user.getWorkExperiences().set(i, result);
                                bindWorkExperienceView(result, true);
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            user.getWorkExperiences().add(result);
                            addWorkExperience(result);
                        }
                    } else if (result.getLocalId() != null) {
                        // Entries not yet saved to the server are matched by their local id.
                        for (int i = 0; i < user.getWorkExperiences().size(); i++) {
                            if (result.getLocalId().equals(user.getWorkExperiences().get(i).getLocalId())) {
                                user.getWorkExperiences().set(i, result);
                                bindWorkExperienceView(result, true);
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            user.getWorkExperiences().add(result);
                            addWorkExperience(result);
                        }
                    } else {
                        // With neither id, the result is always treated as new.
                        user.getWorkExperiences().add(result);
                        addWorkExperience(result);
                    }

                    // The rows are rebuilt anyway, so the list appears sorted.
                    refreshWorkExperiences();

                    // Work experience changes are outside refreshChangedState's comparisons, so
                    // they are forced.
                    setForcedChange(true);
                    refreshChangedState();
                }
            }
        }
    }

    public void setInteractionListener(OnEditProfileFragmentInteraction listener) {
        this.interactionListener = listener;
    }

    /**
     * Handles taps on the profile image, the location icon and the add-experience text.
     */
    @Override
    public void onClick(View v) {
        if (v == binding.profileImage) {
            if (interactionListener != null) {
                interactionListener.onLayoutImageProfileClick();
            }
        } else if (v == binding.locationIcon) {
            // Starts a location fetch; its progress arrives as a FetchingLocationEvent handled by
            // onEvent.
            TwineApplication.getInstance().fetchLocation();
        } else if (v == binding.addExperienceText) {
            startAddWorkExperience();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both switches write straight into user's settings, which refreshChangedState compares
        // with the original.
        if (buttonView == binding.pushNotificationSwitch) {
            user.getUserSetting().setPushNotificationEnable(isChecked);
        } else if (buttonView == binding.enterKeySwitch) {
            user.getUserSetting().setEnterToSend(isChecked);
        }

        refreshChangedState();
    }

    /**
     * Requires a trimmed name of 2 to 30 characters when the name field is shown; "A" fails and
     * "Al" passes. When the field is hidden for IAm special data, it always returns true.
     */
    public boolean isUsernameValid() {
        boolean isValid = true;
        if (!TwineApplication.getInstance().isIAmEnabled() || iAmConfig == null
                || !iAmConfig.isSpecialData(user.getCareer())) {
            String username = binding.nameEdit.getText().toString().trim();
            if (TextUtils.isEmpty(username)
                    || username.length() < 2
                    || username.length() > 30) {
                isValid = false;
            }
        }

        return isValid;
    }

    public void hideKeyboard() {
        if (getActivity() == null || getActivity().isFinishing()
                || getActivity().getCurrentFocus() == null) {
            return;
        }

        KeyboardUtil.hideKeyboard(getActivity(), getActivity().getCurrentFocus().getWindowToken());
        // Focus moves to the root so that no input keeps it after the keyboard closes.
        binding.rootLayout.requestFocus();
    }

    @Override
    public void onDestroyView() {
        // Pairs with registerEventBus in onCreateView, so events stop once the view is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Drops the strong reference to the pending callback.
        updateCallback = null;
        super.onDestroy();
    }

    private void registerEventBus() {
        // The check is there because EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Delivered on the main thread, so the views can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FetchingLocationEvent event) {
        updateLocationAnimation(getContext(), binding.locationIcon, event.isFetching());
    }

    /**
     * Starts the rotate animation while a fetch runs and clears it when it stops, then refreshes
     * the location text in both cases.
     */
    private void updateLocationAnimation(Context context, View target, boolean isRefreshing) {
        if (isRefreshing) {
            if (target.getAnimation() == null || !target.getAnimation().hasEnded()) {
                target.clearAnimation();
                Animation rotate = AnimationUtils.loadAnimation(context, R.anim.rotate);
                target.setVisibility(View.VISIBLE);
                target.startAnimation(rotate);
            }
        } else {
            target.clearAnimation();
        }

        updateLocationText();
    }

    private void updateLocationText() {
        // Reads the stored location name from preferences, with "" when none is stored.
        String locationStr = PreferenceHelper.getString2(getContext(),
                "com.honestyapps.GameRev.KEY_LOCATION_NAME", "");
        binding.locationText.setText(locationStr);
    }

    /**
     * Rebuilds every work experience row from user's list after sorting it with
     * AppUtils.sortWorkExperiences.
     */
    private void refreshWorkExperiences() {
        Log.i(logTag, "updateWorkExperience: workExperience size: " + user.getWorkExperiences().size());
        // Rows already in the layout are removed; with an empty list the divider is hidden too.
        binding.workExperienceLayout.removeAllViews();
        if (user.getWorkExperiences().isEmpty()) {
            binding.addExperienceLine.setVisibility(View.GONE);
        } else {
            binding.addExperienceLine.setVisibility(View.VISIBLE);
            AppUtils.sortWorkExperiences(user.getWorkExperiences());
            for (WorkExperience experience : user.getWorkExperiences()) {
                addWorkExperience(experience);
            }
        }
    }

    /**
     * Adds a new row and re-evaluates the change state.
     */
    private void addWorkExperience(WorkExperience experience) {
        bindWorkExperienceView(experience, false);
        refreshChangedState();
    }

    /**
     * Fills a work experience row. With isUpdated, the existing row whose tagged entry has the
     * same id or local id is reused in place; otherwise a new row is inflated and appended.
     */
    private void bindWorkExperienceView(final WorkExperience workExperience, boolean isUpdated) {
        binding.addExperienceLine.setVisibility(View.VISIBLE);
        View experienceView = null;
        if (isUpdated) {
            WorkExperience currentExp;
            for (int j = 0; j < binding.workExperienceLayout.getChildCount(); j++) {
                View currentView = binding.workExperienceLayout.getChildAt(j);
                if (currentView.getTag() instanceof WorkExperience) {
                    currentExp = (WorkExperience) currentView.getTag();
                    if ((workExperience.getId() != null && workExperience.getId().equals(currentExp.getId()))
                            || (workExperience.getLocalId() != null
                            && workExperience.getLocalId().equals(currentExp.getLocalId()))) {
                        experienceView = currentView;
                        break;
                    }
                }
            }
        }

        if (experienceView == null) {
            experienceView = View.inflate(getContext(), R.layout.view_work_experience, null);
        }
        TextView tvTitle = (TextView) experienceView.findViewById(R.id.tvTitle);
        TextView tvDate = (TextView) experienceView.findViewById(R.id.tvDate);
        TextView tvDes = (TextView) experienceView.findViewById(R.id.tvDescription);
        final View imgDelete = experienceView.findViewById(R.id.imgDelete);

        String title = getString(R.string.tw_edit_profile_work_experience_title, workExperience.getTitle(),
                workExperience.getCompanyName());
        // From API 24 the flag-taking fromHtml is used; older versions only have the one-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvTitle.setText(Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvTitle.setText(Html.fromHtml(title));
        }

        // Dates are reformatted from "yyyy-MM-dd" to "MMM yyyy", so "2019-03-01" shows as "Mar
        // 2019" in an English locale.
        String fromDate =
                DateUtils2.reformatDate(workExperience.getFromDate(), "yyyy-MM-dd",
                        "MMM yyyy");
        String toDate = getString(R.string.tw_edit_profile_work_experience_present);
        // The end date reads "present" for current jobs or when no end date is set.
        if (!workExperience.isCurrent() && workExperience.getToDate() != null) {
            toDate =
                    DateUtils2.reformatDate(workExperience.getToDate(), "yyyy-MM-dd",
                            "MMM yyyy");
        }

        tvDate.setText(getString(R.string.tw_edit_profile_work_experience_date, fromDate, toDate));

        if (TextUtils.isEmpty(workExperience.getDescription())) {
            tvDes.setVisibility(View.GONE);
        } else {
            tvDes.setVisibility(View.VISIBLE);
            tvDes.setText(workExperience.getDescription());
        }

        final View rowView = experienceView;
        imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting removes the entry from user and its row from the layout.
                user.getWorkExperiences().remove(workExperience);
                binding.workExperienceLayout.removeView(rowView);
                // Only entries already saved on the server need their id sent for deletion and a
                // forced change; entries that were only local simply disappear.
                if (workExperience.getId() != null) {
                    if (user.getWorkExperienceDeletedIds() == null) {
                        user.setWorkExperienceDeletedIds(new ArrayList<Integer>());
                    }
                    user.getWorkExperienceDeletedIds().add(workExperience.getId());
                    setForcedChange(true);
                    setChanged(true);
                }
            }
        });

        experienceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startEditWorkExperience(workExperience);
            }
        });
        // The tag lets a later update find this row again by id or local id.
        experienceView.setTag(workExperience);
        // A reused row is already in the layout, so only new rows are added.
        if (!isUpdated) {
            binding.workExperienceLayout.addView(experienceView);
        }
    }

    /**
     * Opens an empty editor; the result comes back through onActivityResult with request code 1.
     */
    private void startAddWorkExperience() {
        Intent intent = new Intent(getContext(), WorkExperienceActivity.class);
        startActivityForResult(intent, 1);
    }

    /**
     * Opens the editor on an existing entry, passed as EXPERIENCE_EXTRA.
     */
    private void startEditWorkExperience(WorkExperience experience) {
        Intent intent = new Intent(getContext(), WorkExperienceActivity.class);
        intent.putExtra("EXPERIENCE_EXTRA", experience);
        startActivityForResult(intent, 1);
    }

    /**
     * Turns a tapped suggestion into a chip in front of the input, marks its label added, clears
     * the input and refreshes the suggestions and input state.
     */
    private View.OnClickListener labelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() == null || !(v.getTag() instanceof Label)) {
                return;
            }
            View tokenView = TagTokenViews.createTagView(getContext(), (Label) v.getTag(),
                    R.drawable.tw_shape_round_secondary_color,
                    R.color.tw_white_color);
            tokenView.setTag(v.getTag());
            binding.selectedListLayout.addView(tokenView,
                    binding.selectedListLayout.getChildCount() - 1, tokenView.getLayoutParams());
            setChanged(true);

            tokenView.setOnClickListener(removeLabelClickListener);

            ((Label) v.getTag()).setAdded(true);
            binding.labelEdit.setText("");
            filterLabelSuggestions("");

            updateLabelInputState();
        }
    };

    /**
     * The "add new" chip adds the current input text as a label.
     */
    private View.OnClickListener addLabelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            addLabelFromInput();
        }
    };

    /**
     * Removes a tapped chip. A known label (id not -1) becomes a suggestion again under the
     * current filter; a user-defined label (id -1) is only removed, since it is not in the
     * suggestion pool.
     */
    private View.OnClickListener removeLabelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() instanceof Label && ((Label) v.getTag()).getId() != -1) {
                binding.selectedListLayout.removeView(v);
                setChanged(true);
                ((Label) v.getTag()).setAdded(false);
                filterLabelSuggestions(binding.labelEdit.getText().toString().toLowerCase());
            } else {
                if (v.getTag() instanceof Label) {
                    ((Label) v.getTag()).setAdded(false);
                }
                binding.selectedListLayout.removeView(v);
                setChanged(true);
            }

            updateLabelInputState();
        }
    };

    /**
     * Implemented by the host so that it can react to taps on the profile image.
     */
    public interface OnEditProfileFragmentInteraction {
        void onLayoutImageProfileClick();
    }

    /**
     * Created with the fragment and bound to that thread's looper; it runs the delayed username
     * check.
     */
    private Handler handler = new Handler();
    /**
     * Shows the too-short message for a one-character name and clears it otherwise, but only while
     * the fragment is attached; any exception is printed rather than thrown.
     */
    private Runnable usernameCheckRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (getActivity() != null && !getActivity().isFinishing() && isAdded() && !isDetached() && !isRemoving()) {
                    String username = binding.nameEdit.getText().toString().trim();
                    if (!TextUtils.isEmpty(username) && username.length() <= 1) {
                        if (username.length() < 2) {
                            binding.usernameNotifyText.setText(R.string.tw_setting_username_too_short);
                        }
                    } else {
                        binding.usernameNotifyText.setText("");
                    }
                    refreshChangedState();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };

    /**
     * Stores the trimmed bio, with "" when the text is blank.
     */
    private TextWatcher bioWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String bio = binding.aboutYouEdit.getText().toString().trim();
            if (!TextUtils.isEmpty(bio)) {
                user.setAboutYou(bio);
            } else {
                user.setAboutYou("");
            }

            refreshChangedState();
        }
    };

    /**
     * Copies the trimmed twitterEdit text into user's twitter handle.
     */
    private TextWatcher locationWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String twitterText = binding.twitterEdit.getText().toString().trim();
            user.setTwitterUsername(twitterText);

            refreshChangedState();
        }
    };

    /**
     * Copies the trimmed facebookEdit text into user's facebook handle.
     */
    private TextWatcher titleWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String facebookText = binding.facebookEdit.getText().toString().trim();
            user.setFbUsername(facebookText);

            refreshChangedState();
        }
    };

    /**
     * Copies the trimmed instagramEdit text into user's instagram handle.
     */
    private TextWatcher emailWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String emailText = binding.instagramEdit.getText().toString().trim();
            user.setInstagramUsername(emailText);

            refreshChangedState();
        }
    };

    /**
     * Sets the flag that makes refreshChangedState always report a change; a successful save
     * resets it.
     */
    public void setForcedChange(boolean forcedChange) {
        this.forcedChange = forcedChange;
    }

    /**
     * Called by the IAm adapter when a field changes. It rebuilds user's custom info from the
     * adapter, and for special data it also takes the name from the "company" field, which may be
     * null.
     */
    private EditCustomFieldViewHolderListener customFieldListener = new EditCustomFieldViewHolderListener() {
        @Override
        public void onValueChanged(int position) {
            String payloadJson = buildCustomFieldsJson();
            user.setCustomInfo(payloadJson);
            if (TwineApplication.getInstance().isIAmEnabled() && iAmConfig != null
                    && iAmConfig.isSpecialData(user.getCareer())) {
                user.setName(user.parseCustomInfo().getStringOrNull("company"));
            }
            refreshChangedState();
        }
    };
}
