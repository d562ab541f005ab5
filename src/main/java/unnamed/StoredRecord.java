/*
 * Reads, writes and checks a record of a label and six integer values tied to an owning ItemInfo,
 * along with helpers for MIDP record stores, stored bytes and resources. open parses delimited
 * text into a record and toText builds text from one. The exceedsUpper, belowLower, excessAbove
 * and deficitBelow methods compare the owner's current value against the record's values. Every
 * separator, store-name prefix, charset and log prefix comes from keyTable() plus three
 * XOR-derived ints passed to a decodeVia* helper. Each wrapper method runs its real operation only
 * when some class's guard() call passes its test, and otherwise returns null, 0 or does nothing.
 */
package unnamed;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors;
import CyroRia.SeedAccessors;
import CyroRia.TextBytes;

import game.ByteDecoder;
import game.GuardedAccess;
import game.StringDecryptor;

import game.main.Accessors;
import app.main.GuardedLookups;
import game.main.SystemCalls;

import app.AppState;
import app.CodeTable;
import app.ui.ValueHelper;

import app.main2.GameConstants;
import app.main.LimitAccess;
import app.main2.StringTable;

import java.io.InputStream;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import lib.ConstantAccessors;
import lib.GuardedFieldAccess;
import lib.RecordAccess;
import lib.StaticFieldReader;

import main.GameLauncher;

/**
 * Represents a stored value/limit record with save/restore functionality.
 * Handles text-format serialization, RMS record storage, and resource loading.
 */
public class StoredRecord {

    /**
     * First field of the delimited text that open splits; toText writes it back first through
     * ConstantAccessors.getLabel.
     */
    public String label;
    /**
     * Parsed from fields 1 to 3 in that order by open.
     */
    public int lowerA, lowerB, lowerC;
    /**
     * Parsed from fields 4 to 6 in that order by open.
     */
    public int upperA, upperB, upperC;
    /**
     * Set by open to the ItemInfo passed in; the threshold methods read the current value through
     * this owner.
     */
    public ItemInfo owner;

    /**
     * This counter, enabled and total are returned to 0, false and 0L together by clears().
     */
    public static int counter = 0;
    public static boolean enabled;
    public static long total;

    static {
        // Runs once when the class loads, before any static method here can use the decoders or
        // SystemCalls.
        StaticFieldReader.initFields(52);
        SystemCalls.init();
    }

    // ---- Factory: create from delimited text ----
    public static StoredRecord open(ItemInfo owner, String text) {
        StoredRecord r = new StoredRecord();
        r.owner = owner;

        // The separator comes from the shared table plus three ints, each a constant XORed with a
        // value read from another class; this same pattern builds every decoded string in the
        // class.
        short[] table = keyTable();
        int key = toInt(RecordAccess.separatorKey());
        String[] fields = GameLauncher.split(text,
            decodeViaGuardedFieldAccess(table, 0x1abe07 ^ toInt(SeedAccessors.separatorOffset()), 0x1ac9a5 ^ toInt(GuardedLookups.separatorLength()), 0x1ab88a ^ key));
        r.label = fields[0];
        // A parse failure or a missing field stops this block, and the fields after the failing
        // one keep their default 0, because the two blocks are caught separately.
        try {
            r.lowerA = StaticFieldReader.parse(fields[1]);
            r.lowerB = StaticFieldReader.parse(fields[2]);
            r.lowerC = StaticFieldReader.parse(fields[3]);
        } catch (Exception e) { r.upperA = 0; r.upperB = 0; }
        try {
            r.upperA = StaticFieldReader.parse(fields[4]);
            r.upperB = StaticFieldReader.parse(fields[5]);
            r.upperC = StaticFieldReader.parse(fields[6]);
        } catch (Exception e) { r.upperA = 0; r.upperB = 0; }

        StoredRecord result = r;
        // A record is discarded, and null returned, when both values read through getLowerB and
        // getUpperB are 0; for example text whose second and sixth fields parse to 0 gives null if
        // those getters return the plain fields.
        if (RecordAccess.getLowerB(r) == 0 && GuardedAccess.getUpperB(r) == 0)
            result = null;
        return result;
    }

