/*
 * Drives an automated actor through stage types 9 to 16 and passes lower stage types to the parent
 * class. advance reads the actor's stage type and compares the current key from
 * GuardedAccessors3.getKey() with the key that stage needs. When the two keys match, advance
 * issues commands, uses or combines inventory items, buys stock, attacks or moves. When they
 * differ, it calls dispatchAction with the wanted key. Most reads go through small static wrappers
 * that return a table, hash or decoded string only when an outside checkState value is in range,
 * and otherwise return null or 0 or do nothing. The seven int tables are shared statics:
 * initTables fills them, clears drops them, and the per-instance index picks a column.
 */
package app.ui;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.StringDecryptor;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;

import app.main2.GameConstants;
import app.main2.StringTable;
import ui.main.ActorAccess;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.LevelTables;
import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

/**
 * The parent class supplies reset, advance, handleAction and the arrangeIndex field that stages 11
 * and 14 write.
 */
public class MoveController2 extends StackMapFrameAnalyzer {

   /**
    * Column used in the static tables. Each table has 7 entries, so any value above 6 makes stage
    * 9 throw ArrayIndexOutOfBoundsException. A value of 0 sends stage 9 to its message branch
    * instead of the tables.
    */
   private int index = 0;
   /**
    * Key that stage 9 needs before it runs the item routine. Column 0 holds a 0 placeholder.
    */
   private static int[] tableW;
   /**
    * First argument of the setCommand call in stage 9, paired with tableY as the third argument.
    */
   private static int[] tableX;
   /**
    * Third argument of the setCommand call in stage 9. Each odd column holds 0 and each even
    * column holds 1.
    */
   private static int[] tableY;
   /**
    * Item id that stage 9 polls for until it exists, then uses.
    */
   private static int[] tableZ;
   /**
    * Item id that stage 9 uses, if present, just before the tableZ item. Column 0 is -1.
    */
   private static int[] tableA;
   /**
    * Item id that stage 14 uses once the actor's level reaches 15. The column comes from the
    * actor's raw code, not from index.
    */
   private static int[] tableB;
   /**
    * Item id that stage 16 uses once the actor's level reaches 20. The column comes from the raw
    * code, in the same way as tableB.
    */
   private static int[] tableC;

   // ───── Encoded Data ─────
   private static final short[] encodedData = {
           2637, 2790, 2684, 2597, 2675, 2789, 2666, 2597, 2665, 5342, 2677, 2596,
           2977, 5412, 2954, 3017, 2970, 2824, 2954, 2945, 3017, 2946, 2752, 3017,
           2951, 2794, 2951, 2958, 1849, 6588, 1810, 1873, 1794, 1936, 1810, 1817,
           1873, 1818, 1624, 1873, 1823, 1650, 1823, 1814, 2035, 1991, 1990, 2013,
           1938, 2044, 2010, 2011, 6517, 2015, 1938, 2020, 6487, 1938, 1920, 1922
   };

   static {
      // Runs once when the class loads. The decryptor gets its key before init is called, so this
      // order has to stay.
      StringDecryptor.initKey(62);
      StringDecryptor.init();
   }

   /**
    * The parent's reset runs before index is stored, so the parent state is cleared even if index
    * is set to a value the tables cannot hold.
    */
   public MoveController2(int i) {
      super.reset();
      this.index = i;
   }

   // ───── Khởi tạo bảng ─────
   public static void initTables() {
      // The tables must be filled before advance reaches stage 9, 14 or 16. Example for column 3:
      // stage 9 needs key 72, sends setCommand(10, 1, 0), waits for item 99, then uses item 58 and
      // then item 99.
      tableW = new int[]{0, 1, 1, 72, 72, 27, 27};
      tableX = new int[]{0, 9, 9, 10, 10, 11, 11};
      tableY = new int[]{0, 0, 1, 0, 1, 0, 1};
      tableZ = new int[]{0, 94, 114, 99, 109, 105, 119};
      tableA = new int[]{-1, 40, 49, 58, 67, 76, 85};
      tableB = new int[]{-1, 41, 50, 59, 68, 77, 86};
      tableC = new int[]{-1, 42, 51, 60, 69, 78, 87};
   }

   /**
    * Drops all seven tables. After this, each getter returns null, and stages 9, 14 and 16 throw
    * NullPointerException when they index the result, until initTables runs again.
    */
   public static void clears() {
      tableW = null;
      tableX = null;
      tableY = null;
      tableZ = null;
      tableA = null;
      tableB = null;
      tableC = null;

   }

   // ───── Getter bảng ─────
   public static int[] getTableZ() {
      // Returns tableZ only when ConfigAccessor's check value is positive, and null otherwise.
      return ConfigAccessor.checkState() > 0 ? tableZ : null;
   }

   /**
    * Returns the shared encoded array only when GraphManager's check value is zero or negative.
    * The three decoded messages and toString all read from this array.
    */
   public static short[] getEncodedData() {
      return GraphManager.checkState() <= 0 ? encodedData : null;
   }

   // ───── Giải mã chuỗi và gọi hành động ─────
   public static void dispatchAction(Object obj, int cmd, int p1, int p2, int p3) {
      // obj is cast to AbstractBot, so callers pass this. The cast throws ClassCastException
      // unless the runtime object is an AbstractBot. The call is skipped when the check value is
      // not positive.
      if (StaticFieldReader.checkState() > 0) {
         ((AbstractBot) obj).handleAction(cmd, p1, p2, p3);
      }
   }

