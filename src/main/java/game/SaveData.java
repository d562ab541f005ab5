/*
 * Stores small values in MIDP record stores, and holds one parsed entry made of a name, an Owner
 * and six integers. Each text value the class needs, such as the field delimiter, a store-name
 * prefix, charset names and the separators in describe, is built at run time. Each is built by
 * passing the shared keyTable, with an offset, a length and a key (each XORed with a seed), to one
 * of many decodeChars helpers. Most store and decode work goes through static wrappers that act
 * only when some other class's guard() check passes; otherwise they return null or 0, or do
 * nothing. Writes keep a single record at id 1 in a store named prefix plus record name, and reads
 * return that record or null. Entries compare a scaled value derived from themselves against
 * thresholds to report a surplus or a deficit.
 */
package game;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;

import app.ui.ActionTimer;
import ui.KeySource;
import app.ui.ValueHelper;

import app.main2.GameConstants;
import app.main2.StringTable;
import ui.main.GuardedAccess;

import java.io.InputStream;

import javax.microedition.rms.RecordStore;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.StoreAccessors;
import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

public class SaveData {
	
	/**
	 * Session-wide static state that clears() resets together; no other method in this class reads
	 * or writes these three fields.
	 */
	public static int sessionCount;
	public static long lastTime;
	public static boolean dirty;
	
	/**
	 * Shared source for every decoded string in the class. Callers pass an offset, length and key
	 * along with it, so editing or reordering entries can change any string decoded from it.
	 */
	private static final short[] keyTable = {
		433, 1179, 1183, 1194, 1172, 1159, 1159, 1178, 1154,
		2359, 2355, 2310, 2364, 2367, 2367, 2364, 2362, 2349, 
		408, 412, 425, 415, 411, 407, 401, 403, 
		1272, 1276, 1225, 1254, 1271, 1252, 1250, 
		1997, 1993, 2044, 2000, 1992, 1994, 1999, 1999, 
		2252, 2249, 2268, 2249, 
		1344, 1349, 1360, 1349, 1394, 1345, 1366, 1367, 1357, 1355, 1354, 
		2915, 2927, 2942, 
		2362, 2358, 2343, 2305, 2354, 2341, 2340, 2366, 2360, 2361, 
		1125, 1149, 1151, 1146, 1146, 
		1748, 1750, 1747, 1747, 1769, 1754, 1741, 1740, 1750, 1744, 1745, 
		2318, 2323, 2306, 2314, 
		915, 910, 927, 919, 940, 927, 904, 905, 915, 917, 916, 
		2541, 2540, 2558, 2453, 2432, 
		2975, 2947, 3118, 3122, 3055, 3054, 3068, 2967, 2946, 3007, 2979, 3011, 
		866, 657, 610, 
		2996, 3066
	};
	
	/**
	 * Set only by parse. The surplus and deficit checks read a value obtained from the entry
	 * through StringDecryptor.getOwner.
	 */
	public Owner owner;
	public String name;
	/**
	 * Filled by parse from the split line: first, second and third come from parts 1 to 3, and
	 * fourth, fifth and sixth come from parts 4 to 6. Declaration order does not match that
	 * mapping.
	 */
	public int second;
	public int first;
	public int third;
	public int fifth;
	public int fourth;
	public int sixth;
	
	static {
		// Runs once when the class loads, before parse or any store helper can be called.
		Accessors2.initTable(52);
		GuardedAccessors3.initState();
	}
	
