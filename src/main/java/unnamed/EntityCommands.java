package unnamed;

import app.ui.ByteTables;

/**
 * Position reads of the monster, behind the guard of RuntimeGuards.
 */
public class EntityCommands {

    public static int getCenterX(Object monster) { return (RuntimeGuards.guard() > 0) ? ((ByteTables) monster).startX : 0; }

}
