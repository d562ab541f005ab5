/*
 * Plays frame animations made from packed sequence data and a sprite sheet image, both kept in
 * static caches keyed by index. create() builds an instance and adds it to the active list. Each
 * update() looks up the sequence and image, asks the timer queue for any that are missing, steps
 * the frame index, and removes the instance from the active list once its time or repeat count
 * runs out. render() draws every part of the current frame from rectangles of the image.
 * cinitclone() must run before any of this, and putImage() and loadSequence() fill the caches when
 * data arrives.
 */
package app.ui;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.ByteDecoder;
import game.StringDecryptor;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import app.main.Accessors;

import app.main2.GameConstants;
import app.main2.StringTable;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.PrintStream;
import java.util.Enumeration;

import javax.microedition.lcdui.Image;

import lib.ConstantAccessors;
import lib.ConstantAccessors2;

import main.GameLauncher;

import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

public final class SpriteAnimator extends Controller {

	/**
	 * Twenty slots, indexed by sequenceIndex, so an index of 20 or more fails with an out-of-range
	 * array access; update() refreshes the slot from sequenceTable on every call.
	 */
	private static LevelData sequences[];

	/**
	 * Holds CachedImage entries keyed by keyOf(index); expireImages() drops any entry not used
	 * within 60 s.
	 */
	private static ImageCache imageTable;
	
	/**
	 * Holds parsed LevelData keyed by keyOf(index), including empty placeholders whose indices are
	 * still null while a load is pending.
	 */
	private static ImageCache sequenceTable;

	/**
	 * Encoded character data read by the decode helpers; each caller computes offset, length and
	 * key by XOR-ing a constant with a hash, so the values are not fixed here.
	 */
	private static final short[] STRING_DATA = {401, 402, 402, 405, 385, 384, 411, 468, 2454, 2453, 2453, 2450, 2438, 2439,
			2460, 2515, 1268, 1219, 1219, 1169, 1220, 1217, 1237, 1232, 1221, 1236, 1169, 1236, 1239, 1239, 1232, 1220,
			1221, 1246, 1163};
	
	/**
	 * Selects both the slot in sequences and the cache keys, so a sequence and its image share one
	 * index.
	 */
	private short sequenceIndex;
	private CachedImage imageEntry;
	private int x;
	private int y;
	/**
	 * Position in the sequence's indices array; update() increments it before checking bounds, so
	 * it is 1 after the first update that has data.
	 */
	private int frameIndex;
	/**
	 * Only the sign is used: above zero draws unmirrored, zero or below draws mirrored.
	 */
	private int speed;
	/**
	 * A negative value sets reversed in create(), and then the animation loops without counting
	 * down.
	 */
	private byte repeatCount = 0;
	/**
	 * Absolute time in ms when a timed animation may stop, or -1 for no time limit.
	 */
	private long expireTime = 0;
	private boolean reversed;
	
	static {
		// Runs once at class load, before any static cache or timer call in this class.
		StringDecryptor.init(11);
		ActionTimer.initialize();
	}

