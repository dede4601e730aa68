/*
 * Shows a document's name beside a folder or file icon tinted with the app's primary color.
 */
package com.mingle.twine.views.adapters.viewholder;

import android.view.View;

import com.honestyapps.GameRev.R;
import com.mingle.global.utils.TintUtils;
import com.mingle.twine.databinding.ViewDocumentItemBinding;
import com.mingle.twine.models.Document;
import com.mingle.twine.utils.AppUtils;

public class DocumentViewHolder extends BindingViewHolder<ViewDocumentItemBinding, Object> {

    @Override
    public void bind(Object data) {
        bindDocument((Document)data);
    }

    public DocumentViewHolder(View view) {
        super(view);
    }

    public void bindDocument(Document document) {
        binding.tvFileName.setText(document.getName());

        // isFolder picks the icon. The tint uses the primary color read from the item view's
        // context on each bind.
        int resourceId = document.isFolder() ?
                R.drawable.tw_ic_folder : R.drawable.tw_ic_file;

        TintUtils.tintImageColor(binding.imgIcon, resourceId,
                AppUtils.getPrimaryColor(itemView.getContext()), true);

    }
}
