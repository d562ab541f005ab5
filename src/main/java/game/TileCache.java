/*
 * Keeps animation layouts and their images in two static tables keyed by tile id, and plays each
 * scheduled animation as a task in a shared list. scheduleTile creates an instance and adds it to
 * that list. On each tick, update finds or requests the layout and then the image, advances the
 * frame, and removes the task when its time or repeat count runs out. paint draws the cells placed
 * by the current frame's step. storeTile and cacheTile fill the tables as data arrives,
 * expireStale and expireOld evict entries by age, and cinitclone must run before any of them so
 * the tables exist.
 */
package game;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors3;

import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;

import app.ui.ActionTimer;
import core.DataAccessors;
import app.ui.ValueHelper;
import core.main.FrameAccessors;
import app.main2.GameConstants;
import core.main.GuardedAccess;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.PrintStream;
import java.util.Enumeration;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;

import main.GameLauncher;

import unnamed.CacheAccessors;
import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

public final class TileCache extends BaseTask
{
	/**
	 * Holds 20 slots once cinitclone runs, indexed by tileIndex; update overwrites a slot from
	 * pendingTiles on every tick, and an index above 19 throws inside update's catch.
	 */
	private static MapData[] tileTable = null;
	/**
	 * Maps keyOf(tileId) to a TimedImage; expireStale evicts entries by age.
	 */
	private static DataTable loadedTiles = null; 
	/**
	 * Maps keyOf(tileId) to parsed MapData; an entry with null frames is a placeholder that update
	 * creates while a load is outstanding.
	 */
	private static DataTable pendingTiles = null; 
	/**
	 * The decode helpers read from this table; every caller derives the three numeric arguments by
	 * XOR-ing a constant with hashOf of a seed value.
	 */
	private static final short[] encodedText = {450, 449, 449, 454, 466, 467, 456, 391, 2048, 2051, 2051, 2052, 2064, 2065,
			2058, 2117, 2768, 2791, 2791, 2741, 2784, 2789, 2801, 2804, 2785, 2800, 2741, 2800, 2803, 2803, 2804, 2784,
			2785, 2810, 2735};
	private short tileIndex;
	private TimedImage entry;
	private int originX;
	private int originY;
	/**
	 * Position in the layout's frames array, reset to 0 when a pass wraps.
	 */
	private int frameIndex;
	/**
	 * Above zero, cells are drawn as stored; zero or below, they are drawn mirrored.
	 */
	private int priority;
	/**
	 * Remaining passes for an untimed, non-looping animation; update decrements it at the end of
	 * each pass.
	 */
	private byte frameCount = 0;
	/**
	 * Absolute time in milliseconds when a timed animation ends, or -1 when the animation is
	 * untimed.
	 */
	private long expireTime = 0;
	/**
	 * True when frameCount was negative, meaning an untimed animation repeats without end.
	 */
	private boolean visible;        

	static
	{
		// setup(11) runs before activate, once, when the class loads.
		Accessors2.setup(11);
		Accessors2.activate();
	}

