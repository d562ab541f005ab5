package app;

import unnamed.Actor2;
import unnamed.Spawn;

/**
 * Static accessors and keys gated on the sign of StateHolder's guard; when it fails a getter
 * returns null or 0. The decoder named here is not held by this class and gives the empty text.
 */
public final class TimingAccessors {

    public static String salt() { return (StateHolder.guard() < 0) ? "\u06e4\u06e1" : null; }
    public static String seed() { return (StateHolder.guard() < 0) ? "\u06e8\u06df\u06e5" : null; }

    public static byte getSentinel() { return (StateHolder.guard() < 0) ? Actor2.zoneId : 0; }
    public static int getSpawnTick(Object spawn) { return (StateHolder.guard() < 0) ? ((Spawn) spawn).startTime : 0; }

    public static String decrypt(Object values, int start, int count, int key) { return ""; }
}
