package ui;

import main.AppConfig;

/**
 * Sound labels and command handler of the game menu, behind the KeyTable guard.
 */
public class ScreenAssets {

    /** Label texts no built member holds; they read as the empty text. */
    public static String getSoundOnLabel() { return (KeyTable.guardSign() < 0) ? "" : null; }
    public static String getSoundOffLabel() { return (KeyTable.guardSign() < 0) ? "" : null; }
    public static AppConfig getCancelHint() { return (KeyTable.guardSign() < 0) ? AppConfig.instance : null; }
    /** The menu's backdrop: the view's clear to black (as UiAccessors.paintBackground). */
    public static void drawBackground(Object g) { if (KeyTable.guardSign() < 0) AppConfig.clearScreen((unnamed.GraphicsHelper) g); }

}