	/**
	 * Reads three sections in order: cells, steps, then frames. Any exception, such as truncated
	 * data, returns null rather than a partly filled MapData.
	 */
	private static MapData parseTile(byte[] d)
	{
		MapData ts;
		try
		{
			ts = new MapData();
			ByteArrayInputStream bais = new ByteArrayInputStream(d);
			DataInputStream dis = new DataInputStream(bais);
	
			// Cells: a skipped byte, then four values per cell
			ts.cells = new Cursor[GuardedLookups.readCount(dis)];                
			for(short cell = 0; cell < FieldAccessHelper.cellsOf(ts).length; cell++)
			{
				FieldAccessHelper.cellsOf(ts)[cell] = new Cursor();
				GuardedLookups.readCount(dis);                           
				FieldAccessHelper.cellsOf(ts)[cell].x = Accessors.readX(dis);
				FieldAccessHelper.cellsOf(ts)[cell].y = Accessors.readX(dis);
				FieldAccessHelper.cellsOf(ts)[cell].width = Accessors.readX(dis);
				FieldAccessHelper.cellsOf(ts)[cell].height = Accessors.readX(dis);
			}
	
			// Steps: each places a number of cells at offsets
			short count;
			// The step count is read as a short, unlike the cell count.
			ts.steps = new Step[DataAccessors.readShort(dis)];
			for(short step = 0; step < ConstantAccessors.linksOf(ts).length; step++)
			{
				ConstantAccessors.linksOf(ts)[step] = new Step();

				// The three arrays share this length, so index i across them describes one cell
				// placement.
				count = GuardedLookups.readCount(dis);					
				
				ConstantAccessors.linksOf(ts)[step].xOffsets = new short[count];
				ConstantAccessors.linksOf(ts)[step].yOffsets = new short[count];
				ConstantAccessors.linksOf(ts)[step].cellIndexes = new byte[count];

				for(short point = 0; point < count; point++)
				{
					GuardedLookups.xOffsets(ConstantAccessors.linksOf(ts)[step])[point] = DataAccessors.readShort(dis);
					StepAccessors.yOffsets(ConstantAccessors.linksOf(ts)[step])[point] = DataAccessors.readShort(dis);
					FrameAccessors.indexesOf(ConstantAccessors.linksOf(ts)[step])[point] = GuardedLookups.readCount(dis);
				}
			}
	
			// Frames: step index per animation frame
			count = DataAccessors.readShort(dis);
			// Each entry indexes into steps; the values are not checked here, and paint uses them
			// as step indexes.
			ts.frames = new short[count];

			for(short frame = 0; frame < count; frame++)
			{
				CacheAccessors.indexesOf(ts)[frame] = DataAccessors.readShort(dis);
			}
		}
		catch(Exception ex)
		{
			ts = null;
		}
		return ts;               
	}

	/**
	 * Reuses an existing entry so that running tasks holding it see the new image. Unless
	 * guardCount() is 1, it also stores the raw bytes under a name built from the decoded text
	 * plus tileId.
	 */
	public static void storeTile(byte tileId, byte[] data)
	{
		TimedImage entry;
                {
                    TimedImage found;
                    found = ((TimedImage)DataAccessors.get(loadedTiles(), GuardedAccessors3.keyOf(tileId)));
                    entry = found;
                    if(found == null)
                    {
                            entry = new TimedImage();
                            Accessors2.put(loadedTiles(), GuardedAccessors3.keyOf(tileId), entry);
                    }
                }
		// Replaced even when imageOf yields null, which makes update request the image again after
		// 6 s.
		entry.image = imageOf(data);
                
                if(Accessors2.guardCount() != 1)
                {
                    CacheAccessors.store(GameLauncher.text(RuntimeGuards.sb(new StringBuffer(decodeChars(tileWidths(), (0x1ac209 ^ hashOf(ActionTimer.seedA())), (0x1ac98e ^ hashOf(StepAccessors.seedC())), (0x1aaadb ^ hashOf(StaticFieldReader.seedB())))), tileId)), data);
                }
	}
    
	/**
	 * Builds a task and queues it. For example, count 3 with seconds 0 gives expireTime -1 and
	 * three passes. Seconds 5 gives now+5000, and the count is ignored. Count -1 sets visible, so
	 * the task loops until it is removed.
	 */
	public static void scheduleTile(short tileId, int x, int y, byte count, short seconds, int priority)
	{
		TileCache module = new TileCache();                
                
		module.tileIndex = tileId;
		module.originX = x;
		module.originY = y;
		module.frameCount = count;
		if(frameCountOf(module) < 0)
		{
                    module.visible = true; 
		}
		else
		{
                    module.visible = false; 
		}
		if(seconds > 0)
		{
                    // The seconds value is a short, so seconds*1000 stays well inside int range.
                    module.expireTime = GuardedAccessors3.now() + (seconds * 1000);
		}
		else
		{
                    module.expireTime = -1; 
		}
                module.priority = priority;          
                GuardedLookups.add(GameLauncher.tiles(), module);                                      
	}

