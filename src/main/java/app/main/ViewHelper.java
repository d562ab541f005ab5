package app.main;

import unnamed.GraphicsHelper;

/**
 * Static accessors, each gated on the sign of Accessors2.check(). When the comparison passes, an
 * accessor reads the field or makes the call; otherwise a getter returns its type's default (null,
 * 0, 0L or false) and a void method does nothing.
 */
public class ViewHelper {

    public static String getKeyIndex() { return (Accessors2.check() < 0) ? "\u06e7\u06e0\u06e8" : null; }
    public static int getTranslateY(Object g) { return (Accessors2.check() < 0) ? ((GraphicsHelper) g).getOriginY() : 0; }
}
