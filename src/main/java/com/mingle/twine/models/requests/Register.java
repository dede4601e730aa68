/*
 * Lists the registration fields a request of this kind carries, and none of them has a setter
 * here. The only constructor is protected and passes a null Context to Base, so only this package
 * or a subclass can call it.
 */
package com.mingle.twine.models.requests;

import java.util.ArrayList;

public class Register extends Base {
    private int year_of_birth;
    private String gender;
    private String looking_for;
    private String phone_number;
    private String name;
    private String email;
    private boolean require_email;
    private String fbuser_id;
    private String fbtoken;
    private String additional_id;
    private String category;
    private String title;
    private String company_name;
    private ArrayList<String> looking_for_religions;
    private String religion;
    private String career;

    protected Register() {
        super(null);
    }


}
