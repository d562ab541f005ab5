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

}
