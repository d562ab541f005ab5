/*
 * Drives an on-screen touch stick and a status panel. On each instance, update reads the pointer,
 * anchors the stick where a touch begins in the lower-left area and moves or clamps the knob
 * within a square of side twice range. It may then set one of five slots in the shared held and
 * pressed key arrays, chosen by drag direction. The static fields enabled, target, targetName,
 * count and active are filled by setTarget, cleared by clears or reset, counted down by
 * decrementCount and drawn by drawStatus.
 */
package app.ui;

import CyroRia.ScreenGeometry;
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
import app.ui.main.GuardFlags;
import app.main2.StringTable;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.NoticeBoard;
import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

public class TargetTracker {
   static boolean enabled;
   public static boolean active = false;
   private static String target;
   private static String targetName;
   private static int count;
   /**
    * lastTime and lastTick hold the pointer x and y that update reads at the start of each touch
    * frame.
    */
   private int lastTime;
   private int lastTick;
   int x;
   int y;
   int startX;
   int startY;
   private int dx;
   private int dy;
   /**
    * Half the side of the square around the anchor that the knob may move in; with 28 the square
    * is 56 wide.
    */
   private int range = 28;
   /**
    * angle holds the drag length, the square root of distSq, and the knob clamping divides by it.
    * dist holds the value from GuardedAccessors3.angle that the key bands compare.
    */
   private int angle;
   private int distSq;
   private int dist;
   private int shotX;
   private int shotY;
   private boolean tracking = false;
   static {
      StringDecryptor.load(27);
      StaticFieldReader.init();
   }

   public void update() {
      if (GuardedLookups.isTouchMode() && !Accessors.isBlocked()) {
         this.lastTime = GuardedFieldAccess.pointerX();
         this.lastTick = Accessors.pointerY();
         // The stick reacts only to a pointer at most 100 left of the horizontal middle and in the
         // lower half. On a 480 by 320 screen that means x up to 140 and y from 160.
         if (lastTimeOf(this) <= (FieldAccessHelper.screenWidth() >> 1) - 100 && lastTickOf(this) >= ConstantAccessors.screenHeight() >> 1) {
            // The first tracked frame anchors both the knob and its start at the pointer; later
            // frames keep that anchor.
            if (!isTracking(this)) {
               this.startX = this.x = lastTimeOf(this);
               this.startY = this.y = lastTickOf(this);
            }

            this.tracking = true;
            this.dx = GuardedAccessors2.dragX() - startXOf(this);
            this.dy = GameConstants.dragY() - startYOf(this);
            this.distSq = dxOf(this) * dxOf(this) + dyOf(this) * dyOf(this);
            this.angle = GuardedAccessors3.sqrt(distSqOf(this));
            // Movement of 4 or less on both axes is a dead zone, so the knob position and key
            // slots stay as they were.
            if (RuntimeGuards.abs(dxOf(this)) > 4 || RuntimeGuards.abs(dyOf(this)) > 4) {
               this.dist = GuardedAccessors3.angle(dxOf(this), dyOf(this));
               // While the pointer lies in the square of side range << 1 (56) centred on the
               // anchor, the knob follows the drag point directly.
               if (GuardedAccessors.isPointerIn(startXOf(this) - rangeOf(this), startYOf(this) - rangeOf(this), rangeOf(this) << 1, rangeOf(this) << 1)) {
                  this.x = GuardedAccessors2.dragX();
                  this.y = GameConstants.dragY();
               } else if (angleOf(this) != 0) {
                  // clamp the stick to the edge of the range circle
                  this.x = dxOf(this) * rangeOf(this) / angleOf(this);
                  // Integer scaling to length range. For example, dx 60 and dy 80 give angle 100,
                  // so x = 1680 / 100 = 16 and y = 2240 / 100 = 22 before the anchor is added.
                  this.y = dyOf(this) * rangeOf(this) / angleOf(this);
                  this.x = xOf(this) + startXOf(this);
                  this.y = yOf(this) + startYOf(this);
                  // A clamped point inside the square is remembered as shotX/shotY; otherwise the
                  // knob falls back to the last remembered point.
                  if (ScreenGeometry.contains(startXOf(this) - rangeOf(this), startYOf(this) - rangeOf(this), rangeOf(this) << 1, rangeOf(this) << 1, xOf(this), yOf(this))) {
                     this.shotX = xOf(this);
                     this.shotY = yOf(this);
                  } else {
                     this.x = shotXOf(this);
                     this.y = shotYOf(this);
                  }
               } else {
                  // A zero length gives no direction to scale by, so the last remembered point is
                  // reused and no division by zero happens.
                  this.x = shotXOf(this);
                  this.y = shotYOf(this);
               }

               // Clears the direction slots first, when ConditionalAccessors.state() is negative,
               // so that after clearing only the band chosen below stays set.
               clearFlagsIfNeeded();
               // map the drag direction to a key flag
               if (!isAimValid()) {
                  clearFlagsIfNeeded();
               } else if (distOf(this) <= 360 && distOf(this) > 340 || distOf(this) > 0 && distOf(this) <= 90) {
                  GameScreen.idleTicks = 0;
                  Accessors2.heldKeys()[6] = true;
                  StaticFieldReader.pressedKeys()[6] = true;
               } else if (distOf(this) > 290 && distOf(this) <= 340) {
                  GameScreen.idleTicks = 0;
                  Accessors2.heldKeys()[3] = true;
                  StaticFieldReader.pressedKeys()[3] = true;
               } else if (distOf(this) > 250 && distOf(this) <= 290) {
                  GameScreen.idleTicks = 0;
                  Accessors2.heldKeys()[2] = true;
                  StaticFieldReader.pressedKeys()[2] = true;
               } else if (distOf(this) > 200 && distOf(this) <= 250) {
                  GameScreen.idleTicks = 0;
                  Accessors2.heldKeys()[1] = true;
                  StaticFieldReader.pressedKeys()[1] = true;
               } else if (distOf(this) > 90 && distOf(this) <= 200) {
                  GameScreen.idleTicks = 0;
                  Accessors2.heldKeys()[4] = true;
                  StaticFieldReader.pressedKeys()[4] = true;
               }
            }
         }
      } else {
         // Without an eligible touch, the knob returns to its rest point 50 in from the left and
         // bottom edges, tracking ends and the direction slots may be cleared.
         this.startX = this.x = 50;
         this.startY = this.y = ConstantAccessors.screenHeight() - 50;
         this.tracking = false;
         clearFlagsIfNeeded();
      }

   }

