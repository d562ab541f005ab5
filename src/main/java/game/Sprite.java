/*
 * Loads, steps through and draws a frame-based animation on a MIDP graphics target. The
 * constructor picks a playback mode from the delay and loads data, either by copying it from a
 * shared resource found by name or by reading a byte block from a stream. parseData turns such a
 * block into tables, frame groups, a byte sequence, pattern tables and counters. Each updateFrame
 * call moves position along data and puts the entry there into currentValue. paint and
 * paintOverlay draw the frame group that currentValue selects. Field reads and library calls go
 * through static helpers that act only when a guard method returns a value in the tested range.
 */
package game;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.main.Accessors;
import app.main.Accessors2;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;

import app.main2.GameConstants;
import core.main.GuardedAccess;
import app.main2.StringTable;

import app.ui.ActionTimer;
import core.ResourceLoader;
import app.ui.ValueHelper;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.ConfigAccessor;
import unnamed.RuntimeGuards;
import unnamed.SpriteData;

public final class Sprite {
	
	/**
	 * The sequence that updateFrame steps through; each entry is used as an index into the frame
	 * groups.
	 */
	public byte[] data;
	
	/**
	 * Per-table source rectangles; parseData sizes this from the table count in the data.
	 */
	public SpriteTable[] frames;

	public ItemList entries = new ItemList();

	public short resourceId = 0;
	
	/**
	 * Playback mode 0 to 3. The constructor sets 1, 2 or 3; only the no-argument constructor
	 * leaves it at 0.
	 */
	private byte state = 0;

	/**
	 * Time at which a pause ends, compared against GuardedAccessors3.currentTime() in updateFrame.
	 */
	private long nextTime;
	
	/**
	 * Index into data. It is a byte, so data must hold at most 127 entries, because 127 + 1 wraps
	 * to -128.
	 */
	private byte position;
	
	private boolean paused;
	
	private boolean loaded;

	/**
	 * The data entry at position, which selects the frame group to draw; paint skips drawing when
	 * it is not below the group count.
	 */
	public byte currentValue;
	
	/**
	 * Four slots; parseData fills slots 0, 1 and 3 and leaves slot 2 unchanged.
	 */
	public byte[][] patterns = new byte[4][];

	/**
	 * Largest ConditionalAccessors.maxValue over the ref values of all frame refs read by
	 * parseData.
	 */
	public int maxIndex;
	
	public byte[] counters = new byte[4];
	
	public boolean finished;	
	
	public long delay;
	
	public int startFrame;
	
	public int totalFrames;
	
	public Sprite() {
		
	}
	

	/**
	 * A delay of -1 selects mode 3, 0 selects mode 1 and any other value selects mode 2. Loading
	 * happens before the mode is set.
	 */
	public Sprite(short resourceId, long delay, int startFrame) {
		this.resourceId = resourceId;
		this.delay = delay;
		this.startFrame = startFrame;
		loadDataOf(this);
		if (delay == -1) {
			state = 3;
		} else if (delay == 0) {
			state = 1;
		} else {
			state = 2;
		}
	}
	
	/**
	 * Pausing only takes effect when ActionTimer.getDuration is positive; otherwise paused is
	 * forced to false. When the pause holds, it ends duration time units after now.
	 */
	private void setPaused(boolean n) {
		if (ActionTimer.getDuration(this) > 0) {
			paused = n;
			if (pausedOf(this)) {
				nextTime = GuardedAccessors3.currentTime() + ActionTimer.getDuration(this);
			}
		} else {
			paused = false;
		}
	}
	
