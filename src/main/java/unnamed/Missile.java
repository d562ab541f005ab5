/*
 * Homing projectiles kept in the shared queue from ConfigAccessor.getQueue(): spawn and
 * spawnTargeted build one and enqueue it, and whoever drives that queue calls update and draw on
 * it. A mode 0 missile chases a GameSession target and calls RuntimeGuards.applyHit when it
 * arrives, while a mode 1 missile chases a Vector2 source and sets that source's struck flag.
 * Steering turns the heading by at most 15 degrees per tick, and velocity is thrust times the sin
 * or cos of the heading, shifted right by 10. The lookup tables, the trail list, kind and frame
 * are static, so every missile shares them; cinitclone must fill them before any update or draw,
 * and clears empties them. Fields are read through static accessors that return the field or
 * 0/null depending on the sign of an outside check.
 */
package unnamed;

import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.StringDecryptor;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;
import core.SourceAccess;
import app.ui.ValueHelper;
import app.main2.StringTable;
import core.main.VectorOps;
import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import java.util.Vector;

import javax.microedition.lcdui.Image;

public final class Missile extends TrackBase
{
    /**
     * Set by each spawnTargeted call and shared by all missiles, so the most recently spawned kind
     * picks the trail and sprite size for every live missile.
     */
    private static int kind;
    /**
     * Trail entries (SpriteFrame) shared by all missiles; update appends one per tick and drops
     * entries whose frame count passes 3.
     */
    private static Vector effects;
    /**
     * Transform passed to drawRegion; static, so the last missile to steer sets it for all.
     */
    private static int frame;
    /**
     * Sprite row (0 to 2) for each of the 16 direction slots; only indices 0 to 15 are read.
     */
    private static byte[] frameSteps;
    /** The missile sheet (its frames are picked by kind); nothing in the tree loads it yet. */
    public static Image image;
    /**
     * Transform value for each of the 16 direction slots.
     */
    private static int[] frameIndices;
    /**
     * Ascending angle bounds in degrees; slot i covers bounds[i] to bounds[i+1], and the final 345
     * to 370 range wraps back to slot 0.
     */
    private static int[] angleBounds;
    private int posX;
    private int posY;
    private int velocityX;
    private int velocityY;
    /**
     * Starts at 256 and grows in steps of 1024 while homing on a target, as far as 8448.
     */
    private short thrust = 256;
    private int heading;
    private int ticks;
    /**
     * Shared counter cycling 1, 2, 3 that spaces out the starting headings of hit missiles.
     */
    private static int phase = 1;
    private int spriteId;
    private int frameIndex;
    private int life;
    private int damage;
    private boolean hit;
    private int radius;
    /**
     * 0 chases target, 1 chases source; update takes no other path for either.
     */
    private int mode;
    private Vector2 source;
    private GameSession target;
    
    /**
     * Mode 1 missile: the first heading depends on which side of the source's bound it starts, and
     * setHeading computes the velocity from it. The heading field is then set to 180 without
     * recomputing velocity, so the first tick moves with the 240/300 velocity while steering
     * starts from 180.
     */
    private Missile(final int posX, final int posY, final Vector2 source) {
        this.spriteId = 0;
        this.mode = 1;
        this.posX = posX;
        this.posY = posY;
        this.source = source;
        if (posX > RuntimeGuards.boundOf(source)) {
            setHeadingOf(this, 240);
        }
        else {
            setHeadingOf(this, 300);
        }
        this.thrust = 256;
        this.heading = 180;
        this.velocityX = thrustOf(this) * StaticFieldReader.sin(headingOf(this)) >> 10;
        this.velocityY = thrustOf(this) * GuardedAccessors.cos(headingOf(this)) >> 10;
    }
    
    /**
     * Mode 0 missile aimed at target; life, damage, hit and radius are kept only to be handed to
     * RuntimeGuards.applyHit on impact, and hit and radius also choose how draw renders it.
     */
    private Missile(final int posX, final int posY, final boolean hit, final int radius, final int life, final int damage, final GameSession target) {
        this.spriteId = 0;
        this.mode = 0;
        this.posX = posX;
        this.posY = posY;
        this.hit = hit;
        this.radius = radius;
        this.life = life;
        this.damage = damage;
        this.target = target;
        // phase is shared by all missiles, so hit missiles start at headings 90, 180 and 270 in
        // turn.
        if (hit) {
            setHeadingOf(this, 90 * phaseOf(this));
            this.phase = phaseOf(this) + 1;
            if (phaseOf(this) > 3) {
                this.phase = 1;
            }
        }
        else if (posX > GuardedAccessors3.targetX(target)) {
            setHeadingOf(this, 240);
        }
        else {
            setHeadingOf(this, 300);
        }
    }
    
