/*
 * Tracks the scroll position of a list along one axis at a time. configure sets the sizes and the
 * scroll limit, update is called repeatedly to follow a drag and report a picked index, and settle
 * then applies fling momentum and eases the targets toward the offsets. Offsets stay within zero
 * and the axis maximum, while targets can trail or overshoot and are pulled back in sixteenth
 * steps. The two draw methods hand the renderer a rectangle and two offset pairs. Field reads go
 * through static accessors that return the field or a fallback, depending on a guard call.
 */
package app.ui;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;

import game.GuardedAccess;
import game.ByteDecoder;
import game.StringDecryptor;

import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.Accessors;

import ui.main.GameCanvas;
import app.main2.GameConstants;
import app.main2.StringTable;
import ui.main.ScrollGuards;

import lib.ConstantAccessors;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;
import unnamed.RegionAccessors;

/**
 * The horizontal flag picks which of the paired X or Y fields update, settle and centerOn work on.
 * The other axis's fields are left as they are.
 */
public final class Scroller {
    public int viewHeight;
    public int margin;
    public int viewWidth;
    /**
     * Shared static reference; in this class only clears() touches it, setting it to null.
     */
    public static Scroller instance;
    /**
     * Holds the sampled coordinate from the start of the press. It is set to -1000 once a snap
     * index has been picked, so the equality check that picks an index during a drag does not
     * match again.
     */
    private int mode;
    public int targetY;
    public int targetX;
    /**
     * The last three samples, newest at index 0. They are shifted on each drag step, and their
     * differences give the release velocity.
     */
    private int[] history = new int[3];
    /**
     * Counts drag steps since the press. After more than five steps with the sample still equal to
     * the press value, an index is picked. It is reset on every release.
     */
    private int flingCount;
    /**
     * Remainder of the easing step, kept in 0..15 so that sub-pixel progress is not lost between
     * calls.
     */
    private int fractionX;
    private int velocityX;
    private int offsetX;
    private boolean horizontal = true;
    private boolean dragging;
    private boolean flinging;
    /**
     * Fling speed scaled by 100. settle adds speed/100 to the offset on each call and decays the
     * speed by 9/10.
     */
    private int flingSpeed;
    private int gap;
    /**
     * Largest allowed offsets. configure never leaves them negative.
     */
    private int maxY;
    private int maxX;
    private int fractionY;
    private int velocityY;
    private int offsetY;
    public int itemHeight;
    public int itemSize;
    /**
     * Item index reported through the returned Cell. -1 means none.
     */
    private int snapIndex;

    /**
     * Zeroes only the offsets, targets, easing state, limits, viewHeight and margin. Sizes, gap,
     * axis, history, fling and drag state are kept, so configure must run again before the list
     * can scroll.
     */
    public final void reset() {
        offsetY = 0;
        offsetX = 0;
        targetY = 0;
        targetX = 0;
        velocityY = 0;
        velocityX = 0;
        fractionY = 0;
        fractionX = 0;
        maxY = 0;
        maxX = 0;
        viewHeight = 0;
        margin = 0;
    }

    /**
     * Puts centerCoord in the middle by subtracting half the difference of two sizes read for this
     * instance. For example, centerCoord 500 with a difference of 200 gives 400, which maxX 300
     * clamps to 300. The targets are untouched, so settle eases them to the new offset.
     */
    public final void centerOn(int centerCoord) {
        if (isHorizontalOf(this)) {
            offsetX = centerCoord - (Accessors._ۣۧۨۧ(this) - GuardedAccessors2._ۢۥۨۡ(this)) / 2;
            if (offsetXOf(this) < 0) offsetX = 0;
            if (offsetXOf(this) > maxXOf(this)) offsetX = maxXOf(this);
        } else {
            offsetY = centerCoord - (BoundsAccessors._۠ۤۧۡ(this) - GuardedAccessors2._ۢۥۨۡ(this)) / 2;
            if (offsetYOf(this) < 0) offsetY = 0;
            if (offsetYOf(this) > maxYOf(this))
                offsetY = maxYOf(this);
        }
    }

