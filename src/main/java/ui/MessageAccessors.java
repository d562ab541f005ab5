package ui;

import unnamed.BitmapFont;
import unnamed.GameSession;
import unnamed.MessageLine;
import unnamed.RuntimeGuards;

/**
 * Guard of the message list screen.
 */
public class MessageAccessors {

    public static int guardSign() { return 0xffe560d6 ^ RuntimeGuards.hashOf("\u06e7\u06df\u06e8"); }

    /** The character's chat line from a sender (GameSession.findMessage). */
    public static MessageLine findMessage(Object player, Object sender) { return (guardSign() < 0) ? ((GameSession) player).findMessage((String) sender) : null; }
    /** The blinking font of matching lines (the highlight font, as GameLauncher.getHighlightFont). */
    public static BitmapFont getAltFont() { return (guardSign() < 0) ? BitmapFont.fontE : null; }
    /** A popup menu item of the view's own type: the view handles its command with the item's data. */
    public static void addValue(int type, int command, Object data) { if (guardSign() < 0) main.AppConfig.instance.handleMessage(command, data); }

}
