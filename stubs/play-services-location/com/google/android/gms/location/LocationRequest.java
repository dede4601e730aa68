// Stand-in for Google Play services' LocationRequest (com.google.android.gms:play-services-location).
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private int priority;

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }
}