    // ---- Load from resource ----
    public static InputStream openResource(String name) {
        // Loads the named resource relative to the class of the current AppState instance, so the
        // name resolves the way Class.getResourceAsStream would resolve it for that class.
        return SystemCalls.resourceStream(ResourceAccess.classOf(AppState.instance()), name);
    }

    // ---- Pass each decoded entry to logError ----
    public static void initDecodeTables() {
        // Decodes thirteen entries in a fixed order, each with its own decoder helper and key
        // source, and hands each one to reportError, which logs it only when AppState.guard() is
        // negative.
        short[] firstTable = keyTable();
        int firstKey = toInt(LimitAccess.firstEntryKey());
        reportError(decodeViaRecordAccess(firstTable, 0x1ac52c ^ toInt(StaticFieldReader.firstEntryOffset()), 0x1aaba9 ^ toInt(GuardedAccessors.firstEntryLength()), 0xd13 ^ firstKey));
        short[] secondTable = keyTable();
        int secondKey = toInt(RecordAccess.secondEntryKey());
        reportError(decodeViaResourceAccess(secondTable, 0x1ab715 ^ toInt(RuntimeGuards.secondEntryOffset()), 0x1aba4f ^ toInt(ConfigAccessor.secondEntryLength()), 0x1aa5e3 ^ secondKey));
        short[] thirdTable = keyTable();
        int thirdKey = toInt(ValueHelper.thirdEntryKey());
        reportError(decodeViaConstantAccessors(thirdTable, 0x1aa7ce ^ toInt(GameConstants.thirdEntryOffset()), 0x1aab88 ^ toInt(GuardedAccessors.thirdEntryLength()), 0x1abed7 ^ thirdKey));
        short[] fourthTable = keyTable();
        int fourthKey = toInt(ConfigAccessor.fourthEntryKey());
        reportError(decodeViaAppState(fourthTable, 0x1ac191 ^ toInt(FieldAccessHelper.fourthEntryOffset()), 0x1aa7fd ^ toInt(GameLauncher.fourthEntryLength()), 0x1ab427 ^ fourthKey));
        short[] fifthTable = keyTable();
        int fifthKey = toInt(GuardedFieldAccess.fifthEntryKey());
        reportError(decodeViaConstantAccessors(fifthTable, 0x1aab22 ^ toInt(RuntimeGuards.fifthEntryOffset()), 0x1aaf69 ^ toInt(StringTable.fifthEntryLength()), 0x1abc59 ^ fifthKey));
        short[] sixthTable = keyTable();
        int sixthKey = toInt(RuntimeGuards.sixthEntryKey());
        reportError(decodeViaResourceAccess(sixthTable, 0x1aab2d ^ toInt(GuardedAccessors.sharedEntryOffset()), 0x1ab31a ^ toInt(StringDecryptor.sixthEntryLength()), 0x1aab84 ^ sixthKey));
        short[] seventhTable = keyTable();
        int seventhKey = toInt(Accessors.seventhEntryKey());
        reportError(decodeViaByteDecoder(seventhTable, 0x1ab245 ^ toInt(GuardedAccessors.seventhEntryOffset()), 0x1ac8c0 ^ toInt(SystemCalls.seventhEntryLength()), 0x1ab1ed ^ seventhKey));
        short[] eighthTable = keyTable();
        int eighthKey = toInt(GuardedFieldAccess.eighthEntryKey());
        reportError(decodeViaStaticFieldReader(eighthTable, 0x1aab3c ^ toInt(GuardedAccessors.sharedEntryOffset()), 0x1aaf81 ^ toInt(StringTable.eighthEntryLength()), 0x1aadfe ^ eighthKey));
        short[] ninthTable = keyTable();
        int ninthKey = toInt(Accessors.ninthEntryKey());
        reportError(decodeViaResourceAccess(ninthTable, 0x1abddc ^ toInt(TextBytes.ninthEntryOffset()), 0x1ab2ce ^ toInt(StringTable.ninthEntryLength()), 0x1ace3c ^ ninthKey));
        short[] tenthTable = keyTable();
        int tenthKey = toInt(SystemCalls.tenthEntryKey());
        reportError(decodeViaByteDecoder(tenthTable, 0x1abac1 ^ toInt(GuardedLookups.tenthEntryOffset()), 0x1ac9c7 ^ toInt(StringTable.tenthEntryLength()), 0x1acad4 ^ tenthKey));
        short[] eleventhTable = keyTable();
        int eleventhKey = toInt(StringDecryptor.eleventhEntryKey());
        reportError(decodeViaCodeTable(eleventhTable, 0x1aaeec ^ toInt(RuntimeGuards.eleventhEntryOffset()), 0x1ac234 ^ toInt(GuardedLookups.eleventhEntryLength()), 0x1aa459 ^ eleventhKey));
        short[] twelfthTable = keyTable();
        int twelfthKey = toInt(ConstantAccessors.twelfthEntryKey());
        reportError(decodeViaStringTable(twelfthTable, 0x1aab8b ^ toInt(GuardedAccessors.twelfthEntryOffset()), 0x1aa7f8 ^ toInt(RuntimeGuards.twelfthEntryLength()), 0x1acf17 ^ twelfthKey));
        short[] thirteenthTable = keyTable();
        int thirteenthKey = toInt(CodeTable.thirteenthEntryKey());
        reportError(decodeViaGuardedLookups(thirteenthTable, 0x1aba9d ^ toInt(ConstantAccessors.thirteenthEntryOffset()), 0x1abdc7 ^ toInt(FieldAccessHelper.thirteenthEntryLength()), 0x1acce8 ^ thirteenthKey));
    }

