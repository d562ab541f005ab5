/*
 * Plays a frame-based sprite animation: it loads the sprite's binary description from a shared
 * cache or a resource stream, steps through a sequence of tile indices, and draws the current
 * tile's pieces from a source image. The constructor stores the id, end time and pause delay, then
 * loads at once, so parsing fills tiles, frames, data, layers and speeds before any advance or
 * draw. advance moves index through data and copies the entry into value, which draw and paint use
 * to pick a tile from tiles. canDraw retries loading until looping is set, and paused shared by
 * advance and setPaused suppresses drawing until timer passes.
 */
package app.ui;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors3;

import engine.GuardedAccess;
import game.StringDecryptor;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import engine.main.Accessors;
import app.main.Accessors2;

import app.main2.GameConstants;
import app.main2.StringTable;
import game.main.ItemNameFormatter;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.GuardValues;
import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

public final class AnimationSprite {
	/**
	 * Tile number currently shown, copied from data at the position held in index; used as an
	 * index into tiles when drawing.
	 */
	private byte value;

	/**
	 * Position in the data sequence; as a byte it is meant for sequences of at most 127 entries.
	 */
	private byte index;
	/**
	 * Play mode chosen by the constructor: 0 from the no-argument constructor, otherwise 1, 2 or 3
	 * from the time argument; advance switches on it.
	 */
	private byte state;
	public short id;
	/**
	 * One Item3 per parsed tile, each holding that tile's entries split into two lists by layer.
	 */
	public ItemList tiles = new ItemList();
	/**
	 * Source rectangles read by parse; entries refer to them by frame index.
	 */
	public TileRenderer[] frames;
	public int frameCount;
	/**
	 * Set by parse to the largest absolute y offset of any entry.
	 */
	public int loopStart;
	/**
	 * Sequence of tile numbers that advance walks through.
	 */
	public byte[] data;
	private boolean looping;
	/**
	 * Only slots 0, 1 and 3 are filled by parse; slot 2 stays null.
	 */
	public byte[][] layers = new byte[4][];
	public byte[] speeds = new byte[4];
	/**
	 * Pause length added to the current time when the animation pauses at the end of a pass; zero
	 * or less disables pausing.
	 */
	public int delay;
	public boolean finished;
	/**
	 * Time at which a pause ends; advance compares it with the current time.
	 */
	private long timer;
	/**
	 * End time for mode 2: once the last sequence entry is reached after this time, finished is
	 * set.
	 */
	public long time;
	private boolean paused;

	public AnimationSprite() {
		new ItemList();
		new ItemList();
		id = (short) 0;
		state = 0;
		new ItemList();
	}

	/**
	 * Loads before choosing the mode; for example time -1 gives mode 3 (pause after each pass,
	 * never finishes), 5000 gives mode 2, and 0 gives mode 1 (loop and mark finished at each
	 * wrap).
	 */
	public AnimationSprite(short file, long ourCount, int nli) {
		new ItemList();
		new ItemList();
		id = (short) 0;
		state = 0;
		new ItemList();
		id = file;
		time = ourCount;
		delay = nli;
		loadDataOf(this);
		if (ourCount == -1) {
			state = 3;
		} else if (ourCount != 0) {
			state = 2;
		} else {
			state = 1;
		}
		return;
	}

