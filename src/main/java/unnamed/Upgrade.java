/*
 * Models one upgradable item: its numeric stats, owner info, timer fields and a Vector of kind and
 * value entries, plus static per-tier tables. Two methods turn the item's remaining time into
 * text. One gives a day, month, year, hour and minute stamp; the other gives a count of the
 * largest unit that fits. Both insert texts decoded from the packed DAT table through the guarded
 * decodeVia helpers. copy builds a field-by-field duplicate with fresh entries, and UpgradeTo
 * clones the item and shifts each entry's value by a per-kind step times the tier change. The
 * other predicates classify the item by its item type, its owner's type kind or rank, or the kinds
 * of its entries.
 */
package unnamed;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.StringDecryptor;

import app.main.Accessors2;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.ZoneAccessors;

import app.ui.ActionTimer;
import ui.ValueAccess;
import app.ui.ValueHelper;

import app.main2.GameConstants;
import ui.main.GuardedStatus;
import app.main2.StringTable;

import java.util.Vector;
import java.util.Calendar;
import java.util.Date;

import javax.microedition.lcdui.Image;

import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;
import lib.StaticFieldReader;

import main.GameLauncher;

public final class Upgrade {

    /**
     * Packed table that every decode call in this class reads; it is reached only through getDAT,
     * never directly.
     */
    private static final short[] DAT = new short[] { 2338, 2344, 2353, 2382, 2386, 986, 746, 910, 3076, 2206, 1112, 1917, 1549, 2859, 3233 };
   public int durability, rarity, price, rank, itemType, power, tier, level, stock, cost, slot;
   public ItemInfo owner;
   public boolean finished, selected = false;
   public long timeLeft, startTime = 0, lastUpdate = 0;
   public Image icon;
   public Vector modifiers;
   public boolean locked, paused = false, visible = false;
   public int progress = 0;
   public Animation source;
   public long deadline = 0;
   /**
    * Per-tier amounts of the three upgrade tables (A, B, C: the two values the upgrade bot checks
    * against the character's limits); nothing in the tree fills them yet.
    */
   public static int[] widthsA, widthsB, widthsC, heightsA, heightsB, heightsC;

