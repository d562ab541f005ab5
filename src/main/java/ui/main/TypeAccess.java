package ui.main;

import app.ui.ByteTables;
import app.ui.GameData;

/**
 * Kind read of the monster, behind the ScreenInfo guard.
 */
public class TypeAccess {

    public static int getType(Object entry) { return (ScreenInfo.getDecodeFlag() > 0) ? ((ByteTables) entry).kind : 0; }

    /** True while the map changes (the monsters keep their state meanwhile). */
    public static boolean isDisabled() { return (ScreenInfo.getDecodeFlag() > 0) ? GameData.isPaused : false; }
}
