/*
 * Holds one game item's state: an owner tile, a list of kind/value options, level, grade and
 * timing fields. Most reads go through static accessor helpers on other classes rather than
 * through the fields directly, so owner code, grade, level and timestamp all come from those
 * helpers. A set of guarded decode methods turn slices of the shared encodedData table into text,
 * and describeAge and describeElapsed splice that text between numbers to format the timestamp.
 * copy and copyWithLevel build new items; copyWithLevel also shifts each option value by a
 * per-kind step times the level change. The remaining predicates classify the item by owner code,
 * owner score or grade.
 */
package game;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.main.Accessors;
import app.main.Accessors2;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;

import app.main2.GameConstants;
import ui.main.GuardedAccess;
import app.main2.StringTable;

import app.ui.ActionTimer;
import ui.OptionAccessors;
import app.ui.ValueHelper;

import java.util.Calendar;
import java.util.Date;

import javax.microedition.lcdui.Image;

import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;
import lib.StaticFieldReader;

import main.GameLauncher;

import unnamed.ConfigAccessor;
import unnamed.CopyHelper;
import unnamed.RuntimeGuards;

public final class GameItem {
    /**
     * copy() takes whatever FieldAccessHelper.getOwner returns for this item. The owner's code
     * drives isRangeLow, isRangeMid, isTypeThirtyFour and the category checks, and its score
     * drives slotCount.
     */
    public TileInfo owner;
    /**
     * List of ItemOption entries and may be null. Every scan below checks for null first and
     * treats a null list as having no options.
     */
    public ItemList children;
    public int typeCode;
    public int weight;
    public int slot;
    /**
     * Milliseconds. describeAge turns it into a Date, while describeElapsed divides it by 1000 and
     * reads the result as a span of seconds. A value of zero or less makes both return empty text.
     */
    public long timestamp;
    public boolean active;
    public int cost;
    public int level;
    public int bonus;
    public int count;
    public int rank;
    public int power;
    /**
     * Matched against fixed value sets by isKindGroupA, isKindGroupC, isKindGroupD and the
     * single-value grade checks.
     */
    public int grade;
    public boolean locked;
    /**
     * This field and every field after it are never assigned by copy(), so a copy keeps their
     * defaults (null, false or 0).
     */
    public Image icon;
    public boolean flag = false;
    public long startTime = 0;
    public long lastTick = 0;
    public Animation status;
    public boolean paused = false;
    public boolean dirty = false;
    public int rows;
    public int stage = 0;
    public long deadline = 0;
    
