/*
 * Walks the current user through a queue of prompts for missing profile fields. The constructor
 * decides which steps are pending, and startChecking shows the first one after a delay. Each
 * dialog then reports back through the callback methods, which store the entered text and advance
 * currentIndex. After the last step, or when a dialog is closed, the collected values are written
 * to the user, sent to the server and announced with a local broadcast.
 */
package com.mingle.twine.fragments.dialog;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.SparseArray;

import com.mingle.twine.TwineApplication;
import com.mingle.twine.preferences.PreferenceHelper;
import com.mingle.twine.models.User;
import com.mingle.twine.net.ApiCallback;
import com.mingle.twine.net.RetrofitHelper;
import com.mingle.twine.utils.AppUtils;

import java.util.ArrayList;

public class UserInfoDialogChain implements RequireDialogFragment.RequireUserInfoDialogCallBack {
    private FragmentActivity activity;
    private User user;
    /**
     * Holds the step codes in the order they are asked; saveUserInfo maps each code back to its
     * user field.
     */
    private ArrayList<Integer> pendingSteps;
    /**
     * Entered texts are keyed by section, which must equal the step code for saveUserInfo to find
     * them.
     */
    private SparseArray<String> enteredValues;
    private int currentIndex;

    public UserInfoDialogChain(FragmentActivity activity) {
        this.activity = activity;
        // Without a live activity and its TwineApplication, user stays null and no steps are
        // queued.
        if (this.activity != null && !this.activity.isFinishing() && this.activity.getApplication() instanceof TwineApplication) {
            user = ((TwineApplication)this.activity.getApplication()).getCurrentUser();
        }

        pendingSteps = new ArrayList<>();
        enteredValues = new SparseArray<>();
        if (user != null) {
            // Steps: 0 = about, 1 = education, 2 = occupation
            if (TextUtils.isEmpty(user.getAboutYou()) && user.getChannelSetting().isAboutYouPrompt() && RequireAboutDialogFragment.shouldShow(activity.getApplicationContext())) {
                pendingSteps.add(0);
            }

            if (TextUtils.isEmpty(user.getEducation()) && user.getChannelSetting().isEducationPrompt() && RequireEducationDialogFragment.shouldShow(activity.getApplicationContext())) {
                pendingSteps.add(1);
            }

            if (TextUtils.isEmpty(user.getOccupation()) && user.getChannelSetting().isOccupationPrompt() && RequireOccupationDialogFragment.shouldShow(activity.getApplicationContext())) {
                pendingSteps.add(2);
            }
        }
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void enterContent(int section, String text) {
        enteredValues.put(section, text);
        proceedToNext();
    }

    @Override
    public void skip(int section) {
        proceedToNext();
    }

    @Override
    public void close(int section) {
        // Jumping to the end makes proceedToNext save at once. For two steps, currentIndex becomes
        // 2 and is then raised to 3, and any text already entered is still saved.
        currentIndex = pendingSteps.size();
        proceedToNext();
    }

    private void saveUserInfo() {
        if (this.activity != null && !this.activity.isFinishing() && this.activity.getApplication() instanceof TwineApplication) {
            // Reads the current user again instead of the one captured in the constructor, and
            // sets only the fields whose entered text is non-empty.
            User user = ((TwineApplication)this.activity.getApplication()).getCurrentUser();
            boolean hasNewValue = false;
            for (int i=0; i<pendingSteps.size(); i++) {
                String value = enteredValues.get(pendingSteps.get(i));
                if (value != null && !TextUtils.isEmpty(value)) {
                    if (pendingSteps.get(i) == 0) {
                        user.setAboutYou(value);
                        hasNewValue = true;
                    } else if (pendingSteps.get(i) == 1) {
                        user.setEducation(value);
                        hasNewValue = true;
                    } else if (pendingSteps.get(i) == 2) {
                        user.setOccupation(value);
                        hasNewValue = true;
                    }
                }
            }
            if (hasNewValue) {
                RetrofitHelper helper = ((TwineApplication) this.activity.getApplication()).getRetrofitHelper();
                user.setDeviceId(PreferenceHelper.getDeviceId(this.activity.getApplicationContext()));
                user.setAppName(AppUtils.getHubAppName(this.activity.getApplicationContext()));
                // enqueue is asynchronous, so the broadcast goes out without waiting for the
                // server's reply.
                helper.getApi().updateUser(user.getId(), user).enqueue(new ApiCallback<>());
                LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).sendBroadcast(new Intent("NOTIFY_NEW_USER_INFO_READY"));
            }
        }
    }

    private void proceedToNext() {
        // Example with steps [0, 2]: entering the about text moves currentIndex from 0 to 1 and
        // shows the occupation step. A skip then moves it to 2, which ends the chain and saves
        // only the about text.
        currentIndex++;
        if (currentIndex >= pendingSteps.size()) {
            saveUserInfo();
        } else {
            showStep(pendingSteps.get(currentIndex));
        }
    }

    private boolean isActivityActive() {
        return activity != null && !activity.isFinishing();
    }

    public void startChecking() {
        if (pendingSteps.size() > 0) {
            currentIndex = 0;
            // new Handler() binds to the calling thread's Looper, so this must be called on a
            // thread that has one. With no pending steps, nothing is scheduled and nothing is
            // saved.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showStep(pendingSteps.get(currentIndex));
                }
            }, 2 * 60 * 1000); // Wait for 2 minutes
        }
    }

    public boolean hasPendingSteps() {
        return pendingSteps.size() > 0;
    }

    private void showStep(int step) {
        // If the activity is gone when a step comes due, no dialog appears, so no callback will
        // advance the chain.
        if (isActivityActive()) {
            FragmentTransaction transaction;
            RequireDialogFragment dialogFragment;
            if (step == 0) {
                dialogFragment = RequireAboutDialogFragment.newInstance();
            } else if (step == 1) {
                dialogFragment = RequireEducationDialogFragment.newInstance();
            } else if (step == 2) {
                dialogFragment = RequireOccupationDialogFragment.newInstance();
            } else {
                return;
            }
            transaction = activity.getSupportFragmentManager().beginTransaction();
            dialogFragment.setCallback(this);
            transaction.add(dialogFragment, RequireEmailDialogFragment.class.getSimpleName());
            // commitAllowingStateLoss lets the dialog be added even after the activity has saved
            // its state.
            transaction.commitAllowingStateLoss();
        }
    }
}