	// Builds an entry from a delimited line: a name followed by six integers.
	public static SaveData parse(Owner owner, String line) {
		SaveData entry = new SaveData();
		entry.owner = owner;
		short[] table = table();
		// The seed is XORed with a fixed constant to form the decode key; offset and length are
		// derived the same way from their own seeds.
		int key = toInt(GuardedAccess.delimiterKeySeed());
		String[] parts = StringDecryptor.split(line,
				decodeViaStoreAccessors(table, 0x1ab2c3 ^ toInt(StaticFieldReader.delimiterOffsetSeed()),
				0x1aa79e ^ toInt(GuardedAccessors.delimiterLengthSeed()), 0x1aa64a ^ key));
		// The name is taken as is; no trimming or validation is applied.
		entry.name = parts[0];
		// A missing or non-numeric value among parts 1 to 3 ends this block early. Fields parsed
		// before the failure keep their values, the rest stay at the default 0, and parsing goes
		// on to the second block.
		try {
			entry.first = StaticFieldReader.parseInt(parts[1]);
			entry.second = StaticFieldReader.parseInt(parts[2]);
			entry.third = StaticFieldReader.parseInt(parts[3]);
		} catch (Exception e) {
			entry.fourth = 0;
			entry.fifth = 0;
		}
		// Parsed separately from the first block, so a bad early field does not stop these. If
		// parts[6] is missing, fourth and fifth are already set but the catch resets them to 0.
		// For example, a name followed by five numbers ends with fourth = fifth = sixth = 0.
		try {
			entry.fourth = StaticFieldReader.parseInt(parts[4]);
			entry.fifth = StaticFieldReader.parseInt(parts[5]);
			entry.sixth = StaticFieldReader.parseInt(parts[6]);
		} catch (Exception e) {
			entry.fourth = 0;
			entry.fifth = 0;
		}
		SaveData result = entry;
		// The entry is dropped (null returned) only when both the surplus weight and the deficit
		// weight are 0. If either is non-zero, the entry is returned.
		if (GameConstants.getSurplusWeight(entry) == 0) {
			result = entry;
			if (GuardedFieldAccess.getDeficitWeight(entry) == 0) {
				result = null;
			}
		}
		return result;
	}
	
	public static InputStream openResource(String resourceName) {
		// The resource name is passed unchanged; lookup is relative to the class of the object
		// ValueHelper.getInstance() returns.
		return Accessors2.getResourceAsStream(StoreAccessors.classOf(ValueHelper.getInstance()), resourceName);
	}
	
