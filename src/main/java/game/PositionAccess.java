package game;

import app.ui.ByteTables;

import unnamed.TrigMath;

/**
 * Static accessors for the monster's position, gated on the guards of this package's
 * GuardedAccess; when the guard fails they return 0.
 */
public class PositionAccess {

    public static int getPosX(Object monster) { return (GuardedAccess.guard() > 0) ? ((ByteTables) monster).posX : 0; }
    public static int clamp(int min, int max) { return (GuardedAccess.level() > 0) ? TrigMath.randomRange(min, max) : 0; }
    public static boolean isReady(Object monster) { return (GuardedAccess.guard() > 0) ? ((ByteTables) monster).ready : false; }

}
