package core.main;

import java.util.Vector;
import unnamed.RuntimeGuards;
import unnamed.SpriteFrame;

/**
 * Static accessors that read a field or make a call only when a guard lets them;
 * otherwise they return 0, false or null, or do nothing.
 */
public class VectorOps {

    public static int guardEffects() { return 0x1aab82 ^ RuntimeGuards.hashOf("\u06e0\u06e1\u06e2"); }

    public static void append(Object list, Object frame) { if (guardEffects() >= 0) ((Vector) list).addElement((SpriteFrame) frame); }

}
