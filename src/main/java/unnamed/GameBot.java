/*
 * Keeps a shared on-screen message (text, optional name line, countdown) and draws it as a panel
 * near the top of the screen, and, per instance, turns a pointer position in the lower-left screen
 * region into one of five direction flags. setMessage fills the shared state, decrementTimer
 * counts it down and fires a callback at zero, and drawOverlay renders it while it is active.
 * updateTracking anchors an origin on first contact, measures the offset of a second point from
 * it, keeps the target within a radius of that origin, and maps the offset's angle onto an entry
 * of two flag arrays. Every field read goes through a static accessor that returns the field only
 * while a guard value allows it, and a default otherwise.
 */
package unnamed;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.StringDecryptor;

import game.main.AngleMath;
import app.main.ConditionalAccessors;
import app.main.Accessors2;

import app.ui.ActionTimer;
import ui.StreamHelper;
import app.ui.ValueHelper;

import app.main2.GameConstants;
import ui.main.OverlayVisibility;
import app.main2.StringTable;

import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;
import lib.StaticFieldReader;

import main.GameLauncher;

public class GameBot {
   static {
      // Both calls run once, when the class is first loaded, before any member here is used.
      StaticFieldReader.initialize(27);
      ConstantAccessors.loadConstants();
   }

   /* package-private */ static boolean active;
   public static boolean paused;
   private static String message;
   private static String targetName;
   private static int timer;
   int lastX;
   int lastY;
   int targetX;
   int targetY;
   private int centerX;
   private int centerY;
   private int aimX;
   private int aimY;
   /**
    * Half the side of the square used in the hit tests; a target outside it is pulled back to this
    * distance from the anchor.
    */
   private int radius = 28;
   private int scale;
   private int deltaX;
   private int deltaY;
   private int distanceSq;
   private int angle;
   /**
    * Becomes true once an anchor is taken, so later frames keep that anchor; only the not-ready
    * branch of updateTracking clears it.
    */
   private boolean locked = false;

   /**
    * Shows the text for 5000 and sets paused; showTimedMessage does the same with the default
    * text.
    */
   public static void showMessage(String text) {
      GuardedAccessors3.showText(text, (String)null, 5000);
      paused = true;
   }

   /**
    * A null message is ignored and leaves the earlier state, including the timer, untouched.
    */
   public static void setMessage(String msg, String name, int time) {
      if (msg != null) {
         active = true;
         message = msg;
         targetName = name;
         timer = time;
      }

   }

   public static void drawOverlay(GraphicsHelper gfx) {
      String text = getMessage();
      // In the single-line enabled layout, a non-null override name replaces the message text.
      if (getTargetName() != null && ConfigAccessor.isEnabled()) {
         text = getTargetName();
      }

      // In the enabled layout the panel waits until the countdown reaches 4990: a message set with
      // time 5000 shows after ten decrementTimer calls.
      if (isActive() && (!ConfigAccessor.isEnabled() || getTimer() <= 4990) && !OverlayVisibility.isHidden()) {
         // The 128-wide panel starts 64 left of the reference width, so it is centred on it.
         ValueHelper.drawPanel(StringTable.getWidth() - 64, 10, 128, 40, gfx);
         if (ConfigAccessor.isEnabled()) {
            ActionTimer.drawCentered(StringTable.getWidth() - ConstantAccessors.measureText(GameLauncher.getFont(), text) / 2 - 10, 30, gfx);
            ConstantAccessors2.drawStyledText(GameLauncher.getFont(), gfx, text, StringTable.getWidth() + 5, 23, 2);
         } else if (getTargetName() != null) {
            ConstantAccessors2.drawStyledText(GameLauncher.getFont(), gfx, text, StringTable.getWidth(), 18, 2);
            ConstantAccessors2.drawStyledText(GuardedAccessors2.getSmallFont(), gfx, getTargetName(), StringTable.getWidth(), 32, 2);
         } else {
            ConstantAccessors2.drawStyledText(GameLauncher.getFont(), gfx, text, StringTable.getWidth(), 23, 2);
         }
      }

   }

   public static void showTimedMessage() {
      GuardedAccessors3.showText(GuardedAccessors3.getDefaultText(), (String)null, 5000);
      paused = true;
   }

   public static void decrementTimer() {
      // Only a positive timer is decremented, so the callback fires once, on the call that takes
      // it from 1 to 0, and never again while it stays at 0.
      if (getTimer() > 0 && (timer = getTimer() - 1) == 0) {
         FieldAccessHelper.onTimerExpired();
      }

   }

   public static void cinitclone() {
   }

   /**
    * Unlike resetState, this leaves the message null instead of the default text.
    */
   public static void clears() {
      active = false;
      message = null;
      targetName = null;
      timer = 0;
      paused = false;
   }

   public static void resetState() {
      message = StreamHelper.getDefaultMessage();
      targetName = null;
      paused = false;
      timer = 0;
      active = false;
   }

