package CyroRia;

import unnamed.RuntimeGuards;

/**
 * Guard value whose sign the callers test.
 */
public class GuardedFlags {

    public static int getFlag() { return 0x1aa8e5 ^ RuntimeGuards.hashOf("\u06e0\u06e4\u06e8"); }

}
