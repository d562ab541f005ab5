/*
 * Moves an effect point toward its owner's sprite on each update and draws it with a tile chosen
 * by direction. update takes the target from the owner's main sprite, or from its alternate sprite
 * when the main one is null. It computes offsetX and offsetY as a fixed-point step toward that
 * target. The effect is cleared when there is no sprite, when the countdown reaches zero, or when
 * the position lies inside a box around the target. draw turns the angle toward the target into a
 * sector and looks up the tile and frame in static tables, which initTables must fill first.
 */
package game;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.main.Accessors;
import app.main.Accessors2;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;

import app.main2.StringTable;

import lib.ConstantAccessors;
import lib.StaticFieldReader;

import unnamed.ConfigAccessor;

public final class Mover {

    /**
     * Direction tables shared by all instances; they are null until initTables runs and again
     * after clears.
     */
    private static byte[] tileTypes;
    private static int[] thresholds;
    private static int[] frameSizes;

    /**
     * Countdown lowered by one on each update that has a target; once it reads zero the effect is
     * cleared even when the position is outside the target box.
     */
    public int pending = 0;
    /**
     * Next position toward the target, computed by update; an axis already at the target keeps its
     * old value, and both are zeroed on clear.
     */
    public int offsetX, offsetY;

    /**
     * Target point, taken from the owner's sprite center and raised by a quarter of the sprite
     * height.
     */
    private int baseX, baseY;
    /**
     * Distance to the target times four, recomputed on each update that moves that axis.
     */
    private int stepX, stepY;
    /**
     * Low four bits of the accumulated step, carried into the next update.
     */
    private int phaseX, phaseY;

    private Actor owner;
    private Scene context = null;

    static {
        // Runs once when the class loads, before any instance or table method.
        Accessors2.initialize(15);
        GuardedAccessors.initialize();
    }

    public Mover(Actor actor, Scene scene) {
        owner = actor;
        context = scene;
    }

    /**
     * Must run before draw; thresholds holds 18 bounds that form 17 sectors, and tileTypes and
     * frameSizes are indexed by the chosen sector.
     */
    public static void initTables() {
        tileTypes = new byte[]{0, (byte) 1, (byte) 2, (byte) 1, 0,
            (byte) 1, (byte) 2, (byte) 1, 0, (byte) 1, (byte) 2,
            (byte) 1, 0, (byte) 1, (byte) 2, (byte) 1, 0, (byte) 1,
            (byte) 2, (byte) 1, 0, (byte) 1, (byte) 2, (byte) 1, 0};
        thresholds = new int[]{0, 15, 37, 52, 75, 105, 127, 142,
            165, 195, 217, 232, 255, 285, 307, 322,
            345, 370};
        frameSizes = new int[]{0, 0, 0, 7, 6, 6, 6, 2, 2, 3, 3, 4, 5, 5, 5, 1};
    }

    /**
     * Drops all three tables, so draw needs initTables to run again before it can draw.
     */
    public static void clears() {
        tileTypes = null;
        thresholds = null;
        frameSizes = null;
    }

    /**
     * Each static getter here returns its field only when its own check passes, and returns null
     * or 0 otherwise.
     */
    public static byte[] getTileTypes() {
        if (ConstantAccessors.check() > 0) {
            return tileTypes;
        }
        return null;
    }

    public static Actor getOwner(Object mover) {
        if (ConditionalAccessors.check() < 0) {
            return ((Mover) mover).owner;
        }
        return null;
    }

    public static int[] getFrameSizes() {
        if (ByteDecoder.check() <= 0) {
            return frameSizes;
        }
        return null;
    }

    public static int getBaseY(Object mover) {
        if (app.GuardedAccessors.check() < 0) {
            return ((Mover) mover).baseY;
        }
        return 0;
    }

    public static int getPhaseX(Object mover) {
        if (StringTable.check() < 0) {
            return ((Mover) mover).phaseX;
        }
        return 0;
    }

    public static Scene getContext(Object mover) {
        if (app.GuardedAccessors.check() <= 0) {
            return ((Mover) mover).context;
        }
        return null;
    }

