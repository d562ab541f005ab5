package game;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;

import app.ui.ActionTimer;
import core.StatAccessors;
import app.ui.ValueHelper;

import app.main2.GameConstants;
import core.main.SkillLookups;
import core.main.GuardedAccess;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.PositionAccessors;
import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

public final class TargetGoal extends AbstractBot {
  // Encoded string data, decoded on use
  private static final short[] ENCODED_STRINGS = {1308, 7143, 1342, 1386, 1338, 1314, 7139, 1319, 1386, 1337, 7099, 1386,
      1313, 1315, 7053, 1316, 2811, 5120, 2777, 2701, 2781, 2757, 5124, 2752, 2701, 2814, 5212, 2701, 2758, 2756,
      5226, 2755, 1564, 1710, 1580, 1575, 1647, 1593, 1722, 1647, 1580, 1723, 1569, 1576, 780, 791, 793, 1268,
      1263, 1257, 1188, 2037, 2030, 2030, 1957, 2626, 2649, 2610, 2640, 2685, 2657, 2657};
  private int attempts = 0;
  private int cycle;

  public TargetGoal(int selectedIndex) {
    super.initialize();
    this.selectedIndex = selectedIndex;
    this.currentIndex = -2;
    this.attempts = 0;
  }

  private static boolean matchesCondition(TileInfo tileInfo) {
    if (StaticFieldReader.getType(tileInfo) == 19
        || StaticFieldReader.getType(tileInfo) == 16
        || StaticFieldReader.getType(tileInfo) == 17) {
      return false;
    }
    if (StaticFieldReader.getType(tileInfo) == 26) {
      return ConstantAccessors2.getLevel(tileInfo) >= 6;
    }
    if (GuardedAccessors.isSpecial(tileInfo)) {
      return ConstantAccessors2.getLevel(tileInfo) >= 70;
    }
    if (FieldAccessHelper.isBasicKind(tileInfo)) {
      return false;
    }
    if (StaticFieldReader.getType(tileInfo) == 27) {
      if (EntityAccessors.getKind(tileInfo) == 38) {
        return false;
      }
      String name = ConfigAccessor.getName(tileInfo);
      short[] encoded = getEncoded();
      int key = keyHash(ConstantAccessors2.stringKey());
      if (ValueHelper.textEquals(name,
          decodeFieldAccess(encoded, 0x1aab7c ^ keyHash(StaticFieldReader.stringKey()),
              0x1abaf3 ^ keyHash(Accessors2.stringKey()), 0xd96d ^ key))) {
        return false;
      }
      String name2 = ConfigAccessor.getName(tileInfo);
      short[] encoded2 = getEncoded();
      int key2 = keyHash(ConstantAccessors.stringKey());
      if (ValueHelper.textEquals(name2,
          decodeActionTimer(encoded2, 0x1aab8d ^ keyHash(GuardedAccessors3.stringKey()),
              0x1ab2d0 ^ keyHash(ValueHelper.stringKey()), 0xd62d ^ key2))) {
        return false;
      }
      String label = GuardedAccessors.getLabel(tileInfo);
      short[] encoded3 = getEncoded();
      int key3 = keyHash(PositionAccessors.stringKey());
      if (ValueHelper.textEquals(label,
          decodeRuntimeGuards(encoded3, 0xdcfb ^ keyHash(ValueHelper.textKey()),
              0x1ac98f ^ keyHash(ActionTimer.stringKey()), 0xda4e ^ key3))) {
        return ConstantAccessors2.getLevel(tileInfo) == 100;
      }
    }
    return true;
  }

  private static void isTargetSelected() {
    Player player = GameConstants.getPlayer();
    for (int i = 0; i < Accessors.size(GuardedLookups.getUnits()); i++) {
      Unit unit = (Unit) ConstantAccessors2.get(GuardedLookups.getUnits(), i);

      if (matchesConditionBridge(ConditionalAccessors.getInfo(unit))
          && Accessors2.distance(
                  PositionAccessors.getX(player),
                  PositionAccessors.getY(player),
                  FieldAccessHelper.getUnitX(unit),
                  ConstantAccessors2.getUnitY(unit))
              <= 100) {

        if (PositionAccessors.getCount() > 2
            || GuardedAccessors.isFlagged(ConditionalAccessors.getInfo(unit))
                && RuntimeGuards.checkFlag(EntityAccessors.getKind(ConditionalAccessors.getInfo(unit)))) {

          GuardedAccess.sendUnitAction(ValueHelper.getWriter(), GuardedFieldAccess.getIdOf(unit));
          ConditionalAccessors.pause(50L);
        }
      }
    }
  }

