package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Base of the main view (main.AppConfig). The canvas forwards its paint, key and pointer events
 * here and calls update() once per frame; each is handed on to the view's own handler.
 */
public abstract class GameView {

	/**
	 * Cleared by a soft key that fires, a dialog command, a popup menu and a scroller once they
	 * have taken the pointer gesture.
	 */
	public static boolean consumed;
	/** Cleared when a timed effect whose last frame code is 120 ends. */
	public static boolean enabled;
	/** Cleared when a menu item is released. */
	public static boolean pointerHeld;

	public final void paint(Graphics g) {
		onPaint(g);
	}

	public final void update() {
		tick();
	}

	public final void keyPressed(int keyCode) {
		onKeyPressed(keyCode);
	}

	public final void keyReleased(int keyCode) {
		onKeyReleased(keyCode);
	}

	public final void pointerPressed(int x, int y) {
		onPointerPressed(x, y);
	}

	public final void pointerReleased(int x, int y) {
		onPointerReleased(x, y);
	}

	public final void pointerDragged(int x, int y) {
		onPointerDragged(x, y);
	}

	public abstract void tick();

	protected abstract void onPaint(Graphics g);

	protected abstract void onKeyPressed(int keyCode);

	protected abstract void onKeyReleased(int keyCode);

	protected abstract void onPointerPressed(int x, int y);

	protected abstract void onPointerReleased(int x, int y);

	protected abstract void onPointerDragged(int x, int y);
}
