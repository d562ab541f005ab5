/*
 * Holds the animation state of a HUD element that follows either an Entry, set by setTarget, or an
 * Actor, set by setSource. Both setters reset the frame counters and range, and setSource also
 * marks the element busy and derives its step from its runtime type code.
 */
package game;

import app.main.Accessors;
import unnamed.RuntimeGuards;

public final class Entry2 extends HudComponent {

    public boolean busy;
    private int frameIndex2;
    private int animSpeed;
    private Actor shape;
    private Entry collider;
    private int animIndex;
    private int animStep;
    private Entry2 parent;
    public int attackRange; // 3 при setTarget/setSource

    /**
     * Leaves busy, shape and animStep as they were, so a previously set source stays referenced.
     */
    public final void setTarget(final Entry accessor) {
        collider = accessor;
        frameIndex2 = 0;
        animSpeed = 0;
        attackRange = 3;
        animIndex = 1;
    }

    /**
     * Type codes are tested in order and the first match wins: code 172 gets step 2, and any
     * unlisted code gets 0.
     */
    public final void setSource(final Actor accessor) {
        busy = true;
        shape = accessor;
        frameIndex2 = 0;
        animSpeed = 0;
        attackRange = 3;
        // шаг анимации выбирается по типу объекта
        if (RuntimeGuards.typeOf(this) == 209 || RuntimeGuards.typeOf(this) == 210) {
            animStep = 0;
        } else if (RuntimeGuards.typeOf(this) == 168 || RuntimeGuards.typeOf(this) == 176
                || RuntimeGuards.typeOf(this) == 177 || RuntimeGuards.typeOf(this) == 179) {
            animStep = 6;
        } else if (RuntimeGuards.typeOf(this) == 169 || RuntimeGuards.typeOf(this) == 171
                || RuntimeGuards.typeOf(this) == 172 || RuntimeGuards.typeOf(this) == 182) {
            animStep = 2;
        } else if (RuntimeGuards.typeOf(this) == 175) {
            animStep = 7;
        } else if (RuntimeGuards.typeOf(this) == 181 || RuntimeGuards.typeOf(this) == 185
                || RuntimeGuards.typeOf(this) == 188 || RuntimeGuards.typeOf(this) == 194
                || RuntimeGuards.typeOf(this) == 192) {
            animStep = 3;
        } else if (RuntimeGuards.typeOf(this) == 183 || RuntimeGuards.typeOf(this) == 170
                || RuntimeGuards.typeOf(this) == 193) {
            animStep = 4;
        } else if (RuntimeGuards.typeOf(this) == 187 || RuntimeGuards.typeOf(this) == 168
                || RuntimeGuards.typeOf(this) == 175 || RuntimeGuards.typeOf(this) == 176
                || RuntimeGuards.typeOf(this) == 179 || RuntimeGuards.typeOf(this) == 174) {
            // The step here depends on the value Accessors reports at call time, not on a fixed
            // table.
            animStep = animStepFor(this, Accessors.currentValue());
        } else {
            animStep = 0;
        }
        animIndex = 0;
    }

    /**
     * Neither setter touches parent, so it survives retargeting.
     */
    public final void setParent(final Entry2 accessor) {
        this.parent = accessor;
    }

}
