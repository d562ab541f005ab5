package unnamed;

import app.ui.ByteTables;

/**
 * Home position of the monsters, behind the RuntimeGuards guard.
 */
public class PositionAccessors {

    public static int getStartX(Object monster) { return (RuntimeGuards.hashConstant() > 0) ? ((ByteTables) monster).startX : 0; }

}
