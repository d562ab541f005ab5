package game.main;

import app.ui.GameData;

/**
 * Static accessor for the world map's cell size.
 */
public class ItemList {

    public static int getCellSize() { return (MainGuards.guard() < 0) ? GameData.direction : 0; }

}