  @Override
  protected final boolean hasPendingMove() {
    Player player = GameConstants.getPlayer();

    for (int i = 0; i < Accessors.size(GuardedLookups.getUnits()); i++) {
      Unit unit = (Unit) ConstantAccessors2.get(GuardedLookups.getUnits(), i);

      if (matchesConditionBridge(ConditionalAccessors.getInfo(unit))
          && Accessors2.distance(
                  PositionAccessors.getX(player),
                  PositionAccessors.getY(player),
                  FieldAccessHelper.getUnitX(unit),
                  ConstantAccessors2.getUnitY(unit))
              <= 100) {

        if (PositionAccessors.getCount() > 2
            || GuardedAccessors.isFlagged(ConditionalAccessors.getInfo(unit))
                && RuntimeGuards.checkFlag(EntityAccessors.getKind(ConditionalAccessors.getInfo(unit)))) {
          return true;
        }
      }
    }
    return false;
  }

  private void runStep() {
    Player player = GameConstants.getPlayer();

    if (!hasSpecialItemBridge()) {
      Entry2 entry = EntityAccessors.getEntryFor(player);
      Player target = Accessors.getTargetOf(player);
      if (GuardedAccess.isEnabled()) {
        if (target == null
            || ValueHelper.isBlockedName(PlayerAccessors.getName(target))
            || !canTargetBridge(player, target)) {
          target = findFreeTargetBridge(this, player);
        }
      }
      if (target == null && entry == null
          || !ConstantAccessors.isReady(entry)
          || GuardedAccessors3.currentTime() - lastStepTime(this) > 60000L) {
        PositionAccessors.getX(player);
        PositionAccessors.getY(player);
        EntryList entries = GameConstants.getEntries();

        // Only an entry whose kind is neither 0 nor 1 is picked
        entry = null;
        for (int i = 0; i < Accessors.size(entries); i++) {
          Entry2 candidate = (Entry2) ConstantAccessors2.get(entries, i);
          if (candidate != null
              && ConstantAccessors.isReady(candidate)
              && RuntimeGuards.getTemplateId(candidate) != 223
              && StatAccessors.getHp(candidate) > 0
              && ConstantAccessors2.getKindOf(candidate) != 0
              && ConstantAccessors2.getKindOf(candidate) != 1) {
            entry = candidate;
            break;
          }
        }

        if (entry == null
            && (GuardedAccessors3.currentTime() - lastStepTime(this) > 60000L
                || GuardedAccessors3.currentTime() - lastStepTime(this) > 10000L
                    && !hasPendingMoveBridge(this))) {
          Accessors2.resetAll();
          StatAccessors.resetState();
          return;
        }

        selectEntryBridge(this, entry);
      }
      if (Accessors.size(ConditionalAccessors.getEffects()) > 0
          && GuardedLookups.getKindOf(Accessors2.getSlot(player)) == 6
          && GuardedAccessors2.getHealth(player) > 0) {
        for (int i = 0; i < Accessors.size(GuardedFieldAccess.getTimers(player)); i++) {
          TimedBar timedBar = (TimedBar) ConstantAccessors2.get(GuardedFieldAccess.getTimers(player), i);
          if (timedBar != null
              && GuardedFieldAccess.getSkillType(GuardedFieldAccess.getSkill(timedBar)) == 4) {
            if (Accessors.isRunning(timedBar)) break;
            for (int j = 0; j < Accessors.size(ConditionalAccessors.getEffects()); j++) {
              Effect effect = (Effect) ConstantAccessors2.get(ConditionalAccessors.getEffects(), j);
              if (GuardedAccessors3.getIdOf(effect) != ConstantAccessors2.getId(player)
                  && ActionTimer.getOwner(effect) != null
                  && GuardedAccessors2.getHealth(ActionTimer.getOwner(effect)) <= 0) {
                Player owner = ActionTimer.getOwner(effect);
                if (RuntimeGuards.abs(PositionAccessors.getX(player) - PositionAccessors.getX(owner))
                        > 50
                    || RuntimeGuards.abs(PositionAccessors.getY(player) - PositionAccessors.getY(owner))
                        > 50) PlayerAccessors.moveTo(PositionAccessors.getX(owner), PositionAccessors.getY(owner));
                ConditionalAccessors.pause(500L);
                ConfigAccessor.sendEffectAction(ValueHelper.getWriter(), GuardedAccessors3.getIdOf(effect));
                timedBar.deadline = GuardedAccessors3.currentTime();
                timedBar.visible = true;
                ConditionalAccessors.sendRegion(
                    player,
                    GuardedAccessors3.getLabels()[ConstantAccessors2.getCode(GuardedFieldAccess.getSkill(timedBar))],
                    0);
                ConditionalAccessors.pause(1000L);
                return;
              }
            }
            break;
          }
        }
      }
      if (SkillLookups.getTargetTimer() != null) {
        TimedBar timedBar = SkillLookups.getTargetTimer();
        TimedBar chosen;
        // Another elapsed timer whose requirements hold is used instead of the target timer
        choose:
        {
          if (Accessors.isRunning(timedBar) && PositionAccessors.isEnabled()) {
            for (int i = 0; i < Accessors.size(GuardedFieldAccess.getTimers(player)); i++) {
              chosen = (TimedBar) ConstantAccessors2.get(GuardedFieldAccess.getTimers(player), i);
              if (chosen != null
                  && GuardedAccessors3.currentTime() - ConstantAccessors2.getStartedAt(chosen)
                      >= PositionAccessors.getDuration(chosen) - 300L) {
                usable:
                {
                  if (GuardedFieldAccess.getSkillType(GuardedFieldAccess.getSkill(chosen)) == 2) {
                    if ((GameConstants.getLink(player) == null && GuardedAccessors.isEmptyCheck()
                            || ConstantAccessors2.getCode(GuardedFieldAccess.getSkill(chosen)) < 67
                            || ConstantAccessors2.getCode(GuardedFieldAccess.getSkill(chosen)) > 72)
                        && (ConfigAccessor.isOpen()
                            || ConstantAccessors2.getCode(GuardedFieldAccess.getSkill(chosen)) != 31)
                        && (ConstantAccessors2.getCode(GuardedFieldAccess.getSkill(chosen)) != 15
                            || GuardedAccessors2.getHealth(player)
                                    < StatAccessors.getMaxHealth(player) * ConstantAccessors2.getRatio() / 100
                                && ValueHelper.isReadyFlag(player))
                        && (ConstantAccessors2.getCode(GuardedFieldAccess.getSkill(chosen)) != 6
                            || ValueHelper.isReadyFlag(player))) {
                      int currentCycle = (int) (GuardedAccessors3.currentTime() / 1000L);
                      int j = 0;
                      while (true) {
                        if (j >= Accessors.size(GameConstants.getSprites(player))) {
                          break usable;
                        }
                        Sprite sprite = (Sprite) ConstantAccessors2.get(GameConstants.getSprites(player), j);
                        if (sprite != null
                            && (GuardedAccessors.getKindId(GuardedFieldAccess.getInfo(sprite))
                                    == SkillLookups.getSpriteKind(GuardedFieldAccess.getSkill(chosen))
                                || ConstantAccessors2.getCode(GuardedFieldAccess.getSkill(chosen)) == 58
                                    && GuardedAccessors2.getSubKind(GuardedFieldAccess.getInfo(sprite)) == 7)
                            && ConfigAccessor.getCost(sprite)
                                    - (currentCycle - GuardedLookups.getCycleOf(sprite))
                                >= 2) {
                          break;
                        }
                        j++;
                      }
                    }
                    continue;
                  }
                  if (GuardedFieldAccess.getSkillType(GuardedFieldAccess.getSkill(chosen)) == 3
                          && entry != null
                          && StaticFieldReader.getStateOf(entry) == 0
                          && StatAccessors.getHp(entry) > ConstantAccessors2.getMaxHp(entry) / 2
                      ? ConstantAccessors2.getCode(GuardedFieldAccess.getSkill(chosen)) == 4
                          && (!SkillLookups.isFull()
                              || GuardedAccessors2.getHealth(player)
                                  >= StatAccessors.getMaxHealth(player) * ConstantAccessors2.getRatio() / 100)
                      : ConstantAccessors2.getCode(GuardedFieldAccess.getSkill(chosen)) != 7
                          && ConstantAccessors2.getCode(GuardedFieldAccess.getSkill(chosen)) != 16
                          && ConstantAccessors2.getCode(GuardedFieldAccess.getSkill(chosen)) != 25
                          && ConstantAccessors2.getCode(GuardedFieldAccess.getSkill(chosen)) != 34
                          && ConstantAccessors2.getCode(GuardedFieldAccess.getSkill(chosen)) != 43
                          || entry == null
                          || StaticFieldReader.getStateOf(entry) == 0
                              && StatAccessors.getHp(entry) < ConstantAccessors2.getMaxHp(entry) / 2
                          || (ConstantAccessors2.getCode(GuardedFieldAccess.getSkill(chosen)) == 7
                                  || ConstantAccessors2.getCode(GuardedFieldAccess.getSkill(chosen)) == 16)
                              && GuardedAccessors2.hasStatus(entry)
                          || (ConstantAccessors2.getCode(GuardedFieldAccess.getSkill(chosen)) == 25
                                  || ConstantAccessors2.getCode(GuardedFieldAccess.getSkill(chosen)) == 34)
                              && !ValueHelper.hasMark(entry)
                          || ConstantAccessors2.getCode(GuardedFieldAccess.getSkill(chosen)) == 43
                              && !EntityAccessors.hasState(entry)) {
                    continue;
                  }
                }
                ConditionalAccessors.pause(500L);
                break choose;
              }
            }
          }
          chosen = timedBar;
        }
        GuardedAccessors2.sendAction(
            ValueHelper.getWriter(), ConstantAccessors2.getCode(GuardedFieldAccess.getSkill(chosen)));
        if (GuardedFieldAccess.getSkillType(GuardedFieldAccess.getSkill(chosen)) == 2) {
          ConstantAccessors2.sendFinish(ValueHelper.getWriter());
        } else if (GuardedAccess.isEnabled()
            && target != null
            && !isBlockedBridge(target)
            && canTargetBridge(player, target)) {
          int casterX = GuardedFieldAccess.getRangeX(chosen);
          int casterY = GuardedFieldAccess.getRangeY(chosen);
          ConditionalAccessors.clearCache(GuardedAccessors3.getSelectedEntries());
          ConditionalAccessors.clearCache(ActionTimer.getSelectedPlayers());
          GuardedLookups.addToList(ActionTimer.getSelectedPlayers(), target);

          for (int i = 0;
              i < Accessors.size(GuardedAccessors3.getPlayers())
                  && Accessors.size(GuardedAccessors3.getSelectedEntries())
                          + Accessors.size(ActionTimer.getSelectedPlayers())
                      < PlayerAccessors.getMaxTargets(chosen);
              i++) {
            Player candidate = (Player) ConstantAccessors2.get(GuardedAccessors3.getPlayers(), i);
            if (GuardedAccessors2.getHealth(candidate) > 0
                && ConstantAccessors.getKind(candidate) != 14
                && ConstantAccessors.getKind(candidate) != 5
                && ConstantAccessors.getKind(candidate) != 15
                && !SkillLookups.isSame(candidate, target)
                && (ValueHelper.getSide(candidate) == 3
                    || ValueHelper.getSide(player) == 3
                    || ValueHelper.getSide(candidate) == 1 && ValueHelper.getSide(player) == 1
                    || PlayerAccessors.getFlags(player) >= 0
                        && PlayerAccessors.getFlags(player) == ConstantAccessors2.getId(candidate)
                    || SkillLookups.getSlotOf(player) >= 0
                        && SkillLookups.getSlotOf(player) == ConstantAccessors2.getId(candidate)
                    || PlayerAccessors.getFlags(candidate) == ConstantAccessors2.getId(player))
                && !GuardedAccessors3.isIgnoredName(PlayerAccessors.getName(candidate))
                && PositionAccessors.getX(target) - casterX
                    <= PositionAccessors.getX(candidate)
                && PositionAccessors.getX(candidate)
                    <= PositionAccessors.getX(target) + casterX
                && PositionAccessors.getY(target) - casterY
                    <= PositionAccessors.getY(candidate)
                && PositionAccessors.getY(candidate)
                    <= PositionAccessors.getY(target) + casterY) {
              GuardedLookups.addToList(ActionTimer.getSelectedPlayers(), candidate);
            }
          }

          for (int i = 0;
              i < Accessors.size(GameConstants.getEntries())
                  && Accessors.size(GuardedAccessors3.getSelectedEntries())
                          + Accessors.size(ActionTimer.getSelectedPlayers())
                      < PlayerAccessors.getMaxTargets(chosen);
              i++) {
            Entry2 entry5 = (Entry2) ConstantAccessors2.get(GameConstants.getEntries(), i);
            if (ConstantAccessors2.getKindOf(entry5) != 0
                && ConstantAccessors2.getKindOf(entry5) != 1
                && ConstantAccessors.isReady(entry5)
                && PositionAccessors.getX(target) - casterX
                    <= GuardedAccessors2.getEntryX(entry5)
                && GuardedAccessors2.getEntryX(entry5)
                    <= PositionAccessors.getX(target) + casterX
                && PositionAccessors.getY(target) - casterY
                    <= ConfigAccessor.getEntryY(entry5)
                && ConfigAccessor.getEntryY(entry5)
                    <= PositionAccessors.getY(target) + casterY) {
              GuardedLookups.addToList(GuardedAccessors3.getSelectedEntries(), entry5);
            }
          }

          GuardedAccessors3.sendPair(
              ValueHelper.getWriter(),
              GuardedAccessors3.getSelectedEntries(),
              ActionTimer.getSelectedPlayers(),
              2);
        } else {
          if (entry == null || entry == null || !ConstantAccessors.isReady(entry)
              || ConstantAccessors2.getKindOf(entry) == 0
              || StatAccessors.getHp(entry) <= 0) {
            return;
          }

          if ((GuardedFieldAccess.getSkillType(GuardedFieldAccess.getSkill(chosen)) == 1
                  || GuardedFieldAccess.getSkillType(GuardedFieldAccess.getSkill(chosen)) == 3)
              && (ConditionalAccessors.abs(PositionAccessors.getX(player)
                          - GuardedAccessors.getEntryX(entry))
                      > GuardedFieldAccess.getRangeX(chosen) + 30
                  || ConditionalAccessors.abs(PositionAccessors.getY(player)
                          - ValueHelper.getEntryY(entry))
                      > GuardedFieldAccess.getRangeY(chosen) + 30)) selectEntryBridge(this, entry);
          int casterX = GuardedFieldAccess.getRangeX(chosen);
          int casterY = GuardedFieldAccess.getRangeY(chosen);
          ConditionalAccessors.clearCache(GuardedAccessors3.getSelectedEntries());
          ConditionalAccessors.clearCache(ActionTimer.getSelectedPlayers());
          GuardedLookups.addToList(GuardedAccessors3.getSelectedEntries(), entry);

          for (int i = 0;
              i < Accessors.size(GameConstants.getEntries())
                  && Accessors.size(GuardedAccessors3.getSelectedEntries())
                          + Accessors.size(ActionTimer.getSelectedPlayers())
                      < PlayerAccessors.getMaxTargets(chosen);
              i++) {
            Entry2 entry6 = (Entry2) ConstantAccessors2.get(GameConstants.getEntries(), i);
            if (ConstantAccessors2.getKindOf(entry6) != 0
                && ConstantAccessors2.getKindOf(entry6) != 1
                && !SkillLookups.isSame(entry6, entry)
                && ConstantAccessors.isReady(entry6)
                && GuardedAccessors.getEntryX(entry) - 100
                    <= GuardedAccessors.getEntryX(entry6)
                && GuardedAccessors.getEntryX(entry6)
                    <= GuardedAccessors.getEntryX(entry) + 100
                && ValueHelper.getEntryY(entry) - 50
                    <= ValueHelper.getEntryY(entry6)
                && ValueHelper.getEntryY(entry6)
                    <= ValueHelper.getEntryY(entry) + 50) {
              GuardedLookups.addToList(GuardedAccessors3.getSelectedEntries(), entry6);
            }
          }

          for (int i = 0;
              i < Accessors.size(GuardedAccessors3.getPlayers())
                  && Accessors.size(GuardedAccessors3.getSelectedEntries())
                          + Accessors.size(ActionTimer.getSelectedPlayers())
                      < PlayerAccessors.getMaxTargets(chosen);
              i++) {
            Player localPlayer = (Player) ConstantAccessors2.get(GuardedAccessors3.getPlayers(), i);
            if (GuardedAccessors2.getHealth(localPlayer) > 0
                && ConstantAccessors.getKind(localPlayer) != 14
                && ConstantAccessors.getKind(localPlayer) != 5
                && ConstantAccessors.getKind(localPlayer) != 15
                && (ValueHelper.getSide(localPlayer) == 3
                    || ValueHelper.getSide(player) == 3
                    || ValueHelper.getSide(localPlayer) == 1 && ValueHelper.getSide(player) == 1
                    || PlayerAccessors.getFlags(player) >= 0
                        && PlayerAccessors.getFlags(player) == ConstantAccessors2.getId(localPlayer)
                    || SkillLookups.getSlotOf(player) >= 0
                        && SkillLookups.getSlotOf(player) == ConstantAccessors2.getId(localPlayer)
                    || PlayerAccessors.getFlags(localPlayer) == ConstantAccessors2.getId(player))
                && !GuardedAccessors3.isIgnoredName(PlayerAccessors.getName(localPlayer))
                && GuardedAccessors2.getEntryX(entry) - casterX
                    <= PositionAccessors.getX(localPlayer)
                && PositionAccessors.getX(localPlayer)
                    <= GuardedAccessors2.getEntryX(entry) + casterX
                && ConfigAccessor.getEntryY(entry) - casterY
                    <= PositionAccessors.getY(localPlayer)
                && PositionAccessors.getY(localPlayer)
                    <= ConfigAccessor.getEntryY(entry) + casterY) {
              GuardedLookups.addToList(ActionTimer.getSelectedPlayers(), localPlayer);
            }
          }

          GuardedAccessors3.sendPair(
              ValueHelper.getWriter(),
              GuardedAccessors3.getSelectedEntries(),
              ActionTimer.getSelectedPlayers(),
              1);
        }

        if (GuardedAccessors3.currentTime() - ConstantAccessors2.getStartedAt(chosen)
            >= PositionAccessors.getDuration(chosen)) {
          chosen.deadline = GuardedAccessors3.currentTime();
          chosen.visible = true;
          if (!GuardedFieldAccess.isSilent()) {
            ConditionalAccessors.sendRegion(
                player,
                GuardedAccessors3.getLabels()[ConstantAccessors2.getCode(GuardedFieldAccess.getSkill(chosen))],
                0);
          }
        }

        lastRecordedTime = GuardedAccessors3.currentTime();
        if (ConstantAccessors2.getCode(GuardedFieldAccess.getSkill(chosen)) == 15) {
          ConditionalAccessors.pause(2000L);
        }
      }
    }
  }

