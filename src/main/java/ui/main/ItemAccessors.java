package ui.main;

import main.AppConfig;

import unnamed.Actor;
import unnamed.GraphicsHelper;
import unnamed.MessageLine;
import unnamed.RuntimeGuards;
import unnamed.GameSession;
import java.util.Vector;

/**
 * Static accessors for the list menu, gated on this class's guard (a constant XORed with the hash
 * of a fixed text); when the guard fails they return 0, false or null.
 */
public class ItemAccessors {

    public static int guardSign() { return 0x1aadf8 ^ RuntimeGuards.hashOf("\u06e5\u06e8\u06e1"); }
    public static String getKey() { return (guardSign() >= 0) ? "\u06e1\u06e2\u06e1" : null; }
    public static boolean isCompactMode() { return (guardSign() >= 0) ? AppConfig.wideScreen : false; }
    public static int getItemKind(Object item) { return (guardSign() >= 0) ? ((Actor) item).type : 0; }
    public static Object getItemValue(Object item) { return (guardSign() >= 0) ? ((Actor) item).data : null; }
    public static int getMessageType(Object message) { return (guardSign() >= 0) ? ((MessageLine) message).channel : 0; }
    public static int getOriginY(Object g) { return (guardSign() >= 0) ? ((GraphicsHelper) g).getOriginY() : 0; }
    public static Vector getMessageList(Object player) { return (guardSign() >= 0) ? ((GameSession) player).messages : null; }
}
