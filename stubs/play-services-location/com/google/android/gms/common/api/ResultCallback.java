// Stand-in for Google Play services' ResultCallback (com.google.android.gms:play-services-base).
package com.google.android.gms.common.api;

public interface ResultCallback<R extends Result> {
    void onResult(R result);
}
