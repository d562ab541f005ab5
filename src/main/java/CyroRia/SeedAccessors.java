package CyroRia;


/**
 * Keys of the stored-record texts, behind the TextBytes guard.
 */
public class SeedAccessors {

    public static String separatorOffset() { return (TextBytes.guard() > 0) ? "\u06e6\u06e8" : null; }
    public static String upperCSeparatorOffset() { return (TextBytes.guard() > 0) ? "\u06e7\u06e2\u06e4" : null; }
    public static String writePrefixLength() { return (TextBytes.guard() > 0) ? "\u06df\u06e0\u06e6" : null; }

}