	/**
	 * Parses only when the stored entry has no frames, such as the placeholder update creates, so
	 * a parsed layout is not replaced.
	 */
	public static void cacheTile(short tileId, byte[] data)
	{
		MapData ts;
                
		if(CacheAccessors.indexesOf((MapData)DataAccessors.get(pendingTiles(), GuardedAccessors3.keyOf(tileId))) == null)
		{
			new MapData();
			ts = parseTileOf(data);
			Accessors2.put(pendingTiles(), GuardedAccessors3.keyOf(tileId), ts);
		}
	}
    
	/**
	 * Removes images whose timestamp is more than 60 s old; any exception ends the sweep early,
	 * leaving the remaining entries in place.
	 */
	public static void expireStale()
	{
		try
		{
			Enumeration enum0 = GuardedLookups.keys(loadedTiles());
			while(GuardedLookups.hasMore(enum0))
			{
				String key = (String)GuardedAccessors3.nextKey(enum0);
				TimedImage cached = ((TimedImage)DataAccessors.get(loadedTiles(), key));
				if(GuardedAccessors3.now() - CacheAccessors.timeStampOf(cached) > 60000) 
				{
					CacheAccessors.remove(loadedTiles(), key);
				}
			}
		}
		catch(Exception e)
		{
		}
	}

	/**
	 * Same sweep for layouts, using createdAt and a 600 s limit.
	 */
	public static void expireOld()
	{
		try
		{
			Enumeration enum0 = GuardedLookups.keys(pendingTiles());
			while(GuardedLookups.hasMore(enum0))
			{
				String key = (String)GuardedAccessors3.nextKey(enum0);
				MapData ts = ((MapData)DataAccessors.get(pendingTiles(), key));
				if(GuardedAccessors3.now() - GuardedAccessors.createdAtOf(ts) > 600000) 
				{
					CacheAccessors.remove(pendingTiles(), key);
				}
			}
		}
		catch(Exception e)
		{
		}
	}
        
	/**
	 * Must run before update, storeTile or cacheTile; calling it again discards everything cached.
	 */
	public static void cinitclone()
	{
            TileCache.tileTable = new MapData[20];
            TileCache.loadedTiles = new DataTable();
            TileCache.pendingTiles = new DataTable();
	}
        
	/**
	 * After this the table accessors return null, so table calls throw until cinitclone runs
	 * again.
	 */
	public static void clears()
	{
            TileCache.tileTable = null;
            TileCache.loadedTiles = null;
            TileCache.pendingTiles = null;
	}

	private MapData currentTile()
	{
		return tileTable()[tileIndexOf(this)];
	}

	/**
	 * Like the other single-value accessors below, this returns the field only while its guard
	 * condition holds, otherwise null, 0 or false.
	 */
	public static MapData currentTileOf(Object tile)
	{
		MapData result = null;
		if(RuntimeGuards.guard() > 0) {
                    result = ((TileCache)tile).currentTile();
		}
		return result;
	}

	public static String decodeText(Object table, int offset, int count, int key)
	{
		String result = null;
		if(GuardedAccessors.guardText() > 0) {
                    result = FieldAccessHelper.decodeShorts((short [])table, offset, count, key);
		}
		return result;
	}

        public static long expireTimeOf(Object tile)
	{
		long result = 0;
		if(GuardedAccessors3.guardExpire() > 0) {
                    result = ((TileCache)tile).expireTime;
		}
		return result;
	}

	public static MapData parseTileOf(Object data)
	{
		MapData result = null;
		if(ConfigAccessor.guardParse() > 0) {
                    result = parseTile((byte [])data);
		}
		return result;
	}

