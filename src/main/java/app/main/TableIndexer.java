package app.main;

import app.ui.ByteTables;

import unnamed.RuntimeGuards;

/**
 * Static accessors, each gated on the sign of one of this class's guards. When the comparison
 * passes, an accessor reads the field or makes the call; otherwise a getter returns its type's
 * default (null, 0 or false) and a void method does nothing. Every guard is a constant XORed with
 * the hash of a fixed text, so it takes the same branch on every call.
 */
public class TableIndexer {

    public static int accessGuard() { return 0x1afcca ^ RuntimeGuards.hashOf("\u06e1\u06e3\u06e2") ; }

    /** The monster's kind, which indexes the channel table. */
    public static int getTableIndex(Object monster) { return (accessGuard() > 0) ? ((ByteTables) monster).kind : 0; }
}
