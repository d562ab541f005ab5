/*
 * Subclasses handle a two-byte session event and decide isAfter for a session.
 */
package unnamed;

public abstract class Ticker {
	public abstract void onEvent(GameSession session, byte first, byte second);

	public abstract boolean isAfter(GameSession session);
}
