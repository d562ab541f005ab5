/*
 * Turns a stream of press, drag and release input into scroll offsets and item selection for a
 * clipped scrolling list, along one axis at a time. configure sets the content limits, and
 * computeScroll runs on each input frame. While a press lasts, computeScroll moves the logical
 * scroll position and the drawn offset with the drag. On release it either picks a tapped item or
 * starts a fling. step is called per frame after that: it decays the fling and eases the drawn
 * offset toward the scroll position, which applyLayout then uses to clip and translate the
 * graphics. All state lives in the instance fields, and nearly every read goes through the static
 * guarded getters.
 */
package unnamed;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.StringDecryptor;

import app.main.ConditionalAccessors;
import app.main.Accessors2;

import app.ui.ActionTimer;
import app.ui.ValueHelper;

import app.main2.StringTable;
import app.main2.GuardedAccess;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;
import main.AppConfig;

/**
 * Mutable per-view scroll state; public fields are set by configure or read by other code, private
 * ones only change inside this class.
 */
public final class ScrollState {
   /**
    * Drawn offsets, moved at once by drags and eased by step toward scrollY and scrollX;
    * applyLayout translates by their negated values.
    */
   public int targetY;
   public int targetX;
   public int itemWidth;
   public int itemHeight;
   public int paddingStart;
   public int paddingEnd;
   public int itemSpacing;
   /**
    * Logical scroll positions, kept within 0 to maxY or maxX.
    */
   private int scrollY;
   private int scrollX;
   /**
    * Four times the remaining distance between scroll and drawn offset, recomputed on each easing
    * step.
    */
   private int velocityY;
   private int velocityX;
   /**
    * Leftover sixteenths of the easing step, always in 0..15 after step masks them.
    */
   private int fractionY;
   private int fractionX;
   private int maxY;
   private int maxX;
   /**
    * Frames counted while a press lasts; reset to 0 on release.
    */
   private int idleCount;
   /**
    * Input value recorded when a press starts; set to -1000 once a tap has been taken from it.
    */
   private int pendingTarget;
   /**
    * Last three input values, newest at index 0; the fling speed is read from them.
    */
   private int[] positionHistory = new int[3];
   /**
    * True from a press that begins inside the view until the release branch of computeScroll
    * clears it.
    */
   private boolean settled;
   /**
    * Set at press start when a fling was still running, which blocks tap selection for that press.
    */
   private boolean hasVelocity;
   /**
    * Fling speed in hundredths of a unit per step, between -1000 and 1000, and 0 when no fling is
    * active.
    */
   private int bounceOffset;
   /**
    * Index of the picked item, or -1 when nothing is picked.
    */
   private int targetIndex;
   /**
    * Items per row used to build a grid index; it holds the columns argument of configure.
    */
   private int itemCount;
   private boolean horizontal = true;

   /**
    * Shared instance slot; clears() empties it.
    */
   public static ScrollState instance;

   static {
      StaticFieldReader.init(21);
      RuntimeGuards.resetCase21();
   }

   public static void cinitclone(){
   }

   public static void clears(){
      instance = null;
   }

   /**
    * Each getter returns its field only when its own guard level test passes, and otherwise 0,
    * false or null. The tests differ from getter to getter, and the methods below read state
    * through these getters, so their results depend on those guard levels.
    */
   public static int getVelocityX(Object id) {
      return RuntimeGuards.guardLevel() >= 0 ? ((ScrollState)id).velocityX : 0;
   }

   public static boolean getHasVelocity(Object id) {
      return Accessors2.guardLevel() < 0 ? ((ScrollState)id).hasVelocity : false;
   }

   public static int getMaxX(Object id) {
      return ValueHelper.guardLevel() < 0 ? ((ScrollState)id).maxX : 0;
   }

   public static int getVelocityY(Object id) {
      return Metrics.guardLevel() <= 0 ? ((ScrollState)id).velocityY : 0;
   }

