/*
 * Runs one step of an automated fight on each game tick. While the current template is this bot's
 * target, it takes a live entry owned by the current group, may revive a fallen ally, picks a
 * ready skill bar, closes the distance, builds the hit list and fires the skill. The fields state,
 * phase and flags persist between ticks and hold the group rotation, the preferred entry id and
 * which groups are cleared. Every read of those fields and every base-class hook goes through the
 * private static wrappers further down, which act or return the field only when a global check
 * passes.
 */
package game;

import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;

import app.ui.ActionTimer;
import ui.StatAccessors;
import app.ui.ValueHelper;

import app.main2.GameConstants;
import app.main2.StringTable;
import ui.main.GuardedAccess;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.UnitAccessors;
import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

/**
 * Automatic fighting task that cycles its target group through the states 198, 199 and 200.
 */
public final class TaskRunner extends AbstractBot {
    /**
     * Fixed table that toString reaches through getKeyTable and passes to buildText; nothing else
     * in this class reads it.
     */
    private static final short[] keyTable={514,555,548,557,618,627,562,618,518,572,550,618};

    /**
     * Current group number, compared with ownerOf of each candidate; the constructor starts it at
     * 199 and onTick rotates it 198 to 199 to 200 to 198.
     */
    private int state;
    /**
     * Preferred entry id: a candidate whose idOf equals it ends the target search early. It starts
     * at 0 and is set to 4 only when leaving group 198 while it still reads 0.
     */
    private int phase;

    /**
     * One cleared marker per group, indexed by state minus 198, so state 198 maps to index 0 and
     * state 200 to index 2; when all three are set the task ends.
     */
    private boolean[] flags;

    /**
     * Resets the base state first so that reset cannot overwrite the values set below;
     * selectedIndex 157 with state 199 is the same pairing the switch in onTick uses when it moves
     * to 199.
     */
    public TaskRunner() {
        super.reset();
        selectedIndex=157;
        done=true;
        currentIndex=-2;
        state=199;
        phase=0;
        flags=new boolean[3];
    }

