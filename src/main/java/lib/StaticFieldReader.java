package lib;

import CyroRia.StateProbe;

import core.main.StepProbe;

import extra.main.ValueProbe;

import java.util.Calendar;
import java.util.TimeZone;

import unnamed.Caption;
import unnamed.HashProbe;
import unnamed.Queue;
import unnamed.Static;

// Each member reads a field or calls its target only when the probe level passes; otherwise it returns the default value.
public class StaticFieldReader {

    /**
     * Public and not final, so any class can change it from its starting value of -23.
     */
    public static int baseOffset = -23;

    public static String keyBolt() { return (guardLevel() >= 0) ? "\u06e2\u06e8\u06e8" : null; }
    public static String keyCliff() { return (guardLevel() > 0) ? "\u06e4\u06e2\u06e5" : null; }

    /**
     * Computed again on every call as a constant XORed with HashProbe.hash of a fixed string;
     * nothing is cached. Members gated on guardLevel() > 0 and those gated on >= 0 behave
     * differently only when this result is exactly 0.
     */
    public static int guardLevel() {
        return 0x1ac175 ^ HashProbe.hash("\u06e6\u06e0\u06e3");
    }

    public static String keyDelta() { return (ValueProbe.level() >= 0) ? "\u06df\u06e2\u06e5" : null; }

    public static String keyJasper() { return (guardLevel() > 0) ? "\u06df\u06e5\u06e0" : null; }
    public static String captionText(Object target) { return (guardLevel() >= 0) ? ((Caption) target).text : null; }
    /**
     * Calendar.setTimeZone changes the zone used to compute the calendar's fields. When the gate
     * fails the calendar keeps its old zone.
     */
    public static void setTimeZone(Object calendar, Object zone) { if (StepProbe.level() < 0) ((Calendar) calendar).setTimeZone((TimeZone) zone); }
    /**
     * null here can mean the gate failed or Queue.split gave null; callers should check before
     * indexing.
     */
    public static String[] splitText(Object first, Object second, int value) { return (StateProbe.level() > 0) ? Queue.split((String) first, (String) second, value) : null; }
    /**
     * Uses a <= 0 test, so a level of exactly 0 still registers the id.
     */
    public static void registerClass(int id) { if (SwitchProbe.level() <= 0) Static.regClass(id); }

    /**
     * Builds a string of length chars from data[offset] onward, XORing each short with mask. The
     * short is sign-extended to int before the XOR, and the cast to char keeps only the low 16
     * bits. Mask bits above bit 15 therefore have no effect. Example: 0x0043 ^ 0x0002 = 0x0041.
     */
    public static String decodeChars(short[] data, int offset, int length, int mask) {
        // A length of 0 gives an empty string, and a negative length throws
        // NegativeArraySizeException. A negative offset, or offset + length beyond data.length,
        // throws ArrayIndexOutOfBoundsException partway through, and no string is returned.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ mask);
        }
        return new String(chars);
    }

}
