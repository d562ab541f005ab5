package app.ui;

import unnamed.TimedEffect;
import unnamed.Vector2;

/**
 * Static accessors, each gated on the sign of ActionTimer's guards. When the comparison passes, an
 * accessor reads the field or makes the call; otherwise a getter returns its type's default
 * (null, 0 or false) and a void method does nothing.
 */
public class DirectionalEffects {

    public static int getY(Object point) { return (ActionTimer.guard() < 0) ? ((Vector2) point).y : 0; }
    public static void spawnEffectDir(int animationId, int x, int y, int repeats, byte layer) { if (ActionTimer.check() < 0) TimedEffect.spawnLayered(animationId, x, y, repeats, layer); }
}
