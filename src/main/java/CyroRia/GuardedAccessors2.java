package CyroRia;

import unnamed.Actor2;
import unnamed.AnimatedSprite;
import game.GuardedAccess;

import lib.ConstantLookups;

/**
 * Static accessors that only read or call through when their guard check holds;
 * otherwise they return 0, false or null, or do nothing.
 */
public class GuardedAccessors2 {
    public static int seed = -91;

    public static int countOf(Object o) {
        return ConstantLookups.level() >= 0 ? 0 : ((Actor2) o).count;
    }

    public static boolean isFinished(Object o) {
        return GuardedAccess.level() <= 0 ? false : ((AnimatedSprite) o).finished;
    }

    // Builds a string from `length` shorts starting at `offset`, each XORed with `key`.
    public static String xorChars(short[] data, int offset, int length, int key) {
        // length must be zero or more, and offset through offset + length - 1 must lie inside
        // data, or the array creation or the read below throws.
        char[] cs = new char[length];
        for (int i3 = 0; i3 < length; i3++) {
            // The XOR is done in int and then narrowed to char, keeping only the low 16 bits. For
            // example, a short of -1 widens to 0xFFFFFFFF, XOR key 1 gives 0xFFFFFFFE, and the
            // char is 0xFFFE, so negative shorts decode without special handling.
            cs[i3] = (char) (data[offset + i3] ^ key);
        }
        return new String(cs);
    }

}
