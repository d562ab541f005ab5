/*
 * Caches images and item records by short id, and loads a missing image through a chain of
 * fallbacks. fetchRecord looks up a record in the image table and first tries to read and decode
 * bytes from a path built from the code table plus the id. It then tries a built name, and finally
 * asks the client, with the record's request time limiting how often these retries run.
 * storeRecord fills or stamps the same records when data arrives, and loadItem registers a
 * placeholder item before requesting it. The one-line helpers each return their result only while
 * a guard value is on the required side of zero, and null or 0 otherwise.
 */
package app.ui;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.StringDecryptor;

import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import app.main.Accessors2;

import app.main2.StringTable;
import app.ui.main.GameCanvas;

import javax.microedition.lcdui.Image;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.RecordAccessors;
import unnamed.RuntimeGuards;

public final class ItemCache {
    public static ImageCache itemStore;
    public static ImageCache imageStore;

    /**
     * Passed to each of the three decode helpers together with three integer arguments.
     */
    private static final short[] codeTable = new short[] {473, 474, 474, 473, 479, 456, 412, 3118, 3172, 3175, 3175, 3166, 3168, 3188, 3189, 3182, 3118, 2974, 3008, 3038, 3031};

    static {
        // Runs once when the class loads, preparing StringDecryptor before RuntimeGuards.
        StringDecryptor.prepare(14);
        RuntimeGuards.prepare();
    }

    public static Image decodeImage(Object data) {
        return GuardedLookups.guardValue() < 0 ? ImageDecoder.decode((byte[]) data) : null;
    }

    public static String decodePath(Object data, int offset, int a, int b) {
        return GuardedAccessors.guardValue() >= 0 ? GuardedFieldAccess.decodeString((short[]) data, offset, a, b) : null;
    }

    public static String decodeName(Object data, int offset, int a, int b) {
        return RecordAccessors.guardValue() <= 0 ? GuardedAccessors3.decodeString((short[]) data, offset, a, b) : null;
    }

    public static String decodeAlt(Object data, int offset, int a, int b) {
        return ValueHelper.guardValue() <= 0 ? FieldAccessHelper.decodeString((short[]) data, offset, a, b) : null;
    }

    public static Image loadImageByName(Object data) {
        return StringDecryptor.guardValue() > 0 ? GameCanvas.loadImage((String) data) : null;
    }

    public static short[] getCodeTable() {
        return ConstantAccessors.guardValue() >= 0 ? codeTable : null;
    }

    public static Image createImage(Object data, int offset, int length) {
        return CacheRegistry.guardValue() < 0 ? Image.createImage((byte[]) data, offset, length) : null;
    }

    public static int asInt(Object data) {
        return ConstantAccessors2.guardValue() < 0 ? RuntimeGuards.hashOf(data) : 0;
    }

    /**
     * On a miss the empty Item2 is stored before the client request is sent, so later calls for
     * the same id return that placeholder instead of sending another request.
     */
    public static Item2 loadItem(short id) {
        Item2 item = (Item2) GuardedAccessors3.get(CacheRegistry.itemTable(), GuardedAccessors3.keyOf(id));
        if (item == null) {
            item = new Item2();
            StringTable.put(CacheRegistry.itemTable(), GuardedAccessors3.keyOf(id), item);
            StaticFieldReader.requestItem(GameLauncher.getClient(), id);
        }
        return item;
    }

    /**
     * The record is stored whether or not it existed. Non-empty data becomes its image, while
     * empty data only stamps requestTime in whole seconds, which holds off fetchRecord's next
     * retry for that id. Any exception, including one from null data, is dropped.
     */
    public static void storeRecord(short id, byte[] data) {
        try {
            ImageRecordA record = (ImageRecordA) GuardedAccessors3.get(GuardedAccessors3.imageTable(), GuardedAccessors3.keyOf(id));
            if (record == null) {
                record = new ImageRecordA();
            }
            StringTable.put(GuardedAccessors3.imageTable(), GuardedAccessors3.keyOf(id), record);
            if (data.length > 0) {
                record.image = createImage(data, 0, data.length);
            } else {
                record.requestTime = (int) (GuardedAccessors3.currentTimeMillis() / 1000);
            }
            GuardedAccessors3.currentTimeMillis();
        } catch (Exception ex) {}
    }

