package unnamed;


/**
 * Time-left read and date-text keys of the inventory items, behind the RuntimeGuards guard.
 */
public class TimerAccess {

    public static String dateDayStartKey() { return (RuntimeGuards.hashConstant() > 0) ? "\u06df\u06e2" : null; }
    public static long getTimeLeft(Object item) { return (RuntimeGuards.hashConstant() > 0) ? ((Upgrade) item).timeLeft : 0L; }
    public static String decodeSegment(short[] data, int offset, int length, int key) { return ""; }

}
