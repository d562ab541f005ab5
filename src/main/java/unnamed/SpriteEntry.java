/*
 * Animated sprites that play a frame sequence from a page (tile rectangles, frame layouts and a
 * sequence of layout indexes) and draw tile regions cut from one image. Pages and images live in
 * two static Hashtables keyed by GuardedAccessors3.toKey of the sprite key. update() fills them
 * lazily: when an entry is absent, or still empty after a retry delay, it sends an event (type 1
 * for a page, 0 for an image), and loadPage and updateIcon store the replies. cinitclone must run
 * before any sprite updates, and expireTimers and expirePages evict entries by age. Each field is
 * read through a static accessor that yields it only when a guard check passes, and otherwise null
 * or zero.
 */
package unnamed;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.ByteDecoder;
import game.GuardedAccess;

import app.main.Accessors2;
import game.main.CacheAccessors;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;

import app.ui.ActionTimer;
import ui.PageAccessors;
import app.ui.ValueHelper;

import app.main2.StringTable;
import ui.main.TileAccess;

import java.util.Hashtable;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.PrintStream;
import java.util.Enumeration;

import javax.microedition.lcdui.Image;

import game.MapData;

import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;
import lib.StaticFieldReader;

import main.GameLauncher;

public final class SpriteEntry extends TrackBase {
   /**
    * Indexed directly by sprite key and sized 20 in cinitclone, so page() and update() only work
    * for keys 0 to 19.
    */
   private static MapData[] pages;
   private static Hashtable timers;
   private static Hashtable pageCache;
   /**
    * Shared by the three decode helpers; each caller picks offset, length and key by XORing a
    * constant with a value from codeOf.
    */
   private static final short[] encoded = new short[]{2029, 2030, 2030, 2025, 2045, 2044, 2023, 1960, 2211, 2208, 2208, 2215, 2227, 2226, 2217, 2278, 2839, 2848, 2848, 2930, 2855, 2850, 2870, 2867, 2854, 2871, 2930, 2871, 2868, 2868, 2867, 2855, 2854, 2877, 2920};
   private short key;
   /**
    * The Timer2 shared by every sprite with the same key; it holds the image and the time of the
    * last image request.
    */
   private Timer2 timer;
   private int x;
   private int y;
   /**
    * Position within the page's sequence, not a layout index; the layout is sequence[frame].
    */
   private int frame;
   /**
    * Greater than zero draws normally; zero or below draws mirrored.
    */
   private int mode;
   /**
    * Negative means loop forever; spawn turns that into the infinite flag.
    */
   private byte repeats = 0;
   /**
    * Absolute deadline in milliseconds, or -1 when the sprite has no time limit.
    */
   private long expiry = 0L;
   private boolean infinite;

   static {
      StaticFieldReader.init(11);
      ValueHelper.resetCase11();
   }

   // Layout: tile rects, then frames (tile placements), then the frame sequence.
   private static MapData parsePage(byte[] data) {
      try {
         MapData page = new MapData();
         ByteArrayInputStream bais = new ByteArrayInputStream(data);
         DataInputStream dis = new DataInputStream(bais);
         // The tile count is a signed byte, so a stored value above 127 gives a negative array
         // size; the exception is caught and the page becomes null.
         page.cursors = new TileRect[GuardedLookups.readByte(dis)];

         int i;
         for(i = 0; i < PageAccessors.tilesOf(page).length; ++i) {
            PageAccessors.tilesOf(page)[i] = new TileRect();
            // One byte per tile is read and discarded before the four shorts.
            GuardedLookups.readByte(dis);
            // DataInputStream reads big-endian, so for example bytes 01, 00, 0000 0000 0010 0010
            // describe one tile at (0,0) sized 16 by 16.
            PageAccessors.tilesOf(page)[i].x = CacheAccessors.readShort(dis);
            PageAccessors.tilesOf(page)[i].y = CacheAccessors.readShort(dis);
            PageAccessors.tilesOf(page)[i].width = CacheAccessors.readShort(dis);
            PageAccessors.tilesOf(page)[i].height = CacheAccessors.readShort(dis);
         }

         page.steps = new FrameLayout[PageAccessors.readShort(dis)];

         for(i = 0; i < GuardedAccessors.getFrames(page).length; ++i) {
            GuardedAccessors.getFrames(page)[i] = new FrameLayout();
            // The placement count is a signed byte, and each placement takes two shorts plus a
            // byte tile id.
            byte count = GuardedLookups.readByte(dis);
            GuardedAccessors.getFrames(page)[i].xs = new short[count];
            GuardedAccessors.getFrames(page)[i].ys = new short[count];
            GuardedAccessors.getFrames(page)[i].tileIds = new byte[count];

            for(int j = 0; j < count; ++j) {
               PageAccessors.xsOf(GuardedAccessors.getFrames(page)[i])[j] = PageAccessors.readShort(dis);
               Accessors.ysOf(GuardedAccessors.getFrames(page)[i])[j] = PageAccessors.readShort(dis);
               GuardedAccess.tileIdsOf(GuardedAccessors.getFrames(page)[i])[j] = GuardedLookups.readByte(dis);
            }
         }

         short len = PageAccessors.readShort(dis);
         page.indexes = new short[len];

         for(i = 0; i < len; ++i) {
            GuardedAccess.sequenceOf(page)[i] = PageAccessors.readShort(dis);
         }

         return page;
      } catch (Exception e) {
         // Truncated or malformed data yields null instead of a partial page.
         return null;
      }
   }

