/*
 * Holds one entry's game and display state: a unit reference, a list of Cell items, each with a
 * kind and a value, a level, layout sizes, type codes and a millisecond timestamp. copy builds an
 * independent clone whose item list holds fresh Cell objects. copyScaled takes a copy from
 * ConfigAccessor.copyOf and shifts its cell values by the level change, using a step that depends
 * on each cell's kind. The query methods classify the entry by its type code, by its unit's code
 * or range, or by scanning the cells for a kind. formatDateTime and timeAgo render the timestamp,
 * taking their separator text from the guarded decode helpers, which all receive the static table
 * returned by keys().
 */
package app.ui;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;

import app.main2.GameConstants;
import app.main2.StringTable;
import app.ui.main.GuardedAccess;

import game.ByteDecoder;
import game.StringDecryptor;

import java.util.Calendar;
import java.util.Date;

import javax.microedition.lcdui.Image;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

/**
 * Fields are public and read mostly through static accessor classes. copy sets the item list, the
 * unit reference and every field from sortKey to hidden on the clone; the remaining fields keep
 * their defaults there.
 */
public final class ChatMessage {
    public  int sortKey;
    public  int channel;
    public  int sequence;
    public  long timestamp;
    public  boolean selected;
    public  int unread;
    public  int level;
    public   int offset;
    public   int width;
    public   int height;
    /**
     * keys() hands out this same array to every decode call, so writing into it would change all
     * later decodes.
     */
    private static  final short[] shortKeys = new short[]{2751, 2741, 2732, 2771, 2767, 2563, 736, 1001, 2647, 436, 2878, 1624, 1000, 516, 3160};
    public   int pinned;
    public   int archived;
    public   boolean hidden;
    public  UnitData parent;
    public  ItemSlot owner;
    public   ItemList items;
    public   int rowCount;
    public  Image icon;
    /**
     * copy never sets these, so a clone holds false, zero or 0L here whatever the source holds.
     */
    public   boolean remoteSet = false;
    public  long firstState = 0L;
    public  long lastSeen = 0L;
    public  boolean muted = false;
    public  boolean starred = false;
    public  int cursor = 0;
    public  long lastTouch = 0L;

    public ChatMessage() {
    }

    // The string helpers below decode a piece of the encoded key table only while their guard allows it.
    public static  String partOne(Object masked, int k1, int k2, int k3) {
        // Decodes only when readA() is negative; otherwise the caller gets null.
        if (ConstantAccessors2.readA() < 0) {
            return Accessors2.fromKeys((short[])masked, k1, k2, k3);
        }
        return null;
    }

    public static  String partTwo(Object masked, int k1, int k2, int k3) {
        // Decodes when readH() is positive, otherwise null. It supplies the time-zone text in
        // formatDateTime and a piece of the week branch of timeAgo.
        return RuntimeGuards.readH() > 0 ? RuntimeGuards.fromKeys((short[])masked, k1, k2, k3) : null;
    }

    public static  String partThree(Object masked, int k1, int k2, int k3) {
        // The guard also accepts zero, unlike the strictly positive checks in partTwo and
        // partFive.
        return GuardedAccessors3.readD() >= 0 ? GuardedFieldAccess.fromKeys((short[])masked, k1, k2, k3) : null;
    }

    public static  String partFour(Object masked, int k1, int k2, int k3) {
        // Inverted guard: null when readC() is positive. partEight tests the same readC() value,
        // so both decode or both return null, each through its own helper.
        return GuardedFieldAccess.readC() > 0 ? null : GuardedAccess.fromKeys((short[])masked, k1, k2, k3);
    }

    public static  String partFive(Object masked, int k1, int k2, int k3) {
        if (GuardedAccess.readI() > 0) {
            return FieldAccessHelper.fromKeys((short[])masked, k1, k2, k3);
        }
        return null;
    }

    public static  String partSix(Object masked, int k1, int k2, int k3) {
        // Decodes when readJ() is zero or negative.
        return ByteDecoder.readJ() <= 0 ? game.GuardedAccess.fromKeys((short[])masked, k1, k2, k3) : null;
    }

