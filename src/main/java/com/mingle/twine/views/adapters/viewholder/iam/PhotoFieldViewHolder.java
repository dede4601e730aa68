/*
 * Binds an image custom field. It shows the field's title and uses Glide to load the locally
 * stored photo, if any, into the image view. A tap on the image area asks the listener to open the
 * camera for this field.
 */
package com.mingle.twine.views.adapters.viewholder.iam;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.mingle.twine.databinding.ViewCustomInfoTypeImageBinding;
import com.mingle.twine.models.twine.onboarding.iam.IAmCustomField;
import com.mingle.twine.views.adapters.viewholder.listenter.iam.CustomFieldViewHolderListener;

import java.io.File;

public class PhotoFieldViewHolder extends CustomFieldViewHolder<ViewCustomInfoTypeImageBinding> {

    public PhotoFieldViewHolder(ViewCustomInfoTypeImageBinding binding, CustomFieldViewHolderListener listener) {
        super(binding, listener);
    }

    public void bind(IAmCustomField customField) {
        this.customField = customField;
        binding.layoutImage.setOnClickListener(clickListener);
        binding.tvImageTitle.setText(customField.getDisplayName());
        // Without a photo path, the Glide load is cleared, so a recycled row stops showing the
        // previous field's image.
        if (!TextUtils.isEmpty(customField.getPhotoFilePath())) {
            Glide.with(binding.sivImage.getContext())
                    .load(new File(customField.getPhotoFilePath()))
                    .centerCrop()
                    .into(binding.sivImage);
        } else {
            Glide.clear(binding.sivImage);
        }
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (listener != null) {
                // customField is read at tap time, so the request names the field from the latest
                // bind.
                listener.requestOpenCamera(customField);
            }
        }
    };
}
