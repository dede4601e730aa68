/*
 * Maps a JSON object to a Document after rewriting explicit null values of parent_id and url to
 * empty strings, so the model gets "" instead of null for those two keys.
 */
package com.mingle.twine.net.adapters;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.mingle.twine.models.Document;

import java.lang.reflect.Type;

public class DocumentDeserializer implements JsonDeserializer {
  @Override
  public Document deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
    // A plain Gson with no registered adapters does the final mapping, so this deserializer is not
    // re-entered for Document.
    Gson gson = new Gson();
    JsonObject jsonObject = json.getAsJsonObject();

    if (jsonObject != null) {
      // Replace missing values with empty strings before mapping
      if (jsonObject.has("parent_id")) {
        // Only an explicit JSON null is rewritten; an absent key stays absent, e.g. {"parent_id":
        // null} becomes {"parent_id": ""}.
        if (jsonObject.get("parent_id").isJsonNull()) {
          jsonObject.remove("parent_id");
          jsonObject.addProperty("parent_id", "");
        }
      }
      if (jsonObject.has("url")) {
        if (jsonObject.get("url").isJsonNull()) {
          jsonObject.remove("url");
          jsonObject.addProperty("url", "");
        }
      }
    }

    return gson.fromJson(jsonObject, Document.class);
  }
}
