package app.ui;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import app.main.ConditionalAccessors;

import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

public final class OwnerRunner implements Runnable {

    private final Item5 owner;

    OwnerRunner(Item5 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // active3 stays true while dispatching and is reset after the loop ends or is interrupted.
        ready.active3 = true;
        try {
            int i = 0;
            // Dispatches the owner's task at most countOf times, 20 ms apart. It stops early when
            // remaining reaches zero or the screen is no longer a ready.
            while (i < ConstantAccessors2.countOf(ownerOf(this))
                    && GuardedAccessors3.remaining() > 0
                    && GuardedAccessors2.currentScreen() instanceof ready) {
                GuardedFieldAccess.dispatch(GameLauncher.mainQueue(),
                        GameLauncher.taskOf(
                                ownerOf(this)));
                ConditionalAccessors.sleepFor(20L);
                i++;
            }
        } catch (InterruptedException ex) {
        }

        ready.active3 = false;
    }

    public static Item5 ownerOf(Object o) {
        return !(FieldAccessHelper.sign() >= 0) ? null
                : ((OwnerRunner) o).owner;
    }
}
