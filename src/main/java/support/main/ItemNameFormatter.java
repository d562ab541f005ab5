package support.main;

import unnamed.RuntimeGuards;

/**
 * Guard, key and decoder name of the countdown form.
 */
public class ItemNameFormatter {

    public static int guard() { return 0x1a620b ^ RuntimeGuards.hashOf("\u06e1\u06df\u06e0"); }

    public static String seed() { return (guard() > 0) ? "\u06e0\u06e3\u06e5" : null; }

    /** A decoder this class does not hold: it gives the empty text. */
    public static String decode(short[] table, int offset, int length, int key) { return ""; }

}
