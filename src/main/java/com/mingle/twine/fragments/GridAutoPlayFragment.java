/*
 * Base fragment for grid screens, holding a grid layout manager, a column count of 2 by default
 * and a RecyclerView for subclasses to set up. It also provides an item spacing decoration and a
 * listener interface for follow, message and full-screen feed actions.
 */
package com.mingle.twine.fragments;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mingle.twine.models.FeedUser;

public class GridAutoPlayFragment extends BaseFragment {

   protected GridLayoutManager gridLayoutManager;
   protected int columnCount = 2;

   protected RecyclerView recyclerView;

   protected class GridItemSpacing extends RecyclerView.ItemDecoration {

      private int spacing;

      public GridItemSpacing(int spacing) {
         this.spacing = spacing;
      }

      @Override
      public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
         outRect.left = spacing;
         outRect.right = spacing;
         outRect.bottom = spacing;

         // Positions 0 and 1 form the top row of a two-column grid, so they get no top offset and
         // the grid starts flush.
         if (parent.getChildLayoutPosition(view) == 0 || parent.getChildLayoutPosition(view) == 1) {
            outRect.top = 0;
         } else {
            outRect.top = spacing;
         }
      }
   }

   public interface OnGridAutoPlayFragmentListener {
      void onFollowInteraction(final FeedUser item, final boolean checked);

      void onMessageInteraction(final FeedUser item, final View chatButton);

      // Open the feed in full screen
      void onOpenFullscreenFeed(final RecyclerView.ViewHolder gridViewHolder, int position);
   }
}
