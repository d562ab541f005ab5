/*
 * Turns a delimited record string into formatted text held in the result field. decodeString
 * splits its input into segments and each segment into fields, and reads the second field as a
 * numeric type. For types 0 to 5 it builds a line from the first field, decoded text fragments,
 * entries of GameConstants.parts(), a formatted third field and the raw fourth field. Each
 * fragment comes from one of the decodePart methods. Each of these hands the shared short table
 * and three derived ints to another class's decode when that class's guard value passes a
 * comparison, and returns null otherwise. Every derived int is a constant XORed with toInt of an
 * accessor value, and decodeString fetches shortTable() and a fresh key before each call.
 */
package game;

import unnamed.Upgrade;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;

import app.ui.ActionTimer;
import app.ui.ItemList;
import app.TextAccessors;
import app.ui.ValueHelper;

import app.main2.GameConstants;
import app.main2.StringTable;
import app.main.GuardedAccess;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.TableAccessors;
import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

public final class StringDecoder {
    /** Texts put between the fields of a formatted line; nothing in the tree fills them yet. */
    public static String[] parts;

    /**
     * Shared table passed through shortTable() as the first argument to each decodePart call in
     * decodeString; this class only hands it on and never reads or writes its entries itself.
     */
    private static final short[] shortTable = {1133, 2216, 499, 416, 2598, 869, 566, 1024, 1474, 1424, 2972, 2457, 1354, 2404, 2153, 2104, 3227, 3127, 2201, 2771, 632, 554, 2777, 1173, 480, 2343, 2824, 2906, 1393, 2578, 2027, 1403, 1322, 1811, 565, 1153, 1750};
    public String text;
    public int offset;
    public int length;
    public int start;
    public int end;
    public int step;
    public int count;
    public int flags;
    public int index;
    public String key;
    public String salt;
    /**
     * Output of decodeString: reset to TextAccessors.emptyString() once the segment split has run,
     * then replaced after each segment whose full line is built without an exception.
     */
    public String result;
    public String name;
    public int depth;
    public int mode;
    public Upgrade[] entries;

    /**
     * Starts the five String fields at TextAccessors.emptyString() instead of null, while by
     * Java's defaults the int fields stay 0 and entries stays null.
     */
    public StringDecoder() {
        text = TextAccessors.emptyString();
        key = TextAccessors.emptyString();
        salt = TextAccessors.emptyString();
        result = TextAccessors.emptyString();
        name = TextAccessors.emptyString();
        new ItemList();
    }

    /**
     * Like every decodePartN method, casts table to short[], throwing ClassCastException for any
     * other array type, and delegates with t1, t2 and t3 unchanged; only the guard comparison
     * differs. Here GameGuards.guard() must be above 0. On failure the caller gets null, and a
     * later new StringBuffer(null) in decodeString throws.
     */
    public static String decodePart1(Object table, int t1, int t2, int t3) {
        return GameGuards.guard() > 0
                ? FieldAccessHelper.decode((short[]) table, t1, t2, t3)
                : null;
    }

    /**
     * Opposite sense to decodePart1: this one passes only when GameLauncher.guard() is 0 or
     * negative.
     */
    public static String decodePart2(Object table, int t1, int t2, int t3) {
        return GameLauncher.guard() <= 0
                ? RuntimeGuards.decode((short[]) table, t1, t2, t3)
                : null;
    }

    /**
     * Accepts a guard value of exactly 0, unlike decodePart1, which needs a strictly positive one.
     */
    public static String decodePart3(Object table, int t1, int t2, int t3) {
        return GuardedAccess.guard() >= 0
                ? ConditionalAccessors.decode((short[]) table, t1, t2, t3)
                : null;
    }

    public static String decodePart4(Object table, int t1, int t2, int t3) {
        return GameConstants.guard() > 0
                ? GuardedLookups.decode((short[]) table, t1, t2, t3)
                : null;
    }

    public static String decodePart5(Object table, int t1, int t2, int t3) {
        return ConfigAccessor.guard() > 0
                ? GuardedAccessors3.decode((short[]) table, t1, t2, t3)
                : null;
    }

    public static String decodePart6(Object table, int t1, int t2, int t3) {
        return GuardedTables.guard() >= 0
                ? TableAccessors.decode((short[]) table, t1, t2, t3)
                : null;
    }

    public static String decodePart7(Object table, int t1, int t2, int t3) {
        return GuardedAccessors3.guard() >= 0
                ? GuardedFieldAccess.decode((short[]) table, t1, t2, t3)
                : null;
    }

