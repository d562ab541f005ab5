package app.ui;

/**
 * Static accessors, each gated on the sign of a guard of a class in the same package. When the
 * comparison passes, an accessor reads the field or makes the call; otherwise a getter returns its type's
 * default (null, 0, 0L or false) and a void method does nothing.
 */
public class SeedTable {

    public static String key13() { return (ValueHelper.stateFlag() < 0) ? "\u06e7\u06e7\u06df" : null; }
    public static String key27() { return (ValueHelper.valueGuard() < 0) ? "\u06e3\u06e6\u06e2" : null; }
}
