package ui.main;

import unnamed.GameFlags;

/**
 * The touch input setting, behind the guard of DisplayMode.
 */
public class TouchInput {

    public static boolean ready() { return (DisplayMode.guardLevel() > 0) ? GameFlags.ready : false; }
}
