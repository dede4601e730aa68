package io.realm;

import com.mingle.twine.models.realm.RCustomInfo;

/**
 * One getter and one setter per persisted field, implemented by RUserCustomInfoSettingsRealmProxy.
 */
public interface RUserCustomInfoSettingsRealmInterface {
    public RCustomInfo getCareer();
    public void setCareer(RCustomInfo value);
    public String getSetting();
    public void setSetting(String value);
}
