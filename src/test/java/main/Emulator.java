package main;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * Test support: starts MicroEmulator headless once per test JVM (Surefire forks one per test
 * class) with {@link HostMidlet}, so the program's classes run with the platform's Display,
 * RecordStore (in memory) and Connector in place.
 */
public final class Emulator {

    private Emulator() {
    }

    /** Starts the emulator if it is not running yet and returns the host MIDlet. */
    public static synchronized MIDlet start() {
        if (HostMidlet.instance == null) {
            System.setProperty("java.awt.headless", "true");
            org.microemu.app.Headless.main(new String[] {
                "--rms", "memory", "--appclassloader", "system", HostMidlet.class.getName() });
        }
        return HostMidlet.instance;
    }

    public static Display display() {
        return Display.getDisplay(start());
    }

    /** Polls cond every 20 ms for up to timeoutMillis; true when it held. */
    public static boolean waitFor(java.util.concurrent.Callable<Boolean> cond, long timeoutMillis) throws Exception {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            if (Boolean.TRUE.equals(cond.call())) {
                return true;
            }
            Thread.sleep(20);
        }
        return Boolean.TRUE.equals(cond.call());
    }
}
