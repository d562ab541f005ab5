package app.main;

import java.util.Vector;

import main.GameMidlet;

import unnamed.EntryStore;
import unnamed.RuntimeGuards;

/**
 * Registers class numbers in the shared vector of unnamed.Static, and runs the setup and teardown
 * steps of the classes registered under 5 and 54. A call runs only when its guard passes; every
 * guard is a constant XORed with the hash of a fixed text, so it takes the same branch on every
 * call.
 */
public final class EntryRegistry {
    public static int guard() { return 0xffe507e6 ^ RuntimeGuards.hashOf("\u06df\u06e5\u06e3"); }
    public static int check() { return 0xffe508b6 ^ RuntimeGuards.hashOf("\u06e2\u06e7\u06e1"); }

    /**
     * The vector is used as given: Static hands null while StringTable.size() is positive, and
     * the add then throws NullPointerException.
     */
    public static void addEntry(Object vector, Object entry) { if (guard() < 0) ((Vector) vector).addElement(entry); }

    public static void resetCase5() { if (check() < 0) EntryStore.cinitclone(); }

    /**
     * No class in the program registers 28 or 33, so these two steps have no static state to
     * clear.
     */
    public static void clearCase28() { }
    public static void clearCase33() { }

    public static void clearCase54() { if (guard() < 0) GameMidlet.clears(); }
}