	public static int originYOf(Object tile)
	{
		int result = 0;
		if(Accessors2.guardY() <= 0) {
                    result = ((TileCache)tile).originY;
		}
		return result;
	}

	public static DataTable pendingTiles()
	{
		DataTable result = null;
		if(TableGuards.guardPending() < 0) {
                    result = TileCache.pendingTiles;
		}
		return result;
	}

	public static MapData[] tileTable()
	{
		MapData[] result = null;
		if(GuardedLookups.tableGuard() < 0) {
                    result = TileCache.tileTable;
		}
		return result;
	}

	public static Image imageOf(Object data)
	{
		Image result = null;
		if(ConditionalAccessors.guardImage() < 0) {
                    result = ImageLoader.load((byte [])data);
		}
		return result;
	}

	public static int priorityOf(Object tile)
	{
		int result = 0;
		if(DrawGuards.guardPriority() >= 0) {
                    result = ((TileCache)tile).priority;
		}
		return result;
	}

	/**
	 * Draws nothing when the guard condition fails.
	 */
	public static void drawImage(Object target, Object image, int srcX, int srcY, int width, int height, int transform, int x, int y, int anchor)
	{
		if(Accessors.guardDraw() <= 0) {
                    ((Graphics2)target).drawRegion((Image)image, srcX, srcY, width, height, transform, x, y, anchor);
		}
	}

	public static boolean isVisible(Object tile)
	{
		boolean result = false;
		if(GuardedAccess.guardVisible() >= 0) {
                    result = ((TileCache)tile).visible;
		}
		return result;
	}

	/**
	 * When the guard fails this yields 0, so the XOR arguments built from it reduce to their
	 * constants.
	 */
	public static int hashOf(Object value)
	{
		int result = 0;
		if(RuntimeGuards.guard() >= 0) {
                    result = RuntimeGuards.hash(value);
		}
		return result;
	}

	public static int originXOf(Object tile)
	{
		int result = 0;
		if(GuardedLookups.tableGuard() <= 0) {
                    result = ((TileCache)tile).originX;
		}
		return result;
	}

	public static short[] tileWidths()
	{
		short[] result = null;
		if(StaticFieldReader.guardWidths() >= 0) {
                    result = encodedText;
		}
		return result;
	}

	public static String decodeChars(Object table, int offset, int count, int key)
	{
		String result = null;
		if(GameConstants.guardChars() < 0) {
                    result = Accessors2.decodeXor((short [])table, offset, count, key);
		}
		return result;
	}

	public static short tileIndexOf(Object tile)
	{
		short result = 0;
		if(ConditionalAccessors.guardImage() < 0) {
                    result = ((TileCache)tile).tileIndex;
		}
		return result;
	}

	public static TimedImage entryOf(Object tile)
	{
		TimedImage result = null;
		if(ConstantAccessors2.guardEntry() <= 0) {
                    result = ((TileCache)tile).entry;
		}
		return result;
	}

	public static String decodeChars2(Object table, int offset, int count, int key)
	{
		String result = null;
		if(ValueHelper.guardChars2() < 0) {
                    result = GameLauncher.decodeShorts((short [])table, offset, count, key);
		}
		return result;
	}

	public static DataTable loadedTiles()
	{
		DataTable result = null;
		if(DataAccessors.guardLoaded() <= 0) {
                    result = TileCache.loadedTiles;
		}
		return result;
	}

	public static int frameIndexOf(Object tile)
	{
		int result = 0;
		if(CacheAccessors.guardFrame() < 0) {
                    result = ((TileCache)tile).frameIndex;
		}
		return result;
	}

	public static byte frameCountOf(Object tile)
	{
		byte result = 0;
		if(ConfigAccessor.guardParse() >= 0) {
                    result = ((TileCache)tile).frameCount;
		}
		return result;
	}

