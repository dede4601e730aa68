/*
 * Request model that holds a device position and its address parts; the coordinates and each text
 * field are filled by separate setters, and the context is passed straight to Base.
 */
package com.mingle.twine.models.requests;

import android.content.Context;

public class TwineLocation extends Base {

    /**
     * Primitive doubles, so a coordinate whose setter is never called reads as 0.0 rather than
     * null, and an untouched instance holds 0.0, 0.0.
     */
    private double longitude;
    private double latitude;
    private String country_code;
    private String zip_code;
    private String location;
    private String city;
    private String state;

    public TwineLocation(Context context) {
        super(context);
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setCountryCode(String countryCode) {
        this.country_code = countryCode;
    }

    public void setZipCode(String zipCode) {
        this.zip_code = zipCode;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setCity(String city) {
        this.city = city;
    }

}
