package game.main;

import unnamed.GameSession;
import unnamed.RuntimeGuards;

/**
 * Static accessors that read a field only when the guard lets them, and otherwise return 0.
 */
public class SpriteAccessors {

    public static int accessorsGuard() { return 0xffe55c10 ^ RuntimeGuards.hashOf("\u06e1\u06e8\u06e0"); }

    public static int getSpriteX(Object sprite) { return (accessorsGuard() < 0) ? ((GameSession) sprite).posX : 0; }

}