	// Reads the segments, the frames and the frame order from packed sequence data.
	private static LevelData parseSequence(byte[] data) {
		try {
			LevelData sequence = new LevelData();

			ByteArrayInputStream input = new ByteArrayInputStream(data);
			DataInputStream stream = new DataInputStream(input);
			
			// A negative count throws here, and so does a short read, and the catch turns either
			// into a null result.
			sequence.segments = new Region[GuardedLookups.readByte(stream)];

			for (int i = 0; i < GuardedAccess.segmentsOf(sequence).length; i++) {
				GuardedAccess.segmentsOf(sequence)[i] = new Region();
				
				// The byte before each rectangle is read only to move the stream past it.
				GuardedLookups.readByte(stream);
				GuardedAccess.segmentsOf(sequence)[i].x = Accessors.readShortValue(stream);
				GuardedAccess.segmentsOf(sequence)[i].y = Accessors.readShortValue(stream);
				GuardedAccess.segmentsOf(sequence)[i].w = Accessors.readShortValue(stream);
				GuardedAccess.segmentsOf(sequence)[i].h = Accessors.readShortValue(stream);
			}
			
			sequence.tiles = new Frame[DataAccess.readShort(stream)];

			for (int i = 0; i < ConditionalAccessors.tilesOf(sequence).length; i++) {
				ConditionalAccessors.tilesOf(sequence)[i] = new Frame();
				
				// The count is a signed byte, so a frame can have at most 127 parts, and a
				// negative count makes the whole parse return null.
				byte partCount = GuardedLookups.readByte(stream);
				ConditionalAccessors.tilesOf(sequence)[i].dx = new short[partCount];
				ConditionalAccessors.tilesOf(sequence)[i].dy = new short[partCount];
				ConditionalAccessors.tilesOf(sequence)[i].ids = new byte[partCount];
				
				for (int j = 0; j < partCount; j++) {
					FieldAccessHelper.frameDx(ConditionalAccessors.tilesOf(sequence)[i])[j] = DataAccess.readShort(stream);
					StringDecryptor.frameDy(ConditionalAccessors.tilesOf(sequence)[i])[j] = DataAccess.readShort(stream);
					GuardedAccessors3.frameIds(ConditionalAccessors.tilesOf(sequence)[i])[j] = GuardedLookups.readByte(stream);
				}
			}
			
			short count = DataAccess.readShort(stream);
			sequence.indices = new short[count];
			
			for (int i = 0; i < count; i++) {
				ConfigAccessor.indicesOf(sequence)[i] = DataAccess.readShort(stream);
			}
			
			return sequence;
			
		} catch (Exception e) {
			// Any read or allocation failure gives null instead of a partial sequence.
			return null;
		}
	}

	/**
	 * An existing entry is reused, so its timestamps are kept and only the image is replaced. When
	 * mode() is not 1, the raw bytes are also stored under a name made of a decoded prefix
	 * followed by the id.
	 */
	public static void putImage(byte id, byte[] data) {
		CachedImage entry = (CachedImage) GuardedAccessors3.get(imageTable(), GuardedAccessors3.keyOf(id));
		
		if (entry == null) {
			entry = new CachedImage();
			StringTable.put(imageTable(), GuardedAccessors3.keyOf(id), entry);
		}
		entry.image = decodeImage(data);
		
		if (ConstantAccessors.mode() != 1) {
			short[] strings = encodedStrings();
			int seed = hashOf(StringTable.tableKey());
			ConditionalAccessors.storeBytes(GameLauncher.asString(RuntimeGuards.append(new StringBuffer(decodeStoreName(strings,
					0x1ac907 ^ hashOf(GameConstants.configKey()),
					0x1ac522 ^ hashOf(GuardedLookups.sequenceKey()), 0x1ab83d ^ seed)), id)), data);
		}
	}

	/**
	 * Duration is in seconds. For example, duration 5 sets expireTime to now + 5000, and duration
	 * 0 or less sets -1 so that repeatCount decides the end instead. Because duration is a short,
	 * duration * 1000 is at most 32,767,000 and cannot overflow an int.
	 */
	public static void create(short sequenceIndex, int x, int y, byte repeatCount, short duration, int speed) {
		SpriteAnimator sequence = new SpriteAnimator();
		sequence.sequenceIndex = sequenceIndex;
		sequence.x = x;
		sequence.y = y;
		sequence.repeatCount = repeatCount;
		
		if (repeatCountOf(sequence) < 0) {
			sequence.reversed = true;
		} else {
			sequence.reversed = false;
		}
		
		if (duration > 0) {
			sequence.expireTime = GuardedAccessors3.currentTime() + duration * 1000;
		} else {
			sequence.expireTime = -1;
		}
		sequence.speed = speed;
		
		ConfigAccessor.addEntry(ConstantAccessors.activeList(), sequence);
	}

