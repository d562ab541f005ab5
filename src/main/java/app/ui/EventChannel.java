package app.ui;


/**
 * Static accessors, each gated on the sign of ActionTimer's guards. When the comparison passes, an
 * accessor reads the field or makes the call; otherwise a getter returns its type's default
 * (null, 0 or false) and a void method does nothing.
 */
public class EventChannel {

    /**
     * The actor list the map's stage groups (EnemyGroup, a TrackBase) are posted to: TrackBase's
     * shared actor list, as ConfigAccessor.tracks().
     */
    public static java.util.Vector key() { return (ActionTimer.guard() < 0) ? unnamed.TrackBase.bufferB : null; }

}
