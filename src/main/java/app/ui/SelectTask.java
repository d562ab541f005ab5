/*
 * Clamps the index given at construction into the range of FieldAccessHelper's items and passes it
 * to RuntimeGuards.setIndex. The same tick, gated state apply, guard release and linkOpened reset
 * then follow.
 */
package app.ui;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;

import app.main.ConditionalAccessors;
import app.main.Accessors;
import app.main.Accessors2;

import app.main2.StringTable;

import unnamed.RuntimeGuards;

import main.AppConfig;

public final class SelectTask implements Runnable {
    private final int index;

    SelectTask(final int index) {
        this.index = index;
    }

    // Yields the task's index only while the string table reports no entries
    public static int getIndex(Object task) {
        int index;
        if (StringTable.getCount() <= 0) {
            index = ((SelectTask) task).index;
        } else {
            index = 0;
        }
        return index;
    }

    @Override
    public final void run() {
        try {
            int n = getIndex(this);
            // For example, with 5 items, -2 becomes 0 and 9 becomes 4.
            if (n < 0) {
                n = 0;
            }
            // With an empty item list this check sets n to -1, because the lower bound was applied
            // first.
            if (n >= Accessors.length(FieldAccessHelper.getItems())) {
                n = Accessors.length(FieldAccessHelper.getItems()) - 1;
            }
            RuntimeGuards.setIndex(n);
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
