package com.mingle.ndk;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native constant store behind com.mingle.ndk.Native (libSecurity, which does
 * not exist off a phone). It loads no library and answers each constant with the stand-in
 * servers' own setting for it (example.servers.StandInServers.constant); any other is null.
 */
@Implements(Native.class)
public class ShadowNative {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected String getConstantFromJni(String key) {
        return example.servers.StandInServers.constant(key);
    }
}
