/*
 * Keeps per-id caches of Resource and Record objects in maps reached through GuardedAccess and
 * StringTable, and fills Record images on demand. getItem and storeRecord create entries on a
 * miss, and storeRecord either decodes supplied bytes or stamps the record with the current
 * second. loadRecord first decodes bytes from a path sliced out of encodedTable; if that gives no
 * image, it tries a second path at most once per ten-second window, and can then save the id to
 * the item set. Each small helper returns its real result only when its guard check passes, and
 * otherwise returns null or 0.
 */
package game;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors3;

import game.main.Accessors;
import app.main.Accessors2;
import game.main.GameCanvas;
import app.main.GuardedLookups;

import app.TableLookup;
import app.ui.ValueHelper;

import app.main.GuardedAccess;
import app.main2.StringTable;

import javax.microedition.lcdui.Image;

import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.StaticFieldReader;

import main.GameLauncher;

import unnamed.EntityAccessors;
import unnamed.RuntimeGuards;

public final class DataCache {

    /**
     * Created by cinitclone and set to null by clears; the lookup methods below use maps fetched
     * from GuardedAccess and StringTable instead.
     */
    public static ResourceCache itemCache;

    public static ResourceCache recordCache;

    /**
     * Source for the path text: shortsToStringA, B and C slice pieces of it at offsets and counts
     * that loadRecord computes by XOR.
     */
    private static final short[] encodedTable = {2320, 2323, 2323, 2320, 2326, 2305, 2389, 2246, 2188, 2191, 2191,
            2230, 2184, 2204, 2205, 2182, 2246, 1089, 1055, 1025, 1032};

    static {
        // Runs once when the class loads, before any method here can run.
        Accessors2.setup(14);
        StaticFieldReader.initialize();
    }


    /**
     * On a miss, stores a new empty Resource under the id and registers the id in the item set;
     * later calls with the same id find the stored object and skip that registration.
     */
    public static Resource getItem(short itemId) {
        Resource item = (Resource) TableLookup.lookup(GuardedAccess.itemCacheMap(), GuardedAccessors3.toKey(itemId));
        if (item == null) {
            item = new Resource();
            Accessors2.store(GuardedAccess.itemCacheMap(), GuardedAccessors3.toKey(itemId), item);
            GuardedAccess.registerItem(ValueHelper.getItemSet(), itemId);
        }
        return item;
    }


    /**
     * Any exception, including null data, is swallowed, so the record keeps whatever state it had
     * reached.
     */
    public static void storeRecord(short recordId, byte[] data) {
        try {
            Record record = (Record) TableLookup.lookup(StringTable.recordCacheMap(), GuardedAccessors3.toKey(recordId));
            if (record == null) {
                record = new Record();
            }
            // The record is stored again even when it was found, so the map entry for this id
            // always holds this object.
            Accessors2.store(StringTable.recordCacheMap(), GuardedAccessors3.toKey(recordId), record);
            if (data.length > 0) {
                record.image = createImage(data, 0, data.length);
            } else {
                // An empty array stores no image; it sets the time in seconds that loadRecord
                // checks for its ten-second retry window.
                record.time = (int) (GuardedAccessors3.currentTime() / 1000);
            }
            GuardedAccessors3.currentTime();
        } catch (Exception e) {
        }
    }


