package unnamed;

/**
 * Guard value whose sign the callers test.
 */
public class EventLog {

    public static int logGuard() { return 0xffe52d7b ^ RuntimeGuards.hashOf("\u06e4\u06e2\u06e2"); }

}
