/*
 * Runs as a background task that waits one second, shows a message built from a fixed code 14, an
 * id and the stored item and slot indexes, then waits one more second.
 */
package unnamed;

import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.ByteDecoder;
import app.main.GuardedLookups;

public class DelayedLoader
implements Runnable {
    private int itemIndex;
    private int slotIndex;

    DelayedLoader(int itemIndex, int slotIndex) {
        this.itemIndex = itemIndex;
        this.slotIndex = slotIndex;
    }

    /**
     * The field is read only while ByteDecoder.getStateC() is at most zero, otherwise 0; the
     * argument is cast, so anything but a DelayedLoader throws ClassCastException.
     */
    public static int itemIndexOf(Object object) {
        if (ByteDecoder.getStateC() <= 0) {
            return ((DelayedLoader)object).itemIndex;
        }
        return 0;
    }

    public static int slotIndexOf(Object object) {
        // The gate here is the reverse sign test, a positive state, unlike itemIndexOf.
        if (GuardedAccessors3.getStateH() > 0) {
            return ((DelayedLoader)object).slotIndex;
        }
        return 0;
    }

    @Override
    public void run() {
        try {
            GuardedLookups.setState(26);
            GuardedAccessors3.pause(1000L);
            GuardedLookups.showMessage(GuardedAccess.getId(), 14, DelayedLoader.itemIndexOf(this), DelayedLoader.slotIndexOf(this));
            GuardedAccessors3.pause(1000L);
        }
        catch (Exception exception) {
            return;
        }
    }
}
