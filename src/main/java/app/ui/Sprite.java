/*
 * Holds one sprite record parsed from a line of text and, through static helpers, reads and writes
 * small byte values, strings and byte arrays in MIDP record stores. Every text constant it needs,
 * such as the split delimiter, store-name prefixes and a character encoding name, is produced at
 * call time. It does this by passing the shared short table and three seed-mixed ints to one of
 * the decodeVia wrappers. Each wrapper, and each record-store wrapper, first checks a guard value
 * on another class and falls back to null, zero or doing nothing when that check fails. The static
 * initializer sets StringDecryptor's key and initialises StaticFieldReader before any of these
 * helpers runs.
 */
package app.ui;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.ByteDecoder;
import game.StringDecryptor;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;

import app.main2.GameConstants;
import app.main2.StringTable;
import app.main.FieldGuards;

import java.io.InputStream;

import javax.microedition.rms.RecordStore;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.ValueAccessors;
import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

public class Sprite {
	/**
	 * Shared static state; clears() puts all three back to their starting values of 0, 0L and
	 * false.
	 */
	public static int number=0;
	public static long timeWaitToNext=0L;
	public static boolean isChangeIconMode=false;
	public String name;
	/**
	 * offset, idFirstIcon and totalIconKinds come from parts 1 to 3 in parse, and each stays 0
	 * when its part is missing or not a number.
	 */
	public int offset;
	public int idFirstIcon;
	public int totalIconKinds;
	public int totalIcon;
	public int w;
	public int h;
	/**
	 * Set by parse to the reader passed in; parse does not read it.
	 */
	public SpriteReader reader;

	// Encoded string table read by the decode helpers below.
	private static final short[] encodedData = new short[]{
			1646, 3172, 3168, 3157, 3179, 3192, 3192, 3173, 3197, 2423,
			2419, 2374, 2428, 2431, 2431, 2428, 2426, 2413, 2171, 2175,
			2122, 2172, 2168, 2164, 2162, 2160, 2853, 2849, 2836, 2875,
			2858, 2873, 2879, 3119, 3115, 3102, 3122, 3114, 3112, 3117,
			3117, 1899, 1902, 1915, 1902, 1210, 1215, 1194, 1215, 1160,
			1211, 1196, 1197, 1207, 1201, 1200, 1986, 1998, 2015, 704,
			716, 733, 763, 712, 735, 734, 708, 706, 707, 2229, 2221,
			2223, 2218, 2218, 2524, 2526, 2523, 2523, 2529, 2514, 2501,
			2500, 2526, 2520, 2521, 572, 545, 560, 568, 279, 266, 283,
			275, 296, 283, 268, 269, 279, 273, 272, 1848, 1849, 1835,
			1856, 1877, 1290, 1302, 2716, 2688, 2813, 2812, 2798, 2693,
			2704, 868, 888, 616, 2052, 824, 1579, 2298, 1425
	};

	static {
		// Runs once when the class is loaded, so the key and reader setup are in place before
		// parse or any decode helper is first called.
		StringDecryptor.setKey(52);
		StaticFieldReader.init();
	}

	public Sprite() {
	}

