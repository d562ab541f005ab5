/*
 * Runs against an Item5 owner. It sets ready.paused3 while it applies the owner's value to the
 * editor once per step, from zero up to the owner's size, sleeping 20 ms between steps. It stops
 * early when the count drops to zero or the current screen is not a ready instance, and clears
 * paused3 on every exit, including interruption.
 */
package game;

import CyroRia.FieldAccessHelper;

import app.ui.ValueHelper;
import ui.UiHelper;

import app.main.ConditionalAccessors;

import main.GameLauncher;

import unnamed.Accessors;

public final class ReadyTask implements Runnable {

    private final Item5 owner;

    ReadyTask(Item5 owner) {
        this.owner = owner;
    }

    /**
     * Returns the owner only when the launcher state check is negative, and otherwise returns
     * null.
     */
    public static Item5 getOwner(Object task) {
        Item5 result;
        if (GameLauncher.checkState() < 0) {
            result = ((ReadyTask) task).owner;
        } else {
            result = null;
        }

        return result;
    }

    @Override
    public final void run() {
        ready.paused3 = true;

        int index = 0;
        try {
            // lets the compiler accept the InterruptedException handler below
            if (false) {
                throw (InterruptedException) null;
            }
            while(true) {
                label53: {
                    // With a size of 5 and the checks passing, five applies run, spaced by 20 ms
                    // sleeps.
                    if (index < GameLauncher.getSize(getOwner(this))) {
                        // A count of zero or less leaves the labelled block and goes straight to
                        // the exit.
                        if (Accessors.getCount() <= 0) {
                            break label53;
                        }

                        // Any other current screen also falls out of the block and ends the run.
                        if (FieldAccessHelper.getCurrent() instanceof ready) {
                            UiHelper.apply(ValueHelper.getEditor(), StringDecryptor.getValue(getOwner(this)));

                            index++;
                            ConditionalAccessors.sleep(20L);
                            continue;
                        }
                    }
                }

                ready.paused3 = false;
                return;
            }
        } catch (InterruptedException e) {
            // An interruption during a sleep lands here, so the pause flag is still cleared.
            ready.paused3 = false;
        }
    }
}
