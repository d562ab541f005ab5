/*
 * Runs one automated step of the current game actor on each call to update. If the actor's hp is
 * zero or below, it sets the state. If the command id is not 33, it forwards command 33.
 * Otherwise, for actor kind 17 below the last stage label, it moves toward a distant target, picks
 * a gauge, acts on a nearby actor or entry, runs the gauge timer and sends commands 17 and 16 when
 * health is low. The public static helpers each wrap one call behind a guard value check, and
 * toString builds its text from the short table with keys taken from guardedCheck.
 */
package unnamed;

import app.ui.ByteTables;

import java.util.Vector;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;
import CyroRia.ItemCodes;

import game.StringDecryptor;
import game.TargetAccess;
import game.main.Accessors;
import app.main.Accessors2;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;

import app.ui.ActionTimer;
import ui.GuardedAccessors;
import app.ui.ValueHelper;
import app.main2.GameConstants;
import ui.main.GuardedAccess;
import app.main2.StringTable;

import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;
import lib.StaticFieldReader;

import main.GameLauncher;

public final class AutoFarmTask extends Actor2 {
   /**
    * Read only through getShortTable, which returns null instead when
    * ConfigAccessor.getFlagCount() is not positive; toString hands whichever it gets to
    * buildString as the encoded data.
    */
   private static final short[] shortTable = {1746, 6205, 1784, 1718, 1762, 1764, 6189};

   /**
    * The inherited reset runs first, so the value from GuardedAccessors.initialIndex is the one
    * left in index afterwards.
    */
   public AutoFarmTask() {
      super.reset();
      index = GuardedAccessors.initialIndex();
   }

   /**
    * A null target does nothing; otherwise the position is set to the target's x and y, the
    * current actor records the target, and the thread waits 100 ms so the move can take effect.
    */
   private static void queueUnit(GameSession target) {
      if (target != null) {
         GameSession self = GuardedAccessors2.getCurrentActor();
         Accessors2.setPosition(GuardedAccessors3.getX(target), ValueHelper.getY(target));
         self.target = target;
         ConditionalAccessors.pause(100L);
      }
   }

   // Decodes a string from an encoded table
   public static String buildString(Object data, int start, int length, int key) {
      // Returns null unless GuardedFieldAccess.getCount() is negative; data must be a short[] or
      // the cast throws ClassCastException.
      return GuardedFieldAccess.getCount() < 0 ? Accessors2.decryptString((short[])data, start, length, key) : null;
   }

   /**
    * Casts task to Actor2 and entry to ByteTables, and does nothing unless
    * StringDecryptor.getGuard() is zero or above.
    */
   public static void forwardActionTarget(Object task, Object entry) {
      if (StringDecryptor.getGuard() >= 0) {
         ((Actor2)task).moveToEntry((ByteTables)entry);
      }
   }

   public static short[] getShortTable() {
      return ConfigAccessor.getFlagCount() > 0 ? shortTable : null;
   }

   /**
    * Passes all four values unchanged to moveTo only while ItemCodes.getGuard() is zero or above;
    * update uses it with command 33 and -1 for both coordinates.
    */
   public static void forwardCommand(Object task, int command, int taskIndex, int x, int y) {
      if (ItemCodes.getGuard() >= 0) {
         ((Actor2)task).moveTo(command, taskIndex, x, y);
      }
   }

   public static void queueIfEnabled(Object target) {
      // Zero or below lets the move run, so a count of 0 enables this while buildString, which
      // needs a negative count, stays off.
      if (GuardedFieldAccess.getCount() <= 0) {
         queueUnit((GameSession)target);
      }
   }

   public static void updateStateIfEnabled(boolean state) {
      if (ConditionalAccessors.getGuardCount() <= 0) {
         Actor2.updateState(state);
      }
   }

   public static int guardedCheck(Object key) {
      // Yields 0 whenever the guard count is positive, and toString then XORs with 0, so for
      // example 0x1aab59 ^ 0 stays 0x1aab59.
      return ConditionalAccessors.getGuardCount() <= 0 ? RuntimeGuards.checkGuard(key) : 0;
   }