    /**
     * A blocked current action only updates the base state. A matching target runs the labelled
     * block, after which rebuildTargetsOf always runs. Any other target forwards target,
     * sub-target, offset and index to performAction.
     */
    @Override
    public final void onTick() {
        if(super.isCurrentBlocked()){
            updateStateIfAllowed(true);
        }
        else if(GuardedAccessors2.getTarget(this) == ConstantAccessors.getCurrentTemplate()) {
            // The current player supplies the position, health, skill bars and cells used by every
            // check below.
            Player me = GameConstants.getCurrentPlayer();
            // Labelled so that deeply nested branches can leave the whole decision in one jump;
            // each break step still reaches rebuildTargetsOf(this, -1) after the block.
            step:
            {
                // While the special-item check passes, nothing below runs and the tick goes
                // straight to rebuilding targets.
                if (! hasSpecial()) {
                    // Starts from the entry already linked to the player. It is kept only if it
                    // exists, has a non-zero kind, is active and the last step was at most 5000 ms
                    // ago.
                    ByteTables whatToDo = EntityLookup.findEntry(me);
                    // Example: with currentTime 20000 and lastStepTime 14000 the gap is 6000,
                    // which is more than 5000, so even a valid entry is searched for again.
                    if (whatToDo == null
                            || ConstantAccessors2.kindOf(whatToDo) == 0
                            || !ConstantAccessors.isActive(whatToDo)
                            || GuardedAccessors3.currentTime() - getLastStepTime(this) > 1000 * 5
                            ){
                        // pick a living target of the current group, preferring the current phase
                        ObjectList entries = GameConstants.getEntryList();
                        // Cleared first so that a failed search leaves null, which the next branch
                        // reads as no live target in this group.
                        whatToDo = null;
                        for (int k = 0; k < Accessors.sizeOf(entries); k++) {
                            ByteTables candidate = (ByteTables) ConstantAccessors2.getAt(entries, k);
                            if (candidate != null) {
                                if (StatAccessors.getAmount(candidate) > 0
                                        && ConstantAccessors2.kindOf(candidate) != 0
                                        && ConstantAccessors2.kindOf(candidate) != 1
                                        && (RuntimeGuards.ownerOf(candidate) == getState(this))) {
                                    // Each matching candidate overwrites the previous one, so
                                    // without a phase match the last match in list order wins.
                                    whatToDo = candidate;
                                    // A match on the preferred id stops the scan and takes
                                    // priority over later entries.
                                    if (StaticFieldReader.idOf(candidate) == getPhaseOf(this)) {
                                        break;
                                    }
                                }
                            }
                        }
                        // Rotation waits until more than 1000 ms have passed since the last step,
                        // so a target that vanishes for a moment does not switch groups at once.
                        if (whatToDo == null && GuardedAccessors3.currentTime() - getLastStepTime(this) > 1000 * 1) {
                            // A pending move also holds back the rotation until it is done.
                            if (!isPendingMove(this)) {
                                ObjectList others = GameConstants.getEntryList();
                                // Stays true only if no live entry with a kind other than 0 or 1
                                // exists in any group, not just the current one.
                                boolean isNeedfindMother = true;
                                for (int k = 0; k < Accessors.sizeOf(others); k++) {
                                    ByteTables candidate = (ByteTables) ConstantAccessors2.getAt(others, k);
                                    if (candidate != null) {
                                        if (StatAccessors.getAmount(candidate) > 0
                                                && ConstantAccessors2.kindOf(candidate) != 0
                                                && ConstantAccessors2.kindOf(candidate) != 1) {
                                            isNeedfindMother = false;
                                            break;
                                        }
                                    }
                                }

                                if (isNeedfindMother) {
                                    // mark the current group as cleared
                                    getFlags(this)[getState(this)-198]=true;
                                    // When all three groups are empty the task is over: the win
                                    // hook and then the lose hook run, and the tick ends without
                                    // rotating.
                                    if(getFlags(this)[0] && getFlags(this)[1] && getFlags(this)[2]){
                                        Accessors2.onWin();
                                        StatAccessors.onLose();
                                        break step;
                                    }
                                }

                                // move on to the next group
                                switch(getState(this)) {
                                    // 198 moves to 199 with selectedIndex 157, 199 to 200 with
                                    // 158, and 200 to 198 with 159; any other value leaves state
                                    // unchanged.
                                    case 198:
                                        state=199;
                                        selectedIndex=157;
                                        // Only a pass from 198 to 199 while phase still reads 0
                                        // sets it to 4; later rotations keep whatever phase holds.
                                        if (getPhaseOf(this) == 0) {
                                            phase = 4;
                                        }
                                        break;
                                    case 199:
                                        state=200;
                                        selectedIndex=158;
                                        break;
                                    case 200:
                                        state=198;
                                        selectedIndex=159;
                                        break;
                                    default:
                                        break;
                                }
                                // Rotation ends the tick, so the new group is searched on the next
                                // call.
                                break step;
                            }
                        }
                    }
                    // The revive path needs a pending flag, a non-empty item list, a layout lookup
                    // of 6 and a living player.
                    if (ConstantAccessors2.hasPending()
                            && Accessors.sizeOf(ConditionalAccessors.getItemList()) > 0
                            && GuardedLookups.lookupValue(Accessors2.getLayout(me)) == 6
                            && GuardedAccessors2.getHealth(me) > 0
                            ) {
                        // Looks for the first bar of category 4; the break at the end of this
                        // branch means only that first bar is tried, whether or not it is expired
                        // or gets used.
                        for (int k = 0; k < Accessors.sizeOf(GuardedFieldAccess.getTimedBars(me)); k++) {
                            TimedBar s = (TimedBar) ConstantAccessors2.getAt(GuardedFieldAccess.getTimedBars(me), k);
                            if (s != null && GuardedFieldAccess.categoryOf(
                                    GuardedFieldAccess.getType(s)) == 4) {
                                if (!Accessors.isExpired(s)) {
                                    // use the skill on a fallen ally
                                    for (int k2 = 0; k2 < Accessors.sizeOf(ConditionalAccessors.getItemList()); k2++) {
                                        Effect amount = (Effect) ConstantAccessors2.getAt(ConditionalAccessors.getItemList(), k2);
                                        if (GuardedAccessors3.getEffectId(amount) != ConstantAccessors2.getSelfId(me)
                                                && ActionTimer.targetOf(amount) != null
                                                && GuardedAccessors2.getHealth(ActionTimer.targetOf(amount)) <= 0) {
                                            Player targetPl = ActionTimer.targetOf(amount);
                                            // The target's tile is marked only when it is more
                                            // than 50 units away on either axis; a nearer target
                                            // skips the marking.
                                            if (RuntimeGuards.absOf(UnitAccessors.xOf(me) - UnitAccessors.xOf(targetPl)) > 50
                                                    || RuntimeGuards.absOf(UnitAccessors.yOf(me) - UnitAccessors.yOf(targetPl)) > 50) {
                                                StringDecryptor.markTile(UnitAccessors.xOf(targetPl),
                                                        UnitAccessors.yOf(targetPl));
                                            }
                                            // A 500 ms pause before the use and 1000 ms after it
                                            // space out the calls. In between, the bar's deadline
                                            // is set to now, the bar is made visible and the
                                            // direction at the bar's type index is applied.
                                            ConditionalAccessors.sleep(500);
                                            ConfigAccessor.recordUse(ValueHelper.currentId(),
                                                    GuardedAccessors3.getEffectId(amount));
                                            s.deadline = GuardedAccessors3.currentTime();
                                            s.visible = true;
                                            ConditionalAccessors.applyMove(me,
                                                    GuardedAccessors3.getDirections()[
                                                            ConstantAccessors2.getTypeIndex(
                                                                    GuardedFieldAccess.getType(s))], 0);
                                            ConditionalAccessors.sleep(1000);
                                            // A revive ends the tick before any attack skill is
                                            // considered.
                                            break step;
                                        }
                                    }
                                }
                                // Leaves the bar loop after the first category 4 bar, used or not.
                                break;
                            }
                        }
                    }
                    // The attack path needs an active bar and a target that is still active, owned
                    // by the current group and carrying the preferred id; otherwise nothing is
                    // fired this tick.
                    if (StringTable.getActiveBar() != null
                            && whatToDo != null
                            && ConstantAccessors.isActive(whatToDo)
                            && RuntimeGuards.ownerOf(whatToDo) == getState(this)
                            && StaticFieldReader.idOf(whatToDo) == getPhaseOf(this)) {
                        // Defaults to the active bar; the search below replaces it only with a
                        // ready bar from the player's list.
                        TimedBar selectedSlot = StringTable.getActiveBar();
                        // Another bar is searched for only once the active one has expired and the
                        // enabled check passes.
                        if (Accessors.isExpired(selectedSlot)) {

                            if (UnitAccessors.isEnabled()) {
                                for (int k = 0; k < Accessors.sizeOf(GuardedFieldAccess.getTimedBars(me)); k++) {
                                    TimedBar s = (TimedBar) ConstantAccessors2.getAt(GuardedFieldAccess.getTimedBars(me), k);
                                    if (s != null) {
                                        // cooldown done, with a 300 ms margin
                                        if (GuardedAccessors3.currentTime()
                                                - ConstantAccessors2.startOf(s) >= UnitAccessors.durationOf(s)- 300) {
                                            // Category 2 bars are settled in this block and never
                                            // reach the category 3 checks; the continue at its end
                                            // moves to the next bar whenever no break was taken.
                                            if (GuardedFieldAccess.categoryOf(
                                                    GuardedFieldAccess.getType(s)) == (int) 2) {
                                                // Type indices 67 to 72 are allowed only when the
                                                // player has no target and the ready check passes;
                                                // every other index passes this test.
                                                if ((
                                                        GameConstants.getTargetOf(me) == null
                                                                && GuardedAccessors.isReady()) || (ConstantAccessors2.getTypeIndex(
                                                        GuardedFieldAccess.getType(s)) < 67
                                                        || ConstantAccessors2.getTypeIndex(
                                                        GuardedFieldAccess.getType(s)) > 72)) {
                                                    // Type index 31 also needs isConfigured to be true.
                                                    if ((
                                                            ConfigAccessor.isConfigured() || ConstantAccessors2.getTypeIndex(
                                                                    GuardedFieldAccess.getType(s)) != 31)
                                                            ) {
                                                        // Type index 15 is used only below the configured
                                                        // health share. For example, with max health 2000
                                                        // and percent 40 the threshold is 800, so health
                                                        // must be under 800.
                                                        if (ConstantAccessors2.getTypeIndex(
                                                                GuardedFieldAccess.getType(s)) != 15
                                                                ||
                                                                (GuardedAccessors2.getHealth(me) < StatAccessors.getMaxHealth(me) * ConstantAccessors2.getPercent()
                                                                        / 100)
                                                                ) {
                                                            // Whole seconds, because the cooldown and secondsOf
                                                            // values of the cells compared below are in seconds.
                                                            int nowSeconds = (int) (
                                                                    GuardedAccessors3.currentTime() / 1000L);
                                                            // skip the skill while a matching item still has at least 2 s left
                                                            boolean stillCoolingDown = false;
                                                            for (int k2 = 0; k2 < Accessors.sizeOf(
                                                                    GameConstants.getCellsOf(me)); k2++) {
                                                                ItemTemplate Q2 =
                                                                        (ItemTemplate) ConstantAccessors2.getAt(GameConstants.getCellsOf(me), k2);
                                                                if (Q2 != null
                                                                        && (GuardedAccessors.toKind(
                                                                        GuardedFieldAccess.getTypeCode(Q2))
                                                                        == StringTable.codeOf(
                                                                        GuardedFieldAccess.getType(s))
                                                                        ||
                                                                        (ConstantAccessors2.getTypeIndex(
                                                                                GuardedFieldAccess.getType(s)) ==
                                                                                58
                                                                                && GuardedAccessors2.kindOfCode(
                                                                                GuardedFieldAccess.getTypeCode(
                                                                                        Q2)
                                                                        ) == 7))
                                                                        && ConfigAccessor.cooldownOf(Q2)
                                                                        - (nowSeconds - GuardedLookups.secondsOf(Q2)) >= 2) {
                                                                    // A cell blocks the bar when its kind equals the
                                                                    // bar's code, or, for type index 58, when its code
                                                                    // kind is 7, and when cooldown minus elapsed seconds
                                                                    // is at least 2. For example, cooldown 10, used at
                                                                    // 100 and now 107 leaves 3, so the bar is skipped.
                                                                    stillCoolingDown = true;
                                                                    break;
                                                                }
                                                            }
                                                            // The first bar with no blocking cell is chosen
                                                            // after a 500 ms pause.
                                                            if (!stillCoolingDown) {
                                                                ConditionalAccessors.sleep(500);
                                                                selectedSlot = s;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }
                                                continue;
                                            }
                                            // Category 3 bars against an entry with id 0 whose
                                            // amount is above half its level: type index 4 is
                                            // taken only when the special is usable and health is
                                            // under the percent threshold, and any other index is
                                            // taken.
                                            if (GuardedFieldAccess.categoryOf(
                                                    GuardedFieldAccess.getType(s)) == (int) 3
                                                    && StaticFieldReader.idOf(whatToDo) == 0
                                                    && StatAccessors.getAmount(whatToDo)
                                                    > (ConstantAccessors2.getLevel(whatToDo) / 2)) {
                                                if (ConstantAccessors2.getTypeIndex(
                                                        GuardedFieldAccess.getType(s)) == 4
                                                        && (!StringTable.canUseSpecial() ||
                                                        (GuardedAccessors2.getHealth(me) >= StatAccessors.getMaxHealth(me)
                                                                * ConstantAccessors2.getPercent() / 100))) {
                                                    continue;
                                                }
                                            } else if ((ConstantAccessors2.getTypeIndex(
                                                    GuardedFieldAccess.getType(s)) != 7 && ConstantAccessors2.getTypeIndex(
                                                    GuardedFieldAccess.getType(s)) != 16 && ConstantAccessors2.getTypeIndex(
                                                    GuardedFieldAccess.getType(s)) != 25 && ConstantAccessors2.getTypeIndex(
                                                    GuardedFieldAccess.getType(s)) != 34 && ConstantAccessors2.getTypeIndex(
                                                    GuardedFieldAccess.getType(s)) != 43)
                                                    || (StaticFieldReader.idOf(whatToDo) == 0
                                                    && StatAccessors.getAmount(whatToDo)
                                                    < (ConstantAccessors2.getLevel(whatToDo) / 2))
                                                    || ((ConstantAccessors2.getTypeIndex(
                                                    GuardedFieldAccess.getType(s)) == 7 || ConstantAccessors2.getTypeIndex(
                                                    GuardedFieldAccess.getType(s)) == 16)
                                                    && GuardedAccessors2.canFly(whatToDo))
                                                    || ((ConstantAccessors2.getTypeIndex(
                                                    GuardedFieldAccess.getType(s)) == 25 || ConstantAccessors2.getTypeIndex(
                                                    GuardedFieldAccess.getType(s)) == 34)
                                                    && !ValueHelper.isGuarded(whatToDo))
                                                    || (ConstantAccessors2.getTypeIndex(
                                                    GuardedFieldAccess.getType(s)) == 43
                                                    && !EntityLookup.isHostile(whatToDo))) {
                                                // Bars with an index outside 7, 16, 25, 34 and 43
                                                // are skipped, and so is every bar when the entry
                                                // has id 0 and an amount below half its level. Of
                                                // the five indices, 7 and 16 are skipped against a
                                                // flying entry, 25 and 34 against an unguarded one,
                                                // and 43 against a non-hostile one.
                                                continue;
                                            }
                                            // Reaching this line means the bar passed every filter
                                            // for its case.
                                            ConditionalAccessors.sleep(500);
                                            selectedSlot = s;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        // move closer when the target is out of reach
                        if (
                                GuardedFieldAccess.categoryOf(GuardedFieldAccess.getType(selectedSlot)) == (int) 1
                                        || GuardedFieldAccess.categoryOf(GuardedFieldAccess.getType(selectedSlot)) == (int) 3) {
                            // For category 1 and 3 bars, if isOtherwiseFine of the x difference
                            // exceeds getReach, or that of the y difference exceeds getLimit,
                            // selectEntry is called for the target.
                            if (
                                    ConditionalAccessors.isOtherwiseFine(
                                            UnitAccessors.xOf(me) - GuardedAccessors.getX(whatToDo)) > GuardedFieldAccess.getReach(selectedSlot)
                                            || ConditionalAccessors.isOtherwiseFine(
                                            UnitAccessors.yOf(me) - ValueHelper.getY(whatToDo)) > GuardedFieldAccess.getLimit(selectedSlot)
                                    ) {
                                selectEntryOf(this, whatToDo);
                            }
                        }
                        // Called with the bar's type index before firing; its return value is not
                        // used.
                        GuardedAccessors2.getFlag(ValueHelper.currentId(),
                                ConstantAccessors2.getTypeIndex(GuardedFieldAccess.getType(selectedSlot)));
                        // Category 2 only clears the slot under the current id; every other
                        // category builds a hit list in the inventory and overflow lists and
                        // transfers it.
                        if (GuardedFieldAccess.categoryOf(GuardedFieldAccess.getType(selectedSlot)) == (int) 2) {
                            ConstantAccessors2.clearSlot(ValueHelper.currentId());
                        } else {
                            // Both lists go through addTo before filling, and the contents they
                            // hold then are what transfer sends.
                            ConditionalAccessors.addTo(GuardedAccessors3.getInventory());
                            ConditionalAccessors.addTo(ActionTimer.getOverflow());
                            if (whatToDo != null) {
                                // The chosen target is always the first entry added.
                                GuardedLookups.addEntry(GuardedAccessors3.getInventory(), whatToDo);
                                // add nearby targets until the skill's range is filled
                                for (int k = 0; k < Accessors.sizeOf(GameConstants.getEntryList())
                                        && Accessors.sizeOf(GuardedAccessors3.getInventory())
                                        + Accessors.sizeOf(ActionTimer.getOverflow())
                                        < StringDecryptor.getRange(selectedSlot); k++) {
                                    // Adds candidates with a kind other than 0 or 1 that are not
                                    // in the target's group and lie within 100 on x and 50 on y of
                                    // the target. The loop stops once inventory plus overflow
                                    // reaches the bar's range, so a range of 3 with an empty
                                    // overflow list adds at most two besides the target.
                                    ByteTables candidate = (ByteTables) ConstantAccessors2.getAt(GameConstants.getEntryList(), k);
                                    if (candidate != null
                                            && ConstantAccessors2.kindOf(candidate) != 0
                                            && ConstantAccessors2.kindOf(candidate) != 1
                                            && !StringTable.isSameGroup(candidate, whatToDo)
                                            && ((GuardedAccessors.getX(
                                            whatToDo) - 100 <= GuardedAccessors.getX(candidate) && GuardedAccessors.getX(candidate) <= GuardedAccessors.getX(
                                            whatToDo) + 100)
                                            && (ValueHelper.getY(whatToDo) - 50 <= ValueHelper.getY(
                                            candidate) && ValueHelper.getY(candidate) <= ValueHelper.getY(whatToDo) + 50))
                                    ) {
                                        GuardedLookups.addEntry(GuardedAccessors3.getInventory(), candidate);
                                    }
                                }
                            }
                            // Sends both lists under the current id.
                            GuardedAccessors3.transfer(ValueHelper.currentId(),
                                    GuardedAccessors3.getInventory(),
                                    ActionTimer.getOverflow(), 1);
                        }
                        // Once the bar's full duration has passed, its deadline is set to now and
                        // it is made visible; the direction move is skipped while muted.
                        if (GuardedAccessors3.currentTime() - ConstantAccessors2.startOf(selectedSlot)
                                >= UnitAccessors.durationOf(selectedSlot)) {
                                selectedSlot.deadline = GuardedAccessors3.currentTime() ;
                                selectedSlot.visible=true;
                              if(!GuardedFieldAccess.isMuted()) {
                                  ConditionalAccessors.applyMove(me, GuardedAccessors3.getDirections()[
                                          ConstantAccessors2.getTypeIndex(
                                                  GuardedFieldAccess.getType(selectedSlot))], 0);
                              }
                        }
                        // Recording the step time keeps the 5000 ms and 1000 ms checks above from
                        // dropping the target or rotating groups on the next tick.
                        lastStepTime = GuardedAccessors3.currentTime();
                        // Type index 15, the health-gated bar, adds a 2000 ms pause after use.
                        if (ConstantAccessors2.getTypeIndex(GuardedFieldAccess.getType(selectedSlot)) == 15) {
                            ConditionalAccessors.sleep(2000);
                        }
                    }
                }
            }

            // Runs after the block on every path through the matching-target branch, including
            // each break step.
            rebuildTargetsOf(this, -1);
        }
        else {
            performActionOf(this, GuardedAccessors2.getTarget(this), GuardedAccessors2.getSubTarget(this), GuardedAccessors3.getOffset(this), GuardedAccess.getIndex(this));
        }
    }

    /**
     * Returns phase while getConfigState is non-negative and 0 otherwise; with 0, only candidates
     * with idOf 0 count as the preferred id.
     */
    private static int getPhaseOf(Object o){
        return ConfigAccessor.getConfigState() >= 0 ? ((TaskRunner)o).phase:0;
    }
    /**
     * Used only by toString to derive the arguments for buildText.
     */
    private static int getIndexOf(Object o){
        return UnitAccessors.getCheckValue() <= 0 ? RuntimeGuards.indexOf(o):0;
    }

    /**
     * Returns state while the launcher mode is at most 0 and 0 otherwise; ownerOf comparisons and
     * the flags index in onTick use this value.
     */
    private static int getState(Object o){
        return GameLauncher.getLauncherMode() <= 0 ? ((TaskRunner)o).state:0;
    }
    /**
     * Returns keyTable only while the key mode is negative and null otherwise.
     */
    private static short[] getKeyTable() {
        return ConstantAccessors2.getKeyMode() < 0 ? keyTable:null;
    }
    /**
     * Returns null unless the guard state is negative, so indexing its result in onTick depends on
     * that state being negative.
     */
    private static boolean[] getFlags(Object o){
        return Accessors.getGuardState() < 0 ?  ((TaskRunner)o).flags:null;
    }
    /**
     * Forwards the four values unchanged to performAction only when the layout state is at most 0.
     */
    private static void performActionOf(Object o,int a,int b,int c,int d){
        if ( Accessors2.getLayoutState() <= 0) {
            ((AbstractBot)o).performAction(a,b,c,d);
        }
    }
    /**
     * Casts the entry and passes it to selectEntry only while the timer value is at most 0.
     */
    private static void selectEntryOf(Object o,Object a){
        if (ActionTimer.getTimerValue() <= 0) {
            ((AbstractBot)o).selectEntry((ByteTables)a);
        }
    }
    /**
     * True only when the flag value is non-negative and the base class reports a special item.
     */
    private static boolean hasSpecial(){
        return EntityLookup.getFlagValue() >= 0 && AbstractBot.hasSpecialItem();
    }
    /**
     * Casts o to a short array and reads text with the three values, or returns null while the
     * config state is negative.
     */
    private static String buildText(Object o,int xx,int yy,int dx){
        return ConfigAccessor.getConfigState() >= 0 ? ConfigAccessor.readText((short[])
                o,xx,yy,dx):null;
    }
    /**
     * Returns 0 unless the access flag is positive, which makes every time gap in onTick equal to
     * currentTime itself.
     */
    private static long getLastStepTime(Object o){
        return GuardedAccess.getAccessFlag() > 0 ? ((AbstractBot)o).lastStepTime:0L;
    }
    /**
     * Rebuilds targets with x only while the flag state is negative; onTick passes -1.
     */
    private static void rebuildTargetsOf(Object o,int x){
        if( StringTable.getFlagState() < 0) {
            ((AbstractBot)o).rebuildTargets(x);
        }
    }
    /**
     * Reports a pending move only while the flag state is negative; otherwise the rotation in
     * onTick is not held back.
     */
    private static boolean isPendingMove(Object o){
        return StringTable.getFlagState() < 0 && ((AbstractBot)o).hasPendingMove();
    }
    /**
     * Updates the base state only when the guard level is positive; onTick calls this with true
     * when the current action is blocked.
     */
    private static void updateStateIfAllowed(boolean s){
        if (GameConstants.getGuardLevel() > 0) {
            AbstractBot.updateState(s);
        }
    }

    /**
     * Passes the key table and three values to buildText, each value a fixed constant XORed with
     * getIndexOf of a seed. The result is wrapped in a StringBuffer, passed with the phase to
     * build, and the decorated result is returned.
     */
    @Override
    public final String toString() {
        short[] goodMapId = getKeyTable();
        int ro = getIndexOf(ConstantAccessors2.getDefaultKey());
        return GameLauncher.decorate(
                RuntimeGuards.build(
                        new StringBuffer(
                                buildText(goodMapId, 0x1ac8f0 ^ getIndexOf(ConstantAccessors.getSeed()),
                                        0x1aa7b6 ^ getIndexOf(StaticFieldReader.getStaticSeed()), 0x1ab443 ^ ro)
                        ), getPhaseOf(this)
                )
        );
    }
}
