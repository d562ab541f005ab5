package game;

import unnamed.Cell;

import unnamed.Sprite;

import unnamed.Upgrade;

import unnamed.SocketClient;

import unnamed.GameSession;
import unnamed.Gauge;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import app.main.Accessors2;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.ListAccessors;

import app.ui.ActionTimer;
import app.ui.SessionAccessors;
import app.ui.ValueHelper;

import app.main2.GameConstants;
import app.main2.StringTable;
import app.ui.main.TurnControl;

import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;
import lib.StaticFieldReader;

import main.GameLauncher;

import unnamed.Accessors;
import unnamed.GameScreen2;
import unnamed.ConfigAccessor;
import unnamed.Actor2;
import unnamed.RuntimeGuards;

/**
 * Handles states 9 to 16 for one entry in the per-index tables, chosen by index. The index must be
 * 0..6 to stay within those tables.
 */
public class CommandHandler extends ProtocolHandler {
    private int index;

    public CommandHandler(int i) {
        // Resets the base state before the index is stored.
        super.reset();
        this.index = i;
    }

    @Override
    public void processCommand(GameSession arg3, byte arg4, byte arg5) {
        // v6 and v2 are shared by every case. Each case runs at most one loop over v2 per call, so
        // the counter always starts at 0.
        int v6 = 0;
        int v2 = 0;
        // States below 9 go to the base handler. States 9 to 16 are handled here, and any state
        // above 16 returns without reaching the base handler.
        if(StringDecryptor.getState(arg3) >= 9) {
            int v5 = -1;
            // Most phases follow one pattern. If the current action is not the one the phase
            // needs, that action is requested and the method returns. A later call then finds it
            // set, rebuilds the targets and processes them.
            switch(StringDecryptor.getState(arg3)) {
                case 9: {
                    if(GuardedLookups.lookupIndex(Accessors2.getCode(arg3)) == 0) {
                        // Index 0 has no entry in the per-index tables, so it shows a message and
                        // ends the turn instead.
                        if(CommandHandler.readIndex(((Object)this)) == 0) {
                            short[] encodedA = CommandHandler.getEncodedData();
                            int key3 = CommandHandler.readValue(Accessors2.getStoredValue());
                            FieldAccessHelper.display(CommandHandler.buildString(encodedA
                                    , 0x1ac262 ^ CommandHandler.readValue(SessionAccessors.getKeyA()), 0x1ab6ec ^ CommandHandler.readValue(ListAccessors.getKeyB())
                                    , 0x1abb9d ^ key3));
                            Accessors2.clearBuffer();
                            TurnControl.finishTurn();
                        }
                        else {
                            // The index must be 0..6 because every per-index table has seven
                            // entries. For example, index 3 selects piece code 72, mode 10, parity
                            // 0, char code 99 and slot 58.
                            int v8 = CommandHandler.getPieceCodesA()[CommandHandler.readIndex(((Object)this))];
                            if(ConstantAccessors.getAction() == v8) {
                                StaticFieldReader.setMode(5, 1, 0);
                                int i = 0;
                                while(i < GuardedAccessors2.getSlots(arg3).length) {
                                    Upgrade v1 = GuardedAccessors2.getSlots(arg3)[i];
                                    if(v1 != null) {
                                        if(StaticFieldReader.getKind(FieldAccessHelper.getTypeCode(v1)) == 22 || StaticFieldReader.getKind(FieldAccessHelper.getTypeCode(v1)) == 27) {
                                            SessionAccessors.sendItem(ValueHelper.getWriter(), StringDecryptor.getItemId(v1));
                                        }
                                    }

                                    ++i;
                                }

                                ConditionalAccessors.pause(1000L);
                                Upgrade v3 = Accessors.getItems(arg3)[1];
                                if(v3 != null) {
                                    Accessors2.sendValue(ValueHelper.getWriter(), StaticFieldReader.getKind(FieldAccessHelper.getTypeCode(v3)));
                                    ConditionalAccessors.flushBuffer();
                                }

                                // The mode and parity both come from the same index as the piece
                                // code used above.
                                StaticFieldReader.setMode(CommandHandler.getPieceCodesB()[CommandHandler.readIndex(((Object)this))], 1, CommandHandler.getParityFlags()[CommandHandler.readIndex(((Object)this))]);
                                // Polls once a second until the item for charCodes[index] exists.
                                // The loop has no limit on the number of polls.
                                do {
                                    ConditionalAccessors.pause(1000L);
                                }
                                while(GuardedAccessors.getItem(CommandHandler.getCharCodes()[CommandHandler.readIndex(((Object)this))]) == null);

                                Upgrade v0 = GuardedAccessors.getItem(CommandHandler.getSlotTableA()[CommandHandler.readIndex(((Object)this))]);
                                if(v0 != null) {
                                    SessionAccessors.sendItem(ValueHelper.getWriter(), StringDecryptor.getItemId(v0));
                                }

                                Upgrade v1_1 = GuardedAccessors.getItem(CommandHandler.getCharCodes()[CommandHandler.readIndex(((Object)this))]);
                                if(v1_1 != null) {
                                    SessionAccessors.sendItem(ValueHelper.getWriter(), StringDecryptor.getItemId(v1_1));
                                }

                                ConditionalAccessors.pause(1000L);
                                StaticFieldReader.setMode(4, 0, 0);
                                while(true) {
                                    if(v2 >= GuardedAccessors2.getSlots(arg3).length) {
                                        break;
                                    }

                                    Upgrade v0_1 = GuardedAccessors2.getSlots(arg3)[v2];
                                    if(v0_1 != null) {
                                        // Items whose kind is below 10, equal to 16 or 17, or
                                        // whose rank is 23 are written with their id in both
                                        // positions of the pair.
                                        if(StaticFieldReader.getKind(FieldAccessHelper.getTypeCode(v0_1)) < 10 || StaticFieldReader.getKind(FieldAccessHelper.getTypeCode(v0_1)) == 16 || (StaticFieldReader.getKind(FieldAccessHelper.getTypeCode(v0_1)) == 17) || GuardedAccess.rankOf(FieldAccessHelper.getTypeCode(v0_1)) == 23) {
                                            ConditionalAccessors.writeIdPair(ValueHelper.getWriter(), StringDecryptor.getItemId(v0_1), StringDecryptor.getItemId(v0_1));
                                        }

                                    }

                                    ++v2;
                                }

                                GameLauncher.endSession(ValueHelper.getWriter());
                                ConfigAccessor.finish();
                            }
                            else {
                                CommandHandler.callPerformAction(((Object)this), v8, -2, -1, -1);
                            }
                        }
                    }
                    else if(ConstantAccessors.getAction() == 28) {
                        CommandHandler.callRebuild(((Object)this), -1);
                        CommandHandler.callProcessTarget(((Object)this), -1, 1);
                    }
                    else {
                        CommandHandler.callPerformAction(((Object)this), 28, -1, -1, -1);
                    }

                    return;
                }
                case 10: {
                    if(RuntimeGuards.mapPhase(SessionAccessors.getPhase(arg3)) == 0) {
                        if(ConstantAccessors.getAction() == 28) {
                            CommandHandler.callRebuild(((Object)this), -1);
                            CommandHandler.callProcessTarget(((Object)this), 5, 1);
                        }
                        else {
                            CommandHandler.callPerformAction(((Object)this), 28, -1, -1, -1);
                        }
                    }
                    else if(RuntimeGuards.mapPhase(SessionAccessors.getPhase(arg3)) == 1) {
                        if(ConstantAccessors.getAction() == 4) {
                            CommandHandler.callRebuild(((Object)this), -1);
                            CommandHandler.callProcessTarget(((Object)this), 6, 1);
                        }
                        else {
                            CommandHandler.callPerformAction(((Object)this), 4, -1, -1, -1);
                        }
                    }
                    else if(RuntimeGuards.mapPhase(SessionAccessors.getPhase(arg3)) == 2) {
                        if(ConstantAccessors.getAction() == 46) {
                            CommandHandler.callRebuild(((Object)this), -1);
                            CommandHandler.callProcessTarget(((Object)this), 7, 1);
                        }
                        else {
                            CommandHandler.callPerformAction(((Object)this), 46, -1, -1, -1);
                        }
                    }

                    return;
                }
                case 11: {
                    if(RuntimeGuards.mapPhase(SessionAccessors.getPhase(arg3)) == 0) {
                        if(ConstantAccessors.getAction() == 28) {
                            CommandHandler.callRebuild(((Object)this), -1);
                            CommandHandler.callProcessTarget(((Object)this), -1, 1);
                        }
                        else {
                            CommandHandler.callPerformAction(((Object)this), 28, -1, -1, -1);
                        }
                    }
                    else if(RuntimeGuards.mapPhase(SessionAccessors.getPhase(arg3)) == 1) {
                        while(true) {
                            if(v2 >= ListAccessors.size(GuardedAccessors3.getEntityList())) {
                                break;
                            }

                            GameSession v0_2 = (GameSession) ConstantAccessors2.getAt(GuardedAccessors3.getEntityList(), v2);
                            if(v0_2 != null) {
                                GuardedAccess.sendPlayerId(ValueHelper.getWriter(), StringDecryptor.getIdOf(v0_2));
                            }

                            ++v2;
                        }

                        int v1_2 = GuardedAccessors2.getCursor(((Object)this));
                        GameScreen2 v0_3 = RuntimeGuards.getMenu();
                        Sprite v4 = GuardedAccessors.getSprite(13);
                        // Sprite 13 must exist and must not be kind 15. Otherwise the current
                        // index is cleared to noIndex.
                        if(v4 != null && ConstantAccessors.getSpriteKind(v4) != 15) {
                            // Moves to the sprite only when it is more than 22 away from the hero
                            // on either axis.
                            if(RuntimeGuards.absValue(Accessors.getPosX(v4) - Accessors.getPosX(GameConstants.getHero())) > 22 || RuntimeGuards.absValue(Accessors.getPosY(v4) - Accessors.getPosY(GameConstants.getHero())) > 22) {
                                StringDecryptor.setPosition(Accessors.getPosX(v4), Accessors.getPosY(v4));
                            }

                            ConstantAccessors.clearWriter(ValueHelper.getWriter());
                            StringTable.refresh();
                            // Wraps a cursor that is out of range: a negative cursor becomes the
                            // last cell and one past the end becomes cell 0.
                            if(v1_2 < 0) {
                                v1_2 = Accessors2.getCells(v0_3).length - 1;
                            }
                            else if(v1_2 >= Accessors2.getCells(v0_3).length) {
                                v1_2 = 0;
                            }

                            // Walk the cells once, starting after the cursor, keeping the largest value below 20
                            int v9 = (v1_2 + 1) % Accessors2.getCells(v0_3).length;
                            while(true) {
                                if(v9 == v1_2) {
                                    super.index = v5;
                                    GuardedFieldAccess.sendBest(ValueHelper.getWriter(), v5, -1);
                                    TurnControl.endTurn();
                                    ConditionalAccessors.pause(100L);
                                    break;
                                }

                                if(Accessors2.getCells(v0_3)[v9] < 20) {
                                    if(Accessors2.getCells(v0_3)[v9] > v6) {
                                        v6 = Accessors2.getCells(v0_3)[v9];
                                        v5 = v9;
                                    }
                                }

                                v9 = (v9 + 1) % Accessors2.getCells(v0_3).length;
                            }
                        }
                        else {
                            super.index = RuntimeGuards.noIndex();
                        }
                    }

                    return;
                }
                case 12: {
                    if(RuntimeGuards.mapPhase(SessionAccessors.getPhase(arg3)) == 0) {
                        if(ConstantAccessors.getAction() == 3) {
                            CommandHandler.callRebuild(((Object)this), -1);
                            CommandHandler.callProcessTarget(((Object)this), -1, 1);
                        }
                        else {
                            CommandHandler.callPerformAction(((Object)this), 3, -1, -1, -1);
                        }
                    }
                    else {
                        Upgrade v1_3;
                        int v1_4;
                        int v0_4;
                        int v3_1;
                        if(RuntimeGuards.mapPhase(SessionAccessors.getPhase(arg3)) == 1) {
                            // lookupIndex must return 0..6 to index this table. Its entries 1..6
                            // match charCodes.
                            int v0_5 = GuardedLookups.lookupIndex(Accessors2.getCode(arg3));
                            int v2_1 = new int[]{194, 94, 114, 99, 109, 105, 119}[v0_5];
                            Upgrade v5_1 = Accessors.getItems(arg3)[1];
                            v1_3 = v5_1;
                            v0_4 = v2_1;
                            v1_4 = 1;
                            if(v5_1 == null) {
                                v1_3 = GuardedAccessors.getItem(v2_1);
                                v1_4 = 0;
                            }

                            v3_1 = v1_4;
                        }
                        else if(RuntimeGuards.mapPhase(SessionAccessors.getPhase(arg3)) == 2) {
                            Upgrade v5_2 = Accessors.getItems(arg3)[9];
                            v1_3 = v5_2;
                            v0_4 = 174;
                            v1_4 = 1;
                            if(v5_2 == null) {
                                v1_3 = GuardedAccessors.getItem(174);
                                v1_4 = 0;
                            }

                            v3_1 = v1_4;
                        }
                        else if(RuntimeGuards.mapPhase(SessionAccessors.getPhase(arg3)) != 3) {
                            v1_3 = null;
                            v0_4 = -1;
                            v3_1 = 0;
                        }
                        else {
                            int v5_3;
                            // Side 1 selects 124, and any other side selects 125.
                            if(SessionAccessors.getSide(arg3) == 1) {
                                v5_3 = 124;
                            }
                            else {
                                v5_3 = 125;
                            }

                            Upgrade v0_6 = Accessors.getItems(arg3)[8];
                            v1_3 = v0_6;
                            v0_4 = v5_3;
                            v1_4 = 1;
                            if(v0_6 == null) {
                                v1_3 = GuardedAccessors.getItem(v5_3);
                                v1_4 = 0;
                            }

                            v3_1 = v1_4;
                        }

                        if(v1_3 != null) {
                            int v5_4 = 0;
                            int v0_7 = 0;
                            if(GuardedAccess.isTypeA(v1_3)) {
                                v0_7 = FieldAccessHelper.getWidthsA()[ActionTimer.typeIndex(v1_3)] / 2;
                                v5_4 = ConstantAccessors.getHeightsA()[ActionTimer.typeIndex(v1_3)];
                            }
                            else if(GuardedAccessors3.isTypeB(v1_3)) {
                                v0_7 = Accessors2.getWidthsB()[ActionTimer.typeIndex(v1_3)] / 2;
                                v5_4 = ConstantAccessors.getHeightsB()[ActionTimer.typeIndex(v1_3)];
                            }
                            else if(ConfigAccessor.isTypeC(v1_3)) {
                                v0_7 = ValueHelper.getWidthsC()[ActionTimer.typeIndex(v1_3)] / 2;
                                v5_4 = GameLauncher.getHeightsC()[ActionTimer.typeIndex(v1_3)];
                            }

                            // Widths were halved on integer division and are doubled again here,
                            // so odd widths round down. For example, width 7 gives 3 and is
                            // compared as 6.
                            if(v0_7 << 1 <= GuardedAccess.getLimitA() && (v5_4 << 1 <= GuardedAccessors.getLimitB(arg3))) {
                                if(ConstantAccessors.getAction() == 22) {
                                    // v3_1 is 1 only when the item came from the player's own
                                    // slots. An item found through the lookup is not sent as an
                                    // entry first.
                                    if(v3_1 != 0) {
                                        Accessors.sendEntry(ValueHelper.getWriter(), StaticFieldReader.getKind(FieldAccessHelper.getTypeCode(v1_3)));
                                        ConditionalAccessors.flushBuffer();
                                    }

                                    int v3_2 = ActionTimer.typeIndex(v1_3);
                                    StaticFieldReader.setMode(6, 0, 0);
                                    ConditionalAccessors.flushBuffer();
                                    GameScreen2.current = v1_3;
                                    int v5_5 = 0;
                                    // Runs at most two rounds and stops as soon as the item's type
                                    // index changes. v3_2 keeps the starting type index for the
                                    // comparison after the loop.
                                    while(v5_5 < 2 && ActionTimer.typeIndex(v1_3) == v3_2) {
                                        GameScreen2.bankTwo = new Upgrade[18];
                                        int v2_2 = 0;
                                        int i = 0;
                                        int v4_1 = 0;
                                        // Takes slots of kind 26 and rank 3 or less out of the
                                        // inventory into the buffer. It stops once their summed
                                        // widths reach v0_7, so the last item taken can push the
                                        // total past it. The slots are nulled as they are moved.
                                        while(i < GuardedAccessors2.getSlots(arg3).length && v4_1 < v0_7) {
                                            Upgrade v6_4 = GuardedAccessors2.getSlots(arg3)[i];
                                            if(v6_4 != null) {
                                                if(StaticFieldReader.getKind(FieldAccessHelper.getTypeCode(v6_4)) == 26) {
                                                    if(GuardedAccess.rankOf(FieldAccessHelper.getTypeCode(v6_4)) <= 3) {
                                                        GuardedAccessors2.getSlots(arg3)[i] = null;
                                                        Upgrade[] buffer = Accessors.getBuffer();
                                                        int v7_1 = v2_2 + 1;
                                                        buffer[v2_2] = v6_4;
                                                        v4_1 += FieldAccessHelper.getWidthsA()[GuardedAccess.rankOf(FieldAccessHelper.getTypeCode(v6_4))];
                                                        v2_2 = v7_1;
                                                    }
                                                }

                                            }

                                            ++i;
                                        }

                                        // Resends every 3 s until the first buffer entry is
                                        // cleared. There is no limit on the number of resends.
                                        do {
                                            ConditionalAccessors.pause(3000L);
                                            CommandHandler.callSendEquipment(ValueHelper.getWriter(), v1_3, Accessors.getBuffer(), false);
                                            ConditionalAccessors.flushBuffer();
                                        }
                                        while(Accessors.getBuffer()[0] != null);

                                        ++v5_5;
                                    }

                                    GameScreen2.current = null;
                                    SessionAccessors.sendItem(ValueHelper.getWriter(), StringDecryptor.getItemId(v1_3));
                                    // Commits only when the type index went up during the rounds.
                                    if(ActionTimer.typeIndex(v1_3) > v3_2) {
                                        ConfigAccessor.commit();
                                    }
                                }
                                else {
                                    CommandHandler.callPerformAction(((Object)this), 22, -2, -1, -1);
                                }
                            }
                            else if(ConstantAccessors.getAction() == 46) {
                                CommandHandler.callRebuild(((Object)this), 1);
                                CommandHandler.callProcessTarget(((Object)this), -1, 1);
                            }
                            else {
                                CommandHandler.callPerformAction(((Object)this), 46, -1, -1, -1);
                            }
                        }
                        else if(ConstantAccessors.getAction() == 4) {
                            CommandHandler.callRebuild(((Object)this), v0_4);
                            CommandHandler.callProcessTarget(((Object)this), -1, 1);
                        }
                        else {
                            CommandHandler.callPerformAction(((Object)this), 4, -1, -1, -1);
                        }
                    }

                    return;
                }
                case 13: {
                    Upgrade v0_8 = Accessors.getItems(arg3)[1];
                    // Only the first two type indexes take the upgrade path. These use the C width
                    // and height tables.
                    if(v0_8 != null && ActionTimer.typeIndex(v0_8) < 2) {
                        int v2_3 = ValueHelper.getWidthsC()[ActionTimer.typeIndex(v0_8)] / 2;
                        int v3_3 = GameLauncher.getHeightsC()[ActionTimer.typeIndex(v0_8)];
                        if(v2_3 << 1 <= GuardedAccess.getLimitA() && v3_3 << 1 <= GuardedAccessors.getLimitB(arg3)) {
                            if(ConstantAccessors.getAction() == 22) {
                                Accessors.sendEntry(ValueHelper.getWriter(), StaticFieldReader.getKind(FieldAccessHelper.getTypeCode(v0_8)));
                                ConditionalAccessors.flushBuffer();
                                int v4_2 = ActionTimer.typeIndex(v0_8);
                                StaticFieldReader.setMode(6, 0, 0);
                                ConditionalAccessors.flushBuffer();
                                GameScreen2.current = v0_8;
                                int v5_6 = 0;
                                // This is the same two-round transfer as in state 12, except that
                                // it writes through callWriteFlagged and does not commit
                                // afterwards.
                                while(v5_6 < 2 && ActionTimer.typeIndex(v0_8) == v4_2) {
                                    GameScreen2.bankTwo = new Upgrade[18];
                                    int v1_5 = 0;
                                    int v3_4 = 0;
                                    int v6_1 = 0;
                                    while(v3_4 < GuardedAccessors2.getSlots(arg3).length && v6_1 < v2_3) {
                                        Upgrade v7_2 = GuardedAccessors2.getSlots(arg3)[v3_4];
                                        if(v7_2 != null && (StaticFieldReader.getKind(FieldAccessHelper.getTypeCode(v7_2)) == 26) && (GuardedAccess.rankOf(FieldAccessHelper.getTypeCode(v7_2)) <= 3)) {
                                            GuardedAccessors2.getSlots(arg3)[v3_4] = null;
                                            Accessors.getBuffer()[v1_5] = v7_2;
                                            v6_1 += FieldAccessHelper.getWidthsA()[GuardedAccess.rankOf(FieldAccessHelper.getTypeCode(v7_2))];
                                            ++v1_5;
                                        }

                                        ++v3_4;
                                    }

                                    do {
                                        ConditionalAccessors.pause(3000L);
                                        CommandHandler.callWriteFlagged(ValueHelper.getWriter(), v0_8, Accessors.getBuffer(), false);
                                        ConditionalAccessors.flushBuffer();
                                    }
                                    while(Accessors.getBuffer()[0] != null);

                                    ++v5_6;
                                }

                                GameScreen2.current = null;
                                SessionAccessors.sendItem(ValueHelper.getWriter(), StringDecryptor.getItemId(v0_8));
                            }
                            else {
                                CommandHandler.callPerformAction(((Object)this), 22, -2, -1, -1);
                            }
                        }
                        else if(ConstantAccessors.getAction() == 4) {
                            CommandHandler.callRebuild(((Object)this), 1);
                            CommandHandler.callProcessTarget(((Object)this), -1, 1);
                        }
                        else {
                            CommandHandler.callPerformAction(((Object)this), 4, -1, -1, -1);
                        }
                    }
                    else if(RuntimeGuards.mapPhase(SessionAccessors.getPhase(arg3)) == 0) {
                        if(ConstantAccessors.getAction() == 4) {
                            CommandHandler.callRebuild(((Object)this), -1);
                            CommandHandler.callProcessTarget(((Object)this), -1, 1);
                        }
                        else {
                            CommandHandler.callPerformAction(((Object)this), 4, -1, -1, -1);
                        }
                    }
                    else {
                        // Phase 1 expects action 56, phase 2 expects 0, and every other phase
                        // expects 73.
                        int v0_9 = RuntimeGuards.mapPhase(SessionAccessors.getPhase(arg3)) == 1 ? 56 : (RuntimeGuards.mapPhase(SessionAccessors.getPhase(arg3)) == 2 ? 0 : 73);
                        if(ConstantAccessors.getAction() != v0_9) {
                            // When the current action is not arg4, the base class's performAction
                            // is used. The guarded wrapper is not used here.
                            if(ConstantAccessors.getAction() != arg4) {
                                super.moveTo(arg4, -2, -1, -1);
                            }
                            else if(GuardedFieldAccess.getLevel() < 10 && GuardedAccessors.getLimitB(arg3) >= (10 - GuardedFieldAccess.getLevel()) * 300) {
                                StaticFieldReader.setMode(3, 0, 0);
                                GameConstants.sendUpdate(ValueHelper.getWriter(), 7, 1, 10 - GuardedFieldAccess.getLevel());
                                GuardedAccessors.resetTimer();
                            }
                            else {
                                StaticFieldReader.setMode(arg5, 0, 0);
                                RuntimeGuards.sendCodeValue(ValueHelper.getWriter(), arg5, 0);
                                TurnControl.endTurn();
                            }
                        }
                        else {
                            // Flag 16 is set when the slot count is nonzero but below half the
                            // capacity.
                            if(GuardedAccessors2.getSlotCount(arg3) < SessionAccessors.getCapacity(arg3) / 2 && GuardedAccessors2.getSlotCount(arg3) > 0) {
                                RuntimeGuards.setFlag(arg3, 16);
                            }

                            // Flag 17 is set when countA is below half the max value and the slot
                            // count is nonzero.
                            if(TurnControl.getCountA(arg3) < Accessors2.getMaxValue(arg3) / 2 && GuardedAccessors2.getSlotCount(arg3) > 0) {
                                RuntimeGuards.setFlag(arg3, 17);
                            }

                            if(ListAccessors.size(GuardedAccessors3.getEntityList()) > 0) {
                                GameSession v1_6 = (GameSession) ConstantAccessors2.getAt(GuardedAccessors3.getEntityList(), 0);
                                if(v1_6 != null) {
                                    Gauge v2_5 = StringTable.getTimedBar();
                                    // Follows the first entity when it is farther than the bar's
                                    // radius on x or its max step on y.
                                    if(ConditionalAccessors.clampDistance(Accessors.getPosX(arg3) - Accessors.getPosX(v1_6)) > GuardedFieldAccess.getRadius(v2_5) || ConditionalAccessors.clampDistance(Accessors.getPosY(arg3) - Accessors.getPosY(v1_6)) > GuardedFieldAccess.getMaxStep(v2_5)) {
                                        int v3_5;
                                        // An x at or past the map width is pulled back to 50
                                        // inside the width.
                                        if(Accessors.getPosX(v1_6) < StringTable.getMapWidth()) {
                                            v3_5 = Accessors.getPosX(v1_6);
                                        }
                                        else {
                                            v3_5 = StringTable.getMapWidth() - 50;
                                        }

                                        StringDecryptor.setPosition(v3_5, Accessors.getPosY(v1_6));
                                    }

                                    ConditionalAccessors.pushValue(GuardedAccessors3.getFromX());
                                    ConditionalAccessors.pushValue(ActionTimer.getFromY());
                                    GuardedLookups.bindTarget(ActionTimer.getFromY(), v1_6);
                                    GuardedAccessors3.sendMove(ValueHelper.getWriter(), GuardedAccessors3.getFromX(), ActionTimer.getFromY(), 1);
                                    // Once the bar's duration has elapsed, it stamps a new
                                    // deadline, shows the bar and places the tile for its slot.
                                    if(GuardedAccessors3.getTime() - ConstantAccessors2.getStartTime(v2_5) >= Accessors.getDuration(v2_5)) {
                                        v2_5.startTime = GuardedAccessors3.getTime();
                                        v2_5.visible = true;
                                        ConditionalAccessors.placeTile(arg3, GuardedAccessors3.getSlotCodes()[ConstantAccessors2.indexOf(GuardedFieldAccess.getSlotOf(v2_5))], 0);
                                    }
                                }
                            }
                        }
                    }

                    return;
                }
                case 14: {
                    // From level 15 up, this message and item send run on every call before any
                    // phase is handled.
                    if(RuntimeGuards.getPlayerLevel(arg3) >= 15) {
                        Upgrade v0_10 = GuardedAccessors.getItem(CommandHandler.getSlotTableB()[GuardedLookups.lookupIndex(Accessors2.getCode(arg3))]);
                        if(v0_10 != null) {
                            short[] encodedB = CommandHandler.getEncodedData();
                            int key = CommandHandler.readValue(ConfigAccessor.getSeed());
                            FieldAccessHelper.display(CommandHandler.buildStringB(encodedB
                                    , 0x1abe4b ^ CommandHandler.readValue(ConstantAccessors2.getValueB()), 0x1ac939 ^ CommandHandler.readValue(ActionTimer.getValueC())
                                    , 0x1aa4e3 ^ key));
                            SessionAccessors.sendItem(ValueHelper.getWriter(), StringDecryptor.getItemId(v0_10));
                            ConditionalAccessors.pause(1000L);
                        }
                    }

                    if(RuntimeGuards.mapPhase(SessionAccessors.getPhase(arg3)) == 0) {
                        if(ConstantAccessors.getAction() == 29) {
                            CommandHandler.callRebuild(((Object)this), -1);
                            CommandHandler.callProcessTarget(((Object)this), -1, 1);
                        }
                        else {
                            CommandHandler.callPerformAction(((Object)this), 29, -1, -1, -1);
                        }
                    }
                    else if(RuntimeGuards.mapPhase(SessionAccessors.getPhase(arg3)) == 1) {
                        // A unit is searched for only when the cursor is noIndex. Otherwise action
                        // 29 is requested again with the current cursor.
                        if(ConstantAccessors.getAction() == 29 && (GuardedAccessors2.getCursor(((Object)this)) == RuntimeGuards.noIndex())) {
                            // A negative range means unlimited. In that case v0_11 starts at -1,
                            // the first match is accepted, and later matches must be strictly
                            // nearer.
                            int v0_11 = SessionAccessors.getRange() < 0 ? -1 : SessionAccessors.getRange() * SessionAccessors.getRange();
                            Cell v1_7 = null;
                            // Pick the nearest matching unit within range
                            while(true) {
                                if(v2 >= ListAccessors.size(GuardedLookups.getSlotList())) {
                                    break;
                                }

                                Cell v3_6 = (Cell) ConstantAccessors2.getAt(GuardedLookups.getSlotList(), v2);
                                int v4_4 = RuntimeGuards.absValue(StringTable.unitX(v3_6) - Accessors.getPosX(arg3));
                                int v5_7 = RuntimeGuards.absValue(RuntimeGuards.unitY(v3_6) - Accessors.getPosY(arg3));
                                // Compares squared distances so no square root is needed. The int
                                // products overflow once an axis difference passes 46340.
                                int v6_3 = v4_4 * v4_4 + v5_7 * v5_7;
                                // A unit qualifies only if it is not free, its code ranks 212, and
                                // either more than two actions are queued or 212 is allowed. Among
                                // qualifying units the nearest inside the range wins.
                                if(!GuardedLookups.isFree(v3_6)
                                        && GuardedAccess.rankOf(ConditionalAccessors.unitCode(v3_6)) == 212
                                        && (Accessors.getQueued() > 2 || RuntimeGuards.isAllowed(212))
                                        && (v0_11 < 0 || v6_3 < v0_11)) {
                                    v0_11 = v6_3;
                                    v1_7 = v3_6;
                                }

                                ++v2;
                            }

                            if(v1_7 == null) {
                                // With no match the cursor moves on modulo 30, so 29 wraps to 0.
                                super.index = (GuardedAccessors2.getCursor(((Object)this)) + 1) % 30;
                            }
                            else {
                                StringDecryptor.setPosition(FieldAccessHelper.unitX(v1_7), ConstantAccessors2.unitY(v1_7));
                                TurnControl.sendUnitId(ValueHelper.getWriter(), GuardedFieldAccess.getUnitId(v1_7));
                                int v0_12 = 0;
                                // Waits for at most five checks and leaves early once the session
                                // reports finished.
                                while(true) {
                                    if(v0_12 >= 5) {
                                        break;
                                    }

                                    if(SessionAccessors.isFinished()) {
                                        break;
                                    }

                                    ++v0_12;
                                }

                                v1_7.moved = true;
                            }
                        }
                        else {
                            CommandHandler.callPerformAction(((Object)this), 29, GuardedAccessors2.getCursor(((Object)this)), -1, -1);
                        }
                    }
                    else if(RuntimeGuards.mapPhase(SessionAccessors.getPhase(arg3)) == 2) {
                        if(ConstantAccessors.getAction() == 40) {
                            // Unlike the other phases, the target is processed before the rebuild,
                            // and the rebuild here uses 213.
                            CommandHandler.callProcessTarget(((Object)this), 15, 1);
                            CommandHandler.callRebuild(((Object)this), 213);
                        }
                        else {
                            CommandHandler.callPerformAction(((Object)this), 40, -1, -1, -1);
                        }
                    }

                    return;
                }
                case 15: {
                    if(RuntimeGuards.mapPhase(SessionAccessors.getPhase(arg3)) == 0) {
                        if(ConstantAccessors.getAction() == 8) {
                            CommandHandler.callRebuild(((Object)this), -1);
                            CommandHandler.callProcessTarget(((Object)this), -1, 1);
                        }
                        else {
                            CommandHandler.callPerformAction(((Object)this), 8, -1, -1, -1);
                        }
                    }
                    else if(ConstantAccessors.getAction() != arg4) {
                        super.moveTo(arg4, -2, -1, -1);
                    }
                    else {
                        StaticFieldReader.setMode(arg5, 0, 0);
                        ConfigAccessor.commit();
                        CommandHandler.waitIfNeeded();
                    }

                    return;
                }
                case 16: {
                    // From level 20 up, the message and item send run before any phase is handled.
                    // The threshold is the same one isHigherState uses.
                    if(RuntimeGuards.getPlayerLevel(arg3) >= 20) {
                        Upgrade v0_13 = GuardedAccessors.getItem(CommandHandler.getSlotTableC()[GuardedLookups.lookupIndex(Accessors2.getCode(arg3))]);
                        if(v0_13 != null) {
                            short[] encodedC = CommandHandler.getEncodedData();
                            int key2 = CommandHandler.readValue(StringTable.getTarget());
                            FieldAccessHelper.display(CommandHandler.decryptString(encodedC
                                    , 0xdc3b ^ CommandHandler.readValue(ConstantAccessors2.getValueA()), 0x1ac8fd ^ CommandHandler.readValue(GuardedAccess.getValueD())
                                    , 0x1aa234 ^ key2));
                            SessionAccessors.sendItem(ValueHelper.getWriter(), StringDecryptor.getItemId(v0_13));
                            ConditionalAccessors.pause(1000L);
                        }
                    }

                    if(RuntimeGuards.mapPhase(SessionAccessors.getPhase(arg3)) == 0) {
                        if(ConstantAccessors.getAction() == 8) {
                            CommandHandler.callRebuild(((Object)this), -1);
                            CommandHandler.callProcessTarget(((Object)this), -1, 1);
                        }
                        else {
                            CommandHandler.callPerformAction(((Object)this), 8, -1, -1, -1);
                        }
                    }
                    else if(RuntimeGuards.mapPhase(SessionAccessors.getPhase(arg3)) == 1) {
                        if(ConstantAccessors.getAction() == 63) {
                            CommandHandler.callRebuild(((Object)this), -1);
                            CommandHandler.callProcessTarget(((Object)this), 23, 1);
                        }
                        else {
                            CommandHandler.callPerformAction(((Object)this), 63, -1, -1, -1);
                        }
                    }
                    else if(RuntimeGuards.mapPhase(SessionAccessors.getPhase(arg3)) == 2) {
                        if(ConstantAccessors.getAction() == 47) {
                            CommandHandler.callRebuild(((Object)this), -1);
                            CommandHandler.callProcessTarget(((Object)this), 24, 1);
                        }
                        else {
                            CommandHandler.callPerformAction(((Object)this), 47, -1, -1, -1);
                        }
                    }

                    return;
                }
                default: {
                    return;
                }
            }
        }

        super.processCommand(arg3, arg4, arg5);
    }

