package ui.main;

/**
 * Keys of the sprite cache, behind the guard of StringTable.
 */
public class GuardedSeedAccess {

    public static String seedL() { return (StringTable.check() < 0) ? "\u06e5\u06e1\u06df" : null; }
    public static String seedM() { return (StringTable.check() < 0) ? "\u06e8\u06e7\u06e6" : null; }

}