   public static int getMaxY(Object id) {
      return GuardedFieldAccess.guardLevel() < 0 ? ((ScrollState)id).maxY : 0;
   }

   public static int[] getPositionHistory(Object id) {
      return GuardedFieldAccess.guardLevel() < 0 ? ((ScrollState)id).positionHistory : null;
   }

   public static int getItemCount(Object id) {
      return StringTable.guardLevel() <= 0 ? ((ScrollState)id).itemCount : 0;
   }

   public static int getFractionX(Object id) {
      return GuardedFieldAccess.guardLevel() < 0 ? ((ScrollState)id).fractionX : 0;
   }

   public static int getFractionY(Object id) {
      return GuardedAccess.guardLevel() >= 0 ? ((ScrollState)id).fractionY : 0;
   }

   public static boolean isSettled(Object id) {
      return GameLauncher.guardLevel() <= 0 ? ((ScrollState)id).settled : false;
   }

   public static int getTargetIndex(Object id) {
      return GameLauncher.guardLevel() < 0 ? ((ScrollState)id).targetIndex : 0;
   }

   public static int getBounceOffset(Object id) {
      return Metrics.guardLevel() <= 0 ? ((ScrollState)id).bounceOffset : 0;
   }

   public static int getPendingTarget(Object id) {
      return Metrics.guardLevel() < 0 ? ((ScrollState)id).pendingTarget : 0;
   }

   public static int getScrollX(Object id) {
      return GuardedAccess.guardLevel() > 0 ? ((ScrollState)id).scrollX : 0;
   }

   public static int getIdleCount(Object id) {
      return Accessors2.guardLevel() < 0 ? ((ScrollState)id).idleCount : 0;
   }

   public static int getScrollY(Object id) {
      return ValueHelper.guardLevel() < 0 ? ((ScrollState)id).scrollY : 0;
   }

   public static boolean isHorizontal(Object id) {
      return ActionTimer.guardLevel() < 0 ? ((ScrollState)id).horizontal : false;
   }

   /**
    * Zeroes the positions, offsets, limits and paddings, but leaves the item sizes, counts,
    * orientation and press state as they are.
    */
   public final void reset() {
      this.scrollY = 0;
      this.scrollX = 0;
      this.targetY = 0;
      this.targetX = 0;
      this.velocityY = 0;
      this.velocityX = 0;
      this.fractionY = 0;
      this.fractionX = 0;
      this.maxY = 0;
      this.maxX = 0;
      this.paddingStart = 0;
      this.paddingEnd = 0;
   }

   /**
    * Places position in the middle of the viewport, with the result clamped to the scroll range.
    * For example, position 400 with viewport extent 240 and item size 40 gives 400 - 100 = 300,
    * which is then capped at maxX.
    */
   public final void scrollToCenter(int position) {
      if(isHorizontal(this)) {
         this.scrollX = position - (GuardedAccessors2.getViewportHeight(this) - ConfigAccessor.getItemSize(this)) / 2;
         if(getScrollX(this) < 0) {
            this.scrollX = 0;
         }

         if(getScrollX(this) > getMaxX(this)) {
            this.scrollX = getMaxX(this);
         }
      } else {
         this.scrollY = position - (ConditionalAccessors.getWidth(this) - ConfigAccessor.getItemSize(this)) / 2;
         if(getScrollY(this) < 0) {
            this.scrollY = 0;
         }

         if(getScrollY(this) > getMaxY(this)) {
            this.scrollY = getMaxY(this);
         }
      }
   }