    // ---- Persistence: write single byte ----
    public static void writeByte(String path, int value) {
        try {
            // The int is cut to its low eight bits by the cast, so 300 is stored as 44; any
            // failure is ignored and nothing signals it.
            GuardedFieldAccess.storeBytes(path, new byte[]{ (byte) value });
        } catch (Exception e) {
        }
    }

    // ---- Persistence: encode and write text data ----
    public static void writeText(String path, String text) {
        try {
            short[] table = keyTable();
            int key = toInt(CodeTable.encodingKey());
            // The text is turned into bytes by TextBytes.encode with a decoded second argument,
            // and failures go to SystemCalls.handleError rather than being dropped as in
            // writeByte.
            GuardedFieldAccess.storeBytes(path, TextBytes.encode(text,
                decodeViaTextBytes(table, 0x1ac582 ^ toInt(RecordAccess.encodingOffset()), 0x1ab69b ^ toInt(ConfigAccessor.encodingLength()), 0xdfa5 ^ key)));
        } catch (Exception e) {
            SystemCalls.handleError(e);
        }
    }

    // ---- Persistence: write RMS record ----
    public static void writeRecord(String storeName, byte[] data) {
        try {
            short[] table = keyTable();
            int key = toInt(AppState.writePrefixKey());
            // The store name is a decoded prefix followed by storeName, and the store is created
            // if it does not exist yet.
            RecordStore store = openStore(GameLauncher.asString(GameLauncher.append(new StringBuffer(decodeViaByteDecoder(table, 0x1ab776 ^ toInt(Accessors.writePrefixOffset()), 0x1ac5c1 ^ toInt(SeedAccessors.writePrefixLength()), 0x1abbdb ^ key)), storeName)), true);
            try {
                // Keeps exactly one record per store: MIDP gives a new store's first record ID 1,
                // so later writes overwrite record 1 instead of adding more.
                if (recordCount(store) > 0)
                    setRecord(store, 1, data, 0, data.length);
                else
                    addRecord(store, data, 0, data.length);
            } finally {
                // Closing in finally keeps the store from staying open when setRecord or addRecord
                // throws; the outer catch then drops the error.
                closeStore(store);
            }
        } catch (Exception e) {
        }
    }

