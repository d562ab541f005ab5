package app.ui;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import app.main.ConditionalAccessors;

import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.GameScreen2;
import unnamed.Upgrade;

public final class OwnerRunner implements Runnable {

    private final Upgrade owner;

    OwnerRunner(Upgrade owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // GameScreen2.ready stays true while dispatching and is reset after the loop ends or is interrupted.
        GameScreen2.ready = true;
        try {
            if (false) {
                throw (InterruptedException) null;
            }
            int i = 0;
            // Dispatches the owner's task at most countOf times, 20 ms apart. It stops early when
            // remaining reaches zero or the screen is no longer a GameScreen2.
            while (i < ConstantAccessors2.countOf(ownerOf(this))
                    && GuardedAccessors3.remaining() > 0
                    && GuardedAccessors2.currentScreen() instanceof GameScreen2) {
                GuardedFieldAccess.dispatch(GameLauncher.mainQueue(),
                        GameLauncher.taskOf(
                                ownerOf(this)));
                ConditionalAccessors.sleepFor(20L);
                i++;
            }
        } catch (InterruptedException ex) {
        }

        GameScreen2.ready = false;
    }

    public static Upgrade ownerOf(Object o) {
        return !(FieldAccessHelper.sign() >= 0) ? null
                : ((OwnerRunner) o).owner;
    }
}