  // Guarded static access to members of this class and its base class

  public static void updateStateBridge(boolean value) {
    if (FieldAccessHelper.guardValue() > 0) {
      AbstractBot.updateState(value);
    }
  }

  public static Player findFreeTargetBridge(Object bot, Object player) {
    Player found;
    if (ConstantAccessors.guardValue() >= 0) {
      found = ((AbstractBot) bot).findFreeTarget((Player) player);
    } else {
      found = null;
    }
    return found;
  }

  public static String decodeFieldAccess(Object data, int offset, int length, int key) {
    String text;
    if (FieldAccessHelper.guardValue() >= 0) {
      text = GuardedFieldAccess.decode((short[]) data, offset, length, key);
    } else {
      text = null;
    }
    return text;
  }

  public static int getAttempts(Object bot) {
    int attempts;
    if (GameLauncher.guardValue() < 0) {
      attempts = ((TargetGoal) bot).attempts;
    } else {
      attempts = 0;
    }
    return attempts;
  }

  public static void selectEntryBridge(Object bot, Object entry) {
    if (GameLauncher.guardValue() <= 0) {
      ((AbstractBot) bot).selectEntry((Entry2) entry);
    }
  }

  public static int keyHash(Object value) {
    int hash;
    if (ConstantAccessors.guardValue() >= 0) {
      hash = RuntimeGuards.hashOf(value);
    } else {
      hash = 0;
    }
    return hash;
  }

