package unnamed;

import java.util.Vector;

/**
 * One frame of an AnimatedSprite: the FrameEntry placements of layer 0 (drawn by paint) and of
 * the other layers (drawn by paintOverlay).
 */
public final class FrameGroup {
    public Vector primary;
    public Vector secondary;

    public FrameGroup(Vector primary, Vector secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