	/**
	 * Decodes thirteen names from keyTable and hands each to purge. deleteRecordStore then
	 * prepends its own decoded prefix. Because every delete swallows its exceptions, a store that
	 * does not exist does not stop the later ones.
	 */
	public static void deleteAllRecords() {
		short[] tableOne = table();
		int keyOne = toInt(ConditionalAccessors.purgeOneKeySeed());
		purge(decodeViaGuardedAccess(tableOne, 0x1aa79d ^ toInt(KeySource.purgeOneOffsetSeed()),
				0x1aaeed ^ toInt(FieldAccessHelper.purgeOneLengthSeed()), 0x1abd32 ^ keyOne));
		short[] tableTwo = table();
		int keyTwo = toInt(Flags.purgeTwoKeySeed());
		purge(decodeViaValueHelper(tableTwo, 0x1ac9e1 ^ toInt(Accessors2.purgeTwoOffsetSeed()),
				0x1aa72c ^ toInt(ConstantAccessors.purgeTwoLengthSeed()), 0x1ab73d ^ keyTwo));
		short[] tableThree = table();
		int keyThree = toInt(GuardedLookups.purgeThreeKeySeed());
		purge(decodeViaGuardedAccessors2(tableThree, 0x1aa777 ^ toInt(StringDecryptor.purgeThreeOffsetSeed()),
				0x1ac9e8 ^ toInt(StringDecryptor.purgeThreeLengthSeed()), 0x1aaa56 ^ keyThree));
		short[] tableFour = table();
		int keyFour = toInt(Flags.purgeFourKeySeed());
		purge(decodeViaFieldAccessHelper(tableFour, 0x1aa79b ^ toInt(StringTable.purgeFourOffsetSeed()),
				0x1ab287 ^ toInt(GuardedAccessors3.purgeFourLengthSeed()), 0x1ab7cf ^ keyFour));
		short[] tableFive = table();
		int keyFive = toInt(KeySource.purgeFiveKeySeed());
		purge(decodeViaGuardedAccess(tableFive, 0x1aaba1 ^ toInt(GuardedAccessors.purgeFiveOffsetSeed()),
				0x1ac16e ^ toInt(ConditionalAccessors.purgeFiveLengthSeed()), 0x1aa05c ^ keyFive));
		short[] tableSix = table();
		int keySix = toInt(FieldAccessHelper.purgeSixKeySeed());
		purge(decodeViaConfigAccessor(tableSix, 0x1aabb7 ^ toInt(GameLauncher.purgeSixOffsetSeed()),
				0x1aa77a ^ toInt(FieldAccessHelper.purgeSixLengthSeed()), 0x1aaf8f ^ keySix));
		short[] tableSeven = table();
		int keySeven = toInt(ValueHelper.purgeSevenKeySeed());
		purge(decodeViaConstantAccessors(tableSeven, 0x1aba52 ^ toInt(ActionTimer.purgeSevenOffsetSeed()),
				0x1ac90d ^ toInt(ValueHelper.purgeSevenLengthSeed()), 0x1ab785 ^ keySeven));
		short[] tableEight = table();
		int keyEight = toInt(ValueHelper.purgeSevenKeySeed());
		purge(decodeViaConstantAccessors2(tableEight, 0x1aa7b8 ^ toInt(StoreAccessors.purgeEightOffsetSeed()),
				0x1aabc3 ^ toInt(StaticFieldReader.purgeEightLengthSeed()), 0x1ab9af ^ keyEight));
		short[] tableNine = table();
		int keyNine = toInt(GuardedAccessors.purgeNineKeySeed());
		purge(decodeViaRuntimeGuards(tableNine, 0x1ac27b ^ toInt(GuardedAccessors.purgeNineOffsetSeed()),
				0x1ab356 ^ toInt(ConditionalAccessors.purgeNineLengthSeed()), 0x1ac072 ^ keyNine));
		short[] tableTen = table();
		int keyTen = toInt(RuntimeGuards.purgeTenKeySeed());
		purge(decodeViaStringDecryptor(tableTen, 0x1aab27 ^ toInt(ConstantAccessors.purgeTenOffsetSeed()),
				0x1ac20d ^ toInt(GuardedLookups.purgeTenLengthSeed()), 0x1ac5fc ^ keyTen));
		short[] tableEleven = table();
		int keyEleven = toInt(GuardedAccessors.purgeElevenKeySeed());
		purge(decodeViaConfigAccessor(tableEleven, 0x1ac5c9 ^ toInt(Flags.purgeElevenOffsetSeed()),
				0x1ab315 ^ toInt(StringDecryptor.purgeElevenLengthSeed()), 0x1ace57 ^ keyEleven));
		short[] tableTwelve = table();
		int keyTwelve = toInt(StringTable.purgeTwelveKeySeed());
		purge(decodeViaStringTable(tableTwelve, 0x1ac11b ^ toInt(KeySource.purgeTwelveOffsetSeed()),
				0x1ab642 ^ toInt(GameLauncher.purgeTwelveLengthSeed()), 0x1abfb9 ^ keyTwelve));
		short[] tableThirteen = table();
		int keyThirteen = toInt(Accessors.purgeThirteenKeySeed());
		purge(decodeViaStaticFieldReader(tableThirteen, 0x1aaff8 ^ toInt(GuardedAccessors.purgeThirteenOffsetSeed()),
				0x1ab641 ^ toInt(ConstantAccessors.purgeThirteenLengthSeed()), 0x1ab4e0 ^ keyThirteen));
	}
	
	public static void writeByte(String recordName, int value) {
		try {
			// Only the low eight bits are kept, so 300 is stored as 44 and 200 reads back through
			// readFirstByte as -56.
			StoreAccessors.writeRecord(recordName, new byte[]{(byte) value});
		} catch (Exception e) {}
	}
	
