package CyroRia;

import unnamed.RuntimeGuards;

/**
 * Guard of the packet sender.
 */
public class GuardFlags {

    public static int guard() { return 0x1aac9f ^ RuntimeGuards.hashOf("\u06e1\u06e0\u06df"); }

}
