package com.mingle.twine.utils;

import android.support.v4.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * A Runnable posted on behalf of a fragment. It holds the fragment weakly and runs
 * onFragmentReady only while the fragment is still added to a live activity.
 */
public abstract class FragmentCallback implements Runnable {

    private final WeakReference<Fragment> fragmentRef;

    public FragmentCallback(Fragment fragment) {
        this.fragmentRef = new WeakReference<>(fragment);
    }

    @Override
    public void run() {
        Fragment fragment = fragmentRef.get();
        if (fragment != null && fragment.isAdded() && fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
            onFragmentReady(fragment);
        }
    }

    public abstract void onFragmentReady(Fragment fragment);
}
