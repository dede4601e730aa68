/*
 * Detects the soft keyboard by listening for global layout changes on the activity's first content
 * child and comparing the root view height with the visible window frame. attach keeps one
 * instance per listener in a static map, first detaching any earlier instance for the same
 * listener. detach removes the layout listener and drops the map entry. Each attach should be
 * paired with a detach, since the static map keeps the instance and its view reachable.
 */
package com.mingle.twine.views.customviews;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.HashMap;

/**
 * Class to handle keyboard shown events
 */
public class KeyboardUtils implements ViewTreeObserver.OnGlobalLayoutListener {

  private float density = 1;
  /**
   * Keyed by listener, so calling attach twice with the same listener replaces the instance rather
   * than stacking a second one.
   */
  private static HashMap<SoftKeyboardToggleListener, KeyboardUtils> instances =
      new HashMap<>();
  private View contentView;
  private SoftKeyboardToggleListener listener;

  public interface SoftKeyboardToggleListener {
    void onToggleSoftKeyboard(boolean isVisible);
  }

  @Override
  public void onGlobalLayout() {
    Rect r = new Rect();
    contentView.getWindowVisibleDisplayFrame(r);

    int heightDiff = contentView.getRootView()
        .getHeight() - (r.bottom - r.top);
    // Converting to dp makes the threshold independent of density; e.g. a 600 px difference at
    // density 3 is 200 dp, which is not above 200, so the keyboard is reported hidden.
    float dp = heightDiff / density;
    if (listener != null) {
      // Runs on every layout pass, so the listener can receive the same visibility value many
      // times in a row.
      listener.onToggleSoftKeyboard(dp > 200);
    }
  }

  private KeyboardUtils(final Activity context,
                        SoftKeyboardToggleListener listener) {
    this.listener = listener;
    contentView =
        ((ViewGroup) context.findViewById(android.R.id.content)).getChildAt(0);
    contentView.getViewTreeObserver()
        .addOnGlobalLayoutListener(this);
    density = context.getResources()
        .getDisplayMetrics().density;
  }

  public static void attach(Activity context, SoftKeyboardToggleListener listener) {
    detach(listener);
    instances.put(listener, new KeyboardUtils(context, listener));
  }

  public static void detach(SoftKeyboardToggleListener listener) {
    if (instances.containsKey(listener)) {
      instances.get(listener)
          .clearListener();
      instances.remove(listener);
    }
  }

  private void clearListener() {
    listener = null;
    contentView.getViewTreeObserver()
        .removeGlobalOnLayoutListener(this);
  }
}
