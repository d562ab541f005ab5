/*
 * Moves a sprite toward a target taken from its world and draws it with an image chosen by
 * direction. updatePosition takes the primary target, or else the secondary one, as the goal point
 * in tileX and tileY. It steps offsetX and offsetY toward that point through fixed-point phase
 * accumulators. Once the sprite arrives, loses its target or the frame counter reaches zero, it
 * clears all following state. render turns the vector from the current position to the goal into
 * an angle, finds that angle's bin in stepTable, and draws using kindTable and widthTable at that
 * bin. The three static tables exist only between cinitclone and clears, and render needs them
 * because its bin search runs outside the try block.
 */
package app.ui;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.StringDecryptor;
import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;

import app.main2.StringTable;
import ui.main.ItemNameFormatter;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.GuardSource;
import unnamed.ConfigAccessor;

/**
 * Sprite that slides toward the target followed by its world and whose image
 * is chosen from a direction table by the angle to that target.
 */
public final class MapSprite {
    /**
     * Sprite index per direction bin; within each group of four entries the values run 0, 1, 2, 1,
     * and render uses them to index the view's sprite array.
     */
    private static byte[] kindTable;
    /**
     * Ascending angle boundaries; bin i covers stepTable[i] through stepTable[i + 1], so 18
     * entries give 17 ranges.
     */
    private static int[] stepTable;
    /**
     * Value per bin passed to drawSprite after the position; its 16 entries cover bins 0 through
     * 15, the only bins render can reach.
     */
    private static int[] widthTable;
    private Actor world;
    private Scene view = null;
    /**
     * Goal point for the slide: the target's x and its y raised by a quarter of its height; zero
     * when not following.
     */
    private int tileX;
    private int tileY;
    /**
     * Distance to the goal times four, recomputed on each step where the sprite does not snap.
     */
    private int shiftX;
    private int shiftY;
    /**
     * Fractional remainder, 0 to 15 after each step, carried from one horizontal step to the next;
     * subPhase does the same vertically.
     */
    private int phase;
    private int subPhase;
    /**
     * Set to one less than currentFrame whenever that counter is positive.
     */
    public int frame = 0;
    /**
     * Written by updatePosition; render reads the position through currentX and currentY instead.
     */
    public int offsetX;
    public int offsetY;

    static {
        StringDecryptor.prepare(15);
        ConstantAccessors2.initialize();
    }

    public MapSprite(Actor world, Scene view) {
        this.world = world;
        this.view = view;
    }

