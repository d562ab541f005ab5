package unnamed;

import app.ui.ByteTables;

import java.util.Vector;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import app.main.Accessors;
import app.main.Accessors2;

import app.ui.ActionTimer;
import app.ui.EffectAccessors;
import app.ui.ValueHelper;
import app.main2.GameConstants;
import app.main2.StringTable;
import app.main2.ItemNameFormatter;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

/**
 * Drives one automated fighter through three stages (198, 199 and 200) and marks a stage cleared
 * once no living entity is left, finishing when all three are marked.
 */
public final class BotController extends Actor2 {
    private int phase;
    private int step;
    private boolean[] flags;
    private static final short[] codeTable = {
        (short) 0x0311, (short) 0x0338, (short) 0x0337, (short) 0x033e,
        (short) 0x0379, (short) 0x0360, (short) 0x0321, (short) 0x0379,
        (short) 0x0315, (short) 0x032f, (short) 0x0335, (short) 0x0379
    };
    /**
     * Starts at stage 199 with slot 0x9d and step 0. flags holds one entry per stage, indexed by
     * phase - 198.
     */
    public BotController() {
        super.reset();
        this.slot = 0x9d;
        this.flagged = true;
        this.index = -2;
        this.phase = 0xc7;
        this.step = 0;
        this.flags = new boolean[3];
    }
    /**
     * These static helpers run the member call or return the field only when their check passes;
     * otherwise they do nothing or return 0, false or null.
     */
    public static void scheduleActionOf(Object obj, int delay) {
        if (GuardedAccessors.guardValue() > 0) ((Actor2) obj).scheduleAction(delay);
    }
    public static void setActionTargetOf(Object obj, Object target) {
        if (ConstantAccessors.guardValue() >= 0)
            ((Actor2) obj).moveToEntry((ByteTables) target);
    }
    public static long lastRecoveryTimeOf(Object obj) {
        return GameConstants.guardValue() >= 0 ? ((Actor2) obj).lastCastTime : 0L;
    }
    public static void setBoundsOf(Object obj, int slot, int flags, int cx, int cy) {
        if (ValueHelper.guardValue() <= 0)
            ((Actor2) obj).moveTo(slot, flags, cx, cy);
    }
    public static int stepOf(Object obj) {
        return ItemNameFormatter.guardValue() > 0 ? ((BotController) obj).step : 0;
    }
    public static short[] getCodeTable() {
        return ConstantAccessors.guardValue() > 0 ? codeTable : null;
    }
    public static int guardedValueOf(Object obj) {
        return GuardedAccess.guardValue() > 0 ? RuntimeGuards.keyOf(obj) : 0;
    }
    public static boolean hasPendingAttackNow() {
        return GuardedAccess.guardValue() >= 0 ? Actor2.isBusy() : false;
    }

    public static int phaseOf(Object obj) {
        return FieldAccessHelper.guardValue() > 0 ? ((BotController) obj).phase : 0;
    }
    public static String readText(Object data, int offset, int length, int xorKey) {
        return GuardedFieldAccess.guardValue() <= 0
            ? ConditionalAccessors.decode((short[]) data, offset, length, xorKey)
            : null;
    }
    public static boolean canActOf(Object obj) {
        return ConfigAccessor.guardValue() >= 0 ? ((Actor2) obj).canAct() : false;
    }
    public static void applyUpdateState(boolean state) {
        if (RuntimeGuards.guardValue() >= 0) Actor2.updateState(state);
    }
    public static boolean[] flagsOf(Object obj) {
        return GuardedFieldAccess.guardValue() < 0 ? ((BotController) obj).flags : null;
    }

