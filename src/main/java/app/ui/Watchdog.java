/*
 * Screen that runs a check each time it is shown, once a counter read through Accessors has passed
 * five. The check builds a string from the static short table, passing three arguments that each
 * XOR a fixed constant with the hash code of a key or of the current name. It compares that
 * string, resets state, and then calls either a match handler or a mismatch handler.
 */
package app.ui;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;

import game.StringDecryptor;

import game.main.Accessors;

import app.main2.GameConstants;
import app.main2.StringTable;
import app.ui.main.StartupGuards;

import lib.ConstantAccessors;
import lib.GuardedFieldAccess;

import unnamed.RuntimeGuards;

public final class Watchdog extends GameScreen3 {
    public static int counter;
    /**
     * Read only through getTable, which returns it only when its guard value is above zero.
     */
    private static final short[] table = {979, 980, 990, 1014, 987, 980, 989, 975, 987, 989, 991};

    static {
        StringDecryptor.init(56);
        StartupGuards.init();
    }

    public static void cinitclone() {}

    public static void clears() {
        counter = 0;
    }

    public static short[] getTable() {
        if (StartupGuards.guardAccess() > 0) {
            return table;
        } else {
            return null;
        }
    }

    public static int codeOf(Object value) {
        if (ConstantAccessors.guardCode() >= 0) {
            return RuntimeGuards.hashOf(value);
        } else {
            return 0;
        }
    }

    public static String readText(Object chars, int first, int second, int third) {
        if (GuardedAccessors.guardScale() < 0) {
            return ConstantAccessors.readChars((short[])chars, first, second, third);
        } else {
            return null;
        }
    }

    @Override
    public final void onShow() {
        int previous = Accessors.readCounter();
        // The value from Accessors.readCounter is stored plus one: a read of 6 stores 7 and runs
        // the check, while a read of 5 stores 6 and skips it.
        counter = previous + 1;
        // the check runs only once the counter has passed five
        if (previous > 5) {
            short[] entries = getTable();
            // Because each XOR constant is fixed, each index argument changes whenever the hash
            // code of its key or name changes.
            int nameCode = codeOf(GameConstants.currentName());
            if (GuardedFieldAccess.compareText(readText(entries, 0x1ac220 ^ codeOf(StringTable.getKeyA()),
                    0x1abe8e ^ codeOf(FieldAccessHelper.getKeyB()), 0x1aad5a ^ nameCode)) >= 0) {
                // State is reset on both outcomes before the handler runs.
                GuardedFieldAccess.resetState();
                GuardedAccessors2.onMatch(ValueHelper.getMatchValue());
            } else {
                GuardedFieldAccess.resetState();
                StringDecryptor.handleMismatch(ConstantAccessors.getMismatchValue());
            }
        }

    }
}