	/**
	 * Tries the shared resource first. If the lookup returns null, a file name is built from a
	 * decoded prefix plus the resource name, and the stream's bytes are handed to
	 * ConfigAccessor.setData. Any exception is logged and the name is marked failed.
	 */
	private void loadData() {
		try {
			Resource res;
			res = (Resource) ResourceLoader.findResource(GuardedAccess.getStore(),
					GameLauncher.finishString(
						RuntimeGuards.appendTo(new StringBuffer(),
					ConstantAccessors2.resourceName(this))));
			if(res == null) {
				String fileName;
				fileName = GameLauncher.finishString(
					RuntimeGuards.appendTo(
						new StringBuffer(
						decodeChars(encodedTable(),
							0x1ac9e2 ^ guardedInt(GuardedAccessors
									.xorKeyA()),
							0x1aa814 ^ guardedInt(RuntimeGuards.keyG()),
							0x1abcd1 ^ guardedInt(GuardedAccessors3
									.keyB()))),
							ConstantAccessors2.resourceName(this)));
				DataInputStream tmp = StreamAccess.openStream(fileName);
				if(tmp != null) {
					try {
					int l;
					byte[] b2;
					// The length is cast to short, so a stored length above 32767 becomes
					// negative; the allocation then throws, and the outer catch marks the load as
					// failed.
					l = (short) GuardedAccess.readLength(tmp);
					b2 = new byte[l];
					StreamAccess.readFully(tmp, b2, 0, b2.length);
					ConfigAccessor.setData(this, b2);
					} finally {
						// The stream is closed even when reading throws, before the exception
						// reaches the outer catch.
						ConfigAccessor.closeStream(tmp);
					}
				}else {
					GuardedAccessors3.markFailed(ConstantAccessors2.resourceName(this));
				}
			}else {
				GuardedAccessors3.currentTime();
				// Fields are copied from the resource only when it reports ready; otherwise the
				// sprite stays unloaded, and isLoaded will try again.
				if (res != null
						&& StreamAccess.isReady(res)) {
					entries = SpriteData.getEntries(res);
					frames = StringDecryptor.getFrames(res);
					totalFrames = ConfigAccessor.frameCountOf(res);
					maxIndex = GuardedAccessors3.maxIndexOf(res);
					data = Accessors.getData(res);
					counters = RuntimeGuards.countersOf(res);
					patterns = ValueHelper.getPatternData(res);
					loaded = StreamAccess.isReady(res);
				}
			}
		} catch (Exception e) {
			Accessors2.logError(e);
			GuardedAccessors3.markFailed(ConstantAccessors2.resourceName(this));
		}
	}
	
	/**
	 * When not yet loaded, this starts another load attempt but still returns false for this call.
	 * Drawing therefore starts on a later frame, even if the load succeeds now.
	 */
	private boolean isLoaded() {
		if (loadedOf(this)) {
			return true;
		} else {
			loadDataOf(this);
			return false;
		}
	}
	
	/**
	 * Nothing happens while there are no frame groups. Exceptions here, such as indexing an empty
	 * data array, are swallowed, so a bad sequence leaves position and currentValue as they were.
	 */
	public final void updateFrame() {
		if (Accessors.sizeOf(ActionTimer.getFrameGroups(this)) > 0) {
			try {
				if (pausedOf(this)) {
					// The pause ends once nextTime is earlier than now, that is, when the
					// difference turns negative.
					if (nextTimeOf(this) - GuardedAccessors3.currentTime() < 0) {
						setPausedOf(this, false);
					}
				} else {
					switch (stateOf(this)) {
					// Modes 0 and 1 loop forever and set finished on each wrap. For example, with
					// length 3 and position 2: position becomes 3, which is at least 3, so
					// finished is set, position resets to 0 and currentValue becomes data[0].
					case 0: {
						position = (byte) (positionOf(this) + 1);
						if (positionOf(this) >= GuardedFieldAccess
								.dataOf(this).length) {
							finished = true;
							position = 0;
						}
						currentValue = (byte) GuardedFieldAccess
								.dataOf(this)[positionOf(this)];
						break;
					}
					case 1: {
						position = (byte) (positionOf(this) + 1);
						if (positionOf(this) >= GuardedFieldAccess
								.dataOf(this).length) {
							position = 0;
							finished = true;
						}
						currentValue = (byte) GuardedFieldAccess
								.dataOf(this)[positionOf(this)];
						break;
					}
					// In mode 2, finished is set only on reaching the last entry after the end
					// time has passed. Wrapping past the end starts a pause instead of finishing.
					case 2: {
						position = (byte) (positionOf(this) + 1);
						if (positionOf(this) == (byte) (GuardedFieldAccess
								.dataOf(this).length - 1)
								&& GuardedLookups
										.endTimeOf(this)
										- GuardedAccessors3
												.currentTime() < 0) {
							finished = true;
						}
						if (positionOf(this) >= GuardedFieldAccess
								.dataOf(this).length) {
							position = 0;
							setPausedOf(this, true);
						}
						currentValue = (byte) GuardedFieldAccess
								.dataOf(this)[positionOf(this)];
						break;
					}
					// Mode 3 wraps into a pause and never sets finished.
					case 3: {
						position = (byte) (positionOf(this) + 1);
						if (positionOf(this) >= GuardedFieldAccess
								.dataOf(this).length) {
							position = 0;
							setPausedOf(this, true);
						}
						currentValue = (byte) GuardedFieldAccess
								.dataOf(this)[positionOf(this)];
						break;
					}
					}
				}
			} catch (Exception e) {

			}
		}
	}

