package unnamed;

/**
 * A key read by the bot step interpreter; its caller hashes it into a lookup code.
 */
public class TargetAccessors {
    public static String getTarget(){return RuntimeGuards.gate()>=0?"\u06e5\u06e8\u06e6":null;}
}