	public static void writeString(String recordName, String content) {
		try {
			short[] table = table();
			int key = toInt(GuardedAccessors2.writeCharsetKeySeed());
			// The charset name is decoded from keyTable. Any failure, including an unsupported
			// charset or a null decode, is passed to Accessors2.reportError rather than ignored.
			StoreAccessors.writeRecord(recordName,
					GuardedAccessors3.getBytes(content,
					decodeViaAccessors2(table, 0x1aabbe ^ toInt(GuardedFieldAccess.writeCharsetOffsetSeed()),
					0x1abe62 ^ toInt(GuardedAccessors2.writeCharsetLengthSeed()), 0x1acc10 ^ key)));
		} catch (Exception e) {
			Accessors2.reportError(e);
		}
	}
	
	public static void writeRecord(String recordName, byte[] data) {
		try {
			short[] table = table();
			int key = toInt(Accessors.storeNameKeySeed());
			// The store name is the decoded prefix followed by recordName. The store is opened
			// with create set to true, so the first write to a new name creates its store.
			RecordStore store = openStore(GameLauncher.asString(GameLauncher.append(new StringBuffer(decodeViaStaticFieldReader(table,
					0x1ac596 ^ toInt(GuardedAccess.storeNameOffsetSeed()),
					0x1ac965 ^ toInt(StringTable.storeNameLengthSeed()), 0x1ab622 ^ key)), recordName)), true);
			try {
				// Only record id 1 is used. An existing store has it overwritten; an empty one
				// gets it added. When the getNumRecords wrapper skips its call it returns 0, which
				// takes the add branch.
				if (getNumRecords(store) > 0) {
					setRecordAt(store, 1, data, 0, data.length);
				} else {
					addRecord(store, data, 0, data.length);
				}
			} finally {
				// Runs even when the write throws, so each store opened here is handed to the
				// close wrapper. Exceptions from the whole method are swallowed, so callers get no
				// sign of failure.
				closeRecordStore(store);
			}
		} catch (Exception e) {}
	}
	
	public static byte[] readRecord(String recordName) {
		byte[] bytes;
		try {
			short[] table = table();
			int key = toInt(ValueHelper.purgeSevenKeySeed());
			// The store is opened without create, so a name that was never written throws. That
			// exception, or a null store from the wrapper, ends in the catch and yields null.
			RecordStore store = openStore(GameLauncher.asString(GameLauncher.append(new StringBuffer(decodeViaGameConstants(table,
					0x1abdc3 ^ toInt(GuardedAccess.loadNameOffsetSeed()),
					0x1aaac1 ^ toInt(GuardedLookups.loadNameLengthSeed()), 0x1abef9 ^ key)), recordName)), false);
			try {
				bytes = getRecord(store, 1);
			} finally {
				closeRecordStore(store);
			}
		} catch (Exception e) {
			bytes = null;
		}
		return bytes;
	}
	
	public static String readString(String recordName) {
		// Reads through GuardedLookups.readRecord; a null there means no record or a failed read
		// and is passed on as null.
		byte[] bytes = GuardedLookups.readRecord(recordName);
		String text;
		if (bytes == null) {
			text = null;
		} else {
			try {
				short[] table = table();
				int key = toInt(StoreAccessors.readCharsetKeySeed());
				text = new String(bytes,
						decodeViaConfigAccessor(table, 0x1abdc0 ^ toInt(GuardedLookups.readCharsetOffsetSeed()),
						0x1abd80 ^ toInt(GameLauncher.readCharsetLengthSeed()), 0x1ab1b8 ^ key));
			} catch (Exception e) {
				// Fallback when the decoded charset is rejected or the decode fails: the platform
				// default encoding is used instead.
				text = new String(bytes);
			}
		}
		return text;
	}
	
