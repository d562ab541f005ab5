package ui.main;

import unnamed.ScrollResult;

/**
 * Static accessors that read a field or make a call only when a guard lets them;
 * otherwise they return 0, false or null, or do nothing.
 */
public class SelectionAccess {

    public static String eighthLabelLength() { return (StringTable.check() <= 0) ? "\u06e7\u06e7" : null; }
    public static String eighthLabelOffset() { return (StringTable.check() <= 0) ? "\u06e3\u06e7" : null; }
    public static String secondHintLength() { return (StringTable.check() <= 0) ? "\u06e3\u06e4" : null; }
    public static String thirdHintKey() { return (StringTable.check() <= 0) ? "\u06e5\u06e0" : null; }
    public static int getIndex(Object o) { return (StringTable.check() <= 0) ? ((ScrollResult) o).index : 0; }

    // A decoder this class does not have: it gives the empty text.
    public static String formatChars(short[] data, int offset, int length, int key) { return ""; }

}
