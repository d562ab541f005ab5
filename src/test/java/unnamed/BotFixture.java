package unnamed;

import java.util.Vector;

import app.ui.GameData;

import main.Emulator;

/**
 * Test support for the bot tests: a socket client whose queued requests the test reads, and the
 * player's character standing on a map and zone.
 */
final class BotFixture {

    private BotFixture() {
    }

    /** Boots the emulator, installs a fresh socket client and a living character on map/zone. */
    static GameSession setUp(int map, int zone) {
        Emulator.start();
        Actor2.stopAll();
        SocketClient.instance = new SocketClient();
        GameSession self = new GameSession();
        self.hp = 100;
        self.maxHp = 100;
        self.level = 50;
        GameSession.current = self;
        GameData.effectLevel = (short) map;
        Actor2.zoneId = (byte) zone;
        GameData.mapData = new Vector();
        return self;
    }

    /** Types of the requests queued on the socket client, in order. */
    static Vector queuedTypes() {
        Vector queue = PacketSender2.queueOf(SocketClient.senderOf(SocketClient.instance));
        Vector types = new Vector();
        for (int i = 0; i < queue.size(); i++) {
            types.addElement(new Integer(((PacketStream) queue.elementAt(i)).type));
        }
        return types;
    }

    static boolean queued(byte type) {
        return queuedTypes().contains(new Integer(type));
    }
}