   /**
    * Stores a received image under its code, creating the shared Timer2 if no sprite has asked
    * yet. At any level other than 1, the raw bytes are also written to a record whose name is a
    * decoded prefix followed by the code.
    */
   public static void updateIcon(byte code, byte[] data) {
      Timer2 t = (Timer2)GuardedAccess.get(timerCache(), GuardedAccessors3.toKey(code));
      if(t == null) {
         t = new Timer2();
         CacheAccessors.put(timerCache(), GuardedAccessors3.toKey(code), t);
      }

      t.icon = decodeImage(data);
      if(GuardedAccessors2.level() != 1) {
         short[] encodedArr = encodedKeys();
         int posMod = codeOf(ValueHelper.seed());
         int positionSeed = codeOf(CacheAccessors.seed());
         int keyVal = codeOf(Accessors.seed());
         String name = decodeName(encodedArr, 0x1abe65 ^ positionSeed, 0x1aaf90 ^ keyVal, 0x1acf42 ^ posMod);
         GuardedFieldAccess.writeRecord(GameLauncher.toStr(RuntimeGuards.append(new StringBuffer(name), code)), data);
      }

   }

   /**
    * Builds a sprite and adds it to the sprites list. For example, expirySecs 5 gives a deadline
    * of now plus 5000 ms, and the largest short, 32767, gives 32,767,000, which still fits in an
    * int. Zero or negative gives -1, so repeats decide the lifetime instead.
    */
   public static void spawn(short key, int x, int y, byte repeats, short expirySecs, int mode) {
      SpriteEntry spr = new SpriteEntry();
      spr.key = key;
      spr.x = x;
      spr.y = y;
      spr.repeats = repeats;
      if(repeatsOf(spr) < 0) {
         spr.infinite = true;
      } else {
         spr.infinite = false;
      }

      if(expirySecs > 0) {
         spr.expiry = GuardedAccessors3.now() + (long)(expirySecs * 1000);
      } else {
         spr.expiry = -1L;
      }

      spr.mode = mode;
      ConstantAccessors.add(ConfigAccessor.sprites(), spr);
   }

   public static void loadPage(short key, byte[] data) {
      // Only stores the parsed page when the cached one has no sequence yet, which replaces the
      // placeholder that update() inserted while the request was pending.
      if(GuardedAccess.sequenceOf((MapData)GuardedAccess.get(pageCache(), GuardedAccessors3.toKey(key))) == null) {
         MapData page = new MapData();
         page = parsePageOf(data);
         CacheAccessors.put(pageCache(), GuardedAccessors3.toKey(key), page);
      }

   }

   /**
    * Drops images whose startTime is more than 60000 ms old. Any exception ends the sweep
    * silently, and the remaining entries are checked on the next call.
    */
   public static void expireTimers() {
      try {
         Enumeration e = GuardedLookups.keys(timerCache());

         while(GuardedLookups.hasMore(e)) {
            String k = (String)GuardedAccessors3.next(e);
            Timer2 t = (Timer2)GuardedAccess.get(timerCache(), k);
            if(GuardedAccessors3.now() - GuardedFieldAccess.startTimeOf(t) > 60000L) {
               CacheAccessors.remove(timerCache(), k);
            }
         }
      } catch (Exception ignored) {
      }

   }

