/*
 * Draws a countdown gauge: a sprite with a dark overlay that recedes as time passes since the
 * gauge's start time, until its duration is reached. drawBar draws and also hides the gauge once
 * that time is over, while isActive runs the same elapsed-time test without changing anything. The
 * size getters return either this gauge's own values or shared defaults, chosen by static flags.
 */
package unnamed;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors3;

import game.main.Accessors;
import app.main.ConditionalAccessors;

import app.ui.ActionTimer;

import app.main2.GameConstants;
import app.main.ItemNameFormatter;

import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.StaticFieldReader;

import main.GameLauncher;

public final class Gauge {
    public Sprite sprite;
    public short value;
    public int posX;
    public int posY;
    public int barWidth;
    public long startTime;
    public int barHeight;
    public int tickX;
    public int tickY;
    public int count;
    public Label[] labels;
    public boolean visible = false;
    /** While set, getWidth/getHeight/getDepth give the shared default sizes (nothing in the tree sets them yet). */
    public static boolean defaultWidth;
    public static boolean defaultHeight;
    public static boolean defaultDepth;

    /**
     * Example: with a duration of 1000 and 250 elapsed, hpH is 18 * 250 / 1000 = 4, so the fill
     * starts 4 pixels further in and covers 14 of the 18-pixel square. At the full duration
     * nothing is drawn over the sprite.
     */
    public final void drawBar(final int y, final int x, final GraphicsHelper g) {
        ConstantAccessors2.drawSprite(g, ConstantAccessors.idOf(GameLauncher.spriteOf(this)), y, x, 0, ConstantAccessors.getAnchor());
        final long delta = GuardedAccessors3.now() - ConditionalAccessors.startTimeOf(this);
        if (delta < GameConstants.durationOf(this)) {
            RuntimeGuards.setColor(g, 0x00333333);
            // On flashing gauges, some frames use the lighter shade, picked by a random number.
            if (ActionTimer.isFlashing(this) && ConfigAccessor.nextInt() % 6 > 2) {
                RuntimeGuards.setColor(g, 0x00444444);
            }
            final int hpH = (int) ((long) 18 * delta / (long) GameConstants.durationOf(this));
            RuntimeGuards.fillRect(g, y - 9, x - 9 + hpH, 18, 18 - hpH);
        } else {
            // The time is over, so the gauge is marked hidden; the sprite was still drawn on this
            // call.
            this.visible = false;
        }
    }

    /**
     * Uses the same test as drawBar but leaves visible as it is.
     */
    public final boolean isActive() {
        return GuardedAccessors3.now() - ConditionalAccessors.startTimeOf(this) < GameConstants.durationOf(this);
    }

    public final int getWidth() {
        return GameLauncher.isDefaultWidth() ? ItemNameFormatter.defaultWidth() : Accessors.widthOf(this);
    }

    public final int getHeight() {
        return RuntimeGuards.isDefaultHeight() ? ConditionalAccessors.defaultHeight() : ItemNameFormatter.heightOf(this);
    }

    public final int getDepth() {
        return StaticFieldReader.isDefaultDepth() ? ConstantAccessors.defaultDepth() : FieldAccessHelper.depthOf(this);
    }

}
