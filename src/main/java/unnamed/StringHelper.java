/*
 * Collects static text and input helpers for the game: digit grouping, string splitting and
 * replacement, duration formatting, length-prefixed byte reads and a shared random source. Fixed
 * text pieces such as separators and unit suffixes are not stored as literals. They are rebuilt on
 * each call by passing the shared short table to one of the decodeShorts methods, with the offset,
 * length and key each computed as a constant XORed with intOf of some accessor value. Each
 * decodeShorts method, getRandom and getShortKeys check an external guard value and return null on
 * one side of it. The random field is only usable after cinitclone sets it, and clears drops it
 * again.
 */
package unnamed;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;
import CyroRia.PeekAccessor;

import game.ByteDecoder;
import game.ShortArrayDecoder;
import game.StringDecryptor;

import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;

import app.ui.ActionTimer;
import ui.GuardedAccessors;
import app.ui.ValueHelper;

import app.main2.GameConstants;
import ui.main.GuardedAccess;
import app.main2.StringTable;

import java.util.Vector;
import java.io.DataInputStream;
import java.util.Random;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

public final class StringHelper {
    /**
     * Shared table that every decodeShorts call reads from; callers pick a slice of it through the
     * offset and length arguments.
     */
    private static final short[] shortKeys = new short[]{(short)1305, (short)1580, (short)955, (short)933, (short)955, (short)1010, (short)999, (short)999, (short)3303, (short)2176, (short)3327, (short)1164, (short)1462, (short)610, (short)1948};
    private static Random random;

    static {
        // Runs once when the class is loaded, so both setup calls happen before any helper here is
        // used.
        StaticFieldReader.setup(48);
        ConstantAccessors.init();
    }

    /**
     * Subtracts 7 from a draw bounded by 14, so a draw in 0..13 gives a result in -7..6. The draw
     * goes through getRandom, so cinitclone must have run first.
     */
    public static int nextOffset() {
        return FieldAccessHelper.nextRandom(StringHelper.getRandom(), 14) - 7;
    }

    /**
     * Passes limit straight through with the shared random source; the same ordering rule as
     * nextOffset applies.
     */
    public static int nextBelow(int limit) {
        return FieldAccessHelper.nextRandom(StringHelper.getRandom(), limit);
    }

    // Inserts a decoded string between groups of three characters, counted from the right;
    // a leading '-' is replaced by another decoded string.
    public static String decode(String value) {
        String template = value;
        String negative = GuardedAccessors.empty();
        String decoded = GuardedAccessors.empty();
        // Empty input returns at once, before any sign handling or grouping.
        if (ValueHelper.matches(template, GuardedAccessors.empty())) {
            return decoded;
        }
        String str = template;
        // Only the leading '-' is stripped here; the decoded text stored in negative is prefixed
        // at the very end, after grouping.
        if (ActionTimer.charAt(template, 0) == '-') {
            negative = StringHelper.decodeShorts1(StringHelper.getShortKeys(), 1749603 ^ StringHelper.intOf(GuardedAccessors3.getSlotAe()), 1748676 ^ StringHelper.intOf(GuardedFieldAccess.getSlotF()), 981 ^ StringHelper.intOf(GameLauncher.getSlotK()));
            str = GuardedFieldAccess.substringFrom(template, 1);
        }
        // Walks from the last character to the first, prepending each one, so the distance from
        // the right end decides where separators go. For "1234567" the distance reaches 3 at '4'
        // and 6 at '1', giving 1, separator, 234, separator, 567.
        for (int i = GuardedAccessors.length(str) - 1; i >= 0; --i) {
            // Distance zero is excluded so no separator follows the rightmost character.
            if ((GuardedAccessors.length(str) - 1 - i) % 3 == 0 && GuardedAccessors.length(str) - 1 - i > 0) {
                decoded = GameLauncher.toText(GameLauncher.append(GameLauncher.append(new StringBuffer(ConfigAccessor.charToString(ActionTimer.charAt(str, i))), StringHelper.decodeShorts8(StringHelper.getShortKeys(), 1755554 ^ StringHelper.intOf(GameLauncher.getSlotM()), 1750782 ^ StringHelper.intOf(GuardedAccessors2.getSlotE()), 1753070 ^ StringHelper.intOf(StringDecryptor.getSlotT()))), decoded));
                continue;
            }
            decoded = GameLauncher.toText(GameLauncher.append(new StringBuffer(ConfigAccessor.charToString(ActionTimer.charAt(str, i))), decoded));
        }
        // Without a leading '-', negative keeps its initial value and the grouped digits are
        // returned behind it.
        decoded = GameLauncher.toText(GameLauncher.append(new StringBuffer(FieldAccessHelper.copyString(negative)), decoded));
        return decoded;
    }

