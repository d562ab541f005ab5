package unnamed;

/**
 * Tables of the travel task (Tile), read only while the runtime guard lets them.
 */
public class NameTable {

    /** True when any zone of map map will do (Actor2.anyZoneMaps). */
    public static boolean flagFor(int map) { return (RuntimeGuards.state() > 0) ? Actor2.anyZoneMaps.contains(new Integer(map)) : false; }

    /** Names of the task's targets by index (Tile.names). */
    public static String[] getNames() { return (RuntimeGuards.state() > 0) ? Tile.names : null; }

}
