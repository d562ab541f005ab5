/*
 * Holds two pieces of state. The first is a static banner: show sets a headline, optional subline
 * and tick countdown, tickDuration counts it down, render draws it at the top centre, and clearAll
 * or clearHeadline turn it off. The second is per-instance tracking. Each update reads a point,
 * anchors a start position the first time that point falls in a lower-left zone, measures the
 * vector from there to a target, and places the tracked position either on the target or clamped
 * to a circle around the start. When the movement history is stable, update then raises one
 * direction flag chosen from the vector's heading. All field reads go through static accessors
 * that return the field only while an external level check passes, and a default value otherwise.
 */
package game;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import app.main.ConditionalAccessors;
import game.main.Accessors;
import app.main.Accessors2;

import app.ui.ActionTimer;
import ui.Utils;

import app.main2.GameConstants;
import app.main2.StringTable;
import ui.main.GuardedAccess;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.ConfigAccessor;
import unnamed.FrameClock;
import unnamed.RuntimeGuards;

public class TargetTracker {
    /**
     * Set true by sendMessage and sendDefaultMessage; reset to false by clearAll and
     * clearHeadline.
     */
    public static boolean messageSent;
    /**
     * Banner state shared by all callers. engaged turns on in show and off in both clear methods,
     * and duration holds the remaining tick count that tickDuration lowers.
     */
    static boolean engaged;
    private static String headline;
    private static String subline;
    private static int duration;

    static {
        // Runs once, when the class is first initialized, before any banner or tracker method can
        // execute.
        Accessors2.initLimit(27);
        ActionTimer.startTimer();
    }

    /**
     * The anchor captured when tracking first begins. The deltas and the tested square are both
     * measured from this point.
     */
    int startX;
    int startY;
    int posX;
    int posY;
    private int frameTick;
    private int frameTime;
    /**
     * The last clamped position that passed isRectFreeWithin. It is reused when a new clamp fails
     * or spread is zero, and starts at 0,0.
     */
    private int fallbackX;
    private int fallbackY;
    /**
     * Serves as half the side of the square tested around the start point and as the clamp radius;
     * 28 gives a 56 by 56 square.
     */
    private int size = 28;
    private int spread;
    private int deltaX;
    private int deltaY;
    private int distSq;
    private int heading;
    private boolean found = false;

    /**
     * Hud's override text, when non-null, replaces the stored headline. The box is only drawn
     * while engaged and not paused.
     */
    public static void render(ScaledGraphics g) {
        String display = getHeadline();
        if (Hud.overrideText() != null) {
            display = Hud.overrideText();
        }
        // In wide layout the box stays hidden until the countdown reaches 4990 or below. After
        // show with 5000 ticks, that hides it for the first 10 ticks.
        if (isEngaged() && (!ConstantAccessors2.isWideLayout() || getDuration() <= 4990) && !GameConstants.isPaused()) {
            {
                Hud.drawBox(ConfigAccessor.screenCenterX() - 64, 10, 128, 40, g);
            }
            // Wide layout draws a sprite left of the text, offset by half the text width.
            // Otherwise the subline, if present, splits the box into lines at y 18 and 32; without
            // it, one line is drawn at y 23.
            if (ConstantAccessors2.isWideLayout()) {
                Accessors.drawSprite(ConfigAccessor.screenCenterX() - ActionTimer.measureWidth(GuardedAccessors2.getFont(), display) / 2 - 10, 30, g);
                GuardedAccessors.drawText(GuardedAccessors2.getFont(), g, display, ConfigAccessor.screenCenterX() + 5, 23, 2);
            } else if (getSubline() != null) {
                GuardedAccessors.drawText(GuardedAccessors2.getFont(), g, display, ConfigAccessor.screenCenterX(), 18, 2);
                GuardedAccessors.drawText(StaticFieldReader.getSubFont(), g, getSubline(), ConfigAccessor.screenCenterX(), 32, 2);
            } else {
                GuardedAccessors.drawText(GuardedAccessors2.getFont(), g, display, ConfigAccessor.screenCenterX(), 23, 2);
            }
        }
    }

    /**
     * Shows the message with a 5000 argument and no second value, then marks messageSent.
     */
    public static void sendMessage(String msg) {
        ConditionalAccessors.showMessage(msg, null, 5000);
        messageSent = true;
    }

