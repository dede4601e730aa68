/*
 * Holds the room constants -1 and 0 plus private male and female ints.
 */
package com.mingle.chatroom.models;

public class RoomRestrictionRule {
    public final static int HIDDEN_ROOM = -1;
    public final static int NORMAL_ROOM = 0;

    private int male;
    private int female;
}