	private void loadData() {
		CachedAnimation ax;
		try {
			// The cache is keyed by the sprite id turned into a string, so sprites with the same
			// id share one parsed copy.
			ax = (CachedAnimation) GuardedAccessors3.lookup(DataAccess.getCache(), GameLauncher
					.bufferToString(RuntimeGuards.append(new StringBuffer(), StaticFieldReader.idOf(this))));

			if (ax == null) {
				// not cached yet: read the sprite data from its resource
				DataInputStream A = ConstantAccessors.openStream(GameLauncher.bufferToString(RuntimeGuards
						.append(
								new StringBuffer(
										decodeForLoad(getEncodedStrings(),
												0x1ac9c4 ^ toInt(GameLauncher.seed()),
												0x1abaca ^ toInt(ValueHelper.seed()),
												0x1ac0cb ^ toInt(GuardedFieldAccess.seed()))),
								StaticFieldReader.idOf(this))));
				if (A != null) {
					try {
						// The buffer is sized by the stream's available byte count, so the whole
						// resource is read in one call.
						byte[] A1 = new byte[(short) ItemNameFormatter.available(A)];
						GuardedAccess.readFully(A, A1, 0, A1.length);
						// Parsing this instance's bytes fills its tiles, frames, data, layers and
						// speeds.
						ValueHelper.parseOf(this, A1);
					} finally {
						try {
							ConfigAccessor.close(A);
						} catch (Exception closeError) {
						}
					}
					return;
				}
				// No stream could be opened for this id, so the load failure is reported with the
				// id.
				StringTable.onLoadFailed(StaticFieldReader.idOf(this));
				return;
			}
			GuardedAccessors3.currentTime();
			// A cached copy is only taken when it was fully parsed, which the looping flag
			// records; otherwise this sprite keeps its current fields.
			if (ax != null && RuntimeGuards.cachedLooping(ax)) {
				tiles = StaticFieldReader.cachedTiles(ax);
				frames = FieldAccessHelper.cachedFrames(ax);
				frameCount = ActionTimer.cachedFrameCount(ax);
				loopStart = Accessors.cachedLoopStart(ax);
				data = GameLauncher.cachedData(ax);
				speeds = Accessors.cachedSpeeds(ax);
				layers = GuardedAccess.cachedLayers(ax);
				looping = RuntimeGuards.cachedLooping(ax);
			}
		} catch (Exception e) {
			// Any failure during lookup, reading or copying is logged and reported as a failed
			// load for this id.
			Accessors2.printStackTrace(e);
			StringTable.onLoadFailed(StaticFieldReader.idOf(this));
			return;
		}
	}

	/**
	 * Returns false and starts a load when data is not yet in place, so the current draw is
	 * skipped and a later call can succeed.
	 */
	private boolean ensureLoaded() {
		if (isLooping(this)) {
			return true;
		}
		loadDataOf(this);
		return false;
	}

	public final void advance() {
		// Nothing to step through until tiles have been parsed.
		if (Accessors.size(StringTable.tilesOf(this)) <= 0) {
			return;
		}

		try {
			if (!isPaused(this)) {
				switch (getState(this)) {
					// Modes 0 and 1 loop forever: passing the end resets index to 0, marks
					// finished, and shows the first entry again.
					case 0: {
						index = (byte) (getIndex(this) + 1);
						if (getIndex(this) >= ActionTimer.dataOf(this).length) {
							finished = true;
							index = 0;
						}

						value = (byte) ActionTimer.dataOf(this)[getIndex(this)];
						break;
					}
					case 1: {
						index = (byte) (getIndex(this) + 1);
						if (getIndex(this) >= ActionTimer.dataOf(this).length) {
							index = 0;
							finished = true;
						}

						value = (byte) ActionTimer.dataOf(this)[getIndex(this)];
						break;
					}
					// Mode 2 marks finished when it reaches the last entry after the end time; for
					// a 4-entry sequence the check runs at index 3, and the next call wraps to 0
					// and pauses.
					case 2: {
						index = (byte) (getIndex(this) + 1);
						if (getIndex(this) == (byte) (ActionTimer.dataOf(this).length - 1)) {
							if (DataAccess.timeOf(this) - GuardedAccessors3.currentTime() < 0) {
								finished = true;
							}

						}
						if (getIndex(this) >= ActionTimer.dataOf(this).length) {
							index = 0;
							setPausedOf(this, true);
						}

						value = (byte) ActionTimer.dataOf(this)[getIndex(this)];
						break;
					}
					// Mode 3 only wraps and pauses, and never sets finished.
					case 3: {
						index = (byte) (getIndex(this) + 1);
						if (getIndex(this) >= ActionTimer.dataOf(this).length) {
							index = 0;
							setPausedOf(this, true);
						}

						value = (byte) ActionTimer.dataOf(this)[getIndex(this)];
						break;
					}
					default: {
						break;
					}
				}
			} else if (getTimer(this) - GuardedAccessors3.currentTime() < 0) {
				setPausedOf(this, false);
			}
		} catch (Exception e) {
			return;
		}
	}

