/*
 * Deserializes a FeedUser after replacing a nested custom_info object with its serialized text, so
 * the model receives custom_info as a string; the incoming tree is changed in place.
 */
package com.mingle.twine.net.adapters;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.mingle.twine.models.FeedUser;

import java.lang.reflect.Type;

public class FeedUserDeserializer implements JsonDeserializer {
  @Override
  public FeedUser deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
    Gson gson = new Gson();

    JsonObject jsonObject = json.getAsJsonObject();
    // Store the nested custom info object as its raw JSON string
    if (jsonObject.has("custom_info") && jsonObject.get("custom_info").isJsonObject()) {
      JsonObject customInfoObject = jsonObject.getAsJsonObject("custom_info");
      jsonObject.remove("custom_info");
      jsonObject.addProperty("custom_info", customInfoObject.toString());
    }

    return gson.fromJson(jsonObject, FeedUser.class);
  }
}
