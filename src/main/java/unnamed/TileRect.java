package unnamed;

/**
 * One source rectangle in a sprite page's image, read as four shorts (a page's tiles, and the
 * cursors of game.MapData and of a monster channel).
 */
public final class TileRect {
    public short x;
    public short y;
    public short width;
    public short height;
}