    @Override
    public boolean isHigherState(GameSession arg2) {
        return RuntimeGuards.getPlayerLevel(arg2) >= 20;
    }

    /**
     * Each call helper forwards only when its own guard check passes. Otherwise it does nothing
     * and reports nothing back.
     */
    public static void callRebuild(Object arg1, int arg2) {
        if(ValueHelper.checkLevel() < 0) {
            ((Actor2)arg1).scheduleAction(arg2);
        }
    }

    public static void callPerformAction(Object arg1, int arg2, int arg3, int arg4, int arg5) {
        if(StringDecryptor.guardHigh() >= 0) {
            ((Actor2)arg1).moveTo(arg2, arg3, arg4, arg5);
        }
    }

    public static void callWriteFlagged(Object arg1, Object arg2, Object arg3, boolean arg4) {
        if(ConditionalAccessors.guardStatus() <= 0) {
            ((SocketClient)arg1).sendEquipmentFlagged(((Upgrade)arg2), ((Upgrade[])arg3), arg4);
        }
    }

    /**
     * Returns 0 when the guard check fails.
     */
    public static int readValue(Object arg1) {
        int v0 = ConditionalAccessors.guardStatus() <= 0 ? RuntimeGuards.valueFrom(arg1) : 0;
        return v0;
    }