   /**
    * Each static accessor returns its field only when its guard's state() meets the comparison
    * shown, and 0, false or null otherwise. The comparisons differ from one accessor to the next,
    * so some pass on negative states and others on non-negative ones.
    */
   public static int xOf(Object t) {
      return ConstantAccessors.state() >= 0 ? ((TargetTracker)t).x : 0;
   }

   public static int yOf(Object t) {
      return StringTable.state() < 0 ? ((TargetTracker)t).y : 0;
   }

   public static boolean isTracking(Object t) {
      return StringDecryptor.state() > 0 ? ((TargetTracker)t).tracking : false;
   }

   public static int angleOf(Object t) {
      return ConstantAccessors2.state() < 0 ? ((TargetTracker)t).angle : 0;
   }

   public static int lastTimeOf(Object t) {
      return ConstantAccessors.state() >= 0 ? ((TargetTracker)t).lastTime : 0;
   }

   public static int dxOf(Object t) {
      return RuntimeGuards.state() >= 0 ? ((TargetTracker)t).dx : 0;
   }

   public static int distSqOf(Object t) {
      return ConditionalAccessors.state() <= 0 ? ((TargetTracker)t).distSq : 0;
   }

   public static int dyOf(Object t) {
      return GuardFlags.state() >= 0 ? ((TargetTracker)t).dy : 0;
   }

   public static int lastTickOf(Object t) {
      return StringDecryptor.state() >= 0 ? ((TargetTracker)t).lastTick : 0;
   }

   public static int startXOf(Object t) {
      return ConstantAccessors2.state() <= 0 ? ((TargetTracker)t).startX : 0;
   }

   public static int startYOf(Object t) {
      return GuardedAccessors.state() < 0 ? ((TargetTracker)t).startY : 0;
   }

   public static int rangeOf(Object t) {
      return GuardedAccess.state() > 0 ? ((TargetTracker)t).range : 0;
   }

   public static int distOf(Object t) {
      return Accessors.state() < 0 ? ((TargetTracker)t).dist : 0;
   }

   public static int shotXOf(Object t) {
      return NoticeBoard.state() <= 0 ? ((TargetTracker)t).shotX : 0;
   }

   public static int shotYOf(Object t) {
      return RuntimeGuards.state() > 0 ? ((TargetTracker)t).shotY : 0;
   }

   public static void clearFlagsIfNeeded() {
      if (ConditionalAccessors.state() < 0) {
         clearFlags();
      }

   }

