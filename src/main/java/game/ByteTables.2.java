/*
 * Moves one entity each call and leaves the outcome in its shared fields rather than returning it.
 * followTargets steers toward a parent or an alternate Player target and clears that target once
 * it is close or of a matching type. decideMove reads the opcode-table entry for the current
 * opcode and uses its kind to choose a movement pattern. That pattern writes count2 and flags as
 * the next x and y, direction2 and direction as headings, attackRange as a small code, and
 * cooldown and frameIndex. decideMove catches any exception and prints its stack trace.
 */
package game;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;
import app.ui.ValueHelper;
import app.main2.GameConstants;
import app.main2.StringTable;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

public final class ByteTables extends EntityManager
{

    /**
     * Set to null by followTargets once the entity has reached it or it has type 0 or 1.
     */
    private ByteTables parent; 
    /**
     * Despite its name, holds a y coordinate computed from the entity's own y.
     */
    public int flags;           
    public int attackRange;
    /**
     * followTargets writes 1 or 0 here, while decideMove writes -1 or 1.
     */
    public int direction2 = 1;  
    /**
     * Holds an x coordinate computed from the entity's own x.
     */
    public int count2;
    public int subState;
    public int subCounter;


    private long lastTime2;
    private byte           animFrame;



    /**
     * Set to null by followTargets under the same reach rule as parent, using kinds 5 and 14.
     */
    private Player altTarget;

    private int frameIndex;    
    private int direction;
    private int cooldown;
    private int animSpeed;
    private int frameIndex2;

    /**
     * Handles the parent first and then altTarget, so both can update count2, flags and direction2
     * in one call, and the altTarget values win.
     */
    private void followTargets()
    {
        // --- move toward parent ---
        if (getParent(this) != null)
        {
            // A busy entity only gets attackRange 3 and keeps its target for a later call.
            if (ConstantAccessors.isBusy(this)) {
                attackRange = 3;
            } else {
                int dx    = GuardedAccessors2.getX(getParent(this))  - GuardedAccessors2.getX(this);
                int dy    = ConfigAccessor.getY(getParent(this))  - ConfigAccessor.getY(this);
                // Moves a quarter of the gap with integer division, so dx = 10 gives x + 2, dx =
                // -10 gives x - 2, and a gap under 4 gives no move.
                count2 = GuardedAccessors2.getX(this) + dx / 4;
                flags = ConfigAccessor.getY(this) + dy / 4;
                // Equal x counts as "not right of", giving 0.
                direction2 = (GuardedAccessors2.getX(this) < GuardedAccessors2.getX(getParent(this))) ? 1 : 0;
                // Reached means type 0 or 1, or both gaps strictly under 20, so dx = 19, dy = -19
                // qualifies and dx = 20 does not.
                if (ConstantAccessors2.getType(getParent(this)) == 1 || ConstantAccessors2.getType(getParent(this)) == 0 || (ConditionalAccessors.abs(dx) < 20 && ConditionalAccessors.abs(dy) < 20))
                {
                    // Skill -1 is replaced by 59 in mode 0, and mode 1 needs a non-negative skill.
                    // Any other mode calls neither method but still clears the target below.
                    if (getMode(this) == 0) GuardedFieldAccess.applyStep(getSkill(this) == -1 ? (short) 59 : (short) getSkill(this), GuardedAccessors2.getX(getParent(this)), ConfigAccessor.getY(getParent(this)), GuardedLookups.getStepX(this) == 0 ? -1 : 1);
                    else if (getMode(this) == 1 && getSkill(this) >= 0) ConstantAccessors.applyMove(getSkill(this), GuardedAccessors2.getX(getParent(this)), ConfigAccessor.getY(getParent(this)), (byte) 1, (short) -1, GuardedLookups.getStepX(this) == 0 ? -1 : 1);
                    // Cleared whichever branch ran, so the step or move fires once per target.
                    parent = null;
                }
            }
        }
        // --- move toward target ---
        if (getAltTarget(this) != null)
        {
            if (ConstantAccessors.isBusy(this)) {
                attackRange = 3;
            } else {
                // Same steps as the parent case, but the target position comes from the target
                // accessors.
                int dx    = unnamed.Accessors.getTargetX(getAltTarget(this))  - GuardedAccessors2.getX(this);
                int dy    = unnamed.Accessors.getTargetY(getAltTarget(this))  - ConfigAccessor.getY(this);
                count2 = GuardedAccessors2.getX(this) + dx / 4;
                flags = ConfigAccessor.getY(this) + dy / 4;
                direction2 = (GuardedAccessors2.getX(this) < unnamed.Accessors.getTargetX(getAltTarget(this))) ? 1 : 0;
                if (ConstantAccessors.getKind(getAltTarget(this))== 5 || ConstantAccessors.getKind(getAltTarget(this)) == 14 || (ConditionalAccessors.abs(dx) < 20 && ConditionalAccessors.abs(dy) < 20))
                {
                    if (getMode(this) == 0) GuardedFieldAccess.applyStep(getSkill(this) == -1 ? (short) 59 : (short) getSkill(this), unnamed.Accessors.getTargetX(getAltTarget(this)), unnamed.Accessors.getTargetY(getAltTarget(this)), GuardedLookups.getStepX(this) == 0 ? -1 : 1);
                    else if (getMode(this) == 1 && getSkill(this) >= 0) ConstantAccessors.applyMove(getSkill(this), unnamed.Accessors.getTargetX(getAltTarget(this)), unnamed.Accessors.getTargetY(getAltTarget(this)), (byte) 1, (short) -1, GuardedLookups.getStepX(this) == 0 ? -1 : 1);
                    altTarget = null;
                }
            }
        }
    }


