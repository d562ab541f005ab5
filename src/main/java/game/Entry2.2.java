/*
 * Runs the per-tick behaviour of an entity that follows a parent or alternate target. It steps an
 * animation sequence, fires an effect near the sequence's end, and moves stepped positions toward
 * a goal. frameIndex2 selects between two modes. Mode 0 animates and follows until the entity
 * drifts too far from its goal x. Mode 1 closes on the goal until it is within 5 units on both
 * axes, then returns to mode 0. Static accessors expose each field only when the named class's
 * stateOk() passes a sign test; otherwise they return 0, null or false.
 */
package game;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;

import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import app.main.Accessors2;

import app.ui.ActionTimer;
import app.ui.ValueHelper;
import ui.ViewGuards;

import app.main2.GameConstants;
import app.main2.StringTable;
import ui.main.StateGuards;

import lib.ConstantAccessors;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.Accessors;
import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

import javax.microedition.lcdui.Image;

public final class Entry2 extends HudComponent
{
	/**
	 * Static fields are shared by every instance, unlike the per-entity state below.
	 */
	private static Cell2             pool;
	private static long              sessionTime;
	private static byte[][]          frameData;
	private static byte[][]          blockTable;
	private int                      frameIndex;
	private int                      direction;
	/**
	 * Acts as the mode selector for update(): 0 follows and animates, 1 homes in on the goal
	 * position.
	 */
	private int                      frameIndex2;
	private int                      animSpeed;
	private int                      cooldown;
	private int                      argCount;
	private CommandList              animation;
	private Actor                    shape;
	private Entry                    collider;
	private int                      animIndex;
	private long                     lastTime;
	private int                      animStep;
	private boolean                  dead;
	private long                     lastTime2;
	private Entry2                   parent;
	private Actor                    altTarget;
	private short                    attackPower;
	private byte                     defaultAnim;
	private byte                     effectType;
	private byte                     animFrame;
	public int                       depth;
	/**
	 * count2 and flags are written by update() as the next stepped x and y positions.
	 */
	public int                       count2;
	public int                       flags;
	/**
	 * Facing flag: update() sets 0 when the entity is at or right of its target x, 1 otherwise.
	 */
	public int                       direction2 = 1;
	public int                       attackRange;
	public int                       gold;