   /**
    * The text comes from getTarget unless GameConstants.overrideTarget is non-null. The 128 by 40
    * panel is drawn when enabled and the HUD is shown, and in compact layout only while count is
    * at most 4990. Compact layout puts an icon left of the centred text; otherwise a target name
    * adds a second line at y 32 in the secondary font.
    */
   public static void drawStatus(Painter2 g) {
      String displayTarget = getTarget();
      if (GameConstants.overrideTarget() != null) {
         displayTarget = GameConstants.overrideTarget();
      }

      if (isEnabled() && (!Accessors2.isCompactLayout() || getCount() <= 4990) && !GameConstants.isHudHidden()) {
         ValueHelper.drawPanel(ScreenGeometry.centerX() - 64, 10, 128, 40, g);
         if (Accessors2.isCompactLayout()) {
            ConfigAccessor.drawIcon(ScreenGeometry.centerX() - GuardedLookups.textWidth(ConfigAccessor.defaultFont(), displayTarget) / 2 - 10, 30, g);
            Accessors.drawString(ConfigAccessor.defaultFont(), g, displayTarget, ScreenGeometry.centerX() + 5, 23, 2);
         } else if (getTargetName() != null) {
            Accessors.drawString(ConfigAccessor.defaultFont(), g, displayTarget, ScreenGeometry.centerX(), 18, 2);
            Accessors.drawString(RuntimeGuards.secondaryFont(), g, getTargetName(), ScreenGeometry.centerX(), 32, 2);
         } else {
            Accessors.drawString(ConfigAccessor.defaultFont(), g, displayTarget, ScreenGeometry.centerX(), 23, 2);
         }

      }
   }

   /**
    * Posts the message through NoticeBoard and marks the tracker active; showNotice does the same
    * with the configured notice text.
    */
   public static void showMessage(String message) {
      NoticeBoard.show(message, null, 5000);
      active = true;
   }

   /**
    * A null target is ignored and every earlier field is left untouched. Otherwise all three
    * values replace the old ones and the tracker is enabled.
    */
   public static void setTarget(String target, String name, int amount) {
      if (target != null) {
         enabled = true;
         TargetTracker.target = target;
         targetName = name;
         count = amount;
      }

   }

   public static void prepare() {
   }

   public static void showNotice() {
      NoticeBoard.show(ConfigAccessor.noticeText(), null, 5000);
      active = true;
   }

   /**
    * Counts down only from a positive value and calls onCountdownEnd when the count goes from 1 to
    * 0. If the guard makes getCount return 0, the countdown stops.
    */
   public static void decrementCount() {
      if (getCount() > 0) {
         count = getCount() - 1;
         if (count == 0) {
            GuardedAccessors2.onCountdownEnd();
         }
      }

   }

   public static void clears() {
      enabled = false;
      target = null;
      targetName = null;
      count = 0;
      active = false;
   }

   /**
    * Same as clears, except that target gets GuardedAccessors.defaultTarget() instead of null.
    */
   public static void reset() {
      target = GuardedAccessors.defaultTarget();
      targetName = null;
      active = false;
      count = 0;
      enabled = false;
   }

   /**
    * In mode 3 the check passes at once. Otherwise it compares recent points 2 with 1 and then 1
    * with 0, and fails as soon as one pair moves more than 2 on both axes; for example, an x step
    * of 3 with a y step of 5 fails. Any exception is logged and counts as a pass.
    */
   private static boolean checkAngles() {
      boolean result = true;
      if (GameLauncher.modeOf(StringTable.selection()) == 3) {
         return result;
      } else {
         for(int i = 2; i > 0; --i) {
            try {
               int dx = StringTable.abs(GuardedAccessors.pointX(ActionTimer.recentPoints()[i]) - GuardedAccessors.pointX(ActionTimer.recentPoints()[i - 1]));
               if (dx <= 2) {
                  continue;
               }
               int dy = StringTable.abs(GuardedAccessors2.pointY(ActionTimer.recentPoints()[i]) - GuardedAccessors2.pointY(ActionTimer.recentPoints()[i - 1]));
               if (dy > 2) {
                  return !result;
               }
            } catch (Exception e) {
               Accessors2.logError(e);
               return result;
            }
         }

         return result;
      }
   }

   /**
    * Resets only the held slots; the pressed slots set in update are left as they are.
    */
   private static void clearFlags() {
      Accessors2.heldKeys()[1] = false;
      Accessors2.heldKeys()[2] = false;
      Accessors2.heldKeys()[3] = false;
      Accessors2.heldKeys()[4] = false;
      Accessors2.heldKeys()[6] = false;
   }

   /**
    * Runs checkAngles only when the guard's state() is non-negative, and otherwise reports the aim
    * as invalid.
    */
   public static boolean isAimValid() {
      return ConstantAccessors.state() >= 0 ? checkAngles() : false;
   }

   public static String getTarget() {
      return ActionTimer.state() <= 0 ? target : null;
   }

   public static int getCount() {
      return Accessors.state() < 0 ? count : 0;
   }

   public static String getTargetName() {
      return StaticFieldReader.state() > 0 ? targetName : null;
   }

   public static boolean isEnabled() {
      return StringDecryptor.state() >= 0 ? enabled : false;
   }
}
