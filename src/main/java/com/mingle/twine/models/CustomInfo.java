/*
 * Describes one custom profile field made of a name, a type string, a display label, an optional
 * list of allowed values and three permission flags, and turns it either into an Android view or
 * into a Realm record. createInputView and createEditView inflate a layout picked by a
 * case-insensitive match of type against the text and select constants. They then label the view
 * with display_name and tag its input views with a caller prefix plus the field name. toRealm,
 * which getRealmObject also calls, copies every field into a new RCustomInfo.
 */
package com.mingle.twine.models;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.honestyapps.GameRev.R;
import com.mingle.global.realm.RealmObjectWrapper;
import com.mingle.twine.models.realm.RCustomInfo;
import com.mingle.twine.models.realm.helpers.TwineRealmString;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;

public class CustomInfo extends RealmObjectWrapper {

    /**
     * Type values are compared with equalsIgnoreCase, so "TEXT" or "Select" match too; neither
     * view builder has a branch for IMAGE_TYPE, so an image field gets null from both.
     */
    public static final String TEXT_TYPE = "text";
    public static final String SELECT_TYPE = "select";
    public static final String IMAGE_TYPE = "image";

    private String name;
    private String type;
    private String display_name;
    /**
     * Allowed values for the field; may be null, in which case toRealm leaves the Realm list
     * unassigned.
     */
    private ArrayList<String> valid_data;
    /**
     * The three flags start false and stay false unless a setter changes them.
     */
    private boolean creatable = false;
    private boolean editable = false;
    private boolean displayable = false;

    /**
     * Builds a new RCustomInfo on every call rather than returning a kept instance.
     */
    @Override
    public RealmObject getRealmObject() {
        return toRealm();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ArrayList<String> getValidData() {
        return valid_data;
    }

    public void setValidData(ArrayList<String> valid_data) {
        this.valid_data = valid_data;
    }

    public String getDisplayName() {
        return display_name;
    }

    public void setDisplayName(String display_name) {
        this.display_name = display_name;
    }

    public boolean isCreatable() {
        return creatable;
    }

    public void setCreatable(boolean creatable) {
        this.creatable = creatable;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public boolean isDisplayable() {
        return displayable;
    }

    public void setDisplayable(boolean displayable) {
        this.displayable = displayable;
    }

    /**
     * Returns null when type is null or is neither text nor select, because layoutId then stays 0
     * and nothing is inflated; callers must check for null before adding the view.
     */
    public View createInputView(Context context, String cIdentifierPrefix) {
        int layoutId = 0;
        View view = null;

        if (TEXT_TYPE.equalsIgnoreCase(type)) {
            layoutId = R.layout.view_custom_info_type_text;
        } else if (SELECT_TYPE.equalsIgnoreCase(type)) {
            layoutId = R.layout.view_custom_info_type_select;
        }

        if (layoutId != 0) {
            view = View.inflate(context, layoutId, null);
        }

        if (view != null) {
            // Both layouts must contain inputLayout and etCustomInfo, or these casts and the
            // calls below fail.
            TextInputLayout wrapper = (TextInputLayout) view.findViewById(R.id.inputLayout);
            EditText etInput = (EditText) view.findViewById(R.id.etCustomInfo);

            wrapper.setHint(display_name);
            // The tag is prefix, "#", then field name: for prefix "signup" and name "company" the
            // EditText gets "signup#company" and the wrapper gets "signup#company#wrapper", so the
            // two tags never collide.
            etInput.setTag(cIdentifierPrefix + "#" + name);
            wrapper.setTag(cIdentifierPrefix + "#" + name + "#wrapper");
        }

        return view;
    }

    /**
     * Text fields get an EditText prefilled with value, and select fields get a TextView showing
     * value. Only the select layout tags a wrapper view with the "#wrapper" suffix. Any other type
     * returns null.
     */
    public View createEditView(Context context, String cIdentifierPrefix, String value) {
        View view = null;
        if (TEXT_TYPE.equalsIgnoreCase(type)) {
            view = View.inflate(context, R.layout.view_edit_custom_info_text_type, null);
            TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            EditText et = (EditText) view.findViewById(R.id.etContent);

            et.setTag(cIdentifierPrefix + "#" + name);
            et.setText(value);
            tvTitle.setText(display_name);
        } else if (SELECT_TYPE.equalsIgnoreCase(type)) {
            view = View.inflate(context, R.layout.view_edit_custom_info_select_type, null);
            View viewWrapper = view.findViewById(R.id.layoutWrapper);
            TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            TextView tvContent = (TextView) view.findViewById(R.id.tvContent);

            tvContent.setTag(cIdentifierPrefix + "#" + name);
            viewWrapper.setTag(cIdentifierPrefix + "#" + name + "#wrapper");
            tvContent.setText(value);
            tvTitle.setText(display_name);
        }

        return view;

    }

    /**
     * convert to a Realm object
     */
    public RCustomInfo toRealm() {
        RCustomInfo rCustomInfo = new RCustomInfo();
        rCustomInfo.setType(getType());
        rCustomInfo.setDisplayName(getDisplayName());
        rCustomInfo.setName(getName());
        // A null list is skipped entirely, while an empty list still assigns an empty RealmList.
        if (getValidData() != null) {
            RealmList<TwineRealmString> validData = new RealmList<>();
            // Each string is wrapped in its own TwineRealmString, keeping the original order.
            for (int i = 0; i < getValidData().size(); i++) {
                TwineRealmString realmString = new TwineRealmString();
                realmString.setValue(getValidData().get(i));
                validData.add(realmString);
            }
            rCustomInfo.assignValidData(validData);
        }
        // The flags are copied whether or not valid_data was present.
        rCustomInfo.assignCreatable(this.isCreatable());
        rCustomInfo.assignEditable(this.isEditable());
        rCustomInfo.assignDisplayable(this.isDisplayable());
        return rCustomInfo;
    }
}
