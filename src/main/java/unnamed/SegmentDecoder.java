package unnamed;

/**
 * Static accessors that read a field or make a call only when a guard lets them;
 * otherwise they return 0, false or null, or do nothing.
 */
public class SegmentDecoder {

    public static String range3HighOffset() { return (RuntimeGuards.hashConstant() > 0) ? "\u06e1\u06df\u06e1" : null; }
    public static String range5HighOffset() { return (RuntimeGuards.hashConstant() > 0) ? "\u06e4\u06e1\u06e3" : null; }

    // A decoder this class does not have: it gives the empty text.
    public static String decode(short[] data, int offset, int length, int key) { return ""; }

}