    private void decideMove()
    {
        try{
        // Every update is skipped while RuntimeGuards.isEnabled() is true.
        if (RuntimeGuards.isEnabled()) return;
        // The awake reset runs before the frozen check, so a frozen entity still gets these
        // values.
        if (Accessors2.isAwake(this)) { 
            attackRange = 1;
            // A shift by 3 multiplies by 8, so index 3 gives animSpeed 24.
            animSpeed = RuntimeGuards.toIndex(GuardedFieldAccess.getBlockIndex(this)) << 3; 
            cooldown = -5;
            frameIndex2 = 0;
        }
        if(ValueHelper.isFrozen(this))
            return;

         // Locked or passive entities stop animating with frameIndex 0 and skip all movement.
         if (GuardedAccessors.isLocked(this) || Flags.isPassive(this))
            {
                frameIndex = 0;
                return;
            }

        // the movement pattern depends on the kind of the current opcode's table entry
        switch (Flags.toKind(ConditionalAccessors.getOpTable()[RuntimeGuards.getOpcode(this)]))
        {
            // Only opcode 176 sets attackRange 9 here, and frameIndex is 0 for every case-0
            // opcode.
            case 0:
                if (RuntimeGuards.getOpcode(this) == 176)
                {
                    attackRange = 9;
                }
                frameIndex = 0;
                break;
            // There is no default case, so a kind outside 0 to 5 leaves every field as it was.
            case 5:
               // Java's % keeps the sign, so parity 5 adds 1 (base 3 gives velX 4) and parity -5
               // subtracts 1.
               byte velX = (byte) (FieldAccessHelper.getBaseValue(ConditionalAccessors.getOpTable()[RuntimeGuards.getOpcode(this)]) + StringTable.getParity(this) % 2);
                count2 = GuardedAccessors2.getX(this) + GuardedLookups.getStepX(this) * velX;

                byte velY =  (byte) (velX + (Accessors.nextRandom()+ StringTable.getParity(this)) % 2);
                // For non-negative random values, 3 to 9 pass, so about 7 ticks in 10 update flags
                // and the rest keep the old y.
                if (Accessors.nextRandom() % 10 > 2) {
                    flags = ConfigAccessor.getY(this) + velY * getStepY(this);
                }
                // The patrol band is limit ± range, so limit 100 and range 30 turn back at x 131,
                // turn forward at x 69, and leave 70 to 130 alone.
                if (GuardedAccessors2.getX(this) > GuardedAccessors.getLimit(this) + FieldAccessHelper.getRange(ConditionalAccessors.getOpTable()[RuntimeGuards.getOpcode(this)])) {
                    direction2 = -1;
                    if (RuntimeGuards.getOpcode(this) == 179 || RuntimeGuards.getOpcode(this) == 175)
                    {
                        attackRange = 9;
                    }
                    else
                    {
                        attackRange = 2;
                    }
                    cooldown = 0;
                }
                else if (GuardedAccessors2.getX(this) < GuardedAccessors.getLimit(this) - FieldAccessHelper.getRange(ConditionalAccessors.getOpTable()[RuntimeGuards.getOpcode(this)]))
                {
                    direction2 = 1;
                    if (RuntimeGuards.getOpcode(this) == 179 || RuntimeGuards.getOpcode(this) == 175)
                    {
                        attackRange = 9;
                    }
                    else
                    {
                        attackRange = 2;
                    }
                    cooldown = 0;
                }
                // The upper bound is fixed at home + 24, but the lower margin is 20 to 29 for
                // non-negative random values, so the turn point varies from call to call.
                if (ConfigAccessor.getY(this) > ValueHelper.getHomeY(this) + 24)
                {
                    direction = -1;
                }

                else if (ConfigAccessor.getY(this) < ValueHelper.getHomeY(this) - (Accessors.nextRandom() % 10 + 20))
                {
                    direction = 1;
                }

                // Near the point, 4 draws in 10 (6 to 9) clamp flags and set attackRange 4.
                // direction is forced to -1 either way.
                if (RuntimeGuards.isNear(GuardedAccessors2.getX(this), ConfigAccessor.getY(this), 2))
                {
                    if (Accessors.nextRandom() % 10 > 5)
                    {
                        flags = ConstantAccessors.clampY(ConfigAccessor.getY(this));
                        attackRange = 4;
                        cooldown = 0;
                    }
                    direction       = -1;
                }

                // When not busy, opcodes below 168 pick frame 3 or 1 at random and higher opcodes
                // use chooseFrame. When busy, the frame comes from the entry's frame table at
                // getVariant.
                if (!(ConstantAccessors.isBusy(this)))
                    if(RuntimeGuards.getOpcode(this) < 168)
                        frameIndex = (int) (Accessors.nextRandom() % 4 > 1 ? 3 : 1);
                    else
                        frameIndex = chooseFrame(this, (int) Accessors.nextRandom());
                else
                    frameIndex = unnamed.Accessors.getFrames(ConditionalAccessors.getOpTable()[RuntimeGuards.getOpcode(this)])[getVariant(this)];
                break;
            case 1:case 2: case 3:
                // Base 1 skips the whole tick half the time, including the bounds checks and the
                // frame choice.
                byte vel =(byte) FieldAccessHelper.getBaseValue(ConditionalAccessors.getOpTable()[RuntimeGuards.getOpcode(this)]);
                if(FieldAccessHelper.getBaseValue(ConditionalAccessors.getOpTable()[RuntimeGuards.getOpcode(this)]) == 1){
                    if((Accessors.nextRandom() % 2) == 1){
                        break;
                    }
                }else if(vel > 2)
                        vel = (byte) (vel + StringTable.getParity(this)%2);
                    else if(((Accessors.nextRandom() % 2) == 1)){
                        vel--;
                }
                count2 = GuardedAccessors2.getX(this) + vel * GuardedLookups.getStepX(this);
                if (GameConstants.atLeast(0,FieldAccessHelper.getRange(ConditionalAccessors.getOpTable()[RuntimeGuards.getOpcode(this)])) == FieldAccessHelper.getRange(ConditionalAccessors.getOpTable()[RuntimeGuards.getOpcode(this)])/3)
                {
                    attackRange = 2;
                    // lastTime2 is stamped only together with attackRange 2 in this branch.
                    lastTime2 = GuardedAccessors3.now();
                }
                // Here only opcodes 168 and 177 change attackRange and cooldown at the band edges,
                // while the others only flip direction2.
                if (GuardedAccessors2.getX(this) > GuardedAccessors.getLimit(this) + FieldAccessHelper.getRange(ConditionalAccessors.getOpTable()[RuntimeGuards.getOpcode(this)]))
                {
                    direction2 = -1;
                    if (RuntimeGuards.getOpcode(this) == 168 || RuntimeGuards.getOpcode(this) == 177)
                    {
                        attackRange = 9;
                        cooldown = 0;
                    }
                }
                else if (GuardedAccessors2.getX(this) < GuardedAccessors.getLimit(this) - FieldAccessHelper.getRange(ConditionalAccessors.getOpTable()[RuntimeGuards.getOpcode(this)]))
                {
                    direction2 = 1;
                    if (RuntimeGuards.getOpcode(this) == 168 || RuntimeGuards.getOpcode(this) == 177)
                    {
                        attackRange = 9;
                        cooldown = 0;
                    }
                }
                if (!(ConstantAccessors.isBusy(this)))
                    if(RuntimeGuards.getOpcode(this) < 168)
                        frameIndex = (int) (Accessors.nextRandom() % 4 > 1 ? 0 : 1);
                    else
                        frameIndex = chooseFrame(this, (int) Accessors.nextRandom());
                else
                    frameIndex = unnamed.Accessors.getFrames(ConditionalAccessors.getOpTable()[RuntimeGuards.getOpcode(this)])[getVariant(this)];
                break;
            case 4:
                // Computed like velX in case 5, and the same value also scales the vertical step
                // below.
                byte velXFloat = (byte)(FieldAccessHelper.getBaseValue(ConditionalAccessors.getOpTable()[RuntimeGuards.getOpcode(this)]) + StringTable.getParity(this) % 2);
                count2 = GuardedAccessors2.getX(this) + GuardedLookups.getStepX(this) * velXFloat;

                // Opcodes 205 to 208 never step vertically, and animFrame is set to -1 only when a
                // vertical step happens.
                if ((Accessors.nextRandom() % 10) > 2 && RuntimeGuards.getOpcode(this) != 205 && RuntimeGuards.getOpcode(this) != 206 && RuntimeGuards.getOpcode(this) != 207 && RuntimeGuards.getOpcode(this) != 208)
                {
                    animFrame = (byte) -1;
                    flags = ConfigAccessor.getY(this) + velXFloat * getStepY(this);
                }
                // Unlike case 5, opcodes other than 179 and 175 keep their attackRange here,
                // though cooldown is still reset.
                if (GuardedAccessors2.getX(this) > GuardedAccessors.getLimit(this) + FieldAccessHelper.getRange(ConditionalAccessors.getOpTable()[RuntimeGuards.getOpcode(this)]))
                {
                    direction2 = -1;
                    if (RuntimeGuards.getOpcode(this) == 179 || RuntimeGuards.getOpcode(this) == 175)
                    {
                        attackRange = 9;
                    }
                    cooldown = 0;
                }
                else if (GuardedAccessors2.getX(this) < GuardedAccessors.getLimit(this) - FieldAccessHelper.getRange(ConditionalAccessors.getOpTable()[RuntimeGuards.getOpcode(this)]))
                {
                    direction2 = 1;
                    if (RuntimeGuards.getOpcode(this) == 179 || RuntimeGuards.getOpcode(this) == 175)
                    {
                        attackRange = 9;
                    }
                    cooldown = 0;
                }
                if (ConfigAccessor.getY(this) > ValueHelper.getHomeY(this) + 24)
                {
                    direction = -1;
                }

                else if (ConfigAccessor.getY(this) < ValueHelper.getHomeY(this) - (Accessors.nextRandom() % 10 + 20))
                {
                    direction = 1;
                }
                if (!(ConstantAccessors.isBusy(this)))
                    if(RuntimeGuards.getOpcode(this) < 168)
                        frameIndex = (int) (Accessors.nextRandom() % 4 > 1 ? 0 : 1);
                    else
                        frameIndex = chooseFrame(this, (int) Accessors.nextRandom());
                else
                    frameIndex = unnamed.Accessors.getFrames(ConditionalAccessors.getOpTable()[RuntimeGuards.getOpcode(this)])[getVariant(this)];
                break;
        }
        }catch(Exception e){
            // Any failure, such as an out-of-range table index, stops the method partway, and
            // fields assigned before the failure keep their new values.
            e.printStackTrace();
        }
    }
}