    /**
     * Returns the cached record, loading its image first when it has none, or null if any step
     * throws.
     */
    public static Record loadRecord(short recordId) {
        Record record;
        try {
            record = (Record) TableLookup.lookup(StringTable.recordCacheMap(), GuardedAccessors3.toKey(recordId));
            if (record == null || ConstantAccessors2.getImage(record) == null) {
                if (record == null) {
                    record = new Record();
                    Accessors2.store(StringTable.recordCacheMap(), GuardedAccessors3.toKey(recordId), record);
                }
                short[] table = getShortTable();
                int key = toInt(ShortTextHelper.getKeyA());
                // Primary source: the sliced table text, with the id added by buildKey, gives a
                // name whose bytes are loaded and decoded.
                record.image = decodeImage(GuardedLookups.loadBytes(GameLauncher.toText(RuntimeGuards.buildKey(new StringBuffer(shortsToStringA(table, 0x1abd8a ^ toInt(StaticFieldReader.getSeedB()), 0x1ac606 ^ toInt(GuardedLookups.getSeedC()), 0xd5b4 ^ key)), recordId))));
                if (ConstantAccessors2.getImage(record) == null) {
                    // fall back to the second source at most once every 10 seconds
                    if ((GuardedAccessors3.currentTime() / 1000 - ConstantAccessors.recordTime(record)) > 10) {
                        // The time is stamped before the attempt, so a failed attempt also starts
                        // a new ten-second window.
                        record.time = (int) (GuardedAccessors3.currentTime() / 1000);
                        // A negative id skips the second path but can still reach the save step
                        // below.
                        if (recordId >= 0) {
                            short[] prefixTable = getShortTable();
                            int prefixKey = toInt(GuardedAccess.getSeedH());
                            StringBuffer path = RuntimeGuards.buildKey(new StringBuffer(shortsToStringB(prefixTable, 0x1aab21 ^ toInt(GameLauncher.getSeedA()), 0xdc2a ^ toInt(GuardedAccessors.getSeedD()), 0x1aa7eb ^ prefixKey)), recordId);
                            short[] suffixTable = getShortTable();
                            int suffixKey = toInt(Accessors2.getSeedG());
                            record.image = loadImageFromPath(GameLauncher.toText(GameLauncher.appendTo(path,
                                    shortsToStringC(suffixTable, 0x1aaf15 ^ toInt(RuntimeGuards.getSeedF()), 0x1ab641 ^ toInt(FieldAccessHelper.getSeedE()), 0x1aba6e ^ suffixKey)
                            )));
                        }
                        // If there is still no image and the load flag allows it, the id is saved
                        // to the item set and the time is stamped again.
                        if (ConstantAccessors2.getImage(record) == null && GuardedAccessors.isLoadable(GuardedAccessors.getLoadFlag())) {
                            StaticFieldReader.saveItem(ValueHelper.getItemSet(), recordId);
                            record.time = (int) (GuardedAccessors3.currentTime() / 1000);
                        }
                        GuardedAccessors3.currentTime();
                    }
                }
            }
        } catch (Exception e) {
            // A partly filled record is never returned after an exception.
            record = null;
        }
        return record;
    }


    /**
     * Replaces both caches with new, empty ResourceCache instances.
     */
    public static void cinitclone() {
        itemCache = new ResourceCache();
        recordCache = new ResourceCache();
    }


    /**
     * Drops both cache references.
     */
    public static void clears() {
        itemCache = null;
        recordCache = null;
    }


    /**
     * Decodes the byte range into an Image only when the guard value is at most 0.
     */
    public static Image createImage(Object data, int offset, int length) {
        return EntityAccessors.guardLength() <= 0 ? Image.createImage((byte[]) data, offset, length) : null;
    }


    public static Image decodeImage(Object data) {
        return StringTable.guardImage() < 0 ? ImageDecoder.decode((byte[]) data) : null;
    }


    public static String shortsToStringA(Object table, int offset, int length, int count) {
        return Accessors.guardShort() <= 0 ? StringTable.decodeChars((short[]) table, offset, length, count) : null;
    }


    public static Image loadImageFromPath(Object path) {
        return ConstantAccessors.guardPath() >= 0 ? GameCanvas.loadImage((String) path) : null;
    }


    public static String shortsToStringB(Object table, int offset, int length, int count) {
        return GameLauncher.guardFrameIndex() <= 0 ? ShortTextHelper.sliceShorts((short[]) table, offset, length, count) : null;
    }


    /**
     * Returns 0 when the guard fails, so loadRecord then XORs its constants with 0.
     */
    public static int toInt(Object value) {
        return ByteDecoder.guardDecode() <= 0 ? RuntimeGuards.asInt(value) : 0;
    }


    public static String shortsToStringC(Object table, int offset, int length, int count) {
        return RuntimeGuards.guardSign() > 0 ? ConstantAccessors.sliceString((short[]) table, offset, length, count) : null;
    }


    /**
     * Gives loadRecord the shared table, or null when the guard fails.
     */
    public static short[] getShortTable() {
        return ByteDecoder.guardDecode() <= 0 ? encodedTable : null;
    }

}
