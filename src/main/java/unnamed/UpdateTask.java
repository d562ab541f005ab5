/*
 * Screen whose reset() bumps tickCount and acts only once the count it reads exceeds 5. It then
 * decodes a string from encodedTable, using a start, length and key that each come from a constant
 * XORed with a runtime value. It flushes and then either plays a default value or hands a default
 * token to a handler, depending on how the decoded text compares.
 */
package unnamed;

import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import app.TextDecoder;

import app.main.Accessors2;

import app.ui.ActionTimer;

import app.main2.GameConstants;

import lib.StaticFieldReader;
import lib.ConstantAccessors2;

/**
 * Screen that, once it has been updated more than five times, picks one of
 * two actions depending on a decoded string.
 */
public final class UpdateTask extends CanvasScreen {

    /**
     * reset() stores one more than the value ConstantAccessors2.readTickCount() returns; clears()
     * puts it back to 0.
     */
    public static int tickCount;

    /**
     * The value reset() hands on (TextDecoder.play) when the check text matches. Nothing in the
     * tree sets it yet.
     */
    public static int matchValue;
    /**
     * Encoded source passed to TextDecoder.decode in reset().
     */
    private static final short[] encodedTable = {
        982, 977, 987, 1011,
        990, 977, 984, 970, 990, 984, 986
    };

    static {
        StaticFieldReader.load(56);
        GameConstants.initialize();
    }

    public static void cinitclone() {}

    public static void clears() {
        tickCount = 0;
    }

    public static short[] encodedTableOf() {
        short[] table;
        if (GameConstants.guard() > 0) {
            table = UpdateTask.encodedTable;
        } else {
            table = null;
        }
        return table;
    }

    /**
     * Returns null when TextDecoder.guard() is not positive.
     */
    public static String decodeText(Object table, int start, int length, int key) {
        String text;
        if (TextDecoder.guard() > 0) {
            text = TextDecoder.decode((short[]) table, start, length, key);
        } else {
            text = null;
        }
        return text;
    }

    public static int intOf(Object o) {
        int value;
        if (StaticFieldReader.guard() > 0) {
            value = ValueReader.intValue(o);
        } else {
            value = 0;
        }
        return value;
    }

    @Override
    public final void reset() {
        // Example: a read of 5 stores 6 and does nothing more; a read of 6 stores 7 and takes the
        // decode branch.
        int count = ConstantAccessors2.readTickCount();
        tickCount = count + 1;
        if (count > 5) {
            short[] table = encodedTableOf();
            int key = intOf(GuardedAccessors2.sourceValue());
            // Start, length and key are each a constant XORed with an int read from its own
            // source, so the decoded slice depends on those runtime values.
            String decoded = decodeText(table, 0x1AC90C ^ intOf(ActionTimer.tickSource()), 0xDC91 ^ intOf(ValueSources.valueSource()), 0x1AB142 ^ key);
            // Both branches flush first; a comparison result of zero or more plays the default
            // value, and a negative one hands the default token to GuardedAccessors2.handle.
            if (ConstantAccessors2.compare(decoded) >= 0) {
                Accessors2.flush();
                TextDecoder.play(ConfigAccessor.defaultValue());
            } else {
                Accessors2.flush();
                GuardedAccessors2.handle(GuardedAccessors3.defaultToken());
            }
        }
    }
}