   /**
    * Sends obj2 with the obj3 array through the packet writer's writeItems. Only stage 13 calls
    * it. The cast of obj to PacketWriter fails unless the game state object is one.
    */
   public static void writeItemsFlagged(Object obj, Object obj2, Object obj3, boolean bln) {
      if (ActorAccess.checkState() > 0) {
         ((PacketWriter) obj).writeItems((ChatMessage) obj2, (ChatMessage[]) obj3, bln);
      }
   }

   /**
    * Same shape as writeItemsFlagged but calls writeCommands, and its check comes from a different
    * class. Only stage 12 uses it.
    */
   public static void writeCommandsFlagged(Object obj, Object obj2, Object obj3, boolean bln) {
      if (StaticFieldReader.checkState() > 0) {
         ((PacketWriter) obj).writeCommands((ChatMessage) obj2, (ChatMessage[]) obj3, bln);
      }
   }

   /**
    * Yields 0 when the check fails, so each XOR key built from it falls back to its bare constant.
    */
   public static int hashOf(Object obj) {
      return RuntimeGuards.checkState() > 0 ? RuntimeGuards.computeHash(obj) : 0;
   }

   /**
    * The four decode wrappers each cast obj to short[] and pass the three XOR keys to a different
    * decoder. Each one returns null when its own check value is out of range.
    */
   public static String decodeText(Object obj, int a, int b, int c) {
      return StaticFieldReader.checkState() >= 0 ? StaticFieldReader.decode((short[]) obj, a, b, c) : null;
   }

   public static String decodeName(Object obj, int a, int b, int c) {
      return ConfigAccessor.checkState() >= 0 ? Accessors.decode((short[]) obj, a, b, c) : null;
   }

   /**
    * Used only by the stage 16 message. It decodes through StringTable when StringDecryptor's
    * check value is positive.
    */
   public static String decodeTable(Object obj, int a, int b, int c) {
      return StringDecryptor.checkState() > 0 ? StringTable.decode((short[]) obj, a, b, c) : null;
   }

   /**
    * Used only by the stage 9 message. This wrapper runs its decoder when the check value is zero
    * or negative, which is the opposite test to most of the others.
    */
   public static String decodeRuntime(Object obj, int a, int b, int c) {
      return ConstantAccessors2.checkState() <= 0 ? RuntimeGuards.decode((short[]) obj, a, b, c) : null;
   }

   /**
    * The state is set only when the check value is negative. Most callers pass -1, while stages 12
    * and 13 pass an item id or 1.
    */
   public static void setActionState(Object obj, int state) {
      if (ConstantAccessors2.checkState() < 0) ((AbstractBot) obj).setState(state);
   }

   /**
    * Passes the two target values to the bot. Stages pair it with setActionState once the key they
    * need is current.
    */
   public static void setActionTarget(Object obj, int val1, int val2) {
      if (StaticFields.checkState() < 0) ((AbstractBot) obj).setTarget(val1, val2);
   }

   /**
    * Only stage 15 calls this, after it has sent its menu command.
    */
   public static void resetBot() {
      if (ActorQueries.checkState() <= 0) AbstractBot.waitForTurn();
   }

   // ───── Lấy giá trị từ field ─────
   public static int getIndex(Object obj) {
      // Reads the instance column through a static path. It returns 0 when the check fails, and
      // stage 9 then takes its message branch whatever index holds.
      return StaticFieldReader.checkState() > 0 ? ((MoveController2) obj).index : 0;
   }

   // ───── Getter bảng ─────
   public static int[] getTableX() {
      return LevelTables.checkState() < 0 ? tableX : null;
   }

   public static int[] getTableW() {
      return Accessors2.checkState() < 0 ? tableW : null;
   }

   public static int[] getTableY() {
      return ActorQueries.checkState() <= 0 ? tableY : null;
   }

   public static int[] getTableB() {
      return FieldAccessHelper.checkState() >= 0 ? tableB : null;
   }

   public static int[] getTableA() {
      return GameConstants.checkState() >= 0 ? tableA : null;
   }

   public static int[] getTableC() {
      return GuardedFieldAccess.checkState() < 0 ? tableC : null;
   }

