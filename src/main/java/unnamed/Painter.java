package unnamed;

/**
 * Static accessors, each gated on the sign of one of this class's guards. When the comparison
 * passes, an accessor reads the field or makes the call; otherwise a getter returns its type's
 * default (null, 0 or false) and a void method does nothing. Every guard is a constant XORed
 * with the hash of a fixed text, so it takes the same branch on every call.
 */
public class Painter {

    public static int guard() { return 0x1ac230 ^ RuntimeGuards.hashOf("\u06e6\u06e6\u06df"); }

    /**
     * Each key returns a fixed text while its guard passes and null otherwise.
     */
    public static String confirmThirdOffset() { return (guard() > 0) ? "\u06e0\u06e4\u06e3" : null; }
    public static String confirmUserLength() { return (guard() > 0) ? "\u06e2\u06e7\u06e3" : null; }
    public static String helpUserOffset() { return (guard() > 0) ? "\u06e6\u06e7\u06e7" : null; }
    public static String menuCheckOffset() { return (guard() > 0) ? "\u06e8\u06e2\u06e3" : null; }
    public static String storedUserLength() { return (guard() > 0) ? "\u06e5\u06e1" : null; }
    public static String storedUserOffset() { return (guard() > 0) ? "\u06e7\u06e1\u06e0" : null; }

    public static int asInt(Object value) { return (guard() > 0) ? value.hashCode() : 0; }
    public static void setColor(Object g, int rgb) { if (guard() > 0) ((GraphicsHelper) g).setColor3(rgb); }
    public static void fillRect(Object g, int x, int y, int width, int height) { if (guard() > 0) ((GraphicsHelper) g).fillRect4(x, y, width, height); }
}