   public static void expirePages() {
      try {
         Enumeration e = GuardedLookups.keys(pageCache());

         while(GuardedLookups.hasMore(e)) {
            String k = (String)GuardedAccessors3.next(e);
            MapData pg = (MapData)GuardedAccess.get(pageCache(), k);
            // Pages older than 600000 ms (ten minutes) since createdAt are dropped and get
            // re-requested by update.
            if(GuardedAccessors3.now() - GuardedAccessors2.loadedAtOf(pg) > 600000L) {
               CacheAccessors.remove(pageCache(), k);
            }
         }
      } catch (Exception ignored) {
      }

   }

   /**
    * Must run before any update or draw, since the accessors hand back these fields directly.
    */
   public static void cinitclone() {
      pages = new MapData[20];
      timers = new Hashtable();
      pageCache = new Hashtable();
   }

   /**
    * After this the accessors return null, so update() throws inside its try and only logs the
    * failure.
    */
   public static void clears() {
      pages = null;
      timers = null;
      pageCache = null;
   }

   private MapData page() {
      return pages()[keyOf(this)];
   }

   @Override
   public final void update() {
      try {
         // Refreshes the slot from the cache on each tick, so an evicted page is noticed and
         // requested again.
         pages()[keyOf(this)] = (MapData)GuardedAccess.get(pageCache(), GuardedAccessors3.toKey(keyOf(this)));
         // An empty MapData is cached as a placeholder so that later ticks see a pending request
         // instead of sending a new event on each tick.
         if(pages()[keyOf(this)] == null) {
            pages()[keyOf(this)] = new MapData();
            CacheAccessors.put(pageCache(), GuardedAccessors3.toKey(keyOf(this)), pages()[keyOf(this)]);
            pageOf(this).createdAt = GuardedAccessors3.now();
            ConstantAccessors.send(GuardedAccess.eventQueue(), (byte)1, keyOf(this));
         } else if(GuardedAccess.sequenceOf(pageOf(this)) == null && GuardedAccessors3.now() - Accessors.loadedAtOf(pageOf(this)) > 3000L) {
            pageOf(this).createdAt = GuardedAccessors3.now();
            ConstantAccessors.send(GuardedAccess.eventQueue(), (byte)1, keyOf(this));
         }

         if(GuardedAccess.sequenceOf(pageOf(this)) != null) {
            // Images are only looked for once the page has a sequence, because draw needs both.
            this.timer = (Timer2)GuardedAccess.get(timerCache(), GuardedAccessors3.toKey(keyOf(this)));
            if(timerOf(this) == null) {
               this.timer = new Timer2();
               CacheAccessors.put(timerCache(), GuardedAccessors3.toKey(keyOf(this)), timerOf(this));
               Timer2 entry = timerOf(this);
               // A missing timer first tries to decode the image from a local resource named by a
               // decoded prefix plus the key.
               short[] encodedArr = encodedKeys();
               int maskA = codeOf(GuardedAccess.seed());
               int maskB = codeOf(RuntimeGuards.seed());
               int maskC = codeOf(GuardedAccessors.seedA());
               String decodedStr = decodeLabel(encodedArr, 0x1ac26b ^ maskB, 0xdc8a ^ maskC, 0x1ac106 ^ maskA);
               StringBuffer sbStr = new StringBuffer(decodedStr);
               String keyedStr = GameLauncher.toStr(RuntimeGuards.append(sbStr, keyOf(this)));
               entry.icon = decodeImage(GuardedAccessors.readResource(keyedStr));
               // If the local resource yields no image, the time is stamped and an image request
               // of type 0 is sent.
               if(GuardedLookups.iconOf(timerOf(this)) == null) {
                  timerOf(this).startTime = GuardedAccessors3.now();
                  ConstantAccessors.send(GuardedAccess.eventQueue(), (byte)0, keyOf(this));
               }
            } else if(GuardedLookups.iconOf(timerOf(this)) == null && GuardedAccessors3.now() - GuardedAccess.startTimeOf(timerOf(this)) > 6000L) {
               timerOf(this).startTime = GuardedAccessors3.now();
               ConstantAccessors.send(GuardedAccess.eventQueue(), (byte)0, keyOf(this));
            }
         }

         // Nothing advances until page, sequence and image are all present, so the frame stays at
         // 0 while data is pending.
         if(timerOf(this) == null || GuardedLookups.iconOf(timerOf(this)) == null || GuardedAccess.sequenceOf(pageOf(this)) == null) {
            return;
         }

         // Advance the animation; at the end of the sequence loop, count down or remove.
         this.frame = frameOf(this) + 1;
         // For example, with a sequence of 4 and repeats 2, the first pass shows positions 1 to 3,
         // the reset at 4 leaves repeats 1, and the next pass reaching 4 drops repeats to 0 and
         // removes the sprite.
         if(frameOf(this) >= GuardedAccess.sequenceOf(pageOf(this)).length) {
            // A deadline takes precedence over repeats, and it is only checked at the end of a
            // pass, so an expired sprite finishes its current loop first.
            if(expiryOf(this) != -1L) {
               if(expiryOf(this) - GuardedAccessors3.now() <= 0L) {
                  GameLauncher.remove(ConfigAccessor.sprites(), this);
               } else {
                  this.frame = 0;
               }
            } else if(!isInfinite(this)) {
               repeats = (byte)(repeatsOf(this) - 1);
               if(repeatsOf(this) <= 0) {
                  GameLauncher.remove(ConfigAccessor.sprites(), this);
               } else {
                  this.frame = 0;
               }
            } else {
               this.frame = 0;
            }
         }

         timerOf(this).duration = GuardedAccessors3.now();
      } catch (Exception e) {
         // Any failure, such as null caches after clears or a key of 20 or more, is printed with a
         // decoded prefix; the sprite stays in the list and is tried again on the next tick.
         PrintStream stream = GuardedAccessors.errorStream();
         short[] encodedArr = encodedKeys();
         int maskA = codeOf(GuardedAccessors.seedB());
         int maskB = codeOf(ConstantAccessors2.seed());
         int maskC = codeOf(GuardedAccessors2.seed());
         String decodedStr = decodeText(encodedArr, 0x1aba57 ^ maskB, 0x1ac5d0 ^ maskC, 0x1aa5ed ^ maskA);
         StringBuffer sbStr = GameLauncher.append(new StringBuffer(decodedStr), GuardedAccess.describe(e));
         String keyedStr = GameLauncher.toStr(sbStr);
         ConstantAccessors.printError(stream, keyedStr);
      }

   }

