package app.main2;

import game.main.Accessors;

import app.ui.ValueHelper;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import lib.StateConstants;

import main.GameLauncher;

import unnamed.RuntimeGuards;

/**
 * Every method here forwards to one field, method or fixed text, but only when a value read from
 * another class passes a comparison. Otherwise it returns null, 0, 0L, false or does nothing. The
 * comparisons differ from method to method (> 0, >= 0, < 0, <= 0), so the same guard value of 0
 * lets the >= 0 and <= 0 forms through and blocks the > 0 and < 0 forms. Because the ternary
 * evaluates only the chosen branch, an argument is neither cast nor dereferenced when its guard
 * fails, so a null or wrongly typed argument only throws, as NullPointerException or
 * ClassCastException, when the guard passes.
 */
public class StringTable {

    /**
     * This is a static boolean, so it starts as false until some code assigns it.
     */
    public static boolean clearedFlag;

    /**
     * The constant is XORed with the number RuntimeGuards gives for the fixed key string, and the
     * sign of the result drives many methods here. Some require it below 0 and others at or below
     * 0, so a result of exactly 0 runs clearPendingView, clearSlotCache and setTimeValue but makes
     * findEntry and stopGame return null or do nothing.
     */
    public static int getCodeOffset() {
        return 0xffe53ad2 ^ RuntimeGuards.hashOf("\u06e7\u06e2\u06df");
    }

    /**
     * The close happens only when the state is 0 or below. A ByteArrayInputStream holds no outside
     * resource, and closing it has no effect on later reads.
     */
    public static void closeStream(Object stream) throws IOException {
        if (StateConstants.getState() <= 0) {
            ((ByteArrayInputStream)stream).close();
        }
    }

    public static String getLineText() {
        return getCodeOffset() <= 0 ? "\u06e8\u06e4\u06e3" : null;
    }

    /**
     * Starting a Thread that has already been started throws IllegalThreadStateException, so each
     * thread object can only pass through here successfully once.
     */
    public static void startThread(Object thread) {
        if (ValueHelper.getCount() < 0) {
            ((Thread)thread).start();
        }
    }

    // Each short is XORed with the key to give one character.
    public static String joinShorts(short[] values, int start, int count, int key) {
        // A negative count throws NegativeArraySizeException, and a count of 0 gives an empty
        // string without reading values.
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            // The indexes start through start + count - 1 must lie inside values, or an
            // ArrayIndexOutOfBoundsException is thrown. Each short is XORed with the key and then
            // cut to 16 bits by the char cast, e.g. 0x41 ^ 0x20 gives the character 0x61.
            chars[i] = (char)(values[start + i] ^ key);
        }
        return new String(chars);
    }

    public static int getState() {
        return 0xffe5154b ^ RuntimeGuards.hashOf("\u06e5\u06e8\u06e1");
    }

    public static String getEmptyText() {
        return getCodeOffset() <= 0 ? "\u06e0\u06e0\u06df" : null;
    }

    /**
     * String.valueOf(float) gives the Java text form, e.g. 1.5f gives "1.5" and 100.0f gives
     * "100.0".
     */
    public static String formatFloat(float value) {
        return RuntimeGuards.getFlag() >= 0 ? String.valueOf(value) : null;
    }

    public static int getBaseSize(Object item) {
        return Accessors.getFlag() < 0 ? ((app.ui.ByteTables)item).armor : 0;
    }

    /**
     * System.getProperty returns null for a key the platform does not define, so a null result can
     * come from either that or a failed guard.
     */
    public static String getProperty(Object key) {
        return GameLauncher.getFlag() < 0 ? System.getProperty((String)key) : null;
    }

    public static String getRangeText() {
        return getCodeOffset() < 0 ? "\u06e1\u06e6\u06e6" : null;
    }

    public static String getErrorText() {
        return getCodeOffset() < 0 ? "\u06df\u06e0\u06df" : null;
    }

}
