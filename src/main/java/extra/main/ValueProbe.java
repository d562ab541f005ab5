package extra.main;

import unnamed.RuntimeGuards;

/**
 * A guard read by lib.StaticFieldReader: a constant XOR the hash of a key.
 */
public class ValueProbe {
    public static int level(){return 0x1abd6e^RuntimeGuards.hashOf("\u06e3\u06e6\u06e8");}
}
