package ui;

import java.io.ByteArrayOutputStream;

/**
 * Stream reads of the entry store, behind the guard of GuardedAccessors.
 */
public class DataAccessors {

    public static byte[] toBytes(Object stream) { return (GuardedAccessors.guard() < 0) ? ((ByteArrayOutputStream) stream).toByteArray() : null; }
    /** Zone the character stands in (Actor2.zoneId). */
    public static int getKey() { return (GuardedAccessors.guard() < 0) ? unnamed.Actor2.zoneId : 0; }

}
