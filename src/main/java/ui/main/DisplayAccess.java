/*
 * Reads the pointer flag and one entry of a row only while the decode guard is positive, else
 * false or 0.
 */
package ui.main;

import main.AppConfig;
import unnamed.RuntimeGuards;

/**
 * The decode guard of the menu screen.
 */
public class DisplayAccess {

    public static int decodeGuard() { return 0x1aba04 ^ RuntimeGuards.hashOf("\u06e4\u06e1\u06e5"); }
    public static boolean isDisplayMode() { return (decodeGuard() > 0) ? AppConfig.hasPointer : false; }

    /**
     * A row shorter than two entries throws ArrayIndexOutOfBoundsException.
     */
    public static int getSlotWidth(short[] row) { return (decodeGuard() > 0) ? row[1] : 0; }
}
