/*
 * Wraps reads of other classes' fields and calls to their methods behind guard tests, so each
 * access runs only when a guard value has the sign its member expects. Each guard is a fixed int
 * constant XORed with RuntimeGuards.hashOf of a three-character key. The guard is recomputed on
 * every call, and no result is cached. Most accessors take Object parameters and cast them to a
 * concrete type inside the branch that runs, so a wrong argument type fails only when the guard
 * lets the access through. When the guard fails, the accessors return a default instead: null, 0,
 * 0L or false, or they do nothing.
 */
package lib;

import game.GuardedAccess;

import app.ui.ByteTables;
import app.ui.Channel;
import app.ui.EntryList;
import app.ui.GameData;
import app.ui.step;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.AppConfig;

import ui.TextSplitter;
import ui.main.StreamWriter;

import unnamed.Actor;
import unnamed.BitmapFont;
import unnamed.Cell;
import unnamed.EnemyGroup;
import unnamed.GameCanvas;
import unnamed.GameSession;
import unnamed.Gauge;
import unnamed.GraphicsHelper;
import unnamed.KeyHandler;
import unnamed.ListMenu;
import unnamed.MessageBox;
import unnamed.PacketSender2;
import unnamed.RuntimeGuards;
import unnamed.ScrollState;
import unnamed.SocketClient;
import unnamed.Spawn;
import unnamed.SpriteCache;
import unnamed.StoredRecord;
import unnamed.T9TextInput;
import unnamed.TileRect;
import unnamed.UpdateTask;

/*
 * Guarded accessors: each member reads a field or calls a method only when
 * a guard value has the expected sign, and otherwise returns a default
 * (null, 0 or false) or does nothing.
 */
public class ConstantAccessors2 {
    /**
     * Starts at -94. It is public and non-final, so any class may reassign it, and no member below
     * depends on it.
     */
    public static int sentinel = -94;

    /**
     * Both arguments are cast to String only on the positive branch, so a non-String separator
     * throws only when the gate opens. The limit is passed to TextSplitter.split unchanged.
     */
    public static String[] splitText(Object text, Object separator, int limit) {
        String[] result;
        // The test is strictly greater than zero, unlike the >= 0 gates of fontHeight, drawFrame
        // and wrapText. A gate value of exactly 0 therefore gives null here.
        if (RuntimeGuards.gate() > 0) {
            result = TextSplitter.split((String) text, (String) separator, limit);
        } else {
            result = null;
        }
        return result;
    }

    /**
     * getHeight() is a method call, not a field read. It runs only when StreamWriter.gate() is 0
     * or above.
     */
    public static int fontHeight(Object font) {
        int result;
        if (StreamWriter.gate() >= 0) {
            result = ((BitmapFont) font).getHeight();
        } else {
            // 0 is also a legal height, so a caller cannot tell a zero-height font from a closed
            // gate by the result alone.
            result = 0;
        }
        return result;
    }

    /**
     * Draws the whole image onto the graphics at x, y: the last two values are the transform and
     * the anchor, passed through unchanged. The casts happen only for a gate of 0 or above.
     */
    public static void drawFrame(Object frame, Object context, int x, int y, int width, int height) {
        // The source rectangle always starts at 0,0 and spans the image's cell size. For a 16 by
        // 24 cell the call becomes drawRegion4(img, 0, 0, 16, 24, width, x, y, height), with the
        // parameter named width placed before the position and height placed last.
        if (RuntimeGuards.gate() >= 0) {
            ((GraphicsHelper) frame).drawRegion4((Image) context, 0, 0, GraphicsHelper.getCellWidth((Image) context), GraphicsHelper.getCellHeight((Image) context), width, x, y, height);
        }
    }

