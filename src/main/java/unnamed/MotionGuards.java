package unnamed;

/**
 * Guard of the missile speed accessors: a constant XORed with the hash of a fixed text.
 */
public class MotionGuards {

    public static int guardSpeed() { return 0xffe541dd ^ RuntimeGuards.hashOf("\u06e5\u06e3\u06df"); }
}