	/**
	 * Returns the empty text when the time left is zero or negative. Otherwise it builds day,
	 * month, year, hour and minute in that order, with a decoded separator text after each of the
	 * first five numbers.
	 */
	public final String getTimeLeftText() {
		if (TimerAccess.getTimeLeft(this) <= 0L) {
			return RuntimeGuards.getEmptyText();
		}

		// The calendar's time zone is set before its time, so the fields read below are computed
		// in that zone.
		Calendar calendar = FieldAccessHelper.getCalendar();
		short[] data = getDAT();
		int key = codeOf(ConfigAccessor.zoneKey());
		StaticFieldReader.setTimeZone(calendar, ZoneAccessors.timeZoneOf(decodeViaConstants(data,
			0x1ab60c ^ codeOf(GuardedAccessors3.zoneStartKey()),
			0xdcf9 ^ codeOf(ActionTimer.zoneLengthKey()), 0x1ab323 ^ key)));
		// new Date(long) takes milliseconds since the epoch, so the time-left value is treated
		// here as an absolute instant rather than a span.
		GameLauncher.setTime(calendar, new Date(TimerAccess.getTimeLeft(this)));

		// The field numbers 11, 12, 5, 2 and 1 match java.util.Calendar's HOUR_OF_DAY, MINUTE,
		// DAY_OF_MONTH, MONTH and YEAR constants.
		int hour = ValueAccess.getCalendarField(calendar, 11);
		int minute = ValueAccess.getCalendarField(calendar, 12);
		int day = ValueAccess.getCalendarField(calendar, 5);
		int month = ValueAccess.getCalendarField(calendar, 2);
		int year = ValueAccess.getCalendarField(calendar, 1);

		StringBuffer buf = new StringBuffer(GuardedAccessors3.numberText(day));
		// The table is fetched again before each decode because getDAT may return null whenever
		// its guard check fails.
		data = getDAT();
		key = codeOf(FieldAccessHelper.dateDayKey());
		buf = GameLauncher.append(buf, decodeViaConditional(data,
			0x1aaae4 ^ codeOf(TimerAccess.dateDayStartKey()),
			0x1aaf24 ^ codeOf(ConstantAccessors2.dateDayLengthKey()), 0x1acb1d ^ key));
		// Calendar months are zero-based, so 1 is added; January is read as 0 and printed as 1.
		buf = RuntimeGuards.appendNumber(buf, month + 1);
		data = getDAT();
		key = codeOf(ActionTimer.dateMonthKey());
		buf = GameLauncher.append(buf, decodeViaGameConstants(data,
			0x1ab2d8 ^ codeOf(GuardedLookups.dateMonthStartKey()),
			0x1aaae9 ^ codeOf(GuardedStatus.dateMonthLengthKey()), 0x1abca6 ^ key));
		buf = RuntimeGuards.appendNumber(buf, year);
		data = getDAT();
		key = codeOf(GuardedFieldAccess.dateYearKey());
		buf = GameLauncher.append(buf, decodeViaAccessors(data,
			0x6e7 ^ codeOf(GameConstants.dateYearStartKey()),
			0x1ab247 ^ codeOf(GuardedAccessors.dateYearLengthKey()), 0x1acb49 ^ key));
		buf = RuntimeGuards.appendNumber(buf, hour);
		data = getDAT();
		key = codeOf(ZoneAccessors.dateHourKey());
		buf = GameLauncher.append(buf, decodeViaValues(data,
			0x1abe6a ^ codeOf(RuntimeGuards.dateHourStartKey()),
			0x6e0 ^ codeOf(GameLauncher.dateHourLengthKey()), 0x1aa74d ^ key));
		buf = RuntimeGuards.appendNumber(buf, minute);
		data = getDAT();
		key = codeOf(GuardedAccessors.dateMinuteKey());
		buf = GameLauncher.append(buf, decodeViaConstantTable(data,
			0x1aba02 ^ codeOf(ActionTimer.dateMinuteStartKey()),
			0x1aaf7d ^ codeOf(GameConstants.dateMinuteLengthKey()), 0x1ac97a ^ key));

		return GameLauncher.toText(buf);
	}

