package CyroRia;

import unnamed.Actor2;

/**
 * The bot step SocketClient.stop clears when the connection stops, behind the guard of
 * GuardedAccessors (clearAll in the bots ends the current task: Actor2.clearTask).
 */
public class StateCleaner {

    public static void clearAll() { if (GuardedAccessors.guard() > 0) Actor2.clearTask(); }

}
