package core;

import unnamed.GameSession;

/**
 * Readers of the character's quest and health for the auto-farm step; each reads its field only
 * while the countdown form's guard lets it, otherwise it returns null or 0.
 */
public class GuardedAccessors {

    public static Object getZoneId(Object player) { return (GuardedAccess.guard() > 0) ? ((GameSession) player).quest : null; }
    public static int getMaxHealth(Object player) { return (GuardedAccess.guard() > 0) ? ((GameSession) player).maxHp : 0; }

}