	/**
	 * Parses only when the cached sequence has no frame order yet. This replaces the empty
	 * placeholder that update() stores while waiting, and leaves a loaded sequence alone.
	 */
	public static void loadSequence(short sequenceIndex, byte[] data) {
		if (ConfigAccessor.indicesOf((LevelData) GuardedAccessors3.get(sequenceTable(), GuardedAccessors3.keyOf(sequenceIndex))) == null) {
			LevelData sequence = new LevelData();
			sequence = toSequence(data);
			StringTable.put(sequenceTable(), GuardedAccessors3.keyOf(sequenceIndex), sequence);
		}
	}

	/**
	 * Exceptions are swallowed, so a failure ends the sweep early and leaves the remaining entries
	 * in place.
	 */
	public static void expireImages() {
		try {
			Enumeration keys = GuardedLookups.keys(imageTable());
			while (GuardedLookups.hasMore(keys)) {
				String key = (String) GuardedAccessors3.nextElement(keys);
				CachedImage entry = (CachedImage) GuardedAccessors3.get(imageTable(), key);
				if (GuardedAccessors3.currentTime() - StringDecryptor.lastUsedOf(entry) > 60000L) {
					StringDecryptor.removeEntry(imageTable(), key);
				}
			}
		} catch (Exception e) {
			
		}
	}

	public static void expireSequences() {
		try {
			Enumeration keys = GuardedLookups.keys(sequenceTable());
			while (GuardedLookups.hasMore(keys)) {
				String key = (String) GuardedAccessors3.nextElement(keys);
				LevelData sequence = (LevelData) GuardedAccessors3.get(sequenceTable(), key);
				// Sequences are dropped 600,000 ms (10 minutes) after their startTime, whether or
				// not they are still in use.
				if (GuardedAccessors3.currentTime() - GuardedAccessors2.startTimeOf(sequence) > 600000L) {
					StringDecryptor.removeEntry(sequenceTable(), key);
				}
			}
		} catch (Exception e) {
			
		}
	}

	/**
	 * Must run before create(), update() or any cache call, because those read these three
	 * statics.
	 */
	public static void cinitclone() {
		sequences = new LevelData[20];
		imageTable = new ImageCache();
		sequenceTable = new ImageCache();
	}

	/**
	 * After this, the table accessors return null and any later cache access fails until
	 * cinitclone() runs again.
	 */
	public static void clears() {
		sequences = null;
		imageTable = null;
		sequenceTable = null;
	}

	private LevelData currentSequence() {
		return sequences()[sequenceIndexOf(this)];
	}

	/**
	 * This decoder and the accessors below return the real value only when their state() check
	 * passes; otherwise they return null, 0 or false.
	 */
	public static String decodeResourceName(Object data, int offset, int length, int key) {
		String text;
		if (RuntimeGuards.state() >= 0) {
			text = GuardedAccessors2.decode((short[]) data, offset, length, key);
		} else {
			text = null;
		}
		return text;
	}

	/**
	 * Returns the table only while ConditionalAccessors.state() is negative, which is a different
	 * condition from the one in imageTable().
	 */
	public static ImageCache sequenceTable() {
		ImageCache table;
		if (ConditionalAccessors.state() < 0) {
			table = SpriteAnimator.sequenceTable;
		} else {
			table = null;
		}
		return table;
	}

	public static LevelData toSequence(Object data) {
		LevelData sequence;
		if (DataAccess.state() < 0) {
			sequence = parseSequence((byte[]) data);
		} else {
			sequence = null;
		}
		return sequence;
	}

	public static boolean isReversed(Object o) {
		boolean reversed;
		if (RuntimeGuards.state() > 0) {
			reversed = ((SpriteAnimator) o).reversed;
		} else {
			reversed = false;
		}
		return reversed;
	}