    /** Builds a string from {@code length} values starting at {@code offset}, each XORed with {@code mask}. */
    public static String decodeChars(short[] data, int offset, int length, int mask) {
        // A length of 0 yields an empty string. A negative length makes the array allocation
        // throw, and offset + length past the end of data throws on the first out-of-range read.
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            // Each short is sign-extended to int before the XOR, and the char cast keeps only the
            // low 16 bits, so the sign extension never reaches the result. For example, 0x0043 ^
            // 0x0002 = 0x0041 gives 'A', and a short of -1 with mask 0x00FF gives int 0xFFFFFF00,
            // which becomes char 0xFF00.
            chars[index] = (char) (data[offset + index] ^ mask);
        }
        return new String(chars);
    }

    /**
     * The casts to BitmapFont and String happen only inside the open branch. The width is handed
     * to splitLines untouched, and null comes back when GuardedAccess.gate() is negative.
     */
    public static String[] wrapText(Object font, Object text, int width) {
        String[] result;
        if (GuardedAccess.gate() >= 0) {
            result = ((BitmapFont) font).splitLines((String) text, width);
        } else {
            result = null;
        }
        return result;
    }

    // Guards: a constant XORed with the hash of a key; members below test their sign.
    public static int check() { return 0xffe50983 ^ RuntimeGuards.hashOf("\u06e4\u06e6\u06e6"); }
    /**
     * Every guard constant in this block starts with 0xffe5, so its bit 31 is set. After the XOR,
     * bit 31 of the result is set exactly when bit 31 of the key's hash is clear. A guard is
     * therefore negative whenever hashOf returns 0 or more, and it is zero only when the hash
     * equals the constant.
     */
    public static int checkFlag() { return 0xffe54770 ^ RuntimeGuards.hashOf("\u06e5\u06e2\u06e6"); }
    public static int checkRegion() { return 0xffe5e78d ^ RuntimeGuards.hashOf("\u06e5\u06e3\u06e2"); }
    public static int closeGuard() { return 0xffe51c80 ^ RuntimeGuards.hashOf("\u06e2\u06df\u06e3"); }
    public static int constGuard() { return 0xffe516be ^ RuntimeGuards.hashOf("\u06e4\u06e1\u06e8"); }
    public static int depth() { return 0xffe51c56 ^ RuntimeGuards.hashOf("\u06df\u06e2\u06e8"); }
    public static int getCheckCount() { return 0xffe5f67b ^ RuntimeGuards.hashOf("\u06df\u06e1\u06e8"); }
    public static int getDelta() { return 0xffe5c50a ^ RuntimeGuards.hashOf("\u06df\u06e6\u06e6"); }
    public static int getLevel() { return 0xffe5291f ^ RuntimeGuards.hashOf("\u06e3\u06e2\u06e3"); }
    public static int getMaxState() { return 0xffe515ae ^ RuntimeGuards.hashOf("\u06e3\u06e5\u06e0"); }
    public static int getMode() { return 0xffe59573 ^ RuntimeGuards.hashOf("\u06e6\u06e5\u06e7"); }
    public static int getSeedState() { return 0xffe5c873 ^ RuntimeGuards.hashOf("\u06e1\u06e8\u06e3"); }
    public static int guard() { return 0xffe58189 ^ RuntimeGuards.hashOf("\u06df\u06e3\u06e0"); }
    public static int guardFrameOffsets() { return 0xffe51801 ^ RuntimeGuards.hashOf("\u06df\u06e7\u06e4"); }
    /**
     * Callers test this guard both with < 0 and with <= 0, so the two kinds of caller disagree
     * only when it returns exactly 0.
     */
    public static int guardSign() { return 0xffe56fbe ^ RuntimeGuards.hashOf("\u06e6\u06e1\u06e3"); }
    public static int guardValue() { return 0xffe5eac7 ^ RuntimeGuards.hashOf("\u06e0\u06e1\u06e6"); }
    public static int isActive() { return 0xffe52017 ^ RuntimeGuards.hashOf("\u06df\u06e6\u06e0"); }
    public static int keyReady() { return 0xffe59c78 ^ RuntimeGuards.hashOf("\u06e8\u06e0\u06e6"); }
    public static int level() { return 0xffe5b7f2 ^ RuntimeGuards.hashOf("\u06df\u06e1\u06e2"); }
    public static int limit() { return 0xffe5cc2e ^ RuntimeGuards.hashOf("\u06e5\u06e4\u06df"); }
    public static int probe() { return 0xffe50d94 ^ RuntimeGuards.hashOf("\u06df\u06e5\u06e8"); }
    public static int probeShortKeys() { return 0xffe503f8 ^ RuntimeGuards.hashOf("\u06e6\u06e7\u06e0"); }
    /**
     * Its callers mostly test with <= 0 (stride, getFlags, getStartTime, initialize). The
     * key-string accessors are the exception: they test it with < 0.
     */
    public static int state() { return 0xffe5c88d ^ RuntimeGuards.hashOf("\u06e4\u06e0\u06e0"); }

    /**
     * The key-string accessors cycle through eight guards in a fixed order: check, guard, level,
     * probe, state, limit, depth, getMode. guard, probe and depth are tested with <= 0, and the
     * other five with < 0. Each accessor returns either its own three-character constant or null.
     */
    public static String countdownSuffixCountSeed() { return (check() < 0) ? "\u06e8\u06e4\u06e1" : null; }
    public static String dateDayLengthKey() { return (guard() <= 0) ? "\u06e3\u06e8\u06e3" : null; }
    public static String exitKeyMask() { return (level() < 0) ? "\u06e1\u06e4\u06e1" : null; }
    public static String firstHintLength() { return (probe() <= 0) ? "\u06e4\u06e4\u06e6" : null; }
    public static String getKeyB() { return (state() < 0) ? "\u06e4\u06e2\u06e6" : null; }
    public static String getKeyG() { return (limit() < 0) ? "\u06e5\u06e8\u06e6" : null; }
    public static String getKeyO() { return (depth() <= 0) ? "\u06e1\u06e8\u06e7" : null; }
    public static String getKeyT() { return (getMode() < 0) ? "\u06e7\u06e1\u06e7" : null; }
    /**
     * It uses the same guard and test as countdownSuffixCountSeed, so the two return non-null
     * together whenever check() gives the same value on both calls.
     */
    public static String getName() { return (check() < 0) ? "\u06e8\u06e7\u06e2" : null; }
    public static String getSlotAc() { return (guard() <= 0) ? "\u06e0\u06e3\u06e2" : null; }
    public static String getValueA() { return (level() < 0) ? "\u06e5\u06e1\u06e7" : null; }
    public static String getValueB() { return (probe() <= 0) ? "\u06e3\u06e1\u06e2" : null; }
    public static String helpStateOffset() { return (state() < 0) ? "\u06e3\u06e3\u06e5" : null; }
    public static String hoursLengthKey() { return (limit() < 0) ? "\u06e0\u06df\u06e2" : null; }
    public static String iconKeySeed() { return (depth() <= 0) ? "\u06df\u06e0\u06e5" : null; }
    /**
     * The string returned is the same three-character key that guardFrameOffsets passes to hashOf.
     */
    public static String item15AndSuffixKey() { return (getMode() < 0) ? "\u06df\u06e7\u06e4" : null; }
    public static String key1() { return (check() < 0) ? "\u06e1\u06e0\u06e7" : null; }
    public static String key101() { return (guard() <= 0) ? "\u06e5\u06df\u06e1" : null; }
    public static String key2() { return (level() < 0) ? "\u06e6\u06e5\u06e8" : null; }
    public static String key23() { return (probe() <= 0) ? "\u06e3\u06e7\u06e2" : null; }
    public static String key3() { return (state() < 0) ? "\u06e2\u06e5\u06e8" : null; }
    public static String key47() { return (limit() < 0) ? "\u06e4\u06e0\u06e4" : null; }
    public static String key60() { return (depth() <= 0) ? "\u06df\u06df\u06e3" : null; }
    public static String key67() { return (getMode() < 0) ? "\u06e1\u06e6\u06e5" : null; }
    public static String key7() { return (check() < 0) ? "\u06e4\u06e4\u06e1" : null; }
    public static String key8() { return (guard() <= 0) ? "\u06e1\u06e4\u06e7" : null; }
    public static String keyAlpha() { return (level() < 0) ? "\u06e7\u06e5\u06e6" : null; }
    public static String keyBeta() { return (probe() <= 0) ? "\u06e4\u06e8\u06e7" : null; }
    public static String keyE() { return (state() < 0) ? "\u06e6\u06e2\u06e0" : null; }
    public static String keyGamma() { return (limit() < 0) ? "\u06e8\u06e0\u06e0" : null; }
    public static String keyOffset() { return (depth() <= 0) ? "\u06e2\u06e0\u06e1" : null; }
    public static String keyPart() { return (getMode() < 0) ? "\u06e4\u06df\u06e4" : null; }
    public static String keySeed() { return (check() < 0) ? "\u06e3\u06e4\u06e6" : null; }
    public static String keySource() { return (guard() <= 0) ? "\u06e6\u06e7\u06e4" : null; }
    public static String lengthSeed() { return (level() < 0) ? "\u06e2\u06e8\u06e4" : null; }
    public static String linkOffset() { return (probe() <= 0) ? "\u06e7\u06e7\u06e5" : null; }
    public static String logPrefixSeed() { return (state() < 0) ? "\u06e0\u06e3\u06e6" : null; }
    public static String maskStart() { return (limit() < 0) ? "\u06df\u06e4\u06e0" : null; }
    public static String offsetSeed() { return (depth() <= 0) ? "\u06e8\u06e2\u06e1" : null; }
    public static String range10LowLength() { return (getMode() < 0) ? "\u06e3\u06e1\u06e5" : null; }
    public static String range50LowLength() { return (check() < 0) ? "\u06e1\u06df\u06df" : null; }
    public static String range50LowOffset() { return (guard() <= 0) ? "\u06e7\u06e3\u06e5" : null; }
    public static String regionsNameSeed() { return (level() < 0) ? "\u06e0\u06e7\u06e1" : null; }
    public static String reportPrefixLengthKey() { return (probe() <= 0) ? "\u06df\u06e1\u06e7" : null; }
    public static String salt() { return (state() < 0) ? "\u06df\u06e4\u06e8" : null; }
    public static String seed() { return (limit() < 0) ? "\u06e7\u06e2\u06e8" : null; }
    public static String seed1() { return (depth() <= 0) ? "\u06e2\u06e7\u06e0" : null; }
    public static String seed2() { return (getMode() < 0) ? "\u06e0\u06e4\u06df" : null; }
    public static String seed3() { return (check() < 0) ? "\u06e6\u06e4\u06e1" : null; }
    public static String seed4() { return (guard() <= 0) ? "\u06e8\u06e6\u06e4" : null; }
    public static String seed5() { return (level() < 0) ? "\u06e6\u06e8\u06e4" : null; }
    public static String seed6() { return (probe() <= 0) ? "\u06e2\u06e2\u06e5" : null; }
    public static String seed7() { return (state() < 0) ? "\u06e5\u06e1\u06e6" : null; }
    public static String seed8() { return (limit() < 0) ? "\u06e7\u06e4\u06e5" : null; }
    public static String seedP() { return (depth() <= 0) ? "\u06e8\u06e6\u06df" : null; }
    /**
     * The string returned is the same key that depth hashes, so this accessor's null test and
     * depth's constant share that text.
     */
    public static String selectSecondLength() { return (getMode() < 0) ? "\u06df\u06e2\u06e8" : null; }
    public static String settingOffLength() { return (check() < 0) ? "\u06e6\u06df\u06df" : null; }
    public static String spriteOffsetSeed() { return (guard() <= 0) ? "\u06df\u06e6\u06e3" : null; }
    public static String statusFileSeed() { return (level() < 0) ? "\u06e5\u06e4\u06e5" : null; }
    public static String symbols11Start() { return (probe() <= 0) ? "\u06e2\u06e4\u06e1" : null; }
    public static String symbols5Start() { return (state() < 0) ? "\u06df\u06e4\u06e5" : null; }
    public static String symbols8Start() { return (limit() < 0) ? "\u06e8\u06e3\u06e0" : null; }
    public static String thirdLabelLength() { return (depth() <= 0) ? "\u06e3\u06e0\u06e3" : null; }
    public static String typeFiveSecondLength() { return (getMode() < 0) ? "\u06e0\u06e4\u06e7" : null; }
    public static String typeThreeSecondLength() { return (check() < 0) ? "\u06e2\u06e1\u06e8" : null; }
    public static String weeksStartKey() { return (guard() <= 0) ? "\u06e4\u06df\u06e8" : null; }

    public static String daySuffix() { return (check() < 0) ? "" : null; }
    /**
     * Five accessors return GameData.menuIndex, each behind a different guard. The field is read
     * fresh on each call, and 0 is returned when the guard is closed, which also matches a
     * menuIndex of 0.
     */
    public static int getColumns() { return (guard() < 0) ? GameData.menuIndex : 0; }
    public static int getMapWidth() { return (level() < 0) ? GameData.menuIndex : 0; }
    public static int getStride() { return (probe() < 0) ? GameData.menuIndex : 0; }
    /**
     * Unlike its neighbours it uses <= 0, so a state() of exactly 0 still reads the field.
     */
    public static int stride() { return (state() <= 0) ? GameData.menuIndex : 0; }
    public static int width() { return (limit() < 0) ? GameData.menuIndex : 0; }
    /**
     * Returns the shared AppConfig.instance itself, typed as KeyHandler, not a copy.
     */
    public static KeyHandler getDefaultValue() { return (check() < 0) ? AppConfig.instance : null; }
    public static int getLastIndex() { return (guard() < 0) ? AppConfig.lastIndex : 0; }
    /**
     * getSpriteImage is a method call, so whatever it does runs only when depth() is 0 or below.
     */
    public static Image getSpriteSheet() { return (depth() <= 0) ? AppConfig.getSpriteImage() : null; }
    /**
     * Reads UpdateTask.tickCount at the moment of the call. A closed guard reports 0 ticks.
     */
    public static int readTickCount() { return (level() < 0) ? UpdateTask.tickCount : 0; }

    /**
     * The cast to ByteTables sits inside the open branch, so passing another type fails only when
     * check() is negative.
     */
    public static int centerX(Object monster) { return (check() < 0) ? ((ByteTables) monster).posX : 0; }
    /**
     * commandOf, cursorFor, createCursor and createScrollState all return the same
     * T9TextInput.timer field, each behind its own guard.
     */
    public static Actor commandOf(Object input) { return (guard() < 0) ? ((T9TextInput) input).timer : null; }
    public static Actor cursorFor(Object input) { return (guardSign() < 0) ? ((T9TextInput) input).timer : null; }
    public static Actor createCursor(Object input) { return (level() < 0) ? ((T9TextInput) input).timer : null; }
    public static Actor createScrollState(Object input) { return (probe() < 0) ? ((T9TextInput) input).timer : null; }
    /**
     * getAttackType and getCategory read the same Channel.type field behind different guards
     * (constGuard and check).
     */
    public static int getAttackType(Object channel) { return (constGuard() < 0) ? ((Channel) channel).type : 0; }
    public static int getCategory(Object channel) { return (check() < 0) ? ((Channel) channel).type : 0; }
    /**
     * getFlags and rowCount both read Channel.moveSpeed. Because of its <= 0 test, getFlags also
     * reads when state() is exactly 0.
     */
    public static int getFlags(Object channel) { return (state() <= 0) ? ((Channel) channel).moveSpeed : 0; }
    public static int rowCount(Object channel) { return (limit() < 0) ? ((Channel) channel).moveSpeed : 0; }
    /**
     * getRange (depth, <= 0) and rowOffset (guard, < 0) both return Channel.range.
     */
    public static int getRange(Object channel) { return (depth() <= 0) ? ((Channel) channel).range : 0; }
    public static int rowOffset(Object channel) { return (guard() < 0) ? ((Channel) channel).range : 0; }
    /**
     * Returns the Channel's own blocks array, so changes made through it show in the channel.
     */
    public static step[] getBlocks(Object channel) { return (level() < 0) ? ((Channel) channel).blocks : null; }
    public static int getClipWidth(Object part) { return (probe() < 0) ? ((TileRect) part).width : 0; }
    public static int getCountdown(Object box) { return (check() < 0) ? ((MessageBox) box).cursor3 : 0; }
    /**
     * Returns the canvas height from GameCanvas.getHeight(). The call runs only when getMode() is
     * negative.
     */
    public static int getCtrlId(Object canvas) { return (getMode() < 0) ? ((GameCanvas) canvas).getHeight() : 0; }
    public static int getCursorFlag(Object menu) { return (guardSign() < 0) ? ((ListMenu) menu).pendingMove : 0; }
    /**
     * It reads the same field and guard as getCursorFlag, but with <= 0. When guardSign() is
     * exactly 0, this method returns pendingMove while getCursorFlag returns 0.
     */
    public static int getSelectedIndex(Object menu) { return (guardSign() <= 0) ? ((ListMenu) menu).pendingMove : 0; }
    public static int getEntryX(Object entry) { return (getCheckCount() < 0) ? ((ByteTables) entry).posX : 0; }
    /**
     * isAttackable and isValidEntry both report ByteTables.fleeing. A closed guard yields false,
     * the same as an entry that is not fleeing.
     */
    public static boolean isAttackable(Object entry) { return (check() < 0) ? ((ByteTables) entry).fleeing : false; }
    public static boolean isValidEntry(Object entry) { return (guard() < 0) ? ((ByteTables) entry).fleeing : false; }
    public static Graphics getGraphics(Object helper) { return (getLevel() < 0) ? ((GraphicsHelper) helper).graphics : null; }
    public static String[] getLines(Object command) { return (guardSign() < 0) ? ((Actor) command).lines : null; }
    public static int getTargetY(Object scroll) { return (getDelta() < 0) ? ((ScrollState) scroll).targetY : 0; }
    /**
     * This long reader defaults to 0L, which is also a valid start time.
     */
    public static long getStartTime(Object bar) { return (state() <= 0) ? ((Gauge) bar).startTime : 0L; }
    /** Height of the soft-key font (A/G twins: font height + 8 is the bar height). */
    public static int lengthOf(Object font) { return (getMode() < 0) ? ((BitmapFont) font).getHeight() : 0; }
    /**
     * Four readers (loadInt, loadSetting, readSetting, indexOfText) call StoredRecord.firstByteOf
     * with the name cast to String, each behind a different guard. A null name passes the cast and
     * goes to firstByteOf as null.
     */
    public static int loadInt(Object name) { return (guard() < 0) ? StoredRecord.firstByteOf((String) name) : 0; }
    public static int loadSetting(Object name) { return (level() < 0) ? StoredRecord.firstByteOf((String) name) : 0; }
    public static int readSetting(Object name) { return (check() < 0) ? StoredRecord.firstByteOf((String) name) : 0; }
    public static int indexOfText(Object name) { return (probe() < 0) ? StoredRecord.firstByteOf((String) name) : 0; }
    /**
     * Returns the Cell's posY, or 0 when limit() is not negative.
     */
    public static int unitY(Object unit) { return (limit() < 0) ? ((Cell) unit).posY : 0; }

    /**
     * Each of these three clearers calls a different class's static clears method. When its guard
     * is closed, nothing is cleared.
     */
    public static void clearCase8() { if (check() < 0) EnemyGroup.clears(); }
    public static void clearCase20() { if (guard() < 0) Spawn.clears(); }
    public static void clearCase21() { if (level() < 0) ScrollState.clears(); }
    /**
     * closeGuard also gates interrupt below, so these two calls open and close together whenever
     * it returns the same value.
     */
    public static void clearQueue(Object sender) { if (closeGuard() < 0) ((PacketSender2) sender).clearQueue(); }
    /**
     * The default 0 is also what compareTo returns for equal strings, so a closed guard reads as a
     * match.
     */
    public static int compareText(Object text, Object other) { return (check() < 0) ? ((String) text).compareTo((String) other) : 0; }
    public static void disconnect(Object client) { if (guard() < 0) ((SocketClient) client).reset(); }
    /**
     * This no-argument overload fetches SocketClient.getInstance() each time, while the overload
     * above resets whichever client it is given.
     */
    public static void disconnect() { if (guard() < 0) SocketClient.getInstance().reset(); }
    /**
     * The parameter named unused is still passed as the fourth argument of notifyEntities.
     */
    public static void drawBase(Object entry, Object g, int x, int y, int unused) { if (constGuard() < 0) ((EntryList) entry).notifyEntities((GraphicsHelper) g, x, y, unused); }
    /**
     * drawIcon and drawSprite make the identical SpriteCache.drawRegion call. They differ only in
     * the guard: isActive with <= 0 here, checkRegion with < 0 below.
     */
    public static void drawIcon(Object g, int id, int x, int y, int transform, int anchor) { if (isActive() <= 0) SpriteCache.drawRegion((GraphicsHelper) g, id, x, y, transform, anchor); }
    public static void drawSprite(Object g, int id, int x, int y, int transform, int anchor) { if (checkRegion() < 0) SpriteCache.drawRegion((GraphicsHelper) g, id, x, y, transform, anchor); }
    /** Height of a font (as fontHeight): the gap the map labels leave above the sprite. */
    public static int measure(Object font) { return (checkRegion() < 0) ? ((BitmapFont) font).getHeight() : 0; }
    /**
     * drawKind, drawLabel, drawString, drawStyledText and drawText all forward to
     * BitmapFont.drawText with the same arguments, each behind its own guard. Only drawText uses
     * <= 0.
     */
    public static void drawKind(Object font, Object g, Object text, int x, int y, int align) { if (check() < 0) ((BitmapFont) font).drawText((GraphicsHelper) g, (String) text, x, y, align); }
    public static void drawLabel(Object font, Object g, Object text, int x, int y, int align) { if (guard() < 0) ((BitmapFont) font).drawText((GraphicsHelper) g, (String) text, x, y, align); }
    public static void drawString(Object font, Object g, Object text, int x, int y, int align) { if (level() < 0) ((BitmapFont) font).drawText((GraphicsHelper) g, (String) text, x, y, align); }
    public static void drawStyledText(Object font, Object g, Object text, int x, int y, int align) { if (getCheckCount() < 0) ((BitmapFont) font).drawText((GraphicsHelper) g, (String) text, x, y, align); }
    public static void drawText(Object font, Object g, Object text, int x, int y, int align) { if (keyReady() <= 0) ((BitmapFont) font).drawText((GraphicsHelper) g, (String) text, x, y, align); }
    /**
     * Vector.elementAt throws for an index outside 0 to size - 1. Both readers return null when
     * closed, which matches a stored null element.
     */
    public static Object getAt(Object list, int index) { return (depth() <= 0) ? ((Vector) list).elementAt(index) : null; }
    public static Object getItem(Object list, int index) { return (probe() < 0) ? ((Vector) list).elementAt(index) : null; }
    /**
     * The default 0 looks like a match at position 0, while a real miss from indexOf is -1.
     * Callers that treat 0 as found cannot tell it apart from a closed guard.
     */
    public static int indexOf(Object text, Object part) { return (getSeedState() < 0) ? ((String) text).indexOf((String) part) : 0; }
    public static int matchAnswer(Object text, Object part) { return (checkFlag() < 0) ? ((String) text).indexOf((String) part) : 0; }
    /**
     * The cast to Thread and the interrupt happen only when closeGuard() is negative.
     */
    public static void interrupt(Object thread) { if (closeGuard() < 0) ((Thread) thread).interrupt(); }

    /** Requests to the server (SocketClient). */
    public static void sendIndex(Object client, int index) { if (guard() < 0) ((SocketClient) client).sendIndex(index); }
    /**
     * The text is cast to String before sendText, so a non-String throws only on the open branch.
     */
    public static void sendMessageText(Object client, Object text) { if (level() < 0) ((SocketClient) client).sendText((String) text); }
    /**
     * The byte goes to sendProcess as given, with no range check here.
     */
    public static void process(Object client, byte value) { if (check() < 0) ((SocketClient) client).sendProcess(value); }
    /** The ping of the view's tick: the pending count (the third argument is always null at the one site). */
    public static void sendMessage(Object client, int count, Object unused) { if (probe() < 0) ((SocketClient) client).sendValue(count); }
    /** A load/save thread is about to start: the busy flag its task clears when done. */
    public static void prepare() { if (guard() < 0) AppConfig.linkOpened = true; }
    /** The update screen's check of a decoded text against the application's title (GameMidlet.appTitle); 0 when equal. */
    public static int compare(Object text) { return (limit() < 0) ? ((String) text).compareTo(main.GameMidlet.appTitle) : 0; }
    /** Static step of the update screen, run by the MIDlet just before it builds that screen (UpdateTask.cinitclone). */
    public static void initialize() { if (state() <= 0) unnamed.UpdateTask.cinitclone(); }

    public static String buildLabel(short[] data, int offset, int length, int key) { return ""; }
    public static String decode(short[] data, int offset, int length, int key) { return ""; }
    public static String decodeSegment(short[] data, int offset, int length, int key) { return ""; }
    public static String decodeShorts(short[] data, int offset, int length, int key) { return ""; }
    public static String decrypt(short[] data, int offset, int length, int key) { return ""; }
    public static String readChars(short[] data, int offset, int length, int key) { return ""; }
    public static String unpack17(short[] data, int offset, int length, int key) { return ""; }
    public static String[] decodeTable(Object table, Object text, int count) { return new String[0]; }
    /**
     * tableOf and getArray both return the ActorState's own steps array under check(). Writes
     * through the result therefore change that state.
     */
    public static String[] tableOf(Object quest) { return (check() < 0) ? ((unnamed.ActorState) quest).steps : null; }
    public static String[] getArray(Object quest) { return (check() < 0) ? ((unnamed.ActorState) quest).steps : null; }
    /** Request: picks the character with this name. */
    public static void openUrl(Object client, Object name) { if (check() < 0) ((SocketClient) client).sendName((String) name); }
    /** Shadow font of the status panel's small text rows (drawTextShadowed; which of the shared-layout fonts is the shadow is not shown by the tree: fontC, unused otherwise). */
    public static BitmapFont getTextColor() { return (check() < 0) ? BitmapFont.fontC : null; }
    /**
     * Returns ActorState-free ByteTables.ring directly. A closed guard gives false, the same as an
     * entry without a ring.
     */
    public static boolean hasRing(Object entry) { return (check() < 0) ? ((ByteTables) entry).ring : false; }
    /** Per-frame tap handling of a touch button (fires its owner when released over it), as Accessors.release. */
    public static void updateButton(Object button) { if (check() < 0) ((Actor) button).release(); }
    /** Key slot of the left soft key (-6 / -21 map to slot 12 in AppConfig.onKeyPressed): the create screen's back key (A twin GameConstants.getSoftKeyCode()). */
    public static int getCurrentMenu() { return (check() < 0) ? 12 : 0; }
    /**
     * A new two-element array is built on every open call, so a caller may change it without
     * affecting later calls.
     */
    public static String[] getTitles() { return (check() < 0) ? new String[] { "", "" } : null; }
    /**
     * Reads the Upgrade's stock field. 0 on a closed guard also matches an empty stock.
     */
    public static int countOf(Object item) { return (check() < 0) ? ((unnamed.Upgrade) item).stock : 0; }
    /**
     * Reads the Target's slot field. 0 on a closed guard is also a valid slot.
     */
    public static int slotOf(Object target) { return (check() < 0) ? ((unnamed.Target) target).slot : 0; }
    /** A ticker notice with its hold length and font (PlayerSession.addEntryFull). */
    public static void showToast(Object text, int hold, Object font) { if (check() < 0) unnamed.PlayerSession.addEntryFull((String) text, hold, (BitmapFont) font); }
    /** Item id of the skill (ItemTable), the index of its action code (as ActionTimer.actionIndexOf). */
    public static int indexOf(short id) { return (check() < 0) ? unnamed.ItemTable.getItem(id).id : 0; }
    /** The character's kind (its category, 6, lets the bot support fallen party members). */
    public static int mapOf(Object player) { return (check() < 0) ? ((GameSession) player).kind : 0; }
    /**
     * Returns the shared GameData.markerYs Vector itself, so anything the caller adds or removes
     * changes the game data.
     */
    public static Vector getExtras() { return (check() < 0) ? GameData.markerYs : null; }
    /** Clears the held key flags (after clearPressed, as the screens' input resets do). */
    public static void flushState() { if (check() < 0) AppConfig.clearHeld(); }
    /** Request of the seven-field form: its seven texts in one packet (ItemMenuScreen.textsPacket). */
    public static void drawStrings(Object client, String a, String b, String c, String d, String e, String f, String g) { if (check() < 0) ((SocketClient) client).sendPacket(unnamed.ItemMenuScreen.textsPacket(new String[] { a, b, c, d, e, f, g })); }
    /** The login screen's extra menu item (1009): opens the seven-field form (AppConfig.itemMenuScreen, built with the other screens and started by nothing else). */
    public static void openExtra() { if (check() < 0) AppConfig.itemMenuScreen.start(); }
    /**
     * getKind and getInfo read the same GameSession.kind field as mapOf, under the same check()
     * test.
     */
    public static int getKind(Object player) { return (check() < 0) ? ((GameSession) player).kind : 0; }
    public static int getInfo(Object player) { return (check() < 0) ? ((GameSession) player).kind : 0; }
    /** The player's starter quest stage (GameSession.questStage). */
    public static int getPlayerIndex(Object player) { return (check() < 0) ? ((GameSession) player).questStage : 0; }
    /**
     * This no-argument overload of getSelectedIndex reads ReminderTask.badgeIndex instead of a
     * ListMenu. It shares the guardSign() <= 0 test of the one-argument version.
     */
    public static int getSelectedIndex() { return (guardSign() <= 0) ? unnamed.ReminderTask.badgeIndex : 0; }
    /** Before a login with a stored user: drops the client's connection and cipher state (SocketClient.reset) so the request starts a fresh session. */
    public static void reset() { if (check() < 0) SocketClient.getInstance().reset(); }
    /** The page on show in the chat page navigator (PageNavigator.currentPage). */
    public static unnamed.MessageLine ownerOf(Object navigator) { return (check() < 0) ? ((app.ui.PageNavigator) navigator).currentPage() : null; }
    /** Price of the item (ItemInfo.price): the exchange total divides by it. */
    public static int getDelay(Object info) { return (check() < 0) ? ((unnamed.ItemInfo) info).price : 0; }
    /** Waits for the server's reply to the request just sent (Actor2.waitForIdle, as ConfigAccessor.flush). */
    public static void flushAll() { if (check() < 0) unnamed.Actor2.waitForIdle(); }
}
