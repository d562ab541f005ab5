package app.ui;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.ByteDecoder;
import game.StringDecryptor;
import app.main.GuardedLookups;
import game.main.SpriteAccessors;
import app.main.Accessors2;
import app.main2.StringTable;
import app.main.TableIndexer;

import javax.microedition.lcdui.Image;

import lib.StaticFieldReader;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.Accessors;
import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

/**
 * Holds an actor's position, target and animation-step state; the byte tables are static and
 * shared by all instances.
 */
public final class ByteTables extends EntryList {
  private static long timestamp;

  private Actor lastTargetSprite;
  private int level, attackRange, action, facing;
  public int mode;
  public int direction = 1; // RIGHT
  private short shortArg;
  private static byte[][] damageTable;
  public int posX, posY;
  private static byte[][] blockTables;
  private int frame, phase, animStep;
  private byte frameIndex;
  public int defense, armor;
  private static TilePosition sharedCache;
  private Animation animator;
  private Actor reader;
  private ItemList hitbox;
  private int index;
  private boolean dead;
  private long startTime;
  private long deathTime;
  private byte animIndex;
  private byte byteArgB;
  private ByteTables parent;
  
  /**
   * Two-state update: level 0 steps the animation and acts, level 1 moves toward the target point
   * until within 5 units on both axes.
   */
  private void updateAnimation() {
    // Both stay 0 when there is neither a parent nor a last target sprite.
    int targetX = 0, targetY = 0;
    if (getLevel(this) == 0) {
      if (getParent(this) != null) {
        targetX = GuardedAccess.getPosX(getParent(this));
        targetY = FieldAccessHelper.getPosY(getParent(this));
      }
      // Checked after the parent, so a last target sprite's position wins over the parent's.
      if (getLastTargetSprite(this) != null) {
        targetX = SpriteAccessors.getSpriteX(getLastTargetSprite(this));
        targetY = GameLauncher.getSpriteY(getLastTargetSprite(this));
      }
      int idx = getAnimIndex(this);
      frame = idx;
      // 1 when the target lies to the right
      direction = GuardedAccess.getPosX(this) < targetX ? 1 : 0;
      if (GuardedLookups.isAnimating(this)) {
        // The step is advanced before the bounds check, so an overrun is reset to 0 within this
        // same tick.
        animStep = getAnimStep(this) + 1;
        if (getAnimStep(this) >= StaticFieldReader
            .getSequence(
                GuardedAccessors2.getTables()[
                    TableIndexer.getTableIndex(this)
                ]
            )[getFrame(this)].length) {
          animStep = 0;
          mode = 2;
          // Dropping parent and target means the next tick aims at (0, 0) unless one is set again.
          parent = null;
          lastTargetSprite = null;
          level = 0;
          attackRange = 0;
        }

        // Fires on the second-to-last step. A sequence of length 1 gives -1, so it never fires.
        // Because this runs after the wrap, a length-2 sequence fires when the step returns to 0.
        if (getAnimStep(this) == StaticFieldReader
            .getSequence(
                GuardedAccessors2.getTables()[
                    TableIndexer.getTableIndex(this)
                ]
            )[getFrame(this)].length - 2) {
          if (getByteArgB(this) == 0) {
            // A short argument of -1 is replaced by 59. An action flag of 0 maps to -1; any other
            // value maps to 1.
            ValueHelper.applyAction(
                getShortArg(this) == -1
                    ? (short) 59
                    : getShortArg(this),
                targetX, targetY, 1,
                
                (byte) (ActionTimer.getActionFlag(this) == 0
                ? -1 : 1));
          } else if (getByteArgB(this) == 1) {
            // A negative argument other than the -1 default above skips the effect entirely.
            if (getShortArg(this) >= 0) {
              Accessors.applyEffect(getShortArg(this),
                  targetX, targetY, (byte) 1, (short) -1,
                  ActionTimer.getActionFlag(this) == 0
                      ? -1 : 1);
            }
          }
        }
        // Read after the wrap, so the step index is always below the sequence length here.
        action = StaticFieldReader.getSequence(
            GuardedAccessors2.getTables()[
                TableIndexer.getTableIndex(this)
            ])[getAnimIndex(this)][getAnimStep(this)];
      }

      if (ConstantAccessors2
          .rowCount(GuardedAccessors2.getTables()[
              TableIndexer.getTableIndex(this)
          ]) != 0 && !Accessors2.isLocked(this)) {
        if (ActionTimer.isTimed(this)) {
          if (GuardedAccessors.isPaused(this)) {
            // Closes a third of the X gap with truncating division. For example, posX 10 and
            // target 40 gives 20.
            posX = GuardedAccess.getPosX(this)
                + (targetX - GuardedAccess.getPosX(this)) / 3;
          }
        }
      }

      // Leaving the band of plus or minus rowOffset around the target X switches to the moving
      // state. Line 136 covers the other side.
      if (GuardedAccess.getPosX(this) > Accessors.getTargetX(this) + ConstantAccessors2
          .rowOffset(
              GuardedAccessors2.getTables()[TableIndexer
                  .getTableIndex(this)]
          )) {
        level = 1;
      }
      if (GuardedAccess.getPosX(this) < Accessors.getTargetX(this) - ConstantAccessors2
          .rowOffset(
              GuardedAccessors2.getTables()[TableIndexer
                  .getTableIndex(this)]
          )) {
        level = 1;
      }
    } else if (getLevel(this) == 1) {
      if (ConstantAccessors2.rowCount(
          GuardedAccessors2.getTables()[TableIndexer
              .getTableIndex(this)]
      ) != 0 && !Accessors2.isLocked(this)) {
        if (!ActionTimer.isTimed(this)) {
          if (!GuardedAccessors.isPaused(this)) {
            // Closes a quarter of each gap. For example, 0 toward 100 gives 25, then 43. Gaps
            // under 4 no longer shrink, so the arrival test below uses a threshold of 5 so that it
            // can still be met.
            posX = GuardedAccess.getPosX(this) + (Accessors.getTargetX(this)
                - GuardedAccess.getPosX(this)) / 4;
            posY = FieldAccessHelper.getPosY(this) + (TargetAccessors.getTargetY(this)
                - FieldAccessHelper.getPosY(this)) / 4;
          }
        }
      }

      // On arrival, the state goes back to level 0 and the animation restarts from step 0.
      if (StringTable
          .absValue(Accessors.getTargetX(this) - GuardedAccess.getPosX(this)) < 5
          && StringTable.absValue(TargetAccessors
              .getTargetY(this) - FieldAccessHelper.getPosY(this)) < 5) {
        mode = 2;
        animStep = 0;
        level = 0;
        attackRange = 0;
      }
    }
  }

