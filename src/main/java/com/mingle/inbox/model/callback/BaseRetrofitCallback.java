package com.mingle.inbox.model.callback;

import retrofit2.Callback;

/**
 * Base of InboxManager's Retrofit callbacks; each subclass turns the answer into an inbox event.
 */
public abstract class BaseRetrofitCallback<T> implements Callback<T> {
}