    /**
     * The scroll limit on the chosen axis is dataCount * headerOffset minus the viewport length.
     * For example, 10 items of 40 in a 240 viewport gives 160, while 3 items give -120, which is
     * clamped to 0. The limit of the other axis keeps its previous value.
     */
    public final void configure(int dataCount, int headerOffset, int fixedSize,
                                 int visibleSize, int viewportOffset, int viewportLength,
                                 boolean horizontal, int gap) {
        this.itemSize = fixedSize;
        viewWidth = visibleSize;
        itemHeight = headerOffset;
        viewHeight = viewportOffset;
        margin = viewportLength;
        this.horizontal = horizontal;
        this.gap = gap;
        if (horizontal)
            maxX = dataCount * headerOffset - viewportLength;
        else
            maxY = dataCount * headerOffset - viewportOffset;
        // Content shorter than the viewport ends with a limit of 0 and cannot scroll.
        if (maxXOf(this) < 0) maxX = 0;
        if (maxYOf(this) < 0) maxY = 0;
    }

    /**
     * Hands the renderer a rectangle built from four values of this instance, the last reduced by
     * one. It then calls the same ConditionalAccessors method twice with negated pairs: first with
     * the renderer's own values, then with values read from this instance.
     */
    public final void draw(Painter2 renderer) {
        FieldAccessHelper._ۤۡۥۡ(renderer,
                RegionAccessors._۟ۥۨۨۤ(this),
                StringDecryptor._۟ۡۢ۟ۧ(this),
                BoundsAccessors._۠ۤۧۡ(this),
                Accessors._ۣۧۨۧ(this) - 1
        );
        ConditionalAccessors._ۣ۟۟ۤۦ(renderer, -RegionAccessors.ۦۤۧۢ(renderer), -GuardedAccessors2._ۧۦ۠ۧ(renderer));
        ConditionalAccessors._ۣ۟۟ۤۦ(renderer, -ConstantAccessors._۟۠ۧۢۨ(this), -GameConstants._۟ۢۧ۠ۨ(this));
    }

    /**
     * Same sequence as draw, except that the caller supplies the rectangle instead of it being
     * read from this instance.
     */
    public final void drawRegion(Painter2 renderer, int x, int y, int regionWidth, int regionHeight) {
        FieldAccessHelper._ۤۡۥۡ(renderer,
                x,                  // left
                y,                  // top
                regionWidth,        // width
                regionHeight - 1    // height
        );

        ConditionalAccessors._ۣ۟۟ۤۦ(renderer, -RegionAccessors.ۦۤۧۢ(renderer), -GuardedAccessors2._ۧۦ۠ۧ(renderer));
        ConditionalAccessors._ۣ۟۟ۤۦ(renderer, -ConstantAccessors._۟۠ۧۢۨ(this), -GameConstants._۟ۢۧ۠ۨ(this));
    }

