package unnamed;

import app.ui.ByteTables;

/**
 * Position reads of the monster, behind the guard of RuntimeGuards.
 */
public class EntityCommands {

    public static int getCenterX(Object monster) { return (RuntimeGuards.guard() > 0) ? ((ByteTables) monster).startX : 0; }
    public static void sendCommand(short key, int x, int y, byte repeats, short expirySecs, int mode) { if (RuntimeGuards.guard() > 0) SpriteEntry.spawn(key, x, y, repeats, expirySecs, mode); }

}
