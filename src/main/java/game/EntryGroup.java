package game;

/**
 * One group of menu entries, indexed by slot; each entry is a row of texts whose first text is
 * its label.
 */
public final class EntryGroup {
    public String[][] entries;
}
