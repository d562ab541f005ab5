package ui;

/**
 * Text length, behind the guard of GuardedAccessors.
 */
public class StringOps {

    public static int length(Object text) { return (GuardedAccessors.guard() < 0) ? ((String) text).length() : 0; }
}
