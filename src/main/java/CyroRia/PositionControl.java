package CyroRia;

import unnamed.Gauge;
import unnamed.SocketClient;

/**
 * Skill range read for the assist task, under a guard of this package; a closed gate gives 0.
 */
public class PositionControl {

    public static int getRange(Object skill) { return (GuardedAccessors3.checkC() >= 0) ? ((Gauge) skill).getWidth() : 0; }
    public static void setPosition(int x, int y) { if (GuardedAccessors3.checkC() >= 0) SocketClient.getInstance().sendMove(x, y); }
}
