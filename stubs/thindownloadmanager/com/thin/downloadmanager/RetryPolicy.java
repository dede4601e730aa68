// Stand-in for ThinDownloadManager's RetryPolicy (com.mani:ThinDownloadManager).
package com.thin.downloadmanager;

public interface RetryPolicy {
    int getCurrentTimeout();

    int getCurrentRetryCount();

    void retry() throws RetryError;
}
