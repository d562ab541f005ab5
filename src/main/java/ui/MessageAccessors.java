package ui;

import unnamed.RuntimeGuards;

/**
 * Guard of the message list screen.
 */
public class MessageAccessors {

    public static int guardSign() { return 0xffe560d6 ^ RuntimeGuards.hashOf("\u06e7\u06df\u06e8"); }

}
