/*
 * Declares the accessors a user proxy exposes: setters for a user name, custom info settings and
 * several boolean flags, getters for a list of labels and three lists of string wrappers, and
 * checks for further flags. Each flag appears only as a setter or only as a getter, while custom
 * info settings has both.
 */
package io.realm;

import com.mingle.twine.models.realm.RLabel;
import com.mingle.twine.models.realm.RUserCustomInfoSettings;
import com.mingle.twine.models.realm.helpers.TwineRealmString;

public interface RUserRealmProxyInterface {
    public void setCustomInfoSettings(RUserCustomInfoSettings value);
    public void setUserName(String value);
    public void setFlagD(boolean value);
    public void setFlagE(boolean value);
    public void setFlagF(boolean value);
    public RealmList<RLabel> getLabels();
    public RealmList<TwineRealmString> getCustomStrings();
    public boolean isFlagM();
    public boolean isFlagN();
    public RealmList<TwineRealmString> getExtraStrings();
    public RealmList<TwineRealmString> getOtherStrings();
    public String getUserNameValue();
    public RUserCustomInfoSettings getCustomInfoSettings();
    public boolean isFlagS();
}
