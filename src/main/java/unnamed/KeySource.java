package unnamed;

/**
 * Key texts, handed to the caller only while the RuntimeGuards guard passes.
 */
public class KeySource {

    public static String key1() { return (RuntimeGuards.hashConstant() > 0) ? "\u06e2\u06e2\u06e5" : null; }
    public static String plainLength() { return (RuntimeGuards.hashConstant() > 0) ? "\u06e8\u06e7\u06df" : null; }
}