    /**
     * Keeps velocity in step with heading: both components are thrust times the sin or cos of the
     * heading, with a right shift by 10 to drop the fixed-point scale.
     */
    private void setHeading(final int heading) {
        this.heading = heading;
        this.velocityX = thrustOf(this) * StaticFieldReader.sin(heading) >> 10;
        this.velocityY = thrustOf(this) * GuardedAccessors.cos(heading) >> 10;
    }
    
    public static void spawn(final int x, final int y, final Vector2 source) {
        ConstantAccessors.add(ConfigAccessor.getQueue(), new Missile(x, y, source));
    }
    
    /**
     * The kind given here overwrites the static kind used by every missile, not just the new one.
     */
    public static void spawnTargeted(final int x, final int y, final boolean hit, final short kind, final int radius, final int life, final int damage, final GameSession target) {
        Missile.kind = kind;
        ConstantAccessors.add(ConfigAccessor.getQueue(), new Missile(x, y, hit, radius, life, damage, target));
    }
    
    /**
     * Must run before any update or draw; with these tables null, update's frame lookup would
     * fail.
     */
    public static void cinitclone() {
        effects = new Vector();
        frame = 0;
        frameSteps = new byte[] { 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0 };
        frameIndices = new int[] { 0, 0, 0, 7, 6, 6, 6, 2, 2, 3, 3, 4, 5, 5, 5, 1 };
        angleBounds = new int[] { 0, 15, 37, 52, 75, 105, 127, 142, 165, 195, 217, 232, 255, 285, 307, 322, 345, 370 };
    }
    
    /**
     * Releases the shared tables; cinitclone must run again before missiles are updated or drawn.
     */
    public static void clears() {
        kind = 0;
        effects = null;
        frame = 0;
        frameSteps = null;
        frameIndices = null;
        angleBounds = null;
    }
    
