package app.ui;

/**
 * A rectangle of the map (pixel bounds) that GameData.scrollTo walks the character to: the point
 * is taken from its edges.
 */
public final class Message {
    public int startX;
    public int startY;
    public int endX;
    public int endY;
}
