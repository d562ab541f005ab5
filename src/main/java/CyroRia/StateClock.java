package CyroRia;

import unnamed.Actor2;
import unnamed.RuntimeGuards;
import unnamed.StateMachine;

/**
 * Clock and map-state reads of the bot tasks, behind this class's guard.
 */
public class StateClock {

    public static int probeValue() { return 0x1aa373 ^ RuntimeGuards.hashOf("\u06df\u06e1\u06e1"); }

    public static long now() { return (probeValue() > 0) ? System.currentTimeMillis() : 0L; }
    public static int expectedState() { return (probeValue() > 0) ? StateMachine.getState() : 0; }
    public static int getSubState(Object task) { return (probeValue() > 0) ? ((Actor2) task).index : 0; }

}
