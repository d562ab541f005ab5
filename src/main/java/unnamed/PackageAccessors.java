package unnamed;

/**
 * Drawing guard, owner command and slot index of the screen elements, behind this class's guard.
 */
public class PackageAccessors {

    public static int checkDraw() { return 0xffe57eec ^ RuntimeGuards.hashOf("\u06e1\u06e0\u06e7"); }

    /** Fires the element's command: its owner handles the element's type with its data. */
    public static void releaseOwner(Object actor) { if (checkDraw() < 0) ((Actor) actor).owner.handleMessage(((Actor) actor).type, ((Actor) actor).data); }
    public static int getIndex(Object slot) { return (checkDraw() < 0) ? ((Slot) slot).index : 0; }

}
