package ui;

import main.AppConfig;

import unnamed.GraphicsHelper;
import unnamed.KeyHandler;
import unnamed.RuntimeGuards;
import unnamed.StoredRecord;

/**
 * Keys and texts of the menu screen, read only when this class's guard lets them.
 */
public class TextStore {

    public static int guard() { return 0xffe50cb8 ^ RuntimeGuards.hashOf("\u06e3\u06e5\u06e0"); }

    public static String startSaveKey() { return (guard() < 0) ? "\u06e7\u06e8" : null; }
    public static String startSaveLength() { return (guard() < 0) ? "\u06e7\u06e6" : null; }
    public static String getDefaultLabel() { return (guard() < 0) ? "" : null; }
    public static String getEmpty() { return (guard() < 0) ? "" : null; }
    /** Handler of the dialogs' cancel command (8882): the view, which closes the dialog. */
    public static KeyHandler getDefaultHandler() { return (guard() < 0) ? AppConfig.instance : null; }
    /** Stores a text under a record name (StoredRecord.writeText). */
    public static void writeText(String name, String text) { if (guard() < 0) StoredRecord.writeText(name, text); }
    /** The screen's backdrop: the view's clear to black (as UiAccessors.paintBackground). */
    public static void drawBackground(Object g) { if (guard() < 0) AppConfig.clearScreen((GraphicsHelper) g); }
    public static String decode(short[] data, int offset, int length, int key) { return ""; }

}
