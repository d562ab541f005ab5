package secondary.main;

import unnamed.RuntimeGuards;

/**
 * Guard value whose sign the callers test.
 */
public class MainGate {

    public static int state() { return 0x1aaa26 ^ RuntimeGuards.hashOf("\u06e7\u06e4\u06e1"); }

}
