package app.ui;

/**
 * Static accessors, each gated on the sign of a guard of a class in the same package. When the
 * comparison passes, an accessor reads the field or makes the call; otherwise a getter returns its type's
 * default (null, 0, 0L or false) and a void method does nothing.
 */
public class CenterAccess {

    public static int getCenterY(Object entry) { return (ValueHelper.readValue() < 0) ? ((ByteTables) entry).startY : 0; }
}
