package com.mingle.twine.net;

import com.mingle.global.utils.Log;
import com.mingle.twine.TwineApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Retrofit callback the screens extend (or use as it is for a request whose answer they don't
 * need). An error answer is logged with the server's "message"; a request that got no answer is
 * logged with its cause. Subclasses that override onResponse read the error body themselves.
 */
public class ApiCallback<T> implements Callback<T> {

    private static final String TAG = "ApiCallback";

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (!response.isSuccessful()) {
            String message = null;
            TwineApplication application = TwineApplication.getInstance();
            if (response.errorBody() != null && application != null && application.getRetrofitHelper() != null) {
                message = application.getRetrofitHelper().parseErrorMessage(response.errorBody());
            }
            Log.error(TAG, call.request().url() + " answered " + response.code() + (message != null ? ": " + message : ""));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        Log.errorWithCause(TAG, call.request().url() + " failed", t);
    }
}
