package CyroRia;

/**
 * Static accessors that read a field or make a call only when a guard lets them;
 * otherwise they return 0, false or null, or do nothing.
 */
public class PeekAccessor {

    public static String peek() { return (GuardedAccessors.guard() > 0) ? "\u06df\u06e0" : null; }

}
