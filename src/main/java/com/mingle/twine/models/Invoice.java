/*
 * Represents an invoice with attendee and company details, dates kept as strings, monetary amounts
 * as doubles, a nested InvoiceTemplate and a list of InvoiceItem lines, and can be sent between
 * Android components as a Parcelable. The protected Parcel constructor reads fields in exactly the
 * order writeToParcel writes them. The nested template and items are parceled through their own
 * CREATOR objects. Only getters are exposed, so once built from JSON or a parcel the object is not
 * changed through this class.
 */
package com.mingle.twine.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Invoice implements Parcelable {
    private int id;
    /**
     * attendeeId has no getter, but it is still written to and read from the parcel.
     */
    @SerializedName("attendee_id")
    private int attendeeId;
    @SerializedName("invoice_number")
    private String invoiceNumber;
    @SerializedName("invoice_template")
    private InvoiceTemplate invoiceTemplate;
    @SerializedName("attendee_name")
    private String attendeeName;
    @SerializedName("attendee_address")
    private String attendeeAddress;
    @SerializedName("attendee_company_name")
    private String attendeeCompanyName;
    @SerializedName("attendee_company_address")
    private String attendeeCompanyAddress;
    @SerializedName("attendee_person_email")
    private String attendeePersonEmail;
    @SerializedName("attendee_company_email")
    private String attendeeCompanyEmail;
    @SerializedName("invoice_date")
    private String invoiceDate;
    @SerializedName("payment_date")
    private String paymentDate;
    /**
     * Amounts are stored as given; no total, discount or amount due is computed here.
     */
    @SerializedName("total_price")
    private double totalPrice;
    @SerializedName("amount_due")
    private double amountDue;
    private String currency;
    private double discount;
    private List<InvoiceItem> items;

    /**
     * Public no-arg constructor, separate from the protected Parcel constructor below.
     */
    public Invoice() {
    }

    public int getId() {
        return id;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public InvoiceTemplate getInvoiceTemplate() {
        return invoiceTemplate;
    }

    public String getAttendeeName() {
        return attendeeName;
    }

    public String getAttendeeAddress() {
        return attendeeAddress;
    }

    public String getAttendeeCompanyName() {
        return attendeeCompanyName;
    }

    public String getAttendeeCompanyAddress() {
        return attendeeCompanyAddress;
    }

    public String getAttendeePersonEmail() {
        return attendeePersonEmail;
    }

    public String getAttendeeCompanyEmail() {
        return attendeeCompanyEmail;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public double getAmountDue() {
        return amountDue;
    }

    public String getCurrency() {
        return currency;
    }

    public double getDiscount() {
        return discount;
    }

    public List<InvoiceItem> getItems() {
        return items;
    }

    //region Parcelable

    protected Invoice(Parcel in) {
        // Every read below must match writeToParcel in type and order; adding a field to one
        // method but not the other shifts all later values.
        id = in.readInt();
        attendeeId = in.readInt();
        invoiceNumber = in.readString();
        // readValue needs InvoiceTemplate's class loader to find its CREATOR; a null template
        // written by writeValue comes back as null.
        invoiceTemplate = (InvoiceTemplate) in.readValue(InvoiceTemplate.class.getClassLoader());
        attendeeName = in.readString();
        attendeeAddress = in.readString();
        attendeeCompanyName = in.readString();
        attendeeCompanyAddress = in.readString();
        attendeePersonEmail = in.readString();
        attendeeCompanyEmail = in.readString();
        invoiceDate = in.readString();
        paymentDate = in.readString();
        totalPrice = in.readDouble();
        amountDue = in.readDouble();
        currency = in.readString();
        discount = in.readDouble();
        // A marker byte tells a null list apart from an empty one: 0x00 restores null, and 0x01 is
        // followed by the list, so an empty list comes back empty rather than null.
        if (in.readByte() == 0x01) {
            items = new ArrayList<>();
            // Items are read into a new ArrayList, using InvoiceItem's class loader to reach its
            // CREATOR.
            in.readList(items, InvoiceItem.class.getClassLoader());
        } else {
            items = null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(attendeeId);
        dest.writeString(invoiceNumber);
        dest.writeValue(invoiceTemplate);
        dest.writeString(attendeeName);
        dest.writeString(attendeeAddress);
        dest.writeString(attendeeCompanyName);
        dest.writeString(attendeeCompanyAddress);
        dest.writeString(attendeePersonEmail);
        dest.writeString(attendeeCompanyEmail);
        dest.writeString(invoiceDate);
        dest.writeString(paymentDate);
        dest.writeDouble(totalPrice);
        dest.writeDouble(amountDue);
        dest.writeString(currency);
        dest.writeDouble(discount);
        // Writes the marker byte that the constructor checks before reading the list.
        if (items == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(items);
        }
    }

    /**
     * Parcelable requires this static CREATOR field; it rebuilds an Invoice through the protected
     * constructor.
     */
    @SuppressWarnings("unused")
    public static final Creator<Invoice> CREATOR = new Creator<Invoice>() {
        @Override
        public Invoice createFromParcel(Parcel in) {
            return new Invoice(in);
        }

        @Override
        public Invoice[] newArray(int size) {
            return new Invoice[size];
        }
    };

    //endregion
}
