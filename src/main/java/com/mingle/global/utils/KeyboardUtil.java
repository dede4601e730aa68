package com.mingle.global.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * Contains functions for managing the keyboard
 *
 */
public class KeyboardUtil {

	/**
	 * Hides a soft keyboard which is linked to a view
	 * 
	 * @param context
	 * @param windowToken
	 */
	public static void hideKeyboard(Context context, IBinder windowToken) {
		// Null arguments are ignored, so callers can pass view.getWindowToken() even before the
		// view is attached.
		if (context == null || windowToken == null) {
			return;
		}
		InputMethodManager inputManager = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.hideSoftInputFromWindow(windowToken, 0);
		inputManager.isAcceptingText();
	}

	/**
	 * Shows the soft keyboard and links it to a view for input
	 * 
	 * @param context
	 * @param v
	 *            the view to link the keyboard with
	 */
	public static void showKeyboard(Context context, View v) {
		if (context == null) {
			return;
		}
		InputMethodManager inputManager = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
		if (v != null) {
			v.requestFocus();
		}
	}

	/**
	 * Interface definition for a callback to be invoked when visibility of keyboard changes
	 */
	public interface KeyboardVisibilityEventListener {

		/**
		 * Called when visibility of keyboard changes
		 *
		 * @param isVisible
		 *            Visibility of keyboard. <code>true</code> if keyboard is visible, <code>false</code>
		 *            otherwise.
		 */
		void onVisibilityChanged(boolean isVisible);
	}

	/**
	 * Adds given visibility event listener to the keyboard
	 *
	 * @param activity
	 * @return the layout listener to pass to removeVisibilityListener, or null when nothing was added
	 */
	public static ViewTreeObserver.OnGlobalLayoutListener addVisibilityListener(final Activity activity, final KeyboardVisibilityEventListener listener) {
        if (activity == null || listener == null) {
            return null;
        }
		// Requires a layout set on the activity; with no child under android.R.id.content this is
		// null and the next line throws.
		final View contentView = getContentView(activity);

		ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
			// 100dp in pixels, e.g. 300 px at density 3.0. Height losses below it, such as system
			// bars, are not taken as a keyboard.
			private final int threshold = Math.round(DensityUtils.dpToPx(activity, 100.0F));
			private final Rect rect = new Rect();
			// The listener fires only on a change, not on every layout pass; the start state is
			// hidden, so the first call reports the keyboard appearing.
			private boolean wasVisible = false;

			@Override
			public void onGlobalLayout() {

				contentView.getWindowVisibleDisplayFrame(rect);
				// Root view height minus the visible frame is the height covered by the keyboard
				// and system decorations.
				int heightDiff = contentView.getRootView().getHeight() - rect.height();

				boolean isVisible = heightDiff > threshold;

				if (isVisible != wasVisible) {
					wasVisible = isVisible;
					listener.onVisibilityChanged(isVisible);
				}
			}
		};
		contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
		return layoutListener;
	}

	/**
	 * Removes a listener that addVisibilityListener added; null is ignored
	 *
	 * @param activity
	 * @param layoutListener
	 */
	public static void removeVisibilityListener(Activity activity, ViewTreeObserver.OnGlobalLayoutListener layoutListener) {
		if (activity == null || layoutListener == null) {
			return;
		}
		getContentView(activity).getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
	}

	/**
	 * Checks if keyboard is visible
	 *
	 * @param activity
	 * @return <code>true</code> if keyboard is visible, <code>false</code> otherwise.
	 */
	public static boolean isKeyboardVisible(Activity activity) {
		Rect rect = new Rect();

		View contentView = getContentView(activity);

		// Same 100dp rule as addVisibilityListener; keep the two in step.
		int threshold = Math.round(DensityUtils.dpToPx(activity, 100.0F));
		contentView.getWindowVisibleDisplayFrame(rect);
		int heightDiff = contentView.getRootView().getHeight() - rect.height();
		return heightDiff > threshold;
	}

	/**
	 * Helper method to get content view of given activity
	 *
	 * @param activity
	 * @return content view of given activity
	 */
	private static View getContentView(Activity activity) {
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}
}
