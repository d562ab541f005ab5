/*
 * Tracks the scroll position of a list or grid box and turns pointer input into dragging,
 * flinging, easing and item picks. configure sets the box and the scroll limits. On each call,
 * computeSnap reads the pointer and moves a clamped scroll offset while the drawn offset follows
 * the finger. Once the pointer is up, settle carries on any fling and eases the drawn offset
 * towards the scroll offset. drawInto and drawInRect clip a graphics object and shift it by the
 * drawn offset before content is painted. The picked item index, whether a pick completed and
 * whether a drag is running come back in a ScrollEvent.
 */
package game;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors3;

import game.main.Accessors;
import app.main.Accessors2;
import app.main.ConditionalAccessors;
import game.main.GameCanvas;
import app.main.GuardedLookups;

import app.ui.ActionTimer;
import ui.FieldGuards;
import app.ui.ValueHelper;
import app.main2.GuardedAccess;
import ui.main.InputState;
import app.main2.StringTable;

import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;
import lib.StaticFieldReader;

import unnamed.RuntimeGuards;
import unnamed.StateGuards;

/**
 * Each axis keeps two offsets: offsetX/offsetY, the scroll position held within 0..max, and
 * targetOffsetX/targetOffsetY, the position actually drawn, which may overshoot while dragging and
 * is eased back by settle.
 */
public final class ScrollState {

    public int targetOffsetY;
    /**
     * Shared instance slot; clears sets it back to null.
     */
    public static ScrollState current;
    /**
     * Easing step of the last settle call, four times the gap between scroll and drawn offset, in
     * sixteenths of a pixel.
     */
    private int velocityY;

    /**
     * Sub-pixel remainder of the vertical easing, 0..15 sixteenths, carried into the next settle
     * call.
     */
    private int fracY;
    /**
     * Largest scroll offset, content length minus view length, and not below zero once configure
     * has run.
     */
    private int maxOffsetY;

    // pointer position at press; -1000 once the press has picked an item
    private int lastSample;

    /**
     * Set when a press lands during a fling; that press then neither picks an item nor starts a
     * new fling on release, it only stops the old one.
     */
    private boolean flinging;
    public int left;

    /**
     * Pixel length of one item along the scroll axis, also used as the cell width when mapping a
     * grid column.
     */
    public int itemSize;

    private int offsetX;

    /**
     * Item picked by the current press, or -1 while none is picked.
     */
    private int targetIndex;

    /**
     * Starts as true, so an unconfigured instance scrolls vertically.
     */
    private boolean vertical;
    public int height;
    private int fracX;
    private int velocityX;
    private boolean animating;

    // fling speed, scaled by 100
    private int pendingSnap;
    public int targetOffsetX;

    public int top;
    /**
     * computeSnap calls made while the drag is held, counted up to decide a press-and-hold pick;
     * cleared on release.
     */
    private int idleFrames;

    private int offsetY;
    private int maxOffsetX;
    // last pointer positions, newest first
    private int[] samples;

    /**
     * Items per row; above 1 the vertical hit test yields row * columns + col instead of a row.
     */
    private int columns;
    public int width;
    public ScrollState() {
        this.vertical = true;
        // Three samples are enough for the release fling, which sums the last three moves.
        this.samples = new int[3];
    }

    static {
        Accessors2.setup(21);
        RuntimeGuards.init();
    }

    public static void cinitclone() {
    }

    public static void clears() {
        current = null;
    }

    /**
     * Leaves left, top, itemSize, columns, orientation and the press state (pendingSnap,
     * animating, targetIndex) as they are.
     */
    public final void reset() {
        this.offsetX = 0;
        this.offsetY = 0;
        this.targetOffsetX = 0;
        this.targetOffsetY = 0;
        this.velocityX = 0;
        this.velocityY = 0;
        this.fracX = 0;
        this.fracY = 0;
        this.maxOffsetX = 0;
        this.maxOffsetY = 0;
        this.width = 0;
        this.height = 0;
    }