	/**
	 * Draws nothing until both the image and the parsed frames exist. The step is
	 * steps[frames[frameIndex]], and each point copies its cell's rectangle from the image.
	 */
	@Override
	public final void paint(Graphics2 g)
	{
		Step pr;
		byte cellIndex;
		Cursor tf;

		if(entryOf(this) == null || CacheAccessors.imageOf(entryOf(this)) == null || CacheAccessors.indexesOf(currentTileOf(this)) == null)
		{
			return;
		}

		pr = (ConstantAccessors.linksOf(currentTileOf(this))[CacheAccessors.indexesOf(currentTileOf(this))[frameIndexOf(this)]]);
                for(int point = 0; point < GuardedLookups.xOffsets(pr).length; point++)
		{
			cellIndex = (FrameAccessors.indexesOf(pr)[point]);
			tf = (FieldAccessHelper.cellsOf(currentTileOf(this))[cellIndex]);                  

			
			// For example, with originX 50 and an x offset of 10, this branch draws top-left at x
			// 60. The other branch uses transform 2 (Sprite.TRANS_MIRROR) anchored top-right at x
			// 40, flipping the whole layout around originX. Both branches draw one pixel above the
			// offset.
			if(priorityOf(this) > 0) 
			{
				drawImage(g, CacheAccessors.imageOf(entryOf(this)), ValueHelper.xOf(tf), GameConstants.yOf(tf), RuntimeGuards.widthOf(tf), DataAccessors.heightOf(tf), 0, originXOf(this) + GuardedLookups.xOffsets(pr)[point], originYOf(this) + StepAccessors.yOffsets(pr)[point] - 1, Graphics.TOP|Graphics.LEFT);
			}
			else
			{
				drawImage(g,
                                          CacheAccessors.imageOf(entryOf(this)),
                                          ValueHelper.xOf(tf),
                                          GameConstants.yOf(tf),
                                          RuntimeGuards.widthOf(tf),
                                          DataAccessors.heightOf(tf),
                                          2,
                                          originXOf(this) - GuardedLookups.xOffsets(pr)[point],
                                          originYOf(this) + StepAccessors.yOffsets(pr)[point] - 1,
                                          Graphics.TOP|Graphics.RIGHT);                          
			}
		}
	}

