package ui.main;

import main.AppConfig;

import unnamed.GraphicsHelper;
import unnamed.SocketClient;
import unnamed.Actor;
import unnamed.GameSession;
import unnamed.ListScreen;
import unnamed.Upgrade;

/**
 * Static accessors, each gated on the sign of a guard of a class in the same package. When the
 * comparison passes, an accessor reads the field or makes the call; otherwise a getter returns its type's
 * default (null, 0, 0L or false) and a void method does nothing.
 */
public class MainAccessors {

    public static String referenceKeySeed() { return (DisplayMode.guardLevel() > 0) ? "\u06e4\u06e2\u06e0" : null; }

    public static String decode(short[] data, int offset, int length, int key) { return ""; }

    public static boolean hasTouchIcons() { return (DisplayMode.guardLevel() > 0) ? AppConfig.hasPointer : false; }
    public static boolean isMenuShown() { return (DisplayMode.guardLevel() > 0) ? AppConfig.hidden : false; }
    public static int getTranslateY(Object g) { return (DisplayMode.guardLevel() > 0) ? ((GraphicsHelper) g).getOriginY() : 0; }
    public static void sendSlot(Object client, int slot) { if (DisplayMode.guardLevel() > 0) ((SocketClient) client).sendSlot(slot); }
    /** The bag items of the character (the shop and trade requests carry them). */
    public static Upgrade[] getItems(Object player) { return (DisplayMode.guardLevel() > 0) ? ((GameSession) player).upgrades : null; }
    public static void showForm(Object screen, Object title, Object command, int inputType) { if (DisplayMode.guardLevel() > 0) ((ListScreen) screen).open((String) title, (Actor) command, inputType); }
}
