/*
 * Steps through rows 15 to 29, and for each row that is not the current one, works on tile 13,
 * clears that row's cell, refreshes and waits 100 ms. After each row it scans a shared list and
 * ends the whole run as soon as any entry is active, has a positive count and a nonzero flag. The
 * constructor ignores its argument.
 */
package app.ui;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;

import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.Accessors;

import app.main2.StringTable;

import lib.StaticFieldReader;

import main.AppConfig;
import main.GameLauncher;

import unnamed.GameSession;
import unnamed.RuntimeGuards;

public final class GameLoop
implements Runnable {
    GameLoop(AppConfig event) {
    }

    @Override
    public final void run() {
        // Covers 15 rows, from 15 through 29.
        int i = 15;
        while (i < 30) {
            if (ConditionalAccessors.currentRow() != i) {
                GameSession tile = FieldAccessHelper.getTile(13);
                if (tile != null) {
                    // Either axis alone is enough. A tile x of 40 against a player x of 10 differs
                    // by 30 and is marked, while a difference of exactly 22 is not.
                    if (RuntimeGuards.abs(Accessors.getX(tile) - Accessors.getX(StringTable.getPlayer())) > 22 || RuntimeGuards.abs(GameLauncher.getY(tile) - GameLauncher.getY(StringTable.getPlayer())) > 22) {
                        GuardedAccessors2.markPosition(Accessors.getX(tile), GameLauncher.getY(tile));
                    }
                    // The cell for row i gets -1 only when tile 13 exists.
                    GuardedAccessors2.setCell(GameLauncher.getSeed(), i, -1);
                    StaticFieldReader.refresh();
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        // An interruption is ignored and the loop moves on to the next row.
                        ConditionalAccessors.sleep(100L);
                    }
                    catch (InterruptedException interruptedException) {}
                }
            }
            int i2 = 0;
            // The size is read again on every pass, so entries added or removed during the scan
            // are taken into account.
            while (i2 < Accessors.size(GuardedAccessors2.getList())) {
                ByteTables byteTables = (ByteTables)Accessors.get(GuardedAccessors2.getList(), i2);
                if (GuardedLookups.isActive(byteTables) && FieldAccessHelper.getCount(byteTables) > 0 && ActionTimer.getFlag(byteTables) != 0) {
                    // Leaves run entirely, not just the inner scan, so the remaining rows are
                    // skipped.
                    return;
                }
                ++i2;
            }
            ++i;
        }
    }
}
