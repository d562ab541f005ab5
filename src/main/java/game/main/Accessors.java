/*
 * Static helpers that each compute a guard integer by XORing a fixed constant with
 * RuntimeGuards.hashOf of a short fixed string, then test its sign. When the test passes they read
 * a static or instance field, call a library or game method, or return a fixed string; when it
 * fails they return 0, false or null, or do nothing. Targets arrive as Object and are cast only
 * inside the passing branch, so a wrong type or null surfaces as an exception only when the guard
 * passes. Many methods are aliases that read the same field or make the same call. Most test
 * unnamedGuard() for a negative value, while a few use another guard or a "<= 0" test.
 */
package game.main;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import app.ui.EntryList;
import app.ui.GameData;
import app.ui.ItemList;
import app.ui.PageNavigator;

import lib.ConstantAccessors2;

import main.AppConfig;
import main.GameLauncher;
import main.GameMidlet;

import unnamed.CanvasScreen;
import unnamed.Entry;
import unnamed.Entry2;
import unnamed.GameScreen2;
import unnamed.GameSession;
import unnamed.Gauge;
import unnamed.GraphicsHelper;
import unnamed.LayoutConstants;
import unnamed.MapScroller;
import unnamed.MenuPainter;
import unnamed.MenuScreen2;
import unnamed.MessageLine;
import unnamed.Profile;
import unnamed.RuntimeGuards;
import unnamed.SessionState;
import unnamed.SocketClient;
import unnamed.Spawn;
import unnamed.TrigMath;
import unnamed.ItemInfo;

/**
 * Static accessors that read a field or call a member only when a guard check
 * passes, and otherwise return a default value.
 */
public class Accessors {
	private static final short[] shortKeys = new short[] {
			0xb80, 0x3d7 };
	public static int sharedCounter;

	/**
	 * Unlike most members, the guard comes from ConstantAccessors2.check() and the test is "<= 0",
	 * so a zero guard also reads barWidth. getRange reads width through Gauge.getWidth() under a
	 * different guard.
	 */
	public static int widthOf(Object targetObj) {
		return ConstantAccessors2.check() <= 0 ? ((Gauge) targetObj).barWidth
				: 0;
	}

	/**
	 * The test is "<= 0" rather than the "< 0" used by size and the other stream helpers. When it
	 * fails no bytes are written, so the stream stays eight bytes shorter than a caller writing a
	 * long would expect. IOException from writeLong propagates unchanged.
	 */
	public static void writeLongTo(Object stream, long value) throws IOException {
		if (unnamedGuard() <= 0) {
			((DataOutputStream) stream).writeLong(value);
		}
	}

	/**
	 * The guard is GameLauncher.check() with a "<= 0" test. It reads the client's count field
	 * directly; a null client throws NullPointerException only when the guard passes.
	 */
	public static int counterOf(Object targetObj) {
		return GameLauncher.check() <= 0 ? ((SocketClient) targetObj).count
				: 0;
	}

	/**
	 * Returns one fixed three-character string or null. A caller that hashes the result receives
	 * null whenever the guard is zero or positive.
	 */
	public static String keyE5E6E6() {
		return unnamedGuard() < 0 ? "\u06e5\u06e6\u06e6"
				: null;
	}

	/**
	 * The result matches size, count, countLines, getCount and sumOf, which make the same guarded
	 * Vector.size() call.
	 */
	public static int sizeOf(Object vector) {
		return unnamedGuard() < 0 ? ((Vector) vector).size()
				: 0;
	}

	/** Decodes {@code length} shorts starting at {@code offset}, each XORed with {@code key}. */
	public static String decode(short[] data, int offset, int length, int key) {
		// The array is sized to length, so a length of 0 yields the empty string and a negative
		// length throws NegativeArraySizeException.
		char[] chars = new char[length];
		// Reads data[offset] through data[offset + length - 1]. Any index past the end throws
		// ArrayIndexOutOfBoundsException before a string is built. There is no guard test here.
		for (int index = 0; index < length; index++) {
			// The XOR is done in int after sign extension of the short, and the cast to char keeps
			// only the low 16 bits. For example, an element 0x0043 with key 0x0002 gives 0x0041,
			// 'A', and a key of 0x10002 gives the same 'A'.
			chars[index] = (char) (char) (data[offset + index] ^ key);
		}
		return new String(chars);
	}

	/**
	 * Recomputed on every call with no caching, so each accessor below pays one hashOf call per
	 * use.
	 */
	public static int unnamedGuard() {
		return 0xffe53e76 ^ RuntimeGuards.hashOf("\u06e6\u06e4\u06e7");
	}

