package main;

import unnamed.RuntimeGuards;

/**
 * Static text helpers for the MIDlet: each works only when its guard allows it, and otherwise
 * returns a default.
 */
public class StringUtil {
    public static int guard(){return 0xffe5383e^RuntimeGuards.hashOf("\u06e1\u06e5\u06e7");}
    public static String startMessageSeed(){return guard()<=0?"\u06e5\u06e6\u06e5":null;}
    public static String bufferToString(Object buffer){return guard()<=0?((StringBuffer)buffer).toString():null;}
    public static StringBuffer append(Object buffer, String text){return guard()<=0?((StringBuffer)buffer).append(text):null;}

    // ---- Decoders this class lacks: the empty text. ----
    public static String decodeString(short[] data, int offset, int count, int key){return "";}
}
