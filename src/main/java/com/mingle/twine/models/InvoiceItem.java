/*
 * Holds one invoice line, a title and a price, and moves the two through a Parcel so Invoice can
 * carry its item list.
 */
package com.mingle.twine.models;

import android.os.Parcel;
import android.os.Parcelable;

public class InvoiceItem implements Parcelable {
    private String title;
    private double price;

    public String getTitle() {
        return title;
    }

    public double getPrice() {
        return price;
    }

    //region Parcelable

    protected InvoiceItem(Parcel in) {
        // Reads title, then price, the same order writeToParcel uses.
        title = in.readString();
        price = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeDouble(price);
    }

    /**
     * Invoice's readList reaches this CREATOR through the class loader it passes in order to
     * rebuild each item.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<InvoiceItem> CREATOR = new Parcelable.Creator<InvoiceItem>() {
        @Override
        public InvoiceItem createFromParcel(Parcel in) {
            return new InvoiceItem(in);
        }

        @Override
        public InvoiceItem[] newArray(int size) {
            return new InvoiceItem[size];
        }
    };

    //endregion
}
