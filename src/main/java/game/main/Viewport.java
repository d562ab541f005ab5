package game.main;

import app.ui.GameData;

import unnamed.CanvasScreen;

/**
 * Static accessors for the view: the height of the soft-key bar at its bottom and the left edge
 * of the world map scroll.
 */
public class Viewport {

    public static int getMargin() { return (MainGuards.guard() < 0) ? CanvasScreen.lineHeight : 0; }

    public static int rangeMin() { return (MainGuards.guard() < 0) ? GameData.scrollX : 0; }

}