    /**
     * Puts the item starting at content position at the middle of the view. Example: height 200,
     * itemSize 40, position 300 gives viewSize 160 and offsetY 220, so the item sits 80 px down,
     * centred. Only the scroll offset moves; settle eases the drawn offset there.
     */
    public final void centerOn(int position) {
        int viewSize;
        if (ScrollState.isVertical(this)) {
            viewSize = GuardedFieldAccess.getHeight(this) - GuardedFieldAccess.getItemSize(this);
            this.offsetY = position - (viewSize / 2);
            if (ScrollState.getOffsetY(this) < 0) {
                this.offsetY = 0;
            }
            if (ScrollState.getOffsetY(this) > ScrollState.getMaxOffsetY(this)) {
                this.offsetY = ScrollState.getMaxOffsetY(this);
            }
        } else {
            viewSize = Accessors.getWidth(this) - GuardedFieldAccess.getItemSize(this);
            this.offsetX = position - (viewSize / 2);
            if (ScrollState.getOffsetX(this) < 0) {
                this.offsetX = 0;
            }
            if (ScrollState.getOffsetX(this) > ScrollState.getMaxOffsetX(this)) {
                this.offsetX = ScrollState.getMaxOffsetX(this);
            }
        }
    }

    /**
     * Example: 10 items of 40 px in a 300 px high vertical box give maxOffsetY 100; 5 items would
     * give -100, clamped to 0.
     */
    public final void configure(int count, int itemSize, int left, int top, int width, int height, boolean vertical, int columns) {
        this.left = left;
        this.top = top;
        this.itemSize = itemSize;
        this.width = width;
        this.height = height;
        this.vertical = vertical;
        this.columns = columns;
        // Only the active axis limit is recomputed; the other keeps its old value, which is just
        // clamped at zero below.
        if (vertical) {
            this.maxOffsetY = count * itemSize - height;
        } else {
            this.maxOffsetX = count * itemSize - width;
        }
        if (ScrollState.getMaxOffsetY(this) < 0) {
            this.maxOffsetY = 0;
        }
        if (ScrollState.getMaxOffsetX(this) < 0) {
            this.maxOffsetX = 0;
        }
    }

    public final void drawInto(Graphics2 g) {
        ConstantAccessors.clipRect(g, GuardedAccessors.getLeft(this), StringTable.getTop(this), Accessors.getWidth(this), GuardedFieldAccess.getHeight(this) - 1);
        // Cancels whatever translation g already carries, so the next shift is measured from the
        // graphics origin.
        StaticFieldReader.translate(g, -GuardedLookups.getTranslateX(g), -ActionTimer.getTranslateY(g));
        // Shifts by the drawn offsets, not the scroll offsets, so overshoot and easing show on
        // screen.
        StaticFieldReader.translate(g, -ValueHelper.getTargetOffsetX(this), -ConditionalAccessors.getTargetOffsetY(this));
    }

    /**
     * Same as drawInto but clips to the caller's rectangle instead of the stored box.
     */
    public final void drawInRect(Graphics2 target, int x, int y, int w, int h) {
        ConstantAccessors.clipRect(target, x, y, w, h - 1);
        StaticFieldReader.translate(target, -GuardedLookups.getTranslateX(target), -ActionTimer.getTranslateY(target));
        StaticFieldReader.translate(target, -ValueHelper.getTargetOffsetX(this), -ConditionalAccessors.getTargetOffsetY(this));
    }