	public static short[] encodedStrings() {
		short[] strings;
		if (ActionTimer.state() <= 0) {
			strings = SpriteAnimator.STRING_DATA;
		} else {
			strings = null;
		}
		return strings;
	}

	public static int yOf(Object o) {
		int y;
		if (FieldAccessHelper.state() >= 0) {
			y = ((SpriteAnimator) o).y;
		} else {
			y = 0;
		}
		return y;
	}

	public static LevelData levelDataOf(Object o) {
		LevelData sequence;
		if (GuardedAccessors.state() >= 0) {
			sequence = ((SpriteAnimator) o).currentSequence();
		} else {
			sequence = null;
		}
		return sequence;
	}

	public static int hashOf(Object o) {
		int hash;
		if (StringDecryptor.state() > 0) {
			hash = RuntimeGuards.hashCodeOf(o);
		} else {
			hash = 0;
		}
		return hash;
	}

	public static String decodeLogText(Object data, int offset, int length, int key) {
		String text;
		if (FlowGuard.state() <= 0) {
			text = StringTable.decode((short[]) data, offset, length, key);
		} else {
			text = null;
		}
		return text;
	}

	public static short sequenceIndexOf(Object o) {
		short sequenceIndex;
		if (ConstantAccessors2.state() <= 0) {
			sequenceIndex = ((SpriteAnimator) o).sequenceIndex;
		} else {
			sequenceIndex = 0;
		}
		return sequenceIndex;
	}

	public static Image decodeImage(Object data) {
		Image image;
		if (GameLauncher.state() < 0) {
			image = App.toImage((byte[]) data);
		} else {
			image = null;
		}
		return image;
	}

	public static void drawRegion(Object painter, Object image, int srcX, int srcY, int width, int height, int transform, int x, int y, int anchor) {
		if (GameLauncher.state() < 0) {
			((Painter2) painter).drawRegion((Image) image, srcX, srcY, width, height, transform, x, y, anchor);
		}
	}

	public static CachedImage imageEntryOf(Object o) {
		CachedImage entry;
		if (ConstantAccessors2.state() <= 0) {
			entry = ((SpriteAnimator) o).imageEntry;
		} else {
			entry = null;
		}
		return entry;
	}

	public static ImageCache imageTable() {
		ImageCache table;
		if (ConditionalAccessors.state() <= 0) {
			table = SpriteAnimator.imageTable;
		} else {
			table = null;
		}
		return table;
	}

	public static LevelData[] sequences() {
		LevelData[] sequences;
		if (GuardedAccessors.state() >= 0) {
			sequences = SpriteAnimator.sequences;
		} else {
			sequences = null;
		}
		return sequences;
	}

	public static String decodeStoreName(Object data, int offset, int length, int key) {
		String text;
		if (ConstantAccessors.state() >= 0) {
			text = GuardedAccess.decode((short[]) data, offset, length, key);
		} else {
			text = null;
		}
		return text;
	}

	public static byte repeatCountOf(Object o) {
		byte repeatCount;
		if (ConstantAccessors.state() >= 0) {
			repeatCount = ((SpriteAnimator) o).repeatCount;
		} else {
			repeatCount = 0;
		}
		return repeatCount;
	}

	public static int xOf(Object o) {
		int x;
		if (DataAccess.state() <= 0) {
			x = ((SpriteAnimator) o).x;
		} else {
			x = 0;
		}
		return x;
	}

	public static int speedOf(Object o) {
		int speed;
		if (GuardedAccessors.state() >= 0) {
			speed = ((SpriteAnimator) o).speed;
		} else {
			speed = 0;
		}
		return speed;
	}

	public static int frameIndexOf(Object o) {
		int frameIndex;
		if (GuardedAccess.state() > 0) {
			frameIndex = ((SpriteAnimator) o).frameIndex;
		} else {
			frameIndex = 0;
		}
		return frameIndex;
	}

