/*
 * Runs one pass that repeatedly schedules an item taken from the owner onto the pending queue with
 * a 20 ms pause between them, raising GameScreen2.ready for the duration.
 */
package unnamed;

import CyroRia.GuardedAccessors2;

import game.GuardedAccess;
import app.main.ConditionalAccessors;

import app.ui.ActionTimer;
import ui.GuardedAccessors;
import app.ui.ValueHelper;

public final class TaskRunner2 implements Runnable {
    private final Upgrade owner;

    TaskRunner2(Upgrade p) {
        this.owner = p;
    }

    @Override
    public final void run() {
        GameScreen2.ready = true;
        try {
            // Stops after countOf(owner) passes, as soon as the running count drops to zero, or
            // when the current screen is no longer a GameScreen2.
            for (int j = 0; j < GuardedAccessors.countOf(ownerOf(this)) && ValueHelper.getRunningCount() > 0; j++) {
                if (!(GuardedAccessors2.currentScreen() instanceof GameScreen2)) {
                    break;
                }
                ActionTimer.schedule(GuardedAccess.getPending(), GuardedAccessors2.getItem(ownerOf(this)));
                ConditionalAccessors.pause(20L);
            }
        } catch (InterruptedException e) {
        }
        // Reached after an interrupt too, since the catch swallows it.
        GameScreen2.ready = false;
    }

    public static Upgrade ownerOf(Object source) {
        return ValueHelper.getSign() <= 0 ? ((TaskRunner2) source).owner : null;
    }
}
