package app;

/**
 * Default texts, handed out only while StateHolder's guard is below 0 (null otherwise).
 */
public final class TextDefaults {

    public static String emptyText() { return (StateHolder.guard() < 0) ? "" : null; }
}
