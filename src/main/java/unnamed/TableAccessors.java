package unnamed;

/**
 * Keys of the string decoder tables, behind the ConfigAccessor guard.
 */
public class TableAccessors {

    /**
     * Each key returns a fixed text while its guard passes and null otherwise.
     */
    public static String typeFiveFourthKey() { return (ConfigAccessor.guard() > 0) ? "\u06e8\u06e5\u06df" : null; }
    public static String typeFivePrefixKey() { return (ConfigAccessor.guard() > 0) ? "\u06e6\u06e0\u06e0" : null; }
    public static String typeThreePrefixKey() { return (ConfigAccessor.guard() > 0) ? "\u06df\u06e8\u06e0" : null; }
    public static String typeThreeSecondKey() { return (ConfigAccessor.guard() > 0) ? "\u06e3\u06e5" : null; }
    public static String typeThreeThirdStart() { return (ConfigAccessor.guard() > 0) ? "\u06e8\u06e8\u06e0" : null; }

    /**
     * This class holds no decoder under this name, so it returns the empty text.
     */
    public static String decode(short[] data, int offset, int length, int key) { return ""; }

}
