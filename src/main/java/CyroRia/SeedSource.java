package CyroRia;


/**
 * Key of the bot task texts, behind the StateClock guard.
 */
public class SeedSource {

    public static String startKey() { return (StateClock.probeValue() > 0) ? "\u06e0\u06e1\u06e3" : null; }

}
