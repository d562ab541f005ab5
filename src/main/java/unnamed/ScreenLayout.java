package unnamed;

/**
 * Static accessors for the panel layout, behind the guard of ScreenAccessors, its neighbour.
 */
public class ScreenLayout {
    /** Left edge of the shared panel (the world map is drawn there). */
    public static int getMarginX() { return (ScreenAccessors.guard() < 0) ? GameScreen2.panelX : 0; }
}