   /**
    * Only the active axis gets a new limit, while the other keeps its old value; both limits are
    * then clamped to be at least 0.
    */
   public final void configure(int count, int spacing, int width, int height, int startPadding, int endPadding, boolean isHorizontal, int columns) {
      this.itemWidth = width;
      this.itemHeight = height;
      this.itemSpacing = spacing;
      this.paddingStart = startPadding;
      this.paddingEnd = endPadding;
      this.horizontal = isHorizontal;
      this.itemCount = columns;
      if(isHorizontal) {
         // For example, count 10, spacing 40 and endPadding 200 give maxX = 200; a negative result
         // becomes 0 below.
         this.maxX = count * spacing - endPadding;
      } else {
         this.maxY = count * spacing - startPadding;
      }

      if(getMaxX(this) < 0) {
         this.maxX = 0;
      }

      if(getMaxY(this) < 0) {
         this.maxY = 0;
      }

   }

   /**
    * Clips to the view rectangle, one unit short of its height. It then translates by the negated
    * origin read from g, and finally by the negated drawn offsets, so content is drawn at its
    * scrolled place.
    */
   public final void applyLayout(GraphicsHelper g) {
      ConfigAccessor.setClip(g, ConditionalAccessors.getX(this), ConstantAccessors.getY(this), ConditionalAccessors.getWidth(this), GuardedAccessors2.getViewportHeight(this) - 1);
      ValueHelper.translate(g, -FieldAccessHelper.getOriginX(g), -GuardedAccess.getOriginY(g));
      ValueHelper.translate(g, -ConstantAccessors2.getTargetY(this), -Accessors2.getTargetX(this));
   }

   /**
    * Same as applyLayout, but the clip comes from the arguments instead of the view bounds.
    */
   public final void applyLayoutRect(GraphicsHelper g, int x, int y, int width, int height) {
      ConfigAccessor.setClip(g, x, y, width, height - 1);
      ValueHelper.translate(g, -FieldAccessHelper.getOriginX(g), -GuardedAccess.getOriginY(g));
      ValueHelper.translate(g, -ConstantAccessors2.getTargetY(this), -Accessors2.getTargetX(this));
   }

