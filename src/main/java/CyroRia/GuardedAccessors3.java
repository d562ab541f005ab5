package CyroRia;

import engine.main.Accessors;

import unnamed.RuntimeGuards;

/**
 * Static pass-through helpers. Each one takes an int from some class's guard() and tests its sign
 * (< 0, <= 0, >= 0 or > 0). Only when that test holds does it read the field, call the method or
 * perform the action. Otherwise value helpers return 0, 0L, false or null, and void helpers do
 * nothing, so every caller must be ready for the fallback. Object parameters are cast to their
 * concrete type only once the gate opens, so a wrong-typed argument throws ClassCastException only
 * then.
 */
public class GuardedAccessors3 {
    public static int constantValue = 62;

    // Opaque value that gates several accessors of this class.
    public static int guard() { return 0x1ab60c ^ RuntimeGuards.hashOf("\u06e3\u06df\u06e0"); }

    /**
     * A closed gate returns 0L. An elapsed time computed as this value minus an earlier real
     * timestamp then comes out as a large negative number.
     */
    public static long nowMillis() { return Accessors.guard() < 0 ? System.currentTimeMillis() : 0L; }

    // XORs each char of the slice with the key.
    public static String decodeChars(short[] data, int offset, int length, int key) {
        // This helper has no guard and always decodes. It needs offset >= 0 and offset + length <=
        // data.length, or the loop throws ArrayIndexOutOfBoundsException. A negative length throws
        // NegativeArraySizeException before anything is read, and a length of 0 gives an empty
        // string.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

}
