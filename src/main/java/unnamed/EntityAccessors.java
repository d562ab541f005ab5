package unnamed;

import app.ui.ByteTables;
import app.ui.Channel;

/**
 * Static accessors for the bots' targets: each reads a field only when the guard allows it, and
 * otherwise returns a default.
 */
public class EntityAccessors {
    public static int check(){return 0xffe5b0ca^RuntimeGuards.hashOf("\u06e7\u06e4\u06e4");}
    public static String key(){return check()<0?"\u06e0\u06e6\u06e3":null;}
    public static int kind(Object template){return check()<0?((Channel)template).type:0;}
    public static int xOf(Object monster){return check()<0?((ByteTables)monster).posX:0;}
}
