/*
 * Moves a selection through steps 15 to 29, at most fifteen passes. On each pass where the current
 * frame differs from the step, it fetches target 13. If the target exists, it may flag the
 * target's tile, updates the selection, flushes, and pauses about 100 ms. Each pass then scans the
 * item list. The run ends early as soon as one item is active, has a positive count and has
 * nonzero flags.
 */
package game;

import CyroRia.GuardedAccessors;

import app.main.ConditionalAccessors;
import game.main.ViewAccessors;

import ui.EntryAccessors;
import app.ui.ValueHelper;

import app.main2.GameConstants;
import ui.main.FlushAccessors;

import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import unnamed.Accessors;
import unnamed.RuntimeGuards;

public final class GameLoop implements Runnable {

    /**
     * The argument is accepted but not stored or used.
     */
    GameLoop(UtilityA utilityA) {
    }

    @Override
    public final void run() {
        for (int flag = 15; flag < 30; flag++) {
            int frame = RuntimeGuards.getFrame();
            if (frame != flag) {
                Target target = GuardedAccessors.getTarget(13);
                if (target != null) {
                    // Checks each axis on its own, with no true distance. For example, target x 40
                    // and player x 10 differ by 30, which is over 22, so the tile is flagged even
                    // if y matches.
                    boolean rangeChanged = RuntimeGuards.abs(
                            Accessors.getX(target) - Accessors.getX(GameConstants.getPlayer())) > 22
                            || RuntimeGuards.abs(Accessors.getY(target)
                                    - Accessors.getY(GameConstants.getPlayer())) > 22;
                    if (rangeChanged) {
                        StringDecryptor.flagTile(Accessors.getX(target), Accessors.getY(target));
                    }
                    GuardedFieldAccess.setSelection(ValueHelper.getSelectionId(), flag, -1);
                    FlushAccessors.flush();
                    try {
                        // An interrupt only cuts this pause short. The loop then carries on to the
                        // item scan.
                        ConditionalAccessors.sleep(100L);
                    } catch (InterruptedException ignored) {
                    }
                }
            }
            int i = 0;
            while (i < ViewAccessors.size(GameConstants.getItems())) {
                Entry2 entry2 = (Entry2) ConstantAccessors2.get(GameConstants.getItems(), i);
                if (ConstantAccessors.isActive(entry2) && EntryAccessors.getCount(entry2) > 0
                        && ConstantAccessors2.getEntryFlags(entry2) != 0) {
                    return;
                }
                i++;
            }
        }
    }

}
