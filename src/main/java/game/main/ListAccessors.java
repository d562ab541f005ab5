package game.main;

import java.util.Vector;

/**
 * Static accessors for lists, and a key.
 */
public class ListAccessors {

    public static String getKeyB() { return (Accessors.unnamedGuard() < 0) ? "\u06df\u06e0\u06e7" : null; }

    public static int size(Object vector) { return (Accessors.unnamedGuard() < 0) ? ((Vector) vector).size() : 0; }

}
