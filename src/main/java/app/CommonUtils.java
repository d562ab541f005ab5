package app;

import java.util.Calendar;

import unnamed.GameSession;

import unnamed.Sprite;
import unnamed.Entry;
import app.ui.GameData;
/**
 * Static accessors, each gated on the sign of ItemActions.guard(). When the comparison passes, an
 * accessor reads the field or makes the call; otherwise a getter returns its type's default
 * (null, 0 or false) and a void method does nothing.
 */
public class CommonUtils {

    public static Calendar getCalendar() { return (ItemActions.guard() < 0) ? Calendar.getInstance() : null; }
    public static int getY(GameSession player) { return (ItemActions.guard() < 0) ? player.posY : 0; }
    public static boolean startsWith(Object text, Object prefix) { return (ItemActions.guard() < 0) ? ((String) text).startsWith((String) prefix) : false; }
    public static boolean textEquals(Object first, Object second) { return (ItemActions.guard() < 0) ? ((String) first).equals(second) : false; }
    public static Sprite findNpc(int id) { return (ItemActions.guard() < 0) ? GameData.findSprite(id) : null; }
    public static int getMemberCount() { return (ItemActions.guard() < 0) ? Entry.members.size() : 0; }

}