    /**
     * Shared table read only through getEncodedData(). Each decode method takes a slice of it,
     * given by offset, length and key.
     */
    private static final short[] encodedData = new short[]{(short)504, (short)498, (short)491, (short)404, (short)392, (short)1951, (short)1761, (short)1822, (short)2742, (short)1787, (short)2258, (short)3086, (short)1179, (short)2625, (short)2989};
 // Guarded lookups into the encoded text table.
 public static String decodeName(Object data, int offset, int length, int key) {
  if (GuardedFieldAccess.guardCheck() >= 0){
   return null;
  }
  return GuardedAccess.decodeName((short[]) data, offset, length, key);
 }
 /**
  * Decodes only while GuardedLookups.checkState() is negative; otherwise it returns null.
  */
 public static String decodeConfig(Object data, int offset, int length, int key) {
  if (GuardedLookups.checkState() >= 0){
   return null;
  }
  return ConfigAccessor.decodeRawConfig((short[]) data, offset, length, key);
 }
 /**
  * Returns the field itself rather than a copy, so a caller that writes into it changes every
  * later decode. Returns null while OptionAccessors.checkState() is zero or more.
  */
 public static short[] getEncodedData() {
  if (OptionAccessors.checkState() >= 0){
   return null;
  }
  return encodedData;
 }
 /**
  * Blocks only on a strictly positive ConstantAccessors2.readState(); zero still decodes.
  */
 public static String decodeFonts(Object data, int offset, int length, int key) {
  if (ConstantAccessors2.readState() > 0){
   return null;
  }
  return GuardedLookups.decodeFontsRaw((short[]) data, offset, length, key);
 }
 /**
  * Returns 0 while Accessors2.isReady() is positive. Callers XOR the result with a constant, so a
  * 0 leaves that constant unchanged.
  */
 public static int decodeInt(Object value) {
  if (Accessors2.isReady() > 0){
   return 0;
  }
  return RuntimeGuards.toInt(value);
 }
 /**
  * Uses the same Accessors2.isReady() check as decodeInt, but here zero also blocks, returning
  * null.
  */
 public static String decodeBytes(Object data, int offset, int length, int key) {
  if (Accessors2.isReady() >= 0){
   return null;
  }
  return TextDecoder.decodeRawBytes((short[]) data, offset, length, key);
 }
 /**
  * Decodes only while ConditionalAccessors.conditionState() is negative.
  */
 public static String decodeField(Object data, int offset, int length, int key) {
  if (ConditionalAccessors.conditionState() >= 0){
   return null;
  }
  return FieldAccessHelper.decodeString((short[]) data, offset, length, key);
 }
 /**
  * Decodes only while ValueHelper.ruleState() is negative; decodeValue uses the same test.
  */
 public static String decodeAccessor(Object data, int offset, int length, int key) {
  if (ValueHelper.ruleState() >= 0){
   return null;
  }
  return CopyHelper.decodeAccessorText((short[]) data, offset, length, key);
 }
 /**
  * Returns null when Accessors2.isReady() is zero or more.
  */
 public static String decodeTable(Object data, int offset, int length, int key) {
  if (Accessors2.isReady() >= 0){
   return null;
  }
  return StringTable.decodeTable((short[]) data, offset, length, key);
 }
 public static String decodeValue(Object data, int offset, int length, int key) {
  if (ValueHelper.ruleState() >= 0){
   return null;
  }
  return Accessors2.decodeTextValue((short[]) data, offset, length, key);
 }
 public static String decodeGuarded(Object data, int offset, int length, int key) {
  // The check is inverted compared with its neighbours: it returns null when
  // GuardedAccessors.guardState() is zero or less and decodes only when it is positive.
  if (GuardedAccessors.guardState() <= 0){
   return null;
  }
  return TextKeys.decodeRaw((short[]) data, offset, length, key);
 }
 public static String decodeConstant(Object data, int offset, int length, int key) {
  // Blocks only on a strictly positive ValueHelper.ruleState(), so a state of 0 decodes here but
  // not in decodeValue or decodeAccessor.
  if (ValueHelper.ruleState() > 0){
   return null;
  }
  return GameConstants.decodeRaw((short[]) data, offset, length, key);
 }
 public static String decodeCondition(Object data, int offset, int length, int key) {
  // Blocks only on a positive ConditionalAccessors.conditionState(), whereas decodeField also
  // blocks on zero.
  if (ConditionalAccessors.conditionState() > 0){
   return null;
  }
  return ConditionalAccessors.decodeRawCondition((short[]) data, offset, length, key);
 }

    /**
     * Each option is rebuilt as a fresh ItemOption holding the same kind and value, so changing a
     * copy's option values leaves the source's options untouched. Scalar fields are then read
     * through their helpers in turn.
     */
    public final GameItem copy() {
        GameItem copy = new GameItem();
        copy.owner = FieldAccessHelper.getOwner(this);
        if (ConstantAccessors.getChildren(this) != null) {
            // The list must exist before the loop, because addChild is handed the copy's children
            // through ConstantAccessors.getChildren.
            copy.children = new ItemList();
            for (int i = 0; i < Accessors.sizeOf(ConstantAccessors.getChildren(this)); ++i) {
                ItemOption item = new ItemOption();
                item.kind = GuardedLookups.getKind((ItemOption)ConstantAccessors2.getAt(ConstantAccessors.getChildren(this), i));
                item.value = OptionAccessors.getValue((ItemOption)ConstantAccessors2.getAt(ConstantAccessors.getChildren(this), i));
                GuardedLookups.addChild(ConstantAccessors.getChildren(copy), item);
            }
        }
        copy.typeCode = StringTable.getTypeCode(this);
        copy.weight = StringDecryptor.getWeight(this);
        copy.slot = GameLauncher.getSlot(this);
        copy.timestamp = RuntimeGuards.getTimestamp(this);
        copy.active = GameLauncher.isActive(this);
        copy.cost = FieldAccessHelper.getCost(this);
        copy.level = ActionTimer.getLevel(this);
        copy.bonus = OptionAccessors.getBonus(this);
        copy.count = GuardedFieldAccess.getCount(this);
        copy.rank = ConstantAccessors2.getRank(this);
        copy.power = GameLauncher.getPower(this);
        copy.grade = Accessors.getGrade(this);
        copy.locked = StringTable.getLocked(this);
        return copy;
    }