    /**
     * Copies the text before each match, then replace, and cuts the input past the match, so
     * inserted text is never rescanned. For text "a.b.c", search "." and replace "-" the result is
     * "a-b-c". The tail after the last match is appended unchanged.
     */
    public static String replaceAll(String text, String search, String replace) {
        StringBuffer buffer = new StringBuffer();
        String remaining = text;
        int index;
        while ((index = ConstantAccessors2.indexOf(remaining, search)) != -1) {
            GameLauncher.append(buffer, GameLauncher.toText(GameLauncher.append(new StringBuffer(FieldAccessHelper.copyString(GuardedAccessors3.substring(remaining, 0, index))), replace)));
            remaining = GuardedFieldAccess.substringFrom(remaining, index + GuardedAccessors.length(search));
        }
        GameLauncher.append(buffer, remaining);
        return GameLauncher.toText(buffer);
    }

    public static void writeString(String title, short maxLength) {
        // The decoded text goes through padBuffer with maxLength and is shown under title with two
        // Actor entries that differ only in their numeric argument.
        StringBuffer padded = RuntimeGuards.padBuffer(new StringBuffer(StringHelper.decodeShorts2(StringHelper.getShortKeys(), 1746970 ^ StringHelper.intOf(ConstantAccessors2.getSlotAc()), 1750607 ^ StringHelper.intOf(StringTable.getSlotA()), 1748146 ^ StringHelper.intOf(SlotAccessors.getSlotP()))), maxLength);
        GuardedAccess.showMenu(title, GameLauncher.toText(padded), new Actor(GuardedAccessors.empty(), ConditionalAccessors.getSlotW(), 88827, null), new Actor(GuardedAccessors.empty(), ConditionalAccessors.getSlotW(), 88828, null));
    }

    /**
     * Reads a length first, allocates exactly that many bytes and fills them from the stream's
     * data input. Any failure, including a negative length, is logged and yields null rather than
     * a partial array, so callers must check for null.
     */
    public static byte[] readBytes(PacketStream stream) {
        byte[] buffer;
        try {
            buffer = new byte[StringTable.readLength(PacketStream.dataInOf(stream))];
            GuardedFieldAccess.readFully(PacketStream.dataInOf(stream), buffer);
        }
        catch (Exception e) {
            Accessors2.logError(e);
            buffer = null;
        }
        return buffer;
    }

    /**
     * Same length-prefixed read as the PacketStream overload, applied to a plain DataInputStream.
     */
    public static byte[] readBytes(DataInputStream stream) {
        byte[] buffer;
        try {
            buffer = new byte[StringTable.readLength(stream)];
            GuardedFieldAccess.readFully(stream, buffer);
        }
        catch (Exception e) {
            Accessors2.logError(e);
            buffer = null;
        }
        return buffer;
    }

