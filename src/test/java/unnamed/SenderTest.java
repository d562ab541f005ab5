package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import main.Emulator;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

public class SenderTest {

    private ServerStandIn server;

    @BeforeClass
    public static void startEmulator() {
        Emulator.start();
    }

    @After
    public void stopLoop() {
        SocketClient.isServer = false;
        SocketClient.wakeWaiters();
        SocketClient.getInstance().reset();
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void loopConnectsLogsInAndReconnectsAfterTheServerDrops() throws Exception {
        // each connection is dropped after the key request, the tick and the login
        server = new ServerStandIn(3);
        System.setProperty("game.server.url", server.url());
        MenuScreen2.userName = "tester";
        MenuScreen2.stateCode = "v1";
        SocketClient client = SocketClient.getInstance();

        client.start();
        assertTrue(server.log(), server.await("dropped after 3 frames", 1, 8000));
        // a second start while the loop runs cuts its waits short
        long end = System.currentTimeMillis() + 10000;
        while (server.count("dropped after 3 frames") < 2 && System.currentTimeMillis() < end) {
            client.start();
            Thread.sleep(100);
        }

        assertEquals(server.log(), 2, server.count("frame type -27 length 0"));
        List<String> logins = server.lines("frame type 58 ");
        assertEquals(server.log(), 2, logins.size());
        assertTrue(logins.get(1), logins.get(1).endsWith("length 12 payload 0006746573746572000276310000"));
    }
}
