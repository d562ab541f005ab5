package unnamed;

/**
 * Static accessors, each gated on the sign of its guard. When the comparison passes, an accessor
 * reads the field or makes the call; otherwise a getter returns its type's default (null, 0 or
 * false). Every guard is a constant XORed with the hash of a fixed text, so it takes the same
 * branch on every call.
 */
public class ValueSources {

    public static int guard() { return 0xffe54237 ^ RuntimeGuards.hashOf("\u06e0\u06e3\u06e7"); }

    /**
     * Each key returns a fixed text while its guard passes and null otherwise.
     */
    public static String valueSource() { return (guard() <= 0) ? "\u06e3\u06df" : null; }

}