  public static void setCycleBridge(int value) {
    if (StaticFieldReader.guardValue() > 0) {
      AbstractBot.setCycle(value);
    }
  }

  public static String decodeRuntimeGuards(Object data, int offset, int length, int key) {
    String text;
    if (ValueHelper.guardValue() <= 0) {
      text = RuntimeGuards.decode((short[]) data, offset, length, key);
    } else {
      text = null;
    }
    return text;
  }

  public static long lastStepTime(Object bot) {
    long time;
    if (GameConstants.guardValue() > 0) {
      time = ((AbstractBot) bot).lastRecordedTime;
    } else {
      time = 0L;
    }
    return time;
  }

  public static boolean isBlockedBridge(Object player) {
    boolean blocked;
    if (StatAccessors.guardValue() <= 0) {
      blocked = AbstractBot.isBlocked((Player) player);
    } else {
      blocked = false;
    }
    return blocked;
  }

  public static String decodeActionTimer(Object data, int offset, int length, int key) {
    String text;
    if (GuardedAccess.guardValue() > 0) {
      text = ActionTimer.decode((short[]) data, offset, length, key);
    } else {
      text = null;
    }
    return text;
  }

  public static short[] getEncoded() {
    short[] encoded;
    if (GuardedAccess.guardValue() >= 0) {
      encoded = TargetGoal.ENCODED_STRINGS;
    } else {
      encoded = null;
    }
    return encoded;
  }