    public static  String partSeven(Object masked, int k1, int k2, int k3) {
        return GameConstants.readF() > 0 ? StringDecryptor.fromKeys((short[])masked, k1, k2, k3) : null;
    }

    public static  String partEight(Object masked, int k1, int k2, int k3) {
        if (GuardedFieldAccess.readC() <= 0) {
            return ByteDecoder.fromKeys((short[])masked, k1, k2, k3);
        }
        return null;
    }

    public static  short[] keys() {
        // Returns the shared array itself, not a copy, or null when readG() is positive; that null
        // is still passed on to the part helpers, and casting null to short[] succeeds.
        return StringTable.readG() > 0 ? null : shortKeys;
    }

    public static  int intOf(Object obj) {
        // Gives 0 whenever readB() is negative, so each key argument built as literal XOR
        // intOf(...) reduces to its literal.
        return ConstantAccessors.readB() < 0 ? 0 : RuntimeGuards.toIntValue(obj);
    }

    public final ChatMessage copy() {
        // Builds a clone whose item list is a new ItemList of new Cell objects that copy each
        // source cell's sortKey and value. Later changes to the clone's cells therefore leave the
        // source cells untouched.
        ChatMessage c = new ChatMessage();
        c.parent = Accessors.unitData(this);
        // With no source list, the clone's items stays null, and the scanning methods treat null
        // as no cells.
        if (GameConstants.items(this) != null) {
            c.items = new ItemList();
            for (int i = 0; i < Accessors.sizeOf(GameConstants.items(this)); ++i) {
                Cell sk = new Cell();
                sk.sortKey = app.ui.GuardedAccessors.sortKeyOf((Cell)Accessors.elementAt(GameConstants.items(this), i));
                sk.value = ConstantAccessors2.valueOf((Cell)Accessors.elementAt(GameConstants.items(this), i));
                // Adds through the clone's own list, which is why items is assigned before the
                // loop starts.
                ConfigAccessor.addCell(GameConstants.items(c), sk);
            }
        }
        c.sortKey = ConstantAccessors2.sortKey(this);
        c.channel = GameLauncher.channelOf(this);
        c.sequence = ConstantAccessors2.sequenceOf(this);
        c.timestamp = FieldAccessHelper.timestampOf(this);
        c.selected = GameConstants.selectedOf(this);
        c.unread = GuardedFieldAccess.unreadOf(this);
        c.level = GuardedLookups.levelOf(this);
        c.offset = ConstantAccessors.offsetOf(this);
        c.width = ActionTimer.widthOf(this);
        c.height = ActionTimer.heightOf(this);
        c.pinned = GuardedAccessors3.pinnedOf(this);
        // archived is filled from typeOf, the same value the type checks below test.
        c.archived = Accessors.typeOf(this);
        c.hidden = ConstantAccessors2.hiddenOf(this);
        return c;
    }

