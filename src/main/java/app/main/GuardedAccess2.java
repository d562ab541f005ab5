package app.main;

import unnamed.RuntimeGuards;

/**
 * Static accessors, each gated on the sign of a guard. When the comparison passes, an accessor
 * reads the field or makes the call; otherwise a getter returns its type's default (null, 0, 0L
 * or false) and a void method does nothing. Every guard is a constant XORed with the hash of a
 * fixed text, so it takes the same branch on every call.
 */
public class GuardedAccess2 {

    public static int currentState() { return 0x1a5502 ^ RuntimeGuards.hashOf("\u06e5\u06e4\u06e2"); }

    /**
     * Object.wait needs the caller to hold the lock's monitor, or it throws
     * IllegalMonitorStateException. It waits until notified or interrupted.
     */
    public static void awaitLock(Object lock) throws InterruptedException { if (currentState() > 0) lock.wait(); }

}