	public static void cinitclone() {}
	
	public static void clears() {
		// Returns the three static session fields to their defaults: 0, 0 and false.
		sessionCount = 0;
		lastTime = 0L;
		dirty = false;
	}
	
	public static int readFirstByte(String recordName) {
		byte[] bytes = GuardedLookups.readRecord(recordName);
		byte value;
		if (bytes == null) {
			// -1 marks a missing record. A stored byte of 255 also reads as -1, so the two cannot
			// be told apart. An empty record instead makes bytes[0] throw
			// ArrayIndexOutOfBoundsException to the caller.
			value = -1;
		} else {
			value = bytes[0];
		}
		return value;
	}
	
	private static void deleteRecordStore(String recordName) {
		try {
			short[] table = table();
			int key = toInt(ValueHelper.deleteNameKeySeed());
			// The target is the decoded prefix plus recordName. Errors such as a store that does
			// not exist are ignored.
			RuntimeGuards.deleteRecordStore(GameLauncher.asString(GameLauncher.append(new StringBuffer(decodeViaConstantAccessors(table,
					0x1aa7ed ^ toInt(GuardedAccessors.delimiterLengthSeed()),
					0x1ac60a ^ toInt(GuardedAccessors2.deleteNameLengthSeed()), 0x1acee2 ^ key)), recordName)));
		} catch (Exception e) {}
	}
	
	// The helpers below only perform their call when the guard allows it; otherwise they yield a neutral value.
	public static void closeRecordStore(Object store) throws Exception {
		// Each wrapper tests a different class's guard with its own comparison. Whether a call
		// runs depends on both, so two wrappers can disagree for the same guard value.
		if (ByteDecoder.guard() <= 0) {
			((RecordStore) store).closeRecordStore();
		}
	}
	
	/**
	 * Used for the store-name prefix in writeRecord and for two separators in describe. A null
	 * result makes new StringBuffer throw NullPointerException, which writeRecord swallows.
	 */
	public static String decodeViaStaticFieldReader(Object table, int offset, int length, int key) {
		String text;
		if (GuardedFieldAccess.guard() <= 0) {
			text = StaticFieldReader.decodeChars((short[]) table, offset, length, key);
		} else {
			text = null;
		}
		return text;
	}
	
	public static String decodeViaGameConstants(Object table, int offset, int length, int key) {
		String text;
		if (GuardedFieldAccess.guard() <= 0) {
			text = GameConstants.decodeChars((short[]) table, offset, length, key);
		} else {
			text = null;
		}
		return text;
	}
	
	public static void setRecordAt(Object store, int recordId, Object data, int offset, int length) throws Exception {
		// Requires a strictly negative guard, unlike closeRecordStore's <= 0, so a zero guard
		// closes stores but skips overwriting record 1.
		if (StoreAccessors.guard() < 0) {
			((RecordStore) store).setRecord(recordId, (byte[]) data, offset, length);
		}
	}
	
	public static String decodeViaConfigAccessor(Object table, int offset, int length, int key) {
		String text;
		if (ConstantAccessors.guard() > 0) {
			text = ConfigAccessor.decodeChars((short[]) table, offset, length, key);
		} else {
			text = null;
		}
		return text;
	}
	
	public static String decodeViaGuardedAccess(Object table, int offset, int length, int key) {
		String text;
		if (FieldAccessHelper.guard() >= 0) {
			text = GuardedAccess.decodeChars((short[]) table, offset, length, key);
		} else {
			text = null;
		}
		return text;
	}
	
	public static String decodeViaRuntimeGuards(Object table, int offset, int length, int key) {
		String text;
		if (GuardedFieldAccess.guard() < 0) {
			text = RuntimeGuards.decodeChars((short[]) table, offset, length, key);
		} else {
			text = null;
		}
		return text;
	}
	