    public final ChatMessage copyScaled(int newLevel) {
        ChatMessage c = ConfigAccessor.copyOf(this);
        c.selected = true;
        // diff may be negative, which lowers the values. When it is zero, the copy keeps its old
        // level and its cells unchanged, and only selected differs.
        int diff = newLevel - GuardedLookups.levelOf(c);
        if (diff != 0) {
            c.level = newLevel;
            if (GameConstants.items(c) != null) {
                for (int i = 0; i < Accessors.sizeOf(GameConstants.items(c)); ++i) {
                    Cell sk = (Cell)Accessors.elementAt(GameConstants.items(c), i);
                    // Per-level steps: kinds 6 and 7 get 15, kinds 8, 9 and 19 get 10, kinds 10 to
                    // 15, 17, 18 and 20 get 5, kinds 21 to 26 get 150, kind 16 gets 3, and any
                    // other kind is left alone. Moving from level 3 to 5 gives a diff of 2, so a
                    // kind-8 cell of 40 becomes 60.
                    if (game.GuardedAccess.kindOf(app.ui.GuardedAccessors.sortKeyOf(sk)) == 6 || game.GuardedAccess.kindOf(app.ui.GuardedAccessors.sortKeyOf(sk)) == 7) {
                        sk.value = ConstantAccessors2.valueOf(sk) + diff * 15;
                        continue;
                    }
                    if (game.GuardedAccess.kindOf(app.ui.GuardedAccessors.sortKeyOf(sk)) == 8 || game.GuardedAccess.kindOf(app.ui.GuardedAccessors.sortKeyOf(sk)) == 9 || game.GuardedAccess.kindOf(app.ui.GuardedAccessors.sortKeyOf(sk)) == 19) {
                        sk.value = ConstantAccessors2.valueOf(sk) + diff * 10;
                        continue;
                    }
                    if (game.GuardedAccess.kindOf(app.ui.GuardedAccessors.sortKeyOf(sk)) == 10 || game.GuardedAccess.kindOf(app.ui.GuardedAccessors.sortKeyOf(sk)) == 11 || game.GuardedAccess.kindOf(app.ui.GuardedAccessors.sortKeyOf(sk)) == 12 || game.GuardedAccess.kindOf(app.ui.GuardedAccessors.sortKeyOf(sk)) == 13 || game.GuardedAccess.kindOf(app.ui.GuardedAccessors.sortKeyOf(sk)) == 14 || game.GuardedAccess.kindOf(app.ui.GuardedAccessors.sortKeyOf(sk)) == 15 || game.GuardedAccess.kindOf(app.ui.GuardedAccessors.sortKeyOf(sk)) == 17 || game.GuardedAccess.kindOf(app.ui.GuardedAccessors.sortKeyOf(sk)) == 18 || game.GuardedAccess.kindOf(app.ui.GuardedAccessors.sortKeyOf(sk)) == 20) {
                        sk.value = ConstantAccessors2.valueOf(sk) + diff * 5;
                        continue;
                    }
                    if (game.GuardedAccess.kindOf(app.ui.GuardedAccessors.sortKeyOf(sk)) == 21 || game.GuardedAccess.kindOf(app.ui.GuardedAccessors.sortKeyOf(sk)) == 22 || game.GuardedAccess.kindOf(app.ui.GuardedAccessors.sortKeyOf(sk)) == 23 || game.GuardedAccess.kindOf(app.ui.GuardedAccessors.sortKeyOf(sk)) == 24 || game.GuardedAccess.kindOf(app.ui.GuardedAccessors.sortKeyOf(sk)) == 25 || game.GuardedAccess.kindOf(app.ui.GuardedAccessors.sortKeyOf(sk)) == 26) {
                        sk.value = ConstantAccessors2.valueOf(sk) + diff * 150;
                        continue;
                    }
                    if (game.GuardedAccess.kindOf(app.ui.GuardedAccessors.sortKeyOf(sk)) != 16) continue;
                    sk.value = ConstantAccessors2.valueOf(sk) + diff * 3;
                }
            }
        }
        return c;
    }

    /**
     * Returns the value of the first non-null cell whose kind is the given kind. It returns -1 when there is
     * no such cell or the item list is null.
     */
    public final int findValueOf(int kind) {
        int i;
        if (GameConstants.items(this) != null) {
            for (i = 0; i < Accessors.sizeOf(GameConstants.items(this)); ++i) {
                Cell sk = (Cell)Accessors.elementAt(GameConstants.items(this), i);
                // Null cells are skipped rather than ending the search.
                if (sk == null || game.GuardedAccess.kindOf(app.ui.GuardedAccessors.sortKeyOf(sk)) != kind) continue;
                return ConstantAccessors2.valueOf(sk);
            }
        }
        // A matching cell whose stored value is -1 gives the same result as no match.
        i = -1;
        return i;
    }

    public final boolean isCategoryA() {
        // The range check is inclusive at both ends, so codes 0 through 15 count.
        return ConditionalAccessors.codeOf(Accessors.unitData(this)) >= 0 && ConditionalAccessors.codeOf(Accessors.unitData(this)) <= 15;
    }

