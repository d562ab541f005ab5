package unnamed;

/**
 * Static accessors, each gated on the sign of the RuntimeGuards.hashConstant guard. When the comparison passes, an accessor
 * reads the field or makes the call; otherwise a getter returns its type's default (null, 0 or
 * false). Every guard is a constant XORed with the hash of a fixed text, so it takes the same
 * branch on every call.
 */
public class ResourceAccess {

    /**
     * Each key returns a fixed text while its guard passes and null otherwise.
     */
    public static String logPrefixLength() { return (RuntimeGuards.hashConstant() > 0) ? "\u06e3\u06e4\u06e3" : null; }
    public static String lowerASeparatorKey() { return (RuntimeGuards.hashConstant() > 0) ? "\u06e4\u06e6\u06df" : null; }
    public static String upperBSeparatorLength() { return (RuntimeGuards.hashConstant() > 0) ? "\u06e2\u06e1\u06e1" : null; }

    public static Class classOf(Object obj) { return (RuntimeGuards.hashConstant() > 0) ? obj.getClass() : null; }

    /** Decoders this class lacks: the empty text. */
    public static String decode(short[] data, int offset, int length, int key) { return ""; }

}