    /**
     * A record that already has an image is returned as is, and any exception along the chain
     * makes this return null.
     */
    public static ImageRecordA fetchRecord(short id) {
        try {
            ImageRecordA storeEntry = (ImageRecordA) GuardedAccessors3.get(GuardedAccessors3.imageTable(), GuardedAccessors3.keyOf(id));
            if (storeEntry == null || (storeEntry != null && GuardedAccessors.getImage(storeEntry) == null)) {
                ImageRecordA record = storeEntry;
                if (storeEntry == null) {
                    record = new ImageRecordA();
                    StringTable.put(GuardedAccessors3.imageTable(), GuardedAccessors3.keyOf(id), record);
                }
                // For the first attempt, each of the three arguments is a constant XORed with a
                // value from asInt.
                short[] pathTable = getCodeTable();
                int pathSeed = asInt(RuntimeGuards.stringSeed());
                record.image = decodeImage(GuardedAccessors.loadBytes(GameLauncher.bufferToString(RuntimeGuards.append(new StringBuffer(decodePath(pathTable, 0x1ac600 ^ asInt(GuardedFieldAccess.stringSeed()), 0x1aba58 ^ asInt(GuardedAccess.stringSeed()), 0x1ac892 ^ pathSeed)), id))));
                // Retry a missing image at most once every 10 seconds
                if (GuardedAccessors.getImage(record) == null && GuardedAccessors3.currentTimeMillis() / 1000 - RecordAccessors.getRequestTime(record) > 10) {
                    // This runs only when the first attempt left no image and more than 10 seconds
                    // have passed. With requestTime 100, a call at second 111 retries and one at
                    // second 110 does not.
                    record.requestTime = (int) (GuardedAccessors3.currentTimeMillis() / 1000);
                    // Negative ids skip the name-based load and go straight to the client request.
                    if (id >= 0) {
                        short[] nameTable = getCodeTable();
                        int nameSeed = asInt(StringTable.stringSeed());
                        StringBuffer loadName = RuntimeGuards.append(new StringBuffer(decodeName(nameTable, 0x1aa7c5 ^ asInt(CacheRegistry.stringSeed()), 0x1aab74 ^ asInt(GuardedAccessors3.stringSeed()), 0x1aab80 ^ nameSeed)), id);
                        short[] altTable = getCodeTable();
                        int altSeed = asInt(Accessors2.stringSeed());
                        record.image = loadImageByName(GameLauncher.bufferToString(GameLauncher.appendText(loadName, decodeAlt(altTable, 0x1aaeef ^ asInt(ConstantAccessors2.stringSeed()), 0x1aaba4 ^ asInt(ConditionalAccessors.stringSeed()), 0x1ac258 ^ altSeed))));
                    }
                    // The client request is sent only while the session reports ready, and it
                    // restamps the time.
                    if (GuardedAccessors.getImage(record) == null && GuardedAccessors2.isReady(StringTable.getSession())) {
                        ActionTimer.requestImage(GameLauncher.getClient(), id);
                        record.requestTime = (int) (GuardedAccessors3.currentTimeMillis() / 1000);
                    }
                    GuardedAccessors3.currentTimeMillis();
                }
                return record;
            }
            return storeEntry;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Both stores get fresh empty caches; clears sets them to null, so they hold null until this
     * runs again.
     */
    public static void cinitclone() {
        itemStore = new ImageCache();
        imageStore = new ImageCache();
    }

    public static void clears() {
        itemStore = null;
        imageStore = null;
    }
}
