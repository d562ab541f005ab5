package unnamed;

/**
 * A guard: a constant XORed with the hash of a key.
 */
public class Check {

    public static int state() { return 0xffe5ef0e ^ RuntimeGuards.hashOf("\u06e1\u06e0\u06e5"); }

}
