/*
 * Moves the point (offsetX, offsetY) toward a target point taken from the actor's primary target
 * or, failing that, its secondary target, and draws a directional frame at that point. Each call
 * to updateScroll recomputes the target point and moves the offset part of the way, carrying a
 * remainder between calls. It resets all position state and the actor once there is no target, the
 * countdown is zero, or the offset has reached a box around the target. draw turns the gap between
 * offset and target into an angle and picks a sector from the static tables, which exist only
 * after cinitclone and are dropped by clears.
 */
package unnamed;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors3;

import game.ByteDecoder;
import game.GuardedAccess;
import game.StringDecryptor;

import game.main.Accessors;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;

import app.ui.ActionTimer;
import ui.SceneAccessors;
import app.ui.ValueHelper;

import app.main2.GameConstants;
import ui.main.SessionActions;
import app.main2.StringTable;

import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.StaticFieldReader;

import main.GameLauncher;

public final class MapScroller {
    public int scrollX = 0;
    /**
     * Current eased position; updateScroll moves it toward tileX and tileY, and draw places the
     * frame here.
     */
    public int offsetX;
    public int offsetY;

    /**
     * Target point: the target's horizontal centre and its bottom raised by a quarter of its
     * height.
     */
    private int tileX;
    private int tileY;
    private int shiftX;
    private int shiftY;
    /**
     * Remainders for X (shiftMask) and Y (shiftPhase): only the low four bits are kept after each
     * step, so the fraction dropped by the right shift carries into the next call.
     */
    private int shiftMask;
    private int shiftPhase;
    private GameSession actor;
    private Record2 scene = null;

    public MapScroller(GameSession actor, Record2 scene) {
        this.actor = actor;
        this.scene = scene;
    }

