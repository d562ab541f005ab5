/*
 * Runs one relay step for a level value fixed at construction. If sprite 13 exists and its state
 * is not 15, it compares the sprite's position with the separator's position and calls placeAt
 * with the sprite's coordinates when they are far apart. Otherwise it continues only on six listed
 * screens, and only when index 37 or 35 resolves. It then draws on the current screen with the
 * level and the extra index, ticks the action timer, and pauses 100 ms.
 */
package unnamed;

public final class EventRelay implements Runnable {

    private final int level;

    EventRelay(GameScreen2 screen, int level) {
        this.level = level;
    }

    /**
     * Returns 0 unless positive() is above zero; otherwise target must be an EventRelay or the
     * cast throws.
     */
    public static int levelOf(Object target) {
        if (CyroRia.GuardedAccessors.positive() <= 0) return 0;
        return ((EventRelay) target).level;
    }

    @Override
    public final void run() {
        // Stays -1 on the sprite path, so drawAt receives -1 there.
        int extra = -1;
        Sprite player = app.ui.ValueHelper.findSprite(13);

        if (player != null && app.main2.StringTable.stateOf(player) != 15) {
            // Check proximity to the separator
            int dx = unnamed.RuntimeGuards.abs(CyroRia.GuardedAccessors3.xOf(player)
                    - CyroRia.GuardedAccessors3.xOf(CyroRia.GuardedAccessors2.separator()));

            // A distance above 22 on either axis is enough: with dx 10 and dy 30 placeAt still
            // runs.
            if (dx > 22 || unnamed.RuntimeGuards.abs(app.ui.ValueHelper.yOf(player)
                    - app.ui.ValueHelper.yOf(CyroRia.GuardedAccessors2.separator())) > 22) {
                app.main.Accessors2.placeAt(CyroRia.GuardedAccessors3.xOf(player),
                        app.ui.ValueHelper.yOf(player));
            }
        } else {
            int s = game.main.Accessors.currentScreen();
            if (s == 99 || s == 103 || s == 134 || s == 135 || s == 136 || s == 137) {
                extra = app.main.Accessors2.indexOf(37);
                // Falls back to 35 when 37 gives no index
                if (extra < 0 && (extra = app.main.Accessors2.indexOf(35)) < 0) return;
            } else {
                return;
            }
        }

        lib.StaticFieldReader.drawAt(game
                .GuardedAccess.screen(), levelOf(this), extra);
        app.ui.ActionTimer.tick();

        try {
            if (false) {
                throw (InterruptedException) null;
            }
            // An interrupted pause goes to handle() and the method ends normally.
            app.main.ConditionalAccessors.pause(100L);
        } catch (InterruptedException e) {
            app.main.Accessors2.handle(e);
        }
    }
}
