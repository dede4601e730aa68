/*
 * Holds one flag, which Gson reads from the key "availiable" spelled exactly as here.
 */
package com.mingle.twine.models.response.verify;

import com.google.gson.annotations.SerializedName;

public class VerifyGlobalUsername {
    @SerializedName("availiable")
    private boolean available;
}
