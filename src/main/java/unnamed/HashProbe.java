package unnamed;

/**
 * The hash that the guards of StaticFieldReader are built on.
 */
public class HashProbe {

    /**
     * Throws NullPointerException on a null text. The value depends only on the characters, so
     * every guard built on it takes the same branch on every call.
     */
    public static int hash(String text) { return text.hashCode(); }

}
