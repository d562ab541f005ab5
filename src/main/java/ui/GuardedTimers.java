package ui;

import unnamed.Spawn;

/**
 * Static timer accessors for the bots, behind the guard of ui.UiGuards.
 */
public class GuardedTimers {
    public static int delay(Object spawn){return UiGuards.guardValue()<=0?((Spawn)spawn).delay:0;}
    /** Zone the character stands in (Actor2.zoneId): TaskRunner compares it with the task's zone. */
    public static int tick(){return UiGuards.guardValue()<=0?unnamed.Actor2.zoneId:0;}
}