	/**
	 * Same pattern as keyE5E6E6: a fixed three-character string while the guard is negative,
	 * otherwise null.
	 */
	public static String keyE8E5DF() {
		return unnamedGuard() < 0 ? "\u06e8\u06e5\u06df"
				: null;
	}

    // ---- Guards: each is a constant XOR the hash of a key; its call sites take the real path when it is negative. ----
    public static int accessGuard() { return 0xffe53940 ^ RuntimeGuards.hashOf("\u06e6\u06df\u06e1"); }
    /**
     * Hashes the same string that getKeyF returns.
     */
    public static int accessorsGuard() { return 0xffe54dda ^ RuntimeGuards.hashOf("\u06e5\u06e8\u06e1"); }
    /**
     * This is a separate method from ConstantAccessors2.check() and GameLauncher.check(), which
     * widthOf and counterOf use.
     */
    public static int check() { return 0xffe54725 ^ RuntimeGuards.hashOf("\u06e3\u06e6\u06e6"); }
    public static int checkInt() { return 0xffe54425 ^ RuntimeGuards.hashOf("\u06e4\u06e3\u06e7"); }
    public static int checkState() { return 0xffe54985 ^ RuntimeGuards.hashOf("\u06e4\u06e2\u06e5"); }
    public static int getFlag() { return 0xffe53862 ^ RuntimeGuards.hashOf("\u06e7\u06e5\u06e6"); }
    /**
     * This is the guard that entriesOf and nameOf test, instead of unnamedGuard().
     */
    public static int guard() { return 0xffe54485 ^ RuntimeGuards.hashOf("\u06e4\u06e4\u06e6"); }
    public static int guard17() { return 0xffe53c45 ^ RuntimeGuards.hashOf("\u06e7\u06e0\u06e5"); }
    /**
     * guardLevel and guardXor hash the same string. Their constants share every bit above bit 11,
     * so the sign bit of the two results always matches, and guardLevel() < 0 exactly when
     * guardXor() < 0.
     */
    public static int guardLevel() { return 0xffe53232 ^ RuntimeGuards.hashOf("\u06e7\u06e4\u06e6"); }
    public static int guardSign() { return 0xffe5524e ^ RuntimeGuards.hashOf("\u06e0\u06e5\u06e0"); }
    public static int guardStatus() { return 0xffe53620 ^ RuntimeGuards.hashOf("\u06e6\u06e0\u06df"); }
    public static int guardValue() { return 0xffe55a8b ^ RuntimeGuards.hashOf("\u06e0\u06e1\u06e1"); }
    public static int guardXor() { return 0xffe53414 ^ RuntimeGuards.hashOf("\u06e7\u06e4\u06e6"); }
    /**
     * This no-argument isActive is a guard. The one-argument overload further down reads a
     * client's connection flag, and Java picks between them by argument count.
     */
    public static int isActive() { return 0xffe53526 ^ RuntimeGuards.hashOf("\u06e8\u06e5\u06e1"); }
    public static int level() { return 0xffe54f60 ^ RuntimeGuards.hashOf("\u06e3\u06e1\u06e5"); }
    public static int state() { return 0xffe55402 ^ RuntimeGuards.hashOf("\u06df\u06e2\u06df"); }
    public static int stateFlag() { return 0xffe53c63 ^ RuntimeGuards.hashOf("\u06e6\u06e6\u06e6"); }