  // Each accessor below reads its value only when its guard check holds, else it returns a default.

  public static TilePosition getSharedCache() {
    return GameLauncher.launcherGuard() <= 0 ? sharedCache : null;
  }

  public static boolean isDead(Object o) {
    return FieldAccessHelper.fieldGuard() >= 0 ? ((ByteTables) o).dead : false;
  }

  public static byte getByteArgB(Object o) {
    return StaticFieldReader.readerGuard() > 0
        ? ((ByteTables) o).byteArgB
        : (byte) 0;
  }

  public static byte[][] getDamageTable() {
    return ValueHelper.valueGuard() < 0 ? damageTable : null;
  }

  public static byte getFrameIndex(Object o) {
    return GuardedAccessors.accessorGuard() >= 0
        ? ((ByteTables) o).frameIndex
        : (byte) 0;
  }

  public static int getFacing(Object o) {
    return SpriteAccessors.accessorsGuard() < 0 ? ((ByteTables) o).facing : 0;
  }

  public static int getLevel(Object o) {
    return GameLauncher.launcherGuard() < 0 ? ((ByteTables) o).level : 0;
  }

  public static int getAttackRange(Object o) {
    return StringDecryptor.decryptGuard() >= 0
        ? ((ByteTables) o).attackRange
        : 0;
  }

  public static int scaledDefenseOf(Object item, int defense) {
    return StringDecryptor.decryptGuard() > 0
        ? ((ByteTables) item).scaleForMode(defense)
        : 0;
  }

  public static int getPhase(Object o) {
    return GuardedAccessors3.guardian() > 0 ? ((ByteTables) o).phase : 0;
  }

  public static int getIndex(Object o) {
    return SpriteAccessors.accessorsGuard() <= 0 ? ((ByteTables) o).index : 0;
  }

  public static Actor getLastTargetSprite(Object o) {
    return TableIndexer.accessGuard() > 0
        ? ((ByteTables) o).lastTargetSprite
        : null;
  }

  public static Actor getReader(Object o) {
    return StaticFieldReader.readerGuard() > 0 ? ((ByteTables) o).reader : null;
  }

  public static int getAnimStep(Object o) {
    return GuardedFieldAccess.holderGuard() <= 0 ? ((ByteTables) o).animStep : 0;
  }

  public static int getFrame(Object o) {
    return ByteDecoder.decoderGuard() <= 0 ? ((ByteTables) o).frame : 0;
  }

  public static long getDeathTime(Object o) {
    return RuntimeGuards.runtimeGuard() >= 0
        ? ((ByteTables) o).deathTime
        : 0L;
  }

  public static int tableValueOf(Object o, int pos) {
    return ByteDecoder.decoderGuard() <= 0 ? ((ByteTables) o).tableValueOf(pos) : 0;
  }

  public static byte getAnimIndex(Object o) {
    return ConstantAccessors2.constGuard() < 0
        ? ((ByteTables) o).animIndex
        : (byte) 0;
  }

  public static int getScaledHeight(Object o) {
    return ByteDecoder.decoderGuard() < 0
        ? Painter2.getScaledHeight((Image) o)
        : 0;
  }

  public static void drawRegion(Object g, Object image, int sx, int sy,
      int width, int height, int x, int y, int anchor, int transform) {
    if (GuardedAccessors3.guardian() > 0) {
      ((Painter2) g).drawRegion3((Image) image, sx, sy, width, height, x, y, anchor,
          transform);
    }
  }

  public static long getTimestamp() {
    return ConfigAccessor.configGuard() >= 0 ? timestamp : 0L;
  }

  public static int getScaledWidth(Object o) {
    return ConfigAccessor.configGuard() >= 0
        ? Painter2.getScaledWidth((Image) o)
        : 0;
  }

  public static byte[][] getBlockTables() {
    return RuntimeGuards.runtimeGuard() >= 0 ? blockTables : null;
  }

  public static int getAction(Object o) {
    return StringTable.tableGuard() <= 0 ? ((ByteTables) o).action : 0;
  }

  public static ByteTables getParent(Object o) {
    return TargetAccessors.parentGuard() < 0 ? ((ByteTables) o).parent : null;
  }

  public static Animation getAnimator(Object o) {
    return FieldAccessHelper.fieldGuard() > 0
        ? ((ByteTables) o).animator
        : null;
  }

  public static ItemList getHitbox(Object o) {
    return ActionTimer.timerGuard() < 0 ? ((ByteTables) o).hitbox : null;
  }

  public static long getStartTime(Object o) {
    return GameLauncher.launcherGuard() < 0 ? ((ByteTables) o).startTime : 0L;
  }

  public static short getShortArg(Object o) {
    return FieldAccessHelper.fieldGuard() >= 0
        ? ((ByteTables) o).shortArg
        : (short) 0;
  }
}
