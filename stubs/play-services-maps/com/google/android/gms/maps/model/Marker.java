// Stand-in for Google Maps' Marker (com.google.android.gms:play-services-maps).
package com.google.android.gms.maps.model;

public final class Marker {
    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

}
