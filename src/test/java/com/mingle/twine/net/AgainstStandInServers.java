package com.mingle.twine.net;

import example.servers.StandInServers;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
 * For the test classes that go through the app's network code: the stand-in servers start before
 * Robolectric makes the app (whose onCreate builds the clients from ServerSettings) and stop after
 * the class, so what it changed goes with them and the next class starts from the data file.
 */
public abstract class AgainstStandInServers {

    @BeforeClass
    public static void startServers() {
        StandInAccounts.start();
    }

    @AfterClass
    public static void stopServers() {
        StandInServers.stop();
    }
}