    // Scales the option values by the difference between the target and current level.
    public final GameItem copyWithLevel(int targetLevel) {
        // Starts from CopyHelper.cloneItem rather than copy(). The clone is marked active even
        // when the level does not change.
        GameItem copy = CopyHelper.cloneItem(this);
        copy.active = true;
        // For example, a target of 5 on a level-3 item gives a delta of 2, and a target of 1 gives
        // -2, which lowers the values.
        int delta = targetLevel - ActionTimer.getLevel(copy);
        // With no change the clone is returned as-is, with level and options untouched.
        if (delta == 0) {
            return copy;
        }
        copy.level = targetLevel;
        if (ConstantAccessors.getChildren(copy) != null) {
            for (int i = 0; i < Accessors.sizeOf(ConstantAccessors.getChildren(copy)); ++i) {
                ItemOption item = (ItemOption)ConstantAccessors2.getAt(ConstantAccessors.getChildren(copy), i);
                // Step per level by normalized kind: 6 and 7 move by 15; 8, 9 and 19 by 10; 10 to
                // 15, 17, 18 and 20 by 5; 21 to 26 by 150; 16 by 3. With delta 2, a kind-8 value
                // of 40 becomes 60.
                if (OptionAccessors.normalizeKind(GuardedLookups.getKind(item)) == 6 || OptionAccessors.normalizeKind(GuardedLookups.getKind(item)) == 7) {
                    item.value = OptionAccessors.getValue(item) + delta * 15;
                    continue;
                }
                if (OptionAccessors.normalizeKind(GuardedLookups.getKind(item)) == 8 || OptionAccessors.normalizeKind(GuardedLookups.getKind(item)) == 9 || OptionAccessors.normalizeKind(GuardedLookups.getKind(item)) == 19) {
                    item.value = OptionAccessors.getValue(item) + delta * 10;
                    continue;
                }
                if (OptionAccessors.normalizeKind(GuardedLookups.getKind(item)) == 10 || OptionAccessors.normalizeKind(GuardedLookups.getKind(item)) == 11 || OptionAccessors.normalizeKind(GuardedLookups.getKind(item)) == 12 || OptionAccessors.normalizeKind(GuardedLookups.getKind(item)) == 13 || OptionAccessors.normalizeKind(GuardedLookups.getKind(item)) == 14 || OptionAccessors.normalizeKind(GuardedLookups.getKind(item)) == 15 || OptionAccessors.normalizeKind(GuardedLookups.getKind(item)) == 17 || OptionAccessors.normalizeKind(GuardedLookups.getKind(item)) == 18 || OptionAccessors.normalizeKind(GuardedLookups.getKind(item)) == 20) {
                    item.value = OptionAccessors.getValue(item) + delta * 5;
                    continue;
                }
                if (OptionAccessors.normalizeKind(GuardedLookups.getKind(item)) == 21 || OptionAccessors.normalizeKind(GuardedLookups.getKind(item)) == 22 || OptionAccessors.normalizeKind(GuardedLookups.getKind(item)) == 23 || OptionAccessors.normalizeKind(GuardedLookups.getKind(item)) == 24 || OptionAccessors.normalizeKind(GuardedLookups.getKind(item)) == 25 || OptionAccessors.normalizeKind(GuardedLookups.getKind(item)) == 26) {
                    item.value = OptionAccessors.getValue(item) + delta * 150;
                    continue;
                }
                // Kind 16 is the last case handled; any kind not matched above keeps its value.
                if (OptionAccessors.normalizeKind(GuardedLookups.getKind(item)) != 16) continue;
                item.value = OptionAccessors.getValue(item) + delta * 3;
            }
        }
        return copy;
    }

    public final int valueOfKind(int kind) {
        // Returns the first value of the given kind found. Null entries are skipped, and -1 means no list or
        // no such option, so a stored value of -1 looks the same as a missing one.
        if (ConstantAccessors.getChildren(this) != null) {
            for (int i = 0; i < Accessors.sizeOf(ConstantAccessors.getChildren(this)); ++i) {
                ItemOption item = (ItemOption)ConstantAccessors2.getAt(ConstantAccessors.getChildren(this), i);
                // The comparison uses the normalized kind, so callers must pass the kind in that
                // normalized form.
                if (item == null || OptionAccessors.normalizeKind(GuardedLookups.getKind(item)) != kind) continue;
                return OptionAccessors.getValue(item);
            }
        }
        return -1;
    }

