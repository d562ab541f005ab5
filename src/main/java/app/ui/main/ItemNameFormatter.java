package app.ui.main;

import app.main.ConditionalAccessors;

import unnamed.AnimatedSprite;
import unnamed.GraphicsHelper;
import unnamed.TrigMath;

/**
 * Static accessors, each gated on the sign of a guard. When the comparison passes, an accessor
 * reads the field or makes the call; otherwise a getter returns its type's default (null, 0, 0L
 * or false) and a void method does nothing. Every guard is a constant XORed with the hash of a
 * fixed text, so it takes the same branch on every call.
 */
public class ItemNameFormatter {

    /**
     * Random.nextInt can be negative, so callers taking a remainder get values from -(n - 1) to
     * n - 1.
     */
    public static int nextRandom() { return (ConditionalAccessors.guardLevel() < 0) ? TrigMath.getRandom().nextInt() : 0; }
    public static void drawEntity(Object sprite, Object g, int x, int y) { if (ConditionalAccessors.guardLevel() < 0) ((AnimatedSprite) sprite).paint((GraphicsHelper) g, x, y); }
    public static javax.microedition.lcdui.Image getBarY() { return (ConditionalAccessors.guardLevel() < 0) ? app.ui.GameData.getButtonImage() : null; }

}