    /**
     * Returns 0 when the guard check fails. In state 9 that sends the call down the index-0 path.
     */
    public static int readIndex(Object arg1) {
        int v0 = ConfigAccessor.guardAllows() >= 0 ? ((CommandHandler)arg1).index : 0;
        return v0;
    }

    public static void callSendEquipment(Object arg1, Object arg2, Object arg3, boolean arg4) {
        if(FieldAccessHelper.guardPositive() >= 0) {
            ((SocketClient)arg1).sendEquipmentFlagged(((Upgrade)arg2), ((Upgrade[])arg3), arg4);
        }
    }

    public static void callProcessTarget(Object arg1, int arg2, int arg3) {
        if(ByteDecoder.guardNegative() < 0) {
            ((Actor2)arg1).setPosition(arg2, arg3);
        }
    }

    @Override
    public String toString() {
        // The decoded text depends on the three keys read below. If any read fails, it uses 0 in
        // place of that value.
        short[] encodedD = CommandHandler.getEncodedData();
        int key3 = CommandHandler.readValue(GuardedAccessors3.getKeyC());
        return CommandHandler.decryptStringD(encodedD, 0x1ab264 ^ CommandHandler.readValue(GuardedLookups.getKeyD()), 0xdc14 ^ CommandHandler.readValue(GuardedAccessors2.getKeyE()), 0x1ac502 ^ key3);
    }

