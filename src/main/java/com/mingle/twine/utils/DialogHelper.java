/*
 * Shows the app's dialogs by adding a DialogFragment to the given activity's support
 * FragmentManager. Each method checks the context, builds the fragment with its newInstance
 * factory, and attaches listeners and cancelability to that instance. It then adds the fragment
 * under a class-name tag and commits with commitAllowingStateLoss. When the check fails, the call
 * does nothing and no listener ever runs. Most methods require a TwineBaseActivity whose isRunning
 * is true. showMessage and showStorageInsufficientDialog skip isRunning, and
 * showTextDialogWithListener and showIconDialog accept any AppCompatActivity.
 */
package com.mingle.twine.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.honestyapps.GameRev.R;
import com.mingle.twine.activities.TwineBaseActivity;
import com.mingle.twine.fragments.dialog.ActionDialogFragment;
import com.mingle.twine.fragments.dialog.ConfirmDialogFragment;
import com.mingle.twine.fragments.dialog.ConfirmErrorDialogFragment;
import com.mingle.twine.fragments.dialog.ImageHeaderDialogFragment;
import com.mingle.twine.fragments.dialog.RetryDialogFragment;
import com.mingle.twine.fragments.dialog.RoomPasswordDialogFragment;
import com.mingle.twine.fragments.dialog.SimpleDialogFragment;

/**
 * Holds only static helpers and no state; each call builds and shows a fresh fragment.
 */
public class DialogHelper {

