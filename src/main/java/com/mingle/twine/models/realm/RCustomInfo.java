package com.mingle.twine.models.realm;

import com.mingle.global.realm.RealmBase;
import com.mingle.twine.models.CustomInfo;
import com.mingle.twine.models.realm.helpers.TwineRealmString;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RCustomInfoRealmProxyInterface;

import java.util.ArrayList;

/**
 * Realm-stored form of CustomInfo. toCustomInfo builds a new CustomInfo from these fields.
 */
public class RCustomInfo extends RealmObject implements RealmBase, RCustomInfoRealmProxyInterface {
    private String name;
    private boolean creatable;
    private String type;
    private RealmList<TwineRealmString> valid_data;
    private String display_name;
    private boolean editable;
    private boolean displayable;

    /**
     * d, e and f are overloaded. The boolean forms set creatable, editable and displayable. The
     * String forms set name, type and display_name.
     */
    public RCustomInfo() {
        this.d(false);
        this.e(false);
        this.f(false);
    }


    @Override
    public Object createNormalObject() {
        return toCustomInfo();
    }
    public String getName(){
        return i();
    }

    public void setName(String name){
        d(name);
    }
    public String getType(){
        return j();
    }
    public void setType(String type){
        e(type);
    }
    public RealmList<TwineRealmString> getValidData(){
        return k();
    }
    public void assignValidData(RealmList<TwineRealmString> valid_data){
        setValidData(valid_data);
    }
    public String getDisplayName(){
        return l();
    }
    public void setDisplayName(String display_name){
        f(display_name);
    }
    public boolean isCreatable(){
        return m();
    }
    public void assignCreatable(boolean creatable){
        d(creatable);
    }

    public boolean isEditable(){
        return  n();
    }
    public void assignEditable(boolean editable){
        e(editable);
    }
    public boolean isDisplayable(){
        return  o();
    }
    public void assignDisplayable(boolean displayable){
        f(displayable);
    }

    /**
     * Valid data is copied only when the list is non-null and has at least one entry. For a null
     * or empty list, setValidData is never called, so the CustomInfo keeps its own default. Three
     * entries give a three-element ArrayList in the same order.
     */
    public CustomInfo toCustomInfo(){
        CustomInfo customInfo=new CustomInfo();
        customInfo.setName(getName());
        customInfo.setDisplayName(getDisplayName());
        customInfo.setType(getType());
        ArrayList<String> sValidData=new ArrayList<>();
        if(getValidData()!=null&&getValidData().size()>0) {
            for (int i = 0; i < getValidData().size(); i++) {
                sValidData.add(getValidData().get(i).getValue());
            }
            customInfo.setValidData(sValidData);
        }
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
    public void d(String name) {
        this.name = name;
    }

    @Override
    public void d(boolean creatable) {
        this.creatable = creatable;
    }

    @Override
    public void e(String type) {
        this.type = type;
    }

    @Override
    public void e(boolean editable) {
        this.editable = editable;
    }

    @Override
    public void f(String display_name) {
        this.display_name = display_name;
    }

    @Override
    public void f(boolean displayable) {
        this.displayable = displayable;
    }

    @Override
    public String i() {
        return name;
    }

    @Override
    public String j() {
        return type;
    }

    @Override
    public RealmList k() {
        return valid_data;
    }

    @Override
    public String l() {
        return display_name;
    }

    @Override
    public boolean m() {
        return creatable;
    }

    @Override
    public boolean n() {
        return editable;
    }

    @Override
    public boolean o() {
        return displayable;
    }


}
