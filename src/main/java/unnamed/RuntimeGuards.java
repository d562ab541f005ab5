package unnamed;

import app.ui.ValueHelper;
import app.main2.GameConstants;

import java.io.DataOutputStream;
import java.util.Hashtable;

import lib.StaticFieldReader;

/**
 * Static accessors that read a field or make a call only when the
 * state reported by a guard class allows it, and otherwise return a default.
 */
public class RuntimeGuards {

    public static boolean flag = true;

    /**
     * String.hashCode is computed from the characters alone, so this value is the same on every
     * call and every run. Every guard built on it therefore always takes the same branch.
     */
    public static int hashConstant() {
        return 0x1aa76e ^ hashOf("\u06df\u06e3\u06e0");
    }

    /**
     * Throws NullPointerException on a null obj. For a String, the value depends only on its
     * characters.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    /**
     * Passes the name straight to Class.forName. An unknown name throws ClassNotFoundException to
     * the caller.
     */
    public static Class<?> classForName(String name) throws ClassNotFoundException {
        return Class.forName(name);
    }

    /**
     * Each output char is a short XORed with key and then cut to 16 bits. For example, 0x0041 ^
     * 0x0003 = 0x0042. A negative count throws NegativeArraySizeException. offset + count must not
     * exceed data.length.
     */
    public static String decodeChars(short[] data, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            // The key is applied the same way at every position, and no state carries from one
            // char to the next.
            chars[index] = (char) (data[offset + index] ^ key);
        }
        return new String(chars);
    }

    /**
     * The outcome depends only on the fixed hashConstant, so this returns the same thing on every
     * call.
     */
    public static String tokenLark() {
        return hashConstant() >= 0
            ? "\u06e2\u06e1\u06e0"
            : null;
    }

    /**
     * Guarded by the fixed hashConstant, with a strict > 0 test. A non-String text throws
     * ClassCastException, and a null text throws NullPointerException.
     */
    public static String trim(Object text) {
        return hashConstant() > 0
            ? ((String) text).trim()
            : null;
    }

    /**
     * Same transform as decodeChars: each short is XORed with key and cut to a 16-bit char. For
     * example, 0x0100 ^ 0x0001 = 0x0101.
     */
    public static String decodeSegment(short[] data, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            chars[index] = (char) (data[offset + index] ^ key);
        }
        return new String(chars);
    }

    /**
     * Math.abs(Integer.MIN_VALUE) stays Integer.MIN_VALUE, so the result can still be negative.
     * The 0 fallback reads the same as abs(0).
     */
    public static int abs(int value) {
        return GameConstants.state() >= 0
            ? Math.abs(value)
            : 0;
    }

    /**
     * Appends to the given StringBuffer and returns it, or returns null when the ValueHelper state
     * is positive. decryptString chains this result directly.
     */
    public static StringBuffer appendInt(Object buffer, int value) {
        return ValueHelper.state() <= 0
            ? ((StringBuffer) buffer).append(value)
            : null;
    }

    /**
     * DataOutputStream.writeInt writes four bytes, big-endian.
     */
    public static void writeInt(Object out, int value) {
        // writeInt declares IOException, but this method declares no checked exception, so the
        // catch below passes any failure on.
        try {
            if (StaticFieldReader.state() >= 0) {
                ((DataOutputStream) out).writeInt(value);
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw statement is never reached. It only tells the
            // compiler that the path ends here.
            throw rethrow(thrown);
        }
    }

    public static String tokenYew() {
        return hashConstant() > 0
            ? "\u06e6\u06e0\u06e3"
            : null;
    }

    /**
     * Guarded by the fixed hashConstant. The 0 fallback reads the same as an empty Hashtable.
     */
    public static int size(Object table) {
        return hashConstant() > 0
            ? ((Hashtable) table).size()
            : 0;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
            throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as it is,
        // checked exceptions included, without being wrapped.
        throw (T) thrown;
    }
}