	public static RecordStore openStore(Object storeName, boolean create) throws Exception {
		RecordStore store;
		// Returns null when the guard is positive. Callers then fail on the first use of the
		// store, and their catch blocks turn that into null or silence.
		if (StringTable.guard() <= 0) {
			store = lib.RecordStore.bpenRecordStore((String) storeName, create);
		} else {
			store = null;
		}
		return store;
	}
	
	public static String decodeViaConstantAccessors2(Object table, int offset, int length, int key) {
		String text;
		if (ConfigAccessor.guard() > 0) {
			text = ConstantAccessors2.decodeChars((short[]) table, offset, length, key);
		} else {
			text = null;
		}
		return text;
	}
	
	public static int getNumRecords(Object store) throws Exception {
		int numRecords;
		// A skipped call reports 0 records, which sends writeRecord to addRecord instead of
		// setRecordAt.
		if (ByteDecoder.guard() < 0) {
			numRecords = ((RecordStore) store).getNumRecords();
		} else {
			numRecords = 0;
		}
		return numRecords;
	}
	
	public static int addRecord(Object store, Object data, int offset, int length) throws Exception {
		int recordId;
		if (GuardedAccessors3.guard() > 0) {
			// Returns the new record id, or 0 when skipped; writeRecord ignores the value.
			recordId = ((RecordStore) store).addRecord((byte[]) data, offset, length);
		} else {
			recordId = 0;
		}
		return recordId;
	}
	
	public static int toInt(Object seed) {
		int value;
		// Every offset, length and key in the class passes through here. When the guard is not
		// positive the result is 0, and 0x1ab2c3 ^ 0 leaves the constant unchanged.
		if (StringDecryptor.guard() > 0) {
			value = RuntimeGuards.toInt(seed);
		} else {
			value = 0;
		}
		return value;
	}
	
	public static void purge(Object recordName) {
		// The name is decoded by the caller; the prefix is added inside deleteRecordStore.
		if (StringDecryptor.guard() > 0) {
			deleteRecordStore((String) recordName);
		}
	}
	
	public static String decodeViaAccessors2(Object table, int offset, int length, int key) {
		String text;
		if (GuardedAccessors.guard() > 0) {
			text = Accessors2.decodeChars((short[]) table, offset, length, key);
		} else {
			text = null;
		}
		return text;
	}
	
	public static String decodeViaConstantAccessors(Object table, int offset, int length, int key) {
		String text;
		if (ConstantAccessors.guard() >= 0) {
			text = ConstantAccessors.decodeChars((short[]) table, offset, length, key);
		} else {
			text = null;
		}
		return text;
	}
	
	public static String decodeViaValueHelper(Object table, int offset, int length, int key) {
		String text;
		if (ByteDecoder.guard() < 0) {
			text = ValueHelper.decodeChars((short[]) table, offset, length, key);
		} else {
			text = null;
		}
		return text;
	}
	
	public static String decodeViaByteDecoder(Object table, int offset, int length, int key) {
		String text;
		// Used only for the fourth separator in describe.
		if (StringTable.guard() < 0) {
			text = ByteDecoder.decodeChars((short[]) table, offset, length, key);
		} else {
			text = null;
		}
		return text;
	}
	
	public static String decodeViaGuardedAccessors2(Object table, int offset, int length, int key) {
		String text;
		if (ConfigAccessor.guard() > 0) {
			text = GuardedAccessors2.decodeChars((short[]) table, offset, length, key);
		} else {
			text = null;
		}
		return text;
	}
	
	public static String decodeViaStringTable(Object table, int offset, int length, int key) {
		String text;
		if (StringTable.guard() <= 0) {
			text = StringTable.decodeChars((short[]) table, offset, length, key);
		} else {
			text = null;
		}
		return text;
	}
	
	public static short[] table() {
		short[] table;
		// Hands out the shared array itself, not a copy, so a caller that wrote into it would
		// change every later decode. A null return is passed straight to the decoders.
		if (StringDecryptor.guard() > 0) {
			table = keyTable;
		} else {
			table = null;
		}
		return table;
	}
	
