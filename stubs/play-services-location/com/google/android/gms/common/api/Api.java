// Stand-in for Google Play services' Api (com.google.android.gms:play-services-base): names an API
// that a GoogleApiClient is built for.
package com.google.android.gms.common.api;

public final class Api<O> {
    public interface NoOptions {
    }

    private final String name;

    public Api(String name) {
        this.name = name;
    }
}
