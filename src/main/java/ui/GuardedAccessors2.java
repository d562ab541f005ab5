package ui;

import unnamed.RuntimeGuards;

/**
 * Guard value whose sign the callers test.
 */
public class GuardedAccessors2 {

    public static int getLeftSoftKey() { return 0xffe59e39 ^ RuntimeGuards.hashOf("\u06e5\u06e7\u06e0"); }

}
