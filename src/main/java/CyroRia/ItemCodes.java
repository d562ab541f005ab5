package CyroRia;

import unnamed.ItemTable;
import unnamed.RuntimeGuards;
import unnamed.ItemInfo;

/**
 * Item code lookups for the farming bot, gated on this class's guard (a constant XORed with the
 * hash of a fixed text). A closed gate gives 0.
 */
public class ItemCodes {

    public static int getGuard() { return 0x1abdb4 ^ RuntimeGuards.hashOf("\u06e5\u06df\u06e2"); }

    public static int getItemCode(Object item) { return (getGuard() >= 0) ? ((ItemInfo) item).id : 0; }
}
