/*
 * Caches per-id objects in hashtables: getEntry lazily creates Profile entries, while saveRecord
 * and loadRecord keep Record objects that hold an image and a timestamp in seconds. loadRecord
 * builds a key from decoded characters plus the id and tries to load an image. If that fails, it
 * retries with a second name at most once every 10 seconds. The static tables timestamps and
 * entries are created by cinitclone and dropped by clears. The small helpers at the end forward to
 * another call only when a check passes, and otherwise return null or 0.
 */
package unnamed;

import CyroRia.TextHelper;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.StringDecryptor;

import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;

import app.ui.ActionTimer;
import app.ui.GuardedAccessors;
import app.main2.GameConstants;
import app.ui.main.GuardedChecks;

import java.util.Hashtable;
import javax.microedition.lcdui.Image;

import lib.StaticFieldReader;
import lib.GuardedFieldAccess;

import main.AppConfig;
import main.GameLauncher;

public final class RecordCache {
	/**
	 * Allocated by cinitclone and set to null by clears; no other method in this class reads it
	 * directly.
	 */
	public static Hashtable timestamps;

	public static Hashtable entries;

	/**
	 * Returns the Profile stored under id, creating and storing an empty one on the first request;
	 * only that creating call passes id to FieldAccessHelper.track.
	 */
	public static Profile getEntry(short id) {
		Profile entry = (Profile) GuardedAccess.lookup(
				RuntimeGuards.getEntries(), GuardedAccessors3.toKey(id));
		if (entry == null) {
			entry = new Profile();
			Accessors.put(RuntimeGuards.getEntries(),
					GuardedAccessors3.toKey(id), entry);
			FieldAccessHelper.track(GuardedAccess.getStore(), id);
		}
		return entry;
	}

	/**
	 * Makes sure a Record exists for id and re-stores it; any exception, including one from a null
	 * data array, is swallowed.
	 */
	public static void saveRecord(short id, byte[] data) {
		try {
			Record record = (Record) GuardedAccess.lookup(
					GuardedLookups.getRecords(), GuardedAccessors3.toKey(id));
			if (record == null) {
				record = new Record();
			}
			Accessors.put(GuardedLookups.getRecords(),
					GuardedAccessors3.toKey(id), record);

			if (data.length > 0) {
				// Non-empty data becomes the record's image; empty data instead stamps the time in
				// seconds, so 1,234,567 ms stores 1234.
				record.image = toImage(data, 0, data.length);
			} else {
				record.timestamp = (int) (GuardedAccessors3.getTime() / 1000);
			}
			GuardedAccessors3.getTime();
		} catch (Exception e) {
		}
	}

	private static final short[] encodedChars = { 0xb83,
			0xb80, 0xb80, 0xb83, 0xb85, 0xb92, 0xbc6,
			0xa18, 0xa52, 0xa51, 0xa51, 0xa68, 0xa56,
			0xa42, 0xa43, 0xa58, 0xa18, 0x677, 0x629,
			0x637, 0x642 };

	static {
		// Runs once when the class is first used, before any key is decoded.
		StaticFieldReader.prepare(14);
		StringDecryptor.initialize();
	}

