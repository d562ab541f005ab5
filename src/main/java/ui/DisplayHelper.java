package ui;

import main.AppConfig;

import unnamed.BitmapFont;
import unnamed.GraphicsHelper;
import unnamed.RuntimeGuards;
import unnamed.ScrollState;

/**
 * Static accessors that read a field or make a call only when a guard lets them;
 * otherwise they return 0, false or null, or do nothing.
 */
public class DisplayHelper {

    public static int level() { return 0xffe52c5c ^ RuntimeGuards.hashOf("\u06e5\u06e8\u06e2"); }

    public static String fifthHintOffset() { return (level() < 0) ? "\u06e3\u06e4\u06e2" : null; }
    public static String fourthHintKey() { return (level() < 0) ? "\u06e2\u06e5\u06e6" : null; }

    /** A hidden hint text that no built member holds: the empty text. */
    public static String getDefaultHint() { return (level() < 0) ? "" : null; }

    /** Height of the input fields' font (GameLauncher.font(): fontA). */
    public static int getFontHeight() { return (level() < 0) ? BitmapFont.fontA.getHeight() : 0; }
    /** The highlight font (as GameLauncher.getHighlightFont). */
    public static BitmapFont getAccentFont() { return (level() < 0) ? BitmapFont.fontE : null; }
    /** One step of the panel's scroll easing (nothing else steps it). */
    public static void flushState(Object panel) { if (level() < 0) ((ScrollState) panel).step(); }
    /** The screen's backdrop: the view's clear to black (as UiAccessors.paintBackground). */
    public static void drawBorder(Object g) { if (level() < 0) AppConfig.clearScreen((GraphicsHelper) g); }

}
