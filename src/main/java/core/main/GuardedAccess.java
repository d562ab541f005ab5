package core.main;

import unnamed.Actor2;
import unnamed.GameSession;
import unnamed.RuntimeGuards;

/**
 * Static accessors that read a field or make a call only when a guard lets them;
 * otherwise they return 0, false or null, or do nothing.
 */
public class GuardedAccess {

    public static int level() { return 0xffe57885 ^ RuntimeGuards.hashOf("\u06e2\u06e4\u06e6"); }

    public static String getLabel() { return (level() < 0) ? "\u06e3\u06e2\u06e7" : null; }
    public static void stop() { if (level() < 0) Actor2.clearTask(); }
    public static int getDistance(Object player) { return (level() < 0) ? ((GameSession) player).mp : 0; }
}
