/*
 * Builds and caches a display string for an indexed entry that carries a millisecond counter.
 * buildText() fills text on the first call that finds it null, choosing one of two formats by the
 * character at the entry's index, and later calls return the cached value. The static key table
 * and the two decode helpers supply a further format argument from a fixed short array.
 */
package game;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors3;

import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.Accessors;

import app.ui.ActionTimer;
import app.ui.ValueHelper;

import app.main2.StringTable;
import ui.main.GuardedAccess;

import lib.StaticFieldReader;
import lib.ConstantAccessors2;

import main.GameLauncher;

import unnamed.EntityAccessors;
import unnamed.RuntimeGuards;

public final class Label {
    private static final short[] keys;
    public int index;
    public Owner owner;
    private String text;
    
    public static short[] keysOrNull() {
        return (StringDecryptor.keysOk() > 0) ? Label.keys : null;
    }
    
    public static String decodePrimary(final Object data, final int x, final int y, final int z) {
        return (EntityAccessors.phase() > 0) ? null : GuardedAccessors3.decodeChars((short[])data, x, y, z);
    }
    
    public static String decodeAlternate(final Object data, final int x, final int y, final int z) {
        return (GameLauncher.mode() > 0) ? null : ConstantAccessors2.decodeChars((short[])data, x, y, z);
    }
    
    public static String getText(final Object l) {
        return (ActionTimer.gate() > 0) ? null : ((Label)l).text;
    }
    
    public static int safeCode(final Object o) {
        return (ConstantAccessors2.pendingCode() < 0) ? RuntimeGuards.codeOf(o) : 0;
    }
    
    public final String buildText() {
        // Text is built only once; after that, calls go straight to the return.
        if (getText(this) == null) {
            // Three specific character codes select the seconds format; any other code formats the
            // counter through toDisplayValue.
            if (ConditionalAccessors.charAt(GuardedLookups.getIndex(this)) != 62 && ConditionalAccessors.charAt(GuardedLookups.getIndex(this)) != 64 && ConditionalAccessors.charAt(GuardedLookups.getIndex(this)) != 70) {
                this.text = ActionTimer.format(StringDecryptor.lookupString(GuardedLookups.getIndex(this)), decodeAlternate(keysOrNull(), 0x1ab6c4 ^ safeCode(GuardedAccess.keyA()), 0x1ac1e5 ^ safeCode(ValueHelper.keyB()), 0xd5ae ^ safeCode(ConstantAccessors2.currentKey())), GuardedAccessors3.toDisplayValue(StaticFieldReader.getCounter(this)));
            }
            else {
                // The counter is in milliseconds; for example, 2500 becomes 2.5 before
                // StringTable.formatSeconds.
                final float secondsLeft = StaticFieldReader.getCounter(this) / 1000.0f;
                this.text = ActionTimer.format(StringDecryptor.lookupString(GuardedLookups.getIndex(this)), decodePrimary(keysOrNull(), 0x1aa819 ^ safeCode(ConstantAccessors2.nextKey()), 0x1abe64 ^ safeCode(Accessors.keyPart()), 0x1ab457 ^ safeCode(FieldAccessHelper.currentKey())), StringTable.formatSeconds(secondsLeft));
            }
        }
        return getText(this);
    }
    
    static {
        keys = new short[] { 2474, 2686 };
    }
}
