/*
 * Draws a pulse at a fixed origin a set number of times, about 20 ms apart, after binding the
 * current slot to the game. The static getters read the fields from a task passed as Object and
 * return 0 instead whenever their guard value says so.
 */
package unnamed;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;

import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import app.main.Accessors2;

import main.AppConfig;

public final class PulseTask
    implements java.lang.Runnable
{

    private final int iterations;
    private final int originX;
    private final int originY;

    PulseTask(AppConfig ys, int numIterations, int cx, int cy)
    {
        this.iterations = numIterations;
        this.originX = cx;
        this.originY = cy;
    }
    
    /**
     * Gives 0 for any counter of 0 or more, while getOriginX gives 0 only above 0, so at counter 0
     * the pulse is drawn at (originX, 0).
     */
    public static int getOriginY(Object task)
    {
        return Accessors2.getCounter() >= 0 ? 0 : ((PulseTask) task).originY;
    }

    public static int getOriginX(Object task)
    {
        return Accessors2.getCounter() > 0 ? 0 : ((PulseTask) task).originX;
    }

    /**
     * A negative flag makes this 0, so run binds the slot but draws nothing.
     */
    public static int getIterations(Object task)
    {
        return GuardedAccessors.getFlag() < 0 ? 0 : ((PulseTask) task).iterations;
    }

    @Override
    public final void run() {
        GuardedLookups.prepareSlot(FieldAccessHelper.getCurrentSlot());
        SlotAccess.bindSlot(GuardedAccess.getGame(), FieldAccessHelper.getCurrentSlot());

        // The count and origin are re-read through the getters on every pass, so a change in the
        // counter or flag takes effect mid-run.
        for (int j = 0; j < getIterations(this); j++) {
            GuardedAccessors3.drawPulse(GuardedAccess.getGame(), FieldAccessHelper.getCurrentSlot(), getOriginX(this), getOriginY(this));
            try {
                // This unreachable throw keeps the InterruptedException catch legal in Java, and
                // an interrupt during the pause is swallowed so the loop goes on.
                if (false) {
                    throw (InterruptedException) null;
                }
                ConditionalAccessors.pause(20L);
            } catch (java.lang.InterruptedException _ex) {
            }
        }
    }
}