	/**
	 * Splits one line of text on a decoded delimiter and fills name, offset, idFirstIcon,
	 * totalIconKinds, totalIcon, w and h from parts 0 to 6 in that order. Returns null when both
	 * special-index checks on the new sprite return 0.
	 */
	public static Sprite parse(SpriteReader reader, String text) {
		Sprite sprite = new Sprite();
		sprite.reader = reader;
		short[] data = getEncodedData();
		// The decode arguments are constants XORed with seed hashes, so the start, length and key
		// reaching the decoder depend on what those accessors return at run time.
		int seed = hashOf(ConstantAccessors.baseSeed());
		String[] parts = TextUtils.split(text,
				decodeViaGuardedAccessors2(data, 0x1aaf3e ^ hashOf(GuardedFieldAccess.baseSeed()),
				0x1ab6c0 ^ hashOf(TextUtils.baseSeed()), 0x1aa8c4 ^ seed));
		sprite.name = parts[0];

		// A missing part counts as an exception too, since ArrayIndexOutOfBoundsException is an
		// Exception. For example, a line holding only a name leaves offset, idFirstIcon and
		// totalIconKinds at 0.
		try {
			sprite.offset = StaticFieldReader.parseInt(parts[1]);
			sprite.idFirstIcon = StaticFieldReader.parseInt(parts[2]);
			sprite.totalIconKinds = StaticFieldReader.parseInt(parts[3]);
		} catch (Exception e) {
			sprite.totalIcon = 0;
			sprite.w = 0;
		}

		// Kept in its own try so a failure in parts 1 to 3 does not skip these. On failure
		// totalIcon and w are zeroed, and h is either parsed or still 0 because it is assigned
		// last.
		try {
			sprite.totalIcon = StaticFieldReader.parseInt(parts[4]);
			sprite.w = StaticFieldReader.parseInt(parts[5]);
			sprite.h = StaticFieldReader.parseInt(parts[6]);
		} catch (Exception e) {
			sprite.totalIcon = 0;
			sprite.w = 0;
		}

		// The sprite is dropped only when both checks return 0; a nonzero result from either one
		// keeps it.
		if (GameConstants.isOverIndexSpecial(sprite) == 0) {
			if (GameConstants.checkAboveSpecial(sprite) == 0) {
				return null;
			}
		}

		return sprite;
	}

	/**
	 * Opens the resource through Accessors2, using the class obtained from
	 * KeyTable.resourceOwner() as the owner the path is looked up against.
	 */
	public static InputStream getResourceStream(String path) {
		return Accessors2.getResourceAsStream(ValueAccessors.classOf(KeyTable.resourceOwner()), path);
	}

	/**
	 * Removes thirteen record stores, one per block below. Each name is decoded from the shared
	 * table with its own wrapper and seed constants, then handed to requestDeleteStore, which acts
	 * only when Accessors.guard() is negative. Because deleteStore swallows every exception, a
	 * failure on one name does not stop the rest.
	 */
	public static void deleteStores() {
		short[] data = getEncodedData();
		int seed = hashOf(StaticFieldReader.baseSeed());
		requestDeleteStore(decodeViaRuntimeGuards(data, 0x1aaf1f ^ hashOf(GuardedFieldAccess.mixSeed()),
				0x1aa78b ^ hashOf(ConditionalAccessors.baseSeed()), 0x1ab1a6 ^ seed));
		short[] data2 = getEncodedData();
		int seed2 = hashOf(KeyTable.baseSeed());
		requestDeleteStore(decodeViaGuardedAccessors2(data2, 0x1ac1ca ^ hashOf(FieldAccessHelper.baseSeed()),
				0x1aba0d ^ hashOf(StringDecryptor.baseSeed()), 0x1abbb8 ^ seed2));
		short[] data3 = getEncodedData();
		int seed3 = hashOf(ConfigAccessor.baseSeed());
		requestDeleteStore(decodeViaAccessors(data3, 0x1ac959 ^ hashOf(GuardedAccessors3.baseSeed()),
				0x1aaeec ^ hashOf(FieldGuards.baseSeed()), 0x1aba77 ^ seed3));
		short[] data4 = getEncodedData();
		int seed4 = hashOf(GuardedAccessors2.baseSeed());
		requestDeleteStore(decodeViaGuardedLookups(data4, 0x1aaf59 ^ hashOf(GuardedLookups.baseSeed()),
				0x1ac1c4 ^ hashOf(FieldAccessHelper.baseSeed()), 0x1aca83 ^ seed4));
		short[] data5 = getEncodedData();
		int seed5 = hashOf(GuardedLookups.mixSeed());
		requestDeleteStore(decodeViaGuardedAccessors3(data5, 0x1aa839 ^ hashOf(ConstantAccessors2.baseSeed()),
				0x1aa81f ^ hashOf(RuntimeGuards.baseSeed()), 0x1ac9cb ^ seed5));
		short[] data6 = getEncodedData();
		int seed6 = hashOf(GuardedLookups.saltSeed());
		requestDeleteStore(decodeViaStringTable(data6, 0x1aa7d3 ^ hashOf(GameLauncher.baseSeed()),
				0x1aa702 ^ hashOf(ConstantAccessors2.mixSeed()), 0x1aade8 ^ seed6));
		short[] data7 = getEncodedData();
		int seed7 = hashOf(FieldGuards.mixSeed());
		requestDeleteStore(decodeViaGuardedLookups(data7, 0x1ab266 ^ hashOf(GameConstants.baseSeed()),
				0x1ab26e ^ hashOf(GuardedLookups.shiftSeed()), 0x1aae36 ^ seed7));
		short[] data8 = getEncodedData();
		int seed8 = hashOf(GuardedAccessors.baseSeed());
		requestDeleteStore(decodeViaConstantAccessors2(data8, 0x1abeba ^ hashOf(FieldGuards.saltSeed()),
				0x1ac261 ^ hashOf(KeyTable.mixSeed()), 0x1aa910 ^ seed8));
		short[] data9 = getEncodedData();
		int seed9 = hashOf(FieldGuards.shiftSeed());
		requestDeleteStore(decodeViaTextUtils(data9, 0x1aab84 ^ hashOf(KeyTable.saltSeed()),
				0x1ac8e0 ^ hashOf(GuardValues.baseSeed()), 0x1aac0d ^ seed9));
		short[] data10 = getEncodedData();
		int seed10 = hashOf(TextUtils.mixSeed());
		requestDeleteStore(decodeViaAccessors(data10, 0x1ac5e6 ^ hashOf(Accessors.baseSeed()),
				0x1ac8f5 ^ hashOf(ConstantAccessors.mixSeed()), 0x1aa641 ^ seed10));
		short[] data11 = getEncodedData();
		int seed11 = hashOf(GuardedAccessors2.mixSeed());
		requestDeleteStore(decodeViaStringDecryptor(data11, 0x1ac5cf ^ hashOf(KeyTable.shiftSeed()),
				0x1ac5a3 ^ hashOf(GuardedAccessors2.saltSeed()), 0x1aa6ab ^ seed11));
		short[] data12 = getEncodedData();
		int seed12 = hashOf(FieldAccessHelper.mixSeed());
		requestDeleteStore(decodeViaConstantAccessors2(data12, 0x1ac5fc ^ hashOf(StringTable.baseSeed()),
				0x1aabd8 ^ hashOf(ConstantAccessors2.saltSeed()), 0x1abfb3 ^ seed12));
		short[] data13 = getEncodedData();
		int seed13 = hashOf(GuardValues.mixSeed());
		requestDeleteStore(decodeViaGuardedLookups(data13, 0x1ac5bf ^ hashOf(ConstantAccessors2.shiftSeed()),
				0x1ab316 ^ hashOf(GuardedLookups.maskSeed()), 0x1abb5a ^ seed13));
	}

