package io.realm.internal;

import io.realm.ProxyState;

/**
 * Stand-in for Realm's io.realm.internal.RealmObjectProxy: what every generated proxy implements.
 * Proxies give their state under one of the two names; each name answers with the other.
 */
public interface RealmObjectProxy {

    default ProxyState realmGet$proxyState() {
        return m_();
    }

    default ProxyState m_() {
        return realmGet$proxyState();
    }
}
