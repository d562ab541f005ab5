package unnamed;

/**
 * Static accessors, each gated on the sign of one of this class's guards. When the comparison
 * passes, an accessor reads the field or makes the call; otherwise a getter returns its type's
 * default (null, 0 or false) and a void method does nothing. Every guard is a constant XORed
 * with the hash of a fixed text, so it takes the same branch on every call.
 */
public class ResourceAccessors {

    public static int guard10() { return 0xffe55851 ^ RuntimeGuards.hashOf("\u06df\u06e3\u06e5"); }

    /**
     * Each key returns a fixed text while its guard passes and null otherwise.
     */
    public static String key31() { return (guard10() < 0) ? "\u06e1\u06e1\u06e5" : null; }
    public static String key5() { return (guard10() < 0) ? "\u06e5\u06e0\u06e7" : null; }
    public static String key80() { return (guard10() < 0) ? "\u06e5\u06e2\u06e6" : null; }
    public static String key82() { return (guard10() < 0) ? "\u06e6\u06e4" : null; }
    public static String key94() { return (guard10() < 0) ? "\u06df\u06e6\u06e4" : null; }

    /**
     * This class holds no decoder under this name, so it returns the empty text.
     */
    public static String unpack20(short[] data, int offset, int length, int key) { return ""; }
}