	public static long expireTimeOf(Object o) {
		long expireTime;
		if (ByteDecoder.state() <= 0) {
			expireTime = ((SpriteAnimator) o).expireTime;
		} else {
			expireTime = 0L;
		}
		return expireTime;
	}

	@Override
	public final void update() {
		try {
			// Refreshes the slot on every call, so a sequence parsed since the last frame becomes
			// visible right away.
			SpriteAnimator.sequences()[sequenceIndexOf(this)] = (LevelData) GuardedAccessors3.get(sequenceTable(), GuardedAccessors3.keyOf(sequenceIndexOf(this)));
				
			if (sequences()[sequenceIndexOf(this)] == null) {
				// An empty placeholder marks the sequence as requested, so later calls do not
				// queue it again. Request kind 1 asks the timer queue for sequence data.
				sequences()[sequenceIndexOf(this)] = new LevelData();
				StringTable.put(sequenceTable(), GuardedAccessors3.keyOf(sequenceIndexOf(this)), sequences()[sequenceIndexOf(this)]);
				levelDataOf(this).startTime = GuardedAccessors3.currentTime();
				ActionTimer.schedule(GameLauncher.timerQueue(), (byte) 1, sequenceIndexOf(this));
			} else {
				if (ConfigAccessor.indicesOf(levelDataOf(this)) == null) {
					// Re-requests a sequence still missing more than 3000 ms after the time read
					// by createdAtOf, and restamps startTime.
					if (GuardedAccessors3.currentTime() - ConfigAccessor.createdAtOf(levelDataOf(this)) > 3000L) {
						levelDataOf(this).startTime = GuardedAccessors3.currentTime();
						ActionTimer.schedule(GameLauncher.timerQueue(), (byte) 1, sequenceIndexOf(this));
					}
				}
			}
		
			if (ConfigAccessor.indicesOf(levelDataOf(this)) != null) {
				imageEntry = (CachedImage) GuardedAccessors3.get(imageTable(), GuardedAccessors3.keyOf(sequenceIndexOf(this)));
					
				if (imageEntryOf(this) == null) {
					imageEntry = new CachedImage();
					StringTable.put(imageTable(), GuardedAccessors3.keyOf(sequenceIndexOf(this)), imageEntryOf(this));
					CachedImage entry = imageEntryOf(this);
					short[] strings = encodedStrings();
					int seed = hashOf(Accessors.imageKey());
					// First tries a local resource whose name is a decoded prefix plus the index.
					// Only if that gives no image is request kind 0 queued.
					entry.image = decodeImage(GuardedAccessors.loadResource(GameLauncher.asString(RuntimeGuards.append(new StringBuffer(decodeResourceName(strings,
							0x1aab09 ^ hashOf(DataAccess.imageKey()),
							0x1aa7b4 ^ hashOf(GuardedAccessors.imageKey()), 0x1aa66c ^ seed)),
							sequenceIndexOf(this)))));
					if (ConfigAccessor.imageOf(imageEntryOf(this)) == null) {
						imageEntryOf(this).lastUsed = GuardedAccessors3.currentTime();
						ActionTimer.schedule(GameLauncher.timerQueue(), (byte) 0, sequenceIndexOf(this));
					}
				} else if (ConfigAccessor.imageOf(imageEntryOf(this)) == null) {
					// While the image is missing, the request is repeated at most once every 6000
					// ms, based on lastUsed.
					if (GuardedAccessors3.currentTime() - GuardedLookups.lastUsedOf(imageEntryOf(this)) > 6000L) {
						imageEntryOf(this).lastUsed = GuardedAccessors3.currentTime();
						ActionTimer.schedule(GameLauncher.timerQueue(), (byte) 0, sequenceIndexOf(this));
					}
				}
			}
		
			if (imageEntryOf(this) == null || ConfigAccessor.imageOf(imageEntryOf(this)) == null) {
				return;
			}
			
			if (ConfigAccessor.indicesOf(levelDataOf(this)) == null) {
				return;
			}
			
			// Ends the animation or wraps the index once it passes the last frame. For example,
			// with 4 indices and repeatCount 2, index 4 drops the count to 1 and wraps to 0; the
			// next time round, the count drops to 0 and the instance is removed.
			frameIndex = frameIndexOf(this) + 1;
			if (frameIndexOf(this) >= ConfigAccessor.indicesOf(levelDataOf(this)).length) {
				// A timed animation ignores repeatCount and keeps looping until expireTime has
				// passed.
				if (expireTimeOf(this) != -1) {
					if (expireTimeOf(this) - GuardedAccessors3.currentTime() <= 0) {
						StringTable.remove(ConstantAccessors.activeList(), this);
					} else {
						frameIndex = 0;
					}
				} else if (!isReversed(this)) {
					repeatCount = (byte) (repeatCountOf(this) - 1);
					if (repeatCountOf(this) <= 0) {
						StringTable.remove(ConstantAccessors.activeList(), this);
					} else {
						frameIndex = 0;
					}
				} else {
					frameIndex = 0;
				}
			}
			// Marks the image entry as in use on every frame that advances.
			imageEntryOf(this).timeout = GuardedAccessors3.currentTime();
		} catch (Exception e) {
			// Errors are printed with a decoded prefix and a description of the exception, and are
			// not rethrown, so one bad frame does not stop later updates.
			PrintStream stream = GuardedAccessors.logStream();
			short[] strings = encodedStrings();
			int seed = hashOf(GuardedLookups.errorKey());
			ConstantAccessors.printLine(stream, GameLauncher.asString(GameLauncher.append(new StringBuffer(decodeLogText(strings,
					0x1ab618 ^ hashOf(Accessors.mapKey()),
					0x1ab30f ^ hashOf(StringTable.logKey()), 0x1ab6f9 ^ seed)), GuardedAccess.describe(e))));
		}
	}

