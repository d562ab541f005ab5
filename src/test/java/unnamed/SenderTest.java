package unnamed;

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
        // each connection is dropped after four frames: key request, tick, login and token
        server = new ServerStandIn(4);
        System.setProperty("game.server.url", server.url());
        MenuScreen2.userName = "tester";
        MenuScreen2.stateCode = "v1";
        SocketClient client = SocketClient.getInstance();

        client.start();
        // a second start while the loop runs cuts its waits short
        long end = System.currentTimeMillis() + 15000;
        while (server.count("frame type 58 ") < 2 && System.currentTimeMillis() < end) {
            client.start();
            Thread.sleep(100);
        }

        // the second connection may already have reached its own drop when the asserts run
        assertTrue(server.log(), server.count("dropped after 4 frames") >= 1);
        assertTrue(server.log(), server.count("frame type -27 length 0") >= 2);
        List<String> logins = server.lines("frame type 58 ");
        assertTrue(server.log(), logins.size() >= 2);
        assertTrue(logins.get(1), logins.get(1).endsWith("length 14 payload 0006746573746572000276310000"));
    }
}