    /**
     * True for owner codes 0 to 15 inclusive. Codes 16 to 28 match neither this check nor
     * isRangeMid.
     */
    public final boolean isRangeLow() {
        return StaticFieldReader.codeOf(FieldAccessHelper.getOwner(this)) >= 0 && StaticFieldReader.codeOf(FieldAccessHelper.getOwner(this)) <= 15;
    }

    public final boolean isRangeMid() {
        // Both bounds are inclusive: codes 29, 30, 31, 32 and 33.
        return 29 <= StaticFieldReader.codeOf(FieldAccessHelper.getOwner(this)) && StaticFieldReader.codeOf(FieldAccessHelper.getOwner(this)) <= 33;
    }

    /**
     * Runs the same scan as valueOfKind but reports only presence, so unlike valueOfKind it can
     * tell a stored -1 from a missing option.
     */
    public final boolean hasKind(int kind) {
        if (ConstantAccessors.getChildren(this) != null) {
            for (int i = 0; i < Accessors.sizeOf(ConstantAccessors.getChildren(this)); ++i) {
                ItemOption item = (ItemOption)ConstantAccessors2.getAt(ConstantAccessors.getChildren(this), i);
                if (item == null || OptionAccessors.normalizeKind(GuardedLookups.getKind(item)) != kind) continue;
                return true;
            }
        }
        return false;
    }

    public final int countKind(int kind) {
        int result = 0;
        if (ConstantAccessors.getChildren(this) != null) {
            for (int i = 0; i < Accessors.sizeOf(ConstantAccessors.getChildren(this)); ++i) {
                ItemOption item = (ItemOption)ConstantAccessors2.getAt(ConstantAccessors.getChildren(this), i);
                // Compares through ValueHelper.toKind, not the OptionAccessors.normalizeKind used
                // by hasKind and valueOfKind, so the two can count kinds differently if those
                // conversions differ.
                if (item == null || ValueHelper.toKind(GuardedLookups.getKind(item)) != kind) continue;
                ++result;
            }
        }
        return result;
    }

    public final boolean isTypeThirtyFour() {
        // Tests the owner's code; isKindThirtyFourAlt tests grade instead.
        return StaticFieldReader.codeOf(FieldAccessHelper.getOwner(this)) == 34;
    }

