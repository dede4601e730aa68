/*
 * Sends analytics events and user properties. The constructor obtains the Firebase Analytics
 * instance and immediately sets properties derived from the current user. After that,
 * trackItemView and trackContentSelect log standard events, gated by one feature flag. The two
 * static methods send to Crashlytics Answers instead, are gated by a different flag and need no
 * instance. User properties are set only once, at construction, so they reflect the user as it was
 * at that moment.
 */
package com.mingle.twine.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.mingle.global.utils.LocationUtil;
import com.mingle.twine.FeatureFlags;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.models.User;

import java.util.Calendar;

public class AnalyticsTracker {
    private com.google.firebase.analytics.FirebaseAnalytics analytics;

    /**
     * Any Throwable from getting the instance or setting properties is printed and swallowed, so
     * construction never fails; if getInstance itself threw, analytics stays null.
     */
    public AnalyticsTracker(Context context) {
        try {
            analytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(context);

            setUserProperties();
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Both tracking methods put their argument under the same "item_name" key and differ only in
     * the event name; any Throwable is printed and swallowed, so a tracking failure never reaches
     * the caller.
     */
    public void trackItemView(String eventName) {
        if (FeatureFlags.isFeatureFEnabled()) {
            try {
                Bundle bundle = new Bundle();
                bundle.putString("item_name", eventName);
                analytics.logEvent("view_item", bundle);
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        }
    }

    public void trackContentSelect(String contentType) {
        if (FeatureFlags.isFeatureFEnabled()) {
            try {
                Bundle bundle = new Bundle();
                bundle.putString("item_name", contentType);
                analytics.logEvent("select_content", bundle);
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Unlike the instance methods, these static calls are not wrapped in try/catch.
     */
    public static void logCustomEvent(String eventName) {
        if (FeatureFlags.isFeatureGWithUsers()) {
            com.crashlytics.android.answers.Answers.getInstance().logCustom(new com.crashlytics.android.answers.CustomEvent(eventName));
        }
    }

    public static void logSessionEvent() {
        if (FeatureFlags.isFeatureGWithUsers()) {
            com.crashlytics.android.answers.Answers.getInstance().logLogin(new com.crashlytics.android.answers.LoginEvent());
        }
    }

    /**
     * Nothing is set when there is no current user.
     */
    private void setUserProperties() throws Throwable {
        final User user = TwineApplication.getInstance().getCurrentUser();
        if (user != null) {
            analytics.setUserProperty("gender", user.getGender());
            // Age is the current calendar year minus the birth year, so a user born 30 years
            // before the current year gets "30"; a birth year of 0 or less skips the property.
            if (user.getYearOfBirth() > 0) {
                int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                analytics.setUserProperty("age", String.valueOf(currentYear - user.getYearOfBirth()));
            }
            // Order matters: the same-gender pairs are tested before "both", and any other
            // combination, including null gender or lookingFor values, stays "straight".
            String orientation = "straight";
            if ("male".equalsIgnoreCase(user.getGender()) && "male".equalsIgnoreCase(user.getLookingFor())) {
                orientation = "gay";
            } else if ("female".equalsIgnoreCase(user.getGender()) && "female".equalsIgnoreCase(user.getLookingFor())) {
                orientation = "les";
            } else if ("both".equalsIgnoreCase(user.getLookingFor())) {
                orientation = "both";
            }
            analytics.setUserProperty("orientation", orientation);

            analytics.setUserProperty("paid_user", String.valueOf(user.isPaidUser()));

            if (!TextUtils.isEmpty(user.getReligion())) {
                analytics.setUserProperty("religion", user.getReligion());
            }
            // A null list and an empty list both count as false.
            boolean hasVideos = (user.getVideos() != null && !user.getVideos().isEmpty());
            boolean hasPhotos = (user.getPhotos() != null && !user.getPhotos().isEmpty());
            analytics.setUserProperty("has_photo", String.valueOf(hasPhotos));
            analytics.setUserProperty("has_video", String.valueOf(hasVideos));
            boolean isEnableLocation = LocationUtil.isLocationEnabled(TwineApplication.getInstance());
            analytics.setUserProperty("location_enabled", String.valueOf(isEnableLocation));

        }
    }
}