    public static String decodePart8(Object table, int t1, int t2, int t3) {
        return GuardedAccessors3.guard() >= 0
                ? ByteDecoder.decode((short[]) table, t1, t2, t3)
                : null;
    }

    /**
     * Returns the static array itself, not a copy, when GuardedAccessors.guard() is at least 0, so
     * a write through this reference is seen by all later calls. Otherwise it returns null, which
     * a decodePart cast passes through as null.
     */
    public static short[] shortTable() {
        return GuardedAccessors.guard() >= 0 ? shortTable : null;
    }

    public static String decodePart9(Object table, int t1, int t2, int t3) {
        return GameGuards.guard() >= 0
                ? StringTable.decode((short[]) table, t1, t2, t3)
                : null;
    }

    public static String decodePart10(Object table, int t1, int t2, int t3) {
        return RuntimeGuards.guard() > 0
                ? GuardedTables.decode((short[]) table, t1, t2, t3)
                : null;
    }

    public static String decodePart11(Object table, int t1, int t2, int t3) {
        return ConfigAccessor.guard() > 0
                ? GuardedAccess.decode((short[]) table, t1, t2, t3)
                : null;
    }

    /**
     * Passes only for a strictly negative ByteDecoder.guard(); decodePart13 and decodePart15
     * likewise need negative guards.
     */
    public static String decodePart12(Object table, int t1, int t2, int t3) {
        return ByteDecoder.guard() < 0
                ? GuardedAccessors2.decode((short[]) table, t1, t2, t3)
                : null;
    }

    public static String decodePart13(Object table, int t1, int t2, int t3) {
        return ActionTimer.guard() < 0
                ? GameLauncher.decode((short[]) table, t1, t2, t3)
                : null;
    }

    public static String decodePart14(Object table, int t1, int t2, int t3) {
        return TextAccessors.guard() <= 0
                ? ConstantAccessors.decode((short[]) table, t1, t2, t3)
                : null;
    }

    /**
     * Falls back to 0 when FieldAccessHelper.guard() is negative, and then each XOR in
     * decodeString leaves its constant as is; for example, 0x1aa75d ^ 0 stays 0x1aa75d.
     */
    public static int toInt(Object obj) {
        return FieldAccessHelper.guard() >= 0 ? RuntimeGuards.toInt(obj) : 0;
    }

    public static String decodePart15(Object table, int t1, int t2, int t3) {
        return ConditionalAccessors.guard() < 0
                ? GameConstants.decode((short[]) table, t1, t2, t3)
                : null;
    }

    public static String decodePart16(Object table, int t1, int t2, int t3) {
        return GuardedAccess.guard() > 0
                ? ValueHelper.decode((short[]) table, t1, t2, t3)
                : null;
    }

    public static String decodePart17(Object table, int t1, int t2, int t3) {
        return ConstantAccessors.guard() > 0
                ? ConfigAccessor.decode((short[]) table, t1, t2, t3)
                : null;
    }

    public static String decodePart18(Object table, int t1, int t2, int t3) {
        return GuardedAccessors3.guard() > 0
                ? TextAccessors.decode((short[]) table, t1, t2, t3)
                : null;
    }

