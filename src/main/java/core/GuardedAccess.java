package core;

import unnamed.RuntimeGuards;

/**
 * Guard and seed of the countdown form: the guard is a constant XORed with the hash of a key.
 */
public class GuardedAccess {

    public static int guard() { return 0x1ab301 ^ RuntimeGuards.hashOf("\u06e2\u06e8\u06e8"); }

    public static String seed() { return (guard() > 0) ? "\u06e5\u06e5\u06e1" : null; }

}