	/**
	 * With delay 500 and current time 10000 the pause lasts until 10500; with delay 0 or less the
	 * sprite never pauses and modes 2 and 3 loop straight on.
	 */
	private void setPaused(boolean ourWidget) {
		if (ValueHelper.delayOf(this) > 0) {
			paused = ourWidget;
			if (isPaused(this)) {
				timer = GuardedAccessors3.currentTime() + ValueHelper.delayOf(this);
			}
		} else {
			paused = false;
		}

		return;
	}

	/**
	 * Draws each entry of the current tile at the given x and y offset; draw and paint differ only
	 * in which entry list of the tile they take.
	 */
	public final void draw(Painter2 gridComp, int correctSel, int nl) {
		try {
			// Nothing is drawn while data is loading, while paused, or when value does not name a
			// parsed tile.
			if (canDraw(this) && !isPaused(this)
					&& getValue(this) < Accessors.size(StringTable.tilesOf(this))) {
				Item3 ge = (Item3) Accessors.elementAt(StringTable.tilesOf(this), getValue(this));

				ItemList gf = ConfigAccessor.drawEntriesOf(ge);

				for (int g = 0; g < Accessors.size(gf); ++g) {
					Entry h = (Entry) Accessors.elementAt(gf, g);
					TileRenderer i = ValueHelper.framesOf(this)[RuntimeGuards.frameIndexOf(h)];

					// The source image is looked up by sprite id on every entry, and an entry is
					// skipped when no image is available.
					ImageRecordA imageWrapper = GuardedLookups.findImage(StaticFieldReader.idOf(this));
					if (imageWrapper == null) {
						continue;
					}

					if (GuardedAccessors.imageOf(imageWrapper) == null) {
						continue;
					}

					short A = FieldAccessHelper.xOf(h);

					short E = RuntimeGuards.widthOf(i);
					short F = ItemNameFormatter.heightOf(i);
					short G = ConstantAccessors.srcXOf(i);
					short H = Accessors2.srcYOf(i);

					int D = E;

					int C = F;

					int width = G;

					int height = H;

					// keep the source region inside the image
					if (width > imageWidth(GuardedAccessors.imageOf(imageWrapper))) {
						width = 0;
					}
					if (height > imageHeight(GuardedAccessors.imageOf(imageWrapper))) {
						height = 0;
					}

					// The region is trimmed to fit; for example srcX 60 with width 10 on a
					// 64-pixel image leaves width 4.
					if (width + E > imageWidth(GuardedAccessors.imageOf(imageWrapper))) {
						D = (int) (imageWidth(GuardedAccessors.imageOf(imageWrapper)) - width);
					}
					if (height + F > imageHeight(GuardedAccessors.imageOf(imageWrapper))) {
						C = (int) (imageHeight(GuardedAccessors.imageOf(imageWrapper)) - height);
					}

					// Transform 2, MIDP's mirror value, is used when the entry's flip byte is 1;
					// the entry's own offsets are added to the caller's position.
					drawRegion(gridComp, GuardedAccessors.imageOf(imageWrapper), width, height, D, C,
							(GameConstants.flipOf(h) == 1 ? 2 : 0), A + correctSel, nl + StringDecryptor.yOf(h),
							0);

				}
			}
		} catch (Exception e) {
			// Drawing errors are logged together with the sprite id instead of being thrown to the
			// caller.
			Accessors2.printStackTrace(e);
			ConstantAccessors.println(GuardedAccessors.out(),
					GameLauncher.bufferToString(RuntimeGuards
							.append(
									new StringBuffer(decodeForDraw(getEncodedStrings(),
											0x1aa7d0 ^ toInt(GuardValues.seed()),
											0x1ab642 ^ toInt(GuardedAccessors.seed()),
											0x1aaded ^ toInt(DataAccess.seed()))),
									StaticFieldReader.idOf(this))));
		}
	}

