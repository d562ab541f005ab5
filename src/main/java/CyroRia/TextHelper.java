package CyroRia;

import unnamed.RuntimeGuards;
import unnamed.StoredRecord;

/**
 * Guard of the record cache's text helpers.
 */
public class TextHelper {

    public static int checkEncoded() { return 0x1aae5f ^ RuntimeGuards.hashOf("\u06e8\u06e6\u06df"); }
    /** The bytes stored under the record name (the record cache decodes them to its image). */
    public static byte[] normalize(Object name) { return (checkEncoded() > 0) ? StoredRecord.readRecord((String) name) : null; }

}
