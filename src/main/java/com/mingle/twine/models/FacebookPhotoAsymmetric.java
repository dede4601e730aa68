/*
 * Describes one cell of an asymmetric grid by its column span, row span and position, and can be
 * passed between Android components as a Parcelable. The Parcel constructor and writeToParcel move
 * the three ints in one fixed order. createRandomItems builds a batch of cells that are mostly
 * 1x1, with some 2x2.
 */
package com.mingle.twine.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.felipecsl.asymmetricgridview.AsymmetricItem;

import java.util.ArrayList;

public class FacebookPhotoAsymmetric implements AsymmetricItem {
    /**
     * Rebuilds each item by delegating to the Parcel constructor.
     */
    public static final Parcelable.Creator<FacebookPhotoAsymmetric> CREATOR =
            new Parcelable.Creator<FacebookPhotoAsymmetric>() {
                @Override
                public FacebookPhotoAsymmetric createFromParcel(Parcel parcel) {
                    return new FacebookPhotoAsymmetric(parcel);
                }

                @Override
                public FacebookPhotoAsymmetric[] newArray(int size) {
                    return new FacebookPhotoAsymmetric[size];
                }
            };

    private int columnSpan;
    private int rowSpan;
    private int position;

    /**
     * Defaults to a 1x1 cell at position 0.
     */
    public FacebookPhotoAsymmetric() {
        this(1, 1, 0);
    }

    public FacebookPhotoAsymmetric(int columnSpan, int rowSpan, int position) {
        this.columnSpan = columnSpan;
        this.rowSpan = rowSpan;
        this.position = position;
    }

    public FacebookPhotoAsymmetric(Parcel parcel) {
        readFromParcel(parcel);
    }

    @Override
    public int getColumnSpan() {
        return columnSpan;
    }

    @Override
    public int getRowSpan() {
        return rowSpan;
    }

    @Override
    public String toString() {
        // Row span comes before column span: position 3 with rowSpan 2 and columnSpan 1 prints "3:
        // 2x1".
        return String.format("%s: %sx%s", position, rowSpan, columnSpan);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order column span, row span, position must match writeToParcel exactly, or values land
     * in the wrong fields.
     */
    private void readFromParcel(Parcel parcel) {
        columnSpan = parcel.readInt();
        rowSpan = parcel.readInt();
        position = parcel.readInt();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(columnSpan);
        parcel.writeInt(rowSpan);
        parcel.writeInt(position);
    }

    /**
     * Positions run from startPosition to startPosition + numItems - 1, so 3 items starting at 10
     * get 10, 11 and 12; a numItems of 0 or less returns an empty list.
     */
    public static ArrayList<FacebookPhotoAsymmetric> createRandomItems(int numItems, int startPosition) {
        ArrayList<FacebookPhotoAsymmetric> items = new ArrayList<>();
        for (int i = 0; i < numItems; i++) {
            // Math.random() lies in [0, 1), so about one item in five gets factor 2; the same
            // factor is used for both spans, which makes every cell either 1x1 or 2x2.
            int factor = (Math.random() < 0.2f) ? 2 : 1;
            FacebookPhotoAsymmetric item =
                    new FacebookPhotoAsymmetric(factor, factor, startPosition + i);
            items.add(item);
        }
        startPosition += numItems;
        return items;
    }
}