    public final boolean isCategoryB() {
        // Codes 29 through 33 inclusive. Code 34 falls outside and is tested by isSpecialType.
        return 29 <= ConditionalAccessors.codeOf(Accessors.unitData(this)) && ConditionalAccessors.codeOf(Accessors.unitData(this)) <= 33;
    }

    public final boolean containsType(int kind) {
        boolean found = false;
        if (GameConstants.items(this) != null) {
            for (int i = 0; i < Accessors.sizeOf(GameConstants.items(this)); ++i) {
                Cell sk = (Cell)Accessors.elementAt(GameConstants.items(this), i);
                // The method returns on the first non-null match. found is never changed, so
                // reaching the end gives false.
                if (sk == null || game.GuardedAccess.kindOf(app.ui.GuardedAccessors.sortKeyOf(sk)) != kind) continue;
                return true;
            }
        }
        return found;
    }

    public final int countType(int kind) {
        int count = 0;
        if (GameConstants.items(this) != null) {
            for (int i = 0; i < Accessors.sizeOf(GameConstants.items(this)); ++i) {
                Cell sk = (Cell)Accessors.elementAt(GameConstants.items(this), i);
                // Classifies with ValueHelper.cellTypeOf rather than the kindOf used by
                // containsType and findValueOf, so for the same argument this count and
                // containsType need not agree.
                if (sk == null || ValueHelper.cellTypeOf(app.ui.GuardedAccessors.sortKeyOf(sk)) != kind) continue;
                ++count;
            }
        }
        return count;
    }

    public final boolean isSpecialType() {
        return ConditionalAccessors.codeOf(Accessors.unitData(this)) == 34;
    }

    public final String formatDateTime() {
        String string3;
        // A zero or negative timestamp yields the placeholder text without creating or touching a
        // calendar.
        if (FieldAccessHelper.timestampOf(this) <= 0L) {
            string3 = StaticFieldReader.placeholder();
        } else {
            String string2;
            Calendar cal = GuardedAccessors.calendarInstance();
            short[] arrshort = ChatMessage.keys();
            int zoneKey = ChatMessage.intOf(FieldAccessHelper.zoneOffset());
            // The time zone is set from a decoded string before the date is applied, so the fields
            // read next are in that zone.
            StaticFieldReader.applyTimeZone(cal, Accessors2.wrap(ChatMessage.partTwo(arrshort, 0x1aa761 ^ ChatMessage.intOf(GuardedLookups.keyK2()), 0x1ac1e4 ^ ChatMessage.intOf(GuardedAccessors3.keyF2()), 0xd118 ^ zoneKey)));
            GameLauncher.setTime(cal, new Date(FieldAccessHelper.timestampOf(this)));
            // The field numbers are java.util.Calendar constants: 11 is HOUR_OF_DAY, 12 is MINUTE,
            // 5 is DAY_OF_MONTH, 2 is MONTH and 1 is YEAR.
            int hour = app.ui.GuardedAccessors.field(cal, 11);
            int minute = app.ui.GuardedAccessors.field(cal, 12);
            int day = app.ui.GuardedAccessors.field(cal, 5);
            int month = app.ui.GuardedAccessors.field(cal, 2);
            int year = app.ui.GuardedAccessors.field(cal, 1);
            // The text starts from a name looked up by day of month. It then alternates decoded
            // separators with the month, year, hour and minute, and ends with one more decoded
            // piece.
            StringBuffer sb = new StringBuffer(GuardedAccessors3.dayName(day));
            short[] arrshort2 = ChatMessage.keys();
            int key2 = ChatMessage.intOf(GuardedAccessors3.delimiter());
            StringBuffer stringBuffer = GameLauncher.append(sb, ChatMessage.partThree(arrshort2, 0x1abaa1 ^ ChatMessage.intOf(ActionTimer.keyA()), 0x1ab660 ^ ChatMessage.intOf(unnamed.Accessors.keyB()), 0x1abc29 ^ key2));
            // Calendar months are zero-based, so January's 0 is printed as 1.
            StringBuffer stringBuffer2 = RuntimeGuards.appendNumber(stringBuffer, month + 1);
            short[] arrshort3 = ChatMessage.keys();
            int key3 = ChatMessage.intOf(ConstantAccessors.keyC());
            StringBuffer src = GameLauncher.append(stringBuffer2, ChatMessage.partFour(arrshort3, 0x1abd8b ^ ChatMessage.intOf(GuardedAccessors.keyD()), 0x1ab2e5 ^ ChatMessage.intOf(GuardedFieldAccess.keyE()), 0x1acb48 ^ key3));
            StringBuffer stringBuffer3 = RuntimeGuards.appendNumber(src, year);
            short[] arrshort4 = ChatMessage.keys();
            int key4 = ChatMessage.intOf(StringDecryptor.keyF());
            StringBuffer stringBuffer4 = GameLauncher.append(stringBuffer3, ChatMessage.partFive(arrshort4, 0x1aba04 ^ ChatMessage.intOf(Accessors2.keyG()), 0xdc81 ^ ChatMessage.intOf(ConstantAccessors.keyH()), 0x1aac53 ^ key4));
            StringBuffer stringBuffer5 = RuntimeGuards.appendNumber(stringBuffer4, hour);
            short[] arrshort5 = ChatMessage.keys();
            int key5 = ChatMessage.intOf(GuardedAccessors.keyI());
            StringBuffer stringBuffer6 = GameLauncher.append(stringBuffer5, ChatMessage.partOne(arrshort5, 0x1ac58f ^ ChatMessage.intOf(app.ui.GuardedAccessors.keyJ()), 0x1ac18b ^ ChatMessage.intOf(game.GuardedAccess.keyK()), 0x1acb76 ^ key5));
            StringBuffer stringBuffer7 = RuntimeGuards.appendNumber(stringBuffer6, minute);
            short[] arrshort6 = ChatMessage.keys();
            int key6 = ChatMessage.intOf(GuardedLookups.keyN());
            StringBuffer sb3 = GameLauncher.append(stringBuffer7, ChatMessage.partSeven(arrshort6, 0xdcb4 ^ ChatMessage.intOf(StaticFieldReader.keyL()), 0x1aab42 ^ ChatMessage.intOf(FieldAccessHelper.keyM()), 0x1ab795 ^ key6));
            string2 = GameLauncher.toStr(sb3);
            string3 = string2;
        }
        return string3;
    }

