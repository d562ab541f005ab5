package unnamed;

import java.util.Vector;

/**
 * Keys and task reads of the reminder task, behind this class's guard.
 */
public class TaskHelper {

    public static int guard() { return 0x1acb67 ^ RuntimeGuards.hashOf("\u06e1\u06e4\u06e6"); }

    /**
     * Each key returns a fixed text while the guard passes and null otherwise.
     */
    public static String defaultLabelSeedKey() { return (guard() > 0) ? "\u06e8\u06df\u06df" : null; }
    public static String item143LengthKey() { return (guard() > 0) ? "\u06e4\u06e7\u06e8" : null; }
    public static String item34OffsetKey() { return (guard() > 0) ? "\u06df\u06e1\u06df" : null; }
    public static String item59OffsetKey() { return (guard() > 0) ? "\u06e7\u06e0\u06e7" : null; }
    public static String item59SeedKey() { return (guard() > 0) ? "\u06e1\u06e2\u06e3" : null; }

    public static int getTargetMap(Object task) { return (guard() > 0) ? ((Actor2) task).slot : 0; }
    public static Object elementAt(Object vector, int index) { return (guard() > 0) ? ((Vector) vector).elementAt(index) : null; }
    public static void requestReward(Object client) { if (guard() > 0) ((SocketClient) client).requestReward(); }

}
