package app.main;

import unnamed.GameSession;

/**
 * Static accessors, each gated on the sign of Accessors2.check(). When the comparison passes, an
 * accessor reads the field or makes the call; otherwise a getter returns its type's default (null,
 * 0, 0L or false) and a void method does nothing.
 */
public class AuxAccess {

    public static String keyCode() { return (Accessors2.check() < 0) ? "\u06e7\u06e3\u06e8" : null; }
    public static int maxOf(Object player) { return (Accessors2.check() < 0) ? ((GameSession) player).maxHp : 0; }
    /**
     * The decoders of this class are not in the tree. Each returns the empty text, the code's own
     * value for text it cannot read.
     */
    public static String decodeOther(short[] data, int offset, int length, int key) { return ""; }
}
