/*
 * Base for the app's fragments: once the host activity exists it applies the sub-app's theme
 * colors to the fragment's view, and when the view is destroyed it closes a Realm a subclass may
 * have opened.
 */
package com.mingle.twine.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.mingle.twine.TwineApplication;
import com.mingle.twine.utils.AppUtils;

import io.realm.Realm;

public class BaseFragment extends Fragment {

  protected Realm realm;

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    AppUtils.applyThemeColors(getClass(), getContext(), getView(),
        TwineApplication.getInstance().getHubService().getSubAppInfo());
  }

  @Override public void onDestroyView() {
    closeRealm();
    super.onDestroyView();
  }

  /**
   * Skips a null or already-closed realm, so repeated calls do nothing.
   */
  protected void closeRealm() {
    if (realm != null && !realm.isClosed()) {
      realm.close();
    }
  }
}
