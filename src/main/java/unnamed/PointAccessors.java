package unnamed;

/**
 * Point field read, behind the RuntimeGuards guard.
 */
public class PointAccessors {

    public static int x(Object point) { return (RuntimeGuards.guard() > 0) ? ((Audio) point).x : 0; }

}
