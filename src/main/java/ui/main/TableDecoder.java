package ui.main;

import unnamed.RuntimeGuards;

/**
 * A guard value and a decoder name this class does not have.
 */
public class TableDecoder {

    public static int guard() { return 0x1accb5 ^ RuntimeGuards.hashOf("\u06e7\u06e3\u06e7"); }

    // A decoder this class does not have: it gives the empty text.
    public static String decode(short[] data, int offset, int length, int key) { return ""; }

}