    @Override
    public final void update() {
        // Trail style by kind: above 100 gives 2, 51 to 100 gives 5, 31 to 50 gives 4, and 1 to 30
        // gives 3; kind 0 or below adds no trail.
        if (getKind() > 100) {
            VectorOps.append(getEffects(), new SpriteFrame(posXOf(this), posYOf(this), 2));
        }
        else if (getKind() > 50 && getKind() <= 100) {
            VectorOps.append(getEffects(), new SpriteFrame(posXOf(this), posYOf(this), 5));
        }
        else if (getKind() > 30 && getKind() <= 50) {
            VectorOps.append(getEffects(), new SpriteFrame(posXOf(this), posYOf(this), 4));
        }
        else if (getKind() > 0 && getKind() <= 30) {
            VectorOps.append(getEffects(), new SpriteFrame(posXOf(this), posYOf(this), 3));
        }
        if (targetOf(this) != null) {
            final int dx = GuardedAccessors3.targetX(targetOf(this)) - posXOf(this);
            // Aims at the vertical middle of the target by subtracting half its height.
            final int dy = ValueHelper.targetY(targetOf(this)) - (StringTable.targetHeight(targetOf(this)) >> 1) - posYOf(this);
            // In mode 0 with a target, ticks also advances in the mode block below, so it goes up
            // by 2 per update and the 60-tick limits are reached after about 30 updates.
            this.ticks = ticksOf(this) + 1;
            // Homes only while the target is at least 16 away on some axis and no more than 60
            // ticks have passed.
            if ((GuardedAccessors2.magnitude(dx) >= 16 || GuardedAccessors2.magnitude(dy) >= 16) && ticksOf(this) <= 60) {
                final int angle = Accessors.angleOf(dx, dy);
                // steer toward the target by at most 15 degrees per tick
                if (RuntimeGuards.abs(angle - headingOf(this)) < 90 || dx * dx + dy * dy > 4096) {
                    if (RuntimeGuards.abs(angle - headingOf(this)) < 15) {
                        this.heading = angle;
                    }
                    else if ((angle - headingOf(this) >= 0 && angle - headingOf(this) < 180) || angle - headingOf(this) < -180) {
                        this.heading = ConfigAccessor.normalizeAngle(headingOf(this) + 15);
                    }
                    else {
                        this.heading = ConfigAccessor.normalizeAngle(headingOf(this) - 15);
                    }
                }
                // 256 rises by 1024 a tick: 1280, 2304, up to 7424, then 8448, after which the
                // test fails and thrust holds.
                if (thrustOf(this) < 8192) {
                    this.thrust = (short) (thrustOf(this) + 1024);
                }
                this.velocityX = thrustOf(this) * StaticFieldReader.sin(headingOf(this)) >> 10;
                this.velocityY = thrustOf(this) * GuardedAccessors.cos(headingOf(this)) >> 10;
                // Addition binds tighter than the shift, so the step is (dx + velocityX) >> 10:
                // the remaining distance plus the velocity, scaled down, which pulls the missile
                // harder toward a distant target.
                final int stepX = dx + velocityXOf(this) >> 10;
                this.posX = posXOf(this) + stepX;
                final int stepY = dy + velocityYOf(this) >> 10;
                this.posY = posYOf(this) + stepY;
                // stepY is negated so the angle is measured with y pointing up, matching the angle
                // table.
                final int moveAngle = Accessors.angleOf(stepX, -stepY);
                // pick the sprite frame whose angle range holds the direction of travel
                findFrame: {
                    // Bounds are inclusive at both ends, so a shared edge goes to the lower slot:
                    // 15 lands in slot 0. Example: moveAngle 100 lies in 75 to 105, slot 4, giving
                    // sprite row frameSteps[4] = 0 and transform frameIndices[4] = 6.
                    for (int i = 0; i < getAngleBounds().length - 1; ++i) {
                        if (moveAngle >= getAngleBounds()[i]) {
                            if (moveAngle <= getAngleBounds()[i + 1]) {
                                // Slot 16 (345 to 370) is the same direction as slot 0, so it maps
                                // to 0.
                                this.frameIndex = ((i < 16) ? i : 0);
                                break findFrame;
                            }
                        }
                    }
                    // Reached only when no range matches, such as an angle below 0 or above 370.
                    this.frameIndex = 0;
                }
                this.spriteId = getFrameSteps()[frameIndexOf(this)];
                frame = getFrameIndices()[frameIndexOf(this)];
            }
        }
        final int offsetX;
        final int offsetY;
        if (modeOf(this) == 0) {
            offsetX = GuardedAccessors3.targetX(targetOf(this)) - posXOf(this);
            offsetY = ValueHelper.targetY(targetOf(this)) - 10 - posYOf(this);
            this.ticks = ticksOf(this) + 1;
            // Target types 5 and 14 pull the missile halfway to the target each tick, so it closes
            // quickly on them.
            if (StringTable.targetType(targetOf(this)) == 5 || StringTable.targetType(targetOf(this)) == 14) {
                this.posX = posXOf(this) + (GuardedAccessors3.targetX(targetOf(this)) - posXOf(this)) / 2;
                this.posY = posYOf(this) + (ValueHelper.targetY(targetOf(this)) - posYOf(this)) / 2;
            }
            // Impact when within 16 on both axes, or after the tick limit regardless of distance;
            // the return skips moving and trail upkeep for the removed missile.
            if ((GuardedAccessors2.magnitude(offsetX) < 16 && GuardedAccessors2.magnitude(offsetY) < 16) || ticksOf(this) > 60) {
                RuntimeGuards.applyHit(targetOf(this), lifeOf(this), damageOf(this), hitOf(this), radiusOf(this));
                GameLauncher.removeFromQueue(ConfigAccessor.getQueue(), this);
                return;
            }
        }
        else if (modeOf(this) == 1) {
            offsetX = RuntimeGuards.boundOf(sourceOf(this)) - posXOf(this);
            offsetY = GuardedAccessors2.sourceY(sourceOf(this)) - 10 - posYOf(this);
            this.ticks = ticksOf(this) + 1;
            if ((GuardedAccessors2.magnitude(offsetX) < 16 && GuardedAccessors2.magnitude(offsetY) < 16) || ticksOf(this) > 60) {
                // Mode 1 impact only flags the source; no damage is applied.
                sourceOf(this).struck = true;
                GameLauncher.removeFromQueue(ConfigAccessor.getQueue(), this);
                return;
            }
        }
        else {
            // Any other mode gets zero offsets and so no pull toward anything.
            offsetX = 0;
            offsetY = 0;
        }
        final int angle = Accessors.angleOf(offsetX, offsetY);
        // Same turn rule as above, but velocity is not recomputed afterward, so the new heading
        // takes effect only at the next setHeading or the next homing step.
        if (RuntimeGuards.abs(angle - headingOf(this)) < 90 || offsetX * offsetX + offsetY * offsetY > 4096) {
            if (RuntimeGuards.abs(angle - headingOf(this)) < 15) {
                this.heading = angle;
            }
            else if ((angle - headingOf(this) >= 0 && angle - headingOf(this) < 180) || angle - headingOf(this) < -180) {
                this.heading = ConfigAccessor.normalizeAngle(headingOf(this) + 15);
            }
            else {
                this.heading = ConfigAccessor.normalizeAngle(headingOf(this) - 15);
            }
        }
        this.posX = (offsetX + velocityXOf(this) >> 10) + posXOf(this);
        this.posY = (velocityYOf(this) + offsetY >> 10) + posYOf(this);
        // Ages each trail entry and drops it once its frame count passes 3; --j rechecks the
        // index, which now holds the next entry after removal.
        for (int j = 0; j < Accessors.size(getEffects()); ++j) {
            final SpriteFrame spriteFrame = (SpriteFrame)RuntimeGuards.getAt(getEffects(), j);
            GuardedAccessors2.advance(spriteFrame);
            if (Accessors2.getFrameCount(spriteFrame) > 3) {
                GuardedAccessors2.removeAt(getEffects(), j);
                --j;
            }
        }
    }
    
