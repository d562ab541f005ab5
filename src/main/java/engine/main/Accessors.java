package engine.main;

import unnamed.RuntimeGuards;

/**
 * Guard of the accessors that GuardedAccessors3 hands on.
 */
public class Accessors {

    public static int guard() { return 0xffe53942 ^ RuntimeGuards.hashOf("\u06e5\u06e8\u06e6"); }

}
