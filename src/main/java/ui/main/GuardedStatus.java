package ui.main;

import unnamed.RuntimeGuards;
import unnamed.Upgrade;

/**
 * Static accessors that read a field or make a call only when a guard lets them;
 * otherwise they return 0, false or null, or do nothing.
 */
public class GuardedStatus {

    public static int guardValue() { return 0x1aa10a ^ RuntimeGuards.hashOf("\u06e8\u06e3\u06e4"); }

    public static String dateMonthLengthKey() { return (guardValue() >= 0) ? "\u06e0\u06e5\u06e2" : null; }
    public static boolean isFinished(Object o) { return (guardValue() >= 0) ? ((Upgrade) o).finished : false; }

}
