package ui;

import unnamed.Actor;
import unnamed.GameScreen;
import unnamed.RuntimeGuards;

/**
 * Reads of the open dialog, behind a check of a state value.
 */
public class DialogHelper {

    public static int guard() { return 0xffe5b77d ^ RuntimeGuards.hashOf("\u06e6\u06e0\u06e3"); }

    /** The open dialog's centre command (key 5), the one soft key drawn while it is open. */
    public static Actor getDialogText(Object dialog) { return (guard() < 0) ? ((GameScreen) dialog).background : null; }

}
