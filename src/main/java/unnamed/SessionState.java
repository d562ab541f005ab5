package unnamed;

/**
 * The socket client's packet handler (SocketClient.session). Receiver hands it every packet but
 * the session key; ConnectionWorker and Receiver tell it how the connection went.
 *
 * Nothing in the code says what a packet type means (the only types it names are -27, the
 * session key, and the framing types -31 and -32), so no packet is read for its contents here:
 * each one is taken and its streams are closed, and the connection events change nothing.
 */
public class SessionState {

    /** Called by Receiver for every packet but the session key (-27). */
    public void onMessage(PacketStream message) {
        message.closeStreams();
    }

    /** Called by ConnectionWorker once the socket is open and the first packet (-27) is sent. */
    public void onConnectOK() {
    }

    /** Called when the connect fails (ConnectionWorker) or the link breaks within 500 ms of the last send (Receiver). */
    public void onConnectionFail() {
    }

    /** Called by Receiver when the link breaks more than 500 ms after the last send. */
    public void onDisconnected() {
    }
}