    public final String timeAgo() {
        String string2;
        if (FieldAccessHelper.timestampOf(this) <= 0L) {
            string2 = StaticFieldReader.placeholder();
        } else if (FieldAccessHelper.timestampOf(this) / 1000L >= 2592000L) {
            StringBuffer sb = new StringBuffer(ConditionalAccessors.longToString(FieldAccessHelper.timestampOf(this) / 1000L / 2592000L));
            short[] arrshort = ChatMessage.keys();
            int key = ChatMessage.intOf(GuardedAccessors2.keyO());
            // Each branch writes the count, then a decoded separator, then a unit string from an
            // accessor.
            StringBuffer stringBuffer2 = GameLauncher.append(GameLauncher.append(sb, ChatMessage.partEight(arrshort, 0xdcf2 ^ ChatMessage.intOf(GameLauncher.keyP()), 0x1ac1e6 ^ ChatMessage.intOf(ConstantAccessors2.keyQ()), 0x1acd38 ^ key)), GuardedAccessors3.unitDays());
            string2 = GameLauncher.toStr(stringBuffer2);
        } else if (FieldAccessHelper.timestampOf(this) / 1000L >= 604800L) {
            StringBuffer sb2 = new StringBuffer(ConditionalAccessors.longToString(FieldAccessHelper.timestampOf(this) / 1000L / 604800L));
            short[] arrshort2 = ChatMessage.keys();
            int key2 = ChatMessage.intOf(ConstantAccessors2.keyQ());
            StringBuffer stringBuffer4 = GameLauncher.append(GameLauncher.append(sb2, ChatMessage.partTwo(arrshort2, 0xdc2b ^ ChatMessage.intOf(GuardedAccessors.keyU()), 0x1aa71e ^ ChatMessage.intOf(GameLauncher.keyV()), 0x1ac79f ^ key2)), FieldAccessHelper.unitWeeks());
            string2 = GameLauncher.toStr(stringBuffer4);
        } else if (FieldAccessHelper.timestampOf(this) / 1000L >= 86400L) {
            StringBuffer sb3 = new StringBuffer(ConditionalAccessors.longToString(FieldAccessHelper.timestampOf(this) / 1000L / 86400L));
            short[] arrshort3 = ChatMessage.keys();
            int key3 = ChatMessage.intOf(ActionTimer.keyR());
            StringBuffer stringBuffer6 = GameLauncher.append(GameLauncher.append(sb3, ChatMessage.partThree(arrshort3, 0x1ac9c9 ^ ChatMessage.intOf(app.ui.GuardedAccessors.keyS()), 0x1ac988 ^ ChatMessage.intOf(FieldAccessHelper.keyT()), 0x1ab9b7 ^ key3)), ConstantAccessors2.unitDaysText());
            string2 = GameLauncher.toStr(stringBuffer6);
        } else if (FieldAccessHelper.timestampOf(this) / 1000L >= 3600L) {
            // Integer division truncates. For example, 9000000 ms is 9000 seconds, which misses
            // the day band and gives 9000 / 3600 = 2 here.
            StringBuffer sb4 = new StringBuffer(ConditionalAccessors.longToString(FieldAccessHelper.timestampOf(this) / 1000L / 3600L));
            short[] arrshort4 = ChatMessage.keys();
            int key4 = ChatMessage.intOf(Accessors.keyX());
            StringBuffer stringBuffer8 = GameLauncher.append(GameLauncher.append(sb4, ChatMessage.partSix(arrshort4, 0x1aa709 ^ ChatMessage.intOf(GuardedAccessors.keyE2()), 0x1abaa5 ^ ChatMessage.intOf(ActionTimer.keyA()), 0x1acb2a ^ key4)), GuardedLookups.hourUnit());
            string2 = GameLauncher.toStr(stringBuffer8);
        } else if (FieldAccessHelper.timestampOf(this) / 1000L >= 60L) {
            StringBuffer sb5 = new StringBuffer(ConditionalAccessors.longToString(FieldAccessHelper.timestampOf(this) / 1000L / 60L));
            short[] arrshort5 = ChatMessage.keys();
            int key5 = ChatMessage.intOf(ConfigAccessor.keyZ());
            StringBuffer stringBuffer10 = GameLauncher.append(GameLauncher.append(sb5, ChatMessage.partFour(arrshort5, 0x6e9 ^ ChatMessage.intOf(ConstantAccessors2.keyY()), 0x1aaf98 ^ ChatMessage.intOf(Accessors.keyW()), 0x1abaa5 ^ key5)), ConstantAccessors.unitMinutes());
            string2 = GameLauncher.toStr(stringBuffer10);
        } else {
            // Timestamps from 1 to 59999 ms reach this branch and get a fixed text with no count.
            string2 = app.ui.GuardedAccessors.justNow();
        }
        return string2;
    }