    /**
     * Each table getter returns null when its guard check fails. Indexing the result then throws
     * NullPointerException.
     */
    public static int[] getPieceCodesA() {
        int[] pieceCodesA = Accessors2.guardLevel() <= 0 ? CommandHandler.pieceCodesA : null;
        return pieceCodesA;
    }

    public static int[] getPieceCodesB() {
        int[] pieceCodesB = GameConstants.checkSign() >= 0 ? CommandHandler.pieceCodesB : null;
        return pieceCodesB;
    }

    public static int[] getParityFlags() {
        int[] parityFlags = GuardedFieldAccess.checkParity() < 0 ? CommandHandler.parityFlags : null;
        return parityFlags;
    }

    public static int[] getCharCodes() {
        int[] charCodes = GameConstants.checkSign() > 0 ? CommandHandler.charCodes : null;
        return charCodes;
    }

    public static short[] getEncodedData() {
        short[] encodedData = Accessors2.guardLevel() <= 0 ? CommandHandler.encodedData : null;
        return encodedData;
    }

    // Each of the following decodes a slice of encodedData through a different decoder
    public static String buildString(Object arg0, int arg1, int arg2, int arg3) {
        String s = StaticFieldReader.checkPositive() > 0 ? ConfigAccessor.decodeChars(((short[])arg0), arg1, arg2, arg3) : null;
        return s;
    }