    // Slides toward the target, snapping when within 5 pixels; stops following when there is no target,
    // when the frame counter is zero or when the sprite is inside the target's box.
    public final void updatePosition() {
        if (ConstantAccessors.primaryTarget(getWorld(this)) == null
                && Accessors.secondaryTarget(getWorld(this)) == null) {
            // With no target the following state is cleared at once; this is the same reset as at
            // the end of the method, and the two copies must stay in step.
            getWorld(this).panel = null;
            subPhase = 0;
            phase = 0;
            shiftY = 0;
            shiftX = 0;
            tileY = 0;
            tileX = 0;
            offsetY = 0;
            offsetX = 0;
            Accessors.endFollow(getWorld(this));
            if (ItemNameFormatter.needsRefresh(getWorld(this))) {
                ActorRefresher.refresh(getWorld(this));
            }
            return;
        }
        if (ConstantAccessors.primaryTarget(getWorld(this)) != null) {
            // The primary target wins when both exist; for example y 100 and height 40 give tileY
            // 90.
            tileX = GuardedAccess.primaryX(ConstantAccessors.primaryTarget(getWorld(this)));
            tileY = FieldAccessHelper.primaryY(ConstantAccessors.primaryTarget(getWorld(this)))
                    - GuardedAccessors3.primaryHeight(ConstantAccessors.primaryTarget(getWorld(this))) / 4;
        } else if (Accessors.secondaryTarget(getWorld(this)) != null) {
            tileX = Accessors.secondaryX(Accessors.secondaryTarget(getWorld(this)));
            tileY = GameLauncher.secondaryY(Accessors.secondaryTarget(getWorld(this)))
                    - ActionTimer.secondaryHeight(Accessors.secondaryTarget(getWorld(this))) / 4;
        }
        int dx = getTileX(this) - GuardedFieldAccess.currentX(this);
        int dy = getTileY(this) - Accessors2.currentY(this);
        // Shift applied to the accumulated phase: 4 when dx + dy is 60 or more, 3 from 30, otherwise
        // 2. The sum is signed, so moving up or left lowers it.
        int bigStep = 4;
        if (dx + dy < 30) bigStep = 2;
        else if (dx + dy < 60) bigStep = 3;
        if (GuardedFieldAccess.currentX(this) != getTileX(this)) {
            // Within 4 pixels either way the sprite snaps straight onto the goal instead of
            // stepping.
            if (dx > 0 && dx < 5) {
                offsetX = getTileX(this);
            } else if (dx < 0 && dx > -5) {
                offsetX = getTileX(this);
            } else {
                // Fixed-point step: distance times four plus the carried phase, shifted right by
                // bigStep. With dx 70, dy 0 and phase 0, bigStep is 4 and shiftX is 280, so the
                // sprite moves 17 pixels and phase keeps 280 & 15 = 8. With bigStep 2 the whole
                // distance is covered in one step.
                shiftX = (getTileX(this) - GuardedFieldAccess.currentX(this)) << 2;
                phase = getPhase(this) + getShiftX(this);
                offsetX = GuardedFieldAccess.currentX(this) + (getPhase(this) >> bigStep);
                phase = getPhase(this) & 15;
            }
        }
        if (Accessors2.currentY(this) != getTileY(this)) {
            if (dy > 0 && dy < 5) {
                offsetY = getTileY(this);
            } else if (dy < 0 && dy > -5) {
                offsetY = getTileY(this);
            } else {
                // Same stepping vertically, with subPhase carrying the remainder.
                shiftY = (getTileY(this) - Accessors2.currentY(this)) << 2;
                subPhase = getSubPhase(this) + getShiftY(this);
                offsetY = Accessors2.currentY(this) + (getSubPhase(this) >> bigStep);
                subPhase = getSubPhase(this) & 15;
            }
        }
        int left = 0;
        int right = 0;
        int top = 0;
        int bottom = 0;
        if (ConstantAccessors.primaryTarget(getWorld(this)) != null) {
            // Arrival box: the goal point plus or minus a quarter of the target's width and
            // height; with no target found all four bounds stay 0.
            left = getTileX(this) - StringTable.primaryWidth(ConstantAccessors.primaryTarget(getWorld(this))) / 4;
            right = getTileX(this) + StringTable.primaryWidth(ConstantAccessors.primaryTarget(getWorld(this))) / 4;
            top = getTileY(this) - GuardedAccessors3.primaryHeight(ConstantAccessors.primaryTarget(getWorld(this))) / 4;
            bottom = getTileY(this) + GuardedAccessors3.primaryHeight(ConstantAccessors.primaryTarget(getWorld(this))) / 4;
        } else if (Accessors.secondaryTarget(getWorld(this)) != null) {
            left = getTileX(this) - GuardedAccess.secondaryWidth(Accessors.secondaryTarget(getWorld(this))) / 4;
            right = getTileX(this) + GuardedAccess.secondaryWidth(Accessors.secondaryTarget(getWorld(this))) / 4;
            top = getTileY(this) - ActionTimer.secondaryHeight(Accessors.secondaryTarget(getWorld(this))) / 4;
            bottom = getTileY(this) + ActionTimer.secondaryHeight(Accessors.secondaryTarget(getWorld(this))) / 4;
        }
        // frame changes only while the counter is positive; a zero counter leaves it unchanged and
        // ends following below.
        if (ConfigAccessor.currentFrame(this) > 0) {
            frame = ConfigAccessor.currentFrame(this) - 1;
        }
        // While the counter runs and the sprite is outside the target's box, keep following.
        if (ConfigAccessor.currentFrame(this) != 0 && (GuardedFieldAccess.currentX(this) < left
                || GuardedFieldAccess.currentX(this) > right || Accessors2.currentY(this) < top
                || Accessors2.currentY(this) > bottom)) return;
        // Reached when the counter is zero or the sprite is inside the box; this reset matches the
        // no-target branch above.
        getWorld(this).panel = null;
        subPhase = 0;
        phase = 0;
        shiftY = 0;
        shiftX = 0;
        tileY = 0;
        tileX = 0;
        offsetY = 0;
        offsetX = 0;
        Accessors.endFollow(getWorld(this));
        if (ItemNameFormatter.needsRefresh(getWorld(this))) {
            ActorRefresher.refresh(getWorld(this));
        }
    }