    // ---- Keys and seeds: each is hashed by its caller and XORed into a decode offset, length or key. ----
    public static String choiceKeyOffset() { return (unnamedGuard() < 0) ? "\u06df\u06e7\u06df" : null; }
    /**
     * Each key method returns a fixed two- or three-character string only while unnamedGuard() is
     * negative, and null otherwise.
     */
    public static String choiceOneOffset() { return (unnamedGuard() < 0) ? "\u06e8\u06df\u06e3" : null; }
    public static String confirmFirstOffset() { return (unnamedGuard() < 0) ? "\u06e3\u06e2\u06e8" : null; }
    public static String confirmMidOffset() { return (unnamedGuard() < 0) ? "\u06df\u06e0\u06e1" : null; }
    public static String continueLabelOffset() { return (unnamedGuard() < 0) ? "\u06e2\u06e8" : null; }
    public static String extraLanguageTwoLength() { return (unnamedGuard() < 0) ? "\u06e7\u06e5" : null; }
    public static String fieldSeparatorStart() { return (unnamedGuard() < 0) ? "\u06e7\u06e1\u06e6" : null; }
    public static String firstAccountNameMask() { return (unnamedGuard() < 0) ? "\u06e1\u06e1\u06e1" : null; }
    public static String getKeyB() { return (unnamedGuard() < 0) ? "\u06e5\u06e0\u06df" : null; }
    public static String getKeyF() { return (unnamedGuard() < 0) ? "\u06e5\u06e8\u06e1" : null; }
    public static String getSlotH() { return (unnamedGuard() < 0) ? "\u06e7\u06e2\u06e0" : null; }
    public static String getSlots() { return (unnamedGuard() < 0) ? "\u06e8\u06e0\u06e1" : null; }
    /**
     * Returns the same string as key2, so both hash to the same value wherever a caller uses them.
     */
    public static String item41LengthKey() { return (unnamedGuard() < 0) ? "\u06e5\u06e6\u06e5" : null; }
    public static String key1() { return (unnamedGuard() < 0) ? "\u06e4\u06e6\u06e1" : null; }
    public static String key108() { return (unnamedGuard() < 0) ? "\u06e8\u06df\u06e4" : null; }
    public static String key126() { return (unnamedGuard() < 0) ? "\u06e8\u06e0" : null; }
    public static String key15() { return (unnamedGuard() < 0) ? "\u06e2\u06e6\u06df" : null; }
    /**
     * Identical in result to item41LengthKey.
     */
    public static String key2() { return (unnamedGuard() < 0) ? "\u06e5\u06e6\u06e5" : null; }
    public static String key22() { return (unnamedGuard() < 0) ? "\u06e7\u06e5\u06e1" : null; }
    public static String key28() { return (unnamedGuard() < 0) ? "\u06e1\u06e0\u06e3" : null; }
    public static String key3() { return (unnamedGuard() < 0) ? "\u06e2\u06e1\u06e5" : null; }
    public static String keyA() { return (unnamedGuard() < 0) ? "\u06e2\u06e1\u06e1" : null; }
    public static String keyAlpha() { return (unnamedGuard() < 0) ? "\u06e0\u06e0\u06e5" : null; }
    public static String keyBeta() { return (unnamedGuard() < 0) ? "\u06e5\u06e0\u06e3" : null; }
    public static String keyD() { return (unnamedGuard() < 0) ? "\u06e7\u06e0" : null; }
    public static String keyGamma() { return (unnamedGuard() < 0) ? "\u06e6\u06e1\u06df" : null; }
    public static String keyOffset() { return (unnamedGuard() < 0) ? "\u06e1\u06e4\u06e2" : null; }
    public static String lengthSeed() { return (unnamedGuard() < 0) ? "\u06e7\u06e7\u06e1" : null; }
    public static String letters0Start() { return (unnamedGuard() < 0) ? "\u06e3\u06e3\u06df" : null; }
    public static String logPrefixOffset() { return (unnamedGuard() < 0) ? "\u06e6\u06e1\u06e8" : null; }
    public static String nameIndex() { return (unnamedGuard() < 0) ? "\u06e0\u06e4\u06e3" : null; }
    public static String nextId() { return (unnamedGuard() < 0) ? "\u06e3\u06e0\u06e8" : null; }
    /**
     * Returns the same string as reportSeparatorSeedKey.
     */
    public static String ninthEntryKey() { return (unnamedGuard() < 0) ? "\u06df\u06e4" : null; }
    public static String offsetSeed() { return (unnamedGuard() < 0) ? "\u06e0\u06e8" : null; }
    public static String range10HeadKey() { return (unnamedGuard() < 0) ? "\u06e3\u06e6" : null; }
    public static String recordSaveKeyMask() { return (unnamedGuard() < 0) ? "\u06e6\u06e0\u06e6" : null; }
    public static String reportSeparatorOffsetKey() { return (unnamedGuard() < 0) ? "\u06e4\u06e1\u06e0" : null; }
    /**
     * Identical in result to ninthEntryKey.
     */
    public static String reportSeparatorSeedKey() { return (unnamedGuard() < 0) ? "\u06df\u06e4" : null; }
    public static String seed() { return (unnamedGuard() < 0) ? "\u06e6\u06e7" : null; }
    public static String seed1() { return (unnamedGuard() < 0) ? "\u06e1\u06e0" : null; }
    public static String seed10() { return (unnamedGuard() < 0) ? "\u06e8\u06e8\u06e0" : null; }
    public static String seed11() { return (unnamedGuard() < 0) ? "\u06e8\u06e6\u06e4" : null; }
    public static String seed2() { return (unnamedGuard() < 0) ? "\u06e7\u06e1\u06e2" : null; }
    public static String seed3() { return (unnamedGuard() < 0) ? "\u06e4\u06e1\u06e6" : null; }
    public static String seed4() { return (unnamedGuard() < 0) ? "\u06e7\u06df\u06e0" : null; }
    public static String seed5() { return (unnamedGuard() < 0) ? "\u06e6\u06e2\u06e4" : null; }
    public static String seed6() { return (unnamedGuard() < 0) ? "\u06df\u06e2" : null; }
    public static String seed7() { return (unnamedGuard() < 0) ? "\u06e2\u06e5\u06e0" : null; }
    public static String seed8() { return (unnamedGuard() < 0) ? "\u06e0\u06e8\u06e8" : null; }
    public static String seed9() { return (unnamedGuard() < 0) ? "\u06e7\u06e7\u06e8" : null; }
    public static String seedD() { return (unnamedGuard() < 0) ? "\u06e7\u06e1\u06e5" : null; }
    public static String seventhEntryKey() { return (unnamedGuard() < 0) ? "\u06e3\u06e0\u06e1" : null; }
    public static String soundDefaultOffset() { return (unnamedGuard() < 0) ? "\u06e8\u06e0\u06e3" : null; }
    public static String symbols2Start() { return (unnamedGuard() < 0) ? "\u06e8\u06e7" : null; }
    public static String symbols2Xor() { return (unnamedGuard() < 0) ? "\u06e6\u06e5" : null; }
    public static String toggleKeyLength() { return (unnamedGuard() < 0) ? "\u06e1\u06e3" : null; }
    public static String toggleLogMask() { return (unnamedGuard() < 0) ? "\u06e1\u06e1\u06e3" : null; }
    public static String typeFiveFourthStart() { return (unnamedGuard() < 0) ? "\u06e6\u06e3" : null; }
    public static String typeOneThirdStart() { return (unnamedGuard() < 0) ? "\u06e4\u06e6" : null; }
    public static String typeThreePrefixStart() { return (unnamedGuard() < 0) ? "\u06e7\u06e6\u06e2" : null; }
    public static String writePrefixOffset() { return (unnamedGuard() < 0) ? "\u06e4\u06e2\u06e8" : null; }

