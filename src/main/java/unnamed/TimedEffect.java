/*
 * An effect plays an Animation frame by frame, either at a fixed point or following a GameSession
 * target, and removes itself from the shared list. The spawn methods build an instance and add it
 * to ConfigAccessor.getList(). update advances frameIndex on each call and removes the effect when
 * its repeat count or its expiry time runs out. draw places the current frame using that frame's
 * offsets. Fields are read through static getters, each returning either the field or a 0 or null
 * default, depending on a separate check.
 */
package unnamed;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.StringDecryptor;

import app.main.GuardedLookups;

import app.ui.ActionTimer;
import app.ui.GuardedAccessors;
import app.ui.ValueHelper;
import app.ui.main.GuardedChecks;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.AppConfig;
import main.GameLauncher;

public final class TimedEffect extends TrackBase {
	
	private Animation animation;

	private int frameIndex;

	private int posX;

	private int posY;

	/**
	 * Multiplies the frame's X offset in draw, so an offset of 5 with layer 2 draws 10 pixels
	 * along; layer 1 also selects anchor 0.
	 */
	private int layer = 1;

	private GameSession target;

	/**
	 * Counted down each time the animation wraps when no expiry time is set.
	 */
	private short repeats = 0;

	/**
	 * animationId must index the animation table; expireTime stays 0, so the effect plays a set
	 * number of times.
	 */
	public static void spawn(int animationId, int x, int y, int repeats) {
		TimedEffect fx = new TimedEffect();

		fx.animation = GuardedLookups.getAnimations()[animationId];
		fx.posX = x;
		fx.posY = y;
		fx.repeats = (short) repeats;

		ConstantAccessors.add(ConfigAccessor.getList(), fx);
	}

	public static void spawnLayered(int animationId, int x, int y, int repeats,
			byte layer) {
		TimedEffect fx = new TimedEffect();

		fx.animation = GuardedLookups.getAnimations()[animationId];
		fx.posX = x;
		fx.posY = y;
		fx.repeats = (short) repeats;
		fx.layer = layer;

		ConstantAccessors.add(ConfigAccessor.getList(), fx);
	}

	/**
	 * No position is set here, because draw copies it from the target on each frame.
	 */
	public static void spawnOnTarget(int animationId, GameSession target,
			int repeats) {
		TimedEffect fx = new TimedEffect();

		fx.animation = GuardedLookups.getAnimations()[animationId];
		fx.target = target;
		fx.repeats = (short) repeats;

		ConstantAccessors.add(ConfigAccessor.getList(), fx);
	}

	/**
	 * Expiry is the current time plus the duration in milliseconds, so a time of 50,000 ms and 3
	 * seconds gives 53,000.
	 */
	public static void spawnTimed(int animationId, GameSession target, int durationSec) {
		TimedEffect fx = new TimedEffect();

		fx.animation = GuardedLookups.getAnimations()[animationId];
		fx.target = target;
		fx.expireTime = GuardedAccessors3.getTime() + (durationSec * 1000);

		ConstantAccessors.add(ConfigAccessor.getList(), fx);
	}

	/**
	 * Zero selects counted playback in update; any other value selects timed looping.
	 */
	private long expireTime = 0;