	public static Record loadRecord(short id) {
		try {
			Record record = (Record) GuardedAccess.lookup(
					GuardedLookups.getRecords(), GuardedAccessors3.toKey(id));

			// A record that already holds an image is returned unchanged, with no loading.
			if (record == null || GuardedAccessors3.getImage(record) == null) {
				if (record == null) {
					record = new Record();
					Accessors.put(GuardedLookups.getRecords(),
							GuardedAccessors3.toKey(id), record);
				}

				// The first key is decoded characters with id appended through buildKey.
				StringBuffer keyBuffer = RuntimeGuards.buildKey(
						(new StringBuffer(
								decodeShorts(getEncodedChars(),
										0x1aa79b ^ toInt(GuardedChecks.getKeyD()),
										0x1aa7db ^ toInt(GameConstants.getKeyE()),
										0xd746 ^ toInt(ActionTimer.getSeed())))), id);
				String key = GameLauncher.trimmed(keyBuffer);

				record.image = loadImage(TextHelper.normalize(key));

				if (GuardedAccessors3.getImage(record) == null) {
					long currentTime = GuardedAccessors3.getTime() / 1000;
					// Both times are in seconds, matching how timestamp is stored.
					long lastTime = RuntimeGuards.timestampOf(record);

					// Retry at most once every 10 seconds
					if (currentTime - lastTime > 10) {
						// Stamping before the retry delays the next attempt even if this one
						// fails; with a last time of 100, a retry runs at 111 but not at 110.
						record.timestamp = (int) (GuardedAccessors3.getTime() / 1000);

						// Negative ids skip the second, name-based load.
						if (id >= 0) {
							keyBuffer = RuntimeGuards.buildKey(
									(new StringBuffer(
											decodeChars(getEncodedChars(),
													0x1aabc7 ^ toInt(StaticFieldReader.getKeyF()),
													0x1ac58c ^ toInt(GuardedAccessors3.getKeyG()),
													0x1aa496 ^ toInt(GuardedFieldAccess.getSeed())))), id);

							key = GameLauncher
									.trimmed(GameLauncher
											.join(keyBuffer,
													decodeRange(
															getEncodedChars(),
															0x1abe17 ^ toInt(GuardedLookups.getKeyH()),
															0x1aab85 ^ toInt(GuardedFieldAccess.getKeyI()),
															0x1aad7c ^ toInt(ActionTimer.getSeed2()))));
							record.image = loadImageByName(key);
						}

						// If the image is still missing and the state reports active, id is
						// evicted from the store and the record is stamped again.
						if (GuardedAccessors3.getImage(record) == null
								&& Accessors
										.isActive(Accessors2
												.getState())) {
							GuardedFieldAccess.evict(
									GuardedAccess.getStore(), id);
							record.timestamp = (int) (GuardedAccessors3
									.getTime() / 1000);
						}
						GuardedAccessors3.getTime();
					}
				}
			}

			// A record is returned even without an image; null comes only from a swallowed
			// exception.
			return record;
		} catch (Exception e) {
		}

		return null;
	}

	public static void cinitclone() {
		// Replaces any existing tables with empty ones.
		timestamps = new Hashtable();
		entries = new Hashtable();
	}

	public static void clears() {
		timestamps = null;
		entries = null;
	}

	/**
	 * Decodes the byte range only when the check is negative; otherwise the result is null.
	 */
	public static Image toImage(Object instance, int offset, int length) {
	    if (GuardedLookups.checkImageBytes() < 0) {
	        return Image.createImage((byte[]) instance, offset, length);
	    }
	    return null;
	}

	/**
	 * The three decode helpers pass the character table and three derived values to a decoder, or
	 * return null when their check fails.
	 */
	public static String decodeChars(Object instance, int x, int y, int z) {
	    if (StaticFieldReader.guardLayer() > 0) {
	        return ConfigAccessor.decodeChars((short[]) instance, x, y, z);
	    }
	    return null;
	}

	public static String decodeRange(Object instance, int x, int y, int z) {
	    if (GuardedAccessors.checkShortChars() <= 0) {
	        return GuardedChecks.decodeRange((short[]) instance, x, y, z);
	    }
	    return null;
	}

	public static String decodeShorts(Object instance, int x, int y, int z) {
	    if (GuardedAccessors3.guardStep() > 0) {
	        return GuardedAccessors3.decodeSlice((short[]) instance, x, y, z);
	    }
	    return null;
	}

	public static Image loadImage(Object instance) {
	    if (ActionTimer.guardRepeats() <= 0) {
	        return ImageDecoder.decode((byte[]) instance);
	    }
	    return null;
	}

	/**
	 * Returns 0 when the check fails, which changes every derived key value.
	 */
	public static int toInt(Object instance) {
	    if (Accessors.checkInt() <= 0) {
	        return RuntimeGuards.toInt(instance);
	    }
	    return 0;
	}

	/**
	 * Returns the shared array itself, so a caller could change the table.
	 */
	public static short[] getEncodedChars() {
	    if (TextHelper.checkEncoded() >= 0) {
	        return encodedChars;
	    }
	    return null;
	}

	public static Image loadImageByName(Object instance) {
	    if (LoaderGuards.checkLoader() < 0) {
	        return AppConfig.loadImage((String) instance);
	    }
	    return null;
	}

}
