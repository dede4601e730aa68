/*
 * Holds the device and auth fields common to the request classes, which are sent either as a JSON
 * body or, through toMap, as query parameters.
 */
package com.mingle.inbox.model.request;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;

public class BaseRequest {
    /**
     * Read from the running device when each object is built.
     */
    protected String device_model = Build.MODEL;
    protected String os_version = Build.VERSION.RELEASE;
    protected int user_id;
    protected String app_name;
    protected String device_id;
    protected String auth_token;

    public BaseRequest(int user_id, String app_name, String device_id, String auth_token) {
        this.user_id = user_id;
        this.app_name = app_name;
        this.device_id = device_id;
        this.auth_token = auth_token;
    }

    /**
     * Returns a new map on each call, which subclasses extend with their optional keys; null
     * fields go in as null values.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("device_model", device_model);
        map.put("os_version", os_version);
        map.put("user_id", user_id);
        map.put("app_name", app_name);
        // the device id is sent as the user identity
        map.put("user_identity", device_id);
        map.put("auth_token", auth_token);
        return map;
    }
}
