package game;

import unnamed.RuntimeGuards;

/**
 * One guard: a constant XORed with the hash of a fixed text, so its sign never changes.
 */
public class TargetChecks {

    public static int state() { return 0x1aac91 ^ RuntimeGuards.hashOf("\u06e6\u06e3\u06e3"); }
}
