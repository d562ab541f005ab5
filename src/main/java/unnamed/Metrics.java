package unnamed;

import app.ui.ByteTables;
import app.ui.Channel;

/**
 * Screen-height reads, socket key buffer, portal position and text keys of the bots and input
 * screens, behind this class's guards.
 */
public class Metrics {

    public static int countB() { return 0xffe5b6ee ^ RuntimeGuards.hashOf("\u06e6\u06e7\u06e6"); }
    public static int guard() { return 0xffe5f664 ^ RuntimeGuards.hashOf("\u06e7\u06e8\u06e2"); }
    public static int guardLevel() { return 0xffe509e9 ^ RuntimeGuards.hashOf("\u06e7\u06e6\u06e8"); }

    public static String letters11Length() { return (guard() < 0) ? "\u06e3\u06e3\u06e1" : null; }
    public static String letters3Start() { return (guard() < 0) ? "\u06e2\u06e1\u06e2" : null; }
    public static String seed() { return (guardLevel() < 0) ? "\u06e1\u06e1\u06e0" : null; }

    public static int height() { return (guardLevel() < 0) ? GameCanvas.getInstance().getHeight() : 0; }
    public static int screenHeight() { return (guard() < 0) ? GameCanvas.getInstance().getHeight() : 0; }
    public static byte[] bufferOf(Object client) { return (guardLevel() < 0) ? ((SocketClient) client).buffer : null; }
    public static int getKindOf(Object template) { return (guard() < 0) ? ((Channel) template).type : 0; }
    public static int getXOf(Object entry) { return (guard() < 0) ? ((ByteTables) entry).posX : 0; }
    public static void sendText(Object client, Object text) { if (guard() < 0) ((SocketClient) client).sendText((String) text); }
    public static void update(Object client, Object text, int value) { if (guardLevel() < 0) ((SocketClient) client).sendMessage((String) text, value); }
    // ---- tail round (tail-t3b) ----
    /** Action code per skill id (GameData.itemActions), played on the character when a bot uses it (as EntityAccessors.effectTable). */
    public static int[] getFrameIds() { return (guard() < 0) ? app.ui.GameData.itemActions : null; }
    /** The bot menu setting EntityAccessors.isThresholdEnabled reads (Actor2.autoSkill). */
    public static boolean isActive() { return (guard() < 0) ? Actor2.autoSkill : false; }
}
