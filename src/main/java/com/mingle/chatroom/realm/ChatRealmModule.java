package com.mingle.chatroom.realm;

/**
 * Realm module of the chat room library: a configuration with this module holds the chat room
 * classes (RoomRealm, FlashChatRealm, MutedUserRealm, AdminMessageRealm, RoomDataRealm), through
 * the generated io.realm.ChatRealmModuleMediator.
 */
public class ChatRealmModule {
}