    public final String describeAge() {
        // Zero or negative timestamps yield the empty text and touch no calendar.
        if (RuntimeGuards.getTimestamp(this) <= 0L) {
            return ConstantAccessors.emptyText();
        }
        Calendar c = GuardedAccessors.getCalendar();
        short[] data = GameItem.getEncodedData();
        int key = GameItem.decodeInt(GuardedLookups.getEraKey());
        // Applies a decoded, trimmed text setting to the calendar before the date is set, so the
        // fields read below reflect it.
        StaticFieldReader.setCalendarValue(c, Accessors2.trimText(GameItem.decodeConstant(data, 0x1aaf42 ^ GameItem.decodeInt(GameConstants.getKeyA()), 0x1aab98 ^ GameItem.decodeInt(GuardedAccessors3.getMinuteKey2()), 0x1abc12 ^ key)));
        GameLauncher.setCalendarDate(c, new Date(RuntimeGuards.getTimestamp(this)));
        // The numbers 11, 12, 5, 2 and 1 match java.util.Calendar's HOUR_OF_DAY, MINUTE,
        // DAY_OF_MONTH, MONTH and YEAR constants.
        int hours = OptionAccessors.getCalendarField(c, 11);
        int min = OptionAccessors.getCalendarField(c, 12);
        int day = OptionAccessors.getCalendarField(c, 5);
        int month = OptionAccessors.getCalendarField(c, 2);
        int year = OptionAccessors.getCalendarField(c, 1);
        // The output is assembled in this order: day, text, month, text, year, text, hour, text,
        // minute, then trailing text. Each text piece is decoded from a freshly fetched table.
        StringBuffer buffer = new StringBuffer(GuardedAccessors3.formatDay(day));
        data = GameItem.getEncodedData();
        key = GameItem.decodeInt(FieldAccessHelper.getMonthKey());
        buffer = GameLauncher.appendText(buffer, GameItem.decodeValue(data, 0x1abac7 ^ GameItem.decodeInt(TextKeys.getKeyE()), 0x1aaf5a ^ GameItem.decodeInt(GuardedLookups.getKeyQ()), 0x1ac1b7 ^ key));
        // Calendar.MONTH counts from 0, so March reads as 2 and is printed as 3.
        buffer = RuntimeGuards.appendNumber(buffer, month + 1);
        data = GameItem.getEncodedData();
        key = GameItem.decodeInt(StaticFieldReader.getDayKey2());
        buffer = GameLauncher.appendText(buffer, GameItem.decodeGuarded(data, 0x1ac9a1 ^ GameItem.decodeInt(GuardedAccessors.getYearKey()), 0x1ab2e2 ^ GameItem.decodeInt(GuardedAccess.getNameKeyA()), 0x1ab5ca ^ key));
        buffer = RuntimeGuards.appendNumber(buffer, year);
        data = GameItem.getEncodedData();
        key = GameItem.decodeInt(GuardedAccessors2.getHourKey());
        buffer = GameLauncher.appendText(buffer, GameItem.decodeName(data, 0x1ab2c4 ^ GameItem.decodeInt(StaticFieldReader.getHourKey()), 0x1ac94b ^ GameItem.decodeInt(GuardedAccess.getNameKeyB()), 0x1abef2 ^ key));
        buffer = RuntimeGuards.appendNumber(buffer, hours);
        data = GameItem.getEncodedData();
        key = GameItem.decodeInt(FieldAccessHelper.getMinuteKey());
        buffer = GameLauncher.appendText(buffer, GameItem.decodeField(data, 0x1aa76b ^ GameItem.decodeInt(GuardedAccessors2.getSecondKeyA()), 0x1ab705 ^ GameItem.decodeInt(StringTable.getKeyG()), 0x1aa144 ^ key));
        buffer = RuntimeGuards.appendNumber(buffer, min);
        data = GameItem.getEncodedData();
        key = GameItem.decodeInt(GuardedAccessors.getSuffixKey());
        buffer = GameLauncher.appendText(buffer, GameItem.decodeBytes(data, 0x1abe49 ^ GameItem.decodeInt(ConstantAccessors.getSecondKey()), 0x1ac16b ^ GameItem.decodeInt(ConfigAccessor.getKeyK()), 0x1ace34 ^ key));
        return GameLauncher.toText(buffer);
    }