    /**
     * A null headline is ignored entirely, leaving any current banner, subline and duration as
     * they were.
     */
    public static void show(String headline, String subline, int durationTicks) {
        if (headline != null) {
            engaged = true;
            TargetTracker.headline = headline;
            TargetTracker.subline = subline;
            duration = durationTicks;
        }
    }

    public static void sendDefaultMessage() {
        ConditionalAccessors.showMessage(ConstantAccessors2.defaultMessage(), null, 5000);
        messageSent = true;
    }

    /**
     * Counts down only from positive values. With duration 1, one call sets it to 0 and fires
     * onCountdownEnd exactly once, and later calls do nothing.
     */
    public static void tickDuration() {
        if (getDuration() > 0) {
            int remaining = getDuration() - 1;
            duration = remaining;
            if (remaining == 0) {
                FieldAccessHelper.onCountdownEnd();
            }
        }
    }

    public static void cinitclone() {
    }

    public static void clearAll() {
        engaged = false;
        headline = null;
        subline = null;
        duration = 0;
        messageSent = false;
    }

    /**
     * Differs from clearAll only in resetting headline to Utils.defaultHeadline instead of null.
     */
    public static void clearHeadline() {
        headline = Utils.defaultHeadline();
        subline = null;
        messageSent = false;
        duration = 0;
        engaged = false;
    }

