/*
 * Stamps GameConstants with ActionTimer's time and refreshes RuntimeGuards once. It then calls
 * ItemNameFormatter.updateItems repeatedly with a start index and step, sleeping 20 ms between
 * passes. The constructor stores the three counts, and static getters return either those values
 * or 0, depending on outside state.
 */
package app.ui;

import game.GuardedAccess;
import app.main.ConditionalAccessors;
import game.main.StateAccessors;

import app.main2.GameConstants;
import ui.main.ItemNameFormatter;

import lib.ConstantAccessors2;

import main.GameLauncher;

import unnamed.RuntimeGuards;

public final class DelayedWorker implements Runnable {

    DelayedWorker(Event event, int i, int j, int k) {
        loopCount = i;
        startIndex = j;
        stepSize = k;
    }

    @Override
    public final void run() {
        GameConstants.setTime(ActionTimer.getTime());
        RuntimeGuards.refresh(GameLauncher.getCanvas(), ActionTimer.getTime());
        // The bound is re-read on every pass, so once ConstantAccessors2.getLimit() turns positive
        // the loop stops before its next pass.
        for (int k = 0; k < getLoopCount(this); k++) {
            ItemNameFormatter.updateItems(GameLauncher.getCanvas(), ActionTimer.getTime(), getStartIndex(this), getStepSize(this));
            try {
                // An interruption is swallowed and the loop goes on to its next pass.
                ConditionalAccessors.sleep(20L);
            } catch (InterruptedException interruptedexception) {
            }
        }

    }

    public static int getStepSize(Object obj) {
        // The cast runs only in the branch that reads the field, so a non-DelayedWorker argument
        // throws only when GuardedAccess.getCount() is positive.
        return GuardedAccess.getCount() > 0 ? ((DelayedWorker)obj).stepSize : 0;
    }

    public static int getLoopCount(Object obj) {
        return ConstantAccessors2.getLimit() > 0 ? 0 : ((DelayedWorker)obj).loopCount;
    }

    public static int getStartIndex(Object obj) {
        // The stored startIndex is used only when getOffset() is negative; an offset of 0 or more
        // gives start index 0.
        return StateAccessors.getOffset() >= 0 ? 0 : ((DelayedWorker)obj).startIndex;
    }

    private final int loopCount;
    private final int startIndex;
    private final int stepSize;
}
