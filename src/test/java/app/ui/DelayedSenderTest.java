/*
 * Two helper threads are checked, each against the request queue of a fresh SocketClient singleton
 * with a new current session. The delayed sender must hold its first packet for about a second,
 * and the zone scan must queue every request at once.
 */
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
 * Job 47 (one-shot helper threads): the delayed menu send and the zone scan. Nothing in the tree
 * constructs them (main.GameLauncher only notes the send's class number), so the test starts them
 * itself.
 */
public class DelayedSenderTest {

    @Test
    public void menuCommandIsQueuedAfterTheFirstSecond() throws Exception {
        // The client and session singletons are replaced before each run, so the queue read below
        // starts empty.
        Emulator.start();
        SocketClient.instance = new SocketClient();
        GameSession.current = new GameSession();
        final Vector queue = PacketSender2.queueOf(SocketClient.senderOf(SocketClient.instance));
        long start = System.currentTimeMillis();
        Thread sender = new Thread(new DelayedSender(5, 2));
        sender.start();
        assertTrue(Emulator.waitFor(() -> queue.size() > 0, 3000));
        // The thread is only asked to wait out the first second. Checking 900 ms rather than 1000
        // leaves room for timer granularity, and a packet queued at once would fail.
        assertTrue(System.currentTimeMillis() - start >= 900);
        assertEquals(14, ((PacketStream) queue.elementAt(0)).type);
        // Joining keeps the sender thread from running on into the next test, which replaces the
        // same singletons.
        sender.join(3000);
    }

    @Test
    public void zoneScanQueuesItsRequestsWithNoStreamOpen() throws Exception {
        Emulator.start();
        SocketClient.instance = new SocketClient();
        GameSession.current = new GameSession();
        GameSession guide = new GameSession();
        guide.id = 13;
        guide.posX = 100;
        GameData.characters = new Vector();
        GameData.characters.addElement(guide);
        GameData.effectLevel = 15;
        // run() is called on the test thread, so every request is already queued when it returns.
        new GameLoop(null).run();
        Vector queue = PacketSender2.queueOf(SocketClient.senderOf(SocketClient.instance));
        // The scan must leave exactly 42 packets queued, with a flush as the third. The client was
        // never connected, so they stay in the queue.
        assertEquals(14 * 3, queue.size());
        assertEquals(SocketClient.REQUEST_FLUSH, ((PacketStream) queue.elementAt(2)).type);
    }
}