    /**
     * Every occurrence of delimiter ends a piece, and the remainder after the last one is always
     * added, so the result has at least one element. "a,,b" split on "," gives a, an empty piece
     * and b; text with no delimiter gives a one-element array holding the whole text.
     */
    public static String[] split(String text, String delimiter) {
        Vector list = new Vector();
        String remaining = text;
        int index = ConstantAccessors2.indexOf(remaining, delimiter);
        while (index >= 0) {
            ConstantAccessors.addItem(list, GuardedAccessors3.substring(remaining, 0, index));
            remaining = GuardedFieldAccess.substringFrom(remaining, index + GuardedAccessors.length(delimiter));
            index = ConstantAccessors2.indexOf(remaining, delimiter);
        }
        ConstantAccessors.addItem(list, remaining);
        // The Vector is copied into an exactly sized string array.
        String[] result = new String[Accessors.size(list)];
        if (Accessors.size(list) > 0) {
            for (int i = 0; i < Accessors.size(list); ++i) {
                result[i] = (String)ConfigAccessor.getItem(list, i);
            }
        }
        return result;
    }

    /**
     * Splits seconds into days, hours, minutes and seconds by carrying at 60, 60 and 24. The
     * output covers days and hours, hours and minutes, or minutes and seconds, chosen by the
     * largest non-zero unit. 90061 gives d=1, h=1 with minutes and seconds dropped; 3725 gives
     * h=1, m=2; 125 gives m=2, s=5.
     */
    public static String formatDuration(int seconds) {
        int s;
        int m;
        int h;
        // Negative input falls to every else branch, reaching the minutes-and-seconds branch with
        // m=0 and s equal to the negative value.
        if (seconds >= 60) {
            m = seconds / 60;
            s = seconds % 60;
        } else {
            m = 0;
            s = seconds;
        }
        if (m >= 60) {
            h = m / 60;
            m %= 60;
        } else {
            h = 0;
        }
        int d = 0;
        if (h >= 24) {
            d = h / 24;
            h %= 24;
        }
        String result = GuardedAccessors.empty();
        if (d > 0) {
            StringBuffer buf = new StringBuffer(FieldAccessHelper.copyString(GameLauncher.toText(RuntimeGuards.padBuffer(new StringBuffer(FieldAccessHelper.copyString(result)), d))));
            buf = RuntimeGuards.padBuffer(new StringBuffer(FieldAccessHelper.copyString(GameLauncher.toText(GameLauncher.append(buf, StringHelper.decodeShorts8(StringHelper.getShortKeys(), 1749632 ^ StringHelper.intOf(Accessors2.getSlotI()), 1751563 ^ StringHelper.intOf(GameLauncher.getSlotN()), 1749725 ^ StringHelper.intOf(ConditionalAccessors.getSlotV())))))), h);
            result = GameLauncher.toText(GameLauncher.append(buf, StringHelper.decodeShorts6(StringHelper.getShortKeys(), 56456 ^ StringHelper.intOf(GuardedAccessors3.getSlotAa()), 1751529 ^ StringHelper.intOf(GuardedAccessors3.getSlotAb()), 1752749 ^ StringHelper.intOf(FieldAccessHelper.getSlotZ()))));
        } else if (h > 0) {
            StringBuffer buf = new StringBuffer(FieldAccessHelper.copyString(GameLauncher.toText(RuntimeGuards.padBuffer(new StringBuffer(FieldAccessHelper.copyString(result)), h))));
            buf = RuntimeGuards.padBuffer(new StringBuffer(FieldAccessHelper.copyString(GameLauncher.toText(GameLauncher.append(buf, StringHelper.decodeShorts7(StringHelper.getShortKeys(), 1749612 ^ StringHelper.intOf(GuardedAccess.getSlotB()), 1748701 ^ StringHelper.intOf(GuardedAccess.getSlotC()), 1751949 ^ StringHelper.intOf(Accessors.getSlotH())))))), m);
            result = GameLauncher.toText(GameLauncher.append(buf, StringHelper.decodeShorts2(StringHelper.getShortKeys(), 1749812 ^ StringHelper.intOf(SlotAccessors.getSlotQ()), 1746907 ^ StringHelper.intOf(ValueHelper.getSlotU()), 57165 ^ StringHelper.intOf(ConfigAccessor.getSlotS()))));
        } else {
            // Minutes above 9 are written as they are; single-digit minutes get a decoded prefix
            // first.
            if (m > 9) {
                result = GameLauncher.toText(RuntimeGuards.padBuffer(new StringBuffer(FieldAccessHelper.copyString(result)), m));
            } else {
                StringBuffer minutesBuf = new StringBuffer(FieldAccessHelper.copyString(result));
                result = GameLauncher.toText(RuntimeGuards.padBuffer(GameLauncher.append(minutesBuf, StringHelper.decodeShorts3(StringHelper.getShortKeys(), 1749582 ^ StringHelper.intOf(GuardedAccess.getSlotD()), 1753415 ^ StringHelper.intOf(SlotAccessors.getSlotR()), 1749267 ^ StringHelper.intOf(PeekAccessor.peek()))), m));
            }
            // A decoded separator goes between minutes and seconds, and seconds then follow the
            // same above-9 rule as minutes.
            StringBuffer secondsBuf = new StringBuffer(FieldAccessHelper.copyString(result));
            result = GameLauncher.toText(GameLauncher.append(secondsBuf, StringHelper.decodeShorts5(StringHelper.getShortKeys(), 1746739 ^ StringHelper.intOf(RuntimeGuards.getSlotJ()), 1755374 ^ StringHelper.intOf(GameLauncher.getSlotO()), 55759 ^ StringHelper.intOf(GameLauncher.getSlotL()))));
            if (s > 9) {
                result = GameLauncher.toText(RuntimeGuards.padBuffer(new StringBuffer(FieldAccessHelper.copyString(result)), s));
            } else {
                StringBuffer secondsPadded = new StringBuffer(FieldAccessHelper.copyString(result));
                result = GameLauncher.toText(RuntimeGuards.padBuffer(GameLauncher.append(secondsPadded, StringHelper.decodeShorts4(StringHelper.getShortKeys(), 1752457 ^ StringHelper.intOf(ConstantAccessors.getSlotG()), 1754411 ^ StringHelper.intOf(GuardedLookups.getSlotX()), 1754573 ^ StringHelper.intOf(FieldAccessHelper.getSlotY()))), s));
            }
        }
        return result;
    }

