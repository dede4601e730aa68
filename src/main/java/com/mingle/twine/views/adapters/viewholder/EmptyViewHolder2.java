/*
 * Placeholder row holder; bind accepts any entity and changes nothing, so the row stays exactly as
 * inflated.
 */
package com.mingle.twine.views.adapters.viewholder;

import android.view.View;

import com.mingle.twine.databinding.ItemPlaceholderBinding;

public class EmptyViewHolder2 extends BindingViewHolder<ItemPlaceholderBinding, Object> {

    public EmptyViewHolder2(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Object entity) {

    }
}
