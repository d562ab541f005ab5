package app.ui;

import unnamed.GameSession;
import unnamed.Missile;
import unnamed.Vector2;

/**
 * Static accessors, each gated on the sign of ActionTimer's guards. When the comparison passes, an
 * accessor reads the field or makes the call; otherwise a getter returns its type's default
 * (null, 0 or false) and a void method does nothing.
 */
public class ShotLauncher {

    public static void fire(int x, int y, boolean hit, short kind, int radius, int life, int damage, Object target) { if (ActionTimer.guard() < 0) Missile.spawnTargeted(x, y, hit, kind, radius, life, damage, (GameSession) target); }
    public static void fireAt(int x, int y, Object source) { if (ActionTimer.check() < 0) Missile.spawn(x, y, (Vector2) source); }
}