	public static String decodeViaStoreAccessors(Object table, int offset, int length, int key) {
		String text;
		if (ConfigAccessor.guard() >= 0) {
			text = StoreAccessors.decodeChars((short[]) table, offset, length, key);
		} else {
			text = null;
		}
		return text;
	}
	
	public static String decodeViaFieldAccessHelper(Object table, int offset, int length, int key) {
		String text;
		if (FieldAccessHelper.guard() > 0) {
			text = FieldAccessHelper.decodeChars((short[]) table, offset, length, key);
		} else {
			text = null;
		}
		return text;
	}
	
	public static byte[] getRecord(Object store, int recordId) throws Exception {
		byte[] record;
		if (ConstantAccessors.guard() >= 0) {
			// Callers always ask for id 1, the only record this class writes.
			record = ((RecordStore) store).getRecord(recordId);
		} else {
			record = null;
		}
		return record;
	}
	
	public static String decodeViaGuardedFieldAccess(Object table, int offset, int length, int key) {
		String text;
		// Used only for the second separator in describe.
		if (GuardedLookups.guard() < 0) {
			text = GuardedFieldAccess.decodeChars((short[]) table, offset, length, key);
		} else {
			text = null;
		}
		return text;
	}
	
	public static String decodeViaStringDecryptor(Object table, int offset, int length, int key) {
		String text;
		if (GuardedLookups.guard() <= 0) {
			text = StringDecryptor.decodeChars((short[]) table, offset, length, key);
		} else {
			text = null;
		}
		return text;
	}
	
	public boolean hasSurplus() {
		boolean result;
		// True only when the surplus weight is positive and the scaled value is strictly above the
		// surplus threshold. For example, scaled 120 against threshold 100 gives true; 100 against
		// 100 gives false.
		if (GameConstants.getSurplusWeight(this) > 0
				&& GuardedAccessors3.scaleValue(Flags.parseValue(StringDecryptor.getOwner(this)))
				> Accessors2.getSurplusThreshold(this)) {
			result = true;
		} else {
			result = false;
		}
		return result;
	}
	
	public boolean isDeficient() {
		boolean result;
		// The mirror of hasSurplus: true only when the deficit weight is positive and the scaled
		// value is strictly below the deficit threshold.
		if (GuardedFieldAccess.getDeficitWeight(this) > 0
				&& GuardedAccessors3.scaleValue(Flags.parseValue(StringDecryptor.getOwner(this)))
				< StringTable.getDeficitThreshold(this)) {
			result = true;
		} else {
			result = false;
		}
		return result;
	}
	
	public int surplus() {
		int amount;
		if (GameConstants.getSurplusWeight(this) > 0
				&& GuardedAccessors3.scaleValue(Flags.parseValue(StringDecryptor.getOwner(this)))
				> Accessors2.getSurplusThreshold(this)) {
			// The same condition as hasSurplus, with every getter called again. Scaled 120 against
			// threshold 100 returns 20; any failing condition returns 0, so the result is never
			// negative.
			amount = GuardedAccessors3.scaleValue(Flags.parseValue(StringDecryptor.getOwner(this)))
					- Accessors2.getSurplusThreshold(this);
		} else {
			amount = 0;
		}
		return amount;
	}
	
	public int deficit() {
		int amount;
		if (GuardedFieldAccess.getDeficitWeight(this) > 0
				&& GuardedAccessors3.scaleValue(Flags.parseValue(StringDecryptor.getOwner(this)))
				< StringTable.getDeficitThreshold(this)) {
			// Threshold minus scaled value: threshold 100 and scaled 80 give 20. When the
			// condition fails the result is 0.
			amount = StringTable.getDeficitThreshold(this)
					- GuardedAccessors3.scaleValue(Flags.parseValue(StringDecryptor.getOwner(this)));
		} else {
			amount = 0;
		}
		return amount;
	}
	