    /**
     * Builds a new Cell on each call from snapIndex, the selection flag and the drag state. The
     * vertical branch mirrors the horizontal one, except that its index ignores gap.
     */
    public final Cell update() {
        boolean flag1 = false;
        if (isHorizontalOf(this)) {
            int l7 = RegionAccessors._۟ۥۨۨۤ(this);
            int l8 = StringDecryptor._۟ۡۢ۟ۧ(this);
            int l9 = BoundsAccessors._۠ۤۧۡ(this);
            int l11 = Accessors._ۣۧۨۧ(this);
            // A drag starts only when not already dragging and the GameLauncher check on the four
            // bounds passes.
            if (GuardedLookups._۠ۧۢ۠()) {
                if (!isDraggingOf(this) && GameLauncher._۟ۦۨۡ۠(l7, l8, l9, l11)) {
                    // Filling every slot with the press sample makes the first delta zero, so
                    // older drags do not leak into the velocity sum.
                    for (int i1 = 0; i1 < historyOf(this).length; i1++)
                        historyOf(this)[i1] = GameConstants.ۥۤۦۥ();
                    mode = GameConstants.ۥۤۦۥ();
                    dragging = true;
                    snapIndex = -1;
                    // Records whether a fling was still running at the press, then stops it. While
                    // this flag is set, the tap, hold-pick and new-fling paths on release are all
                    // blocked.
                    flinging = flingSpeedOf(this) != 0;
                    flingSpeed = 0;
                } else if (isDraggingOf(this)) {
                    flingCount = flingCountOf(this) + 1;
                    // Picks an index by dividing the offset plus the sample, less the start bound,
                    // by the item size. For example, (120 + 70 - 10) / 60 = 3. With gap above 1
                    // the result is a grid index of column * gap + row, so column 3, row 1 and gap
                    // 4 give 13.
                    if (flingCountOf(this) > 5 && modeOf(this) == GameConstants.ۥۤۦۥ() && !isFlingingOf(this)) {
                        mode = -1000;
                        if (gapOf(this) > 1) {
                            int j1 = (offsetXOf(this) + GameConstants.ۥۤۦۥ() - l8) / GuardedAccessors2._ۢۥۨۡ(this);
                            int k1 = (offsetYOf(this) + GuardedAccessors2._۟ۢۤ۟ۡ() - l7) / GuardedAccessors2._ۢۥۨۡ(this);
                            snapIndex = j1 * gapOf(this) + k1;
                        } else {
                            snapIndex = (offsetXOf(this) + GameConstants.ۥۤۦۥ() - l8) / GuardedAccessors2._ۢۥۨۡ(this);
                        }
                    }
                    int deltaX = GameConstants.ۥۤۦۥ() - historyOf(this)[0];
                    // Any movement after the pick cancels the pending index.
                    if (deltaX != 0 && snapIndexOf(this) != -1)
                        snapIndex = -1;
                    // Shifting from the end downward keeps each older value before it is
                    // overwritten.
                    for (int l12 = historyOf(this).length - 1; l12 > 0; l12--)
                        historyOf(this)[l12] = historyOf(this)[l12 - 1];

                    historyOf(this)[0] = GameConstants.ۥۤۦۥ();
                    // The offset moves against the delta and is clamped, whereas the target below
                    // may go past the ends.
                    offsetX = offsetXOf(this) - deltaX;
                    if (offsetXOf(this) < 0) offsetX = 0;
                    if (offsetXOf(this) > maxXOf(this)) offsetX = maxXOf(this);
                    // Past either end the target only follows half of the movement.
                    targetX = GameConstants._۟ۢۧ۠ۨ(this) - (GameConstants._۟ۢۧ۠ۨ(this) < 0 || GameConstants._۟ۢۧ۠ۨ(this) > maxXOf(this) ? deltaX / 2 : deltaX);
                }
            }
            // Release handling. All three outcomes end the drag and reset the step count.
            if (Accessors._۟ۢۦۡۤ() && isDraggingOf(this)) {
                int i = GameConstants.ۥۤۦۥ();

                int j = historyOf(this)[0];
                GameCanvas.needsRedraw = false;
                // Released close to where it was pressed: treat it as a tap on the item below.
                if (StringTable._ۣۨۧۥ(i - j) < 20 && StringTable._ۣۨۧۥ(GameConstants.ۥۤۦۥ() - modeOf(this)) < 20 && !isFlingingOf(this)) {
                    // Matching the offset to the target leaves settle nothing to ease, so the list
                    // stops where it is drawn.
                    flingSpeed = 0;
                    offsetX = GameConstants._۟ۢۧ۠ۨ(this);
                    flag1 = true;
                    mode = -1000;
                    if (gapOf(this) > 1) {
                        int k = (offsetXOf(this) + GameConstants.ۥۤۦۥ() - l8) / GuardedAccessors2._ۢۥۨۡ(this);
                        int l1 = (offsetYOf(this) + GuardedAccessors2._۟ۢۤ۟ۡ() - l7) / GuardedAccessors2._ۢۥۨۡ(this);
                        snapIndex = k * gapOf(this) + l1;
                    } else {
                        snapIndex = (offsetXOf(this) + GameConstants.ۥۤۦۥ() - l8) / GuardedAccessors2._ۢۥۨۡ(this);
                    }
                    flingCount = 0;
                } else if (snapIndexOf(this) != -1 && flingCountOf(this) > 5) {
                    flingCount = 0;
                    flag1 = true;
                } else if (snapIndexOf(this) == -1 && !isFlingingOf(this)) {
                    if (GameConstants._۟ۢۧ۠ۨ(this) < 0) {
                        offsetX = 0;
                    } else if (GameConstants._۟ۢۧ۠ۨ(this) > maxXOf(this)) {
                        offsetX = maxXOf(this);
                    } else {
                        // The three differences add up to the sample minus history[2], the
                        // movement across the last three steps. For example, with history[2] at 80
                        // and a sample of 100, the velocity is 20.
                        int velocity = (GameConstants.ۥۤۦۥ() - historyOf(this)[0]) + (historyOf(this)[0] - historyOf(this)[1]) + (historyOf(this)[1] - historyOf(this)[2]);
                        // Only a magnitude above 10 flings, and then always at ±10, so flingSpeed
                        // ends up -1000, 1000 or 0. A velocity of 20 gives -1000, moving the
                        // offset by -10 on the next settle.
                        int finalVelocity = velocity > 10 ? 10 : velocity < -10 ? -10 : 0;
                        flingSpeed = -finalVelocity * 100;
                    }
                }
                dragging = false;
                flingCount = 0;
                GameCanvas.needsRedraw = false;
            }
        } else {
            // Vertical mirror of the branch above, using the GuardedAccessors2 sample and the
            // first bound as the start.
            int i8 = RegionAccessors._۟ۥۨۨۤ(this);

            int j7 = StringDecryptor._۟ۡۢ۟ۧ(this);

            int k7 = BoundsAccessors._۠ۤۧۡ(this);

            int l7 = Accessors._ۣۧۨۧ(this);

            if (GuardedLookups._۠ۧۢ۠()) {
                if (!isDraggingOf(this) && GameLauncher._۟ۦۨۡ۠(i8, j7, k7, l7)) {
                    for (int j4 = 0; j4 < historyOf(this).length; j4++)
                        historyOf(this)[j4] = GuardedAccessors2._۟ۢۤ۟ۡ();
                    mode = GuardedAccessors2._۟ۢۤ۟ۡ();
                    dragging = true;
                    snapIndex = -1;
                    flinging = flingSpeedOf(this) != 0;
                    flingSpeed = 0;
                } else if (isDraggingOf(this)) {
                    flingCount = flingCountOf(this) + 1;
                    if (flingCountOf(this) > 5 && modeOf(this) == GuardedAccessors2._۟ۢۤ۟ۡ() && !isFlingingOf(this)) {
                        mode = -1000;
                        // For example, offset 90, sample 50, start 20 and size 40 give (90 + 50 -
                        // 20) / 40 = 3.
                        int j3 = (offsetYOf(this) + GuardedAccessors2._۟ۢۤ۟ۡ() - i8) / GuardedAccessors2._ۢۥۨۡ(this);
                        snapIndex = j3;
                    }
                    int deltaY = GuardedAccessors2._۟ۢۤ۟ۡ() - historyOf(this)[0];
                    if (deltaY != 0 && snapIndexOf(this) != -1) {
                        snapIndex = -1;
                    }
                    for (int j5 = historyOf(this).length - 1; j5 > 0; j5--)
                        historyOf(this)[j5] = historyOf(this)[j5 - 1];

                    historyOf(this)[0] = GuardedAccessors2._۟ۢۤ۟ۡ();
                    offsetY = offsetYOf(this) - deltaY;
                    if (offsetYOf(this) < 0) offsetY = 0;
                    if (offsetYOf(this) > maxYOf(this)) offsetY = maxYOf(this);
                    // Past either end the target only follows half of the movement.
                    targetY = ConstantAccessors._۟۠ۧۢۨ(this) - (ConstantAccessors._۟۠ۧۢۨ(this) < 0 || ConstantAccessors._۟۠ۧۢۨ(this) > maxYOf(this) ? deltaY / 2 : deltaY);
                }
            }
            // Release handling for the vertical axis, with the same three outcomes as the
            // horizontal one.
            if (Accessors._۟ۢۦۡۤ() && isDraggingOf(this)) {
                int j2 = GuardedAccessors2._۟ۢۤ۟ۡ();

                int k3 = historyOf(this)[0];
                GameCanvas.needsRedraw = false;
                // Released close to where it was pressed: treat it as a tap on the item below.
                if (StringTable._ۣۨۧۥ(j2 - k3) < 20 && StringTable._ۣۨۧۥ(GuardedAccessors2._۟ۢۤ۟ۡ() - modeOf(this)) < 20 && !isFlingingOf(this)) {
                    flingSpeed = 0;
                    offsetY = ConstantAccessors._۟۠ۧۢۨ(this);
                    flag1 = true;
                    mode = -1000;
                    int l5 = (offsetYOf(this) + GuardedAccessors2._۟ۢۤ۟ۡ() - i8) / GuardedAccessors2._ۢۥۨۡ(this);
                    snapIndex = l5;
                    flingCount = 0;
                } else if (snapIndexOf(this) != -1 && flingCountOf(this) > 5) {
                    flingCount = 0;
                    flag1 = true;
                } else if (snapIndexOf(this) == -1 && !isFlingingOf(this)) {
                    if (ConstantAccessors._۟۠ۧۢۨ(this) < 0) {
                        offsetY = 0;
                    } else if (ConstantAccessors._۟۠ۧۢۨ(this) > maxYOf(this)) {
                        offsetY = maxYOf(this);
                    } else {
                        // Telescopes to the sample minus history[2], as in the horizontal branch.
                        int l3 = (GuardedAccessors2._۟ۢۤ۟ۡ() - historyOf(this)[0]) + (historyOf(this)[0] - historyOf(this)[1]) + (historyOf(this)[1] - historyOf(this)[2]);
                        int l4 = l3 > 10 ? 10 : l3 < -10 ? -10 : 0;
                        flingSpeed = -l4 * 100;
                    }
                }
                dragging = false;
                flingCount = 0;
                GameCanvas.needsRedraw = false;
            }
        }
        // A fresh object is returned each call, so callers can keep it without it changing.
        Cell data = new Cell();
        data.index = snapIndexOf(this);
        data.selected = flag1;
        data.dragging = isDraggingOf(this);
        return data;
    }

