package unnamed;

/**
 * Key read of the update screen (the hash of a key text, like RuntimeGuards.intValue), behind this
 * class's guard.
 */
public class ValueReader {

    public static int guard() { return 0x1ac361 ^ RuntimeGuards.hashOf("\u06e6\u06e3\u06e7"); }

    public static int intValue(Object value) { return (guard() > 0) ? value.hashCode() : 0; }

}
