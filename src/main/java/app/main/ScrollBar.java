package app.main;

import unnamed.GameSession;

/**
 * Static accessors, each gated on the sign of a neighbour's guard (TableIndexer's). When the comparison
 * passes, an accessor reads the field or makes the call; otherwise a getter returns its type's
 * default (null, 0 or false) and a void method does nothing. Every guard is a constant XORed with
 * the hash of a fixed text, so it takes the same branch on every call.
 */
public class ScrollBar {

    /** The character a sound effect plays on: the current one. */
    public static GameSession getSoundTarget() { return (TableIndexer.accessGuard() > 0) ? GameSession.current : null; }
}
