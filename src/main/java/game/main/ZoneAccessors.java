package game.main;

import java.util.TimeZone;

/**
 * Static accessors for the time zone used by item expiry texts, and a key.
 */
public class ZoneAccessors {

    public static String dateHourKey() { return (Accessors.unnamedGuard() < 0) ? "\u06e0\u06e5\u06e4" : null; }

    public static TimeZone timeZoneOf(Object id) { return (Accessors.unnamedGuard() < 0) ? TimeZone.getTimeZone((String) id) : null; }

}
