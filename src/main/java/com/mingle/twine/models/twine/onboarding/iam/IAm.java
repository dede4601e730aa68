package com.mingle.twine.models.twine.onboarding.iam;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.mingle.twine.utils.AppUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class IAm {

    @SerializedName("name")
    private String name;

    @SerializedName("display_name")
    private String displayName;

    @SerializedName("type")
    private String type;

    @SerializedName("valid_data")
    private ArrayList<IAmData> validData;

    public IAm() {

    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public ArrayList<IAmData> getValidData() {
        return validData;
    }

    /**
     * Returns a new list in validData order, one entry per option. An option whose display name
     * was never set contributes null.
     */
    public ArrayList<String> getValidDataDisplayNames() {
        ArrayList<String> validDataDisplayNames = new ArrayList<>();
        if (!AppUtils.isCollectionEmpty(validData)) {
            for (IAmData validDatum : validData) {
                validDataDisplayNames.add(validDatum.getDisplayName());
            }
        }
        return validDataDisplayNames;
    }

    /**
     * Merges the valid values of each option's custom field named category (matched ignoring
     * case). A LinkedHashSet drops repeats while keeping first-seen order. Example: options whose
     * category values are [A, B] and [B, C] give [A, B, C]. Options with no custom fields, or with
     * no category field, add nothing.
     */
    public ArrayList<String> getCategories() {
        Set<String> hs = new LinkedHashSet<>();

        if (AppUtils.isCollectionEmpty(validData)) {
            return new ArrayList<>(hs);
        }

        for (IAmData iAmData : validData) {
            // Reset for each option so a category field found in one option is never reused for
            // the next.
            IAmCustomField iAmCustomField = null;
            if (AppUtils.isCollectionEmpty(iAmData.getIAmCustomFields())) {
                continue;
            }
            for (IAmCustomField customField : iAmData.getIAmCustomFields()) {
                if (IAmCustomField.CATEGORY.equalsIgnoreCase(customField.getName())) {
                    iAmCustomField = customField;
                    // Only the first category field of an option counts; later ones in the same
                    // option are ignored.
                    break;
                }
            }

            if (iAmCustomField != null && iAmCustomField.getValidData() != null) {
                hs.addAll(iAmCustomField.getValidData());
            }
        }

        return new ArrayList<>(hs);
    }

    public IAmData findDataByDisplayName(String displayName) {
        if (!AppUtils.isCollectionEmpty(validData)) {
            for (IAmData validDatum : validData) {
                // Matches ignoring case and returns the first option found. A null argument never
                // matches, since equalsIgnoreCase returns false for null.
                if (validDatum.getDisplayName().equalsIgnoreCase(displayName)) {
                    return validDatum;
                }
            }
        }
        return null;
    }

    /**
     * Looks only inside options marked special, in list order. Returns the first custom field that
     * is both special and not editable, or null when none is found.
     */
    public IAmCustomField findNonEditableSpecialField() {
        if (!AppUtils.isCollectionEmpty(validData)) {
            for (IAmData validDatum : validData) {
                if (validDatum.isSpecial() && !AppUtils.isCollectionEmpty(validDatum.getIAmCustomFields())) {
                    for (IAmCustomField iAmCustomField : validDatum.getIAmCustomFields()) {
                        if (iAmCustomField.isSpecial() && !iAmCustomField.isEditable()) {
                            return iAmCustomField;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * True only when an option with this display name exists and is marked special. A value
     * matching no option gives false.
     */
    public boolean isSpecialData(String value) {
        IAmData iAmData = findDataByDisplayName(value);
        return iAmData != null && iAmData.isSpecial();
    }

    // Deep copy through a JSON round trip
    public IAm copy() {
        // A plain Gson writes every non-transient field and builds new lists and child objects
        // when reading back. Changing the copy's options or fields therefore leaves this object
        // untouched.
        Gson gson = new Gson();
        String json = gson.toJson(this);
        return gson.fromJson(json, IAm.class);
    }

}