    // ---- Decoders this class does not have: they give the empty text. ----
    public static String decodeChars(short[] data, int offset, int length, int key) { return ""; }
    /**
     * Like decodeChars, these ignore all four arguments and have no guard test or bounds checks.
     * Any offset or length, including ones outside the array, gives the empty string.
     */
    public static String decodeSlice(short[] data, int offset, int length, int key) { return ""; }
    public static String unpack15(short[] data, int offset, int length, int key) { return ""; }

    // ---- Hidden label texts that no built member holds: the empty text. ----
    public static String controlsText() { return (unnamedGuard() < 0) ? "" : null; }
    /**
     * These return the empty string only while the guard is negative; otherwise the caller
     * receives null.
     */
    public static String transferPrompt() { return (unnamedGuard() < 0) ? "" : null; }
    public static String shortPasswordLabel() { return (unnamedGuard() < 0) ? "" : null; }
    public static String turnOnLabel() { return (unnamedGuard() < 0) ? "" : null; }

    // ---- Static fields ----
    public static int getCameraX() { return (unnamedGuard() < 0) ? GameData.scrollX : 0; }
    /**
     * Reads AppConfig.countdown as it stands at the call; nothing here changes it.
     */
    public static int getCountdown() { return (unnamedGuard() < 0) ? AppConfig.countdown : 0; }
    /**
     * Reads AppConfig.paused. When the guard fails it returns false, which is indistinguishable
     * from an unpaused state.
     */
    public static boolean isBlinkPaused() { return (unnamedGuard() < 0) ? AppConfig.paused : false; }
    /** The current map id; bots and tasks compare their own map with it. */
    public static int currentId() { return (unnamedGuard() < 0) ? GameData.effectLevel : 0; }
    /**
     * currentScreen, getActiveId, getCode, getCommandId, getCurrentSlot, getMapId and
     * getSlotsCount all read GameData.effectLevel just as currentId does. These eight methods
     * therefore always agree, and they all return 0 together when the guard fails.
     */
    public static int currentScreen() { return (unnamedGuard() < 0) ? GameData.effectLevel : 0; }
    public static int getActiveId() { return (unnamedGuard() < 0) ? GameData.effectLevel : 0; }
    public static int getCode() { return (unnamedGuard() < 0) ? GameData.effectLevel : 0; }
    public static int getCommandId() { return (unnamedGuard() < 0) ? GameData.effectLevel : 0; }
    public static int getCurrentSlot() { return (unnamedGuard() < 0) ? GameData.effectLevel : 0; }
    public static int getMapId() { return (unnamedGuard() < 0) ? GameData.effectLevel : 0; }
    public static int getSlotsCount() { return (unnamedGuard() < 0) ? GameData.effectLevel : 0; }
    /**
     * The four row accessors, currentTick, getRowIndex, nextRow and nextRowIndex, read
     * GameScreen2.rowIndex without changing it.
     */
    public static int currentTick() { return (unnamedGuard() < 0) ? GameScreen2.rowIndex : 0; }
    public static int getRowIndex() { return (unnamedGuard() < 0) ? GameScreen2.rowIndex : 0; }
    public static int nextRow() { return (unnamedGuard() < 0) ? GameScreen2.rowIndex : 0; }
    public static int nextRowIndex() { return (unnamedGuard() < 0) ? GameScreen2.rowIndex : 0; }
    /**
     * Reads GameScreen2.frameCounter and does not increment it.
     */
    public static int frameCounter() { return (unnamedGuard() < 0) ? GameScreen2.frameCounter : 0; }
    /**
     * Reads LayoutConstants.buttonHeight; 0 when the guard fails.
     */
    public static int defaultHeight() { return (unnamedGuard() < 0) ? LayoutConstants.buttonHeight : 0; }
    /**
     * Reads MenuPainter.lineHeight; 0 when the guard fails.
     */
    public static int getTopOffset() { return (unnamedGuard() < 0) ? MenuPainter.lineHeight : 0; }
    /**
     * Reads MenuScreen2.stateCode, the same field that savedPassword and nextString return.
     */
    public static String getSettingsName() { return (unnamedGuard() < 0) ? MenuScreen2.stateCode : null; }
    /**
     * getScreenMode and sceneState both return GameMidlet.mode.
     */
    public static int getScreenMode() { return (unnamedGuard() < 0) ? GameMidlet.mode : 0; }
    public static int sceneState() { return (unnamedGuard() < 0) ? GameMidlet.mode : 0; }
    /**
     * Reads CanvasScreen.lineHeight. This field is distinct from MenuPainter.lineHeight, which
     * getTopOffset returns.
     */
    public static int getFooterHeight() { return (unnamedGuard() < 0) ? CanvasScreen.lineHeight : 0; }

