/*
 * A Glide target decorator that turns per-URL download progress into started, changed and finished
 * callbacks for subclasses. onLoadStarted registers it under toKey(model) and signals the start.
 * onResourceReady, onLoadFailed and onLoadCleared each unregister it, call onDetached and clear
 * the model before passing the event to the wrapped target. The ignoreProgress flag drops progress
 * arriving outside that window, and it starts true.
 */
package com.mingle.twine.utils.mediaviewer;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.Target;

public abstract class ProgressTarget<T, Z> extends TargetWrapper<Z> implements OkHttpProgressGlideModule.UIProgressListener {

    private boolean ignoreProgress = true;

    private T model;

    public ProgressTarget(T model, Target<Z> target) {
        super(target);
        this.model = model;
    }

    public ProgressTarget(Target<Z> target) {
        this(null, target);
    }

    public final void setModel(T model) {
        // Clearing any running load on this target first unregisters the old key before the model
        // changes.
        Glide.clear(this);
        this.model = model;
    }

    /**
     * The key must match the request URL string; by default it is the model's string form, so a
     * String URL is used as is.
     */
    protected String toKey(T model) {
        return String.valueOf(model);
    }

    @Override
    public float getGranualityPercentage() {
        return 1.0f;
    }

    @Override
    public void onProgress(long bytesRead, long expectedLength) {

        if (ignoreProgress) {
            return;
        }

        // Long.MAX_VALUE is the marker sent by startProgress, not a real length.
        if (expectedLength == Long.MAX_VALUE) {
            onDownloadStarted();
        } else if (bytesRead == expectedLength) {
            onDownloadFinished();
        } else {
            onProgressChanged(bytesRead, expectedLength);
        }
    }

    private void startProgress() {
        OkHttpProgressGlideModule.addListener(toKey(model), this);
        ignoreProgress = false;
        // Called directly rather than through the dispatcher, so the start signal runs
        // synchronously on the caller's thread.
        onProgress(0, Long.MAX_VALUE);
    }

    private void stopProgress() {
        ignoreProgress = true;
        // The model is captured so the listener is removed under the same key it was added with.
        T model = this.model;
        onDetached();
        OkHttpProgressGlideModule.removeListener(toKey(model));
        this.model = null;
    }

    protected abstract void onProgressChanged(long bytesRead, long expectedLength);

    protected abstract void onDownloadStarted();

    protected abstract void onDownloadFinished();

    protected abstract void onDetached();

    @Override
    public void onLoadStarted(Drawable placeholder) {
        super.onLoadStarted(placeholder);
        startProgress();
    }

    @Override
    public void onResourceReady(Z resource, GlideAnimation<? super Z> glideAnimation) {
        // Unregistering before forwarding keeps late progress reports from reaching subclasses
        // after the image is delivered.
        stopProgress();
        super.onResourceReady(resource, glideAnimation);
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        stopProgress();
        super.onLoadFailed(e, errorDrawable);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        stopProgress();
        super.onLoadCleared(placeholder);
    }

}
