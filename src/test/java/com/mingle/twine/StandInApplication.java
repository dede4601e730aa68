package com.mingle.twine;

import example.servers.StandInServers;

/**
 * The app as the tests and the start run it: the stand-in servers are started and the app's
 * server settings pointed at them before the app builds its clients. Use it with
 * {@code @Config(application = StandInApplication.class)}.
 */
public class StandInApplication extends TwineApplication {

    @Override
    public void onCreate() {
        StandInServers.start();
        super.onCreate();
    }
}
