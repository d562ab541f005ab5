/*
 * STAND-IN for the game's server, which is not rebuilt. A small loopback TCP server that speaks the
 * client's own packet framing (unnamed/SocketClient, PacketSender2, Receiver): a frame is a type
 * byte, a 2-byte big-endian length and the payload; type -32 announces an extended header (type,
 * then a 4-byte length). The client's first packet is -27; the stand-in answers it with a -27
 * packet carrying a session key (a count byte, then the key bytes, which the client chains as
 * key[i+1] ^= key[i]). From then on every byte in either direction is XOR-ed with that key stream,
 * each direction with its own cursor. Every other frame is logged and sent back to the client as
 * it came, so the client's receive side reads it through its own decryption.
 *
 * Run: java stubs/GameServerStub.java [port] [dropAfterFrames]
 *   port             default 14444, bound on 127.0.0.1 only
 *   dropAfterFrames  close each connection after this many frames from the client (0 = never),
 *                    so the client's reconnect loop can be seen at work
 */
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.SecureRandom;

public class GameServerStub {

    private static final int KEY_TYPE = -27;
    private static final int EXTENDED = -32;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 14444;
        int dropAfter = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        try (ServerSocket server = new ServerSocket(port, 8, InetAddress.getLoopbackAddress())) {
            log("listening on 127.0.0.1:" + server.getLocalPort());
            while (true) {
                Socket s = server.accept();
                new Thread(() -> serve(s, dropAfter)).start();
            }
        }
    }

    private static void serve(Socket s, int dropAfter) {
        String who = "client " + s.getPort();
        log(who + " connected");
        try (Socket sock = s;
             DataInputStream in = new DataInputStream(sock.getInputStream());
             DataOutputStream out = new DataOutputStream(sock.getOutputStream())) {
            Session session = new Session();
            int frames = 0;
            while (true) {
                int type = session.readIn(in.readByte());
                int length;
                if (type == EXTENDED) {
                    type = session.readIn(in.readByte());
                    length = 0;
                    for (int i = 0; i < 4; i++) {
                        length = (length << 8) | (session.readIn(in.readByte()) & 0xFF);
                    }
                } else if (type == -31 || session.key == null) {
                    length = in.readUnsignedShort();
                } else {
                    length = ((session.readIn(in.readByte()) & 0xFF) << 8) | (session.readIn(in.readByte()) & 0xFF);
                }
                byte[] data = new byte[length];
                in.readFully(data);
                for (int i = 0; i < length; i++) {
                    data[i] = session.readIn(data[i]);
                }
                log(who + " frame type " + type + " length " + length + " payload " + hex(data));
                frames++;
                if (type == KEY_TYPE && session.key == null) {
                    session.sendKey(out);
                } else {
                    session.send(out, (byte) type, data);
                }
                if (dropAfter > 0 && frames >= dropAfter) {
                    log(who + " dropped after " + frames + " frames");
                    return;
                }
            }
        } catch (IOException e) {
            log(who + " closed: " + e);
        }
    }

    /** One connection's key stream: the client's receive cursor and its send cursor. */
    private static final class Session {
        byte[] key;
        int sendPos;
        int readPos;

        byte readIn(byte b) {
            if (key == null) {
                return b;
            }
            byte r = (byte) (b ^ key[readPos]);
            readPos = (readPos + 1) % key.length;
            return r;
        }

        byte sendOut(byte b) {
            if (key == null) {
                return b;
            }
            byte r = (byte) (b ^ key[sendPos]);
            sendPos = (sendPos + 1) % key.length;
            return r;
        }

        void sendKey(DataOutputStream out) throws IOException {
            byte[] raw = new byte[8];
            new SecureRandom().nextBytes(raw);
            byte[] payload = new byte[raw.length + 1];
            payload[0] = (byte) raw.length;
            System.arraycopy(raw, 0, payload, 1, raw.length);
            send(out, (byte) KEY_TYPE, payload);
            byte[] chained = raw.clone();
            for (int i = 0; i < chained.length - 1; i++) {
                chained[i + 1] = (byte) (chained[i + 1] ^ chained[i]);
            }
            key = chained;
            log("session key sent (" + raw.length + " bytes); XOR stream on");
        }

        void send(DataOutputStream out, byte type, byte[] data) throws IOException {
            if (data.length > 0xFFFF) {
                out.writeByte(sendOut((byte) EXTENDED));
                out.writeByte(sendOut(type));
                for (int shift = 24; shift >= 0; shift -= 8) {
                    out.writeByte(sendOut((byte) (data.length >> shift)));
                }
            } else {
                out.writeByte(sendOut(type));
                out.writeByte(sendOut((byte) (data.length >> 8)));
                out.writeByte(sendOut((byte) data.length));
            }
            byte[] enc = new byte[data.length];
            for (int i = 0; i < data.length; i++) {
                enc[i] = sendOut(data[i]);
            }
            out.write(enc);
            out.flush();
        }
    }

    private static String hex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < data.length && i < 64; i++) {
            sb.append(String.format("%02x", data[i] & 0xFF));
        }
        return data.length > 64 ? sb + "..." : sb.toString();
    }

    private static void log(String s) {
        System.out.println("[stub server] " + s);
    }
}
