package game;

/**
 * One group of menu entries, indexed by slot; each entry is a row of texts whose first text is
 * its label.
 */
public final class EntryGroup {
    public String[][] entries;

    /** Menu groups of the npcs, indexed by npc slot (from the server; nothing in the tree fills them yet). */
    public static EntryGroup[] groups;
}
