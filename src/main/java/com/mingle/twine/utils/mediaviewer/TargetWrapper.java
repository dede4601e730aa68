/*
 * A Glide Target that passes every call unchanged to the wrapped target, including size measuring,
 * request storage and lifecycle events, so subclasses override only the callbacks they need to
 * intercept.
 */
package com.mingle.twine.utils.mediaviewer;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;

public class TargetWrapper<Z> implements Target<Z> {

    /**
     * Every method dereferences this, so it must not be null; subclasses can reach it directly.
     */
    protected final Target<Z> target;

    public TargetWrapper(Target<Z> target) {
        this.target = target;
    }

    @Override
    public void getSize(SizeReadyCallback size) {
        // The wrapped target decides the size, for example by measuring its view.
        target.getSize(size);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        target.onLoadStarted(placeholder);
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        target.onLoadFailed(e, errorDrawable);
    }

    @Override
    public void onResourceReady(Z resource, GlideAnimation<? super Z> glideAnimation) {
        target.onResourceReady(resource, glideAnimation);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        target.onLoadCleared(placeholder);
    }

    @Override
    public Request getRequest() {
        // The request is stored in the wrapped target, not in this wrapper, so Glide sees the same
        // request through either object.
        return target.getRequest();
    }

    @Override
    public void setRequest(Request request) {
        target.setRequest(request);
    }

    @Override
    public void onStart() {
        target.onStart();
    }

    @Override
    public void onStop() {
        target.onStop();
    }

    @Override
    public void onDestroy() {
        target.onDestroy();
    }

}
