package CyroRia;

import unnamed.GraphicsHelper;

/**
 * Static accessors behind the guards of GuardedAccessors.
 */
public class Painter {

    public static void setColor(Object g, int color) { if (GuardedAccessors.guard() > 0) ((GraphicsHelper) g).setColor3(color); }

}
