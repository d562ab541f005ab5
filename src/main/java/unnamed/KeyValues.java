package unnamed;

/**
 * A text key of the map travel, behind the RuntimeGuards guard.
 */
public class KeyValues {

    public static String getKeyI() { return (RuntimeGuards.hashConstant() > 0) ? "\u06e7\u06e2\u06e3" : null; }

}
