/*
 * Marker subclass of BaseEvent; its only data is the inherited status string.
 */
package com.mingle.twine.models.eventbus;

public class RegisterRoomAccountEvent extends BaseEvent {
}
