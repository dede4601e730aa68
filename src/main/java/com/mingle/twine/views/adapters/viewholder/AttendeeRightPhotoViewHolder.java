/*
 * Binds one attendee row through data binding. bind() hands the attendee and a listener to the
 * generated binding and flushes it, and the layout's expressions then call the two static binding
 * adapters here to load the avatar and format the company line. The adapters are static and keep
 * no state, so any layout using their attribute pairs can use them.
 */
package com.mingle.twine.views.adapters.viewholder;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mingle.twine.databinding.ViewAttendeeRightItemBinding;
import com.mingle.twine.models.Attendee;
import com.mingle.twine.views.adapters.viewholder.listenter.AttendeeRightPhotoViewHolderListener;

public class AttendeeRightPhotoViewHolder extends RecyclerView.ViewHolder {
    public final ViewAttendeeRightItemBinding binding;

    /**
     * Both attributes must be set for this adapter to apply, since requireAll defaults to true.
     * The same drawable serves as placeholder while loading and as fallback on error. asBitmap
     * shows a still image, dontAnimate skips the fade, and SOURCE disk caching keeps the
     * downloaded original.
     */
    @BindingAdapter({"userAvatar", "userBlankAvatar"})
    public static void loadAvatar(ImageView view, String url, Drawable drawable) {
        Glide.with(view.getContext()).load(url).asBitmap().dontAnimate().error(drawable).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE).placeholder(drawable).into(view);
    }

    @BindingAdapter({"companyPosition", "companyName"})
    public static void bindCompanyPosition(TextView textView, String position, String name) {
        // There are four cases. With both values, the position is followed by the bold name, so
        // "Engineer" and "Acme" become the HTML "Engineer,<b> Acme</b>", shown as "Engineer, Acme"
        // with the name bold. Position alone is set as plain text, neither clears the view, and
        // name alone is shown bold.
        if (!TextUtils.isEmpty(position) && !TextUtils.isEmpty(name)) {
            // On API 24 and later, the flag form of fromHtml is used, since the single-argument
            // form is deprecated there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textView.setText(Html.fromHtml(String.format("%s,<b> %s</b>", position, name), Html.FROM_HTML_MODE_LEGACY));
            } else {
                textView.setText(Html.fromHtml(String.format("%s,<b> %s</b>", position, name)));
            }
        } else if (!TextUtils.isEmpty(position)) {
            textView.setText(position);
        } else if (TextUtils.isEmpty(name)) {
            // Clearing matters for recycled rows, since otherwise the previous attendee's text
            // would stay visible.
            textView.setText(null);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(String.format("<b>%s</b>", name), Html.FROM_HTML_MODE_LEGACY));
        } else {
            textView.setText(Html.fromHtml(String.format("<b>%s</b>", name)));
        }
    }

    public AttendeeRightPhotoViewHolder(ViewAttendeeRightItemBinding viewAttendeeRightItemBinding) {
        super(viewAttendeeRightItemBinding.getRoot());
        this.binding = viewAttendeeRightItemBinding;
    }

    /**
     * Sets the attendee and listener as binding variables, then executePendingBindings applies
     * them at once rather than on the next frame, so a recycled row never draws with the previous
     * attendee's data.
     */
    public void bind(Attendee attendee, AttendeeRightPhotoViewHolderListener attendeeRightPhotoViewHolderListener) {
        this.binding.setVariable(1, attendee);
        this.binding.setVariable(3, attendeeRightPhotoViewHolderListener);
        this.binding.executePendingBindings();
    }
}
