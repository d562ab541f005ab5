package ui.main;

import unnamed.RuntimeGuards;

/**
 * Guard of ConstantAccessors2.getHeight: a constant XORed with the hash of a fixed text.
 */
public class StreamWriter {

    public static int gate() { return 0x1abe6e ^ RuntimeGuards.hashOf("\u06e5\u06e6\u06e3"); }
}
