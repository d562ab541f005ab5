package app.ui;

import unnamed.GameSession;
import unnamed.Upgrade;

/**
 * Reads of the monster and of the player it fights, behind the ValueHelper guard.
 */
public class EntityQueries {

    /** The player's weapon (equipment slot 1), or null when it has none. */
    public static Upgrade getStats(Object player) { return (ValueHelper.peek() < 0) ? (((GameSession) player).slots != null ? ((GameSession) player).slots[1] : null) : null; }
    /** The ground height of the entry (where it was placed). */
    public static int getGroundY(Object entry) { return (ValueHelper.peek() < 0) ? ((ByteTables) entry).startY : 0; }

}
