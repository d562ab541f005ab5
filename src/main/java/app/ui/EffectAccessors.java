package app.ui;



import unnamed.Spawn;
/**
 * Static accessors, each gated on the sign of ActionTimer's guards. When the comparison passes, an
 * accessor reads the field or makes the call; otherwise a getter returns its type's default
 * (null, 0 or false) and a void method does nothing.
 */
public class EffectAccessors {

    /**
     * Each key returns a fixed text while its guard passes and null otherwise.
     */
    public static String keyPart() { return (ActionTimer.guard() < 0) ? "\u06df\u06e2\u06e2" : null; }
    public static int startSecondOf(Object effect) { return (ActionTimer.guard() < 0) ? ((Spawn) effect).startTime : 0; }

}