	/**
	 * Order matters: first make sure a layout exists or is requested, then the image, then advance
	 * the frame. Each stage returns early while its data is missing.
	 */
	@Override
	public final void update()
	{
		try
		{
			// Re-read on every tick so a layout stored later by cacheTile is picked up.
			tileTable()[tileIndexOf(this)] = ((MapData)DataAccessors.get(pendingTiles(), GuardedAccessors3.keyOf(tileIndexOf(this))));
			if(tileTable()[tileIndexOf(this)] != null)
			{
				// The layout is still a placeholder more than 3 s after its request, so createdAt
				// is reset and a type 1 request is sent again; this limits retries to one every 3
				// s.
				if(CacheAccessors.indexesOf(currentTileOf(this)) == null && GuardedAccessors3.now() - ConstantAccessors2.createdOf(currentTileOf(this)) > 3000)
				{
					currentTileOf(this).createdAt = GuardedAccessors3.now();
					ConditionalAccessors.scheduleLoad(ValueHelper.tileQueue(), (byte)(1), tileIndexOf(this));
				}
			}
			else
			{
				// First sight of this tile: the placeholder goes into both tables, so cacheTile
				// will later see null frames and store the parsed layout.
				tileTable()[tileIndexOf(this)] = new MapData();
				Accessors2.put(pendingTiles(), GuardedAccessors3.keyOf(tileIndexOf(this)), tileTable()[tileIndexOf(this)]);
				currentTileOf(this).createdAt = GuardedAccessors3.now();
				ConditionalAccessors.scheduleLoad(ValueHelper.tileQueue(), (byte)(1), tileIndexOf(this));
			}

			if(CacheAccessors.indexesOf(currentTileOf(this)) != null)
			{
				// The image is looked up only once a layout with frames exists.
				entry = (TimedImage)DataAccessors.get(loadedTiles(), GuardedAccessors3.keyOf(tileIndexOf(this)));
			
				if(entryOf(this) == null)
				{
					entry = new TimedImage();
					Accessors2.put(loadedTiles(), GuardedAccessors3.keyOf(tileIndexOf(this)), entryOf(this));
			             
					// Tries to build the image from bytes read under the decoded name plus the
					// tile index; if that yields null, a type 0 request is queued.
					entryOf(this).image = imageOf(GuardedLookups.readBytes(GameLauncher.text(RuntimeGuards.sb(new StringBuffer(decodeText(tileWidths(), (0x1ab6c9 ^ hashOf(ActionTimer.seedB())), (0x1aab57 ^ hashOf(GuardedAccessors.seedD())), (0xd41e ^ hashOf(ActionTimer.seedC())))), tileIndexOf(this)))));
				
					if(CacheAccessors.imageOf(entryOf(this)) == null)
					{
						entryOf(this).requestedAt = GuardedAccessors3.now();
						ConditionalAccessors.scheduleLoad(ValueHelper.tileQueue(), (byte)(0), tileIndexOf(this));
					}
				}
				else
				{
					// An image still missing more than 6 s after its request is requested again.
					if(CacheAccessors.imageOf(entryOf(this)) == null && GuardedAccessors3.now() - ConstantAccessors2.startOf(entryOf(this)) > 6000)
					{
						entryOf(this).requestedAt = GuardedAccessors3.now();
						ConditionalAccessors.scheduleLoad(ValueHelper.tileQueue(), (byte)(0), tileIndexOf(this));
					}
				}
			}
	
			if(entryOf(this) == null || CacheAccessors.imageOf(entryOf(this)) == null || CacheAccessors.indexesOf(currentTileOf(this)) == null)
			{
				return;
			}

			
			// For example, with 4 frames the index runs 0 to 3; reaching 4 triggers the
			// end-of-pass handling below.
			frameIndex = frameIndexOf(this) + 1;
			if(frameIndexOf(this) >= CacheAccessors.indexesOf(currentTileOf(this)).length)            
			{
				// Timed tasks check expiry before the count: an expired task leaves the list,
				// otherwise it loops.
				if(expireTimeOf(this) != -1)
				{
					if(expireTimeOf(this) - GuardedAccessors3.now() <= 0)
					{
						FieldAccessHelper.removeFrom(GameLauncher.tiles(), this);
					}
					else
					{
						frameIndex = 0;
					}
				}
				else if(isVisible(this) == false)
				{
					// With frameCount 3, passes one and two leave 2 and 1 and restart; pass three
					// leaves 0 and the task is removed.
					frameCount = (byte)((frameCountOf(this) - 1));
					if(frameCountOf(this) <= 0)
					{
						FieldAccessHelper.removeFrom(GameLauncher.tiles(), this);
					}
					else
					{
						frameIndex = 0;
					}
				}
				else
				{
					frameIndex = 0;
				}
			}

			// Records the last use on every tick that reaches this point.
			entryOf(this).usedAt = GuardedAccessors3.now();
		}
		catch(Exception e)
		{
			// Any exception during the tick is printed with a decoded prefix, and the tick ends
			// without changing the task further.
			PrintStream stream = GuardedAccessors.errorStream();
			ConstantAccessors.println(stream, GameLauncher.text(GameLauncher.append(new StringBuffer(decodeChars2(tileWidths(), 0x1aa78f ^ hashOf(GuardedAccessors.seedE()), 0x1abe6d ^ hashOf(Accessors.seedG()), 0x1ac3b0 ^ hashOf(GuardedAccessors.seedF()))), StepAccessors.describe(e))));
		}          
	} 
}
