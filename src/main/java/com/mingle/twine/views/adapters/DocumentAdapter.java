/*
 * Shows Document entries in a RecyclerView, each bound through DocumentViewHolder.bindDocument.
 * The list can be swapped with setDocuments, and row ids are simply the positions.
 */
package com.mingle.twine.views.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.twine.models.Document;
import com.mingle.twine.views.adapters.viewholder.DocumentViewHolder;

import java.util.List;

public class DocumentAdapter extends RecyclerView.Adapter<DocumentViewHolder> {
    private List<Document> documents;

    public DocumentAdapter(List<Document> documents) {
        this.documents = documents;
    }

    @Override
    public DocumentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_document_item, parent, false);

        return new DocumentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DocumentViewHolder holder, int position) {
        holder.bindDocument(getDocument(position));
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }

    public Document getDocument(int position) {
        return documents.get(position);
    }

    /**
     * Only the reference is replaced: the caller must call a notify method afterwards for the
     * RecyclerView to redraw, and the list must be non-null before the next count.
     */
    public void setDocuments(List<Document> documents) {
        this.documents = documents;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they name slots rather than documents; with stable ids turned
        // on, inserting a document would shift the id of every later row.
        return position;
    }
}