   // False once two consecutive samples move by more than 2 on both axes; true on error.
   private static boolean isAimClose() {
      boolean result = true;
      // When the state count is exactly 3 the sample check is skipped and the result is true.
      if (StringTable.countOf(GuardedAccessors2.getState()) != 3) {
         // Compares sample 2 with 1, then 1 with 0; for example x 20 and 15 (difference 5) with y
         // 40 and 36 (difference 4) returns false.
         for (int index = 2; index > 0; --index) {
            int diffY;
            try {
               if (GuardedAccessors2.absValue(RuntimeGuards.extractX(StringTable.getSamples()[index]) - RuntimeGuards.extractX(StringTable.getSamples()[index - 1])) <= 2) {
                  continue;
               }

               diffY = GuardedAccessors2.absValue(GuardedAccessors2.extractY(StringTable.getSamples()[index]) - GuardedAccessors2.extractY(StringTable.getSamples()[index - 1]));
            } catch (Exception ex) {
               Accessors2.logException(ex);
               return result;
            }

            if (diffY > 2) {
               return false;
            }
         }
      }

      return result;
   }

   /**
    * Clears exactly the indices that updateTracking can set; indices 0 and 5 are left alone.
    */
   private static void clearFlags() {
      Accessors2.getFlags()[1] = false;
      Accessors2.getFlags()[2] = false;
      Accessors2.getFlags()[3] = false;
      Accessors2.getFlags()[4] = false;
      Accessors2.getFlags()[6] = false;
   }

   // The static accessors only hand out a field while their guard value allows it, otherwise a default.
   public static boolean lockedOf(Object bot) {
      return StaticFieldReader.readerState() > 0 ? ((GameBot) bot).locked : false;
   }

   public static int targetYOf(Object bot) {
      return GuardedFieldAccess.checkState() < 0 ? ((GameBot) bot).targetY : 0;
   }

   public static int getTimer() {
      return GuardedFieldAccess.checkState() > 0 ? 0 : timer;
   }

   public static String getMessage() {
      return StreamHelper.getMessageFlag() > 0 ? null : message;
   }

   public static boolean isActive() {
      return GameConstants.guardLevel() < 0 ? false : active;
   }

   public static int lastXOf(Object bot) {
      return Accessors.checkGuard() < 0 ? ((GameBot) bot).lastX : 0;
   }

   public static int aimYOf(Object bot) {
      return ConstantAccessors2.getCheckCount() <= 0 ? ((GameBot) bot).aimY : 0;
   }

   public static int distanceSqOf(Object bot) {
      return Accessors.checkGuard() < 0 ? ((GameBot) bot).distanceSq : 0;
   }

   public static int centerYOf(Object bot) {
      return StringTable.tableState() < 0 ? ((GameBot) bot).centerY : 0;
   }

   /**
    * Returns false outright while the check count is positive.
    */
   public static boolean canAimClose() {
      return ConstantAccessors2.getCheckCount() > 0 ? false : isAimClose();
   }

   public static int lastYOf(Object bot) {
      return ConfigAccessor.guardState() >= 0 ? ((GameBot) bot).lastY : 0;
   }

   public static int radiusOf(Object bot) {
      return ConstantAccessors2.getCheckCount() < 0 ? ((GameBot) bot).radius : 0;
   }

   public static int scaleOf(Object bot) {
      return ConstantAccessors.constantState() >= 0 ? ((GameBot) bot).scale : 0;
   }

   public static void clearFlagsGuarded() {
      if (GameConstants.guardLevel() >= 0) {
         clearFlags();
      }

   }

   public static int aimXOf(Object bot) {
      return ConditionalAccessors.conditionValue() <= 0 ? ((GameBot) bot).aimX : 0;
   }

   public static String getTargetName() {
      return OverlayVisibility.getCount() > 0 ? targetName : null;
   }

   public static int deltaYOf(Object bot) {
      return GuardedAccess.accessLevel() >= 0 ? ((GameBot) bot).deltaY : 0;
   }

   public static int deltaXOf(Object bot) {
      return OverlayVisibility.getCount() >= 0 ? ((GameBot) bot).deltaX : 0;
   }

   public static int targetXOf(Object bot) {
      return GuardedFieldAccess.checkState() < 0 ? ((GameBot) bot).targetX : 0;
   }

   public static int centerXOf(Object bot) {
      return FieldAccessHelper.guardValue() >= 0 ? ((GameBot) bot).centerX : 0;
   }

   public static int aimAngleOf(Object bot) {
      return StreamHelper.getMessageFlag() <= 0 ? ((GameBot) bot).angle : 0;
   }