    public final void updateScroll() {
        // Tracking runs only while the actor has a primary or secondary target; with neither,
        // control falls straight through to the reset below.
        if (FieldAccessHelper.primaryTarget(actorOf(this)) != null || GuardedAccessors3.secondaryTarget(actorOf(this)) != null) {
            if (FieldAccessHelper.primaryTarget(actorOf(this)) != null) {
                tileX = ConstantAccessors2.centerX(FieldAccessHelper.primaryTarget(actorOf(this)));
                // The primary target wins when both exist. Example: bottom 200 and height 40 give
                // tileY = 200 - 10 = 190.
                tileY = GameConstants.bottomY(FieldAccessHelper.primaryTarget(actorOf(this))) - ConditionalAccessors.heightOf(FieldAccessHelper.primaryTarget(actorOf(this))) / 4;
            } else if (GuardedAccessors3.secondaryTarget(actorOf(this)) != null) {
                tileX = GuardedAccessors3.centerX(GuardedAccessors3.secondaryTarget(actorOf(this)));
                tileY = ValueHelper.bottomY(GuardedAccessors3.secondaryTarget(actorOf(this))) - StringTable.heightOf(GuardedAccessors3.secondaryTarget(actorOf(this))) / 4;
            }
            // dx and dy are taken before any step, so the same gaps choose easeShift and the snap
            // cases for both axes.
            int dx = tileXOf(this) - GuardedAccessors3.offsetXOf(this);
            int dy = tileYOf(this) - ActionTimer.offsetYOf(this);

            // easing shift applied to the accumulated step
            int easeShift = 4;
            // The sum is signed, so a move up or left with a negative total also takes shift 2.
            if (dx + dy < 30) easeShift = 2;
            else if (dx + dy < 60) easeShift = 3;

            // Gaps under 5 pixels either way snap to the target. Larger gaps are multiplied by 4,
            // added to the remainder and shifted right by easeShift, so shift 2 covers the whole
            // gap, 3 half and 4 a quarter. Example with zero remainder and accessors returning the
            // fields: dx 40 and dy 10 sum to 50, easeShift is 3, shiftX is 160 and offsetX grows
            // by 20.
            if (GuardedAccessors3.offsetXOf(this) != tileXOf(this)) {
                if (dx > 0 && dx < 5) offsetX = tileXOf(this);
                else if (dx < 0 && dx > -5) offsetX = tileXOf(this);
                else {
                    shiftX = (tileXOf(this) - GuardedAccessors3.offsetXOf(this)) << 2;
                    shiftMask = shiftMaskOf(this) + shiftXOf(this);
                    offsetX = GuardedAccessors3.offsetXOf(this) + (shiftMaskOf(this) >> easeShift);
                    // Example: dx 65 with dy 0 gives easeShift 4, shiftX 260, a step of 260 >> 4 =
                    // 16 and a kept remainder of 260 & 0xF = 4.
                    shiftMask = shiftMaskOf(this) & 0xF;
                }
            }

            // Y uses the same easing with shiftY and the shiftPhase remainder; easeShift still
            // comes from the shared dx + dy sum.
            if (ActionTimer.offsetYOf(this) != tileYOf(this)) {
                if (dy > 0 && dy < 5) offsetY = tileYOf(this);
                else if (dy < 0 && dy > -5) offsetY = tileYOf(this);
                else {
                    shiftY = (tileYOf(this) - ActionTimer.offsetYOf(this)) << 2;
                    this.shiftPhase = shiftPhaseOf(this) + shiftYOf(this);
                    offsetY = ActionTimer.offsetYOf(this) + (shiftPhaseOf(this) >> easeShift);
                    this.shiftPhase = shiftPhaseOf(this) & 0xF;
                }
            }

            // Box around the target point: a quarter of the target's half width to each side, and
            // a quarter of its height above and below.
            int vx1 = 0;
            int vy1 = 0;
            int vx2 = 0;
            int vy2 = 0;
            if (FieldAccessHelper.primaryTarget(actorOf(this)) != null) {
                vx1 = tileXOf(this) - GameLauncher.halfWidth(FieldAccessHelper.primaryTarget(actorOf(this))) / 4;
                vx2 = tileXOf(this) + GameLauncher.halfWidth(FieldAccessHelper.primaryTarget(actorOf(this))) / 4;
                vy1 = tileYOf(this) - ConditionalAccessors.heightOf(FieldAccessHelper.primaryTarget(actorOf(this))) / 4;
                vy2 = tileYOf(this) + ConditionalAccessors.heightOf(FieldAccessHelper.primaryTarget(actorOf(this))) / 4;
            } else if (GuardedAccessors3.secondaryTarget(actorOf(this)) != null) {
                vx1 = tileXOf(this) - GameLauncher.halfWidthSecondary(GuardedAccessors3.secondaryTarget(actorOf(this))) / 4;
                vx2 = tileXOf(this) + GameLauncher.halfWidthSecondary(GuardedAccessors3.secondaryTarget(actorOf(this))) / 4;
                vy1 = tileYOf(this) - StringTable.heightOf(GuardedAccessors3.secondaryTarget(actorOf(this))) / 4;
                vy2 = tileYOf(this) + StringTable.heightOf(GuardedAccessors3.secondaryTarget(actorOf(this))) / 4;
            }

            // While the countdown is positive, scrollX takes one less than it.
            if (ConditionalAccessors.countdown(this) > 0) scrollX = ConditionalAccessors.countdown(this) - 1;
            // Returns early, keeping all state, only while the countdown is nonzero and the eased
            // position lies outside the box. Reaching the box or a zero countdown falls through to
            // the reset.
            if (ConditionalAccessors.countdown(this) != 0
                    && (GuardedAccessors3.offsetXOf(this) < vx1 || GuardedAccessors3.offsetXOf(this) > vx2 || ActionTimer.offsetYOf(this) < vy1 || ActionTimer.offsetYOf(this) > vy2)) return;
        }

        // Reset clears the actor's overlay and zeroes target, position and both remainders, so the
        // next tracking starts from (0, 0) with no carry. The actor is then reset and refreshed
        // only when shouldRefresh says so.
        actorOf(this).overlay = null;
        this.shiftPhase = 0;
        shiftMask = 0;
        shiftY = 0;
        shiftX = 0;
        tileY = 0;
        tileX = 0;
        offsetY = 0;
        offsetX = 0;
        SessionActions.resetActor(actorOf(this));
        if (StringDecryptor.shouldRefresh(actorOf(this))) StringDecryptor.refresh(actorOf(this));
    }

    public final void draw(GraphicsHelper g) {
        // The Y difference is negated before the angle is taken; the angle is then matched against
        // frameThresholds.
        int angle = Accessors.angleOf(tileXOf(this) - GuardedAccessors3.offsetXOf(this), -(tileYOf(this) - ActionTimer.offsetYOf(this)));
        // Nothing is drawn until cinitclone has filled the tables, or after clears.
        if (frameThresholdsOf() == null) return;
        int i = 0;
        // find the angle sector; the last sector wraps to the first
        for (;;) {
            // The scan starts at sector 0, so an angle on a shared bound such as 15 takes the
            // lower sector. An angle matching no pair of the 18 bounds stops at i = 17 and falls
            // back to 0.
            if (i >= frameThresholdsOf().length - 1) {
                i = 0;
                break;
            }
            if (angle >= frameThresholdsOf()[i] && angle <= frameThresholdsOf()[i + 1]) {
                // Sector 16 spans 345 to 370 and maps to 0, like 0 to 15. Example: angle 100 lies
                // between 75 and 105, so i = 4, frameBytes[4] = 0 and frameOffsets[4] = 6.
                if (i >= 16) i = 0;
                break;
            }
            i++;
        }
        try {
            // Any exception while indexing the image array or drawing is swallowed, so that frame
            // is simply not drawn.
            ConstantAccessors2.drawFrame(g, SceneAccessors.imagesOf(sceneOf(this))[frameBytesOf()[i]], GuardedAccessors3.offsetXOf(this), ActionTimer.offsetYOf(this), frameOffsetsOf()[i], 3);
        } catch (Exception ex) {
        }
    }