    public final String describeElapsed() {
        if (RuntimeGuards.getTimestamp(this) <= 0L) {
            return ConstantAccessors.emptyText();
        }
        // Checks the largest unit first: 30 days, then 7 days, 1 day, 1 hour and 1 minute, using
        // integer division. For example, 90,000,000 ms is 90,000 s, which is under 604,800 but at
        // least 86,400, so it prints 1 followed by the day texts.
        if (RuntimeGuards.getTimestamp(this) / 1000L >= 2592000L) {
            // The count is the whole number of 30-day blocks; any remainder is dropped.
            StringBuffer buffer = new StringBuffer(ConditionalAccessors.formatCount(RuntimeGuards.getTimestamp(this) / 1000L / 2592000L));
            short[] data = GameItem.getEncodedData();
            int key = GameItem.decodeInt(StringDecryptor.getMonthsKey());
            buffer = GameLauncher.appendText(buffer, GameItem.decodeAccessor(data, 0x1abaaa ^ GameItem.decodeInt(ConditionalAccessors.getKeyN()), 0x1aaf3d ^ GameItem.decodeInt(TextKeys.getKeyD()), 0x1ab11e ^ key));
            buffer = GameLauncher.appendText(buffer, GuardedAccessors.getMonthLabel());
            return GameLauncher.toText(buffer);
        }
        if (RuntimeGuards.getTimestamp(this) / 1000L >= 604800L) {
            StringBuffer buffer = new StringBuffer(ConditionalAccessors.formatCount(RuntimeGuards.getTimestamp(this) / 1000L / 604800L));
            short[] data = GameItem.getEncodedData();
            int key = GameItem.decodeInt(Accessors.getWeekKey());
            buffer = GameLauncher.appendText(buffer, GameItem.decodeFonts(data, 0x1ab621 ^ GameItem.decodeInt(StringDecryptor.getKeyM()), 0x1ab9e2 ^ GameItem.decodeInt(GuardedAccessors2.getLabelKey()), 0x1ab627 ^ key));
            buffer = GameLauncher.appendText(buffer, StringTable.getWeekLabel());
            return GameLauncher.toText(buffer);
        }
        if (RuntimeGuards.getTimestamp(this) / 1000L >= 86400L) {
            StringBuffer buffer = new StringBuffer(ConditionalAccessors.formatCount(RuntimeGuards.getTimestamp(this) / 1000L / 86400L));
            short[] data = GameItem.getEncodedData();
            int key = GameItem.decodeInt(OptionAccessors.getDayUnitKey());
            buffer = GameLauncher.appendText(buffer, GameItem.decodeTable(data, 0x1ac5a6 ^ GameItem.decodeInt(OptionAccessors.getDayKeyB()), 0x1aab3d ^ GameItem.decodeInt(FieldAccessHelper.getDayKey()), 0x1aa326 ^ key));
            buffer = GameLauncher.appendText(buffer, Accessors2.getDayLabel());
            return GameLauncher.toText(buffer);
        }
        if (RuntimeGuards.getTimestamp(this) / 1000L >= 3600L) {
            StringBuffer buffer = new StringBuffer(ConditionalAccessors.formatCount(RuntimeGuards.getTimestamp(this) / 1000L / 3600L));
            short[] data = GameItem.getEncodedData();
            int key = GameItem.decodeInt(Accessors2.getHourKeyC());
            buffer = GameLauncher.appendText(buffer, GameItem.decodeConfig(data, 0x1aab8c ^ GameItem.decodeInt(GuardedFieldAccess.getHourKeyD()), 0x1aaf5c ^ GameItem.decodeInt(GuardedAccess.getLabelKeyB()), 0x1ac30a ^ key));
            buffer = GameLauncher.appendText(buffer, StaticFieldReader.getHourLabel());
            return GameLauncher.toText(buffer);
        }
        if (RuntimeGuards.getTimestamp(this) / 1000L >= 60L) {
            StringBuffer buffer = new StringBuffer(ConditionalAccessors.formatCount(RuntimeGuards.getTimestamp(this) / 1000L / 60L));
            short[] data = GameItem.getEncodedData();
            int key = GameItem.decodeInt(Accessors.getMinuteKeyD());
            buffer = GameLauncher.appendText(buffer, GameItem.decodeCondition(data, 0xdc2f ^ GameItem.decodeInt(CopyHelper.getMinuteKeyE()), 0xdc9d ^ GameItem.decodeInt(ConfigAccessor.getMinuteKeyF()), 0x1aacb0 ^ key));
            buffer = GameLauncher.appendText(buffer, ValueHelper.getMinuteLabel());
            return GameLauncher.toText(buffer);
        }
        // Spans under 60 seconds fall through to this default text.
        return OptionAccessors.getDefaultText();
    }


    /**
     * Writes the field directly, and only when GuardedAccessors3.hasTimestampRecord reports no
     * record; otherwise the value is kept.
     */
    public final void resetTimestamp() {
        if (!GuardedAccessors3.hasTimestampRecord(this)) {
            this.timestamp = 0L;
        }
    }

    public final boolean isKindGroupA() {
        // Matches grades 3, 4, 5 and 39.
        if (Accessors.getGrade(this) == 5 || Accessors.getGrade(this) == 3 || Accessors.getGrade(this) == 4 || Accessors.getGrade(this) == 39) {
            return true;
        }
        return false;
    }

    public final boolean isKindGroupB() {
        // True if any one of the five flag helpers reports true; they are checked left to right
        // and evaluation stops at the first hit.
        if (ConstantAccessors2.hasFlagA(this) || StaticFieldReader.isMarked(this) || StringTable.hasFlagC(this) || ConfigAccessor.hasFlagD(this) || GuardedFieldAccess.hasFlagE(this)) {
            return true;
        }
        return false;
    }

