package app.ui;

import CyroRia.SeedSource;
import CyroRia.FieldAccessHelper;
import CyroRia.PositionControl;
import CyroRia.StateClock;

import game.GuardedAccess;
import game.ByteDecoder;
import game.StringDecryptor;

import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.Accessors;
import game.main.ActorInfo;

import app.main2.GameConstants;
import app.main2.StringTable;
import app.main.AuxAccess;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.OwnerFlags;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.Actor2;
import unnamed.Entry;
import unnamed.EventLog;
import unnamed.GameSession;
import unnamed.Gauge;
import unnamed.RuntimeGuards;
import unnamed.StateMachine;
import unnamed.Upgrade;
import unnamed.ConfigAccessor;

public final class PollingTask extends Actor2 {
    private boolean hasPriority, isFinal;
    private long lastAssistTime = 0;

    public static boolean readFinal(Object o) {
        return (GuardedAccessors.timerGuard() < 0) ? ((PollingTask) o).isFinal : false;
    }
    public static long readLastCheck(Object o) {
        return (ActionTimer.actionGuard() < 0) ? ((Actor2) o).lastCheck : 0L;
    }
    public static GameSession findTarget(Object o, Object a) {
        return (RuntimeGuards.runtimeGuard() >= 0) ? ((Actor2) o).findNearby((GameSession) a) : null;
    }
    public static String decodeTable(Object tbl, int off, int len, int key) {
        return (ConfigAccessor.configGuard() >= 0) ? ActorInfo.decodeWith((short[]) tbl, off, len, key) : null;
    }
    public static boolean readPathBlocked(Object o) {
        return (ConfigAccessor.configGuard() >= 0) ? ((Actor2) o).pathBlocked : false;
    }
    public static void applyAction(Object o, int a, int b, int c, int d) {
        if (ByteDecoder.decoderGuard() <= 0) ((Actor2) o).moveTo(a, b, c, d);
    }
    public static boolean checkEnemyNear(Object o) {
        return (ConstantAccessors.constantGuard() > 0) ? ((Actor2) o).isChasing() : false;
    }
    public static boolean inCombat(Object a) {
        return (ActorInfo.infoGuard() <= 0) ? Actor2.isBlocked((GameSession) a) : false;
    }
    public static void moveActorTo(Object a) {
        if (Accessors.accessGuard() < 0) Actor2.moveTo((GameSession) a);
    }
    public static boolean reachable(Object a, Object b) {
        return (RuntimeGuards.runtimeGuard() > 0) ? Actor2.canTarget((GameSession) a, (GameSession) b) : false;
    }
    public static GameSession findIndexedTarget(Object o, Object a, int idx) {
        return (GameConstants.constantsGuard() > 0) ? ((Actor2) o).findIndexed((GameSession) a, idx) : null;
    }
    public static short[] table() { return (StringDecryptor.decryptorGuard() >= 0) ? TABLE : null; }
    public static long readLastAssistTime(Object o) {
        return (StringDecryptor.decryptorGuard() >= 0) ? ((PollingTask) o).lastAssistTime : 0L;
    }
    public static void tickFlag(boolean bool) {
        if (Accessors.accessGuard() < 0) Actor2.updateState(bool);
    }
    public static String decodeMain(Object tbl, int o1, int o2, int o3) {
        return (EventLog.logGuard() <= 0) ? FieldAccessHelper.decodeText((short[]) tbl, o1, o2, o3) : null;
    }
    public static boolean readHasPriority(Object o) {
        return (Accessors.accessGuard() < 0) ? ((PollingTask) o).hasPriority : false;
    }
    public static String decodeOther(Object arr, int o1, int o2, int o3) {
        return (RuntimeGuards.runtimeGuard() >= 0) ? AuxAccess.decodeOther((short[]) arr, o1, o2, o3) : null;
    }
    public static int intCode(Object o) {
        return (EventLog.logGuard() < 0) ? RuntimeGuards.computeCode(o) : 0;
    }
    public static long readElapsed(Object o) {
        return (StateClock.probeValue() > 0) ? ((Actor2) o).elapsed : 0L;
    }

    public final void configure(int stepIndex, int cell, boolean hasWideRange, boolean isFinal) {
        reset();
        this.slot = stepIndex;
        this.index = cell;
        this.flag = GuardedFieldAccess.blockedFor(stepIndex);
        this.hasPriority = hasWideRange;
        this.isFinal = isFinal;
        this.flagged = true;
    }

