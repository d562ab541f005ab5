package app.ui.main;

import java.util.Vector;

import app.ui.ByteTables;
import unnamed.GameSession;
import unnamed.TrigMath;

/**
 * Static accessors, each gated on the sign of the guard of this package's TurnControl. When the
 * comparison passes, an accessor reads the field or makes the call; otherwise a getter returns its
 * type's default (null, 0 or false) and a void method does nothing.
 */
public class GameCanvas {

    public static GameSession getPlayer() { return (TurnControl.guard() > 0) ? GameSession.current : null; }
    public static int abs(int value) { return (TurnControl.guard() > 0) ? TrigMath.abs(value) : 0; }
    public static int getWidth(Object monster) { return (TurnControl.guard() > 0) ? ((ByteTables) monster).armor : 0; }
    public static boolean shouldDropTarget(Object monster) { return (TurnControl.guard() > 0) ? ((ByteTables) monster).actionDone : false; }
    public static void removeEntity(Object list, Object monster) { if (TurnControl.guard() > 0) ((Vector) list).removeElement(monster); }
}
