package ui.main;

import unnamed.GameScreen2;
import unnamed.RuntimeGuards;

/**
 * Static accessors that read a field or make a call only when a guard lets them;
 * otherwise they return 0, false or null, or do nothing.
 */
public class SettingsAccess {

    public static int probeE() { return 0x1aaa28 ^ RuntimeGuards.hashOf("\u06e1\u06e2\u06e8"); }

    public static boolean isAudioEnabled() { return (probeE() >= 0) ? GameScreen2.soundEnabled : false; }

}
