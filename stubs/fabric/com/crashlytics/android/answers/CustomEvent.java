// Stand-in for Fabric Answers' CustomEvent (com.crashlytics.sdk.android:answers).
package com.crashlytics.android.answers;

public class CustomEvent {
    private final String eventName;

    public CustomEvent(String eventName) {
        this.eventName = eventName;
    }
}