	/**
	 * Picks the largest unit whose whole count is at least 1, checked in the order months of 30
	 * days (2592000 s), weeks (604800 s), days (86400 s), hours (3600 s) and minutes (60 s). It
	 * prints that count, a decoded text and a unit suffix. Zero or negative time gives the empty
	 * text.
	 */
	public final String getDurationText() {
		if (TimerAccess.getTimeLeft(this) <= 0L) {
			return RuntimeGuards.getEmptyText();
		} else if (TimerAccess.getTimeLeft(this) / 1000L >= 2592000L) {
			// Integer division truncates. For example, 90000000 ms is 90000 s; that is below
			// 604800 but at least 86400, so the days branch prints a count of 90000/86400 = 1.
			StringBuffer buf = new StringBuffer(ConditionalAccessors.formatCount(TimerAccess.getTimeLeft(this) / 1000L / 2592000L));
			short[] data = getDAT();
			int key = codeOf(RuntimeGuards.monthsKey());
			buf = GameLauncher.append(buf, decodeViaFieldAccess(data,
				0x1ab289 ^ codeOf(GameConstants.monthsStartKey()),
				0x1ac9de ^ codeOf(GuardedFieldAccess.monthsLengthKey()), 0x1aaf7b ^ key));
			return GameLauncher.toText(GameLauncher.append(buf, Accessors2.monthsSuffix()));
		} else if (TimerAccess.getTimeLeft(this) / 1000L >= 604800L) {
			StringBuffer buf = new StringBuffer(ConditionalAccessors.formatCount(TimerAccess.getTimeLeft(this) / 1000L / 604800L));
			short[] data = getDAT();
			int key = codeOf(Accessors2.weeksKey());
			buf = GameLauncher.append(buf, decodeViaTimer(data,
				0x1ac9c8 ^ codeOf(ConstantAccessors2.weeksStartKey()),
				0x1aab7d ^ codeOf(StaticFieldReader.weeksLengthKey()), 0x1ab920 ^ key));
			return GameLauncher.toText(GameLauncher.append(buf, ActionTimer.weekSuffix()));
		} else if (TimerAccess.getTimeLeft(this) / 1000L >= 86400L) {
			StringBuffer buf = new StringBuffer(ConditionalAccessors.formatCount(TimerAccess.getTimeLeft(this) / 1000L / 86400L));
			short[] data = getDAT();
			int key = codeOf(ActionTimer.daysKey());
			buf = GameLauncher.append(buf, decodeViaTimer(data,
				0x1ac5e9 ^ codeOf(GuardedLookups.daysStartKey()),
				0x1aba64 ^ codeOf(FieldAccessHelper.daysLengthKey()), 0x1ac38f ^ key));
			return GameLauncher.toText(GameLauncher.append(buf, ConstantAccessors2.daySuffix()));
		} else if (TimerAccess.getTimeLeft(this) / 1000L >= 3600L) {
			StringBuffer buf = new StringBuffer(ConditionalAccessors.formatCount(TimerAccess.getTimeLeft(this) / 1000L / 3600L));
			short[] data = getDAT();
			int key = codeOf(StaticFieldReader.hoursKey());
			buf = GameLauncher.append(buf, decodeViaLookups(data,
				0x1aa74d ^ codeOf(GuardedAccess.hoursStartKey()),
				0x1ac189 ^ codeOf(ConstantAccessors2.hoursLengthKey()), 0x1ab14e ^ key));
			return GameLauncher.toText(GameLauncher.append(buf, ActionTimer.hourSuffix()));
		} else if (TimerAccess.getTimeLeft(this) / 1000L >= 60L) {
			StringBuffer buf = new StringBuffer(ConditionalAccessors.formatCount(TimerAccess.getTimeLeft(this) / 1000L / 60L));
			short[] data = getDAT();
			int key = codeOf(GuardedAccessors.minutesKey());
			buf = GameLauncher.append(buf, decodeViaTimerAccess(data,
				0x1ab70f ^ codeOf(ConstantAccessors.minutesStartKey()),
				0x1ac18c ^ codeOf(GuardedAccessors3.minutesLengthKey()), 0x1abe63 ^ key));
			return GameLauncher.toText(GameLauncher.append(buf, GuardedAccessors3.minuteSuffix()));
		} else {
			return ValueAccess.underMinuteText();
		}
	}

	public static short[] getDAT() {
		// Returns the shared array itself, not a copy, so callers must not write into it; the
		// result is null whenever StringTable.guardValue() is 0 or more.
		return StringTable.guardValue() < 0 ? DAT : null;
	}

	// Guarded lookup of the key value for an encoded text; 0 when the guard fails.
	public static int codeOf(Object obj0) {
		return RuntimeGuards.guardCode() >= 0 ? RuntimeGuards.codeOf(obj0) : 0;
	}

	// The decodeVia* helpers decode a text from the packed table when their guard allows it, else return null.
	public static String decodeViaLookups(Object obj0, int code0, int code1, int code2) {
		// Each decodeVia helper takes the table as Object and casts it to short[]. Its three ints
		// are built by the caller as a constant XOR a codeOf result.
		return GuardedFieldAccess.guardValue() <= 0 ? GuardedLookups.decodeString((short[])obj0, code0, code1, code2) : null;
	}

	public static String decodeViaConditional(Object obj0, int code0, int code1, int code2) {
		return Accessors2.guardValue() < 0 ? ConditionalAccessors.decodeRaw((short[])obj0, code0, code1, code2) : null;
	}

	public static String decodeViaTimer(Object obj0, int code0, int code1, int code2) {
		return GuardedStatus.guardValue() >= 0 ? ActionTimer.decodeString((short[])obj0, code0, code1, code2) : null;
	}

