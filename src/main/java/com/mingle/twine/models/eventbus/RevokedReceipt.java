/*
 * Marker class with no fields or methods, so only its type carries meaning.
 */
package com.mingle.twine.models.eventbus;

public class RevokedReceipt {
}
