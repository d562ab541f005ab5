package lib;

import game.GuardedAccess;

import javax.microedition.lcdui.Image;

import ui.TextSplitter;
import ui.main.StreamWriter;

import unnamed.BitmapFont;
import unnamed.GraphicsHelper;
import unnamed.RuntimeGuards;

/*
 * Guarded accessors: each member reads a field or calls a method only when
 * a guard value has the expected sign, and otherwise returns a default
 * (null, 0 or false) or does nothing.
 */
public class ConstantAccessors2 {
    public static int sentinel = -94;

    /**
     * Returns null when skipped, not an empty array, so callers must check before using .length.
     */
    public static String[] splitText(Object text, Object separator, int limit) {
        String[] result;
        if (RuntimeGuards.gate() > 0) {
            result = TextSplitter.split((String) text, (String) separator, limit);
        } else {
            result = null;
        }
        return result;
    }

    /**
     * getHeight() is a method call, not a field read. It runs only when StreamWriter.gate() is 0
     * or above.
     */
    public static int fontHeight(Object font) {
        int result;
        if (StreamWriter.gate() >= 0) {
            result = ((BitmapFont) font).getHeight();
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * Draws the whole image onto the graphics at x, y: the last two values are the transform and
     * the anchor, passed through unchanged. The casts happen only for a gate of 0 or above.
     */
    public static void drawFrame(Object frame, Object context, int x, int y, int width, int height) {
        if (RuntimeGuards.gate() >= 0) {
            ((GraphicsHelper) frame).drawRegion4((Image) context, 0, 0, GraphicsHelper.getCellWidth((Image) context), GraphicsHelper.getCellHeight((Image) context), width, x, y, height);
        }
    }

    /** Builds a string from {@code length} values starting at {@code offset}, each XORed with {@code mask}. */
    public static String decodeChars(short[] data, int offset, int length, int mask) {
        // Requires offset + length <= data.length. A negative length throws
        // NegativeArraySizeException here, and a length of zero returns an empty string.
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            // The short is sign-extended to int before the XOR, and the char cast keeps the low 16
            // bits. So 0x0061 ^ 0x0020 gives 0x0041, and mask bits above bit 15 have no effect.
            chars[index] = (char) (data[offset + index] ^ mask);
        }
        return new String(chars);
    }

    /**
     * Returns null when skipped. Callers must not treat a null result as text that needed no
     * wrapping.
     */
    public static String[] wrapText(Object font, Object text, int width) {
        String[] result;
        if (GuardedAccess.gate() >= 0) {
            result = ((BitmapFont) font).splitLines((String) text, width);
        } else {
            result = null;
        }
        return result;
    }

}
