package com.mingle.inbox.model.realm.helpers;

/**
 * Realm module of the inbox library: a configuration with this module holds the inbox classes
 * (RInboxConversation, RInboxMessage, RInboxUser, RInboxSeenTime, RInboxMediaInfo, RealmString,
 * RealmInt), through the generated io.realm.InboxRealmModuleMediator.
 */
public class InboxRealmModule {
}
