/*
 * Holds one custom-info definition as a Realm object and converts it into a plain CustomInfo. The
 * scalar fields are read and written through the realmGet$/realmSet$ accessors. valid_data is a
 * RealmList of TwineRealmString wrappers, which toCustomInfo unpacks into an ArrayList of strings.
 * The constructor clears the three flags first, and createNormalObject returns the result of
 * toCustomInfo.
 */
package com.mingle.twine.models.realm;

import com.mingle.global.realm.RealmBase;
import com.mingle.twine.models.CustomInfo;
import com.mingle.twine.models.realm.helpers.TwineRealmString;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RCustomInfoRealmProxyInterface;

import java.util.ArrayList;

public class RCustomInfo extends RealmObject implements RealmBase, RCustomInfoRealmProxyInterface {
    private String name;
    private boolean creatable;
    private String type;
    private RealmList<TwineRealmString> valid_data;
    private String display_name;
    private boolean editable;
    private boolean displayable;

    /**
     * realmSet$creatable, realmSet$editable and realmSet$displayable set the three boolean fields.
     */
    public RCustomInfo() {
        // These false values match Java's default for boolean fields. A fresh object therefore
        // reports not creatable, not editable and not displayable until an assign call changes the
        // flag.
        this.realmSet$creatable(false);
        this.realmSet$editable(false);
        this.realmSet$displayable(false);
    }


    @Override
    public Object createNormalObject() {
        return toCustomInfo();
    }
    public String getName(){
        return realmGet$name();
    }

    public void setName(String name){
        realmSet$name(name);
    }
    public String getType(){
        return realmGet$type();
    }
    public void setType(String type){
        realmSet$type(type);
    }
    public RealmList<TwineRealmString> getValidData(){
        return realmGet$valid_data();
    }
    /**
     * This path goes through setValidData, which writes the field directly. The other setters here
     * go through a realmSet$ method instead.
     */
    public void assignValidData(RealmList<TwineRealmString> valid_data){
        setValidData(valid_data);
    }
    public String getDisplayName(){
        return realmGet$display_name();
    }
    public void setDisplayName(String display_name){
        realmSet$display_name(display_name);
    }
    public boolean isCreatable(){
        return realmGet$creatable();
    }
    public void assignCreatable(boolean creatable){
        realmSet$creatable(creatable);
    }

    public boolean isEditable(){
        return  realmGet$editable();
    }
    public void assignEditable(boolean editable){
        realmSet$editable(editable);
    }
    public boolean isDisplayable(){
        return  realmGet$displayable();
    }
    public void assignDisplayable(boolean displayable){
        realmSet$displayable(displayable);
    }

    public CustomInfo toCustomInfo(){
        CustomInfo customInfo=new CustomInfo();
        customInfo.setName(getName());
        customInfo.setDisplayName(getDisplayName());
        customInfo.setType(getType());
        ArrayList<String> sValidData=new ArrayList<>();
        // valid_data is copied only when the list is non-null and holds at least one entry. For a
        // null or empty list, setValidData on CustomInfo is never called, so CustomInfo keeps
        // whatever value it starts with. Example: two entries wrapping "a" and "b" give an
        // ArrayList of ["a", "b"], in list order.
        if(getValidData()!=null&&getValidData().size()>0) {
            // getValidData() is read again for the loop bound and at each index. The loop
            // therefore follows the list's size at the moment of each check.
            for (int i = 0; i < getValidData().size(); i++) {
                sValidData.add(getValidData().get(i).getValue());
            }
            customInfo.setValidData(sValidData);
        }
        // The flags are copied after the list step, so they are set whether or not valid_data was
        // copied.
        customInfo.setCreatable(isCreatable());
        customInfo.setEditable(isEditable());
        customInfo.setDisplayable(isDisplayable());

        return customInfo;
    }


    public void setValidData(RealmList<TwineRealmString> valid_data) {
        this.valid_data = valid_data;
    }

    // Raw field accessors; the wrappers above delegate to these.
    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$creatable(boolean creatable) {
        this.creatable = creatable;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$editable(boolean editable) {
        this.editable = editable;
    }

    @Override
    public void realmSet$display_name(String display_name) {
        this.display_name = display_name;
    }

    @Override
    public void realmSet$displayable(boolean displayable) {
        this.displayable = displayable;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    /**
     * Returns a raw RealmList. The typed wrapper getValidData gives it its TwineRealmString
     * element type.
     */
    @Override
    public RealmList realmGet$valid_data() {
        return valid_data;
    }

    @Override
    public String realmGet$display_name() {
        return display_name;
    }

    @Override
    public boolean realmGet$creatable() {
        return creatable;
    }

    @Override
    public boolean realmGet$editable() {
        return editable;
    }

    @Override
    public boolean realmGet$displayable() {
        return displayable;
    }


}