	/**
	 * Reads, in order: a frame count and frame records, a tile count with each tile's entries, the
	 * tile sequence, three layer tables, then three speed bytes. Null input leaves the sprite
	 * unchanged.
	 */
	public final void parse(byte[] levelData) {
		if (levelData == null) {
			return;
		}
		DataInputStream dis = null;

		try {
			// Clears earlier tiles so parsing again replaces them instead of appending.
			ActionTimer.clear(StringTable.tilesOf(this));
			frames = null;
			dis = new DataInputStream(new ByteArrayInputStream(levelData));
			byte count = GuardedLookups.readByte(dis);
			frames = new TileRenderer[count];
			for (int i = 0; i < count; ++i) {
				TileRenderer[] renderers = ValueHelper.framesOf(this);
				// the first value of each frame record is skipped
				Accessors.readUnsignedShort(dis);
				// Each TileRenderer takes the four remaining unsigned shorts of the record in
				// stream order.
				renderers[i] = new TileRenderer(Accessors.readUnsignedShort(dis), Accessors.readUnsignedShort(dis),
						Accessors.readUnsignedShort(dis), Accessors.readUnsignedShort(dis));
			}
			short tileCount = DataAccess.readShort(dis);
			int maxOffset = 0;
			for (int t = 0; t < tileCount; ++t) {
				byte entryCount = GuardedLookups.readByte(dis);
				ItemList baseEntries = new ItemList();
				ItemList otherEntries = new ItemList();
				for (int n = 0; n < entryCount; ++n) {
					// Each entry is two shorts and a byte passed to the constructor, followed by
					// its layer and flip bytes.
					Entry entry = new Entry(DataAccess.readShort(dis),
							DataAccess.readShort(dis), GuardedLookups.readByte(dis));
					entry.layer = GuardedLookups.readByte(dis);
					entry.flip = GuardedLookups.readByte(dis);

					// Layer 0 entries go to the first list of the tile and all other layers to the
					// second.
					if (GuardedLookups.layerOf(entry) == 0) {
						ConfigAccessor.addElement(baseEntries, entry);
					} else {
						ConfigAccessor.addElement(otherEntries, entry);
					}
					maxOffset = (maxOffset >= StringTable.abs(StringDecryptor.yOf(entry))
							? maxOffset
							: StringTable.abs(StringDecryptor.yOf(entry)));
				}
				ConfigAccessor.addElement(StringTable.tilesOf(this), new Item3(baseEntries, otherEntries));
			}
			// Throws when no frames were read; the outer catch then stops parsing, leaving data,
			// layers and speeds unfilled.
			frameCount = RuntimeGuards.widthOf(ValueHelper.framesOf(this)[0]);
			loopStart = (short) maxOffset;
			short dataLength = (short) Accessors.readUnsignedShort(dis);
			data = new byte[dataLength];
			for (int i = 0; i < dataLength; ++i) {
				// Each sequence element is stored as a two-byte value, of which only the low byte
				// is kept.
				ActionTimer.dataOf(this)[i] = (byte) DataAccess.readShort(dis);
			}

			// one byte before the layer tables is skipped
			GuardedLookups.readByte(dis);
			byte layerLength = GuardedLookups.readByte(dis);
			GameConstants.layersOf(this)[0] = new byte[layerLength];

			for (int i = 0; i < layerLength; ++i) {
				GameConstants.layersOf(this)[0][i] = GuardedLookups.readByte(dis);
			}
			layerLength = GuardedLookups.readByte(dis);
			GameConstants.layersOf(this)[1] = new byte[layerLength];
			for (int i = 0; i < layerLength; ++i) {
				GameConstants.layersOf(this)[1][i] = GuardedLookups.readByte(dis);
			}
			layerLength = GuardedLookups.readByte(dis);
			GameConstants.layersOf(this)[3] = new byte[layerLength];
			for (int i = 0; i < layerLength; ++i) {
				GameConstants.layersOf(this)[3][i] = GuardedLookups.readByte(dis);
			}

			// Set before the speeds are read, so a sprite counts as loaded even if the speed bytes
			// are missing.
			looping = true;
			// defaults from the layer sizes, replaced by the stored values below when present
			try {
				FieldAccessHelper.speedsOf(this)[0] = (byte) (GameConstants.layersOf(this)[0].length - 7);

				FieldAccessHelper.speedsOf(this)[1] = (byte) (GameConstants.layersOf(this)[1].length - 7);

				FieldAccessHelper.speedsOf(this)[2] = (byte) (GameConstants.layersOf(this)[3].length - 7);

				FieldAccessHelper.speedsOf(this)[3] = (byte) (GameConstants.layersOf(this)[3].length - 7);
			} catch (Exception e) {
			}
			FieldAccessHelper.speedsOf(this)[0] = GuardedLookups.readByte(dis);
			FieldAccessHelper.speedsOf(this)[1] = GuardedLookups.readByte(dis);
			FieldAccessHelper.speedsOf(this)[2] = GuardedLookups.readByte(dis);
			// The fourth speed always repeats the third stored value.
			FieldAccessHelper.speedsOf(this)[3] = FieldAccessHelper.speedsOf(this)[2];
		} catch (Exception e) {
			// Any read past the end stops parsing, keeping whatever was filled so far.
			return;
		} finally {
			try {
				// The stream is closed on every path, and errors from closing are ignored.
				ConfigAccessor.close(dis);
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Same clipping and placement as draw, but it takes the tile's other entry list.
	 */
	public final void paint(Painter2 gridComp, int correctSel, int nl) {
		try {

			if (canDraw(this) && !isPaused(this)
					&& getValue(this) < Accessors.size(StringTable.tilesOf(this))) {
				Item3 ge = (Item3) Accessors.elementAt(StringTable.tilesOf(this), getValue(this));
				ItemList gf = GuardedLookups.paintEntriesOf(ge);
				for (int g = 0; g < Accessors.size(gf); ++g) {
					Entry h = (Entry) Accessors.elementAt(gf, g);
					TileRenderer i = ValueHelper.framesOf(this)[RuntimeGuards.frameIndexOf(h)];

					ImageRecordA imageWrapper = GuardedLookups.findImage(StaticFieldReader.idOf(this));
					if (imageWrapper == null) {
						continue;
					}

					if (GuardedAccessors.imageOf(imageWrapper) == null) {
						continue;
					}
					short A = FieldAccessHelper.xOf(h);

					short E = RuntimeGuards.widthOf(i);
					short F = ItemNameFormatter.heightOf(i);
					short G = ConstantAccessors.srcXOf(i);
					short H = Accessors2.srcYOf(i);

					int D = E;

					int C = F;

					int width = G;

					int height = H;

					// keep the source region inside the image
					if (width > imageWidth(GuardedAccessors.imageOf(imageWrapper))) {
						width = 0;
					}
					if (height > imageHeight(GuardedAccessors.imageOf(imageWrapper))) {
						height = 0;
					}

					if (width + E > imageWidth(GuardedAccessors.imageOf(imageWrapper))) {
						D = (int) (imageWidth(GuardedAccessors.imageOf(imageWrapper)) - width);
					}
					if (height + F > imageHeight(GuardedAccessors.imageOf(imageWrapper))) {
						C = (int) (imageHeight(GuardedAccessors.imageOf(imageWrapper)) - height);
					}

					drawRegion(gridComp, GuardedAccessors.imageOf(imageWrapper), width, height, D, C,
							(GameConstants.flipOf(h) == 1 ? 2 : 0), A + correctSel, nl + StringDecryptor.yOf(h),
							0);
				}
			}
		} catch (Exception e) {
			Accessors2.printStackTrace(e);
			ConstantAccessors.println(GuardedAccessors.out(),
					GameLauncher.bufferToString(RuntimeGuards
							.append(
									new StringBuffer(decodeForPaint(getEncodedStrings(),
											0x1aaac9 ^ toInt(Accessors2.seed()),
											0x1aa77c ^ toInt(ItemNameFormatter.seed()),
											0x1aa0ff ^ toInt(StringTable.seed()))),
									StaticFieldReader.idOf(this))));
		}
	}

	public static long getTimer(Object o) {
		// Each static accessor below reads or updates a field only when its guard check passes,
		// and otherwise returns 0, false or null, or does nothing.
		return (DataAccess.guard() < 0 ? ((AnimationSprite) o).timer : 0);
	}

	public static void loadDataOf(Object o) {
		if (DataAccess.guard() <= 0) {
			((AnimationSprite) o).loadData();
		}

	}

	public static byte getState(Object o) {
		return (StaticFieldReader.guard() >= 0 ? ((AnimationSprite) o).state : 0);
	}

	public static void drawRegion(Object o, Object image, int srcX, int srcY, int width, int height, int transform,
			int x, int y, int anchor) {
		if (ConditionalAccessors.guard() < 0) {
			((Painter2) o).drawRegion((Image) image, srcX, srcY, width, height, transform, x, y, anchor);
		}

	}

	/**
	 * Shares the encoded short table with the three decode helpers.
	 */
	public static short[] getEncodedStrings() {
		return (ActionTimer.guard() <= 0 ? encodedStrings : null);
	}

	public static byte getIndex(Object o) {
		return (ConfigAccessor.guard() >= 0 ? ((AnimationSprite) o).index : 0);
	}

	public static boolean isPaused(Object o) {
		return (ConstantAccessors.guard() >= 0 ? ((AnimationSprite) o).paused : false);
	}

	public static int imageWidth(Object o) {
		return (GuardedAccessors3.guard() >= 0 ? ((Image) o).getWidth() : 0);
	}

	public static int imageHeight(Object o) {
		return (Accessors2.guard() <= 0 ? ((Image) o).getHeight() : 0);
	}

	public static byte getValue(Object o) {
		return (ConstantAccessors.guard() > 0 ? ((AnimationSprite) o).value : 0);
	}

	/**
	 * The three decode helpers each pass the same short table to a different decoder, with offset,
	 * length and key chosen by the caller.
	 */
	public static String decodeForPaint(Object o, int offset, int length, int key) {
		return (StringTable.guard() <= 0 ? GuardedAccess.decode((short[]) o, offset, length, key) : null);
	}

	public static String decodeForDraw(Object o, int offset, int length, int key) {
		return (GuardedAccessors3.guard() >= 0 ? ActionTimer.decode((short[]) o, offset, length, key) : null);
	}

	public static void setPausedOf(Object o, boolean paused) {
		if (StringTable.guard() < 0) {
			((AnimationSprite) o).setPaused(paused);
		}

	}

	public static boolean isLooping(Object o) {
		return (GuardedAccess.guard() >= 0 ? ((AnimationSprite) o).looping : false);
	}

	public static String decodeForLoad(Object o, int offset, int length, int key) {
		return (StringDecryptor.guard() > 0 ? ConditionalAccessors.decode((short[]) o, offset, length, key) : null);
	}

	public static int toInt(Object o) {
		return (ConditionalAccessors.guard() < 0 ? RuntimeGuards.intValue(o) : 0);
	}

	public static boolean canDraw(Object o) {
		// Triggers loading as a side effect when the sprite has not been loaded yet.
		return (GuardValues.guard() < 0 ? ((AnimationSprite) o).ensureLoaded() : false);
	}

	/**
	 * Encoded text used by loadData, draw and paint; each use selects its own slice through the
	 * decode arguments.
	 */
	private static final short[] encodedStrings = new short[] { (short) 2380, (short) 2310, (short) 2309, (short) 2309,
			(short) 2311, (short) 2306, (short) 2327, (short) 2306, (short) 2380, (short) 1705, (short) 1694,
			(short) 1694, (short) 1740, (short) 1704, (short) 1677, (short) 1688, (short) 1677, (short) 1727,
			(short) 1671, (short) 1669, (short) 1664, (short) 1664, (short) 1705, (short) 1674, (short) 1674,
			(short) 1740, (short) 1740, (short) 1692, (short) 1677, (short) 1669, (short) 1666, (short) 1688,
			(short) 1710, (short) 1667, (short) 1688, (short) 1688, (short) 1667, (short) 1665, (short) 1705,
			(short) 1674, (short) 1674, (short) 1750, (short) 2872, (short) 2831, (short) 2831, (short) 2909,
			(short) 2873, (short) 2844, (short) 2825, (short) 2844, (short) 2862, (short) 2838, (short) 2836,
			(short) 2833, (short) 2833, (short) 2872, (short) 2843, (short) 2843, (short) 2909, (short) 2909,
			(short) 2829, (short) 2844, (short) 2836, (short) 2835, (short) 2825, (short) 2879, (short) 2834,
			(short) 2825, (short) 2825, (short) 2834, (short) 2832, (short) 2872, (short) 2843, (short) 2843,
			(short) 2887 };

}
