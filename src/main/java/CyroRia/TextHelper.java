package CyroRia;

import unnamed.RuntimeGuards;

/**
 * Guard of the record cache's text helpers.
 */
public class TextHelper {

    public static int checkEncoded() { return 0x1aae5f ^ RuntimeGuards.hashOf("\u06e8\u06e6\u06df"); }
    public static String normalize(Object text) { return (checkEncoded() > 0) ? String.valueOf(text) : null; }

}