  public static int getCycle(Object bot) {
    int cycle;
    if (GuardedAccessors3.guardValue() > 0) {
      cycle = ((TargetGoal) bot).cycle;
    } else {
      cycle = 0;
    }
    return cycle;
  }

  public static boolean canTargetBridge(Object player, Object target) {
    boolean allowed;
    if (StatAccessors.guardValue() <= 0) {
      allowed = AbstractBot.canTarget((Player) player, (Player) target);
    } else {
      allowed = false;
    }
    return allowed;
  }

  public static String decodeConstantAccessors(Object data, int offset, int length, int key) {
    String text;
    if (ConfigAccessor.guardValue() > 0) {
      text = ConstantAccessors.decode((short[]) data, offset, length, key);
    } else {
      text = null;
    }
    return text;
  }

  public static void runStepBridge(Object bot) {
    if (GuardValues.guardValue() < 0) {
      ((TargetGoal) bot).runStep();
    }
  }

  public static String decodeGameConstants(Object data, int offset, int length, int key) {
    String text;
    if (ConditionalAccessors.guardValue() <= 0) {
      text = GameConstants.decode((short[]) data, offset, length, key);
    } else {
      text = null;
    }
    return text;
  }

  public static boolean matchesConditionBridge(Object tileInfo) {
    boolean matches;
    if (GuardedFieldAccess.guardValue() <= 0) {
      matches = matchesCondition((TileInfo) tileInfo);
    } else {
      matches = false;
    }
    return matches;
  }

