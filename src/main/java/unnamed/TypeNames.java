package unnamed;

/**
 * The kinds of timed label (Label.index): a code character and a name for each kind. Both come
 * from texts the code hides; each accessor reads its value only when this class's guard passes.
 */
public final class TypeNames {

    /**
     * One code character per label kind (62, 64 and 70 are the kinds shown in seconds). It is a
     * hidden text of the code; nothing in the tree sets it yet.
     */
    public static char[] codes;

    // Guard value: a constant XORed with the hash of a fixed text, so it takes the same branch on every call.
    public static int guard() { return 0x1ab5d3 ^ RuntimeGuards.hashOf("\u06e3\u06e8\u06e1"); }

    /** The code character of the label kind (GameConstants.normalize). */
    public static int codeOf(int type) { return (guard() > 0) ? codes[type] : 0; }

    /** The name the label of this kind starts with: a hidden label text no built member holds, so the empty text. */
    public static String prefixOf(int type) { return (guard() > 0) ? "" : null; }
}