	@Override
	public final void update() {
		// A non-zero expire time means the effect loops until that time; otherwise it plays a fixed number of times
		if (getExpireTime(this) != 0) {
			frameIndex = getFrameIndex(this) + 1;
			if (getFrameIndex(this) >= ConstantAccessors
					.getFrames(getAnimation(this)).length)
				frameIndex = 0;

			// The effect is removed on the first update after the current time passes expireTime.
			if (GuardedAccessors3.getTime() - getExpireTime(this) > 0) {
				int frameCode = GuardedAccessors.getLastFrameCode(getAnimation(this));
				// A last frame code of 120 also sets AppConfig.enabled to false before removal.
				if (frameCode == 120)
					AppConfig.enabled = false;
				GameLauncher.remove(ConfigAccessor.getList(), this);
			}
		} else {
			frameIndex = getFrameIndex(this) + 1;
			if (getFrameIndex(this) >= ConstantAccessors
					.getFrames(getAnimation(this)).length) {
				// Each wrap uses up one repeat, so repeats of 3 plays three times; 0 or 1 plays
				// once.
				repeats = (short) (getRepeats(this) - 1);
				if (getRepeats(this) <= 0) {
					int frameCode = GuardedAccessors.getLastFrameCode(getAnimation(this));
					if (frameCode == 120)
						AppConfig.enabled = false;
					GameLauncher.remove(ConfigAccessor.getList(), this);
				} else {
					frameIndex = 0;
				}
			}
		}

		// Every 11th tick, an effect on a target that is neither the player itself nor an ally of
		// the player is removed.
		if (ConfigAccessor.getTick() % 11 == 0) {
			if (getTarget(this) != null
					&& getTarget(this) != GuardedAccessors2
							.getSelf()
					&& !StringDecryptor.isAlly(
							FieldAccessHelper.getPlayer(),
							getTarget(this)))
				GameLauncher.remove(ConfigAccessor.getList(), this);
		}
	}

	@Override
	public final void draw(GraphicsHelper graphics) {
		if (getTarget(this) != null) {
			// Copying the target's position keeps the effect attached as the target moves.
			posX = GuardedAccessors3.getEntityX(getTarget(this));
			posY = ValueHelper.getEntityY(getTarget(this));
		}

		int drawX = getPosX(this)
				+ (GuardedFieldAccess.frameOffsetX(ConstantAccessors
						.getFrames(getAnimation(this))[getFrameIndex(this)]) * getLayer(this));
		int drawY = getPosY(this)
				+ (ConstantAccessors
						.frameOffsetY(ConstantAccessors.getFrames(getAnimation(this))[getFrameIndex(this)]));

		// Off-screen frames return before the image lookup and the drawing.
		if (!StaticFieldReader.isVisible(drawX, drawY))
			return;
		int imageIndex = RuntimeGuards
				.getImageId(ConstantAccessors.getFrames(getAnimation(this))[getFrameIndex(this)]);

		int anchor;
		if (getLayer(this) == 1) {
			anchor = 0;
		} else {
			anchor = 2;
		}

		ConstantAccessors2.drawSprite(graphics, imageIndex, drawX, drawY, anchor, 3);
	}

	/**
	 * Returns the field only when the check is zero or more; getPosY and getRepeats invert this
	 * and return the field only when their check is negative.
	 */
	public static long getExpireTime(Object instance) {
	    if (GuardedAccess.guardState() >= 0) {
	        return ((TimedEffect) instance).expireTime;
	    }
	    return 0L;
	}

	public static Animation getAnimation(Object instance) {
	    if (GuardedAccessors3.guardStep() >= 0) {
	        return ((TimedEffect) instance).animation;
	    }
	    return null;
	}

	public static int getLayer(Object instance) {
	    if (StaticFieldReader.guardLayer() >= 0) {
	        return ((TimedEffect) instance).layer;
	    }
	    return 0;
	}

	public static int getPosX(Object instance) {
	    if (StringDecryptor.guardPosX() > 0) {
	        return ((TimedEffect) instance).posX;
	    }
	    return 0;
	}

	public static int getPosY(Object instance) {
	    if (GameLauncher.guardPosY() >= 0) {
	        return 0;
	    }
	    return ((TimedEffect) instance).posY;
	}

	public static short getRepeats(Object instance) {
	    if (ActionTimer.guardRepeats() >= 0) {
	        return 0;
	    }
	    return ((TimedEffect) instance).repeats;
	}

	public static GameSession getTarget(Object instance) {
	    if (GuardedAccess.guardState() >= 0) {
	        return ((TimedEffect) instance).target;
	    }
	    return null;
	}

	public static int getFrameIndex(Object instance) {
	    if (GuardedChecks.guardFrame() > 0) {
	        return ((TimedEffect) instance).frameIndex;
	    }
	    return 0;
	}

}
