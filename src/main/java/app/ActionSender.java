package app;

import unnamed.SocketClient;

/**
 * Sends the world-map action request, only while StateHolder's guard is below 0.
 */
public final class ActionSender {

    public static void sendAction(int playerId, int code) { if (StateHolder.guard() < 0) SocketClient.getInstance().sendAction(playerId, code); }
}
