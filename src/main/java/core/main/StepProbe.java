package core.main;

import unnamed.RuntimeGuards;

/**
 * One guard: a constant XORed with the hash of a fixed text, so its sign never changes.
 */
public class StepProbe {

    public static int level() { return 0xffe55b28 ^ RuntimeGuards.hashOf("\u06e0\u06e1\u06e7"); }
}
