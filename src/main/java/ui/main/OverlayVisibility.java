package ui.main;

import main.AppConfig;
import unnamed.RuntimeGuards;

/**
 * Static accessors, each gated on the sign of its guard. When the comparison passes, an accessor
 * reads the field or makes the call; otherwise a getter returns its type's default (null, 0 or
 * false). Every guard is a constant XORed with the hash of a fixed text, so it takes the same
 * branch on every call.
 */
public class OverlayVisibility {

    public static int getCount() { return 0x1a9116 ^ RuntimeGuards.hashOf("\u06df\u06e2\u06e5"); }

    public static boolean isHidden() { return (getCount() > 0) ? AppConfig.hidden : false; }

}