    public final void clearTimestamp() {
        // Only an inactive entry is reset; after that, both formatters return the placeholder.
        if (!ConditionalAccessors.isActive(this)) {
            this.timestamp = 0L;
        }
    }

    public final boolean isMediaType() {
        // True for type codes 3, 4, 5 and 39.
        return Accessors.typeOf(this) == 5 || Accessors.typeOf(this) == 3 || Accessors.typeOf(this) == 4 || Accessors.typeOf(this) == 39;
    }

    public final boolean isEmbedded() {
        // The five flag checks run in order and stop at the first one that is true.
        return GuardedAccessors3.hasFlagA(this) || ConstantAccessors.hasFlagB(this) || game.GuardedAccess.hasFlagC(this) || StaticFieldReader.hasFlagD(this) || game.GuardedAccess.hasFlagE(this);
    }

    public final boolean isTypeGroup() {
        // Covers codes 16 through 29 plus 2, 6, 8 and 34, so any entry for which isTypeThirtyFour
        // is true also passes this check.
        return Accessors.typeOf(this) == 20 || Accessors.typeOf(this) == 21 || Accessors.typeOf(this) == 22 || Accessors.typeOf(this) == 23 || Accessors.typeOf(this) == 24 || Accessors.typeOf(this) == 25 || Accessors.typeOf(this) == 26 || Accessors.typeOf(this) == 27 || Accessors.typeOf(this) == 28 || Accessors.typeOf(this) == 29 || Accessors.typeOf(this) == 16 || Accessors.typeOf(this) == 17 || Accessors.typeOf(this) == 18 || Accessors.typeOf(this) == 19 || Accessors.typeOf(this) == 2 || Accessors.typeOf(this) == 6 || Accessors.typeOf(this) == 8 || Accessors.typeOf(this) == 34;
    }