   /**
    * Call once per input frame. It returns the picked index, whether a pick or release action
    * fired, and whether a press is still in progress. The two branches match, but the horizontal
    * one reads StaticFieldReader values and the vertical one reads GuardedAccessors values.
    */
   public final ScrollResult computeScroll() {
      ScrollResult result;
      if(isHorizontal(this)) {
         int left = ConditionalAccessors.getX(this);
         int top = ConstantAccessors.getY(this);
         int width = ConditionalAccessors.getWidth(this);
         int height = GuardedAccessors2.getViewportHeight(this);
         // Press handling: the first frame inside the view starts a press, and later frames of the
         // same press drag.
         if(GuardedAccessors3.isPointerDown()) {
            if(!isSettled(this) && StringTable.containsRect(left, top, width, height)) {
               // touch started inside the view: fill the history with the current position
               for(int index = 0; index < getPositionHistory(this).length; ++index) {
                  getPositionHistory(this)[index] = StaticFieldReader.currentValue();
               }

               this.pendingTarget = StaticFieldReader.currentValue();
               this.settled = true;
               this.targetIndex = -1;
               // A press that lands while a fling runs stops the fling, and the flag set here
               // keeps that press from counting as a tap.
               this.hasVelocity = getBounceOffset(this) != 0;
               this.bounceOffset = 0;
            } else if(isSettled(this)) {
               this.idleCount = getIdleCount(this) + 1;
               // A press held for more than five frames without moving from its start value picks
               // the item under it. For example, scrollX 120, input 70, top 30 and item size 40
               // give index (120 + 70 - 30) / 40 = 4.
               if(getIdleCount(this) > 5 && getPendingTarget(this) == StaticFieldReader.currentValue() && !getHasVelocity(this)) {
                  this.pendingTarget = -1000;
                  if(getItemCount(this) > 1) {
                     // When more than one item fits in a row, the index is row * itemCount +
                     // column, so row 2 and column 1 with 3 per row gives 7.
                     int row = (getScrollX(this) + StaticFieldReader.currentValue() - top) / ConfigAccessor.getItemSize(this);
                     int column = (getScrollY(this) + GuardedAccessors.currentValue() - left) / ConfigAccessor.getItemSize(this);
                     this.targetIndex = row * getItemCount(this) + column;
                  } else {
                     this.targetIndex = (getScrollX(this) + StaticFieldReader.currentValue() - top) / ConfigAccessor.getItemSize(this);
                  }
               }

               // Any movement since the last frame cancels a pick made during this press.
               int delta = StaticFieldReader.currentValue() - getPositionHistory(this)[0];
               if(delta != 0 && getTargetIndex(this) != -1) {
                  this.targetIndex = -1;
               }

               for(int index = getPositionHistory(this).length - 1; index > 0; --index) {
                  getPositionHistory(this)[index] = getPositionHistory(this)[index - 1];
               }

               getPositionHistory(this)[0] = StaticFieldReader.currentValue();
               // The scroll position moves against the drag and is clamped. The drawn offset below
               // keeps following even past the limits, so the overscroll shows.
               this.scrollX = getScrollX(this) - delta;
               if(getScrollX(this) < 0) {
                  this.scrollX = 0;
               }

               if(getScrollX(this) > getMaxX(this)) {
                  this.scrollX = getMaxX(this);
               }

               // outside the bounds the content follows at half speed
               int step;
               // Integer halving truncates toward zero, so a delta of 3 becomes 1 and a delta of
               // -3 becomes -1.
               if(Accessors2.getTargetX(this) >= 0) {
                  step = delta;
                  if(Accessors2.getTargetX(this) > getMaxX(this)) {
                     step = delta / 2;
                  }
               } else {
                  step = delta / 2;
               }

               this.targetX = Accessors2.getTargetX(this) - step;
            }
         }

         boolean moved = false;
         // Release handling runs only while a press is in progress, and always ends it.
         if(StringDecryptor.isReady() && isSettled(this)) {
            int current = StaticFieldReader.currentValue();
            int last = getPositionHistory(this)[0];
            AppConfig.consumed = false;
            // A release within 20 units of both the last frame and the press start, with no fling
            // stopped, counts as a tap. The scroll snaps to the drawn offset and the item under
            // the input is picked.
            if(GuardedAccessors2.absValue(current - last) < 20 && GuardedAccessors2.absValue(StaticFieldReader.currentValue() - getPendingTarget(this)) < 20 && !getHasVelocity(this)) {
               this.bounceOffset = 0;
               this.scrollX = Accessors2.getTargetX(this);
               this.pendingTarget = -1000;
               if(getItemCount(this) > 1) {
                  int row = (getScrollX(this) + StaticFieldReader.currentValue() - top) / ConfigAccessor.getItemSize(this);
                  int column = (getScrollY(this) + GuardedAccessors.currentValue() - left) / ConfigAccessor.getItemSize(this);
                  this.targetIndex = row * getItemCount(this) + column;
               } else {
                  this.targetIndex = (getScrollX(this) + StaticFieldReader.currentValue() - top) / ConfigAccessor.getItemSize(this);
               }

               this.idleCount = 0;
               moved = true;
            } else if(getTargetIndex(this) != -1 && getIdleCount(this) > 5) {
               this.idleCount = 0;
               moved = true;
            } else if(getTargetIndex(this) == -1 && !getHasVelocity(this)) {
               if(Accessors2.getTargetX(this) < 0) {
                  this.scrollX = 0;
               } else if(Accessors2.getTargetX(this) > getMaxX(this)) {
                  this.scrollX = getMaxX(this);
               } else {
                  // The sum telescopes to the current value minus history[2], so it measures the
                  // drag over the last three frames.
                  int speed = StaticFieldReader.currentValue() - getPositionHistory(this)[0] + (getPositionHistory(this)[0] - getPositionHistory(this)[1]) + (getPositionHistory(this)[1] - getPositionHistory(this)[2]);
                  int fling;
                  if(speed > 10) {
                     fling = 10;
                  } else if(speed < -10) {
                     fling = -10;
                  } else {
                     fling = 0;
                  }

                  // Only drags faster than 10 units start a fling, always at the full 10-unit
                  // speed. Its sign is opposite to the drag, so an input rising by 45 over the
                  // last three frames gives -1000.
                  this.bounceOffset = -fling * 100;
               }
            }

            // Clearing the press here means the next frame inside the view starts a new press.
            this.settled = false;
            this.idleCount = 0;
            AppConfig.consumed = false;
         }

         result = new ScrollResult();
         result.index = getTargetIndex(this);
         result.moved = moved;
         result.settled = isSettled(this);
      } else {
         int left = ConditionalAccessors.getX(this);
         int top = ConstantAccessors.getY(this);
         int width = ConditionalAccessors.getWidth(this);
         int height = GuardedAccessors2.getViewportHeight(this);
         if(GuardedAccessors3.isPointerDown()) {
            if(!isSettled(this) && StringTable.containsRect(left, top, width, height)) {
               // touch started inside the view: fill the history with the current position
               for(int index = 0; index < getPositionHistory(this).length; ++index) {
                  getPositionHistory(this)[index] = GuardedAccessors.currentValue();
               }

               this.pendingTarget = GuardedAccessors.currentValue();
               this.settled = true;
               this.targetIndex = -1;
               this.hasVelocity = getBounceOffset(this) != 0;
               this.bounceOffset = 0;
            } else if(isSettled(this)) {
               this.idleCount = getIdleCount(this) + 1;
               if(getIdleCount(this) > 5 && getPendingTarget(this) == GuardedAccessors.currentValue() && !getHasVelocity(this)) {
                  this.pendingTarget = -1000;
                  // For example, scrollY 80, input 50, left 10 and item size 40 give (80 + 50 -
                  // 10) / 40 = 3.
                  this.targetIndex = (getScrollY(this) + GuardedAccessors.currentValue() - left) / ConfigAccessor.getItemSize(this);
               }

               int delta = GuardedAccessors.currentValue() - getPositionHistory(this)[0];
               if(delta != 0 && getTargetIndex(this) != -1) {
                  this.targetIndex = -1;
               }

               for(int index = getPositionHistory(this).length - 1; index > 0; --index) {
                  getPositionHistory(this)[index] = getPositionHistory(this)[index - 1];
               }

               getPositionHistory(this)[0] = GuardedAccessors.currentValue();
               this.scrollY = getScrollY(this) - delta;
               if(getScrollY(this) < 0) {
                  this.scrollY = 0;
               }

               if(getScrollY(this) > getMaxY(this)) {
                  this.scrollY = getMaxY(this);
               }

               // outside the bounds the content follows at half speed
               int step;
               if(ConstantAccessors2.getTargetY(this) >= 0) {
                  step = delta;
                  if(ConstantAccessors2.getTargetY(this) > getMaxY(this)) {
                     step = delta / 2;
                  }
               } else {
                  step = delta / 2;
               }

               this.targetY = ConstantAccessors2.getTargetY(this) - step;
            }
         }

         boolean moved = false;
         if(StringDecryptor.isReady() && isSettled(this)) {
            int current = GuardedAccessors.currentValue();
            int last = getPositionHistory(this)[0];
            AppConfig.consumed = false;
            // Same tap test as the horizontal branch, using the GuardedAccessors input value.
            if(GuardedAccessors2.absValue(current - last) < 20 && GuardedAccessors2.absValue(GuardedAccessors.currentValue() - getPendingTarget(this)) < 20 && !getHasVelocity(this)) {
               this.bounceOffset = 0;
               this.scrollY = ConstantAccessors2.getTargetY(this);
               this.pendingTarget = -1000;
               this.targetIndex = (getScrollY(this) + GuardedAccessors.currentValue() - left) / ConfigAccessor.getItemSize(this);
               this.idleCount = 0;
               moved = true;
            } else if(getTargetIndex(this) != -1 && getIdleCount(this) > 5) {
               this.idleCount = 0;
               moved = true;
            } else if(getTargetIndex(this) == -1 && !getHasVelocity(this)) {
               if(ConstantAccessors2.getTargetY(this) < 0) {
                  this.scrollY = 0;
               } else if(ConstantAccessors2.getTargetY(this) > getMaxY(this)) {
                  this.scrollY = getMaxY(this);
               } else {
                  int speed = GuardedAccessors.currentValue() - getPositionHistory(this)[0] + (getPositionHistory(this)[0] - getPositionHistory(this)[1]) + (getPositionHistory(this)[1] - getPositionHistory(this)[2]);
                  int fling;
                  if(speed > 10) {
                     fling = 10;
                  } else if(speed < -10) {
                     fling = -10;
                  } else {
                     fling = 0;
                  }

                  this.bounceOffset = -fling * 100;
               }
            }

            this.settled = false;
            this.idleCount = 0;
            AppConfig.consumed = false;
         }

         result = new ScrollResult();
         result.index = getTargetIndex(this);
         result.moved = moved;
         result.settled = isSettled(this);
      }

      return result;
   }

