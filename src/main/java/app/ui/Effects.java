package app.ui;

import unnamed.GameSession;
import unnamed.TimedEffect;

/**
 * Static accessors, each gated on the sign of ActionTimer's guards. When the comparison passes, an
 * accessor reads the field or makes the call; otherwise a getter returns its type's default
 * (null, 0 or false) and a void method does nothing.
 */
public class Effects {

    public static void spawnAt(int animationId, int x, int y, int repeats) { if (ActionTimer.guard() < 0) TimedEffect.spawn(animationId, x, y, repeats); }
    public static void spawnFacing(int animationId, int x, int y, int repeats, byte layer) { if (ActionTimer.check() < 0) TimedEffect.spawnLayered(animationId, x, y, repeats, layer); }
    public static void spawnOn(int animationId, Object target, int repeats) { if (ActionTimer.guard1() < 0) TimedEffect.spawnOnTarget(animationId, (GameSession) target, repeats); }
}
