package game;

import unnamed.Actor2;
import unnamed.GameSession;

/**
 * The player, its target and the bot task, behind the guard of GuardedAccess.
 */
public class TargetAccess {

    public static int getPlayerId() { return (GuardedAccess.check() > 0) ? GameSession.current.id : 0; }
    public static GameSession getTarget(Object player) { return (GuardedAccess.check() > 0) ? ((GameSession) player).target : null; }
    /**
     * Ends the running bot task, as the other bot steps do when they stop.
     */
    public static void resetSession() { if (GuardedAccess.check() > 0) Actor2.clearTask(); }
}