	public String describe() {
		// Output starts with the label, formatted by formatThousands. Each following step appends
		// a decoded separator and then one value, in this order: primary value, surplus weight,
		// surplus threshold, secondary value, deficit weight, deficit threshold.
		StringBuffer text = new StringBuffer(FieldAccessHelper.formatThousands(GuardedFieldAccess.label(this)));
		short[] tableOne = table();
		int keyOne = toInt(ActionTimer.separatorOneKeySeed());
		// Each step builds on the buffer returned by the previous one, so reordering these blocks
		// changes the field order in the result.
		StringBuffer textOne = RuntimeGuards.append(GameLauncher.append(text,
				decodeViaAccessors2(tableOne, 0x1aa794 ^ toInt(GameLauncher.separatorOneOffsetSeed()),
				0x1ab701 ^ toInt(GuardedFieldAccess.separatorOneLengthSeed()), 0x1ab1ab ^ keyOne)),
				Accessors2.getPrimaryValue(this));
		short[] tableTwo = table();
		int keyTwo = toInt(ConstantAccessors.separatorTwoKeySeed());
		StringBuffer textTwo = RuntimeGuards.append(GameLauncher.append(textOne,
				decodeViaGuardedFieldAccess(tableTwo, 0x1ab6fd ^ toInt(ConfigAccessor.separatorTwoOffsetSeed()),
				0x1ac262 ^ toInt(RuntimeGuards.separatorTwoLengthSeed()), 0x1ac6ce ^ keyTwo)),
				GameConstants.getSurplusWeight(this));
		short[] tableThree = table();
		int keyThree = toInt(GameConstants.separatorThreeKeySeed());
		StringBuffer textThree = RuntimeGuards.append(GameLauncher.append(textTwo,
				decodeViaStoreAccessors(tableThree, 0xdcca ^ toInt(StoreAccessors.separatorThreeOffsetSeed()),
				0x1ac8e9 ^ toInt(GuardedAccessors.purgeElevenKeySeed()), 0x1ab032 ^ keyThree)),
				Accessors2.getSurplusThreshold(this));
		short[] tableFour = table();
		int keyFour = toInt(StoreAccessors.separatorFourKeySeed());
		StringBuffer textFour = RuntimeGuards.append(GameLauncher.append(textThree,
				decodeViaByteDecoder(tableFour, 0x1aba32 ^ toInt(StaticFieldReader.separatorFourOffsetSeed()),
				0xdcfa ^ toInt(GameConstants.separatorFourLengthSeed()), 0x1ac304 ^ keyFour)),
				GuardedAccessors3.getSecondaryValue(this));
		short[] tableFive = table();
		int keyFive = toInt(FieldAccessHelper.separatorFiveKeySeed());
		StringBuffer textFive = RuntimeGuards.append(GameLauncher.append(textFour,
				decodeViaStaticFieldReader(tableFive, 0x1aabe6 ^ toInt(GameLauncher.purgeSixOffsetSeed()),
				0x1aae89 ^ toInt(FieldAccessHelper.separatorFiveLengthSeed()), 0x1aa0b6 ^ keyFive)),
				GuardedFieldAccess.getDeficitWeight(this));
		short[] tableSix = table();
		int keySix = toInt(ValueHelper.separatorSixKeySeed());
		// The last separator and the deficit threshold close the text; the buffer is converted
		// through GameLauncher.asString.
		return GameLauncher.asString(RuntimeGuards.append(GameLauncher.append(textFive,
				decodeViaStaticFieldReader(tableSix, 0x1ac259 ^ toInt(StringTable.separatorSixOffsetSeed()),
				0x1ac94c ^ toInt(GuardedLookups.separatorSixLengthSeed()), 0x1aa0db ^ keySix)), StringTable.getDeficitThreshold(this)));
	}
}
