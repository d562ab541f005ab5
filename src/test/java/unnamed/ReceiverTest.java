/*
 * Tests SocketClient's reader loop over a fixed byte stream. receive points the client at a
 * RecordingSession, marks it connected and runs the reader on the test thread until the bytes run
 * out; the stream's end shows as one drop and a disconnected client. A packet is a type byte, a
 * two-byte big-endian length and the body. Bodies longer than 65535 bytes come through an extended
 * header, here sent after a key packet.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;

import main.Emulator;

import org.junit.BeforeClass;
import org.junit.Test;

public class ReceiverTest {

    @BeforeClass
    public static void startEmulator() {
        Emulator.start();
    }

    @Test
    public void extendedHeaderAfterTheKeyBringsALongPacketWhole() throws Exception {
        byte[] raw = {0x5a, (byte) 0xc3, 0x11};
        // Each key byte is its raw byte XORed with all earlier raw bytes: 0x5a, then 0xc3 ^ 0x5a =
        // 0x99, then 0x11 ^ 0x99 = 0x88.
        byte[] key = {0x5a, (byte) (0xc3 ^ 0x5a), (byte) (0x11 ^ 0xc3 ^ 0x5a)};
        byte[] payload = new byte[70000];
        for (int i = 0; i < payload.length; i++) {
            payload[i] = (byte) (i * 7);
        }
        ByteArrayOutputStream in = new ByteArrayOutputStream();
        // A plain type -27 packet with a 4-byte body: 3 followed by the three raw key bytes.
        in.write(new byte[] {-27, 0, 4, 3, raw[0], raw[1], raw[2]});
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        // Type -32 wraps the real type 9 and a four-byte length 0x00011170, which is 65536 + 4464
        // = 70000, the payload size.
        frame.write(new byte[] {-32, 9, 0, 1, 0x11, 0x70});
        frame.write(payload);
        byte[] plain = frame.toByteArray();
        for (int i = 0; i < plain.length; i++) {
            // Every byte after the key packet is XORed with the key, cycling from its first byte
            // at the start of the frame.
            in.write(plain[i] ^ key[i % key.length]);
        }

        SocketClient client = new SocketClient();
        SocketClientTest.RecordingSession session = receive(client, in.toByteArray());

        assertEquals(1, session.types.size());
        assertEquals(new Byte((byte) 9), session.types.elementAt(0));
        assertArrayEquals(payload, (byte[]) session.payloads.elementAt(0));
        // The end of the stream counts as exactly one drop.
        assertEquals(1, session.drops);
        assertFalse(client.isConnected);
    }

    /** Runs the client's receive loop over the given bytes and returns what it dispatched. */
    private static SocketClientTest.RecordingSession receive(SocketClient client, byte[] bytes) {
        SocketClientTest.RecordingSession session = new SocketClientTest.RecordingSession();
        client.session = session;
        client.isConnected = true;
        client.dis = new DataInputStream(new ByteArrayInputStream(bytes));
        // The reader is run directly instead of on its own thread, so it returns once the input is
        // used up.
        SocketClient.getReaderOf(client).run();
        return session;
    }

    /** A type 9 packet whose header declares 5000 body bytes, followed by bodyLength zero bytes. */
    private static byte[] frameDeclaring5000(int bodyLength) {
        byte[] frame = new byte[3 + bodyLength];
        frame[0] = 9;
        // 5000 is split big-endian: 5000 >> 8 gives 19, and the cast keeps the low byte, 136.
        frame[1] = (byte) (5000 >> 8);
        frame[2] = (byte) 5000;
        return frame;
    }

    @Test
    public void packetReadInSeveralChunksIsCountedOnce() throws Exception {
        SocketClient client = new SocketClient();
        SocketClientTest.RecordingSession session = receive(client, frameDeclaring5000(5000));
        assertEquals(1, session.types.size());
        // The count is 5005, so the 5000 body bytes are counted once even though they are read in
        // several chunks.
        assertEquals(5000 + 5, client.count);
    }

    @Test
    public void streamEndingInsideABodyDispatchesNothing() throws Exception {
        SocketClientTest.RecordingSession session = receive(new SocketClient(), frameDeclaring5000(3000));
        // Only 3000 of the 5000 declared bytes follow, so the stream ends inside the body and no
        // packet is dispatched.
        assertEquals(0, session.types.size());
    }
}
