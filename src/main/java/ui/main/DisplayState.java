package ui.main;

import CyroRia.GuardedAccessors;
import unnamed.GraphicsHelper;

/**
 * Static accessors behind the guards of GuardedAccessors.
 */
public class DisplayState {

    public static int getOffsetY(Object g) { return (GuardedAccessors.guard() > 0) ? ((GraphicsHelper) g).getOriginY() : 0; }

}