    /**
     * Meant to follow update. The fling step runs only while not dragging. At an end the offset is
     * clamped and the target is left for the easing to pull back.
     */
    public final void settle() {
        if (flingSpeedOf(this) != 0 && !isDraggingOf(this)) {
            if (isHorizontalOf(this)) {
                offsetX = offsetXOf(this) + flingSpeedOf(this) / 100;
                if (offsetXOf(this) < 0) {
                    offsetX = 0;
                } else if (offsetXOf(this) > maxXOf(this)) {
                    offsetX = maxXOf(this);
                } else {
                    targetX = offsetXOf(this);
                }
            } else {
                offsetY = offsetYOf(this) + flingSpeedOf(this) / 100;
                if (offsetYOf(this) < 0) {
                    offsetY = 0;
                } else {
                    if (offsetYOf(this) > maxYOf(this)) {
                        offsetY = maxYOf(this);
                    } else {
                        targetY = offsetYOf(this);
                    }
                }
            }
            // Integer decay: 1000 becomes 900, 810, 729 and so on, with -1000 going the same way
            // toward zero. Once the magnitude falls under 100 it is zeroed, since a step of
            // speed/100 would already be 0.
            flingSpeed = flingSpeedOf(this) * 9 / 10;
            if (flingSpeedOf(this) < 100 && flingSpeedOf(this) > -100) flingSpeed = 0;
        }
        // Ease the targets toward the offsets, keeping the remainder in 1/16 steps.
        if (ConstantAccessors._۟۠ۧۢۨ(this) != offsetYOf(this) && !isDraggingOf(this)) {
            // Shift binds looser than minus, so this is (offset - target) * 4. Shifting the sum
            // right by 4 then moves the target a quarter of the gap. For example, gap 100 gives
            // 400 and a step of 25. Gap 75 gives 300 and a step of 18, leaving 12. For a negative
            // gap, >> 4 rounds down and & 0xf keeps the matching non-negative remainder.
            velocityY = offsetYOf(this) - ConstantAccessors._۟۠ۧۢۨ(this) << 2;
            fractionY = fractionYOf(this) + velocityYOf(this);
            targetY = ConstantAccessors._۟۠ۧۢۨ(this) + (fractionYOf(this) >> 4);
            fractionY = fractionYOf(this) & 0xf;
        }
        if (GameConstants._۟ۢۧ۠ۨ(this) != offsetXOf(this) && !isDraggingOf(this)) {
            // Same easing on the X axis. It is skipped while dragging, because update then moves
            // the target directly.
            velocityX = offsetXOf(this) - GameConstants._۟ۢۧ۠ۨ(this) << 2;
            fractionX = fractionXOf(this) + velocityXOf(this);
            targetX = GameConstants._۟ۢۧ۠ۨ(this) + (fractionXOf(this) >> 4);
            fractionX = fractionXOf(this) & 0xf;
        }
    }

