// Stand-in for Fabric Answers (com.crashlytics.sdk.android:answers). An analytics service: events
// are accepted and sent nowhere.
package com.crashlytics.android.answers;

public class Answers {
    private static final Answers INSTANCE = new Answers();

    public static Answers getInstance() {
        return INSTANCE;
    }

    public void logCustom(CustomEvent event) {
    }

    public void logLogin(LoginEvent event) {
    }
}
