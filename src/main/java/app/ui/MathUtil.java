package app.ui;


/**
 * Static accessors, each gated on the sign of ActionTimer's guards. When the comparison passes, an
 * accessor reads the field or makes the call; otherwise a getter returns its type's default
 * (null, 0 or false) and a void method does nothing.
 */
public class MathUtil {

    public static int abs(int value) { return (ActionTimer.guard() < 0) ? Math.abs(value) : 0; }
}