    // Splits s into segments and appends one formatted entry per non-empty segment to result.
    public final void decodeString(String s) {
        // Table and separator key are fetched once here. The segment separator is decodePart5's
        // output for three XOR-derived ints, and the split runs before result is reset, so an
        // exception from it leaves the previous result in place.
        short[] shortTable = shortTable();
        int keyInt = toInt(GuardedLookups.separatorKey());
        String[] segments = Accessors2.split(s, decodePart5(shortTable, 0x1aa75d ^ toInt(GuardedAccess.separatorStart()), 0x1ac967 ^ toInt(ConstantAccessors.separatorLength()), 0x1acdc3 ^ keyInt));
        // From this point each successfully built line replaces result.
        result = TextAccessors.emptyString();
        // The loop has no condition and is left through the return statements inside the first
        // try.
        for (int i = 0; ; i++) {
            String trimmed;
            boolean empty;
            try {
                if (i >= segments.length) {
                    return;
                }
                // The trimmed text, not the raw segment, is what gets compared with the empty
                // string and later split into fields.
                trimmed = RuntimeGuards.trim(segments[i]);
                empty = ValueHelper.isEqual(trimmed, TextAccessors.emptyString());
            } catch (Exception e) {
                // A failure while reading or trimming a segment ends decodeString at once, with
                // result as it stood. Failures in the later steps skip only the one segment.
                return;
            }
            if (empty) {
                continue;
            }
            String[] fields;
            try {
                // Each decode call below is preceded by its own shortTable() fetch and key read,
                // so it uses the table and key current at that moment.
                shortTable = shortTable();
                keyInt = toInt(RuntimeGuards.fieldSeparatorKey());
                // The field separator comes from decodePart3; if getting or applying it throws,
                // this segment is skipped and result is untouched.
                fields = Accessors2.split(trimmed, decodePart3(shortTable, 0x1ac242 ^ toInt(Accessors.fieldSeparatorStart()), 0xdc40 ^ toInt(FieldAccessHelper.fieldSeparatorLength()), 0xd367 ^ keyInt));
            } catch (Exception e) {
                continue;
            }
            // Types outside 0 to 5 leave value as the raw first field, so such a segment still
            // yields resultOf(this), then fields[0], then the suffix.
            String value = fields[0];
            try {
                // A second field that StaticFieldReader.parseInt cannot read throws, and the catch
                // at the end drops the segment.
                int type = StaticFieldReader.parseInt(fields[1]);
                // Type 0 layout, traced for fields a, 0, b, c: decoded prefix plus a, parts()[1],
                // a fragment, formatField(b), a fragment, parts()[0], a fragment, then c as given.
                // Fewer than four fields throws on fields[2] or fields[3] and drops the segment.
                if (type == 0) {
                    shortTable = shortTable();
                    keyInt = toInt(GuardedLookups.typeZeroPrefixKey());
                    // If decodePart11 returns null because its guard fails, new StringBuffer(null)
                    // throws NullPointerException and the segment is skipped; the same holds for
                    // each prefix buffer below.
                    StringBuffer sb = new StringBuffer(decodePart11(shortTable, 0x1aaf3e ^ toInt(GuardedTables.typeZeroPrefixStart()), 0x1ab6a5 ^ toInt(GuardedLookups.typeZeroPrefixLength()), 0x1aaa30 ^ keyInt));
                    String typeName = GameLauncher.bufferToString(GameLauncher.append(sb, value));
                    StringBuffer sb2 = new StringBuffer(FieldAccessHelper.valueOf(typeName));
                    sb2 = GameLauncher.append(sb2, GameConstants.parts()[1]);
                    shortTable = shortTable();
                    // ActionTimer.sharedSeed() serves as the key here and reappears as a length
                    // input in type 2's last fragment.
                    keyInt = toInt(ActionTimer.sharedSeed());
                    sb2 = GameLauncher.append(sb2, decodePart15(shortTable, 0x1ac90f ^ toInt(ConditionalAccessors.typeZeroFirstStart()), 0x1aba65 ^ toInt(GuardedTables.typeZeroFirstLength()), 0x1ac309 ^ keyInt));
                    sb2 = GameLauncher.append(sb2, GameLauncher.formatField(fields[2]));
                    shortTable = shortTable();
                    keyInt = toInt(ConstantAccessors.typeZeroSecondKey());
                    sb2 = GameLauncher.append(sb2, decodePart6(shortTable, 0x1ac922 ^ toInt(GameGuards.typeZeroSecondStart()), 0x1ac8c9 ^ toInt(GuardedLookups.typeZeroSecondLength()), 0x1ab121 ^ keyInt));
                    sb2 = GameLauncher.append(sb2, GameConstants.parts()[0]);
                    shortTable = shortTable();
                    keyInt = toInt(GuardedAccessors3.typeZeroThirdKey());
                    sb2 = GameLauncher.append(sb2, decodePart10(shortTable, 0xdcff ^ toInt(GameLauncher.typeZeroThirdStart()), 0x1ab642 ^ toInt(RuntimeGuards.typeZeroThirdLength()), 0x1ab88b ^ keyInt));
                    // Only the fourth field is appended as given; in each typed layout the third
                    // goes through GameLauncher.formatField first.
                    sb2 = GameLauncher.append(sb2, fields[3]);
                    value = GameLauncher.bufferToString(sb2);
                } else if (type == 1) {
                    shortTable = shortTable();
                    keyInt = toInt(ConstantAccessors.typeOnePrefixKey());
                    StringBuffer sb = new StringBuffer(decodePart18(shortTable, 0xdc74 ^ toInt(ConfigAccessor.typeOnePrefixStart()), 0x1aa762 ^ toInt(StringTable.typeOnePrefixLength()), 0x37e ^ keyInt));
                    String typeName = GameLauncher.bufferToString(GameLauncher.append(sb, value));
                    StringBuffer sb2 = new StringBuffer(FieldAccessHelper.valueOf(typeName));
                    shortTable = shortTable();
                    keyInt = toInt(ActionTimer.typeOneFirstKey());
                    sb2 = GameLauncher.append(sb2, decodePart13(shortTable, 0x1abad7 ^ toInt(GuardedAccessors3.typeOneFirstStart()), 0x1ac244 ^ toInt(StaticFieldReader.typeOneFirstLength()), 0x1ab1c3 ^ keyInt));
                    sb2 = GameLauncher.append(sb2, GameConstants.parts()[2]);
                    shortTable = shortTable();
                    // ActionTimer.sharedKeySeed() is also the prefix key of type 4.
                    keyInt = toInt(ActionTimer.sharedKeySeed());
                    sb2 = GameLauncher.append(sb2, decodePart9(shortTable, 0x1abd82 ^ toInt(ConstantAccessors.typeOneSecondStart()), 0x1abe9d ^ toInt(GuardedAccess.typeOneSecondLength()), 0x1ab3f1 ^ keyInt));
                    sb2 = GameLauncher.append(sb2, GameLauncher.formatField(fields[2]));
                    shortTable = shortTable();
                    keyInt = toInt(GuardedFieldAccess.typeOneThirdKey());
                    sb2 = GameLauncher.append(sb2, decodePart3(shortTable, 0x1ac544 ^ toInt(Accessors.typeOneThirdStart()), 0x1ab9ea ^ toInt(StaticFieldReader.typeOneThirdLength()), 0x1aa2aa ^ keyInt));
                    sb2 = GameLauncher.append(sb2, GameConstants.parts()[0]);
                    shortTable = shortTable();
                    keyInt = toInt(ConditionalAccessors.typeOneFourthKey());
                    sb2 = GameLauncher.append(sb2, decodePart12(shortTable, 0x1ac1c6 ^ toInt(GuardedAccess.typeOneFourthStart()), 0x1ac204 ^ toInt(GuardedAccessors.typeOneFourthLength()), 0xd598 ^ keyInt));
                    sb2 = GameLauncher.append(sb2, fields[3]);
                    value = GameLauncher.bufferToString(sb2);
                } else if (type == 2) {
                    shortTable = shortTable();
                    keyInt = toInt(ValueHelper.typeTwoPrefixKey());
                    StringBuffer sb = new StringBuffer(decodePart11(shortTable, 0x1aba2a ^ toInt(ValueHelper.typeTwoPrefixStart()), 0x1aaacb ^ toInt(GuardedFieldAccess.typeTwoPrefixLength()), 0x1aa74b ^ keyInt));
                    String typeName = GameLauncher.bufferToString(GameLauncher.append(sb, value));
                    StringBuffer sb2 = new StringBuffer(FieldAccessHelper.valueOf(typeName));
                    shortTable = shortTable();
                    keyInt = toInt(GameConstants.typeTwoFirstKey());
                    sb2 = GameLauncher.append(sb2, decodePart8(shortTable, 0x1aa7ac ^ toInt(GuardedAccessors.typeTwoFirstStart()), 0x6e0 ^ toInt(GameLauncher.typeTwoFirstLength()), 0x1ab2bf ^ keyInt));
                    sb2 = GameLauncher.append(sb2, GameConstants.parts()[3]);
                    shortTable = shortTable();
                    keyInt = toInt(GuardedAccessors2.typeTwoSecondKey());
                    sb2 = GameLauncher.append(sb2, decodePart2(shortTable, 0x1aaad6 ^ toInt(ConfigAccessor.typeTwoSecondStart()), 0x1aaaff ^ toInt(StaticFieldReader.typeTwoSecondLength()), 0x1aab8d ^ keyInt));
                    sb2 = GameLauncher.append(sb2, GameLauncher.formatField(fields[2]));
                    shortTable = shortTable();
                    keyInt = toInt(ConfigAccessor.typeTwoThirdKey());
                    sb2 = GameLauncher.append(sb2, decodePart6(shortTable, 0x1aba34 ^ toInt(TextAccessors.typeTwoThirdStart()), 0x1ab9cd ^ toInt(GuardedAccessors2.typeTwoThirdLength()), 0x1ab69d ^ keyInt));
                    sb2 = GameLauncher.append(sb2, GameConstants.parts()[0]);
                    shortTable = shortTable();
                    keyInt = toInt(FieldAccessHelper.typeTwoFourthKey());
                    // The length input here reuses ActionTimer.sharedSeed(), the same value type 0
                    // takes as a key.
                    sb2 = GameLauncher.append(sb2, decodePart18(shortTable, 0x1ac277 ^ toInt(GameLauncher.typeTwoFourthStart()), 0x1ac90e ^ toInt(ActionTimer.sharedSeed()), 0x1ac37a ^ keyInt));
                    sb2 = GameLauncher.append(sb2, fields[3]);
                    value = GameLauncher.bufferToString(sb2);
                } else if (type == 3) {
                    shortTable = shortTable();
                    keyInt = toInt(TableAccessors.typeThreePrefixKey());
                    StringBuffer sb = new StringBuffer(decodePart18(shortTable, 0xdc8a ^ toInt(Accessors.typeThreePrefixStart()), 0xdc9d ^ toInt(GuardedAccessors.typeThreePrefixLength()), 0x1ab499 ^ keyInt));
                    String typeName = GameLauncher.bufferToString(GameLauncher.append(sb, value));
                    StringBuffer sb2 = new StringBuffer(FieldAccessHelper.valueOf(typeName));
                    shortTable = shortTable();
                    keyInt = toInt(ConstantAccessors.typeThreeFirstKey());
                    sb2 = GameLauncher.append(sb2, decodePart17(shortTable, 0x1abaaa ^ toInt(GuardedLookups.typeThreeFirstStart()), 0x1ac9a8 ^ toInt(GuardedAccessors.typeThreeFirstLength()), 0x1acb5e ^ keyInt));
                    sb2 = GameLauncher.append(sb2, GameConstants.parts()[4]);
                    shortTable = shortTable();
                    keyInt = toInt(TableAccessors.typeThreeSecondKey());
                    sb2 = GameLauncher.append(sb2, decodePart1(shortTable, 0x1ac9b4 ^ toInt(GameLauncher.typeThreeSecondStart()), 0x1aaac7 ^ toInt(ConstantAccessors2.typeThreeSecondLength()), 0xd894 ^ keyInt));
                    sb2 = GameLauncher.append(sb2, GameLauncher.formatField(fields[2]));
                    shortTable = shortTable();
                    keyInt = toInt(GameLauncher.typeThreeThirdKey());
                    sb2 = GameLauncher.append(sb2, decodePart14(shortTable, 0xdc19 ^ toInt(TableAccessors.typeThreeThirdStart()), 0x1ac1c7 ^ toInt(GameConstants.typeThreeThirdLength()), 0xdd83 ^ keyInt));
                    sb2 = GameLauncher.append(sb2, GameConstants.parts()[0]);
                    shortTable = shortTable();
                    keyInt = toInt(TextAccessors.typeThreeFourthKey());
                    sb2 = GameLauncher.append(sb2, decodePart7(shortTable, 0x1aba33 ^ toInt(FieldAccessHelper.typeThreeFourthStart()), 0x1aba87 ^ toInt(TextAccessors.typeThreeFourthLength()), 0x1abba6 ^ keyInt));
                    sb2 = GameLauncher.append(sb2, fields[3]);
                    value = GameLauncher.bufferToString(sb2);
                } else if (type == 4) {
                    shortTable = shortTable();
                    keyInt = toInt(ActionTimer.sharedKeySeed());
                    StringBuffer sb = new StringBuffer(decodePart10(shortTable, 0x1ac5fa ^ toInt(ConditionalAccessors.typeFourPrefixStart()), 0x1abe9f ^ toInt(StringTable.typeFourPrefixLength()), 0x1ab123 ^ keyInt));
                    String typeName = GameLauncher.bufferToString(GameLauncher.append(sb, value));
                    StringBuffer sb2 = new StringBuffer(FieldAccessHelper.valueOf(typeName));
                    sb2 = GameLauncher.append(sb2, GameConstants.parts()[5]);
                    shortTable = shortTable();
                    keyInt = toInt(GameLauncher.typeFourFirstKey());
                    sb2 = GameLauncher.append(sb2, decodePart6(shortTable, 0x1ab31f ^ toInt(TextAccessors.typeFourFirstStart()), 0x1ab645 ^ toInt(Accessors2.typeFourFirstLength()), 0x1aaa6a ^ keyInt));
                    sb2 = GameLauncher.append(sb2, GameLauncher.formatField(fields[2]));
                    shortTable = shortTable();
                    keyInt = toInt(GameGuards.typeFourSecondKey());
                    sb2 = GameLauncher.append(sb2, decodePart4(shortTable, 0xdbfb ^ toInt(ConfigAccessor.typeFourSecondStart()), 0x1ac8e9 ^ toInt(GuardedAccessors.typeFourSecondLength()), 0x1aad93 ^ keyInt));
                    sb2 = GameLauncher.append(sb2, GameConstants.parts()[0]);
                    shortTable = shortTable();
                    keyInt = toInt(ConditionalAccessors.typeFourThirdKey());
                    sb2 = GameLauncher.append(sb2, decodePart3(shortTable, 0x1aa719 ^ toInt(GameGuards.typeFourThirdStart()), 0x1aaea8 ^ toInt(GuardedAccessors.typeFourThirdLength()), 0xdb74 ^ keyInt));
                    sb2 = GameLauncher.append(sb2, fields[3]);
                    value = GameLauncher.bufferToString(sb2);
                } else if (type == 5) {
                    shortTable = shortTable();
                    keyInt = toInt(TableAccessors.typeFivePrefixKey());
                    StringBuffer sb = new StringBuffer(decodePart1(shortTable, 0x1aa7c3 ^ toInt(GameConstants.typeFivePrefixStart()), 0x1abe4a ^ toInt(GameConstants.typeFivePrefixLength()), 0xd926 ^ keyInt));
                    String typeName = GameLauncher.bufferToString(GameLauncher.append(sb, value));
                    StringBuffer sb2 = new StringBuffer(FieldAccessHelper.valueOf(typeName));
                    shortTable = shortTable();
                    keyInt = toInt(GuardedTables.typeFiveFirstKey());
                    sb2 = GameLauncher.append(sb2, decodePart15(shortTable, 0x1ab701 ^ toInt(ActionTimer.typeFiveFirstStart()), 0x1ab9c5 ^ toInt(GameConstants.typeFiveFirstLength()), 0x1ac514 ^ keyInt));
                    sb2 = GameLauncher.append(sb2, GameConstants.parts()[6]);
                    shortTable = shortTable();
                    keyInt = toInt(GuardedLookups.typeFiveSecondKey());
                    sb2 = GameLauncher.append(sb2, decodePart14(shortTable, 0x1aa79d ^ toInt(ConfigAccessor.typeFiveSecondStart()), 0xdc27 ^ toInt(ConstantAccessors2.typeFiveSecondLength()), 0x1abc57 ^ keyInt));
                    sb2 = GameLauncher.append(sb2, GameLauncher.formatField(fields[2]));
                    shortTable = shortTable();
                    keyInt = toInt(GuardedLookups.typeFiveThirdKey());
                    sb2 = GameLauncher.append(sb2, decodePart16(shortTable, 0x1aaf5e ^ toInt(GuardedAccess.typeFiveThirdStart()), 0x1ab35b ^ toInt(ValueHelper.typeFiveThirdLength()), 0x1aabfa ^ keyInt));
                    sb2 = GameLauncher.append(sb2, GameConstants.parts()[0]);
                    shortTable = shortTable();
                    keyInt = toInt(TableAccessors.typeFiveFourthKey());
                    sb2 = GameLauncher.append(sb2, decodePart5(shortTable, 0xdc41 ^ toInt(Accessors.typeFiveFourthStart()), 0x1aaf1d ^ toInt(GuardedAccessors2.typeFiveFourthLength()), 0x1acf72 ^ keyInt));
                    sb2 = GameLauncher.append(sb2, fields[3]);
                    value = GameLauncher.bufferToString(sb2);
                }
                // Every segment that reaches this point gets the same ending: the buffer starts
                // from RuntimeGuards.resultOf(this), then takes value, then a decoded suffix from
                // decodePart10.
                StringBuffer sb3 = new StringBuffer(FieldAccessHelper.valueOf(RuntimeGuards.resultOf(this)));
                sb3 = GameLauncher.append(sb3, value);
                shortTable = shortTable();
                keyInt = toInt(FieldAccessHelper.suffixKey());
                sb3 = GameLauncher.append(sb3, decodePart10(shortTable, 0x1aaf19 ^ toInt(GuardedFieldAccess.suffixStart()), 0x1abaa4 ^ toInt(GameLauncher.suffixLength()), 0xd877 ^ keyInt));
                // result is assigned only once the whole line is built, so a failure anywhere
                // above leaves it as the previous segment set it.
                result = GameLauncher.bufferToString(sb3);
            } catch (Exception e) {
                // a malformed segment is skipped
            }
        }
    }
}
