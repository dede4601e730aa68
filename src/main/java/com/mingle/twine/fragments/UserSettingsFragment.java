/*
 * Edits the current user's push-notification and enter-to-send settings, and links to blocked
 * users, terms, rating and logout. It works on a copy of the current user taken in onCreate, and
 * the switches change only that copy. checkChanges compares the copy with the live current user to
 * show or hide the Done control when the host is a UserSettingsActivity. saveSettings sends the
 * copy's setting to the API, and a successful reply writes it into the current user and Realm,
 * then reloads the switches. Logout asks for confirmation, calls the logout endpoint, and on
 * either outcome logs out locally, clears the session and restarts the app.
 */
package com.mingle.twine.fragments;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.facebook.login.LoginManager;
import com.honestyapps.GameRev.R;
import com.mingle.twine.FeatureFlags;
import com.mingle.twine.TwineApplication;
import com.mingle.global.realm.RealmUtils;
import com.mingle.twine.activities.InboxBlockedUsersActivity;
import com.mingle.twine.activities.TermConditionsActivity;
import com.mingle.twine.activities.TwineBaseActivity;
import com.mingle.twine.activities.UserSettingsActivity;
import com.mingle.twine.databinding.FragmentUserSettingsBinding;
import com.mingle.twine.models.User;
import com.mingle.twine.models.UserSetting;
import com.mingle.twine.models.realm.RUser;
import com.mingle.twine.models.requests.Base;
import com.mingle.twine.models.requests.UpdateUserSetting;
import com.mingle.twine.net.ApiCallback;
import com.mingle.twine.net.RetrofitHelper;
import com.mingle.twine.utils.AnalyticsTracker;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.utils.DialogHelper;

