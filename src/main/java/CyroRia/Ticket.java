package CyroRia;

import unnamed.RuntimeGuards;

/**
 * Guard of the text accessors.
 */
public class Ticket {

    public static int state() { return 0x1aa832 ^ RuntimeGuards.hashOf("\u06e3\u06e1\u06e4"); }

}
