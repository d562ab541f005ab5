package CyroRia;

import unnamed.GraphicsHelper;
import app.ui.ByteTables;

/**
 * Static accessors behind the guards of GuardedAccessors.
 */
public class Painter {

    public static void setColor(Object g, int color) { if (GuardedAccessors.guard() > 0) ((GraphicsHelper) g).setColor3(color); }

    public static boolean hasSparkle(Object entry) { return (GuardedAccessors.guard() > 0) ? ((ByteTables) entry).sparkle : false; }
}
