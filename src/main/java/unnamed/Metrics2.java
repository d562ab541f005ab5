package unnamed;

/**
 * Keys read by the updater: each is returned only while the guard is negative.
 */
public class Metrics2 {

    public static int guard() { return 0xffe54dd4 ^ RuntimeGuards.hashOf("\u06e2\u06e3\u06e1"); }

    public static String seed1() { return (guard() < 0) ? "\u06e0\u06e2\u06e7" : null; }
    public static String seed2() { return (guard() < 0) ? "\u06e2\u06e6\u06e3" : null; }
    public static String seed3() { return (guard() < 0) ? "\u06e6\u06df\u06e4" : null; }
    public static String seed4() { return (guard() < 0) ? "\u06e7\u06df\u06e3" : null; }
    public static String seed5() { return (guard() < 0) ? "\u06e1\u06e8\u06e8" : null; }

    // A decoder this class lacks: the empty text.
    public static String decode(short[] data, int offset, int count, int key) { return ""; }
}
