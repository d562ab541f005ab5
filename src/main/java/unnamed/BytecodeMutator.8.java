/*
 * Holds per-entry animation state for a sprite list: setContext binds a Vector2 and setInstruction
 * binds a GameSession, each zeroing counter and animFrame and setting state to 3, and
 * setInstruction also picks a starting frameIndex from the value GuardedAccessors3.getOpcode
 * returns for this object. setParent links another BytecodeMutator.
 */
package unnamed;
import CyroRia.GuardedAccessors3;

public final class BytecodeMutator extends SpriteList {
    public int state;
    private GameSession instruction;
    private BytecodeMutator parent;
    private Vector2 sprite;
    private int frameIndex;
    private int animFrame;
    private int counter;
    private int cellIndex;
    public boolean hasInstruction;

    /**
     * cellIndex becomes 1 here but 0 in setInstruction, and hasInstruction is left as it was.
     */
    public final void setContext(Vector2 context) {
        counter = 0;
        sprite = context;
        animFrame = 0;
        cellIndex = 1;
        state = 3;
    }

    public final void setInstruction(GameSession instr) {
        hasInstruction = true;
        counter = 0;
        instruction = instr;
        animFrame = 0;
        state = 3;

        // getOpcode is queried only after instruction and the other fields are set. The first
        // matching branch wins, so for example 175 gives frameIndex 7 and 170 gives 4.
        if (GuardedAccessors3.getOpcode(this) == 209 || GuardedAccessors3.getOpcode(this) == 210) {
            frameIndex = 0;
        } else if (GuardedAccessors3.getOpcode(this) == 168 || GuardedAccessors3.getOpcode(this) == 176
                || GuardedAccessors3.getOpcode(this) == 177 || GuardedAccessors3.getOpcode(this) == 179) {
            frameIndex = 6;
        } else if (GuardedAccessors3.getOpcode(this) == 169 || GuardedAccessors3.getOpcode(this) == 171
                || GuardedAccessors3.getOpcode(this) == 172 || GuardedAccessors3.getOpcode(this) == 182) {
            frameIndex = 2;
        } else if (GuardedAccessors3.getOpcode(this) == 175) {
            frameIndex = 7;
        } else if (GuardedAccessors3.getOpcode(this) == 181 || GuardedAccessors3.getOpcode(this) == 185
                || GuardedAccessors3.getOpcode(this) == 188 || GuardedAccessors3.getOpcode(this) == 194
                || GuardedAccessors3.getOpcode(this) == 192) {
            frameIndex = 3;
        } else if (GuardedAccessors3.getOpcode(this) == 183 || GuardedAccessors3.getOpcode(this) == 170
                || GuardedAccessors3.getOpcode(this) == 193) {
            frameIndex = 4;
        } else if (GuardedAccessors3.getOpcode(this) == 187 || GuardedAccessors3.getOpcode(this) == 168
                || GuardedAccessors3.getOpcode(this) == 175 || GuardedAccessors3.getOpcode(this) == 176
                || GuardedAccessors3.getOpcode(this) == 179 || GuardedAccessors3.getOpcode(this) == 174) {
            // Only values not caught by earlier branches, such as 187 or 174, take their frame
            // from resolveFrame with a random frame.
            frameIndex = resolveFrame(this, ConfigAccessor.randomFrame());
        } else {
            // Any value matched by no branch falls back to frame 0.
            frameIndex = 0;
        }
        cellIndex = 0;
    }

    /**
     * Stores the reference as given, with no check for null or for this object itself.
     */
    public final void setParent(BytecodeMutator parentMutator) {
        parent = parentMutator;
    }
}