	public static String decodeViaConstants(Object obj0, int code0, int code1, int code2) {
		return GameLauncher.guardValue() <= 0 ? ConstantAccessors.decodeSegment((short[])obj0, code0, code1, code2) : null;
	}

	public static String decodeViaAccessors(Object obj0, int code0, int code1, int code2) {
		return ValueHelper.guardValue() <= 0 ? Accessors2.decodeRange((short[])obj0, code0, code1, code2) : null;
	}

	public static String decodeViaValues(Object obj0, int code0, int code1, int code2) {
		return GameLauncher.guardValue() < 0 ? ValueHelper.decodeSegment((short[])obj0, code0, code1, code2) : null;
	}

	public static String decodeViaGameConstants(Object obj0, int code0, int code1, int code2) {
		// Unlike most helpers here, this one decodes only when its guard value is strictly
		// positive.
		return GameConstants.guardValue() > 0 ? GameConstants.decodeSegment((short[])obj0, code0, code1, code2) : null;
	}

	public static String decodeViaFieldAccess(Object obj0, int code0, int code1, int code2) {
		return ValueAccess.guardValue() <= 0 ? GuardedFieldAccess.decodeSegment((short[])obj0, code0, code1, code2) : null;
	}

	public static String decodeViaTimerAccess(Object obj0, int code0, int code1, int code2) {
		return StringDecryptor.guardValue() >= 0 ? TimerAccess.decodeSegment((short[])obj0, code0, code1, code2) : null;
	}

	public static String decodeViaConstantTable(Object obj0, int code0, int code1, int code2) {
		return GuardedFieldAccess.guardValue() < 0 ? ConstantAccessors2.decodeSegment((short[])obj0, code0, code1, code2) : null;
	}

	/**
	 * Builds a new Upgrade from the values returned by the accessors. Fields not set below keep
	 * the defaults of a new instance: rarity, selected, startTime, lastUpdate, icon, paused,
	 * visible, progress, source and deadline.
	 */
	public final Upgrade copy() {
		Upgrade newItem = new Upgrade();
		newItem.owner = GameLauncher.getItemInfo(this);
		if (ValueHelper.getEntries(this) != null) {
			// A fresh Vector and fresh entries are made, so changing an entry's kind or position
			// on the copy does not touch this item's entries. The copy's modifiers stay null when
			// this item has no entries.
			newItem.modifiers = new Vector();
			for (int i = 0; i < Accessors2.size(ValueHelper.getEntries(this)); ++i) {
				TextEntry tempEntry = new TextEntry();
				tempEntry.kind = GuardedAccessors.getKind((TextEntry) ConfigAccessor.getAt(ValueHelper.getEntries(this), i));
				tempEntry.position = GameConstants.getValue((TextEntry) ConfigAccessor.getAt(ValueHelper.getEntries(this), i));
				ConstantAccessors.addEntry(ValueHelper.getEntries(newItem), tempEntry);
			}
		}
		newItem.level = GuardedAccess.getLevel(this);
		newItem.stock = GuardedAccessors2.getStock(this);
		newItem.slot = ValueAccess.getSlot(this);
		newItem.timeLeft = TimerAccess.getTimeLeft(this);
		newItem.finished = GuardedStatus.isFinished(this);
		newItem.rank = StringDecryptor.getRank(this);
		newItem.tier = GuardedAccess.getTier(this);
		newItem.durability = GuardedAccessors2.getDurability(this);
		newItem.price = RuntimeGuards.getPrice(this);
		newItem.power = ActionTimer.getPower(this);
		newItem.cost = RuntimeGuards.getCost(this);
		newItem.itemType = GameLauncher.getItemType(this);
		newItem.locked = GuardedAccessors2.getLocked(this);
		return newItem;
	}