   @Override
   public final void draw(GraphicsHelper g) {
      if(timerOf(this) != null && GuardedLookups.iconOf(timerOf(this)) != null && GuardedAccess.sequenceOf(pageOf(this)) != null) {
         short[] seq = GuardedAccess.sequenceOf(pageOf(this));
         FrameLayout[] frames = GuardedAccessors.getFrames(pageOf(this));
         int f = frameOf(this);
         // Bounds checks on both the sequence position and the layout index let bad page data skip
         // a draw instead of throwing.
         if(frames == null || f < 0 || f >= seq.length || seq[f] < 0 || seq[f] >= frames.length || frames[seq[f]] == null) {
            return;
         }

         FrameLayout fr = frames[seq[f]];

         for(int i = 0; i < PageAccessors.xsOf(fr).length; ++i) {
            MapData pg = pageOf(this);
            byte ti = GuardedAccess.tileIdsOf(fr)[i];
            TileRect[] tiles = PageAccessors.tilesOf(pg);
            // Placements that point at a missing or out-of-range tile are skipped one by one, and
            // the rest of the frame is still drawn.
            if(tiles == null || ti < 0 || ti >= tiles.length || tiles[ti] == null) {
               continue;
            }

            TileRect tr = tiles[ti];
            Image icon;
            // Transform 0 with anchor 20 matches MIDP TRANS_NONE with TOP|LEFT; the y offset is
            // drawn one pixel higher.
            if(modeOf(this) > 0) {
               icon = GuardedLookups.iconOf(timerOf(this));
               int sx = GuardedFieldAccess.tileX(tr);
               int sy = TileAccess.tileY(tr);
               int sw = PageAccessors.tileWidth(tr);
               int sh = StringTable.tileHeight(tr);
               int baseX = xOf(this);
               drawRegion(g, icon, sx, sy, sw, sh, 0, PageAccessors.xsOf(fr)[i] + baseX, yOf(this) + Accessors.ysOf(fr)[i] - 1, 20);
            } else {
               // Mirrored draw: offsets are subtracted from the base x.
               icon = GuardedLookups.iconOf(timerOf(this));
               int sx = GuardedFieldAccess.tileX(tr);
               int sy = TileAccess.tileY(tr);
               int sw = PageAccessors.tileWidth(tr);
               int sh = StringTable.tileHeight(tr);
               // For example, x 100 and offset 8 give 92 here with MIDP TRANS_MIRROR (2) and
               // TOP|RIGHT (24), against 108 in the normal branch.
               int mirrXCopy = xOf(this) - PageAccessors.xsOf(fr)[i];
               drawRegion(g, icon, sx, sy, sw, sh, 2, mirrXCopy, yOf(this) + Accessors.ysOf(fr)[i] - 1, 24);
            }
         }
      }

   }