    /**
     * Builds the direction tables; it must run before render, and again after clears, because
     * render indexes all three.
     */
    public static void cinitclone() {
        kindTable = new byte[25];
        kindTable[1] = 1;
        kindTable[2] = 2;
        kindTable[3] = 1;
        kindTable[5] = 1;
        kindTable[6] = 2;
        kindTable[7] = 1;
        kindTable[9] = 1;
        kindTable[10] = 2;
        kindTable[11] = 1;
        kindTable[13] = 1;
        kindTable[14] = 2;
        kindTable[15] = 1;
        kindTable[17] = 1;
        kindTable[18] = 2;
        kindTable[19] = 1;
        kindTable[21] = 1;
        kindTable[22] = 2;
        kindTable[23] = 1;
        stepTable = new int[]{0, 15, 37, 52, 75, 105, 127, 142, 165, 195, 217, 232, 255, 285, 307, 322, 345, 370};
        widthTable = new int[]{0, 0, 0, 7, 6, 6, 6, 2, 2, 3, 3, 4, 5, 5, 5, 1};
    }

    /**
     * Releases the tables; render must not be called again until cinitclone has run.
     */
    public static void clears() {
        kindTable = null;
        stepTable = null;
        widthTable = null;
    }

    // Picks the direction bin from the angle to the target and draws that bin's sprite.
    public final void render(Painter2 g) {
        int flag = 0;
        // The y difference is negated, so a goal above the sprite gives a positive vertical
        // component for the angle.
        int angle = GuardedAccessors3.angle(getTileX(this) - GuardedFieldAccess.currentX(this), -(getTileY(this)
                - Accessors2.currentY(this)));
        int bin = 0;
        // The first matching range wins, so a boundary angle such as 37 falls in the lower bin, 1.
        // Angle 40 gives bin 2, sprite kindTable[2] = 2 and width value widthTable[2] = 0. Angle
        // 350 lands in range 16, which is folded to bin 0; an angle outside 0 to 370 matches
        // nothing and also leaves bin 0.
        for (int i = 0; i < getStepTable().length - 1; i++) {
            if (angle >= getStepTable()[i] && angle <= getStepTable()[i + 1]) {
                bin = i;
                if (bin >= 16) {
                    bin = flag;
                }
                break;
            }
        }
        // Any exception from indexing the sprite array or from drawing is swallowed, so this
        // sprite is simply skipped for the frame.
        try {
            GuardedFieldAccess.drawSprite(g, GuardedAccessors.sprites(getView(this))[getKindTable()[bin]],
                    GuardedFieldAccess.currentX(this), Accessors2.currentY(this), getWidthTable()[bin], 3);
        } catch (Exception e) {
            // Drawing errors are ignored.
        }
    }

    /**
     * Each instance accessor returns its field only when its guard value has the sign tested here,
     * and otherwise returns 0 or null with no error.
     */
    public static Actor getWorld(Object o) {
        if (ConstantAccessors2.worldGuard() < 0) return ((MapSprite) o).world;
        return null;
    }

    public static Scene getView(Object o) {
        if (GuardedAccess.viewGuard() > 0) return ((MapSprite) o).view;
        return null;
    }

    public static int getShiftX(Object o) {
        if (GuardedLookups.lookupGuard() <= 0) return ((MapSprite) o).shiftX;
        return 0;
    }

    public static int getShiftY(Object o) {
        if (StaticFieldReader.readerGuard() >= 0) return ((MapSprite) o).shiftY;
        return 0;
    }

    public static int getTileX(Object o) {
        if (ActionTimer.timerGuard() < 0) return ((MapSprite) o).tileX;
        return 0;
    }

    public static int getTileY(Object o) {
        if (GuardSource.sourceGuard() < 0) return ((MapSprite) o).tileY;
        return 0;
    }

    public static int getPhase(Object o) {
        if (GuardedFieldAccess.fieldGuard() < 0) return ((MapSprite) o).phase;
        return 0;
    }

    public static int getSubPhase(Object o) {
        if (GuardedAccessors3.sheetGuard() >= 0) return ((MapSprite) o).subPhase;
        return 0;
    }

    /**
     * The static table accessors follow the same rule, so a null table can come from a guard as
     * well as from clears.
     */
    public static int[] getStepTable() {
        if (FieldAccessHelper.tableGuard() >= 0) return stepTable;
        return null;
    }

    public static byte[] getKindTable() {
        if (ConfigAccessor.configGuard() >= 0) return kindTable;
        return null;
    }

    public static int[] getWidthTable() {
        if (StaticFieldReader.readerGuard() > 0) return widthTable;
        return null;
    }
}
