package unnamed;

/**
 * One placement inside a frame group of an AnimatedSprite: the frame record spriteIndex drawn at
 * (offsetX, offsetY). firstFlag is the layer (0 goes to the group's primary list, anything else
 * to its secondary list); secondFlag 1 draws the frame mirrored.
 */
public final class FrameEntry {
    public short offsetX;
    public short offsetY;
    public byte spriteIndex;
    public byte firstFlag;
    public byte secondFlag;

    public FrameEntry(short offsetX, short offsetY, byte spriteIndex) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.spriteIndex = spriteIndex;
    }
}
