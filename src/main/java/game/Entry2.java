/*
 * Holds per-entry animation and targeting state for a HUD component, alongside static shared
 * tables, caches and an effect that clears() releases together. resolveTypeIndex reduces a raw
 * index modulo 5 and maps it to a slot through a table chosen by the entry's type id, falling back
 * to 0. computeOutputFrame does nothing while RuntimeGuards reports suspension. Otherwise it
 * derives frameIndex from the armed flag and the canonical frame id, then updates offsetX or the
 * attack fields depending on getCount and the current target.
 */
package game;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;

import app.main.ConditionalAccessors;
import app.main.Accessors2;
import app.main2.GameConstants;
import core.main.GuardedAccess;
import core.main.FrameAccessors;
import lib.ConstantAccessors;
import lib.GuardedFieldAccess;

import unnamed.Accessors;
import unnamed.RuntimeGuards;

public final class Entry2 extends HudComponent {
  public static GameEffect effect;
  private static ResourceCache resourceCache;
  private static long lastTime;
  private static byte[][] primaryData;
  private static byte[][] secondaryData;
  private static byte[][] tertiaryData;
  public static EntryTemplate[] templates;
  public static BodyPart sharedBodyPart;
  public BodyPart bodyPart;
  private int frameIndex;
  private int cooldown;
  private int animSpeed;
  private int frameIndex2;
  private int boost;
  public int mode;
  public int offsetX;
  /**
   * Starts at 1 and is overwritten only in computeOutputFrame's non-positive count branch, and
   * only when a target exists.
   */
  public int facing = 1;
  public int attackRange;
  public int slot;

  /**
   * Nulls every static reference and zeroes lastTime so the shared tables, cache and effect can be
   * rebuilt; instance fields are left as they are.
   */
  public static void clears() {
    templates = null;
    sharedBodyPart = null;
    effect = null;
    resourceCache = null;
    lastTime = 0L;
    primaryData = null;
    secondaryData = null;
    tertiaryData = null;
  }

  private int resolveTypeIndex(int rawIndex) {
    final int typeCount = 5;
    // Java's % keeps the sign of rawIndex, so a negative input gives -4 to -1, which matches no
    // case and yields 0. For example, rawIndex 12 gives index 2.
    int index = rawIndex % typeCount;

    // Maps the index to a slot whose range depends on this entry's type id
    if (RuntimeGuards.getTypeId(this) == 178) {
      // Type 178 maps indices 0-3 to 5-8 (rawIndex 7 gives slot 7); index 4 has no case and falls
      // through to 0.
      switch (index) {
        case 0: return typeCount;
        case 1: return 6;
        case 2: return 7;
        case 3: return 8;
        default: break;
      }
    } else if (RuntimeGuards.getTypeId(this) == 168) {
      switch (index) {
        case 0: return 1;
        case 1: return 2;
        case 2: return 3;
        case 3: return 4;
        case 4: return typeCount;
        default: break;
      }
    } else if (RuntimeGuards.getTypeId(this) == 179) {
      // Types 179 and 175 share one table: 0 stays 0 and 1-4 become 2-5, so slot 1 is never
      // produced for them.
      switch (index) {
        case 0: return 0;
        case 1: return 2;
        case 2: return 3;
        case 3: return 4;
        case 4: return typeCount;
        default: break;
      }
    } else if (RuntimeGuards.getTypeId(this) == 175) {
      switch (index) {
        case 0: return 0;
        case 1: return 2;
        case 2: return 3;
        case 3: return 4;
        case 4: return typeCount;
        default: break;
      }
    } else if (RuntimeGuards.getTypeId(this) == 176) {
      // Type 176 shifts the whole range up by two, mapping 0-4 onto 2-6.
      switch (index) {
        case 0: return 2;
        case 1: return 3;
        case 2: return 4;
        case 3: return typeCount;
        case 4: return 6;
        default: break;
      }
    } else if (RuntimeGuards.getTypeId(this) == 177) {
      switch (index) {
        case 0: return 1;
        case 1: return 2;
        case 2: return 3;
        case 3: return 4;
        case 4: return typeCount;
        default: break;
      }
    } else if (RuntimeGuards.getTypeId(this) == 174) {
      // Type 174 maps 0-4 onto 5-9, the highest slots in any table.
      switch (index) {
        case 0: return typeCount;
        case 1: return 6;
        case 2: return 7;
        case 3: return 8;
        case 4: return 9;
        default: break;
      }
    }

    // Reached for any unlisted type id, any negative index, or an index without a case, such as 4
    // for type 178.
    return 0;
  }