   /**
    * b10 is the key expected by stages 13 and 15 for their fallback paths, and b11 is the command
    * index those paths send.
    */
   @Override
   public void advance(Actor a, byte b10, byte b11) {
      // Every stage type from 9 upward falls into the switch. Types above 16 match no case and do
      // nothing.
      if (Accessors.getActorType(a) < 9) {
         super.advance(a, b10, b11);
      } else {
         switch (Accessors.getActorType(a)) {

            case 9:
               // A raw-code column of 0 runs either the message or the table routine. Any other
               // raw code only needs key 28.
               if (ConstantAccessors.toIndex(StaticFields.getRawCode(a)) == 0) {
                  if (getIndex(this) == 0) {
                     // With index 0, the decoded text is shown, then the turn is finished and the
                     // screen is flushed. No table is read on this path.
                     short[] enc = getEncodedData();
                     int h3 = hashOf(ActorAccess.getSeed());
                     GuardedAccessors2.showMessage(decodeRuntime(enc,
                             0x1ac926 ^ hashOf(GuardedFieldAccess.getSeed()),
                             0x1aaf30 ^ hashOf(GuardedAccess.getSeed()), 0x1ac2c8 ^ h3));
                     ConstantAccessors.finishTurn();
                     GameLauncher.flushScreen();
                  } else {
                     // The key is read once and reused both in the test and in the dispatch below,
                     // so a mismatch asks for exactly this key.
                     int requiredCode = getTableW()[getIndex(this)];
                     if (GuardedAccessors3.getKey() == requiredCode) {
                        // Uses every cell item of category 22 or 27 before the timed sequence
                        // begins.
                        GuardedAccessors2.setCommand(5, 1, 0);
                        for (int i = 0; i < GuardedAccessors.getCells(a).length; i++) {
                           ChatMessage item = GuardedAccessors.getCells(a)[i];
                           if (item != null && (ConditionalAccessors.getCategory(Accessors.getItemCode(item)) == 22
                                   || ConditionalAccessors.getCategory(Accessors.getItemCode(item)) == 27)) {
                              GuardedFieldAccess.useItem(GameLauncher.getGameState(), GameLauncher.idOf(item));
                           }
                        }
                        // Each one-second pause gives the game state time to apply the previous
                        // step before the next lookup.
                        ConditionalAccessors.pause(1000L);
                        // If slot 1 holds an item, its category is assigned to the game state and
                        // the result is flushed before the table command is sent.
                        ChatMessage t = GuardedAccessors2.getSlots(a)[1];
                        if (t != null) {
                           RuntimeGuards.assignTo(
                                   GameLauncher.getGameState(),
                                   ConditionalAccessors.getCategory(Accessors.getItemCode(t))
                           );
                           GameConstants.flush();
                        }
                        GuardedAccessors2.setCommand(getTableX()[getIndex(this)], 1, getTableY()[getIndex(this)]);
                        // Đợi đến khi vật phẩm trong tableZ xuất hiện
                        do {
                           ConditionalAccessors.pause(1000L);
                        } while (GuardedAccess.findItemById(getTableZ()[getIndex(this)]) == null);

                        // The tableA item is used first and the tableZ item second. Both are
                        // looked up again, because either may be gone by now.
                        t = GuardedAccess.findItemById(getTableA()[getIndex(this)]);
                        if (t != null) {
                           GuardedFieldAccess.useItem(GameLauncher.getGameState(), GameLauncher.idOf(t));
                        }
                        t = GuardedAccess.findItemById(getTableZ()[getIndex(this)]);
                        if (t != null) {
                           GuardedFieldAccess.useItem(GameLauncher.getGameState(), GameLauncher.idOf(t));
                        }
                        ConditionalAccessors.pause(1000L);
                        // After the reset command, cells of category below 10, category 16 or 17,
                        // or subtype 23 are marked. The item id is passed twice.
                        GuardedAccessors2.setCommand(4, 0, 0);
                        for (int i = 0; i < GuardedAccessors.getCells(a).length; i++) {
                           t = GuardedAccessors.getCells(a)[i];
                           if (t != null && (ConditionalAccessors.getCategory(Accessors.getItemCode(t)) < 10
                                   || ConditionalAccessors.getCategory(Accessors.getItemCode(t)) == 16
                                   || ConditionalAccessors.getCategory(Accessors.getItemCode(t)) == 17
                                   || ConditionalAccessors.getSubtype(Accessors.getItemCode(t)) == 23)) {
                              ConstantAccessors.markCell(GameLauncher.getGameState(),
                                      GameLauncher.idOf(t),
                                      GameLauncher.idOf(t));
                           }
                        }
                        GuardedFieldAccess.clearItems(GameLauncher.getGameState());
                        ConfigAccessor.resetCounts();
                     } else {
                        // The -2 in the first extra argument sets this dispatch apart from the
                        // plain -1 requests used elsewhere.
                        dispatchAction(this, requiredCode, -2, -1, -1);
                     }
                  }
               } else if (GuardedAccessors3.getKey() == 28) {
                  setActionState(this, -1);
                  setActionTarget(this, -1, 1);
               } else {
                  dispatchAction(this, 28, -1, -1, -1);
               }
               break;

            case 10:
               // The kind picks a key and a target: kind 0 needs key 28 and targets 5, kind 1
               // needs key 4 and targets 6, and kind 2 needs key 46 and targets 7. Any other kind
               // does nothing.
               if (GuardedLookups.getKind(ActorQueries.getKindOf(a)) == 0) {
                  if (GuardedAccessors3.getKey() == 28) {
                     setActionState(this, -1);
                     setActionTarget(this, 5, 1);
                  } else {
                     dispatchAction(this, 28, -1, -1, -1);
                  }
               } else if (GuardedLookups.getKind(ActorQueries.getKindOf(a)) == 1) {
                  if (GuardedAccessors3.getKey() == 4) {
                     setActionState(this, -1);
                     setActionTarget(this, 6, 1);
                  } else {
                     dispatchAction(this, 4, -1, -1, -1);
                  }
               } else if (GuardedLookups.getKind(ActorQueries.getKindOf(a)) == 2) {
                  if (GuardedAccessors3.getKey() == 46) {
                     setActionState(this, -1);
                     setActionTarget(this, 7, 1);
                  } else {
                     dispatchAction(this, 46, -1, -1, -1);
                  }
               }
               break;

            case 11:
               // Kind 0 works like stage 10. Kind 1 runs the slot search. Kinds above 1 do
               // nothing.
               if (GuardedLookups.getKind(ActorQueries.getKindOf(a)) == 0) {
                  if (GuardedAccessors3.getKey() == 28) {
                     setActionState(this, -1);
                     setActionTarget(this, -1, 1);
                  } else {
                     dispatchAction(this, 28, -1, -1, -1);
                  }
               } else if (GuardedLookups.getKind(ActorQueries.getKindOf(a)) == 1) {
                  // Sends one command for each non-null actor in the list before the tile search.
                  // Null entries are skipped.
                  for (int i = 0; i < Accessors.sizeOf(ActorQueries.getActorList()); i++) {
                     Actor member = (Actor) Accessors.getAt(ActorQueries.getActorList(), i);
                     if (member != null) {
                        Accessors.sendActorCommand(GameLauncher.getGameState(),
                                Accessors2.getActorId(member));
                     }
                  }
                  // Read before the move below. startIdx is based on the cell index as it stood at
                  // the start of this call.
                  int nextIdx = GuardedAccessors3.getCellIndex(this);
                  GamePanel panel = Accessors2.getScreen();
                  Tile tile = FieldAccessHelper.findTile(13);
                  // Tile 13 must exist and must not be in state 15. Otherwise arrangeIndex is set
                  // to the none value and no selection is made.
                  if (tile != null && GameLauncher.getTileState(tile) != 15) {
                     // Moves to the tile only when it is more than 22 away on either axis.
                     // Example: a tile at x 130 with self at x 100 is 30 away, so setPosition is
                     // called.
                     if (RuntimeGuards.absDiff(Accessors.getPosX(tile) - Accessors.getPosX(StringTable.getSelf())) > 22
                             || RuntimeGuards.absDiff(GameLauncher.rowOf(tile) - GameLauncher.rowOf(StringTable.getSelf())) > 22
                     ) {
                        GuardedAccessors2.setPosition(Accessors.getPosX(tile), GameLauncher.rowOf(tile));
                     }
                     ActorAccess.beginTick(GameLauncher.getGameState());
                     ActorAccess.endTick();

                     int startIdx;
                     // A negative index starts from the last slot, and an index past the end wraps
                     // to 0. Example: 4 slots with index -1 gives startIdx 3, and with index 7
                     // gives 0.
                     if (nextIdx < 0) {
                        startIdx = ConfigAccessor.getSlotValues(panel).length - 1;
                     } else {
                        startIdx = nextIdx < ConfigAccessor.getSlotValues(panel).length ? nextIdx : 0;
                     }

                     int best = 0;
                     int chosen = -1;

                     // Duyệt vòng qua các ô còn lại, bắt đầu sau startIdx
                     int cur = (startIdx + 1) % ConfigAccessor.getSlotValues(panel).length;
                     // Visits every slot except startIdx. It keeps the largest value that is below
                     // 20 and above 0. Example: values {5, 30, 12, 19} with startIdx 0 visit 30
                     // (skipped), 12, then 19, so chosen is 3. With a single slot the loop never
                     // runs and chosen stays -1.
                     while (cur != startIdx) {
                        if (ConfigAccessor.getSlotValues(panel)[cur] < 20 && ConfigAccessor.getSlotValues(panel)[cur] > best) {
                           best = ConfigAccessor.getSlotValues(panel)[cur];
                           chosen = cur;
                        }
                        cur = (cur + 1) % ConfigAccessor.getSlotValues(panel).length;
                     }

                     // arrangeIndex is set before the selection is sent, so the parent sees the
                     // same slot that the game state receives. This may be -1.
                     arrangeIndex = chosen;
                     GuardedAccessors2.setSelection(GameLauncher.getGameState(), chosen, -1);
                     StaticFieldReader.refresh();

                     // A short pause lets the refreshed selection settle before advance returns.
                     ConditionalAccessors.pause(100L);
                  } else {
                     arrangeIndex = ConditionalAccessors.getNoneValue();
                  }
               }
               break;

            case 12:
               // Kind 0 needs key 3. Kinds 1 to 3 each choose an item from a fixed slot, and if
               // that slot is empty, from the item found by its preferred id.
               if (GuardedLookups.getKind(ActorQueries.getKindOf(a)) == 0) {
                  if (GuardedAccessors3.getKey() == 3) {
                     setActionState(this, -1);
                     setActionTarget(this, -1, 1);
                  } else {
                     dispatchAction(this, 3, -1, -1, -1);
                  }
               } else {
                  int preferredCatId;
                  ChatMessage maybeItem;
                  boolean explicitIndex;
                  if (GuardedLookups.getKind(ActorQueries.getKindOf(a)) == 1) {
                     int rawIndex = ConstantAccessors.toIndex(StaticFields.getRawCode(a));
                     // Picks the preferred id by raw-code column. Example: column 2 gives 114.
                     // These ids match tableZ except at column 0, which is 194 here. A column
                     // above 6 throws.
                     preferredCatId = new int[]{194, 94, 114, 99, 109, 105, 119}[rawIndex];
                     maybeItem = GuardedAccessors2.getSlots(a)[1];
                     // explicitIndex records whether the item came from the slot rather than from
                     // the search by id. Only slot items are selected by category later.
                     if (maybeItem == null) {
                        maybeItem = GuardedAccess.findItemById(preferredCatId);
                        explicitIndex = false;
                     } else {
                        explicitIndex = true;
                     }
                  } else if (GuardedLookups.getKind(ActorQueries.getKindOf(a)) == 2) {
                     preferredCatId = 174;
                     maybeItem = GuardedAccessors2.getSlots(a)[9];
                     if (maybeItem == null) {
                        maybeItem = GuardedAccess.findItemById(174);
                        explicitIndex = false;
                     } else {
                        explicitIndex = true;
                     }
                  } else if (GuardedLookups.getKind(ActorQueries.getKindOf(a)) == 3) {
                     // Phase 1 prefers id 124, and any other phase prefers 125. Slot 8 is checked
                     // first.
                     preferredCatId = GraphManager.getPhase(a) == 1 ? 124 : 125;
                     maybeItem = GuardedAccessors2.getSlots(a)[8];
                     if (maybeItem == null) {
                        maybeItem = GuardedAccess.findItemById(preferredCatId);
                        explicitIndex = false;
                     } else {
                        explicitIndex = true;
                     }
                  } else {
                     preferredCatId = -1;
                     maybeItem = null;
                     explicitIndex = false;
                  }

                  // With no item, key 4 is needed. The state is then set to the preferred id, so
                  // the next step works toward that item. Kinds outside 1 to 3 also reach this
                  // with -1.
                  if (maybeItem == null) {
                     if (GuardedAccessors3.getKey() == 4) {
                        setActionState(this, preferredCatId);
                        setActionTarget(this, -1, 1);
                     } else {
                        dispatchAction(this, 4, -1, -1, -1);
                     }
                  } else {
                     int width3;
                     int height3;
                     // The tier decides which stone and cost tables apply at the item's slot
                     // index. width3 is half the stone count. Items outside the three tiers get 0
                     // and 0, which always pass the checks below.
                     if (GuardedAccess.isLowTier(maybeItem)) {
                        width3 = LevelTables.getLowTierStones()[GuardedLookups.getSlotIndex(maybeItem)] / 2;
                        height3 = GameLauncher.getLowTierCosts()[GuardedLookups.getSlotIndex(maybeItem)];
                     } else if (GuardedAccessors3.isMidTier(maybeItem)) {
                        width3 = ConfigAccessor.getMidTierStones()[GuardedLookups.getSlotIndex(maybeItem)] / 2;
                        height3 = GuardedAccessors3.getMidTierCosts()[GuardedLookups.getSlotIndex(maybeItem)];
                     } else if (StaticFields.isHighTier(maybeItem)) {
                        width3 = Accessors.getHighTierStones()[GuardedLookups.getSlotIndex(maybeItem)] / 2;
                        height3 = ActorAccess.getHighTierCosts()[GuardedLookups.getSlotIndex(maybeItem)];
                     } else {
                        width3 = 0;
                        height3 = 0;
                     }

                     // Shifting left doubles the values back, so an odd stone count is compared
                     // rounded down. Example: 7 stones gives width3 3, and 6 is compared with max
                     // size. The doubled cost must not exceed the actor's gold.
                     if (width3 << 1 <= GuardedAccessors.getMaxSize()
                             && height3 << 1 <= ActorAccess.getGold(a)) {
                        // Key 22 starts the combine. An affordable item under any other key
                        // dispatches 22 with -2.
                        if (GuardedAccessors3.getKey() == 22) {
                           if (explicitIndex) {
                              StaticFields.selectItem(GameLauncher.getGameState(),
                                      ConditionalAccessors.getCategory(Accessors.getItemCode(maybeItem)));
                              GameConstants.flush();
                           }
                           // The slot index is recorded before the combine command. The passes
                           // below stop as soon as it changes, which shows that the combine took
                           // effect.
                           int prevSlot = GuardedLookups.getSlotIndex(maybeItem);
                           GuardedAccessors2.setCommand(6, 0, 0);
                           GameConstants.flush();
                           // activeMenu holds the item while the passes run and is reset to null
                           // afterwards, whatever the outcome.
                           GamePanel.activeMenu = maybeItem;
                           // Runs at most two passes. Each pass starts with a fresh 18-slot
                           // beamPool and refills the buffer.
                           for (int pass = 0; pass < 2 && GuardedLookups.getSlotIndex(maybeItem) == prevSlot; pass++) {
                              GamePanel.beamPool = new ChatMessage[18];
                              int current = 0;
                              int k = 0;
                              // Gom vật phẩm loại 26 vào bộ đệm cho đến khi đủ số lượng
                              for (int i = 0; i < GuardedAccessors.getCells(a).length; i++) {
                                 // Collecting stops once the summed stone value reaches width3.
                                 // Example: width3 3 with subtype values of 2 each stops after two
                                 // cells, at 4. Only category 26 items with subtype 0 to 3 count.
                                 if (current >= width3) break;
                                 ChatMessage t = GuardedAccessors.getCells(a)[i];
                                 if (t != null
                                         && ConditionalAccessors.getCategory(Accessors.getItemCode(t)) == 26
                                         && ConditionalAccessors.getSubtype(Accessors.getItemCode(t)) <= 3
                                 ) {
                                    // The cell is emptied in the local inventory when the item
                                    // moves into the buffer, so a second pass cannot collect it
                                    // again.
                                    GuardedAccessors.getCells(a)[i] = null;
                                    FieldAccessHelper.getBuffer()[k++] = t;
                                    current += LevelTables.getLowTierStones()[ConditionalAccessors.getSubtype(Accessors.getItemCode(t))];
                                 }
                              }
                              // Resends every three seconds until the first buffer entry is
                              // cleared. There is no retry limit.
                              do {
                                 ConditionalAccessors.pause(3000L);
                                 writeCommandsFlagged(GameLauncher.getGameState(), maybeItem,
                                         FieldAccessHelper.getBuffer(), false);
                                 GameConstants.flush();
                              } while (FieldAccessHelper.getBuffer()[0] != null);
                           }
                           GamePanel.activeMenu = null;
                           GuardedFieldAccess.useItem(GameLauncher.getGameState(),
                                   GameLauncher.idOf(maybeItem));
                           // The display is refreshed only when the slot index rose above the
                           // recorded one.
                           if (GuardedLookups.getSlotIndex(maybeItem) > prevSlot) {
                              StaticFieldReader.refreshDisplay();
                           }
                        } else {
                           dispatchAction(this, 22, -2, -1, -1);
                        }
                     } else if (GuardedAccessors3.getKey() == 46) {
                        setActionState(this, 1);
                        setActionTarget(this, -1, 1);
                     } else {
                        dispatchAction(this, 46, -1, -1, -1);
                     }
                  }
               }
               break;

            case 13: {
               // Slot 1 holding an item with slot index 0 or 1 has priority over the kind checks.
               // It uses only the high-tier tables and always selects by category.
               ChatMessage item = GuardedAccessors2.getSlots(a)[1];
               if (item != null
                       && GuardedLookups.getSlotIndex(item) < 2) {
                  int w = Accessors.getHighTierStones()[GuardedLookups.getSlotIndex(item)] / 2;
                  int h = ActorAccess.getHighTierCosts()[GuardedLookups.getSlotIndex(item)];
                  // Uses the same doubled stone and cost test as stage 12, with w and h taken from
                  // the high-tier tables.
                  if (w << 1 <= GuardedAccessors.getMaxSize()
                          && h << 1 <= ActorAccess.getGold(a)) {
                     if (GuardedAccessors3.getKey() == 22) {
                        StaticFields.selectItem(GameLauncher.getGameState(),
                                ConditionalAccessors.getCategory(Accessors.getItemCode(item)));
                        GameConstants.flush();
                        int prevSlot = GuardedLookups.getSlotIndex(item);
                        GuardedAccessors2.setCommand(6, 0, 0);
                        GameConstants.flush();
                        GamePanel.activeMenu = item;
                        // Follows stage 12's two-pass collect and resend loop, but sends through
                        // writeItemsFlagged and does not refresh the display afterwards.
                        for (int pass = 0; pass < 2 && GuardedLookups.getSlotIndex(item) == prevSlot; pass++) {
                           GamePanel.beamPool = new ChatMessage[18];
                           int current = 0;
                           int k = 0;
                           for (int i = 0; i < GuardedAccessors.getCells(a).length; i++) {
                              if (current >= w) break;
                              ChatMessage t = GuardedAccessors.getCells(a)[i];
                              if (t != null
                                      && ConditionalAccessors.getCategory(Accessors.getItemCode(t)) == 26
                                      && ConditionalAccessors.getSubtype(Accessors.getItemCode(t)) <= 3
                              ) {
                                 GuardedAccessors.getCells(a)[i] = null;
                                 FieldAccessHelper.getBuffer()[k++] = t;
                                 current += LevelTables.getLowTierStones()[ConditionalAccessors.getSubtype(Accessors.getItemCode(t))];
                              }
                           }
                           do {
                              ConditionalAccessors.pause(3000L);
                              writeItemsFlagged(GameLauncher.getGameState(), item,
                                      FieldAccessHelper.getBuffer(), false);
                              GameConstants.flush();
                           } while (FieldAccessHelper.getBuffer()[0] != null);
                        }
                        GamePanel.activeMenu = null;
                        GuardedFieldAccess.useItem(GameLauncher.getGameState(),
                                GameLauncher.idOf(item));
                     } else {
                        dispatchAction(this, 22, -2, -1, -1);
                     }
                  } else if (GuardedAccessors3.getKey() == 4) {
                     setActionState(this, 1);
                     setActionTarget(this, -1, 1);
                  } else {
                     dispatchAction(this, 4, -1, -1, -1);
                  }
               } else if (GuardedLookups.getKind(ActorQueries.getKindOf(a)) == 0) {
                  if (GuardedAccessors3.getKey() == 4) {
                     setActionState(this, -1);
                     setActionTarget(this, -1, 1);
                  } else {
                     dispatchAction(this, 4, -1, -1, -1);
                  }
               } else {
                  int expectedKey;
                  // Maps kind 1 to key 56, kind 2 to key 0, and any higher kind to key 73.
                  if (GuardedLookups.getKind(ActorQueries.getKindOf(a)) == 1) {
                     expectedKey = 56;
                  } else if (GuardedLookups.getKind(ActorQueries.getKindOf(a)) == 2) {
                     expectedKey = 0;
                  } else {
                     expectedKey = 73;
                  }

                  if (GuardedAccessors3.getKey() != expectedKey) {
                     // If the current key differs from both the expected key and b10, the parent
                     // handles b10 with -2.
                     if (GuardedAccessors3.getKey() != b10) {
                        super.handleAction(b10, -2, -1, -1);
                     } else if (ConfigAccessor.getStockCount() < 10
                             && ActorAccess.getGold(a) >= (10 - ConfigAccessor.getStockCount()) * 300) {
                        GuardedAccessors2.setCommand(3, 0, 0);
                        GuardedAccessors3.pushNotice(GameLauncher.getGameState(), 7, 1,
                                10 - ConfigAccessor.getStockCount());
                        ActorAccess.flushFrame();
                     } else {
                        // Otherwise the b11 command is sent and the menu index is set to b11.
                        GuardedAccessors2.setCommand(b11, 0, 0);
                        GuardedAccessors2.setMenuIndex(GameLauncher.getGameState(), b11, 0);
                        StaticFieldReader.refresh();
                     }
                  } else {
                     // Sets flag 16 for health below half and flag 17 for energy below half. Both
                     // need health above 0, so a dead actor gets neither flag.
                     if (ConfigAccessor.getHealth(a) < ActorAccess.getMaxHealth(a) / 2
                             && ConfigAccessor.getHealth(a) > 0) {
                        StaticFieldReader.setFlag(a, 16);
                     }
                     if (GuardedAccessors2.getEnergy(a) < GameConstants.getMaxEnergy(a) / 2
                             && ConfigAccessor.getHealth(a) > 0) {
                        StaticFieldReader.setFlag(a, 17);
                     }

                     // The first entry in the actor list is the leader. An empty list or a null
                     // first entry skips the follow and attack steps.
                     if (Accessors.sizeOf(ActorQueries.getActorList()) > 0) {
                        Actor leader = (Actor) Accessors.getAt(ActorQueries.getActorList(), 0);
                        if (leader != null) {
                           Monster hero = Accessors2.getHero();
                           // Moves only when the leader is outside the hero's X or Y range.
                           // Example: range 40 with a gap of 55 moves the actor.
                           if (StringTable.absValue(Accessors.getPosX(a) - Accessors.getPosX(leader)) > GuardedAccessors2.getRangeX(hero)
                                   || StringTable.absValue(GameLauncher.rowOf(a) - GameLauncher.rowOf(leader)) > StaticFields.getRangeY(hero)) {
                              // An X at or past the limit is replaced by the limit minus 50.
                              int x = Accessors.getPosX(leader) < ConstantAccessors.getLimit()
                                      ? Accessors.getPosX(leader)
                                      : ConstantAccessors.getLimit() - 50;
                              GuardedAccessors2.setPosition(x, GameLauncher.rowOf(leader));
                           }
                           // Both target lists are cleared before the leader is recorded, so the
                           // attack carries only the leader as its character target.
                           ActorQueries.clearList(RuntimeGuards.getMobTargets());
                           ActorQueries.clearList(StaticFields.getCharTargets());
                           ConfigAccessor.recordEntry(StaticFields.getCharTargets(), leader);
                           Accessors2.sendAttack(GameLauncher.getGameState(),
                                   RuntimeGuards.getMobTargets(),
                                   StaticFields.getCharTargets(),
                                   1);
                           // The skill fires once the timer has run at least one interval past the
                           // hero's spawn time. hitTime and visible are set first.
                           if (GuardedAccessors3.getTimer() - ConstantAccessors2.getSpawnTime(hero)
                                   >= StringTable.getInterval(hero)) {
                              hero.hitTime = GuardedAccessors3.getTimer();
                              hero.visible = true;
                              FieldAccessHelper.applySkill(a,
                                      FieldAccessHelper.getSlotIds()[ActorQueries.indexOf(
                                              RuntimeGuards.getTemplate(hero))],
                                      0);
                           }
                        }
                     }


                  }
               }
               break;
            }

            case 14:
               // At level 15 or above, the tableB item for the raw-code column is used after its
               // message is shown. This happens before the kind checks, on every call.
               if (LevelTables.getLevel(a) >= 15) {
                  ChatMessage t = GuardedAccess.findItemById(
                          getTableB()[ConstantAccessors.toIndex(StaticFields.getRawCode(a))]);
                  if (t != null) {
                     short[] enc = getEncodedData();
                     int h1 = hashOf(ConstantAccessors.getSeed());
                     GuardedAccessors2.showMessage(decodeText(
                             enc,
                             0x1ac5c4 ^ hashOf(GameConstants.getSeed()),
                             0x1ac1fa ^ hashOf(RuntimeGuards.getSeed()),
                             0x1ab92e ^ h1));
                     GuardedFieldAccess.useItem(GameLauncher.getGameState(), GameLauncher.idOf(t));
                     ConditionalAccessors.pause(1000L);
                  }
               }

               if (GuardedLookups.getKind(ActorQueries.getKindOf(a)) == 0) {
                  if (GuardedAccessors3.getKey() == 29) {
                     setActionState(this, -1);
                     setActionTarget(this, -1, 1);
                  } else {
                     dispatchAction(this, 29, -1, -1, -1);
                  }
               } else {
                  if (GuardedLookups.getKind(ActorQueries.getKindOf(a)) == 1) {
                     // The nearest-mine search runs only with key 29 and no current cell index.
                     // Otherwise 29 is dispatched with the cell index.
                     if (GuardedAccessors3.getKey() == 29
                             && GuardedAccessors3.getCellIndex(this) == ConditionalAccessors.getNoneValue()) {
                        int bestScore;
                        // A negative radius means there is no distance limit. Otherwise the
                        // squared radius is the bound, so no square root is needed. Example:
                        // radius 10 gives 100, and a candidate at dx 6, dy 7 has a distance of 85,
                        // so it qualifies.
                        if (LevelTables.getSearchRadius() < 0) {
                           bestScore = -1;
                        } else {
                           bestScore = LevelTables.getSearchRadius() * LevelTables.getSearchRadius();
                        }
                        Trajectory bestMine = null;

                        for (int i = 0; i < Accessors.sizeOf(StringDecryptor.getTrajectories()); i++) {
                           Trajectory candidate = (Trajectory) Accessors.getAt(StringDecryptor.getTrajectories(), i);

                           int dx = RuntimeGuards.absDiff(GameLauncher.columnOf(candidate) - Accessors.getPosX(a));
                           int dy = RuntimeGuards.absDiff(GuardedAccessors3.getTrajectoryY(candidate) - GameLauncher.rowOf(a));
                           int dist = dx * dx + dy * dy;

                           // bestScore < 0 nghĩa là không giới hạn khoảng cách
                           if (!ConstantAccessors.isDisabled(candidate)
                                   && ConditionalAccessors.getSubtype(GameLauncher.getTypeId(candidate)) == 212
                                   && (GuardedAccessors3.getComboCount() > 2 || Accessors2.isKnown(212))
                                   && (bestScore < 0 || dist < bestScore)) {
                              bestMine = candidate;
                              bestScore = dist;
                           }
                        }

                        // With no mine found, the cell index moves on and wraps at 30. Example: 29
                        // becomes 0.
                        if (bestMine == null) {
                           arrangeIndex = (GuardedAccessors3.getCellIndex(this) + 1) % 30;
                        } else {
                           // Moves to the chosen mine and updates the cooldown from it before
                           // marking it active.
                           GuardedAccessors2.setPosition(StaticFields.getCellX(bestMine), FieldAccessHelper.getSlot(bestMine));
                           StringTable.updateCooldown(GameLauncher.getGameState(),
                                   GraphManager.getCooldown(bestMine));

                           // Kiểm tra tối đa 5 lần
                           for (int ix = 0; ix < 5; ix++) {
                              if (StaticFields.isExhausted()) break;
                           }

                           bestMine.active = true;
                        }
                     } else {
                        dispatchAction(this, 29, GuardedAccessors3.getCellIndex(this), -1, -1);
                     }
                  } else if (GuardedLookups.getKind(ActorQueries.getKindOf(a))
                          == 2) {
                     // Kind 2 needs key 40. It sets target 15 before state 213, which is the
                     // reverse of the order used elsewhere.
                     if (GuardedAccessors3.getKey() == 40) {
                        setActionTarget(this, 15, 1);
                        setActionState(this, 213);
                     } else {
                        dispatchAction(this, 40, -1, -1, -1);
                     }
                  }
               }
               break;

            case 15:
               // Kind 0 needs key 8. Other kinds hand b10 to the parent unless the key already
               // matches b10. In that case the b11 command is sent, the display is refreshed and
               // the bot waits for its turn.
               if (GuardedLookups.getKind(ActorQueries.getKindOf(a)) == 0) {
                  if (GuardedAccessors3.getKey() == 8) {
                     setActionState(this, -1);
                     setActionTarget(this, -1, 1);
                  } else {
                     dispatchAction(this, 8, -1, -1, -1);
                  }
               } else if (GuardedAccessors3.getKey() != b10) {
                  super.handleAction(b10, -2, -1, -1);
               } else {
                  GuardedAccessors2.setCommand(b11, 0, 0);
                  StaticFieldReader.refreshDisplay();
                  resetBot();
               }
               break;

            case 16:
               // Same pattern as stage 14, but needs level 20 and takes the item id from tableC.
               if (LevelTables.getLevel(a) >= 20) {
                  ChatMessage t = GuardedAccess.findItemById(
                          getTableC()[ConstantAccessors.toIndex(StaticFields.getRawCode(a))]);
                  if (t != null) {
                     short[] enc = getEncodedData();
                     int h1 = hashOf(GuardedAccessors2.getSeed());
                     GuardedAccessors2.showMessage(decodeTable(
                             enc,
                             0x1ab700 ^ hashOf(RuntimeGuards.getSalt()),
                             0x1aabce ^ hashOf(GuardedAccessors.getSeed()),
                             0x1aa0eb ^ h1));
                     GuardedFieldAccess.useItem(GameLauncher.getGameState(), GameLauncher.idOf(t));
                     ConditionalAccessors.pause(1000L);
                  }
               }


               // The kind picks a key and a target: kind 0 needs key 8 and targets -1, kind 1
               // needs key 63 and targets 23, and kind 2 needs key 47 and targets 24.
               if (GuardedLookups.getKind(ActorQueries.getKindOf(a)) == 0) {
                  if (GuardedAccessors3.getKey() == 8) {
                     setActionState(this, -1);
                     setActionTarget(this, -1, 1);
                  } else {
                     dispatchAction(this, 8, -1, -1, -1);
                  }
               } else if (GuardedLookups.getKind(ActorQueries.getKindOf(a)) == 1) {
                  if (GuardedAccessors3.getKey() == 63) {
                     setActionState(this, -1);
                     setActionTarget(this, 23, 1);
                  } else {
                     dispatchAction(this, 63, -1, -1, -1);
                  }
               } else if (GuardedLookups.getKind(ActorQueries.getKindOf(a)) == 2) {
                  if (GuardedAccessors3.getKey() == 47) {
                     setActionState(this, -1);
                     setActionTarget(this, 24, 1);
                  } else {
                     dispatchAction(this, 47, -1, -1, -1);
                  }
               }
               break;
         }
      }
   }

   @Override
   public boolean isFinished(Actor actor) {
      // Level 20 is also the threshold at which stage 16 uses its tableC item.
      return LevelTables.getLevel(actor) >= 20;
   }

   // ───── toString (giải mã từ encoded data) ─────
   @Override
   public String toString() {
      // Decodes from the same encoded array as the stage messages, with its own three XOR keys. It
      // returns null when its check or the array getter's check fails.
      short[] enc = getEncodedData();
      int h1 = hashOf(FieldAccessHelper.getSeed());
      return decodeName(enc, 0x1aa7b7 ^ hashOf(ActorAccess.getSalt()),
              0x1aaf50 ^ hashOf(ConfigAccessor.getSeed()), 0x1ac2a2 ^ h1);
   }
}