    public static String buildStringB(Object arg0, int arg1, int arg2, int arg3) {
        String s = StaticFieldReader.checkPositive() >= 0 ? GuardedLookups.decodeShorts(((short[])arg0), arg1, arg2, arg3) : null;
        return s;
    }

    public static String decryptString(Object arg0, int arg1, int arg2, int arg3) {
        String s = ValueHelper.checkLevel() <= 0 ? StringDecryptor.decode(((short[])arg0), arg1, arg2, arg3) : null;
        return s;
    }

    public static String decryptStringD(Object arg0, int arg1, int arg2, int arg3) {
        String v0;
        if(ConstantAccessors.checkRange() > 0) {
            v0 = GuardedFieldAccess.decode(((short[])arg0), arg1, arg2, arg3);
        }
        else {
            v0 = null;
        }

        return v0;
    }

    public static void waitIfNeeded() {
        if(Accessors.guardCheck() < 0) {
            Actor2.waitForIdle();
        }
    }

    static {
        Accessors2.initGuard(62);
        ConfigAccessor.resetCase62();
    }

    /**
     * Every table has seven entries, indexed by index. Entry 0 is left as 0 or -1 because index 0
     * never reads them.
     */
    public static void cinitclone() {
        int[] pa = new int[7];
        pa[1] = 1;
        pa[2] = 1;
        pa[3] = 72;
        pa[4] = 72;
        pa[5] = 27;
        pa[6] = 27;
        CommandHandler.pieceCodesA = pa;
        int[] pb = new int[7];
        pb[1] = 9;
        pb[2] = 9;
        pb[3] = 10;
        pb[4] = 10;
        pb[5] = 11;
        pb[6] = 11;
        CommandHandler.pieceCodesB = pb;
        // The flag is 1 for the even indexes 2, 4 and 6.
        int[] pf = new int[7];
        pf[2] = 1;
        pf[4] = 1;
        pf[6] = 1;
        CommandHandler.parityFlags = pf;
        int[] cc = new int[7];
        cc[1] = 94;
        cc[2] = 114;
        cc[3] = 99;
        cc[4] = 109;
        cc[5] = 105;
        cc[6] = 119;
        CommandHandler.charCodes = cc;
        // The slot tables step by 9 per index, and tables A, B and C differ by one at each index.
        CommandHandler.slotTableA = new int[]{-1, 40, 49, 58, 67, 76, 85};
        CommandHandler.slotTableB = new int[]{-1, 41, 50, 59, 68, 77, 86};
        CommandHandler.slotTableC = new int[]{-1, 42, 51, 60, 69, 78, 87};
    }