    /**
     * Handles one input step: starts a drag on a press inside the box, follows held movement, and
     * on release decides between a tap pick, a hold pick, a bounce back from overshoot or a fling.
     * The returned event carries targetIndex, snap (true only on the call where a pick completes)
     * and whether a drag is still running.
     */
    public final ScrollEvent computeSnap() {
        ScrollEvent r = new ScrollEvent();
        boolean snap = false;
        int flingDir;

        // The vertical branch returns here; the code below is the horizontal twin that uses X and
        // ignores columns.
        if (ScrollState.isVertical(this)) {
            int left = GuardedAccessors.getLeft(this);
            int top = StringTable.getTop(this);
            int w = Accessors.getWidth(this);
            int h = GuardedFieldAccess.getHeight(this);

            if (InputState.isPointerDown()) {
                // All samples and lastSample are set to the press position, so the first movement
                // and the release tests start from zero.
                if (!ScrollState.isAnimating(this) && GuardedLookups.isPointerInside(left, top, w, h)) {
                    for (int i = 0; i < ScrollState.getSamples(this).length; ++i) {
                        ScrollState.getSamples(this)[i] = ConstantAccessors2.getPointerY();
                    }
                    this.lastSample = ConstantAccessors2.getPointerY();
                    this.animating = true;
                    this.targetIndex = -1;
                    // A press during a fling stops it, since pendingSnap is cleared, and marks the
                    // press as flinging.
                    this.flinging = ScrollState.getPendingSnap(this) != 0;
                    this.pendingSnap = 0;
                } else if (ScrollState.isAnimating(this)) {
                    this.idleFrames = ScrollState.getIdleFrames(this) + 1;
                    // pointer held still: pick the item under it
                    if (ScrollState.getIdleFrames(this) > 5 && ScrollState.getLastSample(this) == ConstantAccessors2.getPointerY()) {
                        if (!ScrollState.isFlinging(this)) {
                            this.lastSample = -1000;
                            if (ScrollState.getColumns(this) > 1) {
                                // Example: offsetY 120, pointer Y 190, top 30, itemSize 40 gives
                                // row 7; offsetX 0, pointer X 95, left 10 gives col 2; with 3
                                // columns targetIndex is 23.
                                int row = (ScrollState.getOffsetY(this) + ConstantAccessors2.getPointerY() - top) / GuardedFieldAccess.getItemSize(this);
                                int col = (ScrollState.getOffsetX(this) + GuardedFieldAccess.getPointerX() - left) / GuardedFieldAccess.getItemSize(this);
                                this.targetIndex = row * ScrollState.getColumns(this) + col;
                            } else {
                                this.targetIndex = (ScrollState.getOffsetY(this) + ConstantAccessors2.getPointerY() - top) / GuardedFieldAccess.getItemSize(this);
                            }
                        }
                    }
                    // Movement since the previous call; any movement drops a pick made by holding.
                    int s = ConstantAccessors2.getPointerY() - ScrollState.getSamples(this)[0];
                    if (s != 0 && ScrollState.getTargetIndex(this) != -1) this.targetIndex = -1;
                    for (int i = ScrollState.getSamples(this).length - 1; i > 0; --i) {
                        ScrollState.getSamples(this)[i] = ScrollState.getSamples(this)[i - 1];
                    }
                    ScrollState.getSamples(this)[0] = ConstantAccessors2.getPointerY();
                    // The scroll offset moves against the pointer, so content follows the finger,
                    // and is clamped, while targetOffsetY below is not.
                    this.offsetY = ScrollState.getOffsetY(this) - s;
                    if (ScrollState.getOffsetY(this) < 0) this.offsetY = 0;
                    if (ScrollState.getOffsetY(this) > ScrollState.getMaxOffsetY(this)) this.offsetY = ScrollState.getMaxOffsetY(this);
                    // outside the bounds the content follows at half speed
                    int adj = (ConditionalAccessors.getTargetOffsetY(this) >= 0 && ConditionalAccessors.getTargetOffsetY(this) <= ScrollState.getMaxOffsetY(this)) ? s : (s / 2);
                    // Example: a 7 px drag while the drawn offset is past an edge moves it by 3,
                    // since integer division truncates.
                    this.targetOffsetY = ConditionalAccessors.getTargetOffsetY(this) - adj;
                }
            }

            // Release is handled only if this drag started inside the box.
            if (GuardedAccessors.isPointerReleased() && ScrollState.isAnimating(this)) {
                int s1 = ConstantAccessors2.getPointerY() - ScrollState.getSamples(this)[0];
                GameCanvas.needsRedraw = false;
                // A tap: less than 20 px moved in the last step and in total since the press.
                if (ConditionalAccessors.abs(s1) < 20 && ConditionalAccessors.abs(ConstantAccessors2.getPointerY() - ScrollState.getLastSample(this)) < 20 && !ScrollState.isFlinging(this)) {
                    this.pendingSnap = 0;
                    // Adopting the drawn offset stops any easing, and the index is taken from what
                    // is on screen.
                    this.offsetY = ConditionalAccessors.getTargetOffsetY(this);
                    this.lastSample = -1000;
                    if (ScrollState.getColumns(this) > 1) {
                        int row = (ScrollState.getOffsetY(this) + ConstantAccessors2.getPointerY() - top) / GuardedFieldAccess.getItemSize(this);
                        int col = (ScrollState.getOffsetX(this) + GuardedFieldAccess.getPointerX() - left) / GuardedFieldAccess.getItemSize(this);
                        this.targetIndex = row * ScrollState.getColumns(this) + col;
                    } else {
                        this.targetIndex = (ScrollState.getOffsetY(this) + ConstantAccessors2.getPointerY() - top) / GuardedFieldAccess.getItemSize(this);
                    }
                    this.idleFrames = 0;
                    snap = true;
                } else if (ScrollState.getTargetIndex(this) != -1 && ScrollState.getIdleFrames(this) > 5) {
                    this.idleFrames = 0;
                    snap = true;
                } else if (ScrollState.getTargetIndex(this) == -1 && !ScrollState.isFlinging(this)) {
                    // Released while overshooting: only the scroll offset goes back to the edge,
                    // and settle eases the drawn offset after it.
                    if (ConditionalAccessors.getTargetOffsetY(this) < 0) {
                        this.offsetY = 0;
                    } else if (ConditionalAccessors.getTargetOffsetY(this) > ScrollState.getMaxOffsetY(this)) {
                        this.offsetY = ScrollState.getMaxOffsetY(this);
                    } else {
                        // The sum telescopes to pointer minus samples[2], the distance covered
                        // over the last three steps.
                        int delta = (ConstantAccessors2.getPointerY() - ScrollState.getSamples(this)[0]) + (ScrollState.getSamples(this)[0] - ScrollState.getSamples(this)[1]) + (ScrollState.getSamples(this)[1] - ScrollState.getSamples(this)[2]);
                        // Example: a 25 px move gives flingDir 10 and pendingSnap -1000, so settle
                        // scrolls on in the drag direction; any move within 10 px either way gives
                        // no fling.
                        flingDir = delta > 10 ? 10 : (delta < -10 ? -10 : 0);
                        this.pendingSnap = (-flingDir) * 100;
                    }
                }
                // Ending the drag here is what lets settle run.
                this.animating = false;
                this.idleFrames = 0;
                GameCanvas.needsRedraw = false;
            }
            // The pick stays in targetIndex until the next press resets it to -1, so later events
            // repeat it with snap false.
            r.targetIndex = ScrollState.getTargetIndex(this);
            r.snap = snap;
            r.animating = ScrollState.isAnimating(this);
            return r;
        }

        int left = GuardedAccessors.getLeft(this);
        int top = StringTable.getTop(this);
        int w = Accessors.getWidth(this);
        int h = GuardedFieldAccess.getHeight(this);

        if (InputState.isPointerDown()) {
            // A press inside the box starts a horizontal drag from the pointer's X.
            if (!ScrollState.isAnimating(this) && GuardedLookups.isPointerInside(left, top, w, h)) {
                for (int i = 0; i < ScrollState.getSamples(this).length; ++i) {
                    ScrollState.getSamples(this)[i] = GuardedFieldAccess.getPointerX();
                }
                this.lastSample = GuardedFieldAccess.getPointerX();
                this.animating = true;
                this.targetIndex = -1;
                this.flinging = ScrollState.getPendingSnap(this) != 0;
                this.pendingSnap = 0;
            } else if (ScrollState.isAnimating(this)) {
                this.idleFrames = ScrollState.getIdleFrames(this) + 1;
                // pointer held still: pick the item under it
                if (ScrollState.getIdleFrames(this) > 5 && ScrollState.getLastSample(this) == GuardedFieldAccess.getPointerX()) {
                    if (!ScrollState.isFlinging(this)) {
                        this.lastSample = -1000;
                        // Horizontal boxes map to a single row, so columns plays no part.
                        this.targetIndex = (ScrollState.getOffsetX(this) + GuardedFieldAccess.getPointerX() - left) / GuardedFieldAccess.getItemSize(this);
                    }
                }
                int s = GuardedFieldAccess.getPointerX() - ScrollState.getSamples(this)[0];
                if (s != 0 && ScrollState.getTargetIndex(this) != -1) this.targetIndex = -1;
                for (int i = ScrollState.getSamples(this).length - 1; i > 0; --i) {
                    ScrollState.getSamples(this)[i] = ScrollState.getSamples(this)[i - 1];
                }
                ScrollState.getSamples(this)[0] = GuardedFieldAccess.getPointerX();
                this.offsetX = ScrollState.getOffsetX(this) - s;
                if (ScrollState.getOffsetX(this) < 0) this.offsetX = 0;
                if (ScrollState.getOffsetX(this) > ScrollState.getMaxOffsetX(this)) this.offsetX = ScrollState.getMaxOffsetX(this);
                // outside the bounds the content follows at half speed
                int adj = (ValueHelper.getTargetOffsetX(this) >= 0 && ValueHelper.getTargetOffsetX(this) <= ScrollState.getMaxOffsetX(this)) ? s : (s / 2);
                this.targetOffsetX = ValueHelper.getTargetOffsetX(this) - adj;
            }
        }

        if (GuardedAccessors.isPointerReleased() && ScrollState.isAnimating(this)) {
            // Same release rules as the vertical branch, measured on X.
            int s1 = GuardedFieldAccess.getPointerX() - ScrollState.getSamples(this)[0];
            GameCanvas.needsRedraw = false;
            if (ConditionalAccessors.abs(s1) < 20 && ConditionalAccessors.abs(GuardedFieldAccess.getPointerX() - ScrollState.getLastSample(this)) < 20 && !ScrollState.isFlinging(this)) {
                this.pendingSnap = 0;
                this.offsetX = ValueHelper.getTargetOffsetX(this);
                this.lastSample = -1000;
                this.targetIndex = (ScrollState.getOffsetX(this) + GuardedFieldAccess.getPointerX() - left) / GuardedFieldAccess.getItemSize(this);
                this.idleFrames = 0;
                snap = true;
            } else if (ScrollState.getTargetIndex(this) != -1 && ScrollState.getIdleFrames(this) > 5) {
                this.idleFrames = 0;
                snap = true;
            } else if (ScrollState.getTargetIndex(this) == -1 && !ScrollState.isFlinging(this)) {
                if (ValueHelper.getTargetOffsetX(this) < 0) {
                    this.offsetX = 0;
                } else if (ValueHelper.getTargetOffsetX(this) > ScrollState.getMaxOffsetX(this)) {
                    this.offsetX = ScrollState.getMaxOffsetX(this);
                } else {
                    // Same fling rule as the vertical branch, on X.
                    int delta = (GuardedFieldAccess.getPointerX() - ScrollState.getSamples(this)[0]) + (ScrollState.getSamples(this)[0] - ScrollState.getSamples(this)[1]) + (ScrollState.getSamples(this)[1] - ScrollState.getSamples(this)[2]);
                    flingDir = delta > 10 ? 10 : (delta < -10 ? -10 : 0);
                    this.pendingSnap = (-flingDir) * 100;
                }
            }
            this.animating = false;
            this.idleFrames = 0;
            GameCanvas.needsRedraw = false;
        }
        r.targetIndex = ScrollState.getTargetIndex(this);
        r.snap = snap;
        r.animating = ScrollState.isAnimating(this);
        return r;
    }

