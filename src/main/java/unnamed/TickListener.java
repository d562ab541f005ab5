package unnamed;

/**
 * The listener a ServiceHub holds while its timer runs; the hub hands it the timer's updates and
 * releases it when the timer stops.
 */
public interface TickListener {
}
