/*
 * Keeps one Cache of TimedBar objects keyed by a boxed Short; put() files a bar under
 * ConstantAccessors.keyOf, and getByKey() casts the stored value back.
 */
package game;

import app.main.Accessors2;
import app.main2.StringTable;
import ui.LookupHelper;
import lib.ConstantAccessors;

public final class Registry {
    private static Cache instance;
    
    static {
        Accessors2.init(24);
        StringTable.loadTables();
    }
    
    public static TimedBar getByKey(final short key) {
        return (TimedBar)LookupHelper.lookup(getInstance(), new Short(key));
    }
    
    public static void put(final TimedBar timer) {
        Accessors2.store(getInstance(), new Short(ConstantAccessors.keyOf(timer)), timer);
    }
    
    /**
     * Must run before get or put, since the instance starts null and clears() resets it to null.
     */
    public static void cinitclone() {
        Registry.instance = new Cache();
    }
    
    public static void clears() {
        Registry.instance = null;
    }
    
    public static Cache getInstance() {
        return (Accessors2.isReady() <= 0) ? Registry.instance : null;
    }
}