    /**
     * Once this runs, every table getter returns null until cinitclone runs again. encodedData is
     * final and is not cleared.
     */
    public static void clears() {
        CommandHandler.pieceCodesA = null;
        CommandHandler.pieceCodesB = null;
        CommandHandler.parityFlags = null;
        CommandHandler.charCodes = null;
        CommandHandler.slotTableA = null;
        CommandHandler.slotTableB = null;
        CommandHandler.slotTableC = null;
    }

    /**
     * This array is shared by all four decoders. Each call passes its own keys.
     */
    private static final short[] encodedData = {470, 381, 487, 446, 488, 382, 497, 446, 498, 8005, 494, 447, 2984, 5421,
            2947, 3008, 2963, 2817, 2947, 2952, 3008, 2955, 2761, 3008, 2958, 2787, 2958, 2951, 2211, 5670, 2184, 2251,
            2200, 2058, 2184, 2179, 2251, 2176, 2498, 2251, 2181, 2536, 2181, 2188, 1893, 1873, 1872, 1867, 1796, 1898,
            1868, 1869, 6627, 1865, 1796, 1906, 6593, 1796, 1814, 1812};
    private static int[] pieceCodesA;
    private static int[] pieceCodesB;
    private static int[] parityFlags;
    private static int[] charCodes;
    private static int[] slotTableA;
    private static int[] slotTableB;
    private static int[] slotTableC;

    public static int[] getSlotTableA() {
        int[] slotTableA = ActionTimer.checkNegative() < 0 ? CommandHandler.slotTableA : null;
        return slotTableA;
    }

    public static int[] getSlotTableB() {
        int[] slotTableB = StringTable.checkStatus() <= 0 ? CommandHandler.slotTableB : null;
        return slotTableB;
    }

    public static int[] getSlotTableC() {
        int[] slotTableC = GuardedAccessors3.checkC() >= 0 ? CommandHandler.slotTableC : null;
        return slotTableC;
    }
}
