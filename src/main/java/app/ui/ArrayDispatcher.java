/*
 * When run, fetches the actor from StringTable and calls ConstantAccessors.sendEvent with the
 * canvas, the entry's reference and 1 for each entry in its GuardedAccessors.getItems array that
 * Accessors.isValid accepts; exceptions are logged, not thrown.
 */
package app.ui;

import CyroRia.GuardedAccessors;

import app.main.Accessors2;

import app.main2.StringTable;

import lib.ConstantAccessors;

import main.GameLauncher;

import unnamed.Accessors;

public final class ArrayDispatcher implements Runnable {

    ArrayDispatcher(Event parentEvent) {
    }

    @Override
    public final void run() {
        try {
            Actor iplayer = StringTable.getActor();
            // The array and its length are fetched again on every pass, and an exception at any
            // step skips the remaining entries.
            for (int i = 0; i < GuardedAccessors.getItems(iplayer).length; i++) {
                ChatMessage item = GuardedAccessors.getItems(iplayer)[i];
                if (Accessors.isValid(item)) {
                    ConstantAccessors.sendEvent(GameLauncher.getCanvas(), GameLauncher.getItemRef(item), 1);
                }
            }

        } catch (Exception e) {
            Accessors2.logError(e);
        }
    }

}