    @Override
    public final void update() {
        if (super.isIdle()) {
            tickFlag(true);
            return;
        }
        if (GuardedLookups.getState(this) != StateClock.expectedState() || !(GuardedFieldAccess.blockedFor(GuardedLookups.getState(this)) || StateClock.getSubState(this) == StateMachine.getSubState()))
            applyAction(this, GuardedLookups.getState(this), StateClock.getSubState(this), -1, -1);
        else {
            GameSession actor = StringTable.currentActor();
            if (readFinal(this)) {
                if ((Accessors.sizeOf(RuntimeGuards.getPlayers()) > 1 || Accessors.sizeOf(GameConstants.getListCount()) > 0) && ConstantAccessors.categoryOf(ValueHelper.kindOf(actor)) == 6) {
                    for (int y = 0; y < Accessors.sizeOf(ValueHelper.getItems(actor)); y++) {
                        Gauge temp2 = (Gauge) Accessors.getAt(ValueHelper.getItems(actor), y);
                        if (temp2 != null && StringDecryptor.kindOf(RuntimeGuards.typeIdOf(temp2)) == 4) {
                            if (StateClock.now() - readLastAssistTime(this) > (long) 3000) {
                                for (int m = 0; m < Accessors.sizeOf(RuntimeGuards.getPlayers()); m++) {
                                    Entry task = (Entry) Accessors.getAt(RuntimeGuards.getPlayers(), m);
                                    if (StaticFieldReader.itemIdOf(task) != ActorInfo.idOf(actor) && GuardedFieldAccess.resolveActor(task) != null && ConfigAccessor.countOf(GuardedFieldAccess.resolveActor(task)) <= 0) {
                                        int x1 = Accessors.xOf(actor);
                                        int y1 = GameLauncher.yOf(actor);
                                        GameSession tempActor = GuardedFieldAccess.resolveActor(task);
                                        // Step onto the other actor, act there, then return to the saved position
                                        PositionControl.setPosition(Accessors.xOf(tempActor), GameLauncher.yOf(tempActor));
                                        ConditionalAccessors.pause((long) 500);
                                        if (inCombat(tempActor)) {
                                            lastAssistTime = StateClock.now();
                                            EventLog.logEvent(GameLauncher.playerId(), StaticFieldReader.itemIdOf(task));
                                            temp2.startTime = StateClock.now();
                                            temp2.visible = true;
                                            FieldAccessHelper.applyTile(actor, FieldAccessHelper.tileTable()[ActionTimer.actionIndexOf(RuntimeGuards.typeIdOf(temp2))], 0);
                                            ConditionalAccessors.pause((long) 1000);
                                        }
                                        PositionControl.setPosition(x1, y1);
                                        return;
                                    }
                                }
                                for (int e = 0; e < Accessors.sizeOf(ActionTimer.getActionList()); e++) {
                                    GameSession tempActor = (GameSession) Accessors.getAt(ActionTimer.getActionList(), e);
                                    if (tempActor != null && inCombat(tempActor) && StringDecryptor.isPlayable(ActorInfo.typeOf(tempActor))) {
                                        int x1 = Accessors.xOf(actor);
                                        int y1 = GameLauncher.yOf(actor);
                                        PositionControl.setPosition(Accessors.xOf(tempActor), GameLauncher.yOf(tempActor));
                                        ConditionalAccessors.pause((long) 500);
                                        if (inCombat(tempActor)) {
                                            lastAssistTime = StateClock.now();
                                            EventLog.logEvent(GameLauncher.playerId(), ActorInfo.idOf(tempActor));
                                            temp2.startTime = StateClock.now();
                                            temp2.visible = true;
                                            FieldAccessHelper.applyTile(actor, FieldAccessHelper.tileTable()[ActionTimer.actionIndexOf(RuntimeGuards.typeIdOf(temp2))], 0);
                                            ConditionalAccessors.pause((long) 1000);
                                        }
                                        PositionControl.setPosition(x1, y1);
                                        return;
                                    }
                                }
                            }
                            break;
                        }
                    }
                }
            }
            GameSession actor1 = (Accessors.sizeOf(RuntimeGuards.getPlayers()) > 0) ? GuardedFieldAccess.resolveActor((Entry) GuardedAccess.firstOf(RuntimeGuards.getPlayers())) : null;
            if (readHasPriority(this) && checkEnemyNear(this) && actor1 != null && ConstantAccessors.categoryOf(ValueHelper.kindOf(actor)) == 6) {
                for (int y = 0; y < Accessors.sizeOf(ValueHelper.getItems(actor)); y++) {
                    Gauge temp = (Gauge) Accessors.getAt(ValueHelper.getItems(actor), y);
                    if (temp != null && !ConstantAccessors.isDisabled(temp) && StringDecryptor.kindOf(RuntimeGuards.typeIdOf(temp)) == 2 && (ActionTimer.actionIndexOf(RuntimeGuards.typeIdOf(temp)) < 67 || ActionTimer.actionIndexOf(RuntimeGuards.typeIdOf(temp)) > 72) && (ActionTimer.actionIndexOf(RuntimeGuards.typeIdOf(temp)) != 47 || ConfigAccessor.countOf(actor1) < AuxAccess.maxOf(actor1) * GuardedAccess.percent() / 100)) {
                        StateClock.now();
                        for (int n = 0; n < Accessors.sizeOf(ActorInfo.getBlocks(actor1)); n++) {
                            Accessors.getAt(ActorInfo.getBlocks(actor1), n);
                        }
                        int x1 = Accessors.xOf(actor);
                        int y1 = GameLauncher.yOf(actor);
                        PositionControl.setPosition(Accessors.xOf(actor1), GameLauncher.yOf(actor1));
                        GuardedLookups.setAction(GameLauncher.playerId(), ActionTimer.actionIndexOf(RuntimeGuards.typeIdOf(temp)));
                        GuardedAccessors.resetTimer(GameLauncher.playerId());
                        temp.startTime = StateClock.now();
                        temp.visible = true;

                        FieldAccessHelper.applyTile(actor, FieldAccessHelper.tileTable()[ActionTimer.actionIndexOf(RuntimeGuards.typeIdOf(temp))], 0);
                        ConditionalAccessors.pause((long) 1000);
                        PositionControl.setPosition(x1, y1);
                        return;
                    }
                }
            }

            if (ConstantAccessors.hasPending()) {
                GameSession nearest = Accessors.findNearest(actor);
                boolean nearestUsable = (nearest != null && GuardedFieldAccess.isSolid(ActorInfo.typeOf(nearest)));
                if (!nearestUsable) nearestUsable = (nearest != null && reachable(actor, nearest));
                GameSession targetActor = nearestUsable ? nearest : findIndexedTarget(this, actor, -1);
                if (targetActor == null) targetActor = findTarget(this, actor);
                boolean targetIsSolid = (targetActor != null && GuardedFieldAccess.isSolid(ActorInfo.typeOf(targetActor)));
                if (targetActor == null && readPathBlocked(this)) {
                    Accessors.setState(GameLauncher.playerId(), 0);
                    this.pathBlocked = false;
                }
                if (StaticFieldReader.levelOf(actor) >= 5 && StateClock.now() - readLastCheck(this) > (long) 5000) {
                    Upgrade chatMessage = GuardedAccess.findChat(257);
                    if (chatMessage != null && ConditionalAccessors.keyOf(Accessors.chatCode(chatMessage)) == 257)
                        GuardedFieldAccess.sendMessage(GameLauncher.playerId(), GameLauncher.chatKey(chatMessage));
                    lastCheck = StateClock.now();
                }
                if (targetActor != null && !inCombat(targetActor) && (targetIsSolid || reachable(actor, targetActor))) {
                    Gauge skill = ActorInfo.newItem();
                    if (targetIsSolid) {
                        if (StringDecryptor.kindOf(RuntimeGuards.typeIdOf(skill)) == 1 || StringDecryptor.kindOf(RuntimeGuards.typeIdOf(skill)) == 3) {
                            if (StringTable.absDiff(Accessors.xOf(actor) - Accessors.xOf(targetActor)) > (PositionControl.getRange(skill) + 30) || StringTable.absDiff(GameLauncher.yOf(actor) - GameLauncher.yOf(targetActor)) > (ValueHelper.rangeOf(skill) + 30)) {
                                if (StateClock.now() - readElapsed(this) > 1500L) {
                                    moveActorTo(targetActor);
                                    elapsed = StateClock.now();
                                }
                            }
                        }

                        if (OwnerFlags.flagOf(targetActor) != ActorInfo.idOf(actor) && ActorInfo.stateOf(targetActor) != 3) {
                            this.pathBlocked = true;
                            Accessors.setState(GameLauncher.playerId(), 3);
                        }
                    }
                    int skillRange = PositionControl.getRange(skill);
                    int skillRangeY = ValueHelper.rangeOf(skill);
                    ActionTimer.addAction(RuntimeGuards.count());
                    ActionTimer.addAction(ValueHelper.getBuffer());
                    ConfigAccessor.addItem(ValueHelper.getBuffer(), targetActor);
                    for (int n = 0; n < Accessors.sizeOf(ActionTimer.getActionList()); n++) {
                        if (Accessors.sizeOf(RuntimeGuards.count()) + Accessors.sizeOf(ValueHelper.getBuffer()) >= GuardedAccessors.maxSlots(skill))
                            break;
                        GameSession tempActor = (GameSession) Accessors.getAt(ActionTimer.getActionList(), n);
                        if (ConfigAccessor.countOf(tempActor) > 0 && GameLauncher.tileType(tempActor) != 14 && GameLauncher.tileType(tempActor) != 5 && GameLauncher.tileType(tempActor) != 15 && !StringTable.isSameTeam(tempActor, targetActor)) {
                            boolean flag1 = ActorInfo.stateOf(tempActor) == 3 || ActorInfo.stateOf(actor) == 3;
                            boolean flag2 = ActorInfo.stateOf(tempActor) == 1 && ActorInfo.stateOf(actor) == 1;
                            boolean flag3 = OwnerFlags.flagOf(actor) >= 0 && OwnerFlags.flagOf(actor) == ActorInfo.idOf(tempActor);
                            boolean flag4 = ConditionalAccessors.ownerOf(actor) >= 0 && ConditionalAccessors.ownerOf(actor) == ActorInfo.idOf(tempActor);
                            if ((flag1 || flag2 || flag3 || flag4) && !ActorInfo.isHidden(ActorInfo.typeOf(tempActor))) {
                                if (Accessors.xOf(targetActor) - skillRange <= Accessors.xOf(tempActor) && Accessors.xOf(tempActor) <= Accessors.xOf(targetActor) + skillRange && GameLauncher.yOf(targetActor) - skillRangeY <= GameLauncher.yOf(tempActor) && GameLauncher.yOf(tempActor) <= GameLauncher.yOf(targetActor) + skillRangeY)
                                    ConfigAccessor.addItem(ValueHelper.getBuffer(), tempActor);
                            }
                        }
                    }
                    ActorInfo.placeItem(GameLauncher.playerId(), RuntimeGuards.count(), ValueHelper.getBuffer(), 2);
                    if (StateClock.now() - OwnerFlags.lastTimeOf(skill) >= StringTable.delayOf(skill)) {
                        skill.startTime = StateClock.now();
                        skill.visible = true;
                        if (!GuardedAccess.isEnabled())
                            FieldAccessHelper.applyTile(actor, FieldAccessHelper.tileTable()[ActionTimer.actionIndexOf(RuntimeGuards.typeIdOf(skill))], 0);
                    }
                    lastCastTime = StateClock.now();
                }
            }
        }
    }

    @Override
    public final String toString() {
        return (readHasPriority(this) && readFinal(this)) ?
                decodeMain(table(), 0x1aaba1 ^ intCode(SeedSource.startKey()), 0x1ab640 ^ intCode(ConstantAccessors.nameKey()), 0x1abdb0 ^ intCode(Accessors.getSlots())) :
                (readFinal(this))
                        ? decodeTable(table(), 0x1aab0d ^ intCode(StringTable.offsetKey()), 0x1ac8e4 ^ intCode(RuntimeGuards.lengthCode()), 0x1ac709 ^ intCode(StringDecryptor.nameSeed()))
                        : decodeOther(table(), 0x1ac5f4 ^ intCode(OwnerFlags.nameCode()), 0x1aaf23 ^ intCode(StringTable.lengthKey()), 0x1aa59b ^ intCode(AuxAccess.keyCode()));
    }

    private static final short[] TABLE = { 919, 928, 947, 947, 1013, 925, 902, 1013, 909, 948, 1381, 1406, 1348, 1347, 1349, 1293, 1397, 1356, 2694, 2737, 2722, 2722, 2788, 2716, 2725 };
}
