package lib;

import CyroRia.Ticket;

import java.util.Vector;

import unnamed.Check;

/**
 * Static accessors that read fields and call methods of other classes,
 * each behind a check of a state value.
 */
public class GuardedFieldAccess {

    public static int seed = 0x5D;

    /** XORs a slice of the table with the key and returns it as a string. */
    public static String decodeShorts(short[] table, int offset, int length, int key) {
        // Reads table[offset] through table[offset + length - 1], so offset + length must not
        // exceed table.length or ArrayIndexOutOfBoundsException is thrown. A negative length
        // throws NegativeArraySizeException, and a length of 0 gives an empty string.
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            // The short is sign-extended before the XOR and the char cast keeps only the low 16
            // bits, so key bits above bit 15 have no effect. For an entry of (short) -2
            // (0xFFFFFFFE once widened), key 0x10003 gives 0xFFFEFFFD, which becomes 0xFFFD: the
            // same char that key 0x0003 gives.
            chars[index] = (char) (table[offset + index] ^ key);
        }
        return new String(chars);
    }

    public static String substringFrom(Object text, int start) {
        // A start greater than the text length throws StringIndexOutOfBoundsException; a start
        // equal to the length returns "".
        return Ticket.state() > 0 ? ((String) text).substring(start) : null;
    }

    public static void removeAt(Object vector, int index) {
        if (Check.state() < 0) {
            ((Vector) vector).removeElementAt(index);
        }
    }

}
