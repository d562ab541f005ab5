package unnamed;

import java.util.Vector;

/**
 * Parsed sprite data kept in a cache, so an AnimatedSprite of the same name can copy it instead
 * of reading its resource again. loaded tells whether the data is complete.
 */
public final class Profile {
    public SpriteCache[] frames;
    public int frameCount;
    public int maxFrameSize;
    public Vector spriteSet = new Vector();
    public byte[] sequence;
    public byte[] frameDelays = new byte[4];
    public byte[][] frameSequences = new byte[4][];
    public boolean loaded;
}
