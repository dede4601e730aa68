/*
 * Shows one row per entry of an int array of colors, inflating the fragment_color layout for each
 * and painting that row's ImageView background with the color. Tapping a row passes the row's
 * color to the listener given to the constructor.
 */
package com.mingle.photofilter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * {@link RecyclerView.Adapter} that displays a list of colors and reports the clicked one to the
 * specified {@link ColorPickerFragment.OnListColorFragmentInteractionListener}.
 */
public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {
    /**
     * The constructor stores the caller's array reference as-is, so any change the caller makes to
     * it shows up the next time a row is bound.
     */
    private final int[] colors;
    private final ColorPickerFragment.OnListColorFragmentInteractionListener listener;

    public ColorAdapter(int[] items, ColorPickerFragment.OnListColorFragmentInteractionListener listener) {
        colors = items;
        this.listener = listener;
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_color, parent, false);
        return new ColorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ColorViewHolder holder, int position) {
        // The color is kept on the holder so the click handler reads whatever color the recycled
        // holder was last bound to, not a value captured from an old position.
        holder.color = colors[position];
        holder.colorView.setBackgroundColor(holder.color);

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, taps are simply ignored.
                if (null != listener) {
                    // Notify the listener that a color has been selected.
                    listener.onListFragmentInteraction(holder.color);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }


    /**
     * Holds the bound color together with the row's root view, which receives clicks, and its
     * ImageView, which is found once per inflation.
     */
    public class ColorViewHolder extends RecyclerView.ViewHolder {
        public int color;
        public ImageView colorView;
        public final View rootView;

        public ColorViewHolder(View view) {
            super(view);
            colorView = (ImageView) view.findViewById(R.id.imgColor);
            this.rootView = view;
        }
    }
}
