/*
 * Declares accessors for one stored model class: setters for boolean, String, int, double, float,
 * long and boxed Integer values and for three linked settings objects, plus getters for primitive,
 * String and boxed Integer values, those linked objects and RealmList collections.
 */
package io.realm;

import com.mingle.twine.models.realm.RAppSettings;
import com.mingle.twine.models.realm.RChannelSettings;
import com.mingle.twine.models.realm.RUserSetting;

public interface RUserRealmInterface {
    /**
     * Primitive boolean parameters cannot carry null, so these setters always pass a definite true
     * or false.
     */
    public void setFlagA(boolean value);
    public void setFlagB(boolean value);
    public void setFlagC(boolean value);
    public void setFlagD(boolean value);
    /**
     * String parameters admit null at the type level; whether a null is stored depends on the
     * implementing class.
     */
    public void setTextK(String value);
    public void setTextL(String value);
    public void setTextM(String value);
    public void setTextN(String value);
    public void setTextO(String value);
    public void setTextP(String value);
    public void setTextQ(String value);
    public void setTextR(String value);
    public void setTextS(String value);
    public void setTextT(String value);
    public void setTextU(String value);
    public void setTextV(String value);
    public void setTextW(String value);
    public void setTextX(String value);
    public void setTextY(String value);
    public void setTextZ(String value);
    /**
     * These getters return primitives, so they can never return null; only the boxed Integer
     * getters further down can.
     */
    public int getIntAI();
    public boolean getFlagAJ();
    public boolean getFlagAK();
    public int getIntAL();
    public java.lang.String getTextAM();
    public java.lang.String getTextAN();
    public java.lang.String getTextAO();
    public java.lang.String getTextAP();
    public java.lang.String getTextAQ();
    public java.lang.String getTextAR();
    public java.lang.String getTextAS();
    public java.lang.String getTextAT();
    public double getValueAU();
    public double getValueAV();
    public java.lang.String getTextAW();
    public int getIntAX();
    public int getIntAY();
    public java.lang.String getTextAZ();
    public void setTextAa(String value);
    public void setTextAb(String value);
    public void setTextAc(String value);
    public void setTextAd(String value);
    public void setTextAe(String value);
    public void setTextAf(String value);
    public void setTextAg(String value);
    public void setTextAh(String value);
    public void setTextAi(String value);
    public void setTextAj(String value);
    public void setTextAk(String value);
    public void setTextAl(String value);
    public void setTextAm(String value);
    public void setTextAn(String value);
    public void setTextAo(String value);
    public void setTextAp(String value);
    public void setTextAq(String value);
    public void setTextAr(String value);
    public void setTextAs(String value);
    public void setTextAt(String value);
    /**
     * A double argument needs an explicit cast to reach setFloatValue, while an int widens to long
     * for setLongValue without one.
     */
    public void setFloatValue(float value);
    public void setLongValue(long value);
    /**
     * These three take linked model objects; the matching getters are getChannelSettings,
     * getAppSettings and getUserSetting further down.
     */
    public void setAppSettings(RAppSettings value);
    public void setChannelSettings(RChannelSettings value);
    public void setUserSetting(RUserSetting value);
    public int getIntBA();
    public boolean getFlagBB();
    public boolean getFlagBC();
    public boolean getFlagBD();
    public boolean getFlagBE();
    public java.lang.String getTextBF();
    public java.lang.String getTextBG();
    public boolean getFlagBH();
    public boolean getFlagBI();
    /**
     * Each RealmList getter returns a list whose elements are the model type in its generic
     * argument; callers work with it through RealmList's List methods.
     */
    public RealmList<com.mingle.twine.models.realm.RUserPhoto> getPhotosBJ();
    public RealmList<com.mingle.twine.models.realm.RUserVideo> getVideosBK();
    public boolean getFlagBL();
    public float getValueBM();
    public boolean getFlagBN();
    public boolean getFlagBO();
    public boolean getFlagBP();
    public java.lang.String getTextBQ();
    public java.lang.String getTextBR();
    /**
     * Integers are held as TwineRealmInt elements rather than Integer, since the list's element
     * type is that helper model class.
     */
    public RealmList<com.mingle.twine.models.realm.helpers.TwineRealmInt> getIntsBS();
    public RealmList<com.mingle.twine.models.realm.helpers.TwineRealmInt> getIntsBT();
    public RealmList<com.mingle.twine.models.realm.RLabel> getLabelsBU();
    public java.lang.String getTextBV();
    public RealmList<com.mingle.twine.models.realm.RWorkExperience> getExperiencesBW();
    public java.lang.String getTextBX();
    public java.lang.String getTextBY();
    public java.lang.String getTextBZ();
    public java.lang.String getTextBa();
    public java.lang.String getTextBb();
    public java.lang.String getTextBc();
    public java.lang.String getTextBd();
    public java.lang.String getTextBe();
    public java.lang.String getTextBf();
    public java.lang.String getTextBg();
    public int getIntBh();
    public int getIntBi();
    public RealmList<com.mingle.twine.models.realm.helpers.TwineRealmInt> getIntsBj();
    public RealmList<com.mingle.twine.models.realm.helpers.TwineRealmInt> getIntsBk();
    public RealmList<com.mingle.twine.models.realm.helpers.TwineRealmInt> getIntsBl();
    public java.lang.String getTextBm();
    public int getIntBn();
    public java.lang.String getTextBo();
    public java.lang.String getTextBp();
    public long getLongBq();
    public java.lang.String getTextBr();
    /**
     * Getters for the objects passed to setChannelSettings, setAppSettings and setUserSetting; as
     * reference types their results may be null.
     */
    public RChannelSettings getChannelSettings();
    public RAppSettings getAppSettings();
    public RUserSetting getUserSetting();
    public int getIntBv();
    public int getIntBw();
    public int getIntBx();
    public int getIntBy();
    public int getIntBz();
    public void setValueC(double value);
    public java.lang.String getTextCa();
    /**
     * Boxed Integer getters can return null; unboxing such a result into an int throws
     * NullPointerException.
     */
    public java.lang.Integer getBoxedCb();
    public java.lang.Integer getBoxedCc();
    public java.lang.Integer getBoxedCd();
    /**
     * Strings held as TwineRealmString elements of a RealmList.
     */
    public RealmList<com.mingle.twine.models.realm.helpers.TwineRealmString> getTextsCe();
    public boolean getFlagCf();
    public boolean getFlagCg();
    public java.lang.String getTextCh();
    public java.lang.String getTextCi();
    public java.lang.String getTextCj();
    public java.lang.String getTextCk();
    public java.lang.String getTextCl();
    public java.lang.String getTextCm();
    public RealmList<com.mingle.twine.models.realm.helpers.TwineRealmString> getTextsCn();
    public boolean getFlagCo();
    public void setValueD(double value);
    /**
     * Boxed setters accept null as well as numbers, unlike the int setters that follow.
     */
    public void setBoxedD(java.lang.Integer value);
    public void setBoxedE(java.lang.Integer value);
    public void setBoxedF(java.lang.Integer value);
    /**
     * After setIntO, a boolean and an int setter follow for each letter P through Z.
     */
    public void setIntO(int value);
    public void setFlagP(boolean value);
    public void setIntP(int value);
    public void setFlagQ(boolean value);
    public void setIntQ(int value);
    public void setFlagR(boolean value);
    public void setIntR(int value);
    public void setFlagS(boolean value);
    public void setIntS(int value);
    public void setFlagT(boolean value);
    public void setIntT(int value);
    public void setFlagU(boolean value);
    public void setIntU(int value);
    public void setFlagV(boolean value);
    public void setIntV(int value);
    public void setFlagW(boolean value);
    public void setIntW(int value);
    public void setFlagX(boolean value);
    public void setIntX(int value);
    public void setFlagY(boolean value);
    public void setIntY(int value);
    public void setFlagZ(boolean value);
    public void setIntZ(int value);
}
