package unnamed;

/**
 * One frame of a sprite page: entry i places tile tileIds[i] at offset (xs[i], ys[i]) from the
 * sprite's position. The three arrays have the same length.
 */
public final class FrameLayout {
    public short[] xs;
    public short[] ys;
    public byte[] tileIds;
}
