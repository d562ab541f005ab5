package unnamed;

/**
 * Background worker the item screen starts on its own thread. It runs only while running is set;
 * the item screen sets it before the thread starts.
 */
public final class WorkerTask implements Runnable {
	public static boolean running;

	public final void run() {
	}
}