    /**
     * Each accessor returns the field only when its guard call meets its own comparison, otherwise
     * 0 or null; the comparisons differ from one accessor to the next.
     */
    public static int shiftPhaseOf(Object o) { return GuardedLookups.guardShiftPhase() <= 0 ? ((MapScroller) o).shiftPhase : 0; }
    public static int tileXOf(Object o) { return FieldAccessHelper.guardTileX() > 0 ? ((MapScroller) o).tileX : 0; }
    public static int shiftMaskOf(Object o) { return ConstantAccessors.guardShiftMask() >= 0 ? ((MapScroller) o).shiftMask : 0; }
    public static int shiftXOf(Object o) { return ByteDecoder.guardShift() < 0 ? ((MapScroller) o).shiftX : 0; }
    public static int shiftYOf(Object o) { return ByteDecoder.guardShift() <= 0 ? ((MapScroller) o).shiftY : 0; }
    public static int tileYOf(Object o) { return GameConstants.guardTileY() > 0 ? ((MapScroller) o).tileY : 0; }
    public static GameSession actorOf(Object o) { return GuardedAccess.guard() >= 0 ? ((MapScroller) o).actor : null; }
    public static Record2 sceneOf(Object o) { return ConfigAccessor.guardScene() > 0 ? ((MapScroller) o).scene : null; }

    private static byte[] frameBytes;
    private static int[] frameOffsets;
    private static int[] frameThresholds;

    /**
     * frameBytes repeats 0, 1, 2, 1 in groups of four, but draw only reads entries 0 to 15.
     * frameOffsets holds one value per sector 0 to 15, and frameThresholds holds 18 ascending
     * bounds from 0 to 370.
     */
    public static void cinitclone() {
        byte[] frames = new byte[25];
        frames[1] = 1;
        frames[2] = 2;
        frames[3] = 1;
        frames[5] = 1;
        frames[6] = 2;
        frames[7] = 1;
        frames[9] = 1;
        frames[10] = 2;
        frames[11] = 1;
        frames[13] = 1;
        frames[14] = 2;
        frames[15] = 1;
        frames[17] = 1;
        frames[18] = 2;
        frames[19] = 1;
        frames[21] = 1;
        frames[22] = 2;
        frames[23] = 1;
        frameBytes = frames;

        int[] offs = new int[16];
        offs[3] = 7;
        offs[4] = 6;
        offs[5] = 6;
        offs[6] = 6;
        offs[7] = 2;
        offs[8] = 2;
        offs[9] = 3;
        offs[10] = 3;
        offs[11] = 4;
        offs[12] = 5;
        offs[13] = 5;
        offs[14] = 5;
        offs[15] = 1;
        frameOffsets = offs;

        int[] thresh = new int[18];
        thresh[1] = 15;
        thresh[2] = 37;
        thresh[3] = 52;
        thresh[4] = 75;
        thresh[5] = 105;
        thresh[6] = 127;
        thresh[7] = 142;
        thresh[8] = 165;
        thresh[9] = 195;
        thresh[10] = 217;
        thresh[11] = 232;
        thresh[12] = 255;
        thresh[13] = 285;
        thresh[14] = 307;
        thresh[15] = 322;
        thresh[16] = 345;
        thresh[17] = 370;
        frameThresholds = thresh;
    }

    /**
     * After this call draw returns early until cinitclone runs again.
     */
    public static void clears() {
        frameBytes = null;
        frameOffsets = null;
        frameThresholds = null;
    }

    public static byte[] frameBytesOf() { return StringTable.guardFrameBytes() <= 0 ? frameBytes : null; }
    public static int[] frameOffsetsOf() { return ConstantAccessors2.guardFrameOffsets() <= 0 ? frameOffsets : null; }
    public static int[] frameThresholdsOf() { return GuardedAccess.guard() >= 0 ? frameThresholds : null; }

    static {
        // Runs once at class load, before any method of this class can run.
        StaticFieldReader.initConstant(15);
        Accessors.initialize();
    }
}
