package unnamed;

/**
 * Guard and keys of the rank checker: the guard is a constant XORed with the hash of a key.
 */
public class GuardFlags {

    public static int check() { return 0x1ac90a ^ RuntimeGuards.hashOf("\u06e8\u06e4\u06e8"); }

    public static String key1() { return (check() > 0) ? "\u06df\u06e6\u06e7" : null; }
    public static String key2() { return (check() > 0) ? "\u06e6\u06e2\u06e8" : null; }
    public static String key3() { return (check() > 0) ? "\u06e5\u06e1\u06e6" : null; }

}
