// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid). There is no Firebase
// service here: the instance has no push token, and callers treat an empty token as "none yet".
package com.google.firebase.iid;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return null;
    }
}
