/*
 * Keeps a static list of strings in memory and mirrors it to stored bytes under a key decoded from
 * the short table. cinitclone fills the list from those bytes, laid out as a count followed by
 * that many strings. addEntry, removeEntry and clearEntries change the list and then call
 * saveEntries, which rewrites the whole list in the same layout. Each accessor first checks a
 * counter or level on another class and returns null or 0 when that check fails, so callers may
 * see null even after loading.
 */
package unnamed;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.StringDecryptor;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;

import ui.DataAccessors;
import app.ui.ValueHelper;
import app.main2.GameConstants;
import app.main2.StringTable;
import ui.main.ItemNameFormatter;

import java.util.Vector;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

public final class EntryStore {

    /**
     * Null until cinitclone runs, and null again after clears; other methods reach it only through
     * getEntries.
     */
    private static Vector entries;

    /**
     * Encoded data passed to the decode methods; each caller selects what to decode with constants
     * XORed with seed values read through getInt.
     */
    private final static short[] table = {1192, 1190, 1249,
        1153, 1255, 1276, 1252, 944, 976, 950, 941, 949};

    static {
        StaticFieldReader.init(5);
        ItemNameFormatter.init();
    }

    /**
     * The three decode wrappers differ only in the check they make and the helper they call; each
     * yields null when its check fails.
     */
    public static String decodeRaw(Object data, int p1, int p2, int p3) {
        if (GuardedLookups.count() < 0) {
            return ConstantAccessors2.decode((short[]) data, p1, p2, p3);
        } else {
            return null;
        }
    }

    public static String decodeBlock(Object data, int p1, int p2, int p3) {
        if (Accessors.level() <= 0) {
            return ItemNameFormatter.decode((short[]) data, p1, p2, p3);
        } else {
            return null;
        }
    }

    public static String decodeEntry(Object data, int p1, int p2, int p3) {
        if (GuardedAccessors.count() >= 0) {
            return ConditionalAccessors.decode((short[]) data, p1, p2, p3);
        } else {
            return null;
        }
    }

    /**
     * Writes only when RuntimeGuards.check() is not negative; otherwise the change stays in memory
     * and is not stored.
     */
    public static void saveEntries() {
        if (RuntimeGuards.check() >= 0) {
            writeEntries();
        }
    }

    public static short[] getTable() {
        if (OutputHelper.level() < 0) {
            return table;
        } else {
            return null;
        }
    }

    /**
     * Builds one line per entry: the index formatted by GuardedAccessors3.format, then a decoded
     * prefix, then the entry text, so entry 0 "x" becomes format(0) + prefix + "x". The prefix
     * arguments depend only on seeds, not on i.
     */
    public static Vector buildEntries() {
        StringBuffer buffer;
        Vector result = new Vector();
        for (int i = 0; i < Accessors.size(getEntries()); i++) {
            buffer = new StringBuffer(GuardedAccessors3.format(i));
            short[] prefixData = getTable();
            int key1 = getInt(ConstantAccessors2.keySeed());
            ConstantAccessors.add(result, GameLauncher.wrap(GameLauncher.append(GameLauncher.append(buffer, decodeBlock(prefixData, 0x1aabc0 ^ getInt(StaticFieldReader.offsetSeed()), 0x1ac9c1 ^ getInt(ConstantAccessors2.lengthSeed()), 0x1ab7c6 ^ key1)), (String) ConfigAccessor.get(getEntries(), i))));
        }
        return result;
    }

    /**
     * Yields 0 when the count is not positive, so an XORed argument then falls back to its bare
     * constant.
     */
    public static int getInt(Object data) {
        if (GuardedAccessors.count() > 0) {
            return RuntimeGuards.readInt(data);
        } else {
            return 0;
        }
    }

    /**
     * Duplicates are ignored and nothing is saved; a new entry is appended at the end and stored
     * at once.
     */
    public static void addEntry(String entry) {
        if (!StringDecryptor.contains(getEntries(), entry)) {
            ConstantAccessors.add(getEntries(), entry);
            saveEntries();
        }
    }

    /**
     * Writes the count and then each string in list order, the same layout cinitclone reads back.
     * Exceptions are logged and not rethrown, so callers get no sign that the write failed.
     */
    private static void writeEntries() {
        ByteArrayOutputStream bais = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bais);
        try {
            RuntimeGuards.writeInt(dos, Accessors.size(getEntries()));
            for (int i = 0; i < Accessors.size(getEntries()); i++) {
                GuardedFieldAccess.writeString(dos, (String) ConfigAccessor.get(getEntries(), i));
            }
            // Flushes before the bytes are taken so that data still buffered in the data stream is
            // included.
            ConstantAccessors.flush(dos);
            OutputHelper.close(bais);
            short[] prefixData = getTable();
            int key1 = getInt(GameConstants.keySeed());
            // The decoded key and the serialized bytes are handed to GuardedFieldAccess.write
            // together.
            GuardedFieldAccess.write(decodeEntry(prefixData, 0x1ac600 ^ getInt(FieldAccessHelper.baseSeed()), 0xdcde ^ getInt(ValueHelper.lengthSeed()), (0x1abab3 ^ key1)), DataAccessors.toBytes(bais));
        } catch (Exception ex) {
            Accessors2.log(ex);
        }
    }

    public static Vector getEntries() {
        if (GuardedAccess.count() >= 0) {
            return entries;
        } else {
            return null;
        }
    }

    public static boolean containsEntry(String entry) {
        return StringDecryptor.contains(getEntries(), entry);
    }

    /**
     * Saves even when the list was already empty.
     */
    public static void clearEntries() {
        StringDecryptor.clear(getEntries());
        saveEntries();
    }
    
    /**
     * After this, getEntries returns null until cinitclone runs again.
     */
    public static void clears() {
        entries = null;
    }

    /**
     * Starts from a fresh list and fills it from the stored bytes. If reading fails, the exception
     * is logged and the list keeps any entries read before the failure.
     */
    public static void cinitclone() {
        entries = new Vector();
        StringDecryptor.clear(entries);
        ByteArrayInputStream bais;
        try {
            short[] prefixData = getTable();
            int key1 = getInt(GuardedAccessors3.keySeed());
            bais = new ByteArrayInputStream(GuardedAccessors.getBytes(decodeRaw(prefixData, 0x1aaf79 ^ getInt(StaticFieldReader.baseSeed()), 0x1aaea7 ^ getInt(RuntimeGuards.lengthSeed()), 0x1ab123 ^ key1)));
            DataInputStream dis = new DataInputStream(bais);
            // A count of zero or less skips the loop and leaves the list empty.
            int size = StringTable.readInt(dis);
            for (int i = 0; i < size; i++) {
                String entry = GameConstants.readString(dis);
                ConstantAccessors.add(getEntries(), entry);
            }
            ConfigAccessor.close(dis);
            StringTable.closeStream(bais);
        } catch (Exception ex) {
            Accessors2.log(ex);
        }
    }

    /**
     * Saves only when the entry was present and removed.
     */
    public static void removeEntry(String entry) {
        if (StringDecryptor.contains(getEntries(), entry)) {
            GameLauncher.remove(getEntries(), entry);
            saveEntries();
        }
    }
}