   @Override
   protected final void update() {
      GameSession currentActor = GuardedAccessors2.getCurrentActor();
      int currentHp = GameConstants.getHp(currentActor);
      // Hp of zero or below sets the state to true and ends the step; a command id other than 33
      // falls through to the final else, which requests command 33.
      if (currentHp <= 0) {
         updateStateIfEnabled(true);
      } else if (Accessors.getCommandId() == 33) {
         currentActor = GuardedAccessors2.getCurrentActor();
         // Proceeds only for actor kind 17 whose stage index is below the last label; with 5
         // labels, indexes 0 to 3 continue and index 4 takes the reset branch.
         if (FieldAccessHelper.getActorKind(currentActor) == 17 && ConfigAccessor.getStageIndex(ConfigAccessor.getStage(currentActor)) < StaticFieldReader.getLabels(ConfigAccessor.getStage(currentActor)).length - 1) {
            if (TargetAccess.getTarget(currentActor) == null) {
               // Without a target, action 17 is sent and the step waits 2000 ms, skipping all
               // fighting and healing logic until the next call.
               GuardedAccess.sendAction(17, 0, 0);
               ConditionalAccessors.pause(2000L);
            } else {
               // Beyond a distance of 200 the actor first moves next to its target before choosing
               // a gauge.
               if (ConstantAccessors.distance(GuardedAccessors3.getX(currentActor), ValueHelper.getY(currentActor), GuardedAccessors3.getX(TargetAccess.getTarget(currentActor)), ValueHelper.getY(TargetAccess.getTarget(currentActor))) > 200) {
                  queueIfEnabled(TargetAccess.getTarget(currentActor));
               }

               GameSession self = GuardedAccessors2.getCurrentActor();
               // Kept as the default unless the loop below finds a better candidate.
               Gauge gauge = ActionTimer.getGauge();
               if (ConditionalAccessors.hasTargets()) {
                  for(int i = 0; i < Accessors.sizeOf(GuardedAccessors3.getGauges(self)); ++i) {
                     Gauge candidate = (Gauge)ConfigAccessor.elementAt(GuardedAccessors3.getGauges(self), i);
                     // A candidate needs item type 2 and, when its item code is 47, low health:
                     // with max health 1000 and threshold 30, hp 250 is below 300 and qualifies.
                     if (candidate != null && !StringTable.isHidden(candidate) && GuardedAccessors2.getItemType(GameLauncher.getItemId(candidate)) == 2 && (ItemCodes.getItemCode(GameLauncher.getItemId(candidate)) != 47 || GameConstants.getHp(self) < StringDecryptor.maxHealth(self) * ConditionalAccessors.getThreshold() / 100)) {
                        boolean hasOrb = false;

                        // A spawn whose template slot equals the candidate's slot rules the
                        // candidate out; the first candidate with no such spawn is used, followed
                        // by a 500 ms wait.
                        for(int j = 0; j < Accessors.sizeOf(RuntimeGuards.getSpawns(self)); ++j) {
                           Spawn s = (Spawn)ConfigAccessor.elementAt(RuntimeGuards.getSpawns(self), j);
                           if (s != null && GuardedAccess.getItemSlot(StaticFieldReader.getTemplateId(s)) == ConstantAccessors.getSlotOf(GameLauncher.getItemId(candidate))) {
                              hasOrb = true;
                              break;
                           }
                        }

                        if (!hasOrb) {
                           gauge = candidate;
                           ConditionalAccessors.pause(500L);
                           break;
                        }
                     }
                  }
               }

               // Leaving this block early skips the gauge timing check
               attack: {
                  // Item type 2 only sets the active player and goes straight to the timing check,
                  // with no target search.
                  if (GuardedAccessors2.getItemType(GameLauncher.getItemId(gauge)) == 2) {
                     ConstantAccessors.setActivePlayer(TargetAccess.getPlayerId());
                  } else {
                     GameSession actor = GuardedAccessors2.getCurrentActor();
                     GameSession closestEnemy = null;
                     if (TargetAccess.getTarget(actor) != null) {
                        Vector enemies = FieldAccessHelper.getActors();

                        for(int i = 0; i < Accessors.sizeOf(enemies); ++i) {
                           GameSession targeter = (GameSession)ConfigAccessor.elementAt(enemies, i);
                           // Actors with type codes 14, 5 or 15 are skipped; the rest must pass
                           // one of the kind or slot tests, and the first one within 200 of the
                           // target is kept, which need not be the nearest.
                           if (targeter != null && StringTable.getTypeCode(targeter) != 14 && StringTable.getTypeCode(targeter) != 5 && StringTable.getTypeCode(targeter) != 15 && (ConditionalAccessors.getKind(targeter) == 3 || ConditionalAccessors.getKind(actor) == 3 || ConditionalAccessors.getKind(targeter) == 1 && ConditionalAccessors.getKind(actor) == 1 || StaticFieldReader.getClassId(actor) >= 0 && StaticFieldReader.getClassId(actor) == GuardedAccess.getActorSlot(targeter) || Accessors2.getTypeA(actor) >= 0 && Accessors2.getTypeA(actor) == GuardedAccess.getActorSlot(targeter))) {
                              if (ConstantAccessors.distance(GuardedAccessors3.getX(targeter), ValueHelper.getY(targeter), GuardedAccessors3.getX(TargetAccess.getTarget(actor)), ValueHelper.getY(TargetAccess.getTarget(actor))) < 200) {
                                 closestEnemy = targeter;
                                 break;
                              }
                           }
                        }
                     }

                     if (closestEnemy != null) {
                        if (ConstantAccessors.distance(GuardedAccessors3.getX(closestEnemy), ValueHelper.getY(closestEnemy), GuardedAccessors3.getX(TargetAccess.getTarget(self)), ValueHelper.getY(TargetAccess.getTarget(self))) < 200) {
                           int dx = GuardedAccessors3.getX(self) - GuardedAccessors3.getX(closestEnemy);
                           int dy = ValueHelper.getY(self) - ValueHelper.getY(closestEnemy);
                           // The actor moves only if either offset is too large: self x 500 and
                           // enemy x 380 give dx 120, which exceeds a range of 100.
                           if (GuardedAccessors2.abs(dx) > Accessors.getRange(gauge) || GuardedAccessors2.abs(dy) > GuardedAccess.getTolerance(gauge)) {
                              queueIfEnabled(closestEnemy);
                           }
                        }

                        // The action id becomes current after the key, since it is set last, and
                        // the chosen actor is bound to that action id before the report with mode
                        // 2.
                        ConstantAccessors.setPlayerItem(TargetAccess.getPlayerId(), ItemCodes.getItemCode(GameLauncher.getItemId(gauge)));
                        StringDecryptor.setCurrent(StringTable.getKey());
                        StringDecryptor.setCurrent(ActionTimer.getActionId());
                        ConstantAccessors.setTarget(ActionTimer.getActionId(), closestEnemy);
                        GuardedAccess.reportAction(TargetAccess.getPlayerId(), StringTable.getKey(), ActionTimer.getActionId(), 2);
                     } else {
                        GameSession current = GuardedAccessors2.getCurrentActor();
                        ByteTables closestEntry = null;
                        if (TargetAccess.getTarget(current) != null) {
                           Vector entries = FieldAccessHelper.getEntries();

                           for(int i = 0; i < Accessors.sizeOf(entries); ++i) {
                              ByteTables candidate = (ByteTables)ConfigAccessor.elementAt(entries, i);
                              // Only entries with a positive count and an entry type other than 0
                              // or 1 are considered, again taking the first one within 200 of the
                              // target.
                              if (candidate != null && ConfigAccessor.getCount(candidate) > 0 && GuardedLookups.getEntryType(candidate) != 0 && GuardedLookups.getEntryType(candidate) != 1) {
                                 if (ConstantAccessors.distance(ConstantAccessors2.getEntryX(candidate), GameConstants.getEntryY(candidate), GuardedAccessors3.getX(TargetAccess.getTarget(current)), ValueHelper.getY(TargetAccess.getTarget(current))) < 200) {
                                    closestEntry = candidate;
                                    break;
                                 }
                              }
                           }
                        }

                        if (closestEntry != null) {
                           if (ConstantAccessors.distance(ConstantAccessors2.getEntryX(closestEntry), GameConstants.getEntryY(closestEntry), GuardedAccessors3.getX(TargetAccess.getTarget(self)), ValueHelper.getY(TargetAccess.getTarget(self))) < 200) {
                              int dx = GuardedAccessors3.getX(self) - ConstantAccessors2.getEntryX(closestEntry);
                              int dy = ValueHelper.getY(self) - GameConstants.getEntryY(closestEntry);
                              if (GuardedAccessors2.abs(dx) > Accessors.getRange(gauge) || GuardedAccessors2.abs(dy) > GuardedAccess.getTolerance(gauge)) {
                                 // Entries are approached through moveToEntry rather than
                                 // queueUnit.
                                 forwardActionTarget(this, closestEntry);
                              }
                           }

                           ConstantAccessors.setPlayerItem(TargetAccess.getPlayerId(), ItemCodes.getItemCode(GameLauncher.getItemId(gauge)));
                           StringDecryptor.setCurrent(StringTable.getKey());
                           StringDecryptor.setCurrent(ActionTimer.getActionId());
                           // Unlike the actor case, the entry is bound under the StringTable key
                           // and the report uses mode 1.
                           ConstantAccessors.setTarget(StringTable.getKey(), closestEntry);
                           GuardedAccess.reportAction(TargetAccess.getPlayerId(), StringTable.getKey(), ActionTimer.getActionId(), 1);
                        } else {
                           // With neither an actor nor an entry nearby, the break skips the timing
                           // check, so the gauge is not restarted.
                           break attack;
                        }
                     }
                  }

                  // Fires once the delay has passed: now 10000, last tick 9000 and delay 800 give
                  // 1000, which is at least 800; the effect is applied only when the timer is not
                  // paused.
                  if (GuardedAccessors3.currentTime() - ConditionalAccessors.getLastTick(gauge) >= GameConstants.getDelay(gauge)) {
                     gauge.startTime = GuardedAccessors3.currentTime();
                     gauge.visible = true;
                     if (!ActionTimer.isPaused()) {
                        RuntimeGuards.applyEffect(self, ItemTable.getNames()[ItemCodes.getItemCode(GameLauncher.getItemId(gauge))], 0);
                     }
                  }
               }

               // Below the heal percentage of max hp, command 17 is sent every step without any
               // cooldown check.
               if (GameConstants.getCurrentHp(GuardedAccessors2.getCurrentActor()) < GuardedAccessors3.getMaxHp(GuardedAccessors2.getCurrentActor()) * GuardedAccessors3.getHealPercent() / 100) {
                  GuardedAccess.sendCommand(GuardedAccessors2.getCurrentActor(), 17);
               }

               if (GameConstants.getHp(GuardedAccessors2.getCurrentActor()) < StringDecryptor.maxHealth(GuardedAccessors2.getCurrentActor()) * ConditionalAccessors.getThreshold() / 100) {
                  // Seconds, to match spawn times and cooldowns; a template type 21 spawn with
                  // cooldown 30, spawned at 100, at now 125 leaves 5 seconds, which blocks command
                  // 16.
                  int now = (int)(GuardedAccessors3.currentTime() / 1000L);
                  boolean onCooldown = false;

                  for(int i = 0; i < Accessors.sizeOf(RuntimeGuards.getSpawns(GuardedAccessors2.getCurrentActor())); ++i) {
                     Spawn s = (Spawn)ConfigAccessor.elementAt(RuntimeGuards.getSpawns(GuardedAccessors2.getCurrentActor()), i);
                     if (ItemTable.getTemplateType(StaticFieldReader.getTemplateId(s)) == 21) {
                        int timeLeft = Accessors.getCooldown(s) - (now - GuardedAccessors.getSpawnTime(s));
                        if (timeLeft >= 2) {
                           onCooldown = true;
                           break;
                        }
                     }
                  }

                  if (!onCooldown) {
                     GuardedAccess.sendCommand(GuardedAccessors2.getCurrentActor(), 16);
                  }
               }
            }
         } else {
            // Failing the kind or stage test ends the session and clears the config instead of
            // acting.
            TargetAccess.resetSession();
            ConfigAccessor.clear();
         }
      } else {
         forwardCommand(this, 33, GuardedAccessors3.getTaskIndex(this), -1, -1);
      }

   }

   @Override
   public final String toString() {
      // The timer value is XORed into the start, the label value into the length and the config
      // value into the key, so all three depend on guardedCheck.
      short[] table = getShortTable();
      int configValue = guardedCheck(GuardedLookups.getConfigKey());
      int timerValue = guardedCheck(ActionTimer.getTimerKey());
      int labelValue = guardedCheck(RuntimeGuards.getLabelKey());
      return buildString(table, 0xdca0 ^ timerValue, 0x1aab59 ^ labelValue, 0x1abcd5 ^ configValue);
   }
}
