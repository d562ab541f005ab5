package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import main.Emulator;

import org.junit.Test;

import unnamed.GameSession;
import unnamed.PacketSender2;
import unnamed.PacketStream;
import unnamed.SocketClient;

/**
 * Job 47 (one-shot helper threads): the delayed menu send. Nothing in the tree constructs it
 * (main.GameLauncher only notes its class number), so the test starts the thread itself.
 */
public class DelayedSenderTest {

    @Test
    public void menuCommandIsQueuedAfterTheFirstSecond() throws Exception {
        Emulator.start();
        SocketClient.instance = new SocketClient();
        GameSession.current = new GameSession();
        final Vector queue = PacketSender2.queueOf(SocketClient.senderOf(SocketClient.instance));
        long start = System.currentTimeMillis();
        Thread sender = new Thread(new DelayedSender(5, 2));
        sender.start();
        assertTrue(Emulator.waitFor(() -> queue.size() > 0, 3000));
        assertTrue(System.currentTimeMillis() - start >= 900);
        assertEquals(14, ((PacketStream) queue.elementAt(0)).type);
        sender.join(3000);
    }
}
