/*
 * Builds the parameters for a paged attendee-list request filtered by pass-gate type. buildParams
 * starts from the common device and auth parameters of Base and adds page and pass_gate_type.
 */
package com.mingle.twine.models.requests;

import android.content.Context;

import java.util.Map;

public class AttendeesListRequest extends Base {
    public static final String PASS_GATE_TYPE_CHECK_IN  = "check-in";
    public static final String PASS_GATE_TYPE_CHECK_OUT = "check-out";

    private String passGateType;
    private int page;

    public AttendeesListRequest(Context context) {
        super(context);
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPassGateType(String type) {
        this.passGateType = type;
    }

    @Override
    public Map<String, Object> buildParams() {
        Map<String, Object> params = super.buildParams();
        params.put("page", page);
        // passGateType is put even when it was never set, so the map then holds a null value; page
        // defaults to 0.
        params.put("pass_gate_type", passGateType);
        return params;
    }
}
