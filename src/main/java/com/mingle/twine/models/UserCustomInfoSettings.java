/*
 * Holds a user's custom-info settings as one raw JSON string plus a parsed career entry, and
 * converts them for Realm storage. loadCustomInfoList reads a named array out of the JSON string
 * on each call and turns each element into a CustomInfo. toRealmObject, which getRealmObject also
 * uses, copies only the fields that are non-null.
 */
package com.mingle.twine.models;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mingle.global.realm.RealmObjectWrapper;
import com.mingle.twine.models.realm.RUserCustomInfoSettings;

import io.realm.RealmObject;

import java.util.ArrayList;

public class UserCustomInfoSettings extends RealmObjectWrapper {
  private String setting;
  private CustomInfo career;

  @Override
  public RealmObject getRealmObject() {
    return toRealmObject();
  }

  public CustomInfo getCareer() {
    return career;
  }

  public void setCareer(CustomInfo career) {
    this.career = career;
  }

  public String getSetting() {
    return setting;
  }

  public void setSetting(String setting) {
    this.setting = setting;
  }

  /**
   * Returns an empty list when setting is null or has no key named jsonArrayName. For example, a
   * setting of {"career":[{..},{..}]} with name "career" gives two CustomInfo items in array
   * order. Input that is not a JSON object makes Gson throw instead of returning an empty list.
   */
  public ArrayList<CustomInfo> loadCustomInfoList(String jsonArrayName) {
    ArrayList<CustomInfo> list = new ArrayList<>();

    JsonParser parser = new JsonParser();

    if (getSetting() != null) {
      JsonObject profile = parser.parse(getSetting()).getAsJsonObject();
      if (profile.has(jsonArrayName)) {
        JsonArray jsonArray = profile.getAsJsonArray(jsonArrayName);
        for (int i = 0; i < jsonArray.size(); i++) {
          list.add(new Gson().fromJson(jsonArray.get(i), CustomInfo.class));
        }
      }
    }
    return list;
  }

  public RUserCustomInfoSettings toRealmObject() {
    RUserCustomInfoSettings realmSetting = new RUserCustomInfoSettings();
    // A null field is left unset on the Realm object.
    if (getSetting() != null) realmSetting.setSetting(getSetting());
    if (getCareer() != null) realmSetting.setCareer(getCareer().toRealm());
    return realmSetting;
  }
}
