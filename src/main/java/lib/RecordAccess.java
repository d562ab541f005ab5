package lib;

import unnamed.RuntimeGuards;

/**
 * Static accessors that read a field or make a call only when a guard lets them;
 * otherwise they return 0, false or null, or do nothing.
 */
public class RecordAccess {

    public static int guard() { return 0xffe57f35 ^ RuntimeGuards.hashOf("\u06e1\u06e8\u06e4"); }

    public static String encodingOffset() { return (guard() <= 0) ? "\u06df\u06e1\u06e5" : null; }
    public static String readPrefixKey() { return (guard() <= 0) ? "\u06e1\u06e1\u06e5" : null; }
    public static String secondEntryKey() { return (guard() <= 0) ? "\u06e0\u06e6\u06e5" : null; }
    public static String separatorKey() { return (guard() <= 0) ? "\u06e8\u06e0\u06e5" : null; }

    // A decoder this class does not have: it gives the empty text.
    public static String decode(short[] data, int offset, int length, int key) { return ""; }
    public static int getLowerB(Object record) { return (guard() <= 0) ? ((unnamed.StoredRecord) record).lowerB : 0; }
}