  /**
   * Recompute {@link #frameIndex} from the current frame's id, then the
   * target-dependent fields ({@link #attackRange}, {@link #animSpeed},
   * {@link #cooldown}, {@link #frameIndex2}, {@link #boost},
   * {@link #offsetX}, {@link #facing}, {@link #bodyPart}).
   */
  private void computeOutputFrame() {
    if (!RuntimeGuards.isSuspended()) {
      // --- Base frame computation ---
      int frame;
      // Unarmed entries start from 2; armed entries pick 9, 4 or 12 by frame id, otherwise 10.
      if (ConstantAccessors.isArmed(this)) {
        if (GuardedAccess.canonical(FrameAccessors.getFrame(this)) == 204) {
          frame = 9;
        } else if (GuardedAccess.canonical(FrameAccessors.getFrame(this)) == 203) {
          frame = 9;
        } else if (GuardedAccess.canonical(FrameAccessors.getFrame(this)) == 139) {
          frame = 4;
        } else if (GuardedAccess.canonical(FrameAccessors.getFrame(this)) == 160) {
          frame = 12;
        } else {
          frame = 10;
        }
      } else {
        frame = 2;
      }
      frameIndex = frame;

      // Overrides the armed/unarmed base for the listed frame ids only. For example, armed with
      // frame 139 keeps 4, while frame 175 gives 8 whether or not the entry is armed.
      if (GuardedAccess.canonical(FrameAccessors.getFrame(this)) == 209
          || GuardedAccess.canonical(FrameAccessors.getFrame(this)) == 210) {
        frameIndex = 3;
      } else if (GuardedAccess.canonical(FrameAccessors.getFrame(this)) == 141) {
        frameIndex = 13;
      } else if (GuardedAccess.canonical(FrameAccessors.getFrame(this)) == 169
          || GuardedAccess.canonical(FrameAccessors.getFrame(this)) == 170
          || GuardedAccess.canonical(FrameAccessors.getFrame(this)) == 171
          || GuardedAccess.canonical(FrameAccessors.getFrame(this)) == 172
          || GuardedAccess.canonical(FrameAccessors.getFrame(this)) == 182) {
        frameIndex = 3;
      } else if (GuardedAccess.canonical(FrameAccessors.getFrame(this)) == 168
          || GuardedAccess.canonical(FrameAccessors.getFrame(this)) == 176
          || GuardedAccess.canonical(FrameAccessors.getFrame(this)) == 177
          || GuardedAccess.canonical(FrameAccessors.getFrame(this)) == 179
          || GuardedAccess.canonical(FrameAccessors.getFrame(this)) == 180) {
        frameIndex = 7;
      } else if (GuardedAccess.canonical(FrameAccessors.getFrame(this)) == 173
          || GuardedAccess.canonical(FrameAccessors.getFrame(this)) == 184) {
        frameIndex = 6;
      } else if (GuardedAccess.canonical(FrameAccessors.getFrame(this)) == 181
          || GuardedAccess.canonical(FrameAccessors.getFrame(this)) == 178
          || GuardedAccess.canonical(FrameAccessors.getFrame(this)) == 185
          || GuardedAccess.canonical(FrameAccessors.getFrame(this)) == 202) {
        frameIndex = 4;
      } else if (GuardedAccess.canonical(FrameAccessors.getFrame(this)) == 174) {
        frameIndex = 10;
      } else if (GuardedAccess.canonical(FrameAccessors.getFrame(this)) == 183) {
        frameIndex = 5;
      } else if (GuardedAccess.canonical(FrameAccessors.getFrame(this)) == 175) {
        frameIndex = 8;
      }

      // --- Target-dependent state ---
      boost = getCount(this) - 1;
      if (getCount(this) > 0) {
        // Only types whose template flag is nonzero move offsetX.
        if (TemplateAccessors.getFlag(ConditionalAccessors.getTypes()[RuntimeGuards.getTypeId(this)]) != 0) {
          int direction = -RuntimeGuards.getDirection(GuardedFieldAccess.getTarget(this));
          // Requires x strictly inside baseX ± radius, so with baseX 100 and radius 10, x 95
          // qualifies but x 110 does not. The target direction is negated then doubled, so a
          // target direction of 1 gives offsetX = x + 2.
          if (GuardedAccessors2.getX(this) > GuardedAccessors.getBaseX(this)
                  - FieldAccessHelper.getRadius(ConditionalAccessors.getTypes()[RuntimeGuards.getTypeId(this)])
              && GuardedAccessors2.getX(this) < GuardedAccessors.getBaseX(this)
                  + FieldAccessHelper.getRadius(ConditionalAccessors.getTypes()[RuntimeGuards.getTypeId(this)])) {
            offsetX = GuardedAccessors2.getX(this) - (direction << 1);
          }
        }
      } else {
        // && binds tighter than ||, so stateOf == 0 alone selects this branch, even with no
        // target.
        if (GuardedFieldAccess.getTarget(this) != null && Accessors2.isEnabled(this)
            || GameConstants.stateOf(this) == 0) {
          attackRange = 1;
          // Shifting by 3 multiplies by 8, so a direction of -1 gives -8.
          animSpeed = RuntimeGuards.getDirection(GuardedFieldAccess.getTarget(this)) << 3;
          cooldown = -5;
          frameIndex2 = 0;
        } else {
          attackRange = 5;
          if (GuardedFieldAccess.getTarget(this) != null) {
            facing = -RuntimeGuards.getDirection(GuardedFieldAccess.getTarget(this));
            // A target centre within 24 units of x narrows attackRange from 5 to 2.
            if (ConditionalAccessors.abs(GuardedAccessors2.getX(this)
                - Accessors.centerOf(GuardedFieldAccess.getTarget(this))) < 24) {
              attackRange = 2;
            }
          }
          frameIndex2 = 0;
          animSpeed = 0;
          cooldown = 0;
          boost = 0;
        }
        // Cleared on every non-positive count path, but left unchanged when the count is positive.
        bodyPart = null;
      }
    }
  }
}
