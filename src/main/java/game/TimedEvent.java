/*
 * Plays an animation as an entry in the game's event list, either at a fixed point or following a
 * Player. The factories choose a repeat count (delay) or a wall-clock deadline. update advances
 * one frame per call: in count mode it lowers delay after each full cycle and removes the event
 * when delay reaches 0, while in deadline mode it loops the frames until the time has passed.
 * Every 11th tick, an event tied to a non-default player that is no longer in the player list is
 * removed. paint moves the event to its target's position and draws the current frame, mirrored
 * when speed is not 1.
 */
package game;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.main.Accessors;
import app.main.ConditionalAccessors;
import game.main.GameCanvas;
import app.main.GuardedLookups;

import app.main2.GameConstants;
import app.main.GuardedAccess;
import app.main2.StringTable;

import app.ui.ValueHelper;

import main.GameLauncher;

import unnamed.EntityAccessors;

public final class TimedEvent extends BaseTask {

    private Animation animation;

    /**
     * Index into the frame array of the animation; it wraps to 0 when it reaches the frame count.
     */
    private int frameIndex;

    private int originX;

    private int originY;

    /**
     * Multiplies each frame's x offset; any value other than 1 also draws the sprite flipped.
     */
    private int speed = 1;

    private Player target;

    /**
     * Cycles left in count mode: delay 0 or 1 plays one cycle, and delay 2 plays two.
     */
    private short delay = 0;

    /**
     * Zero selects count mode; otherwise this is the time, in milliseconds, after which the event
     * is removed.
     */
    private long deadline = 0L;

    /**
     * The delay is cast to short, so values outside the short range wrap.
     */
    public static void scheduleAnimation(int animId, int x, int y, int delay) {
        TimedEvent event = new TimedEvent();
        event.animation = StringTable.getAnimations()[animId];
        event.originX = x;
        event.originY = y;
        event.delay = (short) delay;
        GuardedLookups.addEvent(GameLauncher.getEventList(), event);
    }


    public static void scheduleAnimationWithSpeed(int animId, int x, int y, int delay, byte speed) {
        TimedEvent event = new TimedEvent();
        event.animation = StringTable.getAnimations()[animId];
        event.originX = x;
        event.originY = y;
        event.delay = (short) delay;
        event.speed = speed;
        GuardedLookups.addEvent(GameLauncher.getEventList(), event);
    }


    public static void scheduleTarget(int animId, Player target, int delay) {
        TimedEvent event = new TimedEvent();
        event.animation = StringTable.getAnimations()[animId];
        event.target = target;
        event.delay = (short) delay;
        GuardedLookups.addEvent(GameLauncher.getEventList(), event);
    }


    /**
     * The delay is in seconds: with delay 5 at time 20000 the deadline is 25000. It is multiplied
     * in int arithmetic before being added.
     */
    public static void scheduleDelayedTarget(int animId, Player target, int delay) {
        TimedEvent event = new TimedEvent();
        event.animation = StringTable.getAnimations()[animId];
        event.target = target;
        event.deadline = GuardedAccessors3.currentTime() + delay * 1000;
        GuardedLookups.addEvent(GameLauncher.getEventList(), event);
    }


    @Override
    public final void update() {
        if (getDeadline(this) != 0) {
            frameIndex = getFrameIndex(this) + 1;
            if (getFrameIndex(this) >= StringDecryptor.framesOf(getAnimation(this)).length) {
                frameIndex = 0;
            }
            if (GuardedAccessors3.currentTime() - getDeadline(this) > 0) {
                // Animations of kind 120 reset GameCanvas.isExiting when their event ends, in both
                // modes.
                if (StringDecryptor.getKind(getAnimation(this)) == 120) {
                    GameCanvas.isExiting = false;
                }
                FieldAccessHelper.register(GameLauncher.getEventList(), this);
            }
        } else {
            // In count mode the index is reset only while cycles remain; on the last cycle the
            // event is removed instead.
            frameIndex = getFrameIndex(this) + 1;
            if (getFrameIndex(this) >= StringDecryptor.framesOf(getAnimation(this)).length) {
                delay = (short) (getDelay(this) - 1);
                if (getDelay(this) <= 0) {
                    if (StringDecryptor.getKind(getAnimation(this)) == 120) {
                        GameCanvas.isExiting = false;
                    }
                    FieldAccessHelper.register(GameLauncher.getEventList(), this);
                } else {
                    frameIndex = 0;
                }
            }
        }
        // Membership is checked only on ticks divisible by 11, and never for events with no target
        // or with the default target.
        if (Accessors.getTick() % 11 == 0) {
            if (getTarget(this) != null) {
                if (getTarget(this) != GameConstants.getDefaultTarget()) {
                    if (!StringDecryptor.containsItem(GuardedAccessors3.getPlayerList(), getTarget(this))) {
                        FieldAccessHelper.register(GameLauncher.getEventList(), this);
                    }
                }
            }
        }
    }


    @Override
    public final void paint(ScaledGraphics graphics) {
        // The target's current position replaces the stored origin, so the drawn effect follows
        // the player.
        if (getTarget(this) != null) {
            originX = EntityAccessors.getX(getTarget(this));
            originY = EntityAccessors.getY(getTarget(this));
        }
        int x = getOriginX(this) + GuardedAccessors2.getFrameOffsetX(
                StringDecryptor.framesOf(getAnimation(this))[getFrameIndex(this)]
        ) * getSpeed(this);
        int y = getOriginY(this) + GameConstants.getFrameOffsetY(
                StringDecryptor.framesOf(getAnimation(this))[getFrameIndex(this)]
        );
        if (GuardedLookups.isOnScreen(x, y)) {
            int image = GameConstants.getFrameImage(
                    StringDecryptor.framesOf(getAnimation(this))[getFrameIndex(this)]
            );
            // Example: speed -1 negates the x offset and passes flip value 2.
            int flip = getSpeed(this) == 1 ? 0 : 2;
            GuardedAccessors.drawSprite(graphics, image, x, y, flip, 3);
        }
    }


    /**
     * Each accessor returns the field when its guard check passes, and otherwise 0 or null.
     */
    public static int getSpeed(Object event) {
        return GuardedAccessors3.guardValue() >= 0 ? ((TimedEvent) event).speed : 0;
    }


    public static long getDeadline(Object event) {
        return GameConstants.guardDeadline() >= 0 ? ((TimedEvent) event).deadline : 0L;
    }


    public static Player getTarget(Object event) {
        return GuardedAccessors3.guardValue() >= 0 ? ((TimedEvent) event).target : null;
    }


    public static int getOriginX(Object event) {
        return GuardedAccessors.guardCount() > 0 ? ((TimedEvent) event).originX : 0;
    }


    public static Animation getAnimation(Object event) {
        return GuardedAccess.guardIndex() > 0 ? ((TimedEvent) event).animation : null;
    }


    public static int getFrameIndex(Object event) {
        return GameLauncher.guardFrameIndex() <= 0 ? ((TimedEvent) event).frameIndex : 0;
    }


    public static int getOriginY(Object event) {
        return ValueHelper.guardY() <= 0 ? ((TimedEvent) event).originY : 0;
    }


    public static short getDelay(Object event) {
        return ConditionalAccessors.guardKey() < 0 ? ((TimedEvent) event).delay : 0;
    }

}
