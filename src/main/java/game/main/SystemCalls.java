package game.main;

import java.io.InputStream;

import unnamed.StoredRecord;

/**
 * Static wrappers around platform calls of the record store helper, and its keys.
 */
public class SystemCalls {

    // ---- Keys: each is hashed by its caller and XORed into a decode offset, length or key. ----
    public static String readPrefixLength() { return (Accessors.unnamedGuard() < 0) ? "\u06e4\u06e1\u06e5" : null; }
    public static String seventhEntryLength() { return (Accessors.unnamedGuard() < 0) ? "\u06df\u06e1\u06df" : null; }
    public static String tenthEntryKey() { return (Accessors.unnamedGuard() < 0) ? "\u06e6\u06e3\u06e4" : null; }
    public static String upperASeparatorLength() { return (Accessors.unnamedGuard() < 0) ? "\u06e2\u06e3" : null; }
    public static String upperCSeparatorKey() { return (Accessors.unnamedGuard() < 0) ? "\u06e1\u06e0" : null; }

    /** Static set-up of StoredRecord (class number 52). */
    public static void init() { if (Accessors.unnamedGuard() < 0) StoredRecord.cinitclone(); }
    public static InputStream resourceStream(Object type, Object name) { return (Accessors.unnamedGuard() < 0) ? ((Class) type).getResourceAsStream((String) name) : null; }
    public static void handleError(Object error) { if (Accessors.unnamedGuard() < 0) ((Exception) error).printStackTrace(); }

}
