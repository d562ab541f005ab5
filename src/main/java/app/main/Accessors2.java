package app.main;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors;

import game.Static;
import unnamed.StringHelper;

import java.io.IOException;
import java.io.InputStream;

import unnamed.RuntimeGuards;

/**
 * Static accessors, each gated on the sign of one guard class's check(). When its comparison
 * passes, an accessor reads the field or makes the call. When it fails, a getter returns its
 * type's default (null, 0, 0L or false) and a void method does nothing. Each method uses its own
 * guard and operator, so two accessors here can disagree at the same moment. A guard value of 0
 * passes <= and >= but fails < and >.
 */
public class Accessors2 {

    public static boolean enabled;

    public static String azureKey() { return check() <= 0 ? "\u06e4\u06e1\u06e0" : null ; }

    public static String goldKey() { return check() <= 0 ? "\u06e8\u06e3\u06e2" : null ; }

    // Guard value that the accessors in this class compare against zero.
    public static int check() { return 0xffff23b6 ^ RuntimeGuards.hashOf("\u06e2\u06e4") ; }

    /**
     * Byte.parseByte throws NumberFormatException for text that is not a decimal in -128..127, for
     * example "200". A failed guard returns 0, the same as parsing "0".
     */
    public static byte parseByte( Object text ) { return GuardedAccessors.check() > 0 ? Byte.parseByte((String) text) : 0 ; }

    // XORs each char of the slice with the key.
    public static String xorDecode( short[] data, int offset, int length, int key ) {
        // Length must not be negative, or array creation throws. Length 0 yields an empty string
        // without touching data.
        char[] chars = new char[length];
        // Offset + length must not exceed data.length, or the read throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < length; i++) {
            // The short is widened with sign extension before the XOR, but the char cast keeps
            // only the low 16 bits, so the sign has no effect on the result. Only the key's low 16
            // bits matter. For example, 0x0041 ^ 3 gives 0x0042.
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * InputStream.read returns -1 at end of stream and otherwise the count read. A failed guard
     * returns 0, which looks like a zero-byte read rather than end of stream, so a loop waiting
     * for -1 would not stop.
     */
    public static int read( Object in, Object buffer, int offset, int length ) throws IOException { return check() <= 0 ? ((InputStream) in).read((byte[]) buffer, offset, length) : 0 ; }

    public static String[] split( Object text, Object separator ) { return FieldAccessHelper.check() > 0 ? StringHelper.split((String) text, (String) separator) : null ; }

}
