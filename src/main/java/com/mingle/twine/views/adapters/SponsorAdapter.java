/*
 * Shows a list of Sponsor models with a single row kind. Every row inflates view_sponsor_item, and
 * onBindViewHolder hands the sponsor at that position to bindSponsor. The list is kept by
 * reference and returned by getSponsors, so changes made through it need a notify call to appear.
 */
package com.mingle.twine.views.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.twine.models.Sponsor;
import com.mingle.twine.views.adapters.viewholder.SponsorViewHolder;

import java.util.List;

public class SponsorAdapter extends RecyclerView.Adapter<SponsorViewHolder> {

    private List<Sponsor> sponsors;

    public SponsorAdapter(List<Sponsor> sponsors) {
        this.sponsors = sponsors;
    }

    public List<Sponsor> getSponsors() {
        return sponsors;
    }

    @Override
    public SponsorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_sponsor_item, parent, false);
        return new SponsorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SponsorViewHolder holder, int position) {
        // The position is always below sponsors.size(), because that size is what getItemCount
        // reports.
        holder.bindSponsor(sponsors.get(position));
    }

    @Override
    public int getItemCount() {
        return sponsors.size();
    }
}