   /**
    * Runs each frame; reads go through the guarded accessors, so a closed guard makes them see 0
    * instead of the stored field.
    */
   public final void updateTracking() {
      if (GuardedAccessors3.isReady() && !StringDecryptor.hasOverride()) {
         this.centerX = ActionTimer.getCenterX();
         this.centerY = GuardedAccessors.getCenterY();
         // Tracking starts only when the centre is at least 100 to the left of mid-width and in
         // the lower half: with width 800, centerX must be 300 or less.
         if (centerXOf(this) <= (GuardedAccess.getScreenWidth() >> 1) - 100 && centerYOf(this) >= Accessors.getScreenHeight() >> 1) {
            // Only the first qualifying frame moves the anchor and target to the centre.
            if (!lockedOf(this)) {
               this.targetX = this.lastX = centerXOf(this);
               this.targetY = this.lastY = centerYOf(this);
            }

            this.locked = true;
            // The offset is measured from the anchor; for example, offsets 12 and 16 give
            // distanceSq 400 and scale 20.
            this.deltaX = GuardedAccessors.getPlayerX() - lastXOf(this);
            this.deltaY = StaticFieldReader.getScreenHeight() - lastYOf(this);
            this.distanceSq = deltaXOf(this) * deltaXOf(this) + deltaYOf(this) * deltaYOf(this);
            this.scale = GuardedAccessors3.sqrt(distanceSqOf(this));
            // Dead zone: if both offsets are 4 or less, the angle, target and flags keep their
            // previous values.
            if (RuntimeGuards.absOf(deltaXOf(this)) > 4 || RuntimeGuards.absOf(deltaYOf(this)) > 4) {
               this.angle = AngleMath.angleOf(deltaXOf(this), deltaYOf(this));
               // Inside the 56-wide square around the anchor, the target is the raw point.
               if (StringTable.intersects(lastXOf(this) - radiusOf(this), lastYOf(this) - radiusOf(this), radiusOf(this) << 1, radiusOf(this) << 1)) {
                  this.targetX = GuardedAccessors.getPlayerX();
                  this.targetY = StaticFieldReader.getScreenHeight();
               } else if (scaleOf(this) != 0) {
                  // Otherwise the offset is scaled to the radius and added to the anchor: 16*28/20
                  // gives 22 and 12*28/20 gives 16, in integer division.
                  this.targetY = deltaYOf(this) * radiusOf(this) / scaleOf(this);
                  this.targetX = deltaXOf(this) * radiusOf(this) / scaleOf(this);
                  this.targetX = targetXOf(this) + lastXOf(this);
                  this.targetY = targetYOf(this) + lastYOf(this);
                  // A scaled point that passes the hit test is remembered as the aim; one that
                  // fails falls back to the last remembered aim.
                  if (ConditionalAccessors.hitTest(lastXOf(this) - radiusOf(this), lastYOf(this) - radiusOf(this), radiusOf(this) << 1, radiusOf(this) << 1, targetXOf(this), targetYOf(this))) {
                     this.aimX = targetXOf(this);
                     this.aimY = targetYOf(this);
                  } else {
                     this.targetX = aimXOf(this);
                     this.targetY = aimYOf(this);
                  }
               } else {
                  // A zero scale would divide by zero, so the last aim is reused instead.
                  this.targetX = aimXOf(this);
                  this.targetY = aimYOf(this);
               }

               // Clearing first means only the flag chosen below stays set in this frame.
               clearFlagsGuarded();
               if (!canAimClose()) {
                  clearFlagsGuarded();
               } else if (aimAngleOf(this) <= 360 && aimAngleOf(this) > 340 || aimAngleOf(this) > 0 && aimAngleOf(this) <= 90) {
                  // menuX is zeroed whenever a direction is chosen.
                  GameScreen2.menuX = 0;
                  Accessors2.getFlags()[6] = true;
                  ConstantAccessors.getStatusFlags()[6] = true;
               } else if (aimAngleOf(this) > 290 && aimAngleOf(this) <= 340) {
                  GameScreen2.menuX = 0;
                  Accessors2.getFlags()[3] = true;
                  ConstantAccessors.getStatusFlags()[3] = true;
               } else if (aimAngleOf(this) > 250 && aimAngleOf(this) <= 290) {
                  GameScreen2.menuX = 0;
                  Accessors2.getFlags()[2] = true;
                  ConstantAccessors.getStatusFlags()[2] = true;
               } else if (aimAngleOf(this) > 200 && aimAngleOf(this) <= 250) {
                  GameScreen2.menuX = 0;
                  Accessors2.getFlags()[1] = true;
                  ConstantAccessors.getStatusFlags()[1] = true;
               } else if (aimAngleOf(this) > 90 && aimAngleOf(this) <= 200) {
                  GameScreen2.menuX = 0;
                  Accessors2.getFlags()[4] = true;
                  ConstantAccessors.getStatusFlags()[4] = true;
               }

            }
         }
      } else {
         // When tracking is not ready, the anchor goes to 50 from the left and bottom edges, the
         // lock is released and all direction flags are cleared.
         this.targetX = this.lastX = 50;
         this.targetY = this.lastY = Accessors.getScreenHeight() - 50;
         this.locked = false;
         clearFlagsGuarded();
      }
   }
}
