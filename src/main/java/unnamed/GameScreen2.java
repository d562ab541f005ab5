package unnamed;

/**
 * The in-game screen. Its statics hold the state the other screens share while one of them is
 * current: layout positions, the scrolling row, counters and flags, the open popup and the item
 * slots the commands fill.
 */
public abstract class GameScreen2 extends CanvasScreen {

	public static GameScreen2 instance;
	public static GameScreen popup;

	public static int rowIndex;
	public static int frameCounter;
	public static int menuX;
	public static int panelX;
	public static int panelY;
	public static int bottomY;
	/** Width of the menu panel (MenuScreen: 128 or 170); bottomY is its height. */
	public static int panelWidth;
	public static int screenHeight;
	public static int delay;
	public static boolean soundEnabled;
	public static boolean fullScreenMode;
	/** True while an owner runner dispatches its item's task on this screen. */
	public static boolean ready;

	public static Upgrade current;
	public static Upgrade[] bankTwo;
	public static Upgrade[] equipSlots2;
	/** The twelve items a transfer job picked from the character (Updater copies them in); nothing else reads them yet. */
	public static Upgrade[] equipSlots = new Upgrade[12];
	/** The menu music is on (the login screens restart it); nothing in the tree plays sound yet. */
	public static boolean musicPlaying;
	public static int bonusCount;
	public static int bonusMax;

	/** The screen's cells; the top 8 bits of an entry mark it as set. */
	public int[] cellValues;
	/** One label per status StatusPrinter can report. */
	public String[] labels;
	/** The status last applied by applyState. */
	public byte state;

	/**
	 * Applies a status worked out from the cell values (see StatusPrinter) to the screen.
	 */
	public static void applyState(GameScreen2 screen, byte state) {
		screen.state = state;
	}

	/** Sets the menu panel's size (MenuScreen): width in panelWidth, height in bottomY. */
	public static void setPanelSize(int width, int height) {
		panelWidth = width;
		bottomY = height;
	}

}