    // ---- Persistence: read RMS record ----
    public static byte[] readRecord(String storeName) {
        byte[] result;
        try {
            short[] table = keyTable();
            int key = toInt(RecordAccess.readPrefixKey());
            // Opened with create false, so a store that was never written throws here and the
            // method returns null.
            RecordStore store = openStore(GameLauncher.asString(GameLauncher.append(new StringBuffer(decodeViaGameConstants(table, 0x1abe48 ^ toInt(RuntimeGuards.readPrefixOffset()), 0x1aa81d ^ toInt(SystemCalls.readPrefixLength()), 0x1ab8ed ^ key)), storeName)), false);
            try {
                // Always reads record 1, the single record that writeRecord keeps.
                result = readRecordBytes(store, 1);
            } finally {
                closeStore(store);
            }
        } catch (Exception e) {
            result = null;
        }
        return result;
    }

    // ---- Load stored bytes as text ----
    public static String decodeText(String line) {
        // Returns null when loadBytes gives null, and otherwise decodes the bytes with a charset
        // whose name is itself decoded.
        byte[] data = GuardedAccessors.loadBytes(line);
        String result;
        if (data == null) {
            result = null;
        } else {
            try {
                short[] table = keyTable();
                int key = toInt(StaticFieldReader.charsetKey());
                // An unknown or null charset name makes the String constructor throw, and the
                // catch then falls back to the platform default encoding.
                result = new String(data, decodeViaConstantAccessors(table, 0x1aa70d ^ toInt(StringTable.charsetOffset()), 0x1aba62 ^ toInt(GuardedAccessors.charsetLength()), 0x1aa664 ^ key));
            } catch (Exception e) {
                result = new String(data);
            }
        }
        return result;
    }

    public static void cinitclone() {
    }

    // ---- Reset static state ----
    public static void clears() {
        // Puts the three shared static fields back to their declared start values.
        counter = 0;
        total = 0L;
        enabled = false;
    }

    // ---- First stored byte, or -1 when nothing is stored ----
    public static int firstByteOf(String s) {
        byte[] data = GuardedAccessors.loadBytes(s);
        // The byte is sign-extended, so a stored 200 comes back as -56.
        return data == null ? -1 : (int) data[0];
    }

    // ---- Pass the prefixed message on ----
    private static void logError(String msg) {
        try {
            short[] table = keyTable();
            int key = toInt(AppState.logPrefixKey());
            // Prefixes msg with a decoded string and passes it to TextBytes.log; any exception,
            // including a null prefix from the decoder, is swallowed.
            TextBytes.log(GameLauncher.asString(GameLauncher.append(new StringBuffer(decodeViaGuardedLookups(table, 0x1aaab3 ^ toInt(Accessors.logPrefixOffset()), 0x1aaafd ^ toInt(ResourceAccess.logPrefixLength()), 0x1ac52f ^ key)), msg)));
        } catch (Exception e) {
        }
    }

    // ---- Encoded string table ----
    public static short[] keyTable() {
        // The same encoded table is returned to every caller, and null is returned when
        // GameLauncher.guard() is positive, in which case the decoder receives null.
        return GameLauncher.guard() > 0 ? null : encodedTable;
    }

    // ---- Guarded RecordStore operations and string decoders ----
    public static int addRecord(Object store, Object data, int offset, int len) throws RecordStoreException {
        // The wrapper methods below take Object parameters and cast them, so passing anything but
        // a RecordStore, short[] or byte[] in the expected position throws ClassCastException.
        return LimitAccess.guard() >= 0 ? ((RecordStore) store).addRecord((byte[]) data, offset, len) : 0;
    }