    public final boolean isTypeSeven() {
        // Also true for code 9.
        return Accessors.typeOf(this) == 7 || Accessors.typeOf(this) == 9;
    }

    public final boolean isTypeFourteen() {
        return Accessors.typeOf(this) == 14;
    }

    public final boolean isTypeFifteen() {
        return Accessors.typeOf(this) == 15;
    }

    public final boolean isTypeThirtyTwo() {
        return Accessors.typeOf(this) == 32;
    }

    public final boolean isTypeThirtyFour() {
        return Accessors.typeOf(this) == 34;
    }

    public final boolean isDefaultSize() {
        // True only when typeCodeOf equals the current level read through levelOf.
        return ConditionalAccessors.typeCodeOf(this) == GuardedLookups.levelOf(this);
    }

    public final int computeLineHeight() {
        int n;
        // Buckets the unit's range: 1 to 19 gives 4, 20 to 39 gives 8, 40 to 49 gives 12, 50 to 59
        // gives 14, and anything else, whether zero, negative or 60 and up, gives 16. A range of
        // 45 therefore yields 12.
        if (GuardedAccessors.rangeOf(Accessors.unitData(this)) > 0 && GuardedAccessors.rangeOf(Accessors.unitData(this)) < 20) {
            n = 4;
        } else if (GuardedAccessors.rangeOf(Accessors.unitData(this)) >= 20 && GuardedAccessors.rangeOf(Accessors.unitData(this)) < 40) {
            n = 8;
        } else if (GuardedAccessors.rangeOf(Accessors.unitData(this)) >= 40 && GuardedAccessors.rangeOf(Accessors.unitData(this)) < 50) {
            n = 12;
        } else if (GuardedAccessors.rangeOf(Accessors.unitData(this)) >= 50 && GuardedAccessors.rangeOf(Accessors.unitData(this)) < 60) {
            n = 14;
        } else {
            n = 16;
        }
        return n;
    }

    public final boolean isFlagged() {
        // Codes 0, 2, 4, 6 and 8. Together with isRemoteSet (3, 5, 7, 9) and isFirstState (1),
        // each code from 0 to 9 matches exactly one of the three, and codes above 9 match none.
        return ConditionalAccessors.codeOf(Accessors.unitData(this)) == 0 || ConditionalAccessors.codeOf(Accessors.unitData(this)) == 2 || ConditionalAccessors.codeOf(Accessors.unitData(this)) == 4 || ConditionalAccessors.codeOf(Accessors.unitData(this)) == 6 || ConditionalAccessors.codeOf(Accessors.unitData(this)) == 8;
    }

    public final boolean isRemoteSet() {
        // Tests the unit's code, not the remoteSet field.
        return ConditionalAccessors.codeOf(Accessors.unitData(this)) == 3 || ConditionalAccessors.codeOf(Accessors.unitData(this)) == 5 || ConditionalAccessors.codeOf(Accessors.unitData(this)) == 7 || ConditionalAccessors.codeOf(Accessors.unitData(this)) == 9;
    }

    public final boolean isFirstState() {
        // Likewise tests the unit's code rather than the firstState field.
        return ConditionalAccessors.codeOf(Accessors.unitData(this)) == 1;
    }
}
