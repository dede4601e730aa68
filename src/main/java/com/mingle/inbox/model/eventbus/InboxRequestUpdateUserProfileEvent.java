package com.mingle.inbox.model.eventbus;

import java.util.ArrayList;

/**
 * Asks the app for fresh profiles of inbox users, either for the participants of one conversation
 * or for those of a list of conversations.
 */
public class InboxRequestUpdateUserProfileEvent {
    private Type type;
    private int conversationId;
    private ArrayList<Integer> conversationIds;
    private ArrayList<Integer> inboxUserIds;

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public int getConversationId() {
        return conversationId;
    }

    public void setConversationId(int conversationId) {
        this.conversationId = conversationId;
    }

    public ArrayList<Integer> getConversationIds() {
        return conversationIds;
    }

    public void setConversationIds(ArrayList<Integer> conversationIds) {
        this.conversationIds = conversationIds;
    }

    public ArrayList<Integer> getInboxUserIds() {
        return inboxUserIds;
    }

    public void setInboxUserIds(ArrayList<Integer> inboxUserIds) {
        this.inboxUserIds = inboxUserIds;
    }

    public enum Type {
        SINGLE_CONVERSATION,
        LIST_OF_CONVERSATIONS
    }
}