    @Override
    public final void draw(final GraphicsHelper graphicsHelper) {
        // Hit missiles draw one random sprite chosen by radius and then return, so they draw no
        // body and no trail.
        if (hitOf(this)) {
            final int nextRandom = ConfigAccessor.nextRandom();
            // Radius 114 uses the first random value: remainders 0 to 3 of 7 give 1299, 4 to 6
            // give 1307.
            if (radiusOf(this) == 114) {
                if (nextRandom % 7 < 4) {
                    ConstantAccessors2.drawSprite(graphicsHelper, 1299, posXOf(this), posYOf(this), 0, 3);
                }
                else {
                    ConstantAccessors2.drawSprite(graphicsHelper, 1307, posXOf(this), posYOf(this), 0, 3);
                }
            }
            else if (radiusOf(this) == 115) {
                // Remainders 16 to 19 match no branch, so about 4 rolls in 20 draw nothing this
                // frame.
                final int roll = ConfigAccessor.nextRandom() % 20;
                if (roll < 4) {
                    ConstantAccessors2.drawSprite(graphicsHelper, 1379, posXOf(this), posYOf(this), 0, 3);
                }
                else if (roll < 8) {
                    ConstantAccessors2.drawSprite(graphicsHelper, 1380, posXOf(this), posYOf(this), 0, 3);
                }
                else if (roll < 12) {
                    ConstantAccessors2.drawSprite(graphicsHelper, 1379, posXOf(this), posYOf(this), 0, 3);
                }
                else if (roll < 16) {
                    ConstantAccessors2.drawSprite(graphicsHelper, 1382, posXOf(this), posYOf(this), 0, 3);
                }
            }
            else if (radiusOf(this) == 116) {
                // Here the roll is taken mod 17, so only remainder 16 draws nothing.
                final int roll = ConfigAccessor.nextRandom() % 17;
                if (roll < 4) {
                    ConstantAccessors2.drawSprite(graphicsHelper, 1399, posXOf(this), posYOf(this), 0, 3);
                }
                else if (roll < 8) {
                    ConstantAccessors2.drawSprite(graphicsHelper, 1400, posXOf(this), posYOf(this), 0, 3);
                }
                else if (roll < 12) {
                    ConstantAccessors2.drawSprite(graphicsHelper, 1401, posXOf(this), posYOf(this), 0, 3);
                }
                else if (roll < 16) {
                    ConstantAccessors2.drawSprite(graphicsHelper, 1402, posXOf(this), posYOf(this), 0, 3);
                }
            }
            else if (radiusOf(this) == 139) {
                final int roll = ConfigAccessor.nextRandom() % 20;
                if (roll < 4) {
                    ConstantAccessors2.drawSprite(graphicsHelper, 1459, posXOf(this), posYOf(this), 0, 3);
                }
                else if (roll < 8) {
                    ConstantAccessors2.drawSprite(graphicsHelper, 1380, posXOf(this), posYOf(this), 0, 3);
                }
                else if (roll < 12) {
                    ConstantAccessors2.drawSprite(graphicsHelper, 1461, posXOf(this), posYOf(this), 0, 3);
                }
                else if (roll < 16) {
                    ConstantAccessors2.drawSprite(graphicsHelper, 1382, posXOf(this), posYOf(this), 0, 3);
                }
            }
            else if (radiusOf(this) == 144 || radiusOf(this) == 163) {
                final int roll = ConfigAccessor.nextRandom() % 20;
                if (roll < 4) {
                    ConstantAccessors2.drawSprite(graphicsHelper, 1459, posXOf(this), posYOf(this), 0, 3);
                }
                else if (roll < 8) {
                    ConstantAccessors2.drawSprite(graphicsHelper, 1380, posXOf(this), posYOf(this), 0, 3);
                }
                else if (roll < 12) {
                    ConstantAccessors2.drawSprite(graphicsHelper, 1461, posXOf(this), posYOf(this), 0, 3);
                }
                else if (roll < 16) {
                    ConstantAccessors2.drawSprite(graphicsHelper, 1382, posXOf(this), posYOf(this), 0, 3);
                }
            }
            return;
        }
        // Body size by kind: above 100 uses 31x23 cells stacked by sprite row, so rows 0, 1 and 2
        // start at y 0, 23 and 46; 51 to 100 use 14x14, and 1 to 50 use 8x8 from the sheet's
        // origin.
        if (getKind() > 100) {
            drawRegion(graphicsHelper, StaticFieldReader.getImage(), 0, spriteIdOf(this) * 23, 31, 23, getFrame(), posXOf(this), posYOf(this), 0);
        }
        else if (getKind() > 50 && getKind() <= 100) {
            drawRegion(graphicsHelper, StaticFieldReader.getImage(), 0, 0, 14, 14, getFrame(), posXOf(this), posYOf(this), 0);
        }
        else if (getKind() > 30 && getKind() <= 50) {
            drawRegion(graphicsHelper, StaticFieldReader.getImage(), 0, 0, 8, 8, getFrame(), posXOf(this), posYOf(this), 0);
        }
        else if (getKind() > 0 && getKind() <= 30) {
            drawRegion(graphicsHelper, StaticFieldReader.getImage(), 0, 0, 8, 8, getFrame(), posXOf(this), posYOf(this), 0);
        }
        // Trail entries are drawn after the body, so they appear on top of it.
        for (int i = 0; i < Accessors.size(getEffects()); ++i) {
            final SpriteFrame spriteFrame = (SpriteFrame)RuntimeGuards.getAt(getEffects(), i);
            if (spriteFrame != null) {
                ConditionalAccessors.drawFrame(spriteFrame, graphicsHelper);
            }
        }
    }
    