    public static String decodeViaRuntimeGuards(Object ref, int a, int b, int c) {
        // Each decodeVia* wrapper passes the table and three ints through unchanged and yields
        // null when its guard check fails, so callers such as split and append may receive null.
        return StringDecryptor.guard() > 0 ? RuntimeGuards.decode((short[]) ref, a, b, c) : null;
    }

    public static RecordStore openStore(Object name, boolean create) throws RecordStoreException {
        // The name must be a String; the store is opened or created as requested only when
        // RuntimeGuards.guard() is non-negative.
        return RuntimeGuards.guard() >= 0 ? RecordStore.openRecordStore((String) name, create) : null;
    }

    public static String decodeViaAppState(Object ref, int a, int b, int c) {
        return ByteDecoder.guard() <= 0 ? AppState.decode((short[]) ref, a, b, c) : null;
    }

    public static void setRecord(Object store, int index, Object data, int offset, int len) throws RecordStoreException {
        // Replaces the bytes of record index only when GameLauncher.guard() is not positive, and
        // otherwise leaves the store unchanged without signalling.
        if (GameLauncher.guard() <= 0)
            ((RecordStore) store).setRecord(index, (byte[]) data, offset, len);
    }

    public static String decodeViaGuardedLookups(Object ref, int a, int b, int c) {
        return GameLauncher.guard() <= 0 ? GuardedLookups.decode((short[]) ref, a, b, c) : null;
    }

    public static String decodeViaCodeTable(Object ref, int a, int b, int c) {
        return LimitAccess.guard() > 0 ? CodeTable.decode((short[]) ref, a, b, c) : null;
    }

    public static String decodeViaGuardedFieldAccess(Object ref, int a, int b, int c) {
        return LimitAccess.guard() > 0 ? GuardedFieldAccess.decode((short[]) ref, a, b, c) : null;
    }

    public static int recordCount(Object store) throws RecordStoreException {
        // Reports 0 when the guard fails, which makes writeRecord choose addRecord.
        return GameLauncher.guard() <= 0 ? ((RecordStore) store).getNumRecords() : 0;
    }

    public static String decodeViaGameConstants(Object ref, int a, int b, int c) {
        return RuntimeGuards.guard() > 0 ? GameConstants.decode((short[]) ref, a, b, c) : null;
    }

    public static String decodeViaTextBytes(Object ref, int a, int b, int c) {
        return Accessors.guard() <= 0 ? TextBytes.decode((short[]) ref, a, b, c) : null;
    }

    public static String decodeViaRecordAccess(Object ref, int a, int b, int c) {
        return Accessors.guard() <= 0 ? RecordAccess.decode((short[]) ref, a, b, c) : null;
    }

    public static String decodeViaByteDecoder(Object ref, int a, int b, int c) {
        return GuardedFieldAccess.guard() < 0 ? ByteDecoder.decode((short[]) ref, a, b, c) : null;
    }

    public static String decodeViaConfigAccessor(Object ref, int a, int b, int c) {
        return GameConstants.guard() >= 0 ? ConfigAccessor.decode((short[]) ref, a, b, c) : null;
    }

    public static String decodeViaStaticFieldReader(Object ref, int a, int b, int c) {
        return TextBytes.guard() > 0 ? StaticFieldReader.decode((short[]) ref, a, b, c) : null;
    }

    public static int toInt(Object ref) {
        // Every key and XOR operand in the class passes through here, and a failed guard turns it
        // into 0, so the XOR leaves the constant unchanged.
        return RecordAccess.guard() <= 0 ? RuntimeGuards.intOf(ref) : 0;
    }

    public static String decodeViaStringTable(Object ref, int a, int b, int c) {
        return RuntimeGuards.guard() >= 0 ? StringTable.decode((short[]) ref, a, b, c) : null;
    }

    public static void reportError(Object ref) {
        // Logs only when AppState.guard() is negative; otherwise the decoded entry is dropped.
        if (AppState.guard() < 0)
            logError((String) ref);
    }