    @Override
    public final void update() {
        // An idle actor returns here without calling scheduleActionOf, so it is not rescheduled
        // from this tick.
        if (super.isIdle()) {
            applyUpdateState(true);
            return;
        }
        int team = ConfigAccessor.teamOf(this);
        // Only the actor whose team is the current team fights; any other only refreshes its
        // bounds.
        if (team == Accessors.currentTeam()) {
            GameSession session = GuardedAccessors2.currentSession();
            search:
            {
                // The search block is left early with break search, and every path still ends at
                // scheduleActionOf(this, -1).
                if (!hasPendingAttackNow()) {
                    ByteTables target = FieldAccessHelper.targetOf(session);
                    // The current target is dropped if it is gone, in state 0, not attackable, or
                    // if more than 5000 ms have passed since the last attack.
                    boolean needsNewTarget = target == null
                        || GuardedLookups.stateOf(target) == 0
                        || !ConstantAccessors2.isAttackable(target)
                        || GuardedAccessors3.currentTimeMillis() - lastRecoveryTimeOf(this) > (long) 5000;
                    if (needsNewTarget) {
                        Vector settings = FieldAccessHelper.entityList();
                        ByteTables enemy = null;
                        for (int i = 0; i < Accessors.size(settings); i++) {
                            ByteTables candidate = (ByteTables) ConfigAccessor.elementAt(settings, i);
                            // Only an entity matching both this stage (template id == phase) and
                            // step (status) is taken; the first match wins.
                            if (candidate != null
                                && ConfigAccessor.hpOf(candidate) > 0
                                && GuardedLookups.stateOf(candidate) != 0
                                && GuardedLookups.stateOf(candidate) != 1
                                && GuardedAccessors3.templateIdOf(candidate) == phaseOf(this)
                                && GuardedAccessors3.statusOf(candidate) == stepOf(this)) {
                                enemy = candidate;
                                break;
                            }
                        }
                        target = enemy;
                        // Nothing matched: after 1000 ms without an attack and while canAct is
                        // false, the stage is treated as finished and the phase advances.
                        if (target == null
                            && GuardedAccessors3.currentTimeMillis() - lastRecoveryTimeOf(this) > (long) 1000
                            && !canActOf(this)) {
                            Vector settings2 = FieldAccessHelper.entityList();
                            boolean anyAlive = false;
                            for (int i = 0; i < Accessors.size(settings2); i++) {
                                ByteTables candidate = (ByteTables) ConfigAccessor.elementAt(settings2, i);
                                if (candidate != null && ConfigAccessor.hpOf(candidate) > 0
                                    && GuardedLookups.stateOf(candidate) != 0
                                    && GuardedLookups.stateOf(candidate) != 1) {
                                    anyAlive = true;
                                    break;
                                }
                            }
                            // No living entity of any kind remains, so this stage counts as
                            // cleared.
                            if (!anyAlive) {
                                // phases 198..200 each mark one cleared slot
                                flagsOf(this)[phaseOf(this) - 198] = true;
                                // All three stages are cleared, so the run completes and
                                // everything stops.
                                if (flagsOf(this)[0] && flagsOf(this)[1] && flagsOf(this)[2]) {
                                    GuardedAccess.complete();
                                    RuntimeGuards.stopAll();
                                    break search;
                                }
                            }
                            // Stages rotate 199 -> 200 -> 198 -> 199. Each step sets its own slot.
                            switch (phaseOf(this)) {
                                case 0xc6: {
                                    this.phase = 0xc7;
                                    this.slot = 0x9d;
                                    // Step becomes 4 the first time the cycle wraps from 198 back
                                    // to 199, and stays 4 after that.
                                    if (stepOf(this) == 0) {
                                        this.step = 4;
                                    }
                                    break;
                                }
                                case 0xc7: {
                                    this.phase = 0xc8;
                                    this.slot = 0x9e;
                                    break;
                                }
                                case 0xc8: {
                                    this.phase = 0xc6;
                                    this.slot = 0x9f;
                                    break;
                                }
                                default:
                                    break;
                            }
                            // Changing stage ends this tick, so no attack is attempted against the
                            // old target.
                            break search;
                        }
                    }
                    // support skill on a fallen party member
                    if (ConditionalAccessors.isSupportEnabled()
                        && Accessors.size(GuardedFieldAccess.partyMembers()) > 0
                        && GuardedAccessors.mapTypeOf(ConstantAccessors2.mapOf(session)) == 6
                        && GameConstants.hpOf(session) > 0) {
                        for (int gi = 0; gi < Accessors.size(GuardedAccessors3.skillsOf(session)); gi++) {
                            Gauge g = (Gauge) ConfigAccessor.elementAt(GuardedAccessors3.skillsOf(session), gi);
                            // Only the first type-4 skill is considered. The break below stops the
                            // scan whether or not a fallen member was found.
                            if (g != null && GuardedAccessors2.typeOf(GameLauncher.templateOf(g)) == 4) {
                                if (!StringTable.isDefault(g)) {
                                    for (int wi = 0; wi < Accessors.size(GuardedFieldAccess.partyMembers()); wi++) {
                                        Entry w2 = (Entry) ConfigAccessor.elementAt(GuardedFieldAccess.partyMembers(), wi);
                                        // Targets a party member other than the player whose
                                        // character is present and has 0 hp or less.
                                        if (GuardedFieldAccess.idOf(w2) != ItemNameFormatter.idOf(session)
                                            && Accessors.characterOf(w2) != null
                                            && GameConstants.hpOf(Accessors.characterOf(w2)) <= 0) {
                                            GameSession memberSession = Accessors.characterOf(w2);
                                            // The player moves next to the member only if it is
                                            // more than 50 units away on either axis.
                                            if (RuntimeGuards.abs(GuardedAccessors3.xOf(session) - GuardedAccessors3.xOf(memberSession)) > 50
                                                || RuntimeGuards.abs(ValueHelper.yOf(session) - ValueHelper.yOf(memberSession)) > 50) {
                                                Accessors2.moveTo(GuardedAccessors3.xOf(memberSession), ValueHelper.yOf(memberSession));
                                            }
                                            ConditionalAccessors.sleep(500L);
                                            ActionTimer.selectCharacter(GuardedAccess.service(), GuardedFieldAccess.idOf(w2));
                                            g.startTime = GuardedAccessors3.currentTimeMillis();
                                            g.visible = true;
                                            RuntimeGuards.showEffect(session, EntityAccessors.effectTable()[GuardedAccessors.idOf(GameLauncher.templateOf(g))], 0);
                                            ConditionalAccessors.sleep(1000L);
                                            // A revive uses up the whole tick, so no attack
                                            // follows it.
                                            break search;
                                        }
                                    }
                                }
                                break;
                            }
                        }
                    }
                    // The target is attacked only while it still matches the current stage and
                    // step.
                    if (ActionTimer.selectedSkill() != null && target != null && ConstantAccessors2.isAttackable(target)
                        && GuardedAccessors3.templateIdOf(target) == phaseOf(this)
                        && GuardedAccessors3.statusOf(target) == stepOf(this)) {
                        Gauge best = ActionTimer.selectedSkill();
                        // Another skill is picked automatically only while the selected skill is
                        // the default one.
                        if (StringTable.isDefault(best) && ConditionalAccessors.isAutoSkillEnabled()) {
                            for (int gi = 0; gi < Accessors.size(GuardedAccessors3.skillsOf(session)); gi++) {
                                Gauge g = (Gauge) ConfigAccessor.elementAt(GuardedAccessors3.skillsOf(session), gi);
                                // Skills count as ready 300 ms early. For example, with a 1000 ms
                                // cooldown a skill is eligible 700 ms after its last use.
                                if (g != null && GuardedAccessors3.currentTimeMillis() - ConditionalAccessors.lastUseTimeOf(g)
                                    >= GameConstants.cooldownOf(g) - (long) 300) {
                                    // skipSkill starts true, so a type-2 skill that fails the
                                    // checks below is never picked.
                                    boolean skipSkill = true;
                                    if (GuardedAccessors2.typeOf(GameLauncher.templateOf(g)) == 2) {
                                        // Ids 67..72 need no attachment and firstOption. Id 31
                                        // needs secondOption. Id 15 needs hp below the threshold
                                        // percent, e.g. maxHp 2000 at 40 gives below 800.
                                        if ((GuardedAccess.attachmentOf(session) == null && GuardedAccess.firstOption()
                                            || GuardedAccessors.idOf(GameLauncher.templateOf(g)) < 67
                                            || GuardedAccessors.idOf(GameLauncher.templateOf(g)) > 72)
                                            && (GuardedAccess.secondOption()
                                            || GuardedAccessors.idOf(GameLauncher.templateOf(g)) != 31)
                                            && (GuardedAccessors.idOf(GameLauncher.templateOf(g)) != 15
                                            || GameConstants.hpOf(session)
                                            < GuardedAccess.maxHpOf(session) * ConditionalAccessors.hpPercentThreshold() / 100)) {
                                            // skip the skill while a matching effect still lasts at least 2 seconds
                                            int nowSeconds = (int) (GuardedAccessors3.currentTimeMillis() / 1000L);
                                            boolean effectActive = false;
                                            for (int ei = 0; ei < Accessors.size(RuntimeGuards.effectsOf(session)); ei++) {
                                                Spawn effect = (Spawn) ConfigAccessor.elementAt(RuntimeGuards.effectsOf(session), ei);
                                                if (effect != null
                                                    && (ItemNameFormatter.typeOf(StaticFieldReader.templateOf(effect))
                                                    == ConstantAccessors.effectTypeOf(GameLauncher.templateOf(g))
                                                    || GuardedAccessors.idOf(GameLauncher.templateOf(g)) == 58
                                                    && ConditionalAccessors.kindOf(StaticFieldReader.templateOf(effect)) == 7)
                                                    && Accessors.durationOf(effect)
                                                    - (nowSeconds - EffectAccessors.startSecondOf(effect)) >= 2) {
                                                    effectActive = true;
                                                    break;
                                                }
                                            }
                                            skipSkill = effectActive;
                                        }
                                    } else {
                                        // For a type-3 skill against a status-0 target above half
                                        // hp, only id 4 is ever skipped, and only when the hp
                                        // threshold allows it.
                                        skipSkill = GuardedAccessors2.typeOf(GameLauncher.templateOf(g)) == 3
                                            && GuardedAccessors3.statusOf(target) == 0
                                            && ConfigAccessor.hpOf(target) > Accessors2.maxHpOf(target) / 2
                                            ? GuardedAccessors.idOf(GameLauncher.templateOf(g)) == 4
                                            && (!EntityAccessors.isThresholdEnabled()
                                            || GameConstants.hpOf(session)
                                            >= GuardedAccess.maxHpOf(session) * ConditionalAccessors.hpPercentThreshold() / 100)
                                            : GuardedAccessors.idOf(GameLauncher.templateOf(g)) != 7
                                            && GuardedAccessors.idOf(GameLauncher.templateOf(g)) != 16
                                            && GuardedAccessors.idOf(GameLauncher.templateOf(g)) != 25
                                            && GuardedAccessors.idOf(GameLauncher.templateOf(g)) != 34
                                            && GuardedAccessors.idOf(GameLauncher.templateOf(g)) != 43
                                            || GuardedAccessors3.statusOf(target) == 0
                                            && ConfigAccessor.hpOf(target) < Accessors2.maxHpOf(target) / 2
                                            || (GuardedAccessors.idOf(GameLauncher.templateOf(g)) == 7
                                            || GuardedAccessors.idOf(GameLauncher.templateOf(g)) == 16)
                                            && GameConstants.isAffected(target)
                                            || (GuardedAccessors.idOf(GameLauncher.templateOf(g)) == 25
                                            || GuardedAccessors.idOf(GameLauncher.templateOf(g)) == 34)
                                            && !ItemNameFormatter.isMarked(target)
                                            || GuardedAccessors.idOf(GameLauncher.templateOf(g)) == 43
                                            && !RuntimeGuards.hasStatus(target);
                                    }
                                    if (!skipSkill) {
                                        best = g;
                                        ConditionalAccessors.sleep(500L);
                                        break;
                                    }
                                }
                            }
                        }
                        // Type 1 and type 3 skills move toward the target only when it lies
                        // outside the skill's x or y range.
                        if (GuardedAccessors2.typeOf(GameLauncher.templateOf(best)) == 1 || GuardedAccessors2.typeOf(GameLauncher.templateOf(best)) == 3) {
                            if (GuardedAccessors2.abs(GuardedAccessors3.xOf(session) - EntityAccessors.xOf(target)) > Accessors.rangeXOf(best)
                                || GuardedAccessors2.abs(ValueHelper.yOf(session) - ConstantAccessors.yOf(target)) > ItemNameFormatter.rangeYOf(best)) {
                                setActionTargetOf(this, target);
                            }
                        }
                        ConstantAccessors.selectSkill(GuardedAccess.service(), GuardedAccessors.idOf(GameLauncher.templateOf(best)));
                        // Type-2 skills go to the player itself, so no target list is sent.
                        if (GuardedAccessors2.typeOf(GameLauncher.templateOf(best)) == 2) {
                            ConstantAccessors.useSelfSkill(GuardedAccess.service());
                        } else {
                            // Both lists are cleared first so targets from an earlier attack are
                            // not sent again.
                            GuardedAccess.clear(StringTable.primaryTargets());
                            GuardedAccess.clear(ActionTimer.secondaryTargets());
                            if (target != null) {
                                ConstantAccessors.add(StringTable.primaryTargets(), target);
                                // Extra targets are added until the two lists together reach the
                                // skill's target limit. The secondary list is never filled here.
                                for (int ti = 0; ti < Accessors.size(FieldAccessHelper.entityList()) && Accessors.size(StringTable.primaryTargets()) + Accessors.size(ActionTimer.secondaryTargets()) < FieldAccessHelper.maxTargetsOf(best); ti++) {
                                    ByteTables candidate = (ByteTables) ConfigAccessor.elementAt(FieldAccessHelper.entityList(), ti);
                                    // Extra targets must lie within 100 units of the main target
                                    // on x and 50 units on y.
                                    if (candidate != null && GuardedLookups.stateOf(candidate) != 0 && GuardedLookups.stateOf(candidate) != 1 && !StringTable.isSame(candidate, target) && EntityAccessors.xOf(target) - 100 <= EntityAccessors.xOf(candidate) && EntityAccessors.xOf(candidate) <= EntityAccessors.xOf(target) + 100) {
                                        if (ConstantAccessors.yOf(target) - 50 <= ConstantAccessors.yOf(candidate) && ConstantAccessors.yOf(candidate) <= ConstantAccessors.yOf(target) + 50) {
                                            ConstantAccessors.add(StringTable.primaryTargets(), candidate);
                                        }
                                    }
                                }
                            }
                            ItemNameFormatter.sendAttack(GuardedAccess.service(), StringTable.primaryTargets(), ActionTimer.secondaryTargets(), 1);
                        }
                        // The effect is shown only after the full cooldown, without the 300 ms
                        // early start used when choosing a skill.
                        if (GuardedAccessors3.currentTimeMillis() - ConditionalAccessors.lastUseTimeOf(best) >= GameConstants.cooldownOf(best)) {
                            best.startTime = GuardedAccessors3.currentTimeMillis();
                            best.visible = true;
                            if (!ActionTimer.isEffectHidden()) {
                                RuntimeGuards.showEffect(session, EntityAccessors.effectTable()[GuardedAccessors.idOf(GameLauncher.templateOf(best))], 0);
                            }
                        }
                        // Every attack resets the clock behind the 5000 ms and 1000 ms limits
                        // above.
                        this.lastCastTime = GuardedAccessors3.currentTimeMillis();
                        // Skill 15 adds a 2000 ms pause after it is used.
                        if (GuardedAccessors.idOf(GameLauncher.templateOf(best)) == 15) {
                            ConditionalAccessors.sleep(2000L);
                        }
                    }
                }
            }
            scheduleActionOf(this, -1);
        } else {
            setBoundsOf(this, ConfigAccessor.teamOf(this), GuardedAccessors3.regionOf(this), GuardedAccess.posXOf(this), GuardedLookups.posYOf(this));
        }
    }

    @Override
    public final String toString() {
        short[] data = getCodeTable();
        int seed = guardedValueOf(EffectAccessors.keyPart());
        // Offset, length and key are each the constant XORed with a key part. The decoded text is
        // followed by the current step.
        return GameLauncher.asString(RuntimeGuards.append(new StringBuffer(readText(data,
                0x1ac1e3 ^ guardedValueOf(ConfigAccessor.keyPart()),
                0xdcb1 ^ guardedValueOf(StaticFieldReader.keyPart()), 0x1aa8e6 ^ seed)), stepOf(this)));
    }
}
