/*
 * Accessor contract for a linked RCustomInfo named career and a String named setting.
 */
package io.realm;

import com.mingle.twine.models.realm.RCustomInfo;

public interface RUserCustomInfoSettingsRealmInterface {
    public RCustomInfo realmGet$career();
    public void realmSet$career(RCustomInfo value);
    public String realmGet$setting();
    public void realmSet$setting(String value);
}
