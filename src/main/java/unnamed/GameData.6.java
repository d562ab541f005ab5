/*
 * Loads and caches the game's images, sorts key codes into groups and steps through runs of
 * related codes, reads the current level's map data, picks a walkable row, and moves an entity
 * toward a target chosen from its position on screen. Everything is static, so these fields are
 * state shared by every caller. loadImages must fill the image arrays before selectImages picks an
 * entry from them. pause and resume work as a pair on the same lock() object, with isActive
 * marking that a pause is in progress.
 */
package unnamed;

import CyroRia.MapState;
import CyroRia.Monitors;
import CyroRia.StringKeys;
import CyroRia.ImageSelection;

import game.Scheduler;
import game.main.Timing;
import game.main.PathKeys;
import game.main.Levels;
import game.main.Movement;

import ui.Memory;
import ui.Board;
import ui.main.BoardState;
import ui.main.Grid;
import ui.main.TileMap;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import javax.microedition.lcdui.Image;

import lib.Screen;
import lib.Layout;
import lib.Bounds;
import lib.Window;
import main.Text;

// Image setup, tile-code lookups, map data loading and entity movement.
public final class GameData {
	/**
	 * initImages assigns each of these only when its getter reports null, so a second call leaves
	 * loaded images in place.
	 */
	private static Image cursorSheet;
	private static Image fontSheet;
	private static Image imageRight;
	private static Image frameImage;
	private static Image borderImage;
	private static Image bannerImage;
	/**
	 * bannerImage and frameShadowImage are set by selectImages from the shared image arrays.
	 */
	private static Image frameShadowImage;
	public static int mapLevel;
	public static int mapHeight2;
	public static int cellCount2;
	public static int cellStride;
	public static int[] cellFlags;
	public static char[] charBuffer;
	public static byte mode;
	public static String message;
	public static String label;
	/**
	 * pause sets this to true before it waits, and resume sets it back to false before it
	 * notifies.
	 */
	public static boolean isActive;
	public static Image backBuffer;
	// Loads each image that is not loaded yet; the paths come from the encoded string table.
	static final void initImages() {

		if (getCursorSheet() == null) {
			// Each path decoder gets the table plus three ints, each a fixed constant XORed with a
			// decodeInt result.
			cursorSheet = loadImage(decodeCursorPath(encodedTable(), 0x1aab2f ^ decodeInt(Monitors.cursorPathOffset()), 0x1ac5ee ^ decodeInt(Bounds.pathSeed()), 0xda71 ^ decodeInt(StringKeys.cursorPathKey())));

		}

		if (getFrameImage() == null) {
			frameImage = loadImage(decodeFramePath(encodedTable(), 0x1aba75 ^ decodeInt(MapState.framePathOffset()), 0x1ac5ad ^ decodeInt(Scheduler.framePathLength()), 0x1acff9 ^ decodeInt(Levels.framePathKey())));

		}

		if (getImageRight() == null) {
			imageRight = loadImage(decodeImageRightPath(encodedTable(), 0x1ab640 ^ decodeInt(World.imageRightPathOffset()), 0x1aba8e ^ decodeInt(Tiles.imageRightPathLength()), 0x1ac294 ^ decodeInt(Grid.imageRightPathKey())));

		}

		if (getFontSheet() == null) {
			fontSheet = loadImage(decodeFontPath(encodedTable(), 0x1ab9fa ^ decodeInt(PathKeys.fontPathOffset()), 0x1abaa9 ^ decodeInt(Screen.fontPathLength()), 0x1ac598 ^ decodeInt(Text.fontPathKey())));

		}

		if (getBorderImage() == null) {
			borderImage = loadImage(decodeBorderPath(encodedTable(), 0x1ac5d9 ^ decodeInt(PathKeys.borderPathOffset()), 0x1ac20b ^ decodeInt(Movement.borderPathLength()), 0x1ab4ec ^ decodeInt(Text.borderPathKey())));

		}

		// The clean-up runs after the load checks whether or not any image was loaded.
		Memory.cleanUp();

	}
	public static boolean isActionKey(int key) {
		// Exactly eight codes count as action keys; 138 also falls in the isSpecialKey range.
		return key == 48 || key == 38 || key == 32 || key == 10 || key == 22 || key == 17 || key == 43
				|| key == 138;
	}
	// If the tile above y is blocked, looks upward first and then downward for a free grid row.
	public static int findWalkableY(int x, int y) {
		int tileY = y;
		int moved = 24;
		// Either bit of 0x4002 marks the tile as blocked.
		if ((TileMap.flagsAt(x, tileY - 16) & 0x4002) != 0) {
			int base = Grid.snapToGrid(tileY);
			int offset;
			// The upward scan tries nine rows, at offsets 24 to 216. It returns one row below the
			// first free row it finds, so a free row at base-24 gives back base itself; if base-24
			// is blocked and base-48 is free, the result is base-24.
			for (offset = 24; offset < 240; offset += 24) {
				int flags = TileMap.flagsAt(x, base - offset);
				if (base - offset > 0 && (flags & 0x4002) == 0) {
					return base - offset + 24;
				}
			}
			// The downward scan only runs when no free row was found above. It tries offsets 24 to
			// 96 and stops short of the screen height. If neither scan finds a free row, the
			// snapped base is returned.
			for (offset = moved; offset < 120; offset += 24) {
				int flags = TileMap.flagsAt(x, base + offset);
				if (base + offset < Screen.screenHeight() && (flags & 0x4002) == 0) {
					return base + offset;
				}
			}
			return base;
		}
		return tileY;
	}
	public static boolean isSpecialKey(int key) {
		// The range is inclusive, so it covers five codes, 134 to 138.
		return key >= 134 && key <= 138;
	}
	public static boolean isFunctionKey(int key) {
		// These 22 codes form five runs: 105-109, 114-116, 125-128, 91-97 and 157-159; nextKeyCode
		// and prevKeyCode step within them.
		return key == 105 || key == 106 || key == 107 || key == 108 || key == 109 || key == 114 || key == 115
				|| key == 116 || key == 125 || key == 126 || key == 127 || key == 128 || key == 91 || key == 92
				|| key == 93 || key == 94 || key == 95 || key == 96 || key == 97 || key == 157 || key == 158
				|| key == 159;
	}
	public static void pause() {
		isActive = true;
		synchronized (lock()) {
			try {
				// resume wakes this wait by notifying the same lock() object; 10000 is the time
				// limit passed to Scheduler.waitOn.
				Scheduler.waitOn(lock(), 10000L);
			} catch (InterruptedException e) {
			}
		}
	}
	public static void loadData() throws IOException {
		// The block is chosen by the current level and read in order: two header values, a length,
		// then one value per map cell, so the reads must stay in this sequence.
		DataInputStream data = new DataInputStream(new ByteArrayInputStream(dataBlocks()[Levels.level()]));
		mapLevel = (char) Levels.readValue(data);
		mapHeight2 = (char) Levels.readValue(data);
		charBuffer = new char[TileMap.readLength(data)];
		// The cell count is mapWidth times mapHeight, and the values are written into
		// Tiles.tileChars().
		for (int i = 0; i < Board.mapWidth() * BoardState.mapHeight(); i++)
			Tiles.tileChars()[i] = (char) Levels.readValue(data);
		// cellFlags gets one entry per tile char.
		cellFlags = new int[Tiles.tileChars().length];
	}
	public static boolean isMenuKey(int key) {
		return key == 27 || key == 1 || key == 72;
	}
	public static void resume() {
		// Only acts while the board reports waiting; the notify happens inside a block
		// synchronized on the same object that pause waits on.
		if (Board.isWaiting()) {
			isActive = false;
			synchronized (lock()) {
				Monitors.notifyMonitor(lock());
			}
		}
	}
	public static int nextKeyCode(int keyCode) {
		// Any code rejected by Tiles.isCycling, or with no case below, returns -1. The last code
		// of a run, such as 109, 116, 128, 93 or 97, has no case, so next(108)=109 but
		// next(109)=-1. The run 91-97 steps as two parts, 91-93 and 94-97, and 159 wraps to 157.
		if (Tiles.isCycling(keyCode)) {
			switch (keyCode) {
				case 105 :
					return 106;
				case 106 :
					return 107;
				case 107 :
					return 108;
				case 108 :
					return 109;
				case 114 :
					return 115;
				case 115 :
					return 116;
				case 125 :
					return 126;
				case 126 :
					return 127;
				case 127 :
					return 128;
				case 91 :
					return 92;
				case 92 :
					return 93;
				case 94 :
					return 95;
				case 95 :
					return 96;
				case 96 :
					return 97;
				case 157 :
					return 158;
				case 158 :
					return 159;
				case 159 :
					return 157;
			}
		}
		return -1;
	}
	public static int prevKeyCode(int keyCode) {
		// This mirrors nextKeyCode; the first code of each part, including 157, has no case and
		// returns -1.
		if (Tiles.isCycling(keyCode)) {
			switch (keyCode) {
				case 106 :
					return 105;
				case 107 :
					return 106;
				case 108 :
					return 107;
				case 109 :
					return 108;
				case 115 :
					return 114;
				case 116 :
					return 115;
				case 126 :
					return 125;
				case 127 :
					return 126;
				case 128 :
					return 127;
				case 92 :
					return 91;
				case 93 :
					return 92;
				case 95 :
					return 94;
				case 96 :
					return 95;
				case 97 :
					return 96;
				case 158 :
					return 157;
				case 159 :
					return 158;
			}
		}
		return -1;
	}
	// Out-of-range cells read as 1000.
	private static int tileValueAt(int x, int y) {
		try {
			// The index is row-major, so an x past the width lands in the next row; only an index
			// outside the array falls back to 1000.
			return MapState.tileValues()[y * Board.mapWidth() + x];
		} catch (Exception e) {
		}
		return 1000;
	}
	private static int tileCharAt(int x, int y) {
		try {
			return Tiles.tileChars()[y * Board.mapWidth() + x];
		} catch (Exception e) {
		}
		return 1000;
	}
	public static void moveEntity(int index) {
		// By default the target is the entity's right and bottom edges.
		Entity entity = (Entity) World.elementAt(MapState.entities(), index);
		int targetX = Bounds.right(entity);
		int targetY = Timing.bottom(entity);
		// An entity with bottom 0, or with its top within 24 of the screen bottom, is aimed at its
		// horizontal centre. For example, with screen height 320, left 40, right 80, top 300 and
		// bottom at least 160, the target is x=84, y=252.
		if (Timing.bottom(entity) == 0 || Movement.top(entity) >= Screen.screenHeight() - 24) {
			if (Movement.top(entity) <= Screen.screenHeight() / 2) {
				targetX = (Layout.left(entity) + Bounds.right(entity)) / 2;
				targetY = Movement.top(entity) + 24;
			} else if (Timing.bottom(entity) >= Screen.screenHeight() / 2) {
				targetX = (Layout.left(entity) + Bounds.right(entity)) / 2 + 24;
				targetY = Movement.top(entity) - 48;
			}
		} else if (Layout.left(entity) <= Window.screenWidth() / 2) {
			targetX = Layout.left(entity) + 12;
			targetY = Movement.top(entity);
		} else if (Bounds.right(entity) >= Window.screenWidth() / 2) {
			targetX = Bounds.right(entity) - 12;
			targetY = Movement.top(entity);
		}
		// Levels 114 to 116 move by Levels.jumpTo; every other level walks.
		if (Levels.level() == 114 || Levels.level() == 115 || Levels.level() == 116)
			Levels.jumpTo(targetX, targetY);
		else
			Movement.walkTo(targetX, targetY);
		// The short sleep comes before the view is presented.
		Timing.sleep(10L);
		TileMap.present(Scheduler.view());
	}
	public static void checkEvent() {
		if (World.tickCount() % 700 == 0 && Levels.level() != 0 && Levels.level() > 4 && (Levels.level() < 16 || Levels.level() > 18) && (Levels.level() < 24 || Levels.level() > 27) && Levels.level() != 22 && Levels.level() != 33 && Levels.level() != 34 && Levels.level() != 38 && Levels.level() != 57 && Levels.level() != 58 && Levels.level() != 60 && Levels.level() != 68 && (Levels.level() < 70 || Levels.level() > 75) && Levels.level() != 81 && (Levels.level() < 39 || Levels.level() > 44) && (Levels.level() < 46 || Levels.level() > 48) && Levels.level() != 56 && (Levels.level() < 62 || Levels.level() > 65) && Levels.level() != 29 && Levels.level() != 35 && Levels.level() != 50 && Levels.level() != 51 && Levels.level() != 52) {
			if (Levels.level() == 64 && (World.randomBetween(0, 8) % 2) == 0) {
			}
		}
	}
	// Image paths are a decoded name, the image number and a decoded suffix.
	public static void loadImages() {
		// Filling starts at index 1, so slot 0 of both arrays is never loaded here.
		for (int i = 1; i < images().length; i++) {
			images()[i] = loadImage(Text.asString(Text.append(Buffers.append(new StringBuffer(decodeString(encodedTable(), 0x1ab2c6 ^ decodeInt(Buffers.imageNameOffset()), 0x1aaae7 ^ decodeInt(Tiles.imageNameLength()), 0x1acdb8 ^ decodeInt(Layout.imageNameKey()))), i), decodeSuffix(encodedTable(), 0x1ac5ae ^ decodeInt(Bounds.pathSeed()), 0x1ab6c0 ^ decodeInt(TileMap.imageSuffixLength()), 0x1ab7fe ^ decodeInt(World.imageSuffixKey())))));

			altImages()[i] = loadImage(Text.asString(Text.append(Buffers.append(new StringBuffer(decodeName(encodedTable(), 0x1ac525 ^ decodeInt(TileMap.altNameOffset()), 0x1ac900 ^ decodeInt(Layout.altNameLength()), 0x1abb9f ^ decodeInt(Window.altNameKey()))), i), decodeTail(encodedTable(), 0x1abddb ^ decodeInt(MapState.altSuffixOffset()), 0x1ab662 ^ decodeInt(StringKeys.altSuffixLength()), 0x1aa95c ^ decodeInt(Buffers.altSuffixKey())))));

		}
	}
	public static void selectImages() {
		// The old banner reference is dropped and memory cleaned before the new pair is taken,
		// both at the same selected index.
		bannerImage = null;
		Memory.cleanUp();
		bannerImage = images()[ImageSelection.selectedIndex()];
		frameShadowImage = altImages()[ImageSelection.selectedIndex()];
	}
	public static void checkState() {
		if (BoardState.previousLevel() != Levels.level()) {
			switch (Levels.level()) {
			}
		}
	}
}
