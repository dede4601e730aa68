/*
 * Base for dialog fragments whose content is a data-binding layout chosen by each subclass through
 * getLayoutId. The binding is inflated in onCreateView, and once the activity is created the
 * sub-app's theme colors are applied to that view. Both show overloads log and swallow any
 * exception instead of letting it reach the caller.
 */
package com.mingle.twine.fragments.dialog;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mingle.global.utils.Log;
import com.mingle.twine.TwineApplication;
import com.mingle.twine.utils.AppUtils;

public abstract class BaseBindingDialogFragment<V extends ViewDataBinding> extends DialogFragment {
    /**
     * Null until onCreateView runs, so subclasses must call the superclass onCreateView before
     * using it.
     */
    protected V binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, this.getLayoutId(), container, false);
        return this.binding.getRoot();
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        // Stays 0 when showing throws, so the caller gets 0 rather than a back-stack id.
        int id = 0;

        try {
            id = super.show(transaction, tag);
        } catch (Exception e) {
            Log.errorStackTrace(e);
        }

        return id;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            Log.errorStackTrace(e);
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AppUtils.applyThemeColors(this.getClass(), this.getContext(), this.getView(), TwineApplication.getInstance().getHubService().getSubAppInfo());
    }

    protected abstract int getLayoutId();
}
