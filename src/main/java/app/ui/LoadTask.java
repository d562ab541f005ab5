/*
 * Loads the constant-table item at the index given at construction, then runs a fixed follow-up: a
 * tick, a state apply gated by a check on the string-table value, a guard release, and clearing
 * AppConfig.linkOpened.
 */
package app.ui;

import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors2;

import app.main.ConditionalAccessors;
import app.main.Accessors2;

import app.main2.StringTable;

import lib.ConstantAccessors;

import main.AppConfig;

public final class LoadTask implements Runnable {
    private final int index;

    LoadTask(final int index) {
        this.index = index;
    }

    // Yields the task's index only while the constant table has entries
    public static int getIndex(Object task) {
        int index;
        if (ConstantAccessors.getCount() > 0) {
            index = ((LoadTask) task).index;
        } else {
            index = 0;
        }
        return index;
    }

    @Override
    public final void run() {
        // Load exceptions are logged and swallowed, so a failed load still reaches the follow-up
        // steps.
        try {
            ConstantAccessors.loadItem(getIndex(this));
        } catch (final Exception e) {
            Accessors2.logError(e);
        }
        DurationUnits.tick();
        if (GuardedAccessors2.check(StringTable.getValue())) {
            ConditionalAccessors.apply(Accessors2.getState());
        }
        GuardedAccessors.release();
        AppConfig.linkOpened = false;
    }
}