    static {
        StringDecryptor._ۣۣ۟ۢۤ(21);
        FieldAccessHelper._ۨۢۥۦ();
    }

    public static void cinitclone() {}

    /**
     * Drops the shared instance reference.
     */
    public static void clears() {
        instance = null;
    }

    /**
     * Like every accessor below, this casts its argument to Scroller, which fails for any other
     * type. It returns the field only when the guard call's result passes its comparison,
     * otherwise a fallback. The comparison differs from accessor to accessor.
     */
    public static int gapOf(Object o) {
        return ConditionalAccessors.ۥ۠ۡۡ() < 0 ? ((Scroller)o).gap : 0;
    }

    public static int velocityXOf(Object o) {
        return ConfigAccessor._۟ۡ۟ۢ۟() > 0 ? ((Scroller)o).velocityX : 0;
    }

    public static boolean isDraggingOf(Object o) {
        return GuardedAccess._ۣ۟ۧۧۤ() > 0 ? ((Scroller)o).dragging : false;
    }

    public static int maxXOf(Object o) {
        return ConditionalAccessors.ۥ۠ۡۡ() < 0 ? ((Scroller)o).maxX : 0;
    }

    /**
     * The fallback here is null, whereas the other int accessors fall back to 0.
     */
    public static int[] historyOf(Object o) {
        return GameConstants._ۨۢۡۧ() >= 0 ? ((Scroller)o).history : null;
    }

