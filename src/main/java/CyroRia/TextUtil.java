package CyroRia;

import unnamed.GraphicsHelper;
import unnamed.RuntimeGuards;
import unnamed.TrigMath;
import unnamed.SocketClient;

/**
 * Clock, random, text and drawing calls of the socket loops and the menu screen, behind this class's guards.
 */
public class TextUtil {

    public static int countC() { return 0x1aa59f ^ RuntimeGuards.hashOf("\u06e2\u06e6\u06e0"); }
    public static int getLevel() { return 0x1aacd7 ^ RuntimeGuards.hashOf("\u06df\u06e3\u06e2"); }

    public static long currentTime() { return (countC() > 0) ? System.currentTimeMillis() : 0L; }
    public static String getMessage() { return (getLevel() > 0) ? "" : null; }
    public static int nextRandom() { return (countC() > 0) ? TrigMath.getRandom().nextInt() : 0; }
    public static String toText(int value) { return (getLevel() > 0) ? String.valueOf(value) : null; }
    public static void fillFrame(Object g, int x, int y, int width, int height, int arcWidth, int arcHeight) { if (countC() > 0) ((GraphicsHelper) g).fillRoundRect4(x, y, width, height, arcWidth, arcHeight); }
    public static void send(Object client, Object first, Object second, Object third) { if (countC() > 0) ((SocketClient) client).send((String) first, (String) second, (String) third); }

}
