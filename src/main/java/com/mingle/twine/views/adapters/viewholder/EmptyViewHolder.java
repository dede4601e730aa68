/*
 * Holder for a footer-layout row that carries no data.
 */
package com.mingle.twine.views.adapters.viewholder;

import android.view.View;

import com.mingle.twine.databinding.ViewFeedFooterBinding;

public class EmptyViewHolder extends BindingViewHolder<ViewFeedFooterBinding, Object> {

    public EmptyViewHolder(View view) {
        super(view);
    }

    /**
     * Leaves the row as inflated; data is ignored.
     */
    @Override
    public void bind(Object data) {

    }
}
