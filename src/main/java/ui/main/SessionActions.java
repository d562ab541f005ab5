package ui.main;

import unnamed.GameSession;

/**
 * Character step of the map pointer (MapScroller), done only while the hub guard lets it.
 */
public class SessionActions {

    /** Lets go of the speech popup anchored on the character once its pointer has arrived. */
    public static void resetActor(Object player) { if (GuardedAccess.guard() > 0) ((GameSession) player).owner3 = null; }

}