    public static int getStepY(Object mover) {
        if (StringTable.check() <= 0) {
            return ((Mover) mover).stepY;
        }
        return 0;
    }

    public static int getStepX(Object mover) {
        if (ConfigAccessor.check() > 0) {
            return ((Mover) mover).stepX;
        }
        return 0;
    }

    public static int[] getThresholds() {
        if (StaticFieldReader.check() >= 0) {
            return thresholds;
        }
        return null;
    }

    public static int getBaseX(Object mover) {
        if (GuardedAccessors3.getLevel() >= 0) {
            return ((Mover) mover).baseX;
        }
        return 0;
    }

    public static int getPhaseY(Object mover) {
        if (ByteDecoder.check() <= 0) {
            return ((Mover) mover).phaseY;
        }
        return 0;
    }

    /**
     * Called once per frame; it either returns early to keep the effect alive or falls through to
     * the shared clear-up at the end.
     */
    public final void update() {
        // Move toward the owner's sprite; once it is reached or gone, the effect is cleared.
        if (GuardedAccess.getSprite(getOwner(this)) != null || Accessors.getAltSprite(getOwner(this)) != null) {
            if (GuardedAccess.getSprite(getOwner(this)) != null) {
                baseX = GuardedAccessors2.getCenterX(GuardedAccess.getSprite(getOwner(this)));
                // The target sits a quarter of the sprite height above its center; for example,
                // center 100 and height 40 give baseY 90.
                baseY = ConfigAccessor.getCenterY(GuardedAccess.getSprite(getOwner(this))) - (app.GuardedAccessors.getHeight(GuardedAccess.getSprite(getOwner(this))) / 4);
            } else if (Accessors.getAltSprite(getOwner(this)) != null) {
                baseX = unnamed.Accessors.getCenterX(Accessors.getAltSprite(getOwner(this)));
                baseY = unnamed.Accessors.getCenterY(Accessors.getAltSprite(getOwner(this))) - (StaticFieldReader.getHeight(Accessors.getAltSprite(getOwner(this))) / 4);
            }

            int distX = getBaseX(this) - FieldAccessHelper.getX(this);
            int distY = getBaseY(this) - StaticFieldReader.getY(this);
            // This is a signed sum. A target up or to the left gives a negative dist, which takes
            // shift 2.
            int dist = distX + distY;

            // The shift sets how much of the distance is covered in this update: below 30 uses 2
            // and moves the full distance, below 60 uses 3 for half, and anything else uses 4 for
            // a quarter; for example, dist 45 gives shift 3.
            int shift = 4;
            if (dist < 30) {
                shift = 2;
            } else if (dist < 60) {
                shift = 3;
            }

            if (FieldAccessHelper.getX(this) != getBaseX(this)) {
                // Within four pixels on either side, the axis snaps straight to the target instead
                // of stepping.
                if (distX > 0 && distX < 5) {
                    offsetX = getBaseX(this);
                } else if (distX < 0 && distX > -5) {
                    offsetX = getBaseX(this);
                } else {
                    // With distX 40 and shift 3, stepX is 160 and phaseX becomes 160, so offsetX
                    // is x + 20 and phaseX keeps 160 & 15 = 0.
                    stepX = (getBaseX(this) - FieldAccessHelper.getX(this)) << 2;
                    phaseX = getPhaseX(this) + getStepX(this);
                    offsetX = FieldAccessHelper.getX(this) + (getPhaseX(this) >> shift);
                    phaseX = getPhaseX(this) & 0xF;
                }
            }

            if (StaticFieldReader.getY(this) != getBaseY(this)) {
                if (distY > 0 && distY < 5) {
                    offsetY = getBaseY(this);
                } else if (distY < 0 && distY > -5) {
                    offsetY = getBaseY(this);
                } else {
                    stepY = (getBaseY(this) - StaticFieldReader.getY(this)) << 2;
                    phaseY = getPhaseY(this) + getStepY(this);
                    offsetY = StaticFieldReader.getY(this) + (getPhaseY(this) >> shift);
                    phaseY = getPhaseY(this) & 0xF;
                }
            }

            // The box is centered on the target, with a half-width of a quarter of the sprite
            // width and a half-height of a quarter of its height.
            int left = 0;
            int right = 0;
            int top = 0;
            int bottom = 0;

            if (GuardedAccess.getSprite(getOwner(this)) != null) {
                left = getBaseX(this) - (StringTable.getWidth(GuardedAccess.getSprite(getOwner(this))) / 4);
                right = getBaseX(this) + (StringTable.getWidth(GuardedAccess.getSprite(getOwner(this))) / 4);
                top = getBaseY(this) - (app.GuardedAccessors.getHeight(GuardedAccess.getSprite(getOwner(this))) / 4);
                bottom = getBaseY(this) + (app.GuardedAccessors.getHeight(GuardedAccess.getSprite(getOwner(this))) / 4);
            } else if (Accessors.getAltSprite(getOwner(this)) != null) {
                left = getBaseX(this) - (ConfigAccessor.getWidth(Accessors.getAltSprite(getOwner(this))) / 4);
                right = getBaseX(this) + (ConfigAccessor.getWidth(Accessors.getAltSprite(getOwner(this))) / 4);
                top = getBaseY(this) - (StaticFieldReader.getHeight(Accessors.getAltSprite(getOwner(this))) / 4);
                bottom = getBaseY(this) + (StaticFieldReader.getHeight(Accessors.getAltSprite(getOwner(this))) / 4);
            }

            // Counts down by one per update and never goes below zero.
            if (GuardedAccessors3.getPending(this) > 0) {
                pending = GuardedAccessors3.getPending(this) - 1;
            }

            // Keeps the effect alive while the count is nonzero and the position lies outside the
            // box; a zero count or a position inside the box falls through to clearing.
            if (GuardedAccessors3.getPending(this) != 0 && (FieldAccessHelper.getX(this) < left || FieldAccessHelper.getX(this) > right || StaticFieldReader.getY(this) < top || StaticFieldReader.getY(this) > bottom)) {
                return;
            }
        }

        // Reached when both sprites are null or when the early return did not fire; it detaches
        // the effect from the owner and resets all motion state so the next use starts from zero.
        getOwner(this).effectLayer = null;
        phaseY = 0;
        phaseX = 0;
        stepY = 0;
        stepX = 0;
        baseY = 0;
        baseX = 0;
        offsetY = 0;
        offsetX = 0;

        GuardedLookups.clearOwner(getOwner(this));
        // The owner is released only when ConditionalAccessors reports it as enabled.
        if (ConditionalAccessors.isEnabled(getOwner(this))) {
            app.GuardedAccessors.release(getOwner(this));
        }
    }

    public final void draw(Graphics2 g) {
        int dx = getBaseX(this) - FieldAccessHelper.getX(this);
        // The y difference is negated so that a target above the current position gives a positive
        // dy.
        int dy = -(getBaseY(this) - StaticFieldReader.getY(this));
        int angle = Accessors2.angleOf(dx, dy);

        // Find the direction sector that contains the angle toward the target.
        int idx = 0;
        for (int i = 0; i < getThresholds().length - 1; i++) {
            if (angle >= getThresholds()[i] && angle <= getThresholds()[i + 1]) {
                // The last range, i = 16 (for example, angle 350), maps back to sector 0; an angle
                // on a shared bound takes the lower sector, and an angle outside all bounds keeps
                // sector 0.
                idx = i >= 16 ? 0 : i;
                break;
            }
        }

        try {
            // Any exception thrown inside this call, such as from a null image array or table, is
            // caught, and nothing is drawn for this frame.
            GuardedAccessors.drawTile(g, Accessors.getImages(getContext(this))[getTileTypes()[idx]], FieldAccessHelper.getX(this), StaticFieldReader.getY(this), getFrameSizes()[idx], 3);
        } catch (Exception e) {
        }
    }
}
