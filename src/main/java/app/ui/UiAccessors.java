package app.ui;

/**
 * Static accessors, each gated on the sign of a guard of a class in the same package. When the
 * comparison passes, an accessor reads the field or makes the call; otherwise a getter returns its type's
 * default (null, 0, 0L or false) and a void method does nothing.
 */
public class UiAccessors {

    public static String openUrlMessageSeed() { return (ValueHelper.guardSign() < 0) ? "\u06df\u06e5" : null; }

    public static String emptyText() { return (ValueHelper.getOffset() < 0) ? "" : null; }

    /**
     * Start-up step of the MIDlet before its screens are built: a garbage collection, as the hubs
     * write such steps (ActionTimer.reset/stopAll); the G twin's same spot is Accessors2.cleanup().
     */
    public static void initialize() { if (ValueHelper.getOffset() < 0) System.gc(); }
}
