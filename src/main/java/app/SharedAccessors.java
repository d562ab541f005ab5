package app;

import java.util.Hashtable;

import unnamed.RecordCache;

/**
 * Static accessors, each gated on the sign of ItemActions.guard(). When the comparison passes, an
 * accessor reads the field or makes the call; otherwise a getter returns its type's default
 * (null, 0 or false) and a void method does nothing.
 */
public class SharedAccessors {

    /** The empty text. */
    public static String emptyString() { return (ItemActions.guard() < 0) ? "" : null; }
    public static Hashtable cache() { return (ItemActions.guard() < 0) ? RecordCache.entries : null; }
    /** A menu item's command to the shared handler where the item has no owner (Actor.drawLabel). */
    public static void drawAt(Object handler, int type, Object data) { if (ItemActions.guard() < 0) ((unnamed.KeyHandler) handler).handleMessage(type, data); }

}