    public final boolean isKindGroupC() {
        // Matches grades 2, 6, 8, 16 to 29 and 34. Grade 34 also satisfies isKindThirtyFourAlt.
        if (Accessors.getGrade(this) == 20 || Accessors.getGrade(this) == 21 || Accessors.getGrade(this) == 22 || Accessors.getGrade(this) == 23 || Accessors.getGrade(this) == 24 || Accessors.getGrade(this) == 25 || Accessors.getGrade(this) == 26 || Accessors.getGrade(this) == 27 || Accessors.getGrade(this) == 28 || Accessors.getGrade(this) == 29 || Accessors.getGrade(this) == 16 || Accessors.getGrade(this) == 17 || Accessors.getGrade(this) == 18 || Accessors.getGrade(this) == 19 || Accessors.getGrade(this) == 2 || Accessors.getGrade(this) == 6 || Accessors.getGrade(this) == 8 || Accessors.getGrade(this) == 34) {
            return true;
        }
        return false;
    }

    public final boolean isKindGroupD() {
        // Matches grades 7 and 9 only.
        if (Accessors.getGrade(this) == 7 || Accessors.getGrade(this) == 9) {
            return true;
        }
        return false;
    }

    public final boolean isKindFourteen() {
        if (Accessors.getGrade(this) == 14) {
            return true;
        }
        return false;
    }

    public final boolean isKindFifteen() {
        if (Accessors.getGrade(this) == 15) {
            return true;
        }
        return false;
    }

    public final boolean isKindThirtyTwo() {
        if (Accessors.getGrade(this) == 32) {
            return true;
        }
        return false;
    }

    public final boolean isKindThirtyFourAlt() {
        if (Accessors.getGrade(this) == 34) {
            return true;
        }
        return false;
    }

    public final boolean isAtMaxLevel() {
        // Compares the helper-supplied maximum with the current level for exact equality, so a
        // level above the maximum returns false.
        if (RuntimeGuards.getMaxLevel(this) == ActionTimer.getLevel(this)) {
            return true;
        }
        return false;
    }

    public final int slotCount() {
        // Owner score bands: 1 to 19 gives 4, 20 to 39 gives 8, 40 to 49 gives 12, 50 to 59 gives
        // 14. Anything else, including 0, negative scores and 60 or more, gives 16. For example, a
        // score of 45 gives 12 and a score of 0 gives 16.
        if (ConstantAccessors2.ownerScore(FieldAccessHelper.getOwner(this)) > 0 && ConstantAccessors2.ownerScore(FieldAccessHelper.getOwner(this)) < 20) {
            return 4;
        }
        if (ConstantAccessors2.ownerScore(FieldAccessHelper.getOwner(this)) >= 20 && ConstantAccessors2.ownerScore(FieldAccessHelper.getOwner(this)) < 40) {
            return 8;
        }
        if (ConstantAccessors2.ownerScore(FieldAccessHelper.getOwner(this)) >= 40 && ConstantAccessors2.ownerScore(FieldAccessHelper.getOwner(this)) < 50) {
            return 12;
        }
        if (ConstantAccessors2.ownerScore(FieldAccessHelper.getOwner(this)) >= 50 && ConstantAccessors2.ownerScore(FieldAccessHelper.getOwner(this)) < 60) {
            return 14;
        }
        return 16;
    }

    public final boolean isCategoryA() {
        // Even owner codes 0 to 8. Together with isCategoryB and isCategoryC this covers codes 0
        // to 9, all inside isRangeLow's range.
        if (StaticFieldReader.codeOf(FieldAccessHelper.getOwner(this)) == 0 || StaticFieldReader.codeOf(FieldAccessHelper.getOwner(this)) == 2 || StaticFieldReader.codeOf(FieldAccessHelper.getOwner(this)) == 4 || StaticFieldReader.codeOf(FieldAccessHelper.getOwner(this)) == 6 || StaticFieldReader.codeOf(FieldAccessHelper.getOwner(this)) == 8) {
            return true;
        }
        return false;
    }

    public final boolean isCategoryB() {
        // Odd owner codes 3 to 9; code 1 is handled by isCategoryC.
        if (StaticFieldReader.codeOf(FieldAccessHelper.getOwner(this)) == 3 || StaticFieldReader.codeOf(FieldAccessHelper.getOwner(this)) == 5 || StaticFieldReader.codeOf(FieldAccessHelper.getOwner(this)) == 7 || StaticFieldReader.codeOf(FieldAccessHelper.getOwner(this)) == 9) {
            return true;
        }
        return false;
    }

    public final boolean isCategoryC() {
        // Code 1 alone. Owner codes above 9 match none of the three categories.
        if (StaticFieldReader.codeOf(FieldAccessHelper.getOwner(this)) == 1) {
            return true;
        }
        return false;
    }
}
