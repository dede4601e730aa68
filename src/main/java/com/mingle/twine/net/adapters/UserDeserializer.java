/*
 * Deserializes a User after flattening up to three nested objects into JSON text: the top-level
 * custom_info, and the setting object under user_custom_info_fields in both channel_setting and
 * app_setting. Each flattening checks every level for presence and object type and leaves its
 * branch untouched at the first mismatch. The incoming tree is rewritten in place, and a plain
 * Gson then maps the result to User.
 */
package com.mingle.twine.net.adapters;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.mingle.twine.models.User;

import java.lang.reflect.Type;

public class UserDeserializer implements JsonDeserializer {
  @Override
  public User deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

    // This Gson has no adapters registered, so UserCustomInfoSettingsDeserializer never runs for
    // the nested fields; their setting objects are flattened directly in this method instead.
    Gson gson = new Gson();

    JsonObject jsonObject = json.getAsJsonObject();
    // Nested objects are kept as raw JSON strings on the model
    if (jsonObject.has("custom_info") && jsonObject.get("custom_info").isJsonObject()) {
      JsonObject customInfoObject = jsonObject.getAsJsonObject("custom_info");
      jsonObject.remove("custom_info");
      jsonObject.addProperty("custom_info", customInfoObject.toString());
    }

    // e.g. channel_setting.user_custom_info_fields.setting = {"x":1} becomes the string {"x":1},
    // while the rest of channel_setting stays a JSON object.
    if (jsonObject.has("channel_setting") && jsonObject.get("channel_setting").isJsonObject()) {
      if (jsonObject.getAsJsonObject("channel_setting").has("user_custom_info_fields")) {
        if (jsonObject.getAsJsonObject("channel_setting").get("user_custom_info_fields").isJsonObject()) {
          if (jsonObject.getAsJsonObject("channel_setting").getAsJsonObject("user_custom_info_fields").has("setting")) {
            JsonObject userCustomInfoFields = jsonObject.getAsJsonObject("channel_setting").getAsJsonObject("user_custom_info_fields");
            if (userCustomInfoFields.get("setting").isJsonObject()) {
              JsonObject settingObject = userCustomInfoFields.getAsJsonObject("setting");
              userCustomInfoFields.remove("setting");
              userCustomInfoFields.addProperty("setting", settingObject.toString());
            }
          }
        }
      }
    }

    // Same rewrite for app_setting; the two branches are independent, so one can be flattened
    // while the other is absent or left as it is.
    if (jsonObject.has("app_setting") && jsonObject.get("app_setting").isJsonObject()) {
      if (jsonObject.getAsJsonObject("app_setting").has("user_custom_info_fields")) {
        if (jsonObject.getAsJsonObject("app_setting").get("user_custom_info_fields").isJsonObject()) {
          if (jsonObject.getAsJsonObject("app_setting").getAsJsonObject("user_custom_info_fields").has("setting")) {
            JsonObject userCustomInfoFields = jsonObject.getAsJsonObject("app_setting").getAsJsonObject("user_custom_info_fields");
            if (userCustomInfoFields.get("setting").isJsonObject()) {
              JsonObject settingObject = userCustomInfoFields.getAsJsonObject("setting");
              userCustomInfoFields.remove("setting");
              userCustomInfoFields.addProperty("setting", settingObject.toString());
            }
          }
        }
      }
    }

    return gson.fromJson(jsonObject, User.class);
  }
}
