package com.mingle.twine.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.honestyapps.GameRev.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Applies colour and drawable resources to views from the bindings. The theme colours
 * (tw_primaryColor, tw_secondaryColor and their shades, tw_navigationIconColor) are taken from the
 * current hub sub-app when it names them (AppUtils.getPrimaryColor...), other colours as they are.
 */
public class ViewUtils {

    /**
     * The colour the resource stands for in the current theme.
     */
    private static int themeColor(Context context, int colorRes) {
        if (colorRes == R.color.tw_primaryColor) {
            return AppUtils.getPrimaryColor(context);
        } else if (colorRes == R.color.tw_primaryColorDarker) {
            return AppUtils.getPrimaryColorDarker(context);
        } else if (colorRes == R.color.tw_primaryColorLighter) {
            return AppUtils.getPrimaryColorLighter(context);
        } else if (colorRes == R.color.tw_secondaryColor) {
            return AppUtils.getSecondaryColor(context);
        } else if (colorRes == R.color.tw_secondaryColorDarker) {
            return AppUtils.getSecondaryColorDarker(context);
        } else if (colorRes == R.color.tw_navigationIconColor) {
            return AppUtils.getNavigationIconColor(context);
        }
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * The drawable with the layer of the given id filled with the colour (when both are given).
     */
    private static Drawable coloredDrawable(Context context, int drawableRes, int layerId, int color) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes).mutate();
        Drawable layer = layerId != 0 && drawable instanceof LayerDrawable ? ((LayerDrawable) drawable).findDrawableByLayerId(layerId) : drawable;
        if (layer instanceof GradientDrawable) {
            ((GradientDrawable) layer).setColor(color);
        } else if (layer != null) {
            layer.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
        return drawable;
    }

    /**
     * The drawable (tinted with the colour) as background, or the colour alone when drawableRes
     * is 0.
     */
    public static void applyBackground(View view, int drawableRes, int colorRes) {
        Context context = view.getContext();
        if (drawableRes == 0) {
            view.setBackground("drawable".equals(context.getResources().getResourceTypeName(colorRes)) ? ContextCompat.getDrawable(context, colorRes) : new ColorDrawable(themeColor(context, colorRes)));
        } else if (colorRes == 0) {
            view.setBackground(ContextCompat.getDrawable(context, drawableRes));
        } else {
            view.setBackground(coloredDrawable(context, drawableRes, 0, themeColor(context, colorRes)));
        }
    }

    /**
     * A colour, or a colour selector, as the text colour.
     */
    public static void applyTextColor(TextView textView, int colorRes) {
        Context context = textView.getContext();
        ColorStateList colors = ContextCompat.getColorStateList(context, colorRes);
        if (colors != null && colors.isStateful()) {
            textView.setTextColor(colors);
        } else {
            textView.setTextColor(themeColor(context, colorRes));
        }
    }

    public static void tintImage(ImageView imageView, int colorRes) {
        imageView.setColorFilter(themeColor(imageView.getContext(), colorRes), PorterDuff.Mode.SRC_IN);
    }

    /**
     * The theme colour on what the view shows: a round image's border, a text, a collapsing
     * toolbar's scrim, or else the background.
     */
    public static void applyColor(View view, int colorRes) {
        int color = themeColor(view.getContext(), colorRes);
        if (view instanceof CircleImageView) {
            ((CircleImageView) view).setBorderColor(color);
        } else if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        } else if (view instanceof CollapsingToolbarLayout) {
            ((CollapsingToolbarLayout) view).setContentScrimColor(color);
        } else {
            view.setBackgroundColor(color);
        }
    }

    /**
     * Tints the text's compound drawables, after setting the one given (drawableRes 0 keeps them).
     */
    public static void tintTextDrawable(TextView textView, int drawableRes, int colorRes) {
        if (drawableRes != 0) {
            textView.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
        }
        int color = themeColor(textView.getContext(), colorRes);
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
    }

    /**
     * Selected or checked: the first drawable with its shape layer in the primary colour;
     * otherwise the second.
     */
    public static void setSelectorBackground(View view, int selectedRes, int unselectedRes, int shapeId) {
        view.setBackground(selector(view.getContext(), selectedRes, unselectedRes, shapeId));
    }

    public static void setCheckBoxStyle(CompoundButton checkBox, int checkedRes, int uncheckedRes, int shapeId) {
        checkBox.setButtonDrawable(selector(checkBox.getContext(), checkedRes, uncheckedRes, shapeId));
    }

    private static StateListDrawable selector(Context context, int onRes, int offRes, int shapeId) {
        Drawable on = coloredDrawable(context, onRes, shapeId, AppUtils.getPrimaryColor(context));
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_checked}, on);
        states.addState(new int[]{android.R.attr.state_selected}, on);
        states.addState(new int[]{}, ContextCompat.getDrawable(context, offRes));
        return states;
    }

    /**
     * The ripple drawable with its shape layer in the colour; the pressed, focused and normal
     * drawables stand in for it where ripples don't exist (before Android 5).
     */
    public static void setRippleBackground(View view, int rippleRes, int shapeId, int pressedRes, int focusedRes,
                                           int normalRes, int colorRes) {
        Context context = view.getContext();
        int color = themeColor(context, colorRes);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            view.setBackground(coloredDrawable(context, rippleRes, shapeId, color));
        } else {
            StateListDrawable states = new StateListDrawable();
            states.addState(new int[]{android.R.attr.state_pressed}, coloredDrawable(context, pressedRes, shapeId, color));
            states.addState(new int[]{android.R.attr.state_focused}, coloredDrawable(context, focusedRes, shapeId, color));
            states.addState(new int[]{}, coloredDrawable(context, normalRes, shapeId, color));
            view.setBackground(states);
        }
    }
}
