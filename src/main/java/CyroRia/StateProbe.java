package CyroRia;

import unnamed.RuntimeGuards;

/**
 * One guard: a constant XORed with the hash of a fixed text, so its sign never changes.
 */
public class StateProbe {

    public static int level() { return 0x1ab604 ^ RuntimeGuards.hashOf("\u06e3\u06e0\u06df"); }
}
