/*
 * Draws a bar sprite with an overlay that shrinks as the time since the start approaches the
 * duration, and reports whether that time is still running. Width, height and offset fall back to
 * default values when their flags are set.
 */
package game;

import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors3;

import app.main.ConditionalAccessors;
import game.main.Accessors;
import app.main.Accessors2;

import app.ui.ValueHelper;

import app.main2.StringTable;
import ui.main.GuardedAccess;

import lib.StaticFieldReader;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.EntityAccessors;
import unnamed.RuntimeGuards;

public final class TimedBar {
    public int width;
    public int height;
    public int duration;
    public long deadline;
    public int cycle;
    public int frame;
    public int startX;
    public int startY;
    public Label[] labels;
    public short tint;
    public Decoder renderer;
    public boolean visible = false;
    

    public final void draw(final int x, final int y, final Graphics2 g) {
        GuardedAccessors.drawSprite(g, StringTable.resolveImage(GuardedFieldAccess.getRenderer(this)), x, y, 0, RuntimeGuards.defaultFlags());
        // Elapsed time since the start, on the same clock as GuardedAccessors3.now().
        final long timePassed = GuardedAccessors3.now() - ConstantAccessors2.getStartTime(this);
        if (timePassed < EntityAccessors.getDuration(this)) {
            StaticFieldReader.setColor(g, 3355443);
            if (GameLauncher.isFlashing(this) && Accessors.random() % 6 > 2) {
                StaticFieldReader.setColor(g, 4473924);
            }
            // The 18x18 overlay shrinks from the top as the elapsed time nears the duration.
            final int h = (int)(18L * timePassed / EntityAccessors.getDuration(this));
            Accessors2.fillBar(g, x - 9, y - 9 + h, 18, 18 - h);
        } 
        else {
            // Once the duration has passed, no overlay is drawn and visible is cleared.
            this.visible = false;
        }
    }
    
    public final boolean isRunning() {
        // Uses the same comparison as draw() but leaves visible unchanged.
        return GuardedAccessors3.now() - ConstantAccessors2.getStartTime(this) < EntityAccessors.getDuration(this);
    }
    
    public final int getWidth() {
        if (ConditionalAccessors.useDefaultWidth()) {
            return GuardedAccess.defaultWidth();
        }
        return GuardedFieldAccess.getWidth(this);
    }
    
    public final int getHeight() {
        if (Accessors.heightOverride()) {
            return Accessors2.defaultHeight();
        }
        return GuardedFieldAccess.getHeight(this);
    }
    
    public final int getOffset() {
        if (ValueHelper.hasOffset()) {
            return OffsetDefaults.defaultOffset();
        }
        return StringDecryptor.getOffset(this);
    }
}
