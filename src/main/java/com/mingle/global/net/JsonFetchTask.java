/*
 * Runs the data source's fetch on a background thread, then passes the string to that source's
 * processData on the UI thread; setDataSource must be called before the task executes.
 */
package com.mingle.global.net;

import android.content.Context;
import android.os.AsyncTask;

public class JsonFetchTask extends AsyncTask<String, Void, String> {

    private static Object LOCK = new Object();

    Context context;
    GetDataFromServer dataSource;

    public JsonFetchTask(Context context) {
        this.context = context;
    }

    public void setDataSource(GetDataFromServer dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    protected String doInBackground(String... params) {
        return fetchJson(params);
    }

    @Override
    protected void onPostExecute(String result) {

        deliverResult(result);
    }

    protected String fetchJson(String... params) {

        // The lock is static, so fetches from all tasks run one at a time.
        synchronized (LOCK) {
            return dataSource.getJsonStringFromServer(params);
        }
    }

    protected void deliverResult(String result) {
        if (context != null) {
            dataSource.processData(result);
        }
    }
}