	/**
	 * Draws only when loaded, not paused and currentValue is a valid group index. Each frame ref
	 * in the group is drawn from the region its table gives, offset from (px, py).
	 */
	public final void paint(ScaledGraphics g, int px, int py) {
		try {
			if (isLoadedOf(this)) {
				if (pausedOf(this))
					;
				else {
					if (currentValueOf(this) >= Accessors
							.sizeOf(ActionTimer.getFrameGroups(this))) {

					} else {
						ItemList vframe = ConfigAccessor
								.frameRefsOf(
								(FrameGroup) ConstantAccessors2.elementAt(
												ActionTimer
														.getFrameGroups(this),
												currentValueOf(this)));
						for (int vi = 0; vi < Accessors.sizeOf(vframe); ++vi) {
							FrameRef vf = (FrameRef) ConstantAccessors2.elementAt(vframe, vi);
							// The frame ref's resource index picks its table out of the array
							// returned by RuntimeGuards.getResources.
							SpriteTable v = (SpriteTable) ((RuntimeGuards.getResources(this))[GuardedAccessors2.resourceIndexOf(vf)]);
							ImageHolder ii = (ImageHolder) Accessors2.loadImage(ConstantAccessors2.resourceName(this));
							if (ii != null) {
								if(ConstantAccessors2.imageOf(ii)==
									null)
								{

								} else {
									short x0 = (short) ActionTimer.offsetXOf(vf);
									short width = (short) GuardedAccessors3.tableValue(v);
									short height = (short) SpriteData.tableHeight(v);
									short vx = (short) ConstantAccessors.tableX(v);
									short vy = (short) StringDecryptor.tableY(v);
									// clip the source region to the image bounds
									short nx = vx;
									// A source x past the image width restarts at 0. The width is
									// then trimmed to fit: with an image width of 100, vx of 80
									// and width of 40, the result is nx 80 and w 20.
									if (vx > widthOf(ConstantAccessors2.imageOf(ii))) {
											nx = 0;
									}
									short ny = vy;
									if (vy > heightOf(ConstantAccessors2.imageOf(ii))) {
											ny = 0;
									}
									int w = width;
									if (nx + width > widthOf(ConstantAccessors2.imageOf(ii))) {
											w = widthOf(ConstantAccessors2.imageOf(ii)) - nx;
									}
									int h = height;
									if (ny + height > heightOf(ConstantAccessors2.imageOf(ii))) {
											h = heightOf(ConstantAccessors2.imageOf(ii)) - ny;
									}
									drawRegion(
											g,
										ConstantAccessors2.imageOf(ii),
										nx,
										ny,
										w,
										h,
											Accessors.transformOf(vf) == 1 ? 2 : 0,
										px
											+ x0,
									py
											+ Accessors.refValue(vf),
											0);
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			// After logging, a line made of a decoded prefix and the resource name is printed to
			// the error stream.
			Accessors2.logError(e);

			ConstantAccessors
			.printLine(
			GuardedAccessors.errorStream(),
			GameLauncher.finishString(
				RuntimeGuards.appendTo(
					new StringBuffer(
					decodeNarrow(encodedTable(),
						0x1ac580 ^ guardedInt(GuardedAccessors3
								.keyD()),
						0x1aab26 ^ guardedInt(StringTable
								.keyI()),
						0x1ac132 ^ guardedInt(GameConstants
								.keyH()))),
						ConstantAccessors2.resourceName(this))));
		}
	}

	/**
	 * Same drawing and clipping as paint, but the group's frame refs are read through
	 * SpriteData.frameRefsOf instead of ConfigAccessor.frameRefsOf.
	 */
	public final void paintOverlay(ScaledGraphics g, int px, int py) {
		try {
			if (isLoadedOf(this)) {
				if (pausedOf(this))
					;
				else {
					if (currentValueOf(this) >= Accessors.sizeOf(ActionTimer.getFrameGroups(this)))
						;
					else {
						ItemList vframe = SpriteData.frameRefsOf((FrameGroup) ConstantAccessors2.elementAt(ActionTimer.getFrameGroups(this), currentValueOf(this)));
						for (int vi = 0; vi < Accessors.sizeOf(vframe); ++vi) {
							FrameRef vf = (FrameRef) ConstantAccessors2
									.elementAt(vframe, vi);
							SpriteTable v = (SpriteTable) ((RuntimeGuards.getResources(this))[GuardedAccessors2.resourceIndexOf(vf)]);
							ImageHolder ii = (ImageHolder) Accessors2.loadImage(ConstantAccessors2.resourceName(this));
							if (ii != null) {
								if (ConstantAccessors2.imageOf(ii) == null)
									;
								else {
									short x0 = (short) ActionTimer.offsetXOf(vf);
									short width = (short) GuardedAccessors3.tableValue(v);
									short height = (short) SpriteData.tableHeight(v);
									short vx = (short) ConstantAccessors.tableX(v);
									short vy = (short) StringDecryptor.tableY(v);
									// clip the source region to the image bounds
									short nx = vx;
									if (vx > widthOf(ConstantAccessors2.imageOf(ii))) {
											nx = 0;
									}
									short ny = vy;
									if (vy > heightOf(ConstantAccessors2.imageOf(ii))) {
											ny = 0;
									}
									int w = width;
									if (nx + width > widthOf(ConstantAccessors2.imageOf(ii))) {
											w = widthOf(ConstantAccessors2.imageOf(ii)) - nx;
									}
									int h = height;
									if (ny + height > heightOf(ConstantAccessors2.imageOf(ii))) {
											h = heightOf(ConstantAccessors2.imageOf(ii)) - ny;
									}
									drawRegion(
											g,
										ConstantAccessors2.imageOf(ii),
										nx,
										ny,
										w,
										h,
										Accessors.transformOf(vf) == 1 ? 2 : 0,
										px
											+ x0,
											py
											+ Accessors.refValue(vf),
											0);
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			Accessors2.logError(e);

			ConstantAccessors
			.printLine(
				GuardedAccessors.errorStream(),
				GameLauncher.finishString(
					RuntimeGuards.appendTo(
						new StringBuffer(
					decodeWide(encodedTable(),
							0x1abdee ^ guardedInt(ConstantAccessors
									.keyF()),
							0x1abe5f ^ guardedInt(Accessors
									.keyE()),
							0x1ac941 ^ guardedInt(GuardedAccess
									.keyJ()))),
						ConstantAccessors2.resourceName(this))));
		}
	}
	
	/**
	 * A null array is ignored. Parse errors are swallowed, so a truncated block leaves everything
	 * that was read before the failure, including cleared frame groups.
	 */
	public final void parseData(byte[] data) {
		if (data != null) {
			DataInputStream in = null;
			try {
				ConditionalAccessors
						.clearList(ActionTimer.getFrameGroups(this));
				frames = null;
				in = new DataInputStream(new ByteArrayInputStream(data));
				// The table count is a signed byte; values above 127 read as negative and make the
				// allocation throw.
				byte ngroups = GuardedLookups.readByte(in);
				frames = new SpriteTable[ngroups];
				for (int g = 0; g < ngroups; ++g) {
					SpriteTable[] tables = RuntimeGuards.getResources(this);
					// the first value of each table entry is skipped
					Accessors.readShort(in);
					tables[g] = new SpriteTable(
									Accessors.readShort(in),
									Accessors.readShort(in),
									Accessors.readShort(in),
									Accessors.readShort(in));
				}
				short nframes = (short) ResourceLoader
						.readWord(in);
				int maxPosition = 0;
				for (int i = 0; i < nframes; ++i) {
					byte mem = GuardedLookups.readByte(in);
					ItemList vframe = new ItemList();
					ItemList hframe = new ItemList();
					// Refs whose layer is 0 go to the first list of the frame group; all others go
					// to the second.
					for (int j = 0; j < mem; ++j) {
						FrameRef f = new FrameRef(
								ResourceLoader.readWord(in),
								ResourceLoader.readWord(in),
								GuardedLookups.readByte(in));
						f.flagA = GuardedLookups.readByte(in);
						f.flagB = GuardedLookups.readByte(in);
						if (GuardedFieldAccess.layerOf(f) == 0) {
							GuardedLookups.addItem(vframe, f);
						} else {
							GuardedLookups.addItem(hframe, f);
						}
						if (maxPosition < ConditionalAccessors
								.maxValue(Accessors.refValue(f)))
							maxPosition = ConditionalAccessors
									.maxValue(Accessors.refValue(f));
					}
					GuardedLookups
							.addItem(ActionTimer.getFrameGroups(this),
									new FrameGroup(vframe, hframe));
				}
				// totalFrames comes from the first table, so the data needs at least one table.
				totalFrames = GuardedAccessors3
							.tableValue(
								RuntimeGuards
										.getResources(this)[0]);
				maxIndex = (short) maxPosition;
				short size = (short) Accessors.readShort(in);
				this.data = new byte[size];
				for (int i = 0; i < size; ++i) {
					// Each sequence entry is read as a word and truncated to a byte.
					GuardedFieldAccess.dataOf(this)[i] = (byte) (byte) ResourceLoader
							.readWord(in);
				}
				// one byte before the pattern tables is skipped
				GuardedLookups.readByte(in);
				byte ft = GuardedLookups.readByte(in);
				byte[] ft2 = FieldAccessHelper
						.getPatterns(this)[0] = new byte[ft];
				for (int i = 0; i < ft; i++) {
					byte tmp = (byte) GuardedLookups.readByte(in);
					ft2[i] = tmp;
				}

				ft = GuardedLookups.readByte(in);
				ft2 = FieldAccessHelper
						.getPatterns(this)[1] = new byte[ft];
				for (int i = 0; i < ft; i++) {
					ft2[i] = (byte) GuardedLookups.readByte(in);
				}

				ft = GuardedLookups.readByte(in);
				ft2 = FieldAccessHelper
						.getPatterns(this)[3] = new byte[ft];
				for (int i = 0; i < ft; i++) {
					ft2[i] = (byte) GuardedLookups.readByte(in);
				}
				// loaded is set before the counters are read, so a failure while reading the
				// counters still leaves the sprite marked loaded.
				loaded = true;
				try {
					// Provisional counters are pattern lengths minus 7, with slot 3 used for
					// counters 2 and 3. If the reads below succeed, these values are replaced; if
					// a pattern is missing, the exception is ignored.
					GuardedAccessors2
							.getCounters(this)[0] = (byte) (byte) (FieldAccessHelper
									.getPatterns(this)[0].length - 7);
					GuardedAccessors2
							.getCounters(this)[1] = (byte) (byte) (FieldAccessHelper
									.getPatterns(this)[1].length - 7);
					GuardedAccessors2
								.getCounters(this)[2] = (byte) (byte) (FieldAccessHelper
										.getPatterns(this)[3].length - 7);
					GuardedAccessors2
									.getCounters(this)[3] = (byte) (byte) (FieldAccessHelper
											.getPatterns(this)[3].length - 7);
				} catch (Exception e) {

				}
				GuardedAccessors2
						.getCounters(this)[0] = (byte) GuardedLookups
								.readByte(in);
				GuardedAccessors2
								.getCounters(this)[1] = (byte) GuardedLookups
										.readByte(in);
				GuardedAccessors2
					.getCounters(this)[2] = (byte) GuardedLookups
							.readByte(in);
				// Counter 3 is not stored in the data; it copies counter 2.
				GuardedAccessors2
						.getCounters(this)[3] = GuardedAccessors2
									.getCounters(this)[2];
			} catch (Exception e) {

			} finally {
				try {
					// The close is guarded separately, so a failure there cannot escape the
					// method.
					ConfigAccessor.closeStream(in);
				} catch (Exception e) {

				}
			}
		}
	}
	
	/**
	 * Each of the static helpers from here on does its one access or call only in one branch of
	 * its guard test. Otherwise it returns 0, false or null, or does nothing. The instance methods
	 * above work as described only when each guard selects the working branch.
	 */
	public static int guardedInt(Object o) {
		if (RuntimeGuards.guardF() > 0)
			return RuntimeGuards.intValueOf(o);
		else
			return 0;
	}
	
	public static String decodeChars(Object p, int i, int j, int k) {
		if (ByteDecoder.guardN() > 0)
			return null;
		else
			return GuardedAccess.decodeChunk((short[]) p, i, j, k);
	}
	
	public static String decodeWide(Object p, int i, int j, int k) {
		if (GuardedAccessors3.guardA() > 0)
			return SpriteData.decodeSecond((short[]) p, i, j, k);
		else
			return null;
	}
	
	public static String decodeNarrow(Object p, int i, int j, int k) {
		if (ResourceLoader.guardB() < 0)
			return StreamAccess.decodeThird((short[]) p, i, j, k);
		else
			return null;
	}
	
	/**
	 * The real width is returned when the guard is non-negative, while heightOf returns the real
	 * height when its guard is zero or negative.
	 */
	public static int widthOf(Object o) {
		if (GuardedAccess.guardO() >= 0)
			return ((Image) o).getWidth();
		else
			return 0;
	}
	
	public static int heightOf(Object o) {
		if (StringTable.guardM() > 0)
			return 0;
		else
			return ((Image) o).getHeight();
	}
	
	public static void drawRegion(Object o, Object image, int srcX, int srcY, int width, int height, int transform, int x, int y, int anchor) {
		if (GameConstants.guardL() >= 0)
			((ScaledGraphics) o).drawRegion2((Image) image, srcX, srcY, width, height, transform, x, y, anchor);
	}
	
	public static byte currentValueOf(Object o) {
		if (StreamAccess.guardH() > 0)
			return ((Sprite) o).currentValue;
		else
			return 0;
	}
	
	/**
	 * Pausing is delegated when guardJ is zero or negative; otherwise the call has no effect.
	 */
	public static void setPausedOf(Object o, boolean b) {
		if (ConditionalAccessors.guardJ() > 0)
			;
		else
			((Sprite) o).setPaused(b);
	}
	
	public static long nextTimeOf(Object o) {
		if (Accessors.guardD() > 0)
			return 0;
		else
			return ((Sprite) o).nextTime;
	}
	
	public static byte positionOf(Object o) {
		if (SpriteData.guardC() < 0)
			return ((Sprite) o).position;
		else
			return 0;
	}
	
	public static boolean pausedOf(Object o) {
		if (ActionTimer.guardE() < 0)
			return ((Sprite) o).paused;
		else
			return false;
	}
	
	/**
	 * Loading is skipped when guardN is positive, which is the same test decodeChars uses to
	 * return null.
	 */
	public static void loadDataOf(Object o) {
		if (ByteDecoder.guardN() > 0)
			;
		else
			((Sprite) o).loadData();
	}
	
	public static boolean isLoadedOf(Object o) {
		if (ConfigAccessor.guardP() > 0)
			return ((Sprite) o).isLoaded();
		return false;
	}
	
	/**
	 * When guardI is positive, mode 0 is reported regardless of state.
	 */
	public static byte stateOf(Object o) {
		if (GameLauncher.guardI() > 0)
			;
		else
			return ((Sprite) o).state;
		return 0;
	}
	
	public static short[] encodedTable() {
		if (ValueHelper.guardK() < 0)
			return Sprite.encodedTable;
		else
			return null;
	}
	
	public static boolean loadedOf(Object o) {
		if (RuntimeGuards.guardF() >= 0)
			return ((Sprite) o).loaded;
		else
			return false;
	}
	
	/**
	 * Encoded character data returned by encodedTable(); the three offset arguments passed to the
	 * decode helpers pick the part that is decoded.
	 */
	private static final short[] encodedTable = new short[] { (short) 2802, 
		(short) 2744, (short) 2747, (short) 2747, (short) 2745, (short) 2748, 
		(short) 2729, (short) 2748, (short) 2802, (short) 2460, (short) 2475, 
		(short) 2475, (short) 2553, (short) 2461, (short) 2488, (short) 2477, 
		(short) 2488, (short) 2442, (short) 2482, (short) 2480, (short) 2485, 
		(short) 2485, (short) 2460, (short) 2495, (short) 2495, (short) 2553, 
		(short) 2553, (short) 2473, (short) 2488, (short) 2480, (short) 2487, 
		(short) 2477, (short) 2459, (short) 2486, (short) 2477, (short) 2477, 
		(short) 2486, (short) 2484, (short) 2460, (short) 2495, (short) 2495, 
		(short) 2531, (short) 469, (short) 482, (short) 482, (short) 432, 
		(short) 468, (short) 497, (short) 484, (short) 497, (short) 451, 
		(short) 507, (short) 505, (short) 508, (short) 508, (short) 469, 
		(short) 502, (short) 502, (short) 432, (short) 432, (short) 480, 
		(short) 497, (short) 505, (short) 510, (short) 484, (short) 466, 
		(short) 511, (short) 484, (short) 484, (short) 511, (short) 509, 
		(short) 469, (short) 502, (short) 502, (short) 426, };
}
