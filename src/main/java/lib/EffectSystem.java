package lib;

import unnamed.TimedEffect;

/**
 * Effect spawns of the monsters at a point, behind the StaticFieldReader guard.
 */
public class EffectSystem {

    public static void spawnEffect(int animationId, int x, int y, int repeats) { if (StaticFieldReader.guardLevel() > 0) TimedEffect.spawn(animationId, x, y, repeats); }

}