    // ---- Instance fields ----
    public static boolean isConnected(Object client) { return (unnamedGuard() < 0) ? ((SocketClient) client).isConnected : false; }
    /**
     * Same field and guard as isConnected(Object); only the name differs.
     */
    public static boolean isActive(Object client) { return (unnamedGuard() < 0) ? ((SocketClient) client).isConnected : false; }
    /**
     * Returns the client's own dos field, so anything written to it goes straight to that client's
     * stream.
     */
    public static DataOutputStream outputOf(Object client) { return (unnamedGuard() < 0) ? ((SocketClient) client).dos : null; }
    /**
     * A non-Entry2 argument throws ClassCastException, but only when the guard passes.
     */
    public static String textOf(Object entry) { return (unnamedGuard() < 0) ? ((Entry2) entry).text : null; }
    /**
     * Returns the profile's array itself, so changes made through it are seen by the profile.
     */
    public static byte[][] getFrameSequences(Object profile) { return (unnamedGuard() < 0) ? ((Profile) profile).frameSequences : null; }
    /**
     * Returns the list's entries field from EntryList.
     */
    public static ItemList getEntries(Object list) { return (unnamedGuard() < 0) ? ((EntryList) list).entries : null; }
    /**
     * xOf, getX and getItemX are three names for GameSession.posX, as are getOffset and getTileX
     * further down.
     */
    public static int xOf(Object actor) { return (unnamedGuard() < 0) ? ((GameSession) actor).posX : 0; }
    public static int getX(Object actor) { return (unnamedGuard() < 0) ? ((GameSession) actor).posX : 0; }
    public static int getItemX(Object actor) { return (unnamedGuard() < 0) ? ((GameSession) actor).posX : 0; }
    /**
     * Returns the actor's stored target field as it stands; no search is made here.
     */
    public static GameSession findNearest(Object actor) { return (unnamedGuard() < 0) ? ((GameSession) actor).target : null; }
    /**
     * getChar, getOwner and itemOf all return Entry.target.
     */
    public static GameSession getChar(Object entry) { return (unnamedGuard() < 0) ? ((Entry) entry).target : null; }
    public static GameSession getOwner(Object entry) { return (unnamedGuard() < 0) ? ((Entry) entry).target : null; }
    public static GameSession itemOf(Object entry) { return (unnamedGuard() < 0) ? ((Entry) entry).target : null; }
    /** The spawn's lifetime in seconds; delay holds the second it started. */
    public static int countOf(Object spawn) { return (unnamedGuard() < 0) ? ((Spawn) spawn).count : 0; }
    /**
     * getCooldown and getDuration return the same Spawn.count field as countOf.
     */
    public static int getCooldown(Object spawn) { return (unnamedGuard() < 0) ? ((Spawn) spawn).count : 0; }
    public static int getDuration(Object spawn) { return (unnamedGuard() < 0) ? ((Spawn) spawn).count : 0; }
    public static int getRange(Object skill) { return (unnamedGuard() < 0) ? ((Gauge) skill).getWidth() : 0; }
    /**
     * Calls Gauge.getWidth(), unlike widthOf, which reads the barWidth field under another guard.
     */
    public static int getRangeX(Object skill) { return (unnamedGuard() < 0) ? ((Gauge) skill).getWidth() : 0; }

