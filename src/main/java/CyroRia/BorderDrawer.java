package CyroRia;

import main.AppConfig;

import unnamed.GraphicsHelper;
import unnamed.MenuPainter;
import unnamed.RuntimeGuards;
import unnamed.SocketClient;
import main.GameMidlet;

/**
 * Static accessors behind the guards of GuardedAccessors.
 */
public class BorderDrawer {

    public static String keyG() { return (GuardedAccessors.guard() > 0) ? "\u06e5\u06e3" : null; }
    public static void close(Object client) { if (GuardedAccessors.guard() > 0) ((SocketClient) client).reset(); }
    public static void drawBorder(Object g, int x, int y, int width, int height) { if (GuardedAccessors.readGuard() > 0) MenuPainter.drawFrame(x, y, width, height, (GraphicsHelper) g); }
    public static int getMode() { return 0x1ab1e9 ^ RuntimeGuards.hashOf("\u06e7\u06e3\u06e1"); }
    public static void resetInput() { if (GuardedAccessors.guard() > 0) AppConfig.clearPressed(); }

    /** The connection state (GameMidlet.state) the reconnect loop compares with its target. */
    public static int current() { return (GuardedAccessors.guard() > 0) ? GameMidlet.state : 0; }
}