    /**
     * Only moves anything while no drag is running: it steps a pending fling, then eases each
     * drawn offset towards its scroll offset.
     */
    public final void settle() {
        if (ScrollState.getPendingSnap(this) != 0 && !ScrollState.isAnimating(this)) {
            if (ScrollState.isVertical(this)) {
                // Example: pendingSnap -1000 moves the offset by -10 this call; decay then gives
                // steps of -9, -8, -7 and so on.
                this.offsetY = ScrollState.getOffsetY(this) + (ScrollState.getPendingSnap(this) / 100);
                if (ScrollState.getOffsetY(this) < 0) {
                    this.offsetY = 0;
                } else if (ScrollState.getOffsetY(this) > ScrollState.getMaxOffsetY(this)) {
                    this.offsetY = ScrollState.getMaxOffsetY(this);
                } else {
                    // Within range the drawn offset jumps straight to the fling position; at an
                    // edge it is left for the easing below, so the fling ends with a smooth stop.
                    this.targetOffsetY = ScrollState.getOffsetY(this);
                }
            } else {
                this.offsetX = ScrollState.getOffsetX(this) + (ScrollState.getPendingSnap(this) / 100);
                if (ScrollState.getOffsetX(this) < 0) {
                    this.offsetX = 0;
                } else if (ScrollState.getOffsetX(this) > ScrollState.getMaxOffsetX(this)) {
                    this.offsetX = ScrollState.getMaxOffsetX(this);
                } else {
                    this.targetOffsetX = ScrollState.getOffsetX(this);
                }
            }
            // Decays by a tenth each call; once below 100 in size it is dropped, since it would
            // move less than one pixel.
            this.pendingSnap = (ScrollState.getPendingSnap(this) * 9) / 10;
            if (ScrollState.getPendingSnap(this) < 100 && ScrollState.getPendingSnap(this) > -100) this.pendingSnap = 0;
        }
        // ease the drawn offsets towards the scroll offsets in 1/16 steps
        if (ValueHelper.getTargetOffsetX(this) != ScrollState.getOffsetX(this) && !ScrollState.isAnimating(this)) {
            // Example: offsetX 100 and targetOffsetX 60 give velocityX 160, fracX 160, a 10 px
            // step (a quarter of the gap) and fracX 0.
            this.velocityX = (ScrollState.getOffsetX(this) - ValueHelper.getTargetOffsetX(this)) << 2;
            this.fracX = ScrollState.getFracX(this) + ScrollState.getVelocityX(this);
            this.targetOffsetX = ValueHelper.getTargetOffsetX(this) + (ScrollState.getFracX(this) >> 4);
            // With a negative gap the shift floors: fracX -20 gives a step of -2 and a remainder
            // of 12, since -32 + 12 = -20.
            this.fracX = ScrollState.getFracX(this) & 0xF;
        }
        if (ConditionalAccessors.getTargetOffsetY(this) != ScrollState.getOffsetY(this) && !ScrollState.isAnimating(this)) {
            // Same quarter-gap easing as X, with its own remainder in fracY.
            this.velocityY = (ScrollState.getOffsetY(this) - ConditionalAccessors.getTargetOffsetY(this)) << 2;
            this.fracY = ScrollState.getFracY(this) + ScrollState.getVelocityY(this);
            this.targetOffsetY = ConditionalAccessors.getTargetOffsetY(this) + (ScrollState.getFracY(this) >> 4);
            this.fracY = ScrollState.getFracY(this) & 0xF;
        }
    }

