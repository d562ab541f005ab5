package app;

import unnamed.RuntimeGuards;

/**
 * Static accessors, each gated on the sign of one of this class's guards. When the comparison
 * passes, an accessor reads the field or makes the call; otherwise a getter returns its type's
 * default (null, 0 or false) and a void method does nothing. Every guard is a constant XORed with
 * the hash of a fixed text, so it takes the same branch on every call.
 */
public class TextDecoder {

    public static int guard() { return 0x1ab9bb ^ RuntimeGuards.hashOf("\u06e3\u06e6") ; }

    /**
     * The decoder of this class is not in the tree. It returns the empty text, the code's own
     * value for text it cannot read.
     */
    public static String decode(short[] data, int offset, int length, int key) { return ""; }

    /**
     * The start check passed: goes on into the app with the main-menu screen the view built for it
     * (AppConfig.gameMenuScreen; nothing else starts it). The value the check hands on
     * (UpdateTask.matchValue) is not set anywhere in the tree and nothing here reads it.
     */
    public static void play(int value) { if (guard() > 0) main.AppConfig.gameMenuScreen.start(); }
}