	/**
	 * Each call advances one tick of the two-mode state machine; the frame tables come from the
	 * set chosen by RuntimeGuards.getSetIndex.
	 */
	private void update()
	{
		int targetX;
		int targetY;
		if (getFrameIndex2(this) == 0)
		{
			if (getParent(this) != null)
			{
				targetX = GuardedAccessors2.getX(getParent(this));
				targetY = ConfigAccessor.getY(getParent(this));
			}
			else
			{
				targetY = 0;
				targetX = 0;
			}

			// An alternate target, when present, overrides the parent's position; with neither,
			// the target stays at (0,0).
			if (getAltTarget(this) != null)
			{
				targetX = Accessors.getActorX(getAltTarget(this));
				targetY = Accessors.getActorY(getAltTarget(this));
			}

			this.animIndex = getDefaultAnim(this);
			this.direction2 = GuardedAccessors2.getX(this) >= targetX ? 0 : 1;
			int facing;
			if (ConstantAccessors.isActive(this))
			{
				this.animStep = getAnimStep(this) + 1;
				// Once the step passes the last frame, the sequence ends: links to parent and
				// alternate target are dropped and the state returns to mode 0 with attackRange 2.
				if (getAnimStep(this) >= GameConstants.getFrames(ConditionalAccessors.getSets()[RuntimeGuards.getSetIndex(this)])[getAnimIndex(this)].length)
				{
					this.animStep = 0;
					this.attackRange = 2;
					this.parent = null;
					this.altTarget = null;
					this.frameIndex2 = 0;
					this.animSpeed = 0;
				}

				// the effect is fired two steps before the end of the frame sequence
				if (getAnimStep(this) == GameConstants.getFrames(ConditionalAccessors.getSets()[RuntimeGuards.getSetIndex(this)])[getAnimIndex(this)].length - 2)
				{
					short effectId;
					if (getEffectType(this) == 0)
					{
						// An attackPower of -1 marks no configured effect, so id 59 is used
						// instead.
						if (getAttackPower(this) != (short)-1)
						{
							effectId = getAttackPower(this);
						}
						else
						{
							effectId = 59;
						}

						// facing is +1 when lookupValue is nonzero and -1 when it is zero; the
						// second branch keeps the same mapping.
						if (GuardedLookups.lookupValue(this) != 0)
						{
							facing = 1;
						}
						else
						{
							facing = -1;
						}

						Accessors.dispatchEvent(effectId, targetX, targetY, 1, (byte)facing);
					}
					else if (getEffectType(this) == 1 && getAttackPower(this) >= 0)
					{
						effectId = getAttackPower(this);
						if (GuardedLookups.lookupValue(this) == 0)
						{
							facing = -1;
						}
						else
						{
							facing = 1;
						}

						ConstantAccessors.applyAction(effectId, targetX, targetY, (byte)1, (short)-1, facing);
					}
				}

				// defaultAnim equals animIndex here, since animIndex was assigned from it above.
				// animStep is already wrapped to a valid index.
				this.frameIndex = GameConstants.getFrames(ConditionalAccessors.getSets()[RuntimeGuards.getSetIndex(this)])[getDefaultAnim(this)][getAnimStep(this)];
			}

			if (GuardedAccess.countFrames(ConditionalAccessors.getSets()[RuntimeGuards.getSetIndex(this)]) != 0 && !GuardedAccessors.isLocked(this) && ValueHelper.isGrounded(this) && GuardedAccess.isMoving(this))
			{
				// Moves a third of the way toward the target, with truncation toward zero. For
				// example, x=30 and targetX=90 gives 30+60/3=50; x=90 and targetX=30 gives
				// 90+(-60)/3=70.
				this.count2 = GuardedAccessors2.getX(this) + (targetX - GuardedAccessors2.getX(this)) / 3;
			}

			// Drifting more than the set's span to either side of getTargetX switches to mode 1 on
			// the next tick.
			if (GuardedAccessors2.getX(this) > GuardedAccessors.getTargetX(this) + FieldAccessHelper.getSpanOf(ConditionalAccessors.getSets()[RuntimeGuards.getSetIndex(this)]))
			{
				this.frameIndex2 = 1;
			}

			if (GuardedAccessors2.getX(this) < GuardedAccessors.getTargetX(this) - FieldAccessHelper.getSpanOf(ConditionalAccessors.getSets()[RuntimeGuards.getSetIndex(this)]))
			{
				this.frameIndex2 = 1;
			}
		}
		else if (getFrameIndex2(this) == 1)
		{
			// Runs only when the grounded and moving tests are both false, the opposite of the
			// mode-0 condition.
			if (GuardedAccess.countFrames(ConditionalAccessors.getSets()[RuntimeGuards.getSetIndex(this)]) != 0 && !GuardedAccessors.isLocked(this) && !ValueHelper.isGrounded(this) && !GuardedAccess.isMoving(this))
			{
				// Steps a quarter of the remaining distance on each axis. For example, x=0 and a
				// goal of 100 gives 25, then 43 (25+75/4), so the approach slows as it nears the
				// goal.
				this.count2 = GuardedAccessors2.getX(this) + (GuardedAccessors.getTargetX(this) - GuardedAccessors2.getX(this)) / 4;
				this.flags = ConfigAccessor.getY(this) + (ValueHelper.getTargetY(this) - ConfigAccessor.getY(this)) / 4;
			}

			// close enough to the target position on both axes
			if (ConditionalAccessors.absolute(GuardedAccessors.getTargetX(this) - GuardedAccessors2.getX(this)) < 5 && ConditionalAccessors.absolute(ValueHelper.getTargetY(this) - ConfigAccessor.getY(this)) < 5)
			{
				// A difference of 4 counts as arrived but 5 does not. Arrival resets the animation
				// and re-enters mode 0.
				this.attackRange = 2;
				this.animStep = 0;
				this.frameIndex2 = 0;
				this.animSpeed = 0;
			}
		}
	}

	/**
	 * Each accessor casts instance to Entry2, so a non-Entry2 argument throws ClassCastException
	 * whenever the guard passes.
	 */
	public static long getLastTime2(Object instance)
	{
		return StringTable.stateOk() < 0 ? ((Entry2)instance).lastTime2 : 0L;
	}

	public static byte getAnimFrame(Object instance)
	{
		return GuardedAccessors.stateOk() > 0 ? ((Entry2)instance).animFrame : 0;
	}

	public static CommandList getAnimation(Object instance)
	{
		return GuardedAccess.stateOk() > 0 ? ((Entry2)instance).animation : null;
	}

	public static Entry2 getParent(Object instance)
	{
		return GuardedFieldAccess.stateOk() <= 0 ? ((Entry2)instance).parent : null;
	}