    public static void closeStore(Object store) throws RecordStoreException {
        // The store is closed only when CodeTable.guard() is negative.
        if (CodeTable.guard() < 0)
            ((RecordStore) store).closeRecordStore();
    }

    public static String decodeViaConstantAccessors(Object ref, int a, int b, int c) {
        return TextBytes.guard() >= 0 ? ConstantAccessors.decode((short[]) ref, a, b, c) : null;
    }

    public static String decodeViaResourceAccess(Object ref, int a, int b, int c) {
        return ConfigAccessor.guard() >= 0 ? ResourceAccess.decode((short[]) ref, a, b, c) : null;
    }

    public static byte[] readRecordBytes(Object store, int index) throws RecordStoreException {
        // Reading record 1 of an empty store throws InvalidRecordIDException, which readRecord's
        // catch turns into null.
        return AppState.guard() <= 0 ? ((RecordStore) store).getRecord(index) : null;
    }

    // ---- Boundary threshold checks ----
    public boolean exceedsUpper() {
        // True only when the value read through getLowerB is positive and the owner's current
        // value is strictly greater than the value read through getLowerC.
        return RecordAccess.getLowerB(this) > 0
            && GameConstants.currentValue(GuardedAccessors.targetOf(GuardedFieldAccess.getOwner(this))) > ConfigAccessor.getLowerC(this);
    }

    public boolean belowLower() {
        // True only when the value read through getUpperB is positive and the owner's current
        // value is strictly less than the value read through getUpperC.
        return GuardedAccess.getUpperB(this) > 0
            && GameConstants.currentValue(GuardedAccessors.targetOf(GuardedFieldAccess.getOwner(this))) < GuardedAccessors.getUpperC(this);
    }

    public int excessAbove() {
        // Gives the amount by which the current value passes the getLowerC value, or 0; with
        // current 120 and 100 it gives 20, and with current 90 it gives 0.
        return RecordAccess.getLowerB(this) > 0
            && GameConstants.currentValue(GuardedAccessors.targetOf(GuardedFieldAccess.getOwner(this))) > ConfigAccessor.getLowerC(this)
            ? GameConstants.currentValue(GuardedAccessors.targetOf(GuardedFieldAccess.getOwner(this))) - ConfigAccessor.getLowerC(this)
            : 0;
    }

    public int deficitBelow() {
        // Gives how far the current value falls short of the getUpperC value, or 0; with current
        // 30 and 50 it gives 20, and with current 60 it gives 0.
        return GuardedAccess.getUpperB(this) > 0
            && GameConstants.currentValue(GuardedAccessors.targetOf(GuardedFieldAccess.getOwner(this))) < GuardedAccessors.getUpperC(this)
            ? GuardedAccessors.getUpperC(this) - GameConstants.currentValue(GuardedAccessors.targetOf(GuardedFieldAccess.getOwner(this)))
            : 0;
    }