   /**
    * Returns the array only when Accessors2.check() is negative, and null otherwise.
    */
   public static MapData[] pages() {
      return Accessors2.check() < 0?pages:null;
   }

   public static Hashtable pageCache() {
      return ConditionalAccessors.check() < 0?pageCache:null;
   }

   public static MapData pageOf(Object o) {
      return ActionTimer.check() < 0?((SpriteEntry)o).page():null;
   }

   /**
    * Yields 0 unless ConfigAccessor.check() is positive, and then the XOR operands in the decode
    * calls are the bare constants.
    */
   public static int codeOf(Object o) {
      return ConfigAccessor.check() > 0?RuntimeGuards.intOf(o):0;
   }

   public static String decodeLabel(Object o, int offset, int length, int key) {
      return CacheAccessors.check() < 0?ConditionalAccessors.decodeRaw((short[])o, offset, length, key):null;
   }

   /**
    * Falls back to key 0 when the guard fails, so the lookups would then use slot 0.
    */
   public static short keyOf(Object o) {
      return Accessors2.check() <= 0?((SpriteEntry)o).key:(short)0;
   }

   public static Timer2 timerOf(Object o) {
      return TileAccess.check() > 0?((SpriteEntry)o).timer:null;
   }

   public static int xOf(Object o) {
      return FieldAccessHelper.check() >= 0?((SpriteEntry)o).x:0;
   }

   public static int yOf(Object o) {
      return FieldAccessHelper.check() >= 0?((SpriteEntry)o).y:0;
   }

   public static int frameOf(Object o) {
      return GuardedAccess.check() > 0?((SpriteEntry)o).frame:0;
   }

   public static String decodeText(Object o, int offset, int length, int key) {
      return TileAccess.check() > 0?Accessors.decodeShorts((short[])o, offset, length, key):null;
   }

   public static String decodeName(Object o, int offset, int length, int key) {
      return GameLauncher.check() <= 0?StringTable.decode((short[])o, offset, length, key):null;
   }

   public static short[] encodedKeys() {
      return ConditionalAccessors.check() <= 0?encoded:null;
   }

   public static int modeOf(Object o) {
      return ActionTimer.check() <= 0?((SpriteEntry)o).mode:0;
   }

   public static byte repeatsOf(Object o) {
      return GuardedAccessors3.check() >= 0?((SpriteEntry)o).repeats:(byte)0;
   }

   public static long expiryOf(Object o) {
      return GameLauncher.check() <= 0?((SpriteEntry)o).expiry:0L;
   }

   public static boolean isInfinite(Object o) {
      return RuntimeGuards.check() >= 0?((SpriteEntry)o).infinite:false;
   }

   public static MapData parsePageOf(Object o) {
      return ConstantAccessors2.check() < 0?parsePage((byte[])o):null;
   }

   public static Image decodeImage(Object o) {
      return ByteDecoder.check() < 0?ImageDecoder.decode((byte[])o):null;
   }

   /**
    * Draws nothing when GuardedFieldAccess.check() is positive.
    */
   public static void drawRegion(Object graphics, Object image, int srcX, int srcY, int width, int height, int transform, int destX, int destY, int anchor) {
      if(GuardedFieldAccess.check() <= 0) {
         ((GraphicsHelper)graphics).drawRegion4((Image)image, srcX, srcY, width, height, transform, destX, destY, anchor);
      }

   }

   /**
    * Returns the image cache shared by update, updateIcon and expireTimers when
    * ConfigAccessor.check() is zero or more.
    */
   public static Hashtable timerCache() {
      return ConfigAccessor.check() >= 0?timers:null;
   }
}
