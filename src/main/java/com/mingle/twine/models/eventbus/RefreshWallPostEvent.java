/*
 * Marker event with no fields; subscribers can react only to its type.
 */
package com.mingle.twine.models.eventbus;

public class RefreshWallPostEvent {
}
