package io.realm.internal;

/**
 * Stand-in for Realm's row type under the short name that many generated proxy lines use
 * (io.realm.internal.l); it is Row.
 */
public interface l extends Row {
}
