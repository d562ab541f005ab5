package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * Output helpers gated on this class's guard (a constant XORed with the hash of a fixed text,
 * negative here). A failure of the call reaches the caller as it is.
 */
public class OutputHelper {

    public static int level() { return 0xffe53a72 ^ RuntimeGuards.hashOf("\u06e7\u06e3\u06e8"); }

    public static void close(Object out) { try { if (level() < 0) ((ByteArrayOutputStream) out).close(); } catch (Throwable thrown) { throw OutputHelper.<RuntimeException>rethrow(thrown); } }
    public static void send(Object client, Object text) { if (level() < 0) ((SocketClient) client).sendText((String) text); }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable reaches the caller as it is.
        throw (T) thrown;
    }
}
