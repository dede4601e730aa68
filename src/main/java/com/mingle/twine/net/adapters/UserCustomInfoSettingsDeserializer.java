/*
 * Deserializes UserCustomInfoSettings after replacing a nested setting object with its serialized
 * text, so the model's setting field receives a string; the incoming tree is modified in place.
 */
package com.mingle.twine.net.adapters;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.mingle.twine.models.UserCustomInfoSettings;

import java.lang.reflect.Type;

public class UserCustomInfoSettingsDeserializer implements JsonDeserializer {
  @Override
  public UserCustomInfoSettings deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
    // A plain Gson maps the rewritten object. A setting that is not a JSON object (a string, null
    // or absent) passes through unchanged, e.g. {"setting":{"k":"v"}} maps as the string
    // {"k":"v"}.
    Gson gson = new Gson();
    JsonObject jsonObject = json.getAsJsonObject();
    // Store the nested setting object as its raw JSON string
    if (jsonObject.has("setting") && jsonObject.get("setting").isJsonObject()) {
      JsonObject settingObject = jsonObject.getAsJsonObject("setting");
      jsonObject.remove("setting");
      jsonObject.addProperty("setting", settingObject.toString());
    }

    return gson.fromJson(jsonObject, UserCustomInfoSettings.class);
  }
}