	public static int getFrameIndex(Object instance)
	{
		return StateGuards.stateOk() >= 0 ? ((Entry2)instance).frameIndex : 0;
	}

	public static long getSessionTime()
	{
		return StateGuards.stateOk() >= 0 ? Entry2.sessionTime : 0L;
	}

	public static Cell2 getPool()
	{
		return GameLauncher.stateOk() < 0 ? Entry2.pool : null;
	}

	public static int getAnimStep(Object instance)
	{
		return ActionTimer.stateOk() < 0 ? ((Entry2)instance).animStep : 0;
	}

	public static int getFrameIndex2(Object instance)
	{
		// When the guard fails this reports 0, so update() takes the mode-0 branch whatever the
		// stored value.
		return ByteDecoder.stateOk() < 0 ? ((Entry2)instance).frameIndex2 : 0;
	}

	public static Actor getAltTarget(Object instance)
	{
		return ConstantAccessors.stateOk() >= 0 ? ((Entry2)instance).altTarget : null;
	}

	public static int getAnimSpeed(Object instance)
	{
		return ActionTimer.stateOk() <= 0 ? ((Entry2)instance).animSpeed : 0;
	}

	public static Entry getCollider(Object instance)
	{
		return StateGuards.stateOk() >= 0 ? ((Entry2)instance).collider : null;
	}

	public static byte[][] getBlockTable()
	{
		return Accessors.stateOk() <= 0 ? Entry2.blockTable : null;
	}

	public static int getDirection(Object instance)
	{
		return GuardedLookups.stateOk() < 0 ? ((Entry2)instance).direction : 0;
	}

	public static int getAnimIndex(Object instance)
	{
		return StringDecryptor.stateOk() > 0 ? ((Entry2)instance).animIndex : 0;
	}

	public static short getAttackPower(Object instance)
	{
		return ViewGuards.stateOk() <= 0 ? ((Entry2)instance).attackPower : 0;
	}

	public static byte[][] getFrameData()
	{
		return StateGuards.stateOk() > 0 ? Entry2.frameData : null;
	}

	public static int getCooldown(Object instance)
	{
		return RuntimeGuards.stateOk() > 0 ? ((Entry2)instance).cooldown : 0;
	}

	public static byte getEffectType(Object instance)
	{
		return ConditionalAccessors.stateOk() <= 0 ? ((Entry2)instance).effectType : 0;
	}

	/**
	 * Casts to Image and returns Graphics2's scaled height, or 0 when the guard fails; imageWidth
	 * works the same way.
	 */
	public static int imageHeight(Object image)
	{
		return StateGuards.stateOk() >= 0 ? Graphics2.getScaledHeight((Image)image) : 0;
	}

	public static long getLastTime(Object instance)
	{
		return ValueHelper.stateOk() < 0 ? ((Entry2)instance).lastTime : 0L;
	}

	/**
	 * Delegates to the instance's resolveTypeIndex and returns 0 without calling it when the guard
	 * fails.
	 */
	public static int resolveTypeIndexOf(Object instance, int index)
	{
		return ByteDecoder.stateOk() < 0 ? ((Entry2)instance).resolveTypeIndex(index) : 0;
	}

	public static int imageWidth(Object image)
	{
		return GuardedAccess.stateOk() > 0 ? Graphics2.getScaledWidth((Image)image) : 0;
	}

	public static int getTableByteOf(Object instance, int index)
	{
		return StringTable.stateOk() < 0 ? ((Entry2)instance).getTableByte(index) : 0;
	}

	public static Actor getShape(Object instance)
	{
		return ConstantAccessors.stateOk() >= 0 ? ((Entry2)instance).shape : null;
	}

	public static byte getDefaultAnim(Object instance)
	{
		return ActionTimer.stateOk() <= 0 ? ((Entry2)instance).defaultAnim : 0;
	}

	public static int getArgCount(Object instance)
	{
		return FieldAccessHelper.stateOk() > 0 ? ((Entry2)instance).argCount : 0;
	}

	public static boolean isDead(Object instance)
	{
		return Accessors2.stateOk() <= 0 ? ((Entry2)instance).dead : false;
	}

	/**
	 * Forwards every argument unchanged to drawRegion2, and draws nothing when
	 * ViewGuards.stateOk() is not negative.
	 */
	public static void drawRegion(Object graphics, Object image, int srcX, int srcY, int width, int height, int transform, int destX, int destY, int anchor)
	{
		if (ViewGuards.stateOk() < 0)
		{
			((Graphics2)graphics).drawRegion2((Image)image, srcX, srcY, width, height, transform, destX, destY, anchor);
		}
	}

}
