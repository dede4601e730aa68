/*
 * Holds the issuing company's logo URL, contact details, incorporation text and a note for an
 * invoice, filled from JSON through the @SerializedName keys and carried inside Invoice's parcel.
 * All eight fields are strings written and read in one fixed order. Adding a field therefore means
 * placing it at the same position in both writeToParcel and the Parcel constructor.
 */
package com.mingle.twine.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InvoiceTemplate implements Parcelable {
    @SerializedName("company_logo_url")
    private String companyLogoUrl;
    @SerializedName("company_name")
    private String companyName;
    @SerializedName("company_address")
    private String companyAddress;
    @SerializedName("company_phone_number")
    private String companyPhoneNumber;
    @SerializedName("company_email")
    private String companyEmail;
    @SerializedName("company_website")
    private String companyWebsite;
    @SerializedName("company_incorporation")
    private String companyIncorporation;
    /**
     * note has no annotation, so its JSON key is the field name itself.
     */
    private String note;

    public InvoiceTemplate() {
    }

    public String getCompanyLogoUrl() {
        return companyLogoUrl;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getCompanyPhoneNumber() {
        return companyPhoneNumber;
    }

    public String getCompanyEmail() {
        return companyEmail;
    }

    public String getCompanyWebsite() {
        return companyWebsite;
    }

    public String getCompanyIncorporation() {
        return companyIncorporation;
    }

    public String getNote() {
        return note;
    }

    //region Parcelable

    protected InvoiceTemplate(Parcel in) {
        // Reads the eight strings in the same order writeToParcel writes them. Any null string stays
        // null.
        companyLogoUrl = in.readString();
        companyName = in.readString();
        companyAddress = in.readString();
        companyPhoneNumber = in.readString();
        companyEmail = in.readString();
        companyWebsite = in.readString();
        companyIncorporation = in.readString();
        note = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fields in the order the Parcel constructor reads them back.
        dest.writeString(companyLogoUrl);
        dest.writeString(companyName);
        dest.writeString(companyAddress);
        dest.writeString(companyPhoneNumber);
        dest.writeString(companyEmail);
        dest.writeString(companyWebsite);
        dest.writeString(companyIncorporation);
        dest.writeString(note);
    }

    /**
     * Invoice reads its template with readValue, which locates this CREATOR to rebuild the object.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<InvoiceTemplate> CREATOR = new Parcelable.Creator<InvoiceTemplate>() {
        @Override
        public InvoiceTemplate createFromParcel(Parcel in) {
            return new InvoiceTemplate(in);
        }

        @Override
        public InvoiceTemplate[] newArray(int size) {
            return new InvoiceTemplate[size];
        }
    };

    //endregion
}