    /**
     * Skips the isRunning check, so the message is added even when the activity is not running.
     */
    public static void showMessage(Context context, String title, String msg, View.OnClickListener clickAction) {
        if (context != null && context instanceof TwineBaseActivity) {
            FragmentTransaction transaction = ((TwineBaseActivity) context).getSupportFragmentManager().beginTransaction();
            SimpleDialogFragment dialogFragment = SimpleDialogFragment.newInstance(title, msg);
            dialogFragment.setConfirmListener(clickAction);

            // add does not replace a dialog already shown under the same tag, so two calls show
            // two dialogs that share the simple class name as their tag.
            transaction.add(dialogFragment, SimpleDialogFragment.class.getSimpleName());
            // commitAllowingStateLoss does not throw when the activity has already saved its
            // state, but a dialog added then can be missing after the activity is restored.
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Same as showMessage, but passes style to the fragment factory and only shows while the
     * activity is running.
     */
    public static void showMessageWithStyle(Context context, String title, String msg, View.OnClickListener clickAction, int style) {
        if (context != null && context instanceof TwineBaseActivity
                && ((TwineBaseActivity) context).isRunning()) {
            FragmentTransaction transaction = ((TwineBaseActivity) context).getSupportFragmentManager().beginTransaction();
            SimpleDialogFragment dialogFragment = SimpleDialogFragment.newInstance(title, msg, style);
            dialogFragment.setConfirmListener(clickAction);

            transaction.add(dialogFragment, SimpleDialogFragment.class.getSimpleName());
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * With isCancelable false, the back key and touches outside the dialog no longer dismiss it,
     * leaving its button as the only way out.
     */
    public static void showCancelableMessage(Context context, String title, String msg, View.OnClickListener clickAction, boolean isCancelable) {
        if (context != null && context instanceof TwineBaseActivity
                && ((TwineBaseActivity) context).isRunning()) {
            FragmentTransaction transaction = ((TwineBaseActivity) context).getSupportFragmentManager().beginTransaction();
            SimpleDialogFragment dialogFragment = SimpleDialogFragment.newInstance(title, msg);
            dialogFragment.setConfirmListener(clickAction);
            dialogFragment.setCancelable(isCancelable);

            transaction.add(dialogFragment, SimpleDialogFragment.class.getSimpleName());
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * okAction and cancelAction are attached to the fragment's two buttons. This overload passes
     * no button labels to the factory.
     */
    public static void showConfirm(Context context, String title, String msg, View.OnClickListener okAction, View.OnClickListener cancelAction) {
        if (context != null && context instanceof TwineBaseActivity
                && ((TwineBaseActivity) context).isRunning()) {
            FragmentTransaction transaction = ((TwineBaseActivity) context).getSupportFragmentManager().beginTransaction();
            ConfirmDialogFragment dialogFragment = ConfirmDialogFragment.newInstance(title, msg);
            dialogFragment.setConfirmListener(okAction);
            dialogFragment.setCancelListener(cancelAction);
            transaction.add(dialogFragment, ConfirmDialogFragment.class.getSimpleName());
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Like showConfirm, with cancelability set on the fragment after it is built.
     */
    public static void showCancelableConfirm(Context context, String title, String msg, View.OnClickListener okAction, View.OnClickListener cancelAction, boolean isCancelable) {
        if (context != null && context instanceof TwineBaseActivity
                && ((TwineBaseActivity) context).isRunning()) {
            FragmentTransaction transaction = ((TwineBaseActivity) context).getSupportFragmentManager().beginTransaction();
            ConfirmDialogFragment dialogFragment = ConfirmDialogFragment.newInstance(title, msg);
            dialogFragment.setConfirmListener(okAction);
            dialogFragment.setCancelListener(cancelAction);
            dialogFragment.setCancelable(isCancelable);
            transaction.add(dialogFragment, ConfirmDialogFragment.class.getSimpleName());
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Same pattern as showConfirm, but on RetryDialogFragment, whose two listeners are retry and
     * cancel.
     */
    public static void showOptions(Context context, String title, String msg, View.OnClickListener retryAction, View.OnClickListener cancelAction) {
        if (context != null && context instanceof TwineBaseActivity
                && ((TwineBaseActivity) context).isRunning()) {
            FragmentTransaction transaction = ((TwineBaseActivity) context).getSupportFragmentManager().beginTransaction();
            RetryDialogFragment dialogFragment = RetryDialogFragment.newInstance(title, msg);
            dialogFragment.setRetryListener(retryAction);
            dialogFragment.setCancelListener(cancelAction);
            transaction.add(dialogFragment, RetryDialogFragment.class.getSimpleName());
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Unlike the other cancelable variants, buttonLabel and isCancelable go into the factory
     * instead of through setCancelable. isCancelable also comes before the listeners, so the
     * argument order differs from showCancelableConfirm.
     */
    public static void showLabeledOptions(Context context, String title, String msg, String buttonLabel, boolean isCancelable, View.OnClickListener actionListener, View.OnClickListener cancelAction) {
        if (context != null && context instanceof TwineBaseActivity
                && ((TwineBaseActivity) context).isRunning()) {
            FragmentTransaction transaction = ((TwineBaseActivity) context).getSupportFragmentManager().beginTransaction();
            RetryDialogFragment dialogFragment = RetryDialogFragment.newInstance(title, msg, buttonLabel, isCancelable);
            dialogFragment.setRetryListener(actionListener);
            dialogFragment.setCancelListener(cancelAction);
            transaction.add(dialogFragment, RetryDialogFragment.class.getSimpleName());
            transaction.commitAllowingStateLoss();
        }
    }

    public static void showUnblockConfirm(Context context, String title, String msg, View.OnClickListener confirmListener, View.OnClickListener cancelListener) {
        if (context != null && context instanceof TwineBaseActivity
                && ((TwineBaseActivity) context).isRunning()) {
            FragmentTransaction transaction = ((TwineBaseActivity) context).getSupportFragmentManager().beginTransaction();
            // Button labels come from the tw_unblock and tw_cancel string resources, resolved
            // through the given context so they follow its locale.
            ConfirmDialogFragment dialogFragment = ConfirmDialogFragment.newInstance(title, msg, context.getString(R.string.tw_unblock), context.getString(R.string.tw_cancel));
            dialogFragment.setConfirmListener(confirmListener);
            dialogFragment.setCancelListener(cancelListener);
            transaction.add(dialogFragment, ConfirmDialogFragment.class.getSimpleName());
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * One ActionDialogListener handles both labelled actions. The tag is the fully qualified class
     * name from getName, unlike the simple names most other methods use, which matters for any
     * findFragmentByTag lookup.
     */
    public static void showActionDialog(Context context, String title, String label1, String label2, ActionDialogFragment.ActionDialogListener listener) {
        if (context != null && context instanceof TwineBaseActivity
                && ((TwineBaseActivity) context).isRunning()) {
            FragmentTransaction transaction = ((TwineBaseActivity) context).getSupportFragmentManager().beginTransaction();
            ActionDialogFragment fragment = ActionDialogFragment.newInstance(title, label1, label2);
            fragment.setListener(listener);
            transaction.add(fragment, ActionDialogFragment.class.getName());
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Builds RoomPasswordDialogFragment from a resource id. Its tag is also the fully qualified
     * class name.
     */
    public static void showResourceDialog(Context context, int resourceId, View.OnClickListener confirmListener, View.OnClickListener cancelListener, boolean isCancelable) {
        if (context != null && context instanceof TwineBaseActivity
                && ((TwineBaseActivity) context).isRunning()) {
            FragmentTransaction transaction = ((TwineBaseActivity) context).getSupportFragmentManager().beginTransaction();
            RoomPasswordDialogFragment fragment = RoomPasswordDialogFragment.newInstance(resourceId);
            fragment.setConfirmListener(confirmListener);
            fragment.setCancelListener(cancelListener);
            fragment.setCancelable(isCancelable);
            transaction.add(fragment, RoomPasswordDialogFragment.class.getName());
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Takes an Activity but still requires a running TwineBaseActivity. The error dialog gets no
     * listener here.
     */
    public static void showTextDialog(Activity context, String message) {
        if (context != null && context instanceof TwineBaseActivity
                && ((TwineBaseActivity) context).isRunning()) {
            FragmentTransaction transaction = ((TwineBaseActivity) context).getSupportFragmentManager().beginTransaction();
            ConfirmErrorDialogFragment fragment = ConfirmErrorDialogFragment.newInstance(message);
            transaction.add(fragment, ConfirmErrorDialogFragment.class.getSimpleName());
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Accepts any AppCompatActivity and skips the isRunning check, so it also works for activities
     * outside TwineBaseActivity.
     */
    public static void showTextDialogWithListener(Activity context, String message, View.OnClickListener clickListener) {
        if (context != null && context instanceof android.support.v7.app.AppCompatActivity) {
            FragmentTransaction transaction = ((android.support.v7.app.AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
            ConfirmErrorDialogFragment fragment = ConfirmErrorDialogFragment.newInstance(message);
            fragment.setOnConfirmClickListener(clickListener);
            transaction.add(fragment, ConfirmErrorDialogFragment.class.getSimpleName());
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Takes a CharSequence so styled text can be shown. Uses the same activity check as
     * showTextDialogWithListener.
     */
    public static void showIconDialog(Activity context, CharSequence message, int iconRes) {
        if (context != null && context instanceof android.support.v7.app.AppCompatActivity) {
            FragmentTransaction transaction = ((android.support.v7.app.AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
            ImageHeaderDialogFragment fragment = ImageHeaderDialogFragment.newInstance(iconRes, message);
            transaction.add(fragment, ImageHeaderDialogFragment.class.getSimpleName());
            transaction.commitAllowingStateLoss();
        }
    }

    public static void showUnknownError(Context context, View.OnClickListener clickAction) {
        // context must not be null, because getString is called here before showMessage's null
        // check. The message body is empty, so only the title carries the error.
        showMessage(context, context.getString(R.string.tw_error_unknown), "", clickAction);
    }

    /**
     * Shows a non-cancelable notice whose button opens the internal storage settings, or the home
     * screen if that fails, and then finishes this activity.
     */
    public static void showStorageInsufficientDialog(final Context context) {
        if (context instanceof TwineBaseActivity) {
            FragmentTransaction transaction = ((TwineBaseActivity) context).getSupportFragmentManager().beginTransaction();
            SimpleDialogFragment dialogFragment = SimpleDialogFragment.newInstance(context.getString(R.string.tw_storage_insufficient), context.getString(R.string.tw_storage_insufficient_description));
            dialogFragment.setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent intent = new Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS);
                        // CLEAR_TASK only takes effect together with NEW_TASK. The pair starts
                        // settings in a fresh task rather than on top of this activity's stack.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(intent);
                    } catch (Exception ignored) {
                        // Fall back to the home screen when the storage settings can't be opened
                        Intent startMain = new Intent(Intent.ACTION_MAIN);
                        startMain.addCategory(Intent.CATEGORY_HOME);
                        startMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(startMain);
                    }
                    ((TwineBaseActivity) context).finish();
                }
            });
            // Not cancelable, so back presses and outside touches cannot skip the button and its
            // finish call.
            dialogFragment.setCancelable(false);
            transaction.add(dialogFragment, SimpleDialogFragment.class.getSimpleName());
            transaction.commitAllowingStateLoss();
        }
    }
}
