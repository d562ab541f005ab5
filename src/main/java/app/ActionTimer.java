package app;

import app.ui.GameData;

/**
 * Static accessors, each gated on the sign of PlayerAccessors.mode(). When the comparison passes,
 * an accessor reads the field or makes the call; otherwise a getter returns its type's default
 * (null, 0, 0L or false) and a void method does nothing.
 */
public class ActionTimer {

    public static int getRowCount() { return (PlayerAccessors.mode() < 0) ? GameData.mapHeight2 : 0; }
}
