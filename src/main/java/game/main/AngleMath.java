package game.main;

import unnamed.TrigMath;

/**
 * Static wrapper for the angle of a vector.
 */
public class AngleMath {

    public static int angleOf(int deltaX, int deltaY) { return (Accessors.unnamedGuard() < 0) ? TrigMath.atan2Angle(deltaX, deltaY) : 0; }

}
