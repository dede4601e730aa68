// Stand-in for Fabric Answers' LoginEvent (com.crashlytics.sdk.android:answers).
package com.crashlytics.android.answers;

public class LoginEvent {
}
