/*
 * Keeps the combat, animation and timing state for one entry, sets it through setOperands,
 * prepareFrame, setSource2 and reset, and derives the rest from outside accessors. The value from
 * RuntimeGuards.getOpcode(this) drives most methods. It indexes the block table in getCurrentBlock
 * and isSafeToInline, and it selects the event that emitPendingOpcode sends. isSafeToInline also
 * bounds the entry's position against a window built from a base X and Y. getColorCode picks a
 * colour from the level.
 */
package game;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import app.main.ConditionalAccessors;
import app.main.GuardedLookups;

import app.ui.ActionTimer;
import app.ui.GuardedAccessors;
import app.main2.GameConstants;
import app.main2.GuardedAccess;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;
import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

/**
 * 概要: 状態データを保持するエントリクラスです。
 * 処理内容: 種別・表示範囲の判定やイベント送信を行う。
 */
public final class Entry2 extends HudComponent
{

    private Actor altTarget;
    private int animSpeed;
    private short attackPower;
    public int attackRange;
    private byte defaultAnim;
    public int direction2 = 1;
    public int count, count2;
    public int depth;
    private int frameIndex2;
    public int flags;
    private int cooldown;
    public boolean done;
    private byte effectType;
    private int argCount;
    private long lastTime;

    /**
     * Stores the three values exactly as given, with no range checks.
     */
    public final void setOperands(short attackPower, byte defaultAnim, byte effectType)
    {
        this.attackPower = attackPower;
        this.defaultAnim = defaultAnim;
        this.effectType = effectType;
    }

    public final void prepareFrame()
    {
        // When the pending count is zero or negative, argCount and attackRange keep their earlier
        // values.
        if (GuardedAccessors.getPendingCount(this) > 0)
        {
            argCount = 4;
            attackRange = 7;
        }
    }

    public final void setSource2(Actor actor)
    {
        altTarget = actor;
    }

    public final Block getCurrentBlock()
    {
        // The opcode indexes the block array directly, so an opcode outside the array throws, and
        // an empty slot returns null.
        return ConditionalAccessors.getBlocks()[RuntimeGuards.getOpcode(this)];
    }

    // 表示範囲内にあり、現在の命令が有効でメタデータが 0 でない場合に true
    public final boolean isSafeToInline()
    {
        // The Y window is 30 larger than the height range. With the flag clear, the instruction at
        // the current index must exist. For opcodes 179, 175 and 202 the metadata must not be 8.
        // For opcode 176 the index must not be 0 or 1, so opcode 176 at index 0 gives false. The
        // final metadata check applies in every case.
        return GuardedAccessors2.getX(this) >= GameConstants.getBaseX() && GuardedAccessors2.getX(this) <= GameConstants.getBaseX() + ActionTimer.getRange() && ConfigAccessor.getY(this) >= ScreenBounds.getBaseY() && ConfigAccessor.getY(this) <= ScreenBounds.getBaseY() + GuardedAccessors.getHeightRange() + 30 && ConditionalAccessors.getBlocks()[RuntimeGuards.getOpcode(this)] != null && (ConstantAccessors.isFlagSet(this) || getIndex(this) < RuntimeGuards.getInstructions(ConditionalAccessors.getBlocks()[RuntimeGuards.getOpcode(this)]).length && RuntimeGuards.getInstructions(ConditionalAccessors.getBlocks()[RuntimeGuards.getOpcode(this)])[getIndex(this)] != null && (RuntimeGuards.getOpcode(this) == 179 || RuntimeGuards.getOpcode(this) == 175 || RuntimeGuards.getOpcode(this) == 202 ? ConstantAccessors2.getMetadata(this) != 8 : RuntimeGuards.getOpcode(this) != 176 || getIndex(this) != 1 && getIndex(this) != 0)) && ConstantAccessors2.getMetadata(this) != 0;
    }

    public final int getColorCode()
    {
        // The else binds to the inner if, so level 4 or above, and level 1 or below, all fall
        // through to the last return.
        if (GuardedAccessors.getLevel(this) > 1)
            if (GuardedAccessors.getLevel(this) == 2)
                return 0x80ff;
            else
            if (GuardedAccessors.getLevel(this) == 3)
                return 0x719563;
        return 0xff0000;
    }

    public final void reset()
    {
        // The count and timestamp reset always, but with a target present the method returns
        // early, and the range, frame, speed and cooldown fields keep their old values.
        count = 0;
        lastTime = GuardedAccessors3.getTime();
        if (GuardedFieldAccess.getTarget(this) != null)
        {
            done = true;
            return;
        }
        done = true;
        count = 0;
        attackRange = 1;
        frameIndex2 = -5;
        // Unary minus binds before the shift, so a size of 3 gives -3 << 2 = -12.
        animSpeed = -GuardedLookups.getSize(this) << 2;
        cooldown = 0;
    }

    public final void emitPendingOpcode()
    {
        // The first four opcodes return at once, and the rest use one else-if chain. Opcodes 141,
        // 162, 144 and 163 all send event 121. Only 140 and 161 pass a count of 2. Opcodes 164 to
        // 167 send getArg(this) in place of the player id, and any unlisted opcode sends nothing.
        if (RuntimeGuards.getOpcode(this) == 116)
        {
            GuardedAccess.sendEvent(84, GameConstants.getPlayerId(), 1);
            return;
        }
        if (RuntimeGuards.getOpcode(this) == 115)
        {
            GuardedAccess.sendEvent(81, GameConstants.getPlayerId(), 1);
            return;
        }
        if (RuntimeGuards.getOpcode(this) == 138)
        {
            GuardedAccess.sendEvent(90, GameConstants.getPlayerId(), 1);
            return;
        }
        if (RuntimeGuards.getOpcode(this) == 139)
        {
            GuardedAccess.sendEvent(91, GameConstants.getPlayerId(), 1);
            return;
        }
        if (RuntimeGuards.getOpcode(this) == 140 || RuntimeGuards.getOpcode(this) == 161)
            GuardedAccess.sendEvent(110, GameConstants.getPlayerId(), 2);
        else
        if (RuntimeGuards.getOpcode(this) == 141 || RuntimeGuards.getOpcode(this) == 162)
            GuardedAccess.sendEvent(121, GameConstants.getPlayerId(), 1);
        else
        if (RuntimeGuards.getOpcode(this) == 144 || RuntimeGuards.getOpcode(this) == 163)
            GuardedAccess.sendEvent(121, GameConstants.getPlayerId(), 1);
        else
        if (RuntimeGuards.getOpcode(this) == 160)
            GuardedAccess.sendEvent(124, GameConstants.getPlayerId(), 1);
        else
        if (RuntimeGuards.getOpcode(this) == 164 || RuntimeGuards.getOpcode(this) == 165)
            GuardedAccess.sendEvent(126, getArg(this), 1);
        else
        if (RuntimeGuards.getOpcode(this) == 166)
            GuardedAccess.sendEvent(103, getArg(this), 1);
        else
        if (RuntimeGuards.getOpcode(this) == 167)
            GuardedAccess.sendEvent(105, getArg(this), 1);
    }

}
