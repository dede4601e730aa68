/*
 * Abstract base for room rows, giving adapters one bindRoom entry point for RoomData.
 */
package com.mingle.twine.views.adapters.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mingle.chatroom.models.RoomData;

public abstract class BaseRoomViewHolder extends RecyclerView.ViewHolder {

    public BaseRoomViewHolder(View root) {
        super(root);
    }

    /**
     * Does nothing by default; subclasses override it to show the room at the given position.
     */
    public void bindRoom(RoomData room, int position) {

    }

}
