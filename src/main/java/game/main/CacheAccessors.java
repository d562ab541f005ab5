package game.main;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Hashtable;

import unnamed.RuntimeGuards;

/**
 * Static wrappers around the caches and streams of the page loader: each makes its call only when
 * the guard lets it.
 */
public class CacheAccessors {

    public static int check() { return 0xffe55dfc ^ RuntimeGuards.hashOf("\u06e0\u06e0\u06e1"); }

    public static String seed() { return (check() < 0) ? "\u06e6\u06e8\u06e7" : null; }

    public static void put(Object cache, Object key, Object value) { if (check() < 0) ((Hashtable) cache).put(key, value); }
    public static void remove(Object cache, Object key) { if (check() < 0) ((Hashtable) cache).remove(key); }
    public static short readShort(Object stream) throws IOException { return (check() < 0) ? ((DataInputStream) stream).readShort() : 0; }

}
