package ui;

/**
 * Command texts, read behind the guards of GuardedAccessors.
 */
public class Labels {

    public static String getExpectedLabel() { return (GuardedAccessors.getFlag() <= 0) ? "" : null; }
    public static String getSendArgument() { return (GuardedAccessors.getFlag() <= 0) ? "" : null; }

}
