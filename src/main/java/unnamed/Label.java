/*
 * Builds a label's display text on first use and caches it. The text joins a type prefix, a
 * decoded middle piece and the label's time value. For most types the value is shown as a
 * millisecond duration; for types 62, 64 and 70 it is shown as a number of seconds. The static
 * helpers return a field or a decoded value when a guard check passes, and null or 0 when it
 * fails.
 */
package unnamed;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import app.main.GuardedLookups;
import app.main.Accessors2;

import app.ui.ActionTimer;
import app.ui.ValueHelper;

import app.main2.GameConstants;
import app.main2.StringTable;
import app.main.ItemNameFormatter;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

public final class Label {
    /**
     * Decoded key data. getKeyTable returns it only when keyReady is zero or below; otherwise it
     * returns null.
     */
    private static final short[] keyTable = {2822, 1688};
    public int index;
    public Gauge parent;
    /** The time value the label shows, in milliseconds; nothing in the tree sets it yet. */
    public int counter;
    private String text;

    public static short[] getKeyTable() {
        return ConstantAccessors2.keyReady() <= 0 ? keyTable : null;
    }

    /**
     * Decodes the key data only when nameReady is not negative; otherwise it returns null.
     */
    public static String decodeKey(final Object key, final int a, final int b, final int c) {
        return ItemNameFormatter.nameReady() >= 0 ? StaticFieldReader.decode((short[]) key, a, b, c) : null;
    }

    public static String textOf(final Object obj) {
        return GuardedAccess.guardOk() >= 0 ? ((Label) obj).text : null;
    }

    /**
     * Returns 0 when countReady is not positive. In that case each XOR in resolveText leaves its
     * constant unchanged.
     */
    public static int hashOf(final Object obj) {
        return FieldAccessHelper.countReady() > 0 ? RuntimeGuards.intOf(obj) : 0;
    }

    /**
     * Second decoder, used by the seconds branch; it runs only when decodeReady is negative.
     */
    public static String decodeAlt(final Object key, final int a, final int b, final int c) {
        return Accessors2.decodeReady() < 0 ? ActionTimer.decodeChars((short[]) key, a, b, c) : null;
    }

    public final String resolveText() {
        // the text is built once and then cached
        if (textOf(this) == null) {
            // The type is normalized before each comparison, so only those three normalized values
            // take the seconds branch.
            if (GameConstants.normalize(ConstantAccessors.typeOf(this)) != 62 &&
                    GameConstants.normalize(ConstantAccessors.typeOf(this)) != 64 &&
                    GameConstants.normalize(ConstantAccessors.typeOf(this)) != 70) {
                final String left = TypeNames.prefixOf(ConstantAccessors.typeOf(this));
                final short[] table = getKeyTable();
                final int keyC = hashOf(ConstantAccessors.keyC());
                final String key = decodeKey(table, 0x1ac9a3 ^ hashOf(GameLauncher.keyA()), 0x1abae5 ^ hashOf(RuntimeGuards.keyB()), 0x1abda2 ^ keyC);
                // The time value is passed to formatMs as it is, without scaling.
                final String right = GuardedAccessors3.formatMs(GuardedLookups.timeOf(this));
                // Storing the result makes later calls skip both branches. If textOf returns null
                // because its guard fails, the text is built again on every call.
                text = GuardedFieldAccess.format(left, key, right);
            } else { // types 62, 64 and 70 show the value divided by 1000
                // Float division keeps the fraction: a time of 2500 gives 2.5.
                final float val = GuardedLookups.timeOf(this) / 1000.0f;
                final String left = TypeNames.prefixOf(ConstantAccessors.typeOf(this));
                final short[] table = getKeyTable();
                final int keyF = hashOf(ValueHelper.keyF());
                final String key = decodeAlt(table, 0x1aaec3 ^ hashOf(GuardedAccess.keyD()), 0x1aa819 ^ hashOf(ConstantAccessors2.keyE()), 0x1abc9a ^ keyF);
                final String right = StringTable.formatFloat(val);
                text = GuardedFieldAccess.format(left, key, right);
            }
        }
        return textOf(this);
    }

}
