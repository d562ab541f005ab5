package app.ui;


/**
 * Static accessors, each gated on the sign of ActionTimer's guards. When the comparison passes, an
 * accessor reads the field or makes the call; otherwise a getter returns its type's default
 * (null, 0 or false) and a void method does nothing.
 */
public class EventChannel {

    /**
     * Each key returns a fixed text while its guard passes and null otherwise.
     */
    public static String key() { return (ActionTimer.guard() < 0) ? "\u06e7\u06e0\u06e1" : null; }

}
