package unnamed;

/**
 * Receiver of the commands that soft keys, menu items and dialog buttons fire. Each Actor keeps its
 * owner as a KeyHandler and hands it the Actor's command id and data.
 */
public interface KeyHandler {

	void handleMessage(int id, Object data);

}
