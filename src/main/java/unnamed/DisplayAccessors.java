package unnamed;

/**
 * Screen height and item release of the list menu, behind this class's guard.
 */
public class DisplayAccessors {

    public static int guardSign() { return 0xffe5e00c ^ RuntimeGuards.hashOf("\u06e1\u06e0\u06e6"); }

    public static int getScreenHeight() { return (guardSign() < 0) ? GameCanvas.getInstance().getHeight() : 0; }
    public static void releaseItem(Object item) { if (guardSign() < 0) ((Actor) item).drawLabel(); }
    public static String decodeText(short[] data, int offset, int length, int key) { return ""; }
    /** The chosen entry's command goes to the menu (ListMenu.handleMessage). */
    public static void applyItemEffect(Object menu, int command, Object data) { if (guardSign() < 0) ((ListMenu) menu).handleMessage(command, data); }
}
