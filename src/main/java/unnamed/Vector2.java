package unnamed;

/**
 * The point a mode-1 Missile homes on. The missile sets struck when it arrives.
 */
public final class Vector2 {
    public int x;
    public int y;
    public boolean struck;
}