    // Accessors
    public static int getVelocityY(Object o) { return FieldAccessHelper.guardCheck() >= 0 ? ((ScrollState) o).velocityY : 0; }
    public static int getFracX(Object o) { return GuardedAccessors3.guardCheck() > 0 ? ((ScrollState) o).fracX : 0; }
    public static int[] getSamples(Object o) { return ConditionalAccessors.guardCheck() < 0 ? ((ScrollState) o).samples : null; }
    public static int getOffsetX(Object o) { return FieldAccessHelper.guardCheck() >= 0 ? ((ScrollState) o).offsetX : 0; }
    public static int getIdleFrames(Object o) { return StringTable.guardCheck() <= 0 ? ((ScrollState) o).idleFrames : 0; }
    public static int getFracY(Object o) { return FieldAccessHelper.guardCheck() >= 0 ? ((ScrollState) o).fracY : 0; }
    public static int getMaxOffsetY(Object o) { return RuntimeGuards.guardCheck() <= 0 ? ((ScrollState) o).maxOffsetY : 0; }
    public static boolean isFlinging(Object o) { return GuardedAccess.guardCheck() >= 0 ? ((ScrollState) o).flinging : false; }
    public static int getVelocityX(Object o) { return FieldGuards.guardCheck() <= 0 ? ((ScrollState) o).velocityX : 0; }
    public static int getMaxOffsetX(Object o) { return ConstantAccessors.guardCheck() > 0 ? ((ScrollState) o).maxOffsetX : 0; }
    public static int getLastSample(Object o) { return StateGuards.guardCheck() > 0 ? ((ScrollState) o).lastSample : 0; }
    public static int getPendingSnap(Object o) { return GuardedAccessors.guardCheck() >= 0 ? ((ScrollState) o).pendingSnap : 0; }
    public static int getTargetIndex(Object o) { return ActionTimer.guardCheck() <= 0 ? ((ScrollState) o).targetIndex : 0; }
    public static boolean isAnimating(Object o) { return InputState.guardCheck() >= 0 ? ((ScrollState) o).animating : false; }
    public static boolean isVertical(Object o) { return StaticFieldReader.guardCheck() >= 0 ? ((ScrollState) o).vertical : false; }
    public static int getColumns(Object o) { return FieldAccessHelper.guardCheck() > 0 ? ((ScrollState) o).columns : 0; }
    public static int getOffsetY(Object o) { return ConstantAccessors.guardCheck() >= 0 ? ((ScrollState) o).offsetY : 0; }
}
