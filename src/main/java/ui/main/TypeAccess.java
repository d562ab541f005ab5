package ui.main;

import app.ui.ByteTables;

/**
 * Kind read of the monster, behind the ScreenInfo guard.
 */
public class TypeAccess {

    public static int getType(Object entry) { return (ScreenInfo.getDecodeFlag() > 0) ? ((ByteTables) entry).kind : 0; }

}
