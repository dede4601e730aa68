package com.mingle.twine.models.realm;

import com.mingle.global.realm.RealmBase;
import com.mingle.twine.models.WorkExperience;

import io.realm.RealmObject;
import io.realm.cq;

/**
 * Stored form of one work-history entry. Getters and setters delegate to the one-letter accessors
 * that touch the fields.
 */
public class RWorkExperience extends RealmObject implements RealmBase, cq {
    private int id;
    private String company_name;
    private String title;
    /**
     * Dates are kept as plain strings and never parsed here, so their format is whatever the
     * caller stored.
     */
    private String from_date;
    private String to_date;
    private String description;
    /**
     * Nothing ties this flag to to_date, so a current entry may still carry an end date.
     */
    private boolean is_current;

    @Override
    public Object createNormalObject() {
        return toWorkExperience();
    }

    public int getId() {
        return i();
    }

    public void setId(int id) {
        b(id);
    }

    public String getCompanyName() {
        return j();
    }

    public void setCompanyName(String company_name) {
        f(company_name);
    }

    public String getTitle() {
        return k();
    }

    public void setTitle(String title) {
        g(title);
    }

    public String getFromDate() {
        return l();
    }

    public void setFromDate(String from_date) {
        h(from_date);
    }

    public String getToDate() {
        return m();
    }

    public void setToDate(String to_date) {
        i(to_date);
    }

    public boolean isCurrent() {
        return n();
    }

    public void setCurrent(boolean is_current) {
        b(is_current);
    }

    public String getDescription() {
        return o();
    }

    public void setDescription(String description) {
        j(description);
    }

    /**
     * Field-by-field copy into a plain WorkExperience. Null strings are passed through as null.
     */
    public WorkExperience toWorkExperience() {
        WorkExperience workExperience = new WorkExperience();
        workExperience.setId(getId());
        workExperience.setCompanyName(getCompanyName());
        workExperience.setDescription(getDescription());
        workExperience.setFromDate(getFromDate());
        workExperience.setToDate(getToDate());
        workExperience.setTitle(getTitle());
        workExperience.setCurrent(isCurrent());
        return workExperience;
    }

    @Override
    public void b(int id) {
        this.id = id;
    }

    @Override
    public void b(boolean is_current) {
        this.is_current = is_current;
    }

    @Override
    public void f(String company_name) {
        this.company_name = company_name;
    }

    @Override
    public void g(String title) {
        this.title = title;
    }

    @Override
    public void h(String from_date) {
        this.from_date = from_date;
    }

    @Override
    public int i() {
        return id;
    }

    @Override
    public void i(String to_date) {
        this.to_date = to_date;
    }

    @Override
    public String j() {
        return company_name;
    }

    @Override
    public void j(String description) {
        this.description = description;
    }

    @Override
    public String k() {
        return title;
    }

    @Override
    public String l() {
        return from_date;
    }

    @Override
    public String m() {
        return to_date;
    }

    @Override
    public boolean n() {
        return is_current;
    }

    @Override
    public String o() {
        return description;
    }
}
