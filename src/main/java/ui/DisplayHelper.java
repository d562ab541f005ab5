package ui;

import unnamed.RuntimeGuards;

/**
 * Static accessors that read a field or make a call only when a guard lets them;
 * otherwise they return 0, false or null, or do nothing.
 */
public class DisplayHelper {

    public static int level() { return 0xffe52c5c ^ RuntimeGuards.hashOf("\u06e5\u06e8\u06e2"); }

    public static String fifthHintOffset() { return (level() < 0) ? "\u06e3\u06e4\u06e2" : null; }
    public static String fourthHintKey() { return (level() < 0) ? "\u06e2\u06e5\u06e6" : null; }

    /** A hidden hint text that no built member holds: the empty text. */
    public static String getDefaultHint() { return (level() < 0) ? "" : null; }

}
