/*
 * Serializes a User with a plain Gson, reparses the output into a tree and, when custom_info holds
 * a string, parses that string back into nested JSON, undoing the flattening done by
 * UserDeserializer.
 */
package com.mingle.twine.net.adapters;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.mingle.twine.models.User;

import java.lang.reflect.Type;

public class UserSerializer implements JsonSerializer<User> {
  @Override
  public JsonElement serialize(User src, Type typeOfSrc, JsonSerializationContext context) {
    String data = new Gson().toJson(src, User.class);
    JsonParser parser = new JsonParser();
    JsonObject jsonObject = parser.parse(data).getAsJsonObject();
    // Turn the custom info string back into a nested JSON object
    if (jsonObject.has("custom_info")) {
      if (!jsonObject.get("custom_info").isJsonObject()) {
        String customInfoString = jsonObject.get("custom_info").getAsString();
        jsonObject.remove("custom_info");
        jsonObject.add("custom_info", parser.parse(customInfoString));
      }
    }

    return jsonObject;
  }
}