	// Scales each entry's value by the tier difference; the step per tier depends on the entry kind.
	public final Upgrade UpgradeTo(final int tier) {
		// The clone is marked finished even when the tier does not change.
		final Upgrade newItem = ConfigAccessor.cloneItem(this);
		newItem.finished = true;
		// deltaTier may be negative, which lowers the values. For example, tier 5 to tier 3 gives
		// -2, so a kind-8 entry at 40 becomes 40 + (-2 * 10) = 20.
		final int deltaTier = tier - GuardedAccess.getTier(newItem);
		if (deltaTier == 0) {
			return newItem;
		}
		newItem.tier = tier;
		if (ValueHelper.getEntries(newItem) == null) {
			return newItem;
		}
		for (int i = 0; i < Accessors2.size(ValueHelper.getEntries(newItem)); ++i) {
			final TextEntry tempEntry = (TextEntry)ConfigAccessor.getAt(ValueHelper.getEntries(newItem), i);
			// Step per tier by kind code: 6 and 7 add 15; 8, 9 and 19 add 10; 10 to 15, 17, 18 and
			// 20 add 5; 21 to 26 add 150; 16 adds 3. Any other kind keeps its value.
			if (GameLauncher.getKindCode(GuardedAccessors.getKind(tempEntry)) != 6 && GameLauncher.getKindCode(GuardedAccessors.getKind(tempEntry)) != 7) {
				if (GameLauncher.getKindCode(GuardedAccessors.getKind(tempEntry)) != 8 && GameLauncher.getKindCode(GuardedAccessors.getKind(tempEntry)) != 9 && GameLauncher.getKindCode(GuardedAccessors.getKind(tempEntry)) != 19) {
					if (GameLauncher.getKindCode(GuardedAccessors.getKind(tempEntry)) != 10 && GameLauncher.getKindCode(GuardedAccessors.getKind(tempEntry)) != 11 && GameLauncher.getKindCode(GuardedAccessors.getKind(tempEntry)) != 12 && GameLauncher.getKindCode(GuardedAccessors.getKind(tempEntry)) != 13 && GameLauncher.getKindCode(GuardedAccessors.getKind(tempEntry)) != 14 && GameLauncher.getKindCode(GuardedAccessors.getKind(tempEntry)) != 15 && GameLauncher.getKindCode(GuardedAccessors.getKind(tempEntry)) != 17 && GameLauncher.getKindCode(GuardedAccessors.getKind(tempEntry)) != 18 && GameLauncher.getKindCode(GuardedAccessors.getKind(tempEntry)) != 20) {
						if (GameLauncher.getKindCode(GuardedAccessors.getKind(tempEntry)) != 21 && GameLauncher.getKindCode(GuardedAccessors.getKind(tempEntry)) != 22 && GameLauncher.getKindCode(GuardedAccessors.getKind(tempEntry)) != 23 && GameLauncher.getKindCode(GuardedAccessors.getKind(tempEntry)) != 24 && GameLauncher.getKindCode(GuardedAccessors.getKind(tempEntry)) != 25 && GameLauncher.getKindCode(GuardedAccessors.getKind(tempEntry)) != 26) {
							if (GameLauncher.getKindCode(GuardedAccessors.getKind(tempEntry)) == 16) {
								// For example, going from tier 2 to tier 5 gives deltaTier 3, so a
								// kind-16 value of 10 becomes 10 + 3 * 3 = 19.
								tempEntry.position = GameConstants.getValue(tempEntry) +  deltaTier * 3;
							}
						} else {
							// Kinds 21 to 26 use the largest step; tier 1 to tier 2 adds 150 to
							// each of them.
							tempEntry.position = GameConstants.getValue(tempEntry) +  deltaTier * 150;
						}
					} else {
						tempEntry.position = GameConstants.getValue(tempEntry) +  deltaTier * 5;
					}
				} else {
					tempEntry.position = GameConstants.getValue(tempEntry) +  deltaTier * 10;
				}
			} else {
				tempEntry.position = GameConstants.getValue(tempEntry) +  deltaTier * 15;
			}
		}
		return newItem;
	}
	/**
	 * Returns the value of the first entry whose kind code is the given kind. Returns -1 when there are no
	 * entries or none match. Null entries are skipped.
	 */
	public final int getValueOf(final int kind){
		if (ValueHelper.getEntries(this) != null) {
			for (int i = 0; i < Accessors2.size(ValueHelper.getEntries(this)); ++i) {
				final TextEntry entry = (TextEntry)ConfigAccessor.getAt(ValueHelper.getEntries(this), i);
				if (entry != null && GameLauncher.getKindCode(GuardedAccessors.getKind(entry)) == kind) {
					return GameConstants.getValue(entry);
				}
			}
		}
		return -1;
	}
	/**
	 * True when the owner's type kind lies in 0 to 15 inclusive.
	 */
	public final boolean isBasic(){
		return (ConditionalAccessors.getTypeKind(GameLauncher.getItemInfo(this)) >= 0 && ConditionalAccessors.getTypeKind(GameLauncher.getItemInfo(this)) <= 15)?true:false;
	}
	/**
	 * True when the owner's type kind lies in 29 to 33 inclusive.
	 */
	public final boolean isSpecial(){
		return (29 <= ConditionalAccessors.getTypeKind(GameLauncher.getItemInfo(this)) && ConditionalAccessors.getTypeKind(GameLauncher.getItemInfo(this)) <= 33)?true:false;
	}
	/**
	 * Stops at the first entry whose kind code equals kind. Null entries are skipped, and the
	 * result is false when there are no entries.
	 */
	public final boolean hasEffect(final int kind){
		if (ValueHelper.getEntries(this) != null) {
			for (int i = 0; i < Accessors2.size(ValueHelper.getEntries(this)); ++i) {
				final TextEntry entry = (TextEntry)ConfigAccessor.getAt(ValueHelper.getEntries(this), i);
				if (entry != null && GameLauncher.getKindCode(GuardedAccessors.getKind(entry)) == kind) {
					return true;
				}
			}
		}
		return false;
	}
	public final int countEffects(final int kind){
		int counter = 0;
		if (ValueHelper.getEntries(this) != null) {
			for (int i = 0; i < Accessors2.size(ValueHelper.getEntries(this)); ++i) {
				final TextEntry entry = (TextEntry)ConfigAccessor.getAt(ValueHelper.getEntries(this), i);
				// Compares the value from Accessors2.getRaw on the entry's kind, not getKindCode
				// as hasEffect and getValueOf do. Each matching entry counts, so duplicates add
				// up.
				if (entry != null && Accessors2.getRaw(GuardedAccessors.getKind(entry)) == kind) {
					++counter;
				}
			}
		}
		return counter;
	}
	public final boolean isCrafted(){
		// True only for owner type kind 34.
		return (ConditionalAccessors.getTypeKind(GameLauncher.getItemInfo(this)) == 34)?true:false;
	}
	/**
	 * Only the timeLeft field is cleared; startTime, deadline and the other time fields keep their
	 * values.
	 */
	public final void clearTimeIfInactive() {
		if (!GuardedFieldAccess.isActive(this)) {
			timeLeft = 0;
		}
	}
	public final boolean isRanged(){
		// True for item types 3, 4, 5 and 39.
		return (GameLauncher.getItemType(this) == 5 || GameLauncher.getItemType(this) == 3 || GameLauncher.getItemType(this) == 4 || GameLauncher.getItemType(this) == 39)?true:false;
	}
	public final boolean isEquippable(){
		// True as soon as any one of the five checks passes; they run in the order written.
		return (StaticFieldReader.isRuneItem(this) || GuardedLookups.isEquipment(this) || ConditionalAccessors.isConsumable(this) || GuardedAccess.isAdvanced(this) || ConditionalAccessors.isSpellItem(this))?true:false;
	}
	public final boolean isPassive(){
		// Matches item types 2, 6, 8, 16 to 29 and 34. Type 34 is also what isCharm tests, so a
		// charm counts as passive.
		return (GameLauncher.getItemType(this) == 20 || GameLauncher.getItemType(this) == 21 || GameLauncher.getItemType(this) == 22 || GameLauncher.getItemType(this) == 23 || GameLauncher.getItemType(this) == 24 || GameLauncher.getItemType(this) == 25 || GameLauncher.getItemType(this) == 26 || GameLauncher.getItemType(this) == 27 || GameLauncher.getItemType(this) == 28 || GameLauncher.getItemType(this) == 29 || GameLauncher.getItemType(this) == 16 || GameLauncher.getItemType(this) == 17 || GameLauncher.getItemType(this) == 18 || GameLauncher.getItemType(this) == 19 || GameLauncher.getItemType(this) == 2 || GameLauncher.getItemType(this) == 6 || GameLauncher.getItemType(this) == 8 || GameLauncher.getItemType(this) == 34)?true:false;
	}
	public final boolean isShield(){
		return (GameLauncher.getItemType(this) == 7 || GameLauncher.getItemType(this) == 9)?true:false;
	}
	public final boolean isBoots(){
		return (GameLauncher.getItemType(this) == 14)?true:false;
	}
	public final boolean isGloves(){
		return (GameLauncher.getItemType(this) ==15)?true:false;
	}
	public final boolean isRing(){
		return (GameLauncher.getItemType(this) == 32)?true:false;
	}
	public final boolean isCharm(){
		return (GameLauncher.getItemType(this) == 34)?true:false;
	}
	public final boolean isMaxLevel(){
		// The item counts as at max level only when its tier equals that maximum exactly, so a
		// tier above it gives false.
		return (ActionTimer.maxLevelOf(this) == GuardedAccess.getTier(this))?true:false;
	}
	public final int getMaxSockets(){
		// Maps the owner's rank to a count: 1 to 19 gives 4, 20 to 39 gives 8, 40 to 49 gives 12,
		// 50 to 59 gives 14. Anything else, including rank 0, negative ranks and 60 or more, falls
		// through to 16.
		return ((ActionTimer.rankOf(GameLauncher.getItemInfo(this))) > 0 && (ActionTimer.rankOf(GameLauncher.getItemInfo(this))) < 20)?4:((ActionTimer.rankOf(GameLauncher.getItemInfo(this))) >= 20 && (ActionTimer.rankOf(GameLauncher.getItemInfo(this))) < 40)?8:((ActionTimer.rankOf(GameLauncher.getItemInfo(this))) >= 40 && (ActionTimer.rankOf(GameLauncher.getItemInfo(this))) < 50)?12:((ActionTimer.rankOf(GameLauncher.getItemInfo(this))) >= 50 && (ActionTimer.rankOf(GameLauncher.getItemInfo(this))) < 60)?14:16;
	}
	public final boolean isSlotA(){
		// True for owner type kinds 0, 2, 4, 6 and 8.
		return (ConditionalAccessors.getTypeKind(GameLauncher.getItemInfo(this)) != 0 && ConditionalAccessors.getTypeKind(GameLauncher.getItemInfo(this)) != 2 && ConditionalAccessors.getTypeKind(GameLauncher.getItemInfo(this)) != 4 && ConditionalAccessors.getTypeKind(GameLauncher.getItemInfo(this)) != 6 && ConditionalAccessors.getTypeKind(GameLauncher.getItemInfo(this)) != 8)?false:true;
	}
	public final boolean isSlotB(){
		// True for owner type kinds 3, 5, 7 and 9. Kind 1 is handled by isSlotOne, so none of the
		// three slot checks overlap.
		return (ConditionalAccessors.getTypeKind(GameLauncher.getItemInfo(this)) != 3 && ConditionalAccessors.getTypeKind(GameLauncher.getItemInfo(this)) != 5 && ConditionalAccessors.getTypeKind(GameLauncher.getItemInfo(this)) != 7 && ConditionalAccessors.getTypeKind(GameLauncher.getItemInfo(this)) != 9)?false:true;
	}
	public final boolean isSlotOne(){
		return ConditionalAccessors.getTypeKind(GameLauncher.getItemInfo(this)) == 1;
	}

}
