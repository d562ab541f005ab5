package game.main;

import app.ui.GameData;

/**
 * Static accessor for the world map's load wait flag.
 */
public class LoadState {

    public static boolean isLoading() { return (MainGuards.guard() < 0) ? GameData.isLoaded : false; }

}
