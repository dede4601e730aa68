// Stand-in for TopSnackbar's TSnackbar (com.androidadvance:topsnackbar): a bar shown at the top of
// the nearest frame around the given view, with a message, that hides itself after its duration
// (LENGTH_INDEFINITE stays until dismissed).
package com.androidadvance.topsnackbar;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TSnackbar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    private final ViewGroup parent;
    private final SnackbarLayout view;
    private final int duration;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable hide = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    private TSnackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        view = new SnackbarLayout(parent.getContext());
        view.messageView.setText(text);
    }

    public static TSnackbar make(View view, CharSequence text, int duration) {
        return new TSnackbar(findSuitableParent(view), text, duration);
    }

    /**
     * Unlike the library, this stub looks for no CoordinatorLayout, and it falls back to the given
     * view itself when that view is a ViewGroup and no FrameLayout encloses it.
     */
    private static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        View current = view;
        while (current != null) {
            if (current instanceof FrameLayout) {
                if (current.getId() == android.R.id.content) {
                    return (ViewGroup) current;
                }
                fallback = (ViewGroup) current;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        if (fallback == null && view instanceof ViewGroup) {
            fallback = (ViewGroup) view;
        }
        return fallback;
    }

    public View getView() {
        return view;
    }

    /**
     * There is no slide-in and no queue, unlike the library, which shows one bar at a time.
     */
    public void show() {
        if (view.getParent() == null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
            parent.addView(view, params);
        }
        handler.removeCallbacks(hide);
        if (duration != LENGTH_INDEFINITE) {
            handler.postDelayed(hide, duration == LENGTH_SHORT ? 1500 : 2750);
        }
    }

    public void dismiss() {
        handler.removeCallbacks(hide);
        if (view.getParent() == parent) {
            parent.removeView(view);
        }
    }

    public static class SnackbarLayout extends LinearLayout {
        final TextView messageView;

        public SnackbarLayout(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            messageView = new TextView(context);
            addView(messageView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
