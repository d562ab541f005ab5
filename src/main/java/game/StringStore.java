/*
 * Keeps a persistent static list of names and saves it in record form as an int count followed by
 * that many UTF strings. cinitclone creates the list and loads it from bytes read under a decoded
 * record name, and the change methods call requestSave after each real change. buildSet joins each
 * stored name with a prefix and a decoded separator. Static accessors return the list or decoded
 * strings only when their guard value passes.
 */
package game;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors3;

import bot.main.Accessors;
import app.main.Accessors2;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;

import app.ui.ActionTimer;
import core.GuardedAccessors;
import app.ui.ValueHelper;
import app.main2.GameConstants;
import core.main.InputHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;
import lib.StaticFieldReader;

import main.GameLauncher;

import unnamed.ConfigAccessor;
import unnamed.RecordAccess;
import unnamed.RuntimeGuards;

public final class StringStore {
    static {
        // Runs once, when the class is first initialised, before any method can run.
        Accessors2.configure(5);
        ActionTimer.init();
    }

    /**
     * Stays null until cinitclone runs, so cinitclone has to come before every other method.
     */
    private static ItemList store;

    public static ItemList getStore() {
        return (GameLauncher.guardValue() < 0) ? store : null;
    }

    public static void cinitclone() {
        ItemList list = new ItemList();
        // The list is assigned before the read begins, so if loading fails it keeps the items
        // added up to that point.
        store = list;
        ConditionalAccessors.removeAll(list);
        try {
            short[] data = table();
            int loadKey = intOf(RecordAccess.keySeed());
            ByteArrayInputStream bais = new ByteArrayInputStream(GuardedLookups.loadBytes(decodeStrings(data,
                    0x1aab5c ^ intOf(FieldAccessHelper.offsetSeed()),
                    0x1ac569 ^ intOf(GameLauncher.lengthSeed()), 0x1acef9 ^ loadKey)));
            DataInputStream dis = new DataInputStream(bais);
            // Count comes first, so bytes holding 2, "a", "b" give a list of two names, matching
            // what save writes.
            int count = InputHelper.readInt(dis);
            for (int i = 0; i < count; i++) {
                GuardedLookups.addItem(getStore(), GameConstants.readUtf(dis));
            }
            ConfigAccessor.closeInput(dis);
            InputHelper.closeBytes(bais);
        } catch (Exception e) {
            Accessors2.logError(e);
        }
    }

    /**
     * Ignores a name that is already stored, so the list holds no duplicates added this way and
     * saves only on a change.
     */
    public static void addEntry(String name) {
        if (!ListLookup.contains(getStore(), name)) {
            GuardedLookups.addItem(getStore(), name);
            requestSave();
        }
    }

    /**
     * Later accessors then pass null to the list helpers until cinitclone runs again.
     */
    public static void clears() {
        store = null;
    }

    public static void clearAndSave() {
        ConditionalAccessors.removeAll(getStore());
        requestSave();
    }

    public static void removeEntry(String name) {
        if (ListLookup.contains(getStore(), name)) {
            FieldAccessHelper.removeItem(getStore(), name);
            requestSave();
        }
    }

    public static boolean contains(String name) {
        return ListLookup.contains(getStore(), name);
    }

    /**
     * Entry i is nameAt(i), then the decoded separator, then the i-th stored name, so the result
     * has exactly as many entries as the store.
     */
    public static ItemList buildSet() {
        ItemList set = new ItemList();
        for (int i = 0; i < Accessors.listSize(getStore()); i++) {
            StringBuffer buffer = new StringBuffer(GuardedAccessors3.nameAt(i));
            short[] data = table();
            int entryKey = intOf(ActionTimer.keySeed());
            GuardedLookups.addItem(set,
                    GameLauncher.bufferToString(GameLauncher.appendText(GameLauncher.appendText(buffer,
                    decodeKeys(data, 0x1aab00 ^ intOf(ValueHelper.sharedSeed()),
                    0x1ac92a ^ intOf(ConditionalAccessors.entryLengthSeed()), 0x1ab692 ^ entryKey)),
                    (String) ConstantAccessors2.elementAt(getStore(), i))));
        }
        return set;
    }

    /**
     * Saves only when the guard value is zero or less.
     */
    public static void requestSave() {
        if (InputHelper.guardValue() <= 0) {
            save();
        }
    }

    /**
     * Writes the size, then each name, closes both streams, and only then stores the collected
     * bytes under the decoded record name. Any exception is logged and not rethrown.
     */
    private static void save() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);
        try {
            RuntimeGuards.writeInt(dos, Accessors.listSize(getStore()));
            for (int i = 0; i < Accessors.listSize(getStore()); i++) {
                GuardedFieldAccess.writeUtf(dos, (String) ConstantAccessors2.elementAt(getStore(), i));
            }
            ConstantAccessors.closeStream(dos);
            RecordAccess.closeOutput(baos);
            short[] data = table();
            int saveKey = intOf(GameLauncher.keySeed());
            RecordAccess.saveBytes(decodeForSave(data, 0x1aaf1c ^ intOf(GuardedFieldAccess.offsetSeed()),
                    0x1ab69b ^ intOf(ConfigAccessor.lengthSeed()), 0x1ac09a ^ saveKey),
                    GuardedAccessors.toBytes(baos));
        } catch (Exception e) {
            Accessors2.logError(e);
        }
    }

    /**
     * Unlike SessionMachine.intOf, this returns 0 when its guard value is positive.
     */
    public static int intOf(Object value) {
        return (Accessors2.guardValue() > 0) ? 0 : RuntimeGuards.sizeOf(value);
    }

    public static String decodeStrings(Object data, int offset, int length, int key) {
        return (GuardedLookups.guardValue() < 0) ? StaticFieldReader.decode((short[]) data, offset, length, key) : null;
    }

    public static String decodeForSave(Object data, int offset, int length, int key) {
        return (RecordAccess.guardValue() <= 0) ? ConfigAccessor.decode((short[]) data, offset, length, key) : null;
    }

    // Encoded text; each string is read by offset, length and key.
    private static final short[] table = {1443, 1453, 2312, 2408, 2318, 2325, 2317, 2977, 3009, 2983, 3004, 2980};

    public static String decodeKeys(Object data, int offset, int length, int key) {
        return (RuntimeGuards.guardValue() > 0) ? TextDecoder.decode((short[]) data, offset, length, key) : null;
    }

    /**
     * Gives the encoded table only when the guard value is zero or less, and null otherwise.
     */
    public static short[] table() {
        return (GuardedFieldAccess.guardValue() > 0) ? null : table;
    }
}
