/*
 * Two static accessors, a canvas width read and a thread start, run only while check() is zero or
 * less.
 */
package ui.main;

import unnamed.GameCanvas;
import unnamed.RuntimeGuards;

/**
 * Static accessors behind this class's guard.
 */
public class StringTable {

    public static int check() { return 0xffe5c21b ^ RuntimeGuards.hashOf("\u06e3\u06e2\u06e6"); }

    public static int getScreenWidth() { return (check() <= 0) ? GameCanvas.instance.getWidth() : 0; }
    /**
     * Otherwise the thread stays unstarted.
     */
    public static void startThread(Object thread) { if (check() <= 0) ((Thread) thread).start(); }

}
