package com.mingle.inbox.net.adapter;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.mingle.inbox.model.InboxUser;

import java.lang.reflect.Type;

/**
 * Gson adapter for InboxUser that moves the user's id into inbox_user_id when the JSON sets only
 * id.
 */
public class InboxUserDeserializer implements JsonDeserializer<InboxUser> {

  public InboxUser deserializeUser(JsonElement json,
      Type typeOfT, JsonDeserializationContext context)
      throws JsonParseException {
    // A fresh Gson with no adapters registered is used, so this parse never calls back into this
    // adapter.
    Gson gson = new Gson();
    InboxUser user = gson.fromJson(json, InboxUser.class);
    // move the id into the inbox user id when only the id was set
    if(user!=null && user.getId() != 0 && user.getInboxUserId()==0) {
      user.setInboxUserId(user.getId());
      user.setId(0);
    }
    return user;
  }

  @Override
  public InboxUser deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
    return deserializeUser(json, typeOfT, context);
  }
}