import java.lang.ref.WeakReference;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserSettingsFragment extends BaseFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private FragmentUserSettingsBinding binding;
    /**
     * Copy that the switches edit. The live current user only changes after a successful save in
     * UpdateSettingCallback.
     */
    private User user;
    /**
     * Kept as a field while the logout request runs; it reaches the fragment only through a
     * WeakReference.
     */
    private LogoutCallback logoutCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        user = TwineApplication.getInstance().getCurrentUser().copyWithDefaults();
        // Done starts hidden and shows only once a switch differs from the live user.
        setHasChanges(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_settings, container, false);

        // updateViews runs first, so loadSettings' setChecked calls land before the switches have
        // listeners and do not trigger onCheckedChanged.
        updateViews();
        bindClickListeners();

        return binding.getRoot();
    }

    private void bindClickListeners() {
        binding.blockedUsersItem.setOnClickListener(this);
        binding.termsItem.setOnClickListener(this);
        binding.rateUsItem.setOnClickListener(this);
        binding.pushNotificationSwitch.setOnCheckedChangeListener(this);
        binding.enterKeySwitch.setOnCheckedChangeListener(this);
        binding.logoutItem.setOnClickListener(this);
    }

    private void updateViews() {
        // Blocked users appears only when blocking is enabled, and logout only when the feature
        // flag allows it.
        if (TwineApplication.getInstance().isBlockingEnabled()) {
            binding.blockedUsersItem.setVisibility(View.VISIBLE);
        }
        else {
            binding.blockedUsersItem.setVisibility(View.GONE);
        }

        if (FeatureFlags.isLogoutDisabled()) {
            binding.logoutItem.setVisibility(View.GONE);
        }
        else {
            binding.logoutItem.setVisibility(View.VISIBLE);
        }

        loadSettings();
    }

    private void loadSettings() {
        UserSetting userSetting = user.getUserSetting();
        // Without a UserSetting the switches keep their layout defaults.
        if (userSetting != null) {
            binding.pushNotificationSwitch.setChecked(userSetting.isPushNotificationEnable());
            binding.enterKeySwitch.setChecked(userSetting.isEnterToSend());
        }

        checkChanges();
    }

    private void setHasChanges(boolean hasChanges) {
        // Under any other host activity, Done visibility is not touched.
        if (getActivity() instanceof UserSettingsActivity) {
            ((UserSettingsActivity)getActivity()).setDoneVisible(hasChanges);
        }
    }

    private void checkChanges() {
        // Compares against the live user, not the copy's starting state. For example, if push is
        // on for the live user and the user turns it off, Done shows; turning it back on makes the
        // two equal again and hides Done.
        User current = ((TwineApplication)getActivity().getApplication()).getCurrentUser();
        // Without a UserSetting the current user counts as having the defaults the copy was given.
        UserSetting currentSetting = current.getUserSetting() != null ? current.getUserSetting() : new UserSetting();

        if (currentSetting.isPushNotificationEnable() != user.getUserSetting().isPushNotificationEnable()) {
            // there is at least one change
            setHasChanges(true);
        }
        else if (currentSetting.isEnterToSend() != user.getUserSetting().isEnterToSend()) {
            // there is at least one change
            setHasChanges(true);
        }
        else {
            setHasChanges(false);
        }
    }

    private void showActivityLoading(boolean show) {
        if (getActivity() instanceof TwineBaseActivity) {
            ((TwineBaseActivity)getActivity()).showLoading(show);
        }
    }

    private void hideActivityLoading() {
        if (getActivity() instanceof TwineBaseActivity) {
            ((TwineBaseActivity)getActivity()).hideLoading();
        }
    }

    public void saveSettings() {
        UserSetting userSetting = user.getUserSetting();
        // When the copy has no setting, nothing is sent and no loading is shown.
        if (userSetting != null) {
            // Loading is shown before the request and hidden in both the response and failure
            // paths of UpdateSettingCallback.
            showActivityLoading(false);
            RetrofitHelper retrofitHelper = TwineApplication.getInstance().getRetrofitHelper();
            UpdateUserSetting updateUserSetting = new UpdateUserSetting(getActivity().getApplicationContext(), userSetting);
            retrofitHelper
                    .getApi()
                    .updateUserSetting(updateUserSetting.getUserId(), updateUserSetting)
                    .enqueue(new UpdateSettingCallback(this, userSetting));
        }
    }

    private void confirmLogout() {
        View.OnClickListener onDoneListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                RetrofitHelper retrofitHelper = TwineApplication.getInstance().getRetrofitHelper();
                // The logout body carries only the common parameters from Base.
                Map<String, Object> bodyMap = new Base(UserSettingsFragment.this.getActivity().getApplicationContext()).buildParams();
                Call call = retrofitHelper.getApi().logout(bodyMap);
                logoutCallback = new LogoutCallback(UserSettingsFragment.this);
                call.enqueue(logoutCallback);
            }
        };

        // Only the confirm button sends the logout request; no listener is set for the other
        // button.
        DialogHelper.showConfirm(getActivity(),
                getString(R.string.tw_warning),
                getString(R.string.tw_setting_logout_warning_message),
                onDoneListener,
                null);
    }

    private void openBlockedUsers() {
        Intent intent = new Intent(getContext(), InboxBlockedUsersActivity.class);
        startActivity(intent);
    }

    private void openTerms() {
        Intent intent = new Intent(getContext(), TermConditionsActivity.class);
        startActivity(intent);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView == binding.pushNotificationSwitch) {
            // Writes go to the copy only. The live user is compared with it right afterwards.
            user.getUserSetting().setPushNotificationEnable(isChecked);
        }
        else if (buttonView == binding.enterKeySwitch) {
            user.getUserSetting().setEnterToSend(isChecked);
        }

        checkChanges();
    }

    @Override
    public void onClick(View v) {
        // Cases are layout ids. They carry different names from the binding fields they belong to,
        // such as itemLogout for logoutItem.
        switch (v.getId()) {
            case R.id.itemBlockedUsers:
                openBlockedUsers();
                break;
            case R.id.itemTermAndConditions:
                openTerms();
                break;
            case R.id.itemRateUs:
                AppUtils.openPlayStore(getContext());
                break;
            case R.id.itemLogout:
                confirmLogout();
                break;
            default:
                break;
        }
    }

    private static class LogoutCallback implements Callback<ResponseBody> {

        private WeakReference<UserSettingsFragment> fragmentRef;

        LogoutCallback(UserSettingsFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // Does nothing if the fragment is gone, its activity is missing or finishing, or it is
            // not attached.
            if (fragmentRef.get() == null ||
                    fragmentRef.get().getActivity() == null ||
                    fragmentRef.get().getActivity().isFinishing() ||
                    !fragmentRef.get().isAdded() ||
                    fragmentRef.get().isDetached() ||
                    fragmentRef.get().isRemoving()) {
                return;
            }

            // A successful logout logs an analytics event, logs out the Facebook login session,
            // closes Realm through closeRealm, clears the session and restarts the app, in that
            // order.
            AnalyticsTracker.logCustomEvent(fragmentRef.get().getString(R.string.tw_fabric_tracking_tapped_logout));
            LoginManager.getInstance().logOut();
            fragmentRef.get().closeRealm();
            TwineApplication.getInstance().clearSession();
            AppUtils.restartApp(fragmentRef.get().getContext());
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (fragmentRef.get() == null ||
                    fragmentRef.get().getActivity() == null ||
                    fragmentRef.get().getActivity().isFinishing() ||
                    !fragmentRef.get().isAdded() ||
                    fragmentRef.get().isDetached() ||
                    fragmentRef.get().isRemoving()) {
                return;
            }
            // On failure the same local logout runs, only without the analytics event, so the user
            // leaves the account even when the server call fails.
            LoginManager.getInstance().logOut();
            fragmentRef.get().closeRealm();
            TwineApplication.getInstance().clearSession();
            AppUtils.restartApp(fragmentRef.get().getContext());
        }
    }

    private static class UpdateSettingCallback extends ApiCallback<Void> {

        private WeakReference<UserSettingsFragment> fragmentRef;
        private UserSetting setting;

        private UpdateSettingCallback(UserSettingsFragment activity, UserSetting setting) {
            super();
            fragmentRef = new WeakReference<>(activity);
            this.setting = setting;
        }

        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {
            // Skips everything, including hiding the loading, when the fragment or its activity is
            // gone or finishing.
            if (fragmentRef.get() == null || !fragmentRef.get().isAdded() || fragmentRef.get().getActivity() == null || fragmentRef.get().getActivity().isFinishing()) {
                return;
            }

            fragmentRef.get().hideActivityLoading();

            if (response.isSuccessful()) {
                // On success a copy of the sent setting replaces the current user's and is
                // persisted. loadSettings then reruns checkChanges, so Done hides again.
                User user = TwineApplication.getInstance().getCurrentUser();
                user.setUserSetting(setting.toRealmObject().toUserSetting());
                // The live user is saved as RUser through the application's Realm config.
                RealmUtils.save(TwineApplication.getInstance().getRealmConfig(), RUser.class, user);
                fragmentRef.get().loadSettings();
            }
            else {
                // On an error response the copy keeps its edits, so Done stays visible and the
                // user can save again.
                DialogHelper.showMessage(fragmentRef.get().getContext(), fragmentRef.get().getString(R.string.tw_error), fragmentRef.get().getString(R.string.tw_error_unknown), null);
            }
        }

        @Override
        public void onFailure(Call<Void> call, Throwable t) {
            if (fragmentRef.get() == null || !fragmentRef.get().isAdded() || fragmentRef.get().getActivity() == null || fragmentRef.get().getActivity().isFinishing()) {
                return;
            }
            fragmentRef.get().hideActivityLoading();
            // A network failure is handled like an error response: loading hides, a generic error
            // shows, and the edits stay.
            DialogHelper.showMessage(fragmentRef.get().getContext(), fragmentRef.get().getString(R.string.tw_error), fragmentRef.get().getString(R.string.tw_error_unknown), null);
        }
    }
}
