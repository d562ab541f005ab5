/*
 * Reads a graphics origin and a ready flag and releases a listener, each only while
 * GuardedAccessors.guard() is positive.
 */
package ui.main;

import CyroRia.GuardedAccessors;
import unnamed.GraphicsHelper;
import unnamed.GameFlags;
import unnamed.TickListener;

/**
 * Static accessors behind the guards of GuardedAccessors.
 */
public class DisplayState {

    public static int getOffsetY(Object g) { return (GuardedAccessors.guard() > 0) ? ((GraphicsHelper) g).getOriginY() : 0; }

    public static boolean isEnabled() { return (GuardedAccessors.guard() > 0) ? GameFlags.ready : false; }
    /**
     * A guard of zero or below skips the release and leaves the listener untouched.
     */
    public static void release(Object listener) { if (GuardedAccessors.guard() > 0) ((TickListener) listener).release(); }
}
