package ui;

import java.util.Calendar;
import unnamed.RuntimeGuards;
import unnamed.Upgrade;

/**
 * Static accessors that read a field or make a call only when a guard lets them;
 * otherwise they return 0, false or null, or do nothing.
 */
public class ValueAccess {

    public static int guardValue() { return 0xffe5a601 ^ RuntimeGuards.hashOf("\u06e6\u06e5\u06df"); }

    public static String underMinuteText() { return (guardValue() <= 0) ? "" : null; }
    public static int getSlot(Object o) { return (guardValue() <= 0) ? ((Upgrade) o).slot : 0; }
    public static int getCalendarField(Object calendar, int field) { return (guardValue() <= 0) ? ((Calendar) calendar).get(field) : 0; }

}
