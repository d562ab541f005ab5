package unnamed;

/**
 * Guard value whose sign the callers test.
 */
public class EventLog {

    public static int logGuard() { return 0xffe52d7b ^ RuntimeGuards.hashOf("\u06e4\u06e2\u06e2"); }

    /** The support skill request on a character: sender's player id and the target's id. */
    public static void logEvent(int playerId, int targetId) { if (logGuard() < 0) SocketClient.getInstance().sendIdPair(playerId, targetId); }
}
