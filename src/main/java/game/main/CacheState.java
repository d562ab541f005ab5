package game.main;

import unnamed.CacheGuard;

/**
 * Static accessor of the main menu screen: the reset of the cache gate flags (CacheGuard) once the
 * sound choice is made.
 */
public class CacheState {

    public static void resetCache() { if (MainGuards.guard() < 0) CacheGuard.resetAll(); }

}
