package unnamed;

/**
 * Holds the duration entered on the countdown form (CountdownForm), in milliseconds.
 */
public final class TimerSettings {

	public static long durationMillis;

}
