package game.main;

import unnamed.RuntimeGuards;

/**
 * A guard value: a constant XOR the hash of a key.
 */
public class MainGuards {

    public static int guard() { return 0xffe547c2 ^ RuntimeGuards.hashOf("\u06e4\u06e7\u06e5"); }

}