    // Unstable only when a step in the history moved more than 2 on both axes; errors count as stable.
    private static boolean checkStable() {
        boolean result = true;
        // Phase 3 skips the check, so the result stays true. Otherwise the loop compares history
        // entries 2 with 1, then 1 with 0. A step of 3 on x and 3 on y is unstable; a step of 5 on
        // x and 1 on y is not.
        if (ConstantAccessors.phaseOf(GameConstants.currentPhase()) != 3) {
            for (int i = 2; i > 0; i--) {
                try {
                    if (ConditionalAccessors.absValue(Accessors.historyPosX(GuardedFieldAccess.getHistory()[i]) - Accessors.historyPosX(GuardedFieldAccess.getHistory()[i - 1])) > 2 && ConditionalAccessors.absValue(ActionTimer.historyPosY(GuardedFieldAccess.getHistory()[i]) - ActionTimer.historyPosY(GuardedFieldAccess.getHistory()[i - 1])) > 2) {
                        result = false;
                        break;
                    }
                } catch (Exception ex) {
                    Accessors2.logError(ex);
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Clears exactly the indices that update can set. Indices 0 and 5 and the mirrorFlags array
     * are left untouched.
     */
    private static void resetFlags() {
        Accessors.directionFlags()[1] = false;
        Accessors.directionFlags()[2] = false;
        Accessors.directionFlags()[3] = false;
        Accessors.directionFlags()[4] = false;
        Accessors.directionFlags()[6] = false;
    }

    public static boolean isFound(Object tracker) {
        boolean result;
        if (GuardedAccessors3.dataLevel() > 0) result = ((TargetTracker)tracker).found;
        else result = false;
        return result;
    }

    /**
     * Runs the history check only while stateLevel is non-negative; otherwise it reports unstable.
     */
    public static boolean isStable() {
        boolean result;
        if (StringDecryptor.stateLevel() >= 0) result = checkStable();
        else result = false;
        return result;
    }

    public static int posXOf(Object tracker) {
        int result;
        if (ActionTimer.timerLevel() <= 0) result = ((TargetTracker)tracker).posX;
        else result = 0;
        return result;
    }

    public static String getSubline() {
        String result;
        if (GuardedAccessors3.dataLevel() > 0) result = subline;
        else result = null;
        return result;
    }

    public static int frameTickOf(Object tracker) {
        int result;
        if (GuardedFieldAccess.accessLevel() <= 0) result = ((TargetTracker)tracker).frameTick;
        else result = 0;
        return result;
    }

    public static int distSqOf(Object tracker) {
        int result;
        if (FieldAccessHelper.flagLevel() >= 0) result = ((TargetTracker)tracker).distSq;
        else result = 0;
        return result;
    }

    public static String getHeadline() {
        String result;
        if (Accessors.headlineLevel() <= 0) result = headline;
        else result = null;
        return result;
    }

    public static int fallbackYOf(Object tracker) {
        int result;
        if (GameConstants.modeLevel() >= 0) result = ((TargetTracker)tracker).fallbackY;
        else result = 0;
        return result;
    }

    public static int startXOf(Object tracker) {
        int result;
        if (ByteDecoder.decodeLevel() <= 0) result = ((TargetTracker)tracker).startX;
        else result = 0;
        return result;
    }

    public static int startYOf(Object tracker) {
        int result;
        if (GuardedAccessors.boardLevel() > 0) result = ((TargetTracker)tracker).startY;
        else result = 0;
        return result;
    }

    public static int deltaXOf(Object tracker) {
        int result;
        if (StringDecryptor.stateLevel() >= 0) result = ((TargetTracker)tracker).deltaX;
        else result = 0;
        return result;
    }

    public static int getDuration() {
        int result;
        if (GuardedAccess.durationLevel() > 0) result = duration;
        else result = 0;
        return result;
    }

    public static boolean isEngaged() {
        boolean result;
        if (StringDecryptor.stateLevel() >= 0) result = engaged;
        else result = false;
        return result;
    }

    public static int headingOf(Object tracker) {
        int result;
        if (StaticFieldReader.headingLevel() >= 0) result = ((TargetTracker)tracker).heading;
        else result = 0;
        return result;
    }

    public static void resetIfNeeded() {
        if (StringTable.guardState() < 0) resetFlags();
    }

    public static int spreadOf(Object tracker) {
        int result;
        if (FieldAccessHelper.flagLevel() > 0) result = ((TargetTracker)tracker).spread;
        else result = 0;
        return result;
    }

    public static int fallbackXOf(Object tracker) {
        int result;
        if (GameLauncher.launchLevel() <= 0) result = ((TargetTracker)tracker).fallbackX;
        else result = 0;
        return result;
    }

    public static int deltaYOf(Object tracker) {
        int result;
        if (ConstantAccessors.columnLevel() > 0) result = ((TargetTracker)tracker).deltaY;
        else result = 0;
        return result;
    }

    public static int posYOf(Object tracker) {
        int result;
        if (ConstantAccessors.columnLevel() >= 0) result = ((TargetTracker)tracker).posY;
        else result = 0;
        return result;
    }

    public static int sizeOf(Object tracker) {
        int result;
        if (GuardedAccessors3.dataLevel() > 0) result = ((TargetTracker)tracker).size;
        else result = 0;
        return result;
    }

    public static int frameTimeOf(Object tracker) {
        int result;
        if (GuardedAccessors3.dataLevel() > 0) result = ((TargetTracker)tracker).frameTime;
        else result = 0;
        return result;
    }

    /**
     * Does its work only while the guard is active and not disabled; otherwise the else branch
     * parks the tracker. The two values read here serve as the point's x and y.
     */
    public final void update() {
        if (GuardedAccess.isActive() && !GuardedAccessors.isDisabled()) {
            {
                {
                    frameTick = FrameClock.currentFrameTick();
                }
                {
                    frameTime = ConstantAccessors2.currentFrameTime();
                }
            }
            // The zone is the left part of the screen, up to 100 px short of the centre line, and
            // the lower half from the vertical centre down.
            if (frameTickOf(this) <= (Hud.getScreenWidth() >> 1) - 100 && frameTimeOf(this) >= FieldAccessHelper.screenHeight() >> 1) {
                {
                    // Only the first update in the zone anchors the start; later ones keep it
                    // while found stays true.
                    if (!isFound(this)) {
                        {
                            int x = frameTickOf(this);
                            posX = x;
                            startX = x;
                        }
                        {
                            int y = frameTimeOf(this);
                            posY = y;
                            startY = y;
                        }
                    }
                }
                {
                    found = true;
                    deltaX = GuardedFieldAccess.targetX() - startXOf(this);
                    deltaY = ConstantAccessors2.targetY() - startYOf(this);
                    // spread is the integer square root of distSq. A delta of 30,40 gives distSq
                    // 2500 and spread 50.
                    distSq = deltaXOf(this) * deltaXOf(this) + deltaYOf(this) * deltaYOf(this);
                    spread = Utils.sqrtOf(distSqOf(this));
                }
                {
                    // Moves of 4 or less on both axes change neither heading, position nor flags.
                    if (RuntimeGuards.absOf(deltaXOf(this)) > 4 || RuntimeGuards.absOf(deltaYOf(this)) > 4) {
                        {
                            heading = Accessors2.angleOf(deltaXOf(this), deltaYOf(this));
                        }
                        {
                            // When the square around the start is not free, the position is
                            // clamped to radius size along the delta. Otherwise it follows the
                            // target directly.
                            if (!ConstantAccessors2.isRectFree(startXOf(this) - sizeOf(this), startYOf(this) - sizeOf(this), sizeOf(this) << 1, sizeOf(this) << 1)) {
                                {
                                    // Guards the division below; a zero spread falls back to the
                                    // last accepted position.
                                    if (spreadOf(this) != 0) {
                                        {
                                            // Scales the delta to length size with integer
                                            // division. Delta 30,40 with spread 50 gives 30*28/50
                                            // = 16 and 40*28/50 = 22.
                                            posY = deltaYOf(this) * sizeOf(this) / spreadOf(this);
                                            posX = deltaXOf(this) * sizeOf(this) / spreadOf(this);
                                        }
                                        {
                                            posX = posXOf(this) + startXOf(this);
                                            posY = posYOf(this) + startYOf(this);
                                        }
                                        {
                                            // A clamped point that fails this check is replaced by
                                            // the fallback. One that passes becomes the new
                                            // fallback.
                                            if (!StringDecryptor.isRectFreeWithin(startXOf(this) - sizeOf(this), startYOf(this) - sizeOf(this), sizeOf(this) << 1, sizeOf(this) << 1, posXOf(this), posYOf(this))) {
                                                {
                                                    posX = fallbackXOf(this);
                                                    posY = fallbackYOf(this);
                                                }
                                            } else {
                                                {
                                                    fallbackX = posXOf(this);
                                                    fallbackY = posYOf(this);
                                                }
                                            }
                                        }
                                    } else {
                                        {
                                            posX = fallbackXOf(this);
                                            posY = fallbackYOf(this);
                                        }
                                    }
                                }
                            } else {
                                {
                                    posX = GuardedFieldAccess.targetX();
                                    posY = ConstantAccessors2.targetY();
                                }
                            }
                        }
                        {
                            {
                                // Clears the previous direction flags before a new one can be
                                // chosen.
                                resetIfNeeded();
                            }
                            {
                                // Map the heading in degrees to a direction flag
                                if (!isStable()) {
                                    // An unstable history leaves all direction flags cleared for
                                    // this update.
                                    resetIfNeeded();
                                } else if (headingOf(this) <= 360 && headingOf(this) > 340 || headingOf(this) > 0 && headingOf(this) <= 90) {
                                    // This band wraps past 360: headings 350 and 45 both set index
                                    // 6. A heading of 0, below 0, or above 360 matches no branch.
                                    // Each branch zeroes MenuScreen.slotWidth and sets the same
                                    // index in both flag arrays.
                                    MenuScreen.slotWidth = 0;
                                    Accessors.directionFlags()[6] = true;
                                    FieldAccessHelper.mirrorFlags()[6] = true;
                                } else if (headingOf(this) > 290 && headingOf(this) <= 340) {
                                    // Example: heading 300 sets index 3.
                                    MenuScreen.slotWidth = 0;
                                    Accessors.directionFlags()[3] = true;
                                    FieldAccessHelper.mirrorFlags()[3] = true;
                                } else if (headingOf(this) > 250 && headingOf(this) <= 290) {
                                    // Example: heading 270 sets index 2.
                                    MenuScreen.slotWidth = 0;
                                    Accessors.directionFlags()[2] = true;
                                    FieldAccessHelper.mirrorFlags()[2] = true;
                                } else if (headingOf(this) > 200 && headingOf(this) <= 250) {
                                    MenuScreen.slotWidth = 0;
                                    Accessors.directionFlags()[1] = true;
                                    FieldAccessHelper.mirrorFlags()[1] = true;
                                } else if (headingOf(this) > 90 && headingOf(this) <= 200) {
                                    // The widest band, above 90 up to 200, maps to index 4.
                                    MenuScreen.slotWidth = 0;
                                    Accessors.directionFlags()[4] = true;
                                    FieldAccessHelper.mirrorFlags()[4] = true;
                                }
                            }
                        }
                    }
                }
            }
        } else {
            {
                // Parks the tracker at 50 px in from the bottom-left corner. It also clears found,
                // so the next active update in the zone anchors a fresh start point.
                posX = 50;
                startX = 50;
            }
            {
                int y = FieldAccessHelper.screenHeight() - 50;
                posY = y;
                startY = y;
            }
            {
                found = false;
                resetIfNeeded();
            }
        }
    }
}