	/**
	 * Stores only the low 8 bits of value as a one-byte record, so 300 is saved as 44. Any
	 * exception is ignored, so a failed save is not reported.
	 */
	public static void saveByte(String name, int value) {
		try {
			ConditionalAccessors.saveRecord(name, new byte[]{(byte) value});
		} catch (Exception e) {
		}
	}

	/**
	 * Turns value into bytes using an encoding name decoded from the table and saves them under
	 * name. Failures go to Accessors2.logError instead of being rethrown.
	 */
	public static void saveString(String name, String value) {
		try {
			short[] data = getEncodedData();
			int seed = hashOf(KeyTable.maskSeed());
			ConditionalAccessors.saveRecord(name,
					GuardedAccessors3.getBytes(value,
					decodeViaGameConstants(data, 0x1ac646 ^ hashOf(GuardedAccessors.mixSeed()),
					0x1abab9 ^ hashOf(GuardedLookups.spinSeed()), 0x1aa06e ^ seed)));
		} catch (Exception e) {
			Accessors2.logError(e);
		}
	}

	/**
	 * Opens the store named by a decoded prefix followed by name, asking for it to be created if
	 * absent. The data always lives in record 1: that record is overwritten when the store already
	 * has records, otherwise the bytes are added. The finally block closes the store even when
	 * writing throws, and any outer exception is dropped.
	 */
	public static void saveBytes(String name, byte[] bytes) {
		try {
			short[] data = getEncodedData();
			int seed = hashOf(ConstantAccessors.saltSeed());
			RecordStore store = openStore(GameLauncher.toText(GameLauncher.append(new StringBuffer(decodeViaGameConstants(data,
					0x1ab62d ^ hashOf(Accessors2.baseSeed()),
					0x1ab719 ^ hashOf(GuardedAccessors.saltSeed()), 0x1ac4db ^ seed)), name)), true);
			try {
				if (getNumRecords(store) > 0) {
					setRecord(store, 1, bytes, 0, bytes.length);
				} else {
					addRecord(store, bytes, 0, bytes.length);
				}
			} finally {
				closeStore(store);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Opens the prefixed store without asking for creation and returns record 1. Any exception
	 * while opening, reading or closing, the last one raised from the finally block, ends in the
	 * catch and yields null.
	 */
	public static byte[] loadBytes(String name) {
		byte[] bytes;
		try {
			short[] data = getEncodedData();
			int seed = hashOf(GuardedFieldAccess.saltSeed());
			RecordStore store = openStore(GameLauncher.toText(GameLauncher.append(new StringBuffer(decodeViaConstantAccessors2(data,
					0x1ac101 ^ hashOf(ConfigAccessor.mixSeed()),
					0x1abea2 ^ hashOf(ConstantAccessors2.maskSeed()), 0x1acf03 ^ seed)), name)), false);
			try {
				bytes = getRecord(store, 1);
			} finally {
				closeStore(store);
			}
		} catch (Exception e) {
			bytes = null;
		}
		return bytes;
	}

	/**
	 * Null bytes give null. If conversion with the decoded encoding name throws, the text is
	 * rebuilt with the platform default encoding instead.
	 */
	public static String loadString(String name) {
		byte[] bytes = GuardedAccessors.readBytes(name);
		String text;
		if (bytes == null) {
			text = null;
		} else {
			try {
				short[] data = getEncodedData();
				int seed = hashOf(ConstantAccessors2.spinSeed());
				text = new String(bytes,
						decodeViaStringTable(data, 0xdb84 ^ hashOf(StaticFieldReader.mixSeed()),
						0x1aaf1b ^ hashOf(GuardedFieldAccess.mixSeed()), 0x1ab4ef ^ seed));
			} catch (Exception e) {
				text = new String(bytes);
			}
		}
		return text;
	}

	public static void cinitclone() {
	}

	public static void clears() {
		number = 0;
		timeWaitToNext = 0L;
		isChangeIconMode = false;
	}

	/**
	 * The first byte comes back signed, so a saved 200 reads as -56. Absent data gives -1, the
	 * same result as a stored byte of 255 or -1.
	 */
	public static int loadByte(String name) {
		byte[] bytes = GuardedAccessors.readBytes(name);
		byte value;
		if (bytes == null) {
			value = -1;
		} else {
			value = bytes[0];
		}
		return value;
	}

	/**
	 * Builds the full store name by appending name to a decoded prefix and asks GuardedLookups to
	 * remove that store; every exception is swallowed.
	 */
	private static void deleteStore(String name) {
		try {
			short[] data = getEncodedData();
			int seed = hashOf(TextUtils.saltSeed());
			GuardedLookups.removeStore(GameLauncher.toText(GameLauncher.append(new StringBuffer(decodeViaByteDecoder(data,
					0x1ac5d8 ^ hashOf(KeyTable.spinSeed()),
					0x1ab71c ^ hashOf(StaticFieldReader.saltSeed()), 0x1ab9b6 ^ seed)), name)));
		} catch (Exception e) {
		}
	}

	/**
	 * The decodeVia wrappers cast data to short[] and forward start, length and key to one decoder
	 * only when their guard check passes, returning null otherwise. Here the check is
	 * StaticFieldReader.guard() > 0.
	 */
	public static String decodeViaGuardedAccessors2(Object data, int start, int length, int key) {
		String text;
		if (StaticFieldReader.guard() > 0) {
			text = GuardedAccessors2.decode((short[]) data, start, length, key);
		} else {
			text = null;
		}
		return text;
	}

	/**
	 * Returns null without touching the store when ConfigAccessor.guard() is zero or negative,
	 * which makes loadBytes return null.
	 */
	public static byte[] getRecord(Object store, int recordId) {
		byte[] record;
		if (ConfigAccessor.guard() > 0) {
			record = ((RecordStore) store).getRecord(recordId);
		} else {
			record = null;
		}
		return record;
	}

	public static String decodeViaAccessors(Object data, int start, int length, int key) {
		String text;
		// This wrapper decodes when the guard is zero or negative, the reverse of the wrapper
		// above.
		if (Accessors2.guard() <= 0) {
			text = Accessors.decode((short[]) data, start, length, key);
		} else {
			text = null;
		}
		return text;
	}

	public static String decodeViaGuardedAccess(Object data, int start, int length, int key) {
		String text;
		if (GuardedAccessors.guard() > 0) {
			text = GuardedAccess.decode((short[]) data, start, length, key);
		} else {
			text = null;
		}
		return text;
	}

	public static String decodeViaFieldGuards(Object data, int start, int length, int key) {
		String text;
		if (StringDecryptor.guard() > 0) {
			text = FieldGuards.decode((short[]) data, start, length, key);
		} else {
			text = null;
		}
		return text;
	}

	/**
	 * The store is closed only when GuardedAccessors3.guard() is positive; otherwise the call does
	 * nothing.
	 */
	public static void closeStore(Object store) {
		if (GuardedAccessors3.guard() > 0) {
			((RecordStore) store).closeRecordStore();
		}
	}

	public static String decodeViaConstantAccessors2(Object data, int start, int length, int key) {
		String text;
		if (FieldAccessHelper.guard() >= 0) {
			text = ConstantAccessors2.decode((short[]) data, start, length, key);
		} else {
			text = null;
		}
		return text;
	}

	/**
	 * Returns the ID the store assigns to the new record, or 0 when FieldGuards.guard() is
	 * negative. saveBytes does not use the result.
	 */
	public static int addRecord(Object store, Object bytes, int offset, int length) {
		int recordId;
		if (FieldGuards.guard() >= 0) {
			recordId = ((RecordStore) store).addRecord((byte[]) bytes, offset, length);
		} else {
			recordId = 0;
		}
		return recordId;
	}

	public static String decodeViaGameConstants(Object data, int start, int length, int key) {
		String text;
		if (GuardedAccessors.guard() >= 0) {
			text = GameConstants.decode((short[]) data, start, length, key);
		} else {
			text = null;
		}
		return text;
	}

	/**
	 * Decodes only when GuardValues.guard() is strictly negative, so a zero guard returns null
	 * here although the >= 0 wrappers accept it.
	 */
	public static String decodeViaStringTable(Object data, int start, int length, int key) {
		String text;
		if (GuardValues.guard() < 0) {
			text = StringTable.decode((short[]) data, start, length, key);
		} else {
			text = null;
		}
		return text;
	}

	public static String decodeViaGuardedLookups(Object data, int start, int length, int key) {
		String text;
		if (GameConstants.guard() >= 0) {
			text = GuardedLookups.decode((short[]) data, start, length, key);
		} else {
			text = null;
		}
		return text;
	}

	public static String decodeViaByteDecoder(Object data, int start, int length, int key) {
		String text;
		if (GameConstants.guard() >= 0) {
			text = ByteDecoder.decode((short[]) data, start, length, key);
		} else {
			text = null;
		}
		return text;
	}

	public static String decodeViaFieldAccessHelper(Object data, int start, int length, int key) {
		String text;
		if (ConstantAccessors2.guard() < 0) {
			text = FieldAccessHelper.decode((short[]) data, start, length, key);
		} else {
			text = null;
		}
		return text;
	}

	/**
	 * Opens through lib.RecordStore.cpenRecordStore only when GuardedLookups.guard() is negative;
	 * otherwise returns null, which callers pass on to the store wrappers as is.
	 */
	public static RecordStore openStore(Object name, boolean createIfNecessary) {
		RecordStore store;
		if (GuardedLookups.guard() < 0) {
			store = lib.RecordStore.cpenRecordStore((String) name, createIfNecessary);
		} else {
			store = null;
		}
		return store;
	}

	public static String decodeViaTextUtils(Object data, int start, int length, int key) {
		String text;
		if (GameLauncher.guard() < 0) {
			text = TextUtils.decode((short[]) data, start, length, key);
		} else {
			text = null;
		}
		return text;
	}

	/**
	 * Returns the shared array itself when ByteDecoder.guard() is zero or negative, and null
	 * otherwise. Callers fetch it again before every decode rather than holding it.
	 */
	public static short[] getEncodedData() {
		short[] data;
		if (ByteDecoder.guard() <= 0) {
			data = encodedData;
		} else {
			data = null;
		}
		return data;
	}

	public static String decodeViaStringDecryptor(Object data, int start, int length, int key) {
		String text;
		if (GameLauncher.guard() < 0) {
			text = StringDecryptor.decode((short[]) data, start, length, key);
		} else {
			text = null;
		}
		return text;
	}

	/**
	 * Deletion happens only when Accessors.guard() is negative; otherwise the name is ignored.
	 */
	public static void requestDeleteStore(Object name) {
		if (Accessors.guard() < 0) {
			deleteStore((String) name);
		}
	}

	public static String decodeViaGuardedAccessors3(Object data, int start, int length, int key) {
		String text;
		if (GuardedAccessors3.guard() > 0) {
			text = GuardedAccessors3.decode((short[]) data, start, length, key);
		} else {
			text = null;
		}
		return text;
	}

	/**
	 * Replaces the contents of recordId in place; the call is skipped when
	 * GuardedAccessors3.guard() is negative.
	 */
	public static void setRecord(Object store, int recordId, Object bytes, int offset, int length) {
		if (GuardedAccessors3.guard() >= 0) {
			((RecordStore) store).setRecord(recordId, (byte[]) bytes, offset, length);
		}
	}

	public static int getNumRecords(Object store) {
		int numRecords;
		// Reports 0 when ConstantAccessors.guard() is not positive, which sends saveBytes down the
		// addRecord path even for a store that already holds records.
		if (ConstantAccessors.guard() > 0) {
			numRecords = ((RecordStore) store).getNumRecords();
		} else {
			numRecords = 0;
		}
		return numRecords;
	}

	public static String decodeViaRuntimeGuards(Object data, int start, int length, int key) {
		String text;
		if (RuntimeGuards.guard() >= 0) {
			text = RuntimeGuards.decode((short[]) data, start, length, key);
		} else {
			text = null;
		}
		return text;
	}

	// Turns a seed object into the int mixed into the decode offsets.
	public static int hashOf(Object seed) {
		// Returns 0 when GuardValues.guard() is positive, and then each XOR at the call sites
		// leaves its constant unchanged; for example 0x1aa8c4 ^ 0 stays 0x1aa8c4.
		int hash;
		if (GuardValues.guard() <= 0) {
			hash = RuntimeGuards.hashOf(seed);
		} else {
			hash = 0;
		}
		return hash;
	}

	/**
	 * True only when the over-index special check is positive and the resolved current item index
	 * is strictly greater than the limit from Accessors.getOverIndexSpecial.
	 */
	public boolean isOverIndex() {
		return GameConstants.isOverIndexSpecial(this) > 0
				&& ValueAccessors.itemIndex(ConditionalAccessors.resolve(Accessors2.currentIndex(this)))
				> Accessors.getOverIndexSpecial(this);
	}

	/**
	 * Counterpart of isOverIndex: needs a positive checkAboveSpecial result and a resolved index
	 * strictly below FieldGuards.overIndexOffset.
	 */
	public boolean isBelowIndex() {
		return GameConstants.checkAboveSpecial(this) > 0
				&& ValueAccessors.itemIndex(ConditionalAccessors.resolve(Accessors2.currentIndex(this)))
				< FieldGuards.overIndexOffset(this);
	}

	/**
	 * Distance past the limit under the same test as isOverIndex, else 0. The index is resolved
	 * afresh for the test and again for the subtraction. For example, index 12 against a limit of
	 * 9 gives 3, and an index equal to the limit gives 0.
	 */
	public int getOverIndexLeft() {
		int left;
		if (GameConstants.isOverIndexSpecial(this) > 0
				&& ValueAccessors.itemIndex(ConditionalAccessors.resolve(Accessors2.currentIndex(this)))
				> Accessors.getOverIndexSpecial(this)) {
			left = ValueAccessors.itemIndex(ConditionalAccessors.resolve(Accessors2.currentIndex(this)))
					- Accessors.getOverIndexSpecial(this);
		} else {
			left = 0;
		}
		return left;
	}

	/**
	 * Distance short of FieldGuards.overIndexOffset under the same test as isBelowIndex, else 0.
	 * For example, index 4 with offset 10 gives 6; the result is never negative.
	 */
	public int getOverIndexRight() {
		int right;
		if (GameConstants.checkAboveSpecial(this) > 0
				&& ValueAccessors.itemIndex(ConditionalAccessors.resolve(Accessors2.currentIndex(this)))
				< FieldGuards.overIndexOffset(this)) {
			right = FieldGuards.overIndexOffset(this)
					- ValueAccessors.itemIndex(ConditionalAccessors.resolve(Accessors2.currentIndex(this)));
		} else {
			right = 0;
		}
		return right;
	}

	public String describe() {
		// Starts from the string form of the sprite's file store, then appends six pairs of a
		// decoded label and an int. In order, the ints are GuardedFieldAccess.readValue,
		// isOverIndexSpecial, getOverIndexSpecial, FieldGuards.readCount, checkAboveSpecial and
		// overIndexOffset.
		StringBuffer buffer = new StringBuffer(FieldAccessHelper.stringOf(Accessors2.getFileStore(this)));
		short[] data = getEncodedData();
		int seed = hashOf(GuardValues.saltSeed());
		StringBuffer buffer2 = RuntimeGuards.appendInt(GameLauncher.append(buffer,
				decodeViaStringTable(data, 0x1abad0 ^ hashOf(TextUtils.saltSeed()),
				0x1aa721 ^ hashOf(StaticFieldReader.shiftSeed()), 0x1aac96 ^ seed)),
				GuardedFieldAccess.readValue(this));
		short[] data2 = getEncodedData();
		int seed2 = hashOf(GuardedAccessors.shiftSeed());
		// Each label uses a different decode wrapper with its own guard, so whether a given label
		// is decoded or null depends on that wrapper's check alone.
		StringBuffer buffer3 = RuntimeGuards.appendInt(GameLauncher.append(buffer2,
				decodeViaByteDecoder(data2, 0x1aa7b5 ^ hashOf(GuardedFieldAccess.shiftSeed()),
				0x1abda7 ^ hashOf(GuardedFieldAccess.maskSeed()), 0x1aafbb ^ seed2)),
				GameConstants.isOverIndexSpecial(this));
		short[] data3 = getEncodedData();
		int seed3 = hashOf(TextUtils.shiftSeed());
		StringBuffer buffer4 = RuntimeGuards.appendInt(GameLauncher.append(buffer3,
				decodeViaFieldGuards(data3, 0xdc0b ^ hashOf(FieldAccessHelper.saltSeed()),
				0x1abda8 ^ hashOf(ConstantAccessors.shiftSeed()), 0x1ab438 ^ seed3)), Accessors.getOverIndexSpecial(this));
		short[] data4 = getEncodedData();
		int seed4 = hashOf(StaticFieldReader.maskSeed());
		StringBuffer buffer5 = RuntimeGuards.appendInt(GameLauncher.append(buffer4,
				decodeViaRuntimeGuards(data4, 0x1aaa88 ^ hashOf(ValueAccessors.baseSeed()),
				0x1aa73c ^ hashOf(Accessors.mixSeed()), 0xdaf6 ^ seed4)), FieldGuards.readCount(this));
		short[] data5 = getEncodedData();
		int seed5 = hashOf(GameLauncher.mixSeed());
		StringBuffer buffer6 = RuntimeGuards.appendInt(GameLauncher.append(buffer5,
				decodeViaGuardedAccess(data5, 0xdc84 ^ hashOf(TextUtils.maskSeed()),
				0x1abde4 ^ hashOf(ConstantAccessors2.foldSeed()), 0x1ac956 ^ seed5)),
				GameConstants.checkAboveSpecial(this));
		short[] data6 = getEncodedData();
		int seed6 = hashOf(StaticFieldReader.spinSeed());
		return GameLauncher.toText(RuntimeGuards.appendInt(GameLauncher.append(buffer6,
				decodeViaFieldAccessHelper(data6, 0x1ac9bd ^ hashOf(GameLauncher.saltSeed()),
				0x1aa727 ^ hashOf(Accessors2.mixSeed()), 0x1aa2b4 ^ seed6)),
				FieldGuards.overIndexOffset(this)));
	}
}