    static {
        // Runs once, when the class is first loaded.
        StaticFieldReader.init(13);
        GuardedAccessors3.init();
    }
    
    /**
     * Returns the shared trail list, or null when the check is negative.
     */
    public static Vector getEffects() {
        return (VectorOps.guardEffects() >= 0) ? Missile.effects : null;
    }
    
    public static int lifeOf(final Object o) {
        return (RuntimeGuards.guardLife() >= 0) ? ((Missile)o).life : 0;
    }
    
    public static int velocityYOf(final Object o) {
        return (ConfigAccessor.guardVelocityY() >= 0) ? ((Missile)o).velocityY : 0;
    }
    
    /**
     * Inverted check: returns thrust only when guardSpeed() is negative, and 0 otherwise.
     */
    public static short thrustOf(final Object o) {
        return (MotionGuards.guardSpeed() >= 0) ? 0 : ((Missile)o).thrust;
    }
    
    public static int headingOf(final Object o) {
        return (ConditionalAccessors.guardHeading() > 0) ? 0 : ((Missile)o).heading;
    }
    
    public static Vector2 sourceOf(final Object o) {
        return (SourceAccess.guardSource() < 0) ? ((Missile)o).source : null;
    }
    
    public static int ticksOf(final Object o) {
        return (Accessors.guardStatus() > 0) ? 0 : ((Missile)o).ticks;
    }
    
