package app.ui.main;

import app.ui.ByteTables;

/**
 * Static accessor gated on the sign of the guard of this package's TurnControl; when it fails the
 * getter returns 0.
 */
public class GuardedAccess {

    public static int getType(Object monster) { return (TurnControl.guard() > 0) ? ((ByteTables) monster).kind : 0; }
}
