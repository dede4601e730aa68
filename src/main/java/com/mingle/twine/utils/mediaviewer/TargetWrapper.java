package com.mingle.twine.utils.mediaviewer;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.g.a.c;
import com.bumptech.glide.g.b.h;
import com.bumptech.glide.g.b.j;

/**
 * Forwards every call unchanged to the wrapped target. Subclasses override only the calls they
 * need to intercept. The wrapped target must not be null.
 */
public class TargetWrapper<Z> implements j<Z> {

    protected final j<Z> target;

    public TargetWrapper(j<Z> target) {
        this.target = target;
    }

    @Override
    public void a(h size) {
        target.a(size);
    }

    @Override
    public void b(Drawable placeholder) {
        target.b(placeholder);
    }

    @Override
    public void a(Exception e, Drawable errorDrawable) {
        target.a(e, errorDrawable);
    }

    @Override
    public void a(Z resource, c<? super Z> glideAnimation) {
        target.a(resource, glideAnimation);
    }

    @Override
    public void a(Drawable placeholder) {
        target.a(placeholder);
    }

    @Override
    public com.bumptech.glide.g.c a() {
        return target.a();
    }

    @Override
    public void a(com.bumptech.glide.g.c request) {
        target.a(request);
    }

    @Override
    public void d() {
        target.d();
    }

    @Override
    public void e() {
        target.e();
    }

    @Override
    public void f() {
        target.f();
    }

}
