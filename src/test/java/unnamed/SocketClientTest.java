package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import main.Emulator;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

public class SocketClientTest {

    private ServerStandIn server;

    private SocketClient client;

    /** The packet handler the receive loop hands packets to, recording them. */
    static final class RecordingSession extends SessionState {
        /**
         * Each packet handed over adds one element to both vectors, so index i in types and in
         * payloads describes the same packet.
         */
        final Vector types = new Vector();
        final Vector payloads = new Vector();
        int fails;
        int drops;

        public void onMessage(PacketStream message) {
            try {
                // available() sizes the buffer to the bytes left in the packet, so readFully takes
                // the whole payload; a read failure stores null in its place, which keeps the two
                // vectors aligned.
                byte[] data = new byte[message.getDataIn().available()];
                message.getDataIn().readFully(data);
                payloads.addElement(data);
            } catch (java.io.IOException e) {
                payloads.addElement(null);
            }
            types.addElement(new Byte(message.type));
            // The packet is passed on to the base handler after it is recorded, so the client's
            // usual handling still runs.
            super.onMessage(message);
        }

        public void onConnectionFail() {
            fails++;
        }

        public void onDisconnected() {
            drops++;
        }
    }

    @BeforeClass
    public static void startEmulator() {
        Emulator.start();
    }

    @After
    public void stopServer() {
        if (client != null) {
            client.reset();
        }
        if (server != null) {
            server.stop();
        }
    }

    private SocketClient connect(int dropAfterFrames) throws Exception {
        server = new ServerStandIn(dropAfterFrames);
        System.setProperty("game.server.url", server.url());
        client = new SocketClient();
        client.session = new RecordingSession();
        client.sendMessage("game.host.invalid", 9);
        return client;
    }

    @Test
    public void connectsToTheSetAddressAndReceivesTheSessionKey() throws Exception {
        connect(0);
        assertTrue(server.log(), server.await("frame type -27 length 0", 1, 5000));
        assertTrue(Emulator.waitFor(() -> SocketClient.isStoppedOf(client), 5000));
        // Once the connect sequence has finished, the client holds an 8-byte buffer, is connected,
        // and is no longer starting.
        assertEquals(8, client.buffer.length);
        assertTrue(client.isConnected);
        assertFalse(client.isStart);
        assertEquals("game.host.invalid", SocketClient.ip);
    }

    private RecordingSession session() {
        return (RecordingSession) client.session;
    }

    private void awaitKey() throws Exception {
        assertTrue(server.log(), Emulator.waitFor(() -> SocketClient.isStoppedOf(client), 5000));
    }

    @Test
    public void queuedPacketsGoOutInOrderAsEncryptedFramesAndEchoesComeBackDecrypted() throws Exception {
        connect(0);
        client.sendText("one");
        client.sendText("two");
        assertTrue(server.log(), server.await("frame type 57", 2, 5000));
        // The payload is laid out as writeUTF writes it: a two-byte length 0003 and then the three
        // bytes of "one", so 2 + 3 gives length 5.
        assertTrue(server.lines("frame type 57").get(0).endsWith("length 5 payload 00036f6e65"));
        assertTrue(server.lines("frame type 57").get(1).endsWith("length 5 payload 000374776f"));

        // The frames come back to the client, and the session records them in the order in which
        // they were sent.
        assertTrue(Emulator.waitFor(() -> session().types.size() == 2, 5000));
        assertEquals(new Byte((byte) 57), session().types.elementAt(0));
        assertEquals("two", new java.io.DataInputStream(new java.io.ByteArrayInputStream(
                (byte[]) session().payloads.elementAt(1))).readUTF());
        assertTrue(client.count > 0);
    }

    @Test
    public void droppedLinkResetsTheClientAndTellsTheHandler() throws Exception {
        connect(2);
        awaitKey();
        Thread.sleep(600);
        client.sendText("last");
        assertTrue(server.log(), server.await("dropped after 2 frames", 1, 5000));
        assertTrue(Emulator.waitFor(() -> !client.isConnected, 5000));
        // A dropped link clears the buffer, leaves the client no longer stopped, and calls
        // onDisconnected exactly once.
        assertNull(client.buffer);
        assertFalse(SocketClient.isStoppedOf(client));
        assertEquals(1, session().drops);
    }

    @Test
    public void failedConnectResetsTheClientAndTellsTheHandler() throws Exception {
        // Binding to port 0 picks a free port, and closing the socket right away leaves a port on
        // which nothing listens, so the connect fails.
        java.net.ServerSocket closed = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress());
        int port = closed.getLocalPort();
        closed.close();
        System.setProperty("game.server.url", "socket://127.0.0.1:" + port);
        client = new SocketClient();
        client.session = new RecordingSession();
        client.sendMessage("game.host.invalid", 9);
        assertTrue(Emulator.waitFor(() -> session().fails == 1, 5000));
        assertFalse(client.isConnected);
        assertNull(client.conn);
    }

    @Test
    public void stopClosesTheLinkAndDropsQueuedPackets() throws Exception {
        connect(0);
        awaitKey();
        client.stop();
        assertTrue(server.log(), server.await("closed", 1, 5000));
        assertFalse(client.isConnected);
        assertNull(client.buffer);
        assertNull(client.conn);
        assertNull(client.dos);

        // Text sent while the link is down is discarded. Only "after" arrives, with length 7 (2 +
        // 5); "queued while down" would have length 19. Two -27 frames show two connections.
        client.sendText("queued while down");
        client.stop();
        client.sendMessage("game.host.invalid", 9);
        awaitKey();
        client.sendText("after");
        assertTrue(server.log(), server.await("frame type 57", 1, 5000));
        assertEquals(1, server.count("frame type 57"));
        assertTrue(server.lines("frame type 57").get(0).contains("length 7 "));
        assertEquals(2, server.count("frame type -27"));
    }
}