  public static void performActionBridge(Object bot, int first, int second, int third, int fourth) {
    if (RuntimeGuards.guardValue() >= 0) {
      ((AbstractBot) bot).performAction(first, second, third, fourth);
    }
  }

  public static boolean hasSpecialItemBridge() {
    boolean result;
    if (FieldAccessHelper.guardValue() > 0) {
      result = AbstractBot.hasSpecialItem();
    } else {
      result = false;
    }
    return result;
  }

  public static boolean hasPendingMoveBridge(Object bot) {
    boolean result;
    if (FieldAccessHelper.guardValue() >= 0) {
      result = ((TargetGoal) bot).hasPendingMove();
    } else {
      result = false;
    }
    return result;
  }

  public static String decodeGuardedAccessors2(Object data, int offset, int length, int key) {
    String text;
    if (ConstantAccessors2.guardValue() <= 0) {
      text = GuardedAccessors2.decode((short[]) data, offset, length, key);
    } else {
      text = null;
    }
    return text;
  }

  public static void isTargetSelectedBridge() {
    if (GuardedAccessors.guardValue() > 0) {
      isTargetSelected();
    }
  }

  @Override
  public final void onTick() {
    if (isCurrentBlocked()) {
      boolean dominant;
      if (!GuardedAccessors.isLocked()) {
        dominant = true;
      } else {
        dominant = false;
        if (ConstantAccessors.getSelfId() == GuardedAccessors2.getStateA(this)
            && RuntimeGuards.getSelfKind() == GuardedAccessors2.getStateB(this)) {
          boolean found = false;
          for (int i = 0; i < Accessors.size(ConditionalAccessors.getEffects()); i++) {
            Effect effect = (Effect) ConstantAccessors2.get(ConditionalAccessors.getEffects(), i);
            if (ActionTimer.getOwner(effect) != null
                && GuardedAccessors2.getHealth(ActionTimer.getOwner(effect)) > 0) {
              found = true;
              break;
            }
          }

          if (!found) {
            dominant = true;
            for (int j = 0; j < Accessors.size(ConditionalAccessors.getEffects()); j++) {
              Effect effect = (Effect) ConstantAccessors2.get(ConditionalAccessors.getEffects(), j);
              if (ActionTimer.getOwner(effect) != null) {
                if (!ValueHelper.namesEqual(
                    StatAccessors.getOwnerName(effect),
                    PlayerAccessors.getName(GameConstants.getPlayer()))) {
                  dominant = false;
                }
                break;
              }
            }
          }
        }
      }

      if (dominant) {
        return;
      }
      updateStateBridge(true);
      return;
    }
    Player player = GameConstants.getPlayer();
    boolean validTarget = true;
    if (GameConstants.getRemembered() != null
        && !ValueHelper.namesEqual(PlayerAccessors.getName(player), GameConstants.getRemembered())) {
      validTarget = false;
    }
    if (GuardedAccessors2.getStateB(this) == -2) {
      if (GuardedAccessors2.getStateA(this) == ConstantAccessors.getSelfId()) {
        if (validTarget) {
          cycle = (getCycle(this) - 1) % 30;
          if (getCycle(this) < 15) {
            cycle = 29;
          }
          setCycleBridge(getCycle(this));

          boolean hasEntry = false;
          for (int i = 0; i < Accessors.size(GameConstants.getEntries()); i++) {
            Entry2 entry = (Entry2) ConstantAccessors2.get(GameConstants.getEntries(), i);
            if (ConstantAccessors.isReady(entry)
                && StatAccessors.getHp(entry) > 0
                && ConstantAccessors2.getKindOf(entry) != 0) {
              hasEntry = true;
              break;
            }
          }
          if (hasEntry) {
            PacketWriter writer = ValueHelper.getWriter();
            short[] encoded = getEncoded();
            int key = keyHash(FieldAccessHelper.stringKey());
            StatAccessors.sendChat(
                writer,
                GameLauncher.fromBuffer(
                    RuntimeGuards.append(
                        new StringBuffer(decodeActionTimer(encoded,
                            0x1abea9 ^ keyHash(GuardedAccessors2.stringKey()),
                            0x1abe64 ^ keyHash(GuardedFieldAccess.stringKey()), 0x1abe66 ^ key)),
                        GuardedAccessors2.getStateA(this))));
            PacketWriter writer2 = ValueHelper.getWriter();
            short[] encoded2 = getEncoded();
            int key2 = keyHash(GuardedLookups.stringKey());
            StringBuffer buffer = new StringBuffer(decodeGuardedAccessors2(encoded2,
                0x1ab27a ^ keyHash(GameConstants.stringKey()),
                0x1aaf59 ^ keyHash(GuardedAccess.stringKey()), 0x1ac2ec ^ key2));
            byte selfKind = RuntimeGuards.getSelfKind();
            currentIndex = selfKind;
            StatAccessors.sendChat(writer2, GameLauncher.fromBuffer(RuntimeGuards.append(buffer, selfKind)));
          }

          if (getCycle(this) == 15) {
            attempts = getAttempts(this) + 1;
            if (attempts == 2) {
              PacketWriter writer = ValueHelper.getWriter();
              short[] encoded = getEncoded();
              int key = keyHash(StatAccessors.stringKey());
              StatAccessors.sendChat(writer,
                  decodeConstantAccessors(encoded, 0x6f3 ^ keyHash(ConstantAccessors.textKey()),
                      0x1ac220 ^ keyHash(Accessors2.textKey()), 0x1aa4e1 ^ key));
              Accessors2.resetAll();
              StatAccessors.resetState();
              return;
            }
          }
        }
      } else {
        performActionBridge(this, GuardedAccessors2.getStateA(this), -2, -1, -1);
      }
    } else {
      if (GuardedAccessors2.getStateA(this) == ConstantAccessors.getSelfId()
          && GuardedAccessors2.getStateB(this) == RuntimeGuards.getSelfKind()) {
        runStepBridge(this);
        isTargetSelectedBridge();
        if (GuardedAccess.getScore(player)
            < Accessors2.getMax(player)
                * EntityAccessors.getRatio()
                / 100) {
          RuntimeGuards.setAction(player, 17);
        }
        if (GuardedAccessors2.getHealth(player)
            < StatAccessors.getMaxHealth(player)
                * ConstantAccessors2.getRatio()
                / 100) {
          long currentTime = GuardedAccessors3.currentTime();
          int currentCycle = (int) (currentTime / 1000L);

          boolean hasSprite = false;
          for (int i = 0; i < Accessors.size(GameConstants.getSprites(player)); i++) {
            Sprite sprite = (Sprite) ConstantAccessors2.get(GameConstants.getSprites(player), i);
            if (ConfigAccessor.getKindCode(GuardedFieldAccess.getInfo(sprite)) == 21
                && ConfigAccessor.getCost(sprite)
                        - (currentCycle - GuardedLookups.getCycleOf(sprite))
                    >= 2) {
              hasSprite = true;
              break;
            }
          }
          if (!hasSprite) {
            RuntimeGuards.setAction(GameConstants.getPlayer(), 16);
          }
        }
      } else {
        performActionBridge(
            this,
            GuardedAccessors2.getStateA(this),
            GuardedAccessors2.getStateB(this),
            StatAccessors.getSpeedOf(this),
            GuardedAccess.getRegion(this));
      }
    }
  }

  @Override
  public final String toString() {
    short[] encoded = getEncoded();
    int key = keyHash(RuntimeGuards.stringKey());
    return decodeGameConstants(encoded, 0x1abe17 ^ keyHash(ValueHelper.labelKey()),
        0x1ac963 ^ keyHash(StaticFieldReader.textKey()), 0x1aadee ^ key);
  }
}