    // ---- Calls ----
    public static int size(Object vector) { return (unnamedGuard() < 0) ? ((Vector) vector).size() : 0; }
    /**
     * count, countLines, getCount and sumOf each return the element count from Vector.size(), not
     * a total of the element values.
     */
    public static int count(Object vector) { return (unnamedGuard() < 0) ? ((Vector) vector).size() : 0; }
    public static int countLines(Object vector) { return (unnamedGuard() < 0) ? ((Vector) vector).size() : 0; }
    public static int getCount(Object vector) { return (unnamedGuard() < 0) ? ((Vector) vector).size() : 0; }
    public static int sumOf(Object vector) { return (unnamedGuard() < 0) ? ((Vector) vector).size() : 0; }
    /**
     * get, getAt, getItem and elementAt call Vector.elementAt. An index outside 0..size()-1 throws
     * ArrayIndexOutOfBoundsException when the guard passes.
     */
    public static Object get(Object vector, int index) { return (unnamedGuard() < 0) ? ((Vector) vector).elementAt(index) : null; }
    public static Object getAt(Object vector, int index) { return (unnamedGuard() < 0) ? ((Vector) vector).elementAt(index) : null; }
    public static Object getItem(Object vector, int index) { return (unnamedGuard() < 0) ? ((Vector) vector).elementAt(index) : null; }
    public static Object elementAt(Object vector, int index) { return (unnamedGuard() < 0) ? ((Vector) vector).elementAt(index) : null; }
    /**
     * Hashtable.put rejects a null key or value with NullPointerException. Any previous value for
     * the key is replaced, and the return value is dropped.
     */
    public static void put(Object cache, Object key, Object value) { if (unnamedGuard() < 0) ((Hashtable) cache).put(key, value); }
    /**
     * Alias of put.
     */
    public static void putEntry(Object cache, Object key, Object value) { if (unnamedGuard() < 0) ((Hashtable) cache).put(key, value); }
    /**
     * Removes the key's mapping; the removed value is not returned.
     */
    public static void remove(Object cache, Object key) { if (unnamedGuard() < 0) ((Hashtable) cache).remove(key); }
    /**
     * readShort consumes two bytes, high byte first, and throws EOFException at the end of the
     * stream. When the guard fails nothing is read and the position does not move.
     */
    public static short readIndex(Object stream) throws IOException { return (unnamedGuard() < 0) ? ((DataInputStream) stream).readShort() : 0; }
    /**
     * Same guarded two-byte read as readIndex.
     */
    public static short readCount(Object stream) throws IOException { return (unnamedGuard() < 0) ? ((DataInputStream) stream).readShort() : 0; }
    /**
     * deltaX is passed first and deltaY second, and this order must match TrigMath.atan2Angle.
     */
    public static int angleOf(int deltaX, int deltaY) { return (unnamedGuard() < 0) ? TrigMath.atan2Angle(deltaX, deltaY) : 0; }
    /**
     * Passes both end points through in the given order to GraphicsHelper.drawLine4.
     */
    public static void drawLine(Object graphics, int x1, int y1, int x2, int y2) { if (unnamedGuard() < 0) ((GraphicsHelper) graphics).drawLine4(x1, y1, x2, y2); }
    /**
     * Passes x, y, width and height to GraphicsHelper.drawRect3.
     */
    public static void drawBorder(Object graphics, int x, int y, int width, int height) { if (unnamedGuard() < 0) ((GraphicsHelper) graphics).drawRect3(x, y, width, height); }
    /**
     * MenuPainter.drawFrame takes the graphics argument last, so it is moved from first to last
     * here.
     */
    public static void drawFrame(Object graphics, int x, int y, int width, int height) { if (unnamedGuard() < 0) MenuPainter.drawFrame(x, y, width, height, (GraphicsHelper) graphics); }
    /**
     * The title is cast to String, so any other type throws ClassCastException when the guard
     * passes.
     */
    public static MessageLine getPageByName(Object navigator, Object title) { return (unnamedGuard() < 0) ? ((PageNavigator) navigator).findPage((String) title) : null; }
    /**
     * Passes both action and data pairs through in order to AppConfig.showConfirm.
     */
    public static void confirm(Object message, int action1, Object data1, int action2, Object data2) { if (unnamedGuard() < 0) AppConfig.showConfirm((String) message, action1, data1, action2, data2); }
    /**
     * Calls onConnectionFail on the handler; a handler that is not a SessionState throws
     * ClassCastException.
     */
    public static void stop(Object handler) { if (unnamedGuard() < 0) ((SessionState) handler).onConnectionFail(); }
    /** Static set-up of MapScroller (class number 15). */
    public static void initialize() { if (unnamedGuard() < 0) MapScroller.cinitclone(); }
    /**
     * Makes the same call as initialize, so calling both runs MapScroller.cinitclone() twice.
     */
    public static void resetCase15() { if (unnamedGuard() < 0) MapScroller.cinitclone(); }
    /**
     * The item is cast to ItemInfo before it reaches sendItemRef, together with the count.
     */
    public static void enqueue(Object client, Object item, int count) { if (unnamedGuard() < 0) ((SocketClient) client).sendItemRef((ItemInfo) item, count); }
    /**
     * Each of these four wrappers makes a single no-argument call on the SocketClient.
     */
    public static void flush(Object client) { if (unnamedGuard() < 0) ((SocketClient) client).sendFlush(); }
    public static void inviteParty(Object client) { if (unnamedGuard() < 0) ((SocketClient) client).inviteParty(); }
    public static void sendClear(Object client) { if (unnamedGuard() < 0) ((SocketClient) client).sendClear(); }
    public static void sendKey(Object client) { if (unnamedGuard() < 0) ((SocketClient) client).sendKey(); }
    /**
     * Reads the level of the GameSession passed in, unlike getTaskLevel, which reads
     * GameSession.current.
     */
    public static int getLevel(Object player) { return (unnamedGuard() < 0) ? ((GameSession) player).level : 0; }