    // ---- Serialize to delimited text ----
    public String toText() {
        // Writes the label first, then six pairs of decoded separator and integer in the order
        // lowerA, lowerB, lowerC, upperA, upperB, upperC, which matches the field order open
        // parses.
        StringBuffer buf = new StringBuffer(FieldAccessHelper.textOf(ConstantAccessors.getLabel(this)));
        short[] lowerATable = keyTable();
        int lowerAKey = toInt(ResourceAccess.lowerASeparatorKey());
        buf = RuntimeGuards.appendInt(GameLauncher.append(buf, decodeViaConfigAccessor(lowerATable, 0x1aba2b ^ toInt(GuardedAccess.lowerASeparatorOffset()), 0x1ac8c8 ^ toInt(GuardedAccessors.lowerASeparatorLength()), 0x1ac957 ^ lowerAKey)), ConfigAccessor.getLowerA(this));
        short[] lowerBTable = keyTable();
        int lowerBKey = toInt(CodeTable.lowerBSeparatorKey());
        buf = RuntimeGuards.appendInt(GameLauncher.append(buf, decodeViaGuardedFieldAccess(lowerBTable, 0x1ab6f2 ^ toInt(ConstantAccessors.lowerBSeparatorOffset()), 0x1abd88 ^ toInt(ConstantAccessors.lowerBSeparatorLength()), 0x1ab946 ^ lowerBKey)), RecordAccess.getLowerB(this));
        short[] lowerCTable = keyTable();
        int lowerCKey = toInt(GuardedLookups.lowerCSeparatorKey());
        buf = RuntimeGuards.appendInt(GameLauncher.append(buf, decodeViaTextBytes(lowerCTable, 0x1aaef5 ^ toInt(RuntimeGuards.lowerCSeparatorOffset()), 0x1aaac9 ^ toInt(FieldAccessHelper.lowerCSeparatorLength()), 0x1ab397 ^ lowerCKey)), ConfigAccessor.getLowerC(this));
        short[] upperATable = keyTable();
        int upperAKey = toInt(GuardedAccessors.upperASeparatorKey());
        buf = RuntimeGuards.appendInt(GameLauncher.append(buf, decodeViaRuntimeGuards(upperATable, 0x1aae96 ^ toInt(GameLauncher.upperASeparatorOffset()), 0x1ab31a ^ toInt(SystemCalls.upperASeparatorLength()), 0x1ac039 ^ upperAKey)), LimitAccess.getUpperA(this));
        short[] upperBTable = keyTable();
        int upperBKey = toInt(ValueHelper.upperBSeparatorKey());
        buf = RuntimeGuards.appendInt(GameLauncher.append(buf, decodeViaGuardedFieldAccess(upperBTable, 0x1abab9 ^ toInt(GuardedLookups.upperBSeparatorOffset()), 0x1ab702 ^ toInt(ResourceAccess.upperBSeparatorLength()), 0x1ac2f3 ^ upperBKey)), GuardedAccess.getUpperB(this));
        short[] upperCTable = keyTable();
        int upperCKey = toInt(SystemCalls.upperCSeparatorKey());
        // The last pair is appended and the buffer turned into the finished string in a single
        // expression.
        return GameLauncher.asString(RuntimeGuards.appendInt(GameLauncher.append(buf, decodeViaCodeTable(upperCTable, 0x1aa7e3 ^ toInt(SeedAccessors.upperCSeparatorOffset()), 0x1ac9c5 ^ toInt(GameLauncher.upperCSeparatorLength()), 0x1aaf16 ^ upperCKey)), GuardedAccessors.getUpperC(this)));
    }

    /**
     * Shared read-only input to every decode helper, reached only through keyTable(); the three
     * ints passed alongside it are what pick out each string.
     */
    private static final short[] encodedTable = {
        3050, 2971, 2975, 2986, 2964, 2951, 2951, 2970, 2946, 2828,
        2824, 2877, 2823, 2820, 2820, 2823, 2817, 2838, 2205, 2201,
        2220, 2202, 2206, 2194, 2196, 2198, 622, 618, 607, 624,
        609, 626, 628, 2687, 2683, 2638, 2658, 2682, 2680, 2685,
        2685, 1021, 1016, 1005, 1016, 1921, 1924, 1937, 1924, 1971,
        1920, 1943, 1942, 1932, 1930, 1931, 1882, 1878, 1863, 3090,
        3102, 3087, 3113, 3098, 3085, 3084, 3094, 3088, 3089, 3040,
        3064, 3066, 3071, 3071, 2984, 2986, 2991, 2991, 2965,
        2982, 2993, 2992, 2986, 2988, 2989, 1934, 1939, 1922, 1930,
        2406, 2427, 2410, 2402, 2393, 2410, 2429, 2428, 2406, 2400,
        2401, 941, 940, 958, 981, 960, 463, 467, 732, 704,
        2480, 2481, 2467, 2504, 2525, 1798, 1818, 2929, 1892, 361,
        2555, 1267, 2064
    };
}
