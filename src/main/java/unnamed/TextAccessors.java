package unnamed;

/**
 * Static accessors, each gated on the sign of its guard. When the comparison passes, an accessor
 * reads the field or makes the call; otherwise a getter returns its type's default (null, 0 or
 * false). Every guard is a constant XORed with the hash of a fixed text, so it takes the same
 * branch on every call.
 */
public class TextAccessors {

    public static int check() { return 0xffe52cd5 ^ RuntimeGuards.hashOf("\u06e4\u06df\u06e2"); }

    /** Decoders this class lacks: the empty text. */
    public static String decode(short[] data, int offset, int length, int key) { return ""; }

}
