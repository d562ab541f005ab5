package unnamed;

/**
 * The listener a ServiceHub holds while its timer runs; the hub hands it the timer's updates and
 * releases it when the timer stops.
 */
public interface TickListener {

    /** The hub lets go of the listener: its timer has stopped. */
    void release();

    /** Takes the text typed in the hub's input bar, with the bar's title (command 8000). */
    void update(String text, String title);
}