   /**
    * Call once per frame. It advances any fling while no press is in progress, then eases both
    * drawn offsets toward the scroll positions.
    */
   public final void step() {
      if(getBounceOffset(this) != 0 && !isSettled(this)) {
         if(isHorizontal(this)) {
            // A full-speed fling moves 10 units per step, and reaching a limit stops the drawn
            // offset from following until the easing below catches up.
            this.scrollX = getScrollX(this) + getBounceOffset(this) / 100;
            if(getScrollX(this) < 0) {
               this.scrollX = 0;
            } else if(getScrollX(this) > getMaxX(this)) {
               this.scrollX = getMaxX(this);
            } else {
               this.targetX = getScrollX(this);
            }
         } else {
            this.scrollY = getScrollY(this) + getBounceOffset(this) / 100;
            if(getScrollY(this) < 0) {
               this.scrollY = 0;
            } else if(getScrollY(this) > getMaxY(this)) {
               this.scrollY = getMaxY(this);
            } else {
               this.targetY = getScrollY(this);
            }
         }

         // The speed decays by a tenth per step with integer truncation (1000, 900, 810, 729,
         // ...). It is zeroed once it falls inside ±100, which takes about twenty steps.
         this.bounceOffset = getBounceOffset(this) * 9 / 10;
         if(getBounceOffset(this) < 100 && getBounceOffset(this) > -100) {
            this.bounceOffset = 0;
         }
      }

      // ease the drawn offset towards the scroll position in 1/16 steps
      if(ConstantAccessors2.getTargetY(this) != getScrollY(this) && !isSettled(this)) {
         // Subtraction binds tighter than the shift, so the gap is multiplied by 4. With targetY 0
         // and scrollY 100: velocity 400, the offset gains 400 >> 4 = 25, and the remainder is 0.
         // The next step has a gap of 75: velocity 300, a gain of 18, and 12 carried over.
         this.velocityY = getScrollY(this) - ConstantAccessors2.getTargetY(this) << 2;
         this.fractionY = getFractionY(this) + getVelocityY(this);
         this.targetY = ConstantAccessors2.getTargetY(this) + (getFractionY(this) >> 4);
         // Keeping the low four bits carries the fraction into the next step, so small gaps still
         // close over time.
         this.fractionY = getFractionY(this) & 15;
      }

      // Same easing for the horizontal drawn offset.
      if(Accessors2.getTargetX(this) != getScrollX(this) && !isSettled(this)) {
         this.velocityX = getScrollX(this) - Accessors2.getTargetX(this) << 2;
         this.fractionX = getFractionX(this) + getVelocityX(this);
         this.targetX = Accessors2.getTargetX(this) + (getFractionX(this) >> 4);
         this.fractionX = getFractionX(this) & 15;
      }

   }
}
