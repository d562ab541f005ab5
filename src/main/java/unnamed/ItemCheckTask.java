/*
 * Scans the session's upgrades and queues, with a count of 1, each one that
 * RuntimeGuards.needsCheck flags, logging any exception instead of throwing it.
 */
package unnamed;

import CyroRia.GuardedAccessors2;

import game.GuardedAccess;
import game.main.Accessors;
import app.main.Accessors2;
import app.main2.GameConstants;

import main.AppConfig;

public final class ItemCheckTask
    implements java.lang.Runnable 
{

    @Override
    public final void run() {
        try {
            GameSession game = GuardedAccessors2.getSession();

            // The upgrades array is fetched again for the bound check and for each element, and an
            // exception at one upgrade ends the scan there, skipping the rest.
            for (int i = 0; i < GameConstants.getUpgrades(game).length; i++) {
                Upgrade upgrade = GameConstants.getUpgrades(game)[i];
                if (RuntimeGuards.needsCheck(upgrade))
                    Accessors.enqueue(GuardedAccess.getGame(), GuardedAccessors2.getItemRef(upgrade), 1);
            }
        } catch (Exception exception) {
            Accessors2.logError(exception);
        }
    }
    
    ItemCheckTask(AppConfig ys) {
    }
}
