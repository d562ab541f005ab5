package main;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors3;

import unnamed.Gauge;
import unnamed.Sprite;

import java.lang.reflect.Array;

import unnamed.ConfigAccessor;
import unnamed.RuntimeGuards;
import unnamed.Zone;

/**
 * Static-only facade: each member wraps one field read or call behind a guard() check, plus two
 * string decoders.
 */
public class GameLauncher {
    public static boolean ready;
    /**
     * This guard uses hashConstant() instead of a class guard(). Its sign depends only on the
     * fixed constant and what RuntimeGuards.hashOf returns for one literal.
     */
    public static Sprite spriteOf(Object screen){return hashConstant()<=0?((Gauge)screen).sprite:null;}
    public static String literalC(){return GuardedAccessors3.guard()>=0?"\u06df\u06e6\u06e6":null;}
    public static String literalF(){return GuardedAccessors3.guard()>0?"\u06df\u06e0\u06e0":null;}

    /**
     * Array.newInstance with an int[] of dimensions builds a multi-dimensional array. It throws
     * IllegalArgumentException for an empty dimensions array and NegativeArraySizeException for a
     * negative dimension.
     */
    public static Object newArray(Object componentType, Object dimensions){return FieldAccessHelper.guard()>0?Array.newInstance((Class)componentType,(int[])dimensions):null;}
    public static int zoneFrames(Object zone){return hashConstant()<=0?((Zone)zone).frames:0;}
    public static String literalN(){return hashConstant()<=0?"\u06e6\u06df\u06e5":null;}
    public static String literalQ(){return hashConstant()<=0?"\u06e5\u06e1\u06df":null;}
    /**
     * Unlike the other members, this method has no guard of its own. Its sign selects the branch
     * in every accessor that compares hashConstant() against zero.
     */
    public static int hashConstant(){return 0xffe53a25^RuntimeGuards.hashOf("\u06e7\u06e5\u06e4");}

    // Each char is the matching short XOR-ed with the key.
    public static String decodeShorts(short[] packet, int offset, int count, int key) {
        // count sets the output length exactly. A negative count throws
        // NegativeArraySizeException, and offset + count beyond packet.length throws
        // ArrayIndexOutOfBoundsException.
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            // The short is sign-extended to int before the XOR, and the (char) cast keeps only the
            // low 16 bits. For example, 0x0041 ^ 0x0003 gives 0x0042, which is 'B'.
            chars[i] = (char) (packet[offset + i] ^ key);
        }
        // A count of zero gives an empty string without reading packet.
        return new String(chars);
    }

    /**
     * Returns null when the guard fails. decodeString passes this result straight on as its
     * alphabet and key.
     */
    public static String bufferToString(Object buffer){return ConfigAccessor.guard()>0?((StringBuffer)buffer).toString():null;}
    public static String literalAx(){return GuardedAccessors3.guard()>=0?"\u06e8\u06e1":null;}
    public static String literalAy(){return GuardedAccessors3.guard()>=0?"\u06e1":null;}
}
