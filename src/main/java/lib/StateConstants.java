package lib;

import unnamed.RuntimeGuards;

/**
 * A guard: a constant XORed with the hash of a fixed text, the same on every call.
 */
public class StateConstants {

    public static int getState() { return 0xffe50a18 ^ RuntimeGuards.hashOf("\u06e5\u06e7\u06e4"); }

}
