package ui;

import unnamed.Spawn;

/**
 * Static timer accessors for the bots, behind the guard of ui.UiGuards.
 */
public class GuardedTimers {
    public static int delay(Object spawn){return UiGuards.guardValue()<=0?((Spawn)spawn).delay:0;}
}
