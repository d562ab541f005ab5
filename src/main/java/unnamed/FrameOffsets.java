package unnamed;

/**
 * The vertical bob table of the flying monsters (kinds 205 to 208), behind the guard of RuntimeGuards.
 * It is the step table the missile class holds (0, 1, 2, 1, ...).
 */
public class FrameOffsets {

    public static byte[] getFrameTable() { return (RuntimeGuards.guard() > 0) ? Missile.getFrameSteps() : null; }

}
