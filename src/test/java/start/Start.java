package start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start (README, "Start"): runs the app under Robolectric, its host, with {@link Device}
 * standing in for the phone, reading its lines from standard input. Started by
 * {@code mvn -q exec:java@start}, outside surefire, whose forked JVM keeps standard input for
 * itself.
 */
public final class Start {

    private Start() {
    }

    public static void main(String[] args) {
        // Robolectric draws (for `shot`) only in its native graphics mode, whose library exists for
        // x86-64 Linux and for macOS.
        String os = System.getProperty("os.name");
        if (System.getProperty("os.arch").matches("amd64|x86_64") || os.startsWith("Mac")) {
            System.setProperty("robolectric.graphicsMode", "NATIVE");
        }
        Result result = new JUnitCore().run(Device.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The stand-in servers' threads would keep the JVM alive.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
