package ui.main;

import unnamed.PacketStream;
import unnamed.RuntimeGuards;
import unnamed.SessionState;

/**
 * Hands received packets on. The guard is a constant XORed with the hash of a fixed text; a
 * closed gate returns null or does nothing.
 */
public class PacketRouter {

    public static int countE() { return 0x1aab21 ^ RuntimeGuards.hashOf("\u06e0\u06e1\u06e7"); }

    public static Object nextByte(Object stream) { return (countE() >= 0) ? ((PacketStream) stream).getDataIn() : null; }

    /** Every packet other than the session key goes to the session's packet handler. */
    public static void dispatch(Object handler, Object stream) { if (countE() >= 0) ((SessionState) handler).onMessage((PacketStream) stream); }
}