    public static int[] getFrameIndices() {
        return (RuntimeGuards.guardLife() >= 0) ? Missile.frameIndices : null;
    }
    
    /**
     * Casts its Object arguments to GraphicsHelper and Image, and draws only when guardPosition()
     * is not negative.
     */
    public static void drawRegion(final Object graphics, final Object image, final int srcX, final int srcY, final int width, final int height, final int transform, final int x, final int y, final int anchor) {
        if (StringDecryptor.guardPosition() >= 0) {
            ((GraphicsHelper)graphics).drawRegion4((Image)image, srcX, srcY, width, height, transform, x, y, anchor);
        }
    }
    
    public static int frameIndexOf(final Object o) {
        return (StringTable.guardIndex() < 0) ? ((Missile)o).frameIndex : 0;
    }
    
    public static int radiusOf(final Object o) {
        return (MotionGuards.guardSpeed() >= 0) ? 0 : ((Missile)o).radius;
    }
    
    public static int modeOf(final Object o) {
        return (Accessors.guardStatus() >= 0) ? 0 : ((Missile)o).mode;
    }
    
    public static int phaseOf(final Object o) {
        return (GuardedLookups.guardPhase() > 0) ? 0 : ((Missile)o).phase;
    }
    
    /**
     * Goes through setHeading so velocity is recomputed; when the check is negative, neither
     * heading nor velocity changes.
     */
    public static void setHeadingOf(final Object o, final int heading) {
        if (GuardedAccess.guardFrame() >= 0) {
            ((Missile)o).setHeading(heading);
        }
    }
    
    /**
     * Yields true only when the check is not positive and the hit flag is set.
     */
    public static boolean hitOf(final Object o) {
        return GuardedFieldAccess.guardField() <= 0 && ((Missile)o).hit;
    }
    
    public static GameSession targetOf(final Object o) {
        return (StaticFieldReader.guardTarget() >= 0) ? ((Missile)o).target : null;
    }
    
    public static int posXOf(final Object o) {
        return (Accessors.guardStatus() > 0) ? 0 : ((Missile)o).posX;
    }
    
    public static int damageOf(final Object o) {
        return (GameLauncher.guardDamage() > 0) ? 0 : ((Missile)o).damage;
    }
    
    public static int spriteIdOf(final Object o) {
        return (StaticFieldReader.guardTarget() > 0) ? ((Missile)o).spriteId : 0;
    }
    
    /**
     * Returns the shared bounds table or null, depending on the sign of the check.
     */
    public static int[] getAngleBounds() {
        return (GuardedAccessors.guardAngles() >= 0) ? Missile.angleBounds : null;
    }
    
    public static int getKind() {
        return (GuardedFieldAccess.guardField() > 0) ? 0 : Missile.kind;
    }
    
    public static int posYOf(final Object o) {
        // Returns posY only when guardPosition() is strictly positive, while drawRegion draws when
        // it is 0, so at 0 a missile would be drawn at y 0.
        return (StringDecryptor.guardPosition() > 0) ? ((Missile)o).posY : 0;
    }
    
    /**
     * Returns the table only when guardField() is negative, and null otherwise.
     */
    public static byte[] getFrameSteps() {
        byte[] frameSteps;
        if (GuardedFieldAccess.guardField() < 0) {
            frameSteps = Missile.frameSteps;
        }
        else {
            frameSteps = null;
        }
        return frameSteps;
    }
    
    public static int velocityXOf(final Object o) {
        return (GuardedFieldAccess.guardField() > 0) ? 0 : ((Missile)o).velocityX;
    }
    
    /**
     * Returns the shared transform used by draw, or 0 when the check is negative.
     */
    public static int getFrame() {
        return (game.GuardedAccess.guardFrame() >= 0) ? Missile.frame : 0;
    }
}