    /**
     * Errors from the request are logged and swallowed, and finish sits in the finally block so it
     * runs whether or not the request threw.
     */
    public static void runCommand(String command) {
        try {
            FieldAccessHelper.request(ConstantAccessors.current(), command);
        }
        catch (Exception e) {
            Accessors2.logError(e);
        }
        finally {
            ActionTimer.finish(ConstantAccessors.current());
        }
    }

    /**
     * Same steps as readBytes(PacketStream), with the same null-on-failure contract.
     */
    public static byte[] readAllBytes(PacketStream stream) {
        byte[] buffer;
        try {
            buffer = new byte[StringTable.readLength(PacketStream.dataInOf(stream))];
            GuardedFieldAccess.readFully(PacketStream.dataInOf(stream), buffer);
        }
        catch (Exception e) {
            Accessors2.logError(e);
            buffer = null;
        }
        return buffer;
    }

    /**
     * Creates the shared random source; nextOffset and nextBelow depend on this having been
     * called.
     */
    public static void cinitclone() {
        random = new Random();
    }

    /**
     * After this, getRandom returns null until cinitclone runs again.
     */
    public static void clears() {
        random = null;
    }

    /**
     * Returns null when randomFlag is positive, whatever the field holds.
     */
    public static Random getRandom() {
        return GuardedFieldAccess.randomFlag() > 0 ? null : random;
    }

    // Guard value that RankChecker's decode helper compares against zero.
    public static int check() { return 0x1ac4e2 ^ RuntimeGuards.hashOf("\u06e1\u06e3"); }