    public static int modeOf(Object o) {
        return GuardedAccessors._ۣ۟۟ۤۨ() >= 0 ? ((Scroller)o).mode : 0;
    }

    public static int maxYOf(Object o) {
        return GameLauncher._۟ۥۢۦۣ() < 0 ? ((Scroller)o).maxY : 0;
    }

    public static int flingSpeedOf(Object o) {
        return RuntimeGuards._ۡۢۨۧ() <= 0 ? ((Scroller)o).flingSpeed : 0;
    }

    /**
     * The fallback is false, which would let the tap and fling paths run.
     */
    public static boolean isFlingingOf(Object o) {
        return StateGuards._ۡ۟ۡۥ() < 0 ? ((Scroller)o).flinging : false;
    }

    public static int fractionYOf(Object o) {
        return GuardedFieldAccess._۟۟ۦۥ() < 0 ? ((Scroller)o).fractionY : 0;
    }

    public static int offsetXOf(Object o) {
        return GuardedAccess._ۣ۟ۧۧۤ() >= 0 ? ((Scroller)o).offsetX : 0;
    }

    public static int velocityYOf(Object o) {
        return ScrollGuards._۟ۦۤۧۤ() > 0 ? ((Scroller)o).velocityY : 0;
    }

    public static boolean isHorizontalOf(Object o) {
        return ByteDecoder.ۥۣۨۧ() < 0 ? ((Scroller)o).horizontal : false;
    }

    public static int flingCountOf(Object o) {
        return ConstantAccessors._ۣ۠۟ۤ() > 0 ? ((Scroller)o).flingCount : 0;
    }

    /**
     * The fallback is 0 rather than the -1 that update uses for no index.
     */
    public static int snapIndexOf(Object o) {
        return GuardedAccessors._ۣ۟۟ۤۨ() > 0 ? ((Scroller)o).snapIndex : 0;
    }

    public static int offsetYOf(Object o) {
        return FieldAccessHelper._ۣ۟ۤ۠ۡ() > 0 ? ((Scroller)o).offsetY : 0;
    }

    /**
     * Last of the accessors. It returns the X remainder, or 0 as the fallback.
     */
    public static int fractionXOf(Object o) {
        return StringDecryptor._ۤۦۦۡ() > 0 ? ((Scroller)o).fractionX : 0;
    }
}
