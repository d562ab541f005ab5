package CyroRia;

/**
 * A key text for the session state machine's decoder, handed out under a guard of this package.
 */
public class KeyProvider {

    public static String getKeyD() { return (GuardedAccessors3.check() >= 0) ? "\u06e5\u06e8\u06e1" : null; }
}