    /**
     * key1, key2 and key3 each return a fixed string while check() is non-negative and null
     * otherwise.
     */
    public static String key1() { return (check() >= 0) ? "\u06e3\u06df\u06e6" : null; }

    public static String key2() { return (check() >= 0) ? "\u06e6\u06e2\u06e1" : null; }

    public static String key3() { return (check() >= 0) ? "\u06e0\u06e8\u06e4" : null; }

    // The decoder of this name is not in the tree: it returns the empty text, the code's own value
    // for text it cannot read.
    public static String decode(short[] data, int offset, int length, int key) { return ""; }

    /**
     * Returns the same buffer it was given, so calls can be chained.
     */
    public static StringBuffer append(StringBuffer buffer, int value) {
        return buffer.append(value);
    }

    /**
     * Returns 0 whenever ByteDecoder's flag is non-negative, which leaves each XOR-built argument
     * equal to its constant; otherwise the value is converted through asInt.
     */
    public static int intOf(Object value) {
        return (ByteDecoder.getFlag() >= 0 ? 0 : RuntimeGuards.asInt(value));
    }

    /**
     * Each decodeShorts variant casts keys to a short array and hands offset, length and key to a
     * different decoder, returning null when its guard falls on the other side. This one decodes
     * only for a positive guard.
     */
    public static String decodeShorts1(Object keys, int offset, int length, int key) {
        return (RuntimeGuards.getGuard() > 0 ? FieldAccessHelper.shortsToString((short[])keys, offset, length, key) : null);
    }

    /**
     * Decodes only when the delta is zero or negative.
     */
    public static String decodeShorts2(Object keys, int offset, int length, int key) {
        return (ConstantAccessors2.getDelta() > 0 ? null : RuntimeGuards.shortsToStringH((short[])keys, offset, length, key));
    }

    /**
     * Hands out the shared table itself unless checkFlag is positive, in which case it returns
     * null.
     */
    public static short[] getShortKeys() {
        return (GameLauncher.checkFlag() > 0 ? null : StringHelper.shortKeys);
    }

    /**
     * Decodes only for a negative mode.
     */
    public static String decodeShorts3(Object keys, int offset, int length, int key) {
        return (StringTable.getMode() >= 0 ? null : GuardedAccessors3.shortsToStringC((short[])keys, offset, length, key));
    }

    /**
     * Decodes only for a positive state.
     */
    public static String decodeShorts4(Object keys, int offset, int length, int key) {
        return (GuardedAccess.getState() <= 0 ? null : GuardedAccessors2.shortsToStringB((short[])keys, offset, length, key));
    }

    /**
     * Decodes only for a negative delta, so at a zero delta decodeShorts2 decodes and this one
     * returns null.
     */
    public static String decodeShorts5(Object keys, int offset, int length, int key) {
        return (ConstantAccessors2.getDelta() < 0 ? ShortArrayDecoder.shortsToStringD((short[])keys, offset, length, key) : null);
    }

    /**
     * Decodes for a guard of zero or more, one value wider than decodeShorts1.
     */
    public static String decodeShorts6(Object keys, int offset, int length, int key) {
        return (RuntimeGuards.getGuard() >= 0 ? Accessors2.shortsToStringE((short[])keys, offset, length, key) : null);
    }

    /**
     * Decodes for an offset of zero or more.
     */
    public static String decodeShorts7(Object keys, int offset, int length, int key) {
        return (ConstantAccessors.getOffset() >= 0 ? GameConstants.shortsToStringF((short[])keys, offset, length, key) : null);
    }

    /**
     * Decodes only for a positive offset, so at a zero offset decodeShorts7 decodes and this one
     * returns null.
     */
    public static String decodeShorts8(Object keys, int offset, int length, int key) {
        return (ConstantAccessors.getOffset() <= 0 ? null : StaticFieldReader.shortsToStringG((short[])keys, offset, length, key));
    }
}
