package game.main;

import unnamed.CanvasScreen;

/**
 * Static accessor for the height of the soft-key bar.
 */
public class BarMetrics {

    public static int barHeight() { return (MainGuards.guard() < 0) ? CanvasScreen.lineHeight : 0; }

}
