package lib;

import unnamed.Gauge;

/**
 * Static accessors, each gated on the sign of the ConstantAccessors guard. When the comparison passes, an accessor
 * reads the field or makes the call; otherwise a getter returns its type's default (null, 0 or
 * false). Every guard is a constant XORed with the hash of a fixed text, so it takes the same
 * branch on every call.
 */
public class OwnerFlags {

    /**
     * Each key returns a fixed text while its guard passes and null otherwise.
     */
    public static String nameCode() { return (ConstantAccessors.guard() > 0) ? "\u06e6\u06e8\u06e8" : null; }

    public static long lastTimeOf(Object skill) { return (ConstantAccessors.guard() > 0) ? ((Gauge) skill).startTime : 0L; }
    /** Id of the character this one is bound to (GameSession.flagB). */
    public static int flagOf(Object player) { return (ConstantAccessors.guard() > 0) ? ((unnamed.GameSession) player).flagB : 0; }

}