    // ---- tail round (tail-t3) ----
    /** Height of the frame corner image (AppConfig.icons[0]). */
    public static int getHeight() { return (unnamedGuard() < 0) ? AppConfig.iconH : 0; }
    // ---- tail round (tail-files-ui) ----
    /** Frame rows of a part sprite (Slot.info.frames: x offset, y offset, image), as SpriteTables.getSprites. */
    public static short[][] getItems(Object slot) { return (unnamedGuard() < 0) ? ((unnamed.Slot) slot).info.frames : null; }
    /**
     * Alias of getItems. A null info field throws NullPointerException when the guard passes.
     */
    public static short[][] getSlotItems(Object slot) { return (unnamedGuard() < 0) ? ((unnamed.Slot) slot).info.frames : null; }
    /** Body offset table of the part sprites (GameSession.partOffsets), as SpriteTables.getOffsets. */
    public static short[][][] getLayout() { return (unnamedGuard() < 0) ? GameSession.partOffsets : null; }
    /**
     * Alias of getLayout; both return the shared static array itself.
     */
    public static short[][][] getSlotLayout() { return (unnamedGuard() < 0) ? GameSession.partOffsets : null; }
    /** Rows of an npc menu group (label first). */
    public static String[][] entriesOf(Object group) { return (guard() < 0) ? ((game.EntryGroup) group).entries : null; }
    /**
     * Reads GameSession.posX, like xOf.
     */
    public static int getOffset(Object player) { return (unnamedGuard() < 0) ? ((GameSession) player).posX : 0; }
    /**
     * Reads GameData.mapWidth2, the same field as getEndIndex.
     */
    public static int getMaxColumn() { return (unnamedGuard() < 0) ? GameData.mapWidth2 : 0; }
    /**
     * Returns the empty string or null, depending on the guard.
     */
    public static String getSuffix() { return (unnamedGuard() < 0) ? "" : null; }
    // ---- tail round (tail-t3b) ----
    /** The bag item's record (Upgrade.owner): its id is read by the caller. */
    public static ItemInfo chatCode(Object upgrade) { return (unnamedGuard() < 0) ? ((unnamed.Upgrade) upgrade).owner : null; }
    /**
     * Returns the ItemInfo record itself, the same value as chatCode, not a number.
     */
    public static ItemInfo getItemId(Object upgrade) { return (unnamedGuard() < 0) ? ((unnamed.Upgrade) upgrade).owner : null; }
    /**
     * Reads the item's description field; a null item throws NullPointerException when the guard
     * passes.
     */
    public static String getDescription(Object item) { return (unnamedGuard() < 0) ? ((ItemInfo) item).description : null; }
    /** Last visible tile column + 1 (setBounds' first argument), as GuardedAccessors2.getStartIndex reads the first. */
    public static int getEndIndex() { return (unnamedGuard() < 0) ? GameData.mapWidth2 : 0; }
    /** Drawing of the map is skipped while the map is paused (U twin: GuardedAccess.isPaused). */
    public static boolean isDisabled() { return (unnamedGuard() < 0) ? GameData.isPaused : false; }
    /** The markers of the reminder targets are drawn on the map only while shown (U twin: FieldAccessHelper.isShowMarkers). */
    public static boolean hasEntries() { return (unnamedGuard() < 0) ? GameData.showMarkers : false; }
    /** The building the path walk uses (a Sprite, as the U twin's sprite list): kind, position, id. */
    public static int getTileX(Object sprite) { return (unnamedGuard() < 0) ? ((GameSession) sprite).posX : 0; }
    /**
     * Reads GameSession.id for the object passed in.
     */
    public static int getTileId(Object sprite) { return (unnamedGuard() < 0) ? ((GameSession) sprite).id : 0; }
    /** The level of the character (the reminder task buys potions by it). */
    public static int getTaskLevel() { return (unnamedGuard() < 0) ? GameSession.current.level : 0; }
    /** Home maps 1, 27 and 72 (GameData.isMenuKey lists them). */
    public static boolean isHomeMap(int mapId) { return (unnamedGuard() < 0) ? GameData.isMenuKey(mapId) : false; }
    /**
     * A null text throws NullPointerException when the guard passes. When the guard fails the
     * result is false even for an empty string, so false does not prove the text is non-empty.
     */
    public static boolean isEmpty(Object text) { return (unnamedGuard() < 0) ? ((String) text).length() == 0 : false; }
    /** No stored name: the login screen loads the empty text for a missing record. */
    public static boolean isNotSet(Object text) { return (unnamedGuard() < 0) ? ((String) text).length() == 0 : false; }
    /** The stored password (second stored login text, MenuScreen2.stateCode). */
    public static String savedPassword() { return (unnamedGuard() < 0) ? MenuScreen2.stateCode : null; }
    /**
     * Alias of savedPassword and getSettingsName.
     */
    public static String nextString() { return (unnamedGuard() < 0) ? MenuScreen2.stateCode : null; }
    /** The names the server levels index (GameMidlet.labels, built from hidden label texts). */
    public static String[] getSuffixes() { return (unnamedGuard() < 0) ? GameMidlet.labels : null; }
    /**
     * The name is cast to String before it reaches TrigMath.openResource; null is returned when
     * the guard fails.
     */
    public static DataInputStream openStream(Object name) { return (unnamedGuard() < 0) ? TrigMath.openResource((String) name) : null; }
    /** Shows the text in the message dialog whose button sends the command (U twin: ConstantAccessors2.showMessage(text, 50, ...)). */
    public static void report(Object text, int action, Object panel) { if (unnamedGuard() < 0) AppConfig.showMessage((String) text, action); }
    /** The character's PK state request (0 normal, 3 hostile) for the player id. */
    public static void setState(int playerId, int state) { if (unnamedGuard() < 0) SocketClient.getInstance().sendAction(playerId, state); }
    /** Ages the map page cache each tick (pages older than ten minutes are dropped and asked again). */
    public static void tickAll() { if (unnamedGuard() < 0) unnamed.SpriteEntry.expirePages(); }
    /** Height of the soft-key bar (font height + 8), kept free under the dialog text. */
    public static int topMargin() { return (unnamedGuard() < 0) ? CanvasScreen.baseIndex : 0; }
    /**
     * Returns TrigMath.abs of the value under the usual guard.
     */
    public static int rank(int value) { return (unnamedGuard() < 0) ? TrigMath.abs(value) : 0; }
    /**
     * Like entriesOf, this tests guard() rather than unnamedGuard(), so it can pass or fail
     * independently of the other accessors.
     */
    public static String nameOf(Object info) { return (guard() < 0) ? ((unnamed.ItemInfo) info).name : null; }
}