	@Override
	public final void render(Painter2 painter) {
		if (imageEntryOf(this) != null && ConfigAccessor.imageOf(imageEntryOf(this)) != null) {
			if (ConfigAccessor.indicesOf(levelDataOf(this)) == null) {
				return;
			}
			
			// The frame order maps frameIndex to a frame, and each part of that frame names a
			// rectangle of the sheet through its segment id.
			Frame frame = ConditionalAccessors.tilesOf(levelDataOf(this))[ConfigAccessor.indicesOf(levelDataOf(this))[frameIndexOf(this)]];
			
			for (int i = 0; i < FieldAccessHelper.frameDx(frame).length; i++) {
				Region region = GuardedAccess.segmentsOf(levelDataOf(this))[GuardedAccessors3.frameIds(frame)[i]];
				// Parts are drawn one pixel higher than their dy. For a mirrored draw, dx is
				// subtracted and transform 2 with anchor 24 is used, which in MIDP's Graphics are
				// mirror and top-right. This flips the frame around x, where the unmirrored draw
				// uses anchor 20 (top-left).
				if (speedOf(this) > 0) {
					drawRegion(painter, ConfigAccessor.imageOf(imageEntryOf(this)), GameConstants.regionX(region), DataAccess.regionY(region), ConstantAccessors2.regionW(region), GuardedLookups.regionH(region), 0, xOf(this) + FieldAccessHelper.frameDx(frame)[i], yOf(this) + StringDecryptor.frameDy(frame)[i] - 1, 20);
				} else {
					drawRegion(painter, ConfigAccessor.imageOf(imageEntryOf(this)), GameConstants.regionX(region), DataAccess.regionY(region), ConstantAccessors2.regionW(region), GuardedLookups.regionH(region), 2, xOf(this) - FieldAccessHelper.frameDx(frame)[i], yOf(this) + StringDecryptor.frameDy(frame)[i] - 1, 24);
				}
			}
		}
	}
}
