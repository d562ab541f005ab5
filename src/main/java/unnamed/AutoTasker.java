package unnamed;

import app.ui.ByteTables;

import java.util.Vector;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.StringDecryptor;

import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;

import app.ui.ActionTimer;
import app.TimingAccessors;
import app.ui.ValueHelper;

import app.main2.GameConstants;
import app.main2.StringTable;
import app.main.ItemNameFormatter;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

/**
 * Automatic task actor driven by update(). Depending on whether the actor is idle and on its slot
 * and index, update counts a cycle down while sending text, runs item pickup and skill use through
 * applyMoveStep, or asks Actor2 for a move step. Each static wrapper below calls one guard and
 * delegates only when that guard's result passes its sign test; otherwise it returns null, 0 or
 * false, or does nothing.
 */
public final class AutoTasker extends Actor2 {
  /**
   * Countdown value. From its default of 0 the first step gives -1 % 30 = -1, which is below 15
   * and so becomes 29; later steps run 28, 27 … 15, and then 14 wraps back to 29, so after each
   * step it stays in 15..29.
   */
  private int cycle;

  /**
   * Counts how many times the countdown has reached 15; update stops all activity when this
   * reaches 2.
   */
  private int stage;

  /**
   * Shared source for every text this class sends or returns: each use picks an offset, a length
   * and a key by XORing a constant with a seed or salt value and passes them, with this table, to
   * a decrypt wrapper.
   */
  private static final short[] strings = new short[] {
      1487, 6964, 1517, 1465, 1513, 1521, 6960, 1524, 1465, 1514, 7016, 1465,
      1522, 1520, 7006, 1527, 1521, 6922, 1491, 1415, 1495, 1487, 6926, 1482, 1415, 1524, 6998, 1415, 1484, 1486,
      7008, 1481, 1671, 1589, 1719, 1724, 1780, 1698, 1569, 1780, 1719, 1568, 1722, 1715, 682, 689, 703, 2655,
      2628, 2626, 2575, 2590, 2565, 2565, 2638, 527, 532, 639, 541, 560, 556, 556
  };

  public AutoTasker(int slot) {
    // reset runs first, so the slot and index set after it are not overwritten by it.
    reset();
    this.slot = slot;
    // Index -2 is the waiting state that update checks for before running the countdown branch.
    this.index = -2;
    stage = 0;
  }

  /**
   * Text from the strings table through GuardedAccessors3.decrypt, only when StringTable.guard()
   * is negative; otherwise null.
   */
  public static String decryptString(Object data, int offset, int length, int key) {
		if (StringTable.guard() < 0)
			return GuardedAccessors3.decrypt((short[]) data, offset, length, key);
    return null;
	}

  /**
   * Same contract as decryptString, with ConstantAccessors.guard() required to be positive and
   * RuntimeGuards doing the decoding.
   */
  public static String decodeString(Object data, int offset, int length, int key) {
    if (ConstantAccessors.guard() > 0)
      return RuntimeGuards.decrypt((short[]) data, offset, length, key);
    return null;
  }

  /**
   * Delegates to StringTable.decrypt only when GuardedAccessors3.guard() is positive.
   */
  public static String decryptStringB(Object data, int offset, int length, int key) {
    if (GuardedAccessors3.guard() > 0)
      return StringTable.decrypt((short[]) data, offset, length, key);
    return null;
  }

  /**
   * Delegates to TimingAccessors.decrypt only when GameLauncher.guard() is negative.
   */
  public static String decryptStringC(Object data, int offset, int length, int key) {
    if (GameLauncher.guard() < 0)
      return TimingAccessors.decrypt((short[]) data, offset, length, key);
    return null;
  }

  /**
   * Delegates to Accessors2.decrypt only when ConstantAccessors2.guard() is negative.
   */
  public static String decryptStringH(Object data, int offset, int length, int key) {
    if (ConstantAccessors2.guard() < 0)
      return Accessors2.decrypt((short[]) data, offset, length, key);
    return null;
  }

  /**
   * Delegates to ValueHelper.decrypt when ActionTimer.guard() is zero or negative.
   */
  public static String decryptStringI(Object data, int offset, int length, int key) {
    if (ActionTimer.guard() <= 0)
      return ValueHelper.decrypt((short[]) data, offset, length, key);
    return null;
  }

  /**
   * Delegates to ConstantAccessors2.decrypt when GuardedAccessors.guard() is zero or positive;
   * toString uses it.
   */
  public static String decryptStringJ(Object data, int offset, int length, int key) {
    if (GuardedAccessors.guard() >= 0)
      return ConstantAccessors2.decrypt((short[]) data, offset, length, key);
    return null;
  }

  /**
   * Every text lookup in this class starts here. When the guard is negative it returns null, and
   * that null is then handed on to the decrypt wrapper.
   */
  public static short[] getStrings() {
    if (ConstantAccessors.guard() >= 0)
      return AutoTasker.strings;
    return null;
  }

  /**
   * Turns a seed or salt object into the int that is XORed into an offset, length or key; it
   * yields 0 when the guard is not negative.
   */
  public static int unwrapInt(Object value) {
    if (StringTable.guard() < 0)
      return RuntimeGuards.intValue(value);
    return 0;
  }

  /**
   * Runs the pickup loop in isFollowingPlayer, which sends an action for each matching cell.
   */
  public static void checkAndRunLoop() {
    if (GuardedFieldAccess.guard() < 0)
      isFollowingPlayer();
  }

  /**
   * Casts to AutoTasker, so any other object throws ClassCastException before applyMoveStep runs.
   */
  public static void checkAndRunLoopOn(Object task) {
    if (ItemNameFormatter.guard() >= 0)
      ((AutoTasker) task).applyMoveStep();
  }

  /**
   * Passes the current countdown value to Actor2.showCountdown.
   */
  public static void tryMove(int value) {
    if (Accessors.guard() <= 0)
      Actor2.showCountdown(value);
  }

  /**
   * Returns the nearby session that Actor2 picks for the player; applyMoveStep uses it when the
   * current opponent is unusable.
   */
  public static GameSession findNearbyFor(Object task, Object player) {
    if (GuardedAccessors3.guard() > 0)
      return ((Actor2) task).findNearby((GameSession) player);
    return null;
  }

  /**
   * The idle branch of update calls this with true whenever it decides the actor is not falling to
   * the map.
   */
  public static void setState(boolean value) {
    if (ItemNameFormatter.guard() > 0)
      Actor2.updateState(value);
  }

  /**
   * Blocked check used to reject a target before the actor-centred skill branch.
   */
  public static boolean isBlockedOn(Object target) {
    if (GuardedAccessors.guard() > 0)
      return Actor2.isBlocked((GameSession) target);
    return false;
  }

  /**
   * Asks Actor2 to move to the given slot, index, offset and flag; update uses -2, -1, -1 for a
   * task waiting on another slot.
   */
  public static void applyStepOn(Object task, int slot, int index, int offset, int flag) {
    if (ValueHelper.guard() < 0)
      ((Actor2) task).moveTo(slot, index, offset, flag);
  }

  /**
   * Cast plus the item filter in isTargetable; used by both cell scans.
   */
  public static boolean isReachableCell(Object item) {
    if (StringDecryptor.guard() >= 0)
      return isTargetable((ItemInfo) item);
    return false;
  }

  /**
   * Calls canAct on the task; applyMoveStep uses the result to decide whether to keep waiting
   * after 10 seconds without a cast.
   */
  public static boolean isFollowingPlayerOf(Object task) {
    if (FieldAccessHelper.guard() >= 0)
      return ((AutoTasker) task).canAct();
    return false;
  }

  /**
   * Target test between two sessions, applied to the opponent and again before the actor-centred
   * skill branch.
   */
  public static boolean isTargetableBy(Object player, Object target) {
    if (StaticFieldReader.guard() >= 0)
      return Actor2.canTarget((GameSession) player, (GameSession) target);
    return false;
  }

  /**
   * Reads the stage field of the given task, or 0 when the guard is not negative.
   */
  public static int getStage(Object task) {
    if (Accessors2.guard() < 0)
      return ((AutoTasker) task).stage;
    return 0;
  }

  /**
   * While this returns true, applyMoveStep does nothing.
   */
  public static boolean isBusyNow() {
    if (Metrics.guard() <= 0)
      return Actor2.isBusy();
    return false;
  }

  /**
   * Reads the countdown field; update reads it through this wrapper rather than directly.
   */
  public static int getCycle(Object task) {
    if (ActionTimer.guard() <= 0)
      return ((AutoTasker) task).cycle;
    return 0;
  }

  /**
   * Moves the task toward the given entry through Actor2.moveToEntry.
   */
  public static void moveToEntry(Object task, Object entry) {
    if (FieldAccessHelper.guard() >= 0)
      ((Actor2) task).moveToEntry((ByteTables) entry);
  }

  /**
   * Last time a gauge action was sent, in the units of GuardedAccessors3.now(); the 10 and 60
   * second timeouts in applyMoveStep compare against it.
   */
  public static long lastCheck(Object task) {
    if (StringTable.guard() <= 0)
      return ((Actor2) task).lastCastTime;
    return 0L;
  }

  /**
   * Order matters because the first rule that matches decides the result. For example, a type 26
   * item at level 5 is rejected, and a special item is judged only by level ≥ 70, before the
   * usable check could reject it.
   */
  private static boolean isTargetable(ItemInfo other) {
    // Types 19, 16 and 17 are never picked up.
    if (ConditionalAccessors.getType(other) == 19
        || ConditionalAccessors.getType(other) == 16 || ConditionalAccessors.getType(other) == 17)
      return false;

    if (ConditionalAccessors.getType(other) == 26)
      return ActionTimer.getLevel(other) >= 6;

    // Special items skip every later test, including the usable check.
    if (GuardedAccess.isSpecial(other))
      return ActionTimer.getLevel(other) >= 70;

    if (ConditionalAccessors.isUsable(other))
      return false;

    // Type 27 items pass through three text tests in turn. Id 38 is always rejected, and so is a
    // name matching either of the first two texts. A description matching the third text is
    // accepted only at level exactly 100.
    if (ConditionalAccessors.getType(other) == 27) {
      if (GuardedAccessors.getId(other) == 38)
        return false;

      // Each text test rebuilds its key from a different seed, so the three texts come from
      // different slices of the strings table.
      String itemName = StaticFieldReader.getItemName(other);
      short[] ss = getStrings();
      int key = unwrapInt(Accessors.seed());
      if (ValueHelper.checkText(itemName,
              decodeString(ss, 0x1ac929 ^ unwrapInt(ActionTimer.seed()),
                      0x1ac51d ^ unwrapInt(StringDecryptor.seed()), 0x1ac4d6 ^ key)))
        return false;

      String itemName1 = StaticFieldReader.getItemName(other);
      short[] ss1 = getStrings();
      int key1 = unwrapInt(StringTable.seed());
      if (ValueHelper.checkText(itemName1,
              decryptStringB(ss1, 0x1abe13 ^ unwrapInt(TimingAccessors.seed()),
                      0x1aab10 ^ unwrapInt(ValueHelper.seed()), 0xd978 ^ key1)))
        return false;

      // This third test looks at the description, not the name.
      String description = Accessors.getDescription(other);
      short[] ss2 = getStrings();
      int key2 = unwrapInt(ConstantAccessors2.seed());
      if (ValueHelper.checkText(description,
              decryptStringC(ss2, 0x1aaf25 ^ unwrapInt(ConfigAccessor.seed()),
                      0x1ac948 ^ unwrapInt(TimingAccessors.salt()), 0xda88 ^ key2)))
        return ActionTimer.getLevel(other) == 100;
    }

    return true;
  }

  /**
   * Same scan as isFollowingPlayer, but it stops at the first matching cell and sends nothing; it
   * returns false only when no reachable cell within 100 passes the count or rare-item test.
   */
  @Override
  protected final boolean canAct() {
    GameSession player = GuardedAccessors2.getPlayer();

    // The cell list is fetched again on every pass, so the bound and the element come from
    // whatever the list holds at that moment.
    for (int i = 0; i < Accessors.size(ConditionalAccessors.getCells()); i++) {
      Cell cell = (Cell) ConfigAccessor.get(ConditionalAccessors.getCells(), i);
      ItemInfo item = ConfigAccessor.getItemOf(cell);

      if (!isReachableCell(item))
        continue;

      // Cells whose distance from the player is more than 100 are skipped; a distance of exactly
      // 100 still counts.
      if (ConstantAccessors.distance(GuardedAccessors3.getPosX(player), ValueHelper.getPosY(player),
          GameLauncher.getCellX(cell), Accessors2.getCellY(cell)) > 100)
        continue;

      // A count above 2 accepts every reachable nearby cell on its own; otherwise the item must be
      // both flagged and of a rare id.
      if (ValueHelper.getCount() > 2 || (StringDecryptor.isFlagged(item)
          && GuardedAccessors.isRareId(GuardedAccessors.getId(item)))) {
        return true;
      }
    }

    return false;
  }

  /**
   * Sends a pickup action for every accepted cell rather than stopping at the first, so the same
   * filter as canAct can produce several sends in one call.
   */
  private static void isFollowingPlayer() {
    GameSession player = GuardedAccessors2.getPlayer();

    for (int i = 0; i < Accessors.size(ConditionalAccessors.getCells()); i++) {
      Cell cell = (Cell) ConfigAccessor.get(ConditionalAccessors.getCells(), i);
      ItemInfo item = ConfigAccessor.getItemOf(cell);

      if (!isReachableCell(item))
        continue;

      if (ConstantAccessors.distance(GuardedAccessors3.getPosX(player), ValueHelper.getPosY(player),
          GameLauncher.getCellX(cell), Accessors2.getCellY(cell)) > 100)
        continue;

      if (ValueHelper.getCount() > 2 || (StringDecryptor.isFlagged(item)
          && GuardedAccessors.isRareId(GuardedAccessors.getId(item)))) {
        // Sends the cell id to the server session for the matched cell.
        RuntimeGuards.sendAction(GuardedAccess.getSession(), GuardedAccessors2.getCellId(cell));
        // Blocks the calling thread for 50 ms after each send, so n matches cost about n × 50 ms
        // inside update.
        ConditionalAccessors.sleep(50L);
      }
    }
  }

	/**
	 * Returns text taken from the strings table, with its offset, length and key built from salt
	 * and seed values.
	 */
	@Override
	public final String toString() {
		short[] ss = getStrings();
		int key = unwrapInt(ConstantAccessors2.salt());
		return decryptStringJ(ss, 0x1ac208 ^ unwrapInt(GuardedLookups.salt()),
				0x1aae85 ^ unwrapInt(Metrics.seed()), 0x1abcff ^ key);
	}

	/**
	 * Runs one tick. The outer test splits an active actor from an idle one, and inside the active
	 * branch the index chooses the path: -2 runs the countdown, the sentinel index runs pickup and
	 * skills, and any other value asks for a move step.
	 */
	@Override
  public final void update() {
    int i, j;

    if (!isIdle()) {
      GameSession player = GuardedAccessors2.getPlayer();

      boolean targetNotPlayer = false;
      // True when there is no forced target or the forced target's key equals the player's key;
      // only then does the countdown run.
      if (GuardedAccessors.getForcedTarget() == null
          || ValueHelper.sameKey(ActionTimer.getKey(player), GuardedAccessors.getForcedTarget()))
        targetNotPlayer = true;

      if (GuardedAccessors3.getIndex(this) == -2) {
        // The countdown runs only for the current slot; a task on another slot asks to move there
        // with index -2.
        if (ConfigAccessor.getSlot(this) == Accessors.getCurrentSlot()) {
          if (targetNotPlayer) {
            // Worked example: countdown 0 gives -1, which is replaced by 29. After 15 steps it is
            // 15 and stage becomes 1; after 30 steps it is 15 again, stage becomes 2 and
            // everything stops.
            cycle = (getCycle(this) - 1) % 30;
            if (getCycle(this) < 15)
              cycle = 29;
            // The value shown is the countdown after this step, always between 15 and 29.
            tryMove(getCycle(this));
            // Only the first entry that is valid, has a positive count and a non-zero kind is
            // used; the break means one entry per tick at most.
            for (i = 0; i < Accessors.size(FieldAccessHelper.getEntries()); i++) {
              ByteTables portal = (ByteTables) ConfigAccessor.get(FieldAccessHelper.getEntries(), i);
              if (!ConstantAccessors2.isValidEntry(portal) || ConfigAccessor.getCount(portal) <= 0
                  || GuardedLookups.getKind(portal) == 0)
                continue;

              // The first message appends this task's slot to its text.
              SocketClient session = GuardedAccess.getSession();
              short[] ss = getStrings();
              int key = unwrapInt(ValueHelper.salt());
              Metrics.sendText(session, GameLauncher.bufferToString(RuntimeGuards.append(
                  new StringBuffer(decryptString(ss,
                      0x1ab269 ^ unwrapInt(FieldAccessHelper.seed()),
                      0x1abac1 ^ unwrapInt(GameConstants.seed()), 0x1ab00b ^ key)),
                  ConfigAccessor.getSlot(this))));

              // The second message appends the sentinel byte. Before sending, that byte is stored
              // as index, so the next tick takes the sentinel branch instead of the countdown.
              SocketClient session1 = GuardedAccess.getSession();
              short[] ss1 = getStrings();
              int key1 = unwrapInt(ConstantAccessors.seed());
              StringBuffer buffer = new StringBuffer(decryptStringH(ss1,
                  0x1ab2d0 ^ unwrapInt(ItemNameFormatter.seed()),
                  0x1ac52a ^ unwrapInt(GameConstants.salt()), 0x1ab8a9 ^ key1));
              byte step = TimingAccessors.getSentinel();
              index = step;
              Metrics.sendText(session1, GameLauncher.bufferToString(RuntimeGuards.append(buffer, step)));
              break;
            }
            // This test still runs in the tick where an entry was found, so stage can advance in
            // the same step that leaves the countdown.
            if (getCycle(this) == 15) {
              int nextStage = getStage(this) + 1;
              stage = nextStage;
              // On the second time the countdown reaches 15, it sends a final text, stops all
              // activity and clears state, then returns.
              if (nextStage == 2) {
                SocketClient session = GuardedAccess.getSession();
                short[] ss = getStrings();
                int key = unwrapInt(ItemNameFormatter.salt());
                Metrics.sendText(session, decryptStringI(ss, 0x1aaeca ^ unwrapInt(StringTable.salt()),
                        0x1ac5e6 ^ unwrapInt(GuardedLookups.seed()), 0x1aa59f ^ key));
                GuardedAccess.stopAll();
                RuntimeGuards.clearAll();
                return;
              }
            }
            return;
          }
        } else {
          // Keeps index -2 so that the countdown can start once this slot becomes current.
          applyStepOn(this, ConfigAccessor.getSlot(this), -2, -1, -1);
        }
      } else if (ConfigAccessor.getSlot(this) == Accessors.getCurrentSlot()
          && GuardedAccessors3.getIndex(this) == TimingAccessors.getSentinel()) {
        // Pickup and skill logic runs first, then the cell pickup loop, before the MP and HP
        // checks.
        checkAndRunLoopOn(this);
        checkAndRunLoop();

        // The multiplication is done before the division, so for a max MP of 150 and 33 percent
        // the threshold is 150 × 33 / 100 = 49; MP of 48 sets state 17.
        if (GameConstants.getMp(player) < GuardedAccessors3.getMaxMp(player) * GuardedAccessors3.getMpPercent() / 100) {
          ItemNameFormatter.setState(player, 17);
        }

        // When HP falls below its percent threshold, state 16 is set unless a kind 21 effect still
        // has at least 2 seconds left.
        if (GameConstants.getHp(player) < StringDecryptor.getMaxHp(player) * ConditionalAccessors.getHpPercent() / 100) {
          // Seconds, to match the duration and spawn tick of the effects.
          int now = (int) (GuardedAccessors3.now() / 1000L);
          for (j = 0; j < Accessors.size(RuntimeGuards.getSprites(player)); j++) {
            Spawn mob = (Spawn) ConfigAccessor.get(RuntimeGuards.getSprites(player), j);
            // Time left is duration minus the seconds since spawn. For example, duration 10,
            // spawned at 100 and now 107 leaves 3, which is at least 2, so the method returns
            // without setting state 16.
            if (Metrics.getKindOf(StaticFieldReader.getTemplate(mob)) == 21
                && Accessors.getDuration(mob) - (now - TimingAccessors.getSpawnTick(mob)) >= 2)
              return;
          }
          ItemNameFormatter.setState(GuardedAccessors2.getPlayer(), 16);
        }
      } else {
        // Any other index is kept and passed on with this task's offset and flag.
        applyStepOn(this, ConfigAccessor.getSlot(this), GuardedAccessors3.getIndex(this),
            StringDecryptor.getOffsetA(this), GuardedLookups.getFlagC(this));
      }
    } else {
      // When the actor is idle, setState(true) is called unless fallingToMap ends true. It is true
      // when not paused. It is also true when paused, in this slot with the sentinel index, with
      // no member alive, and either no member has an owner or the first owned member's name
      // matches the player key.
      boolean fallingToMap;
      if (!GuardedFieldAccess.isPaused()) {
        fallingToMap = true;
      } else {
        fallingToMap = false;
        // Paused outside this slot or without the sentinel index leaves fallingToMap false.
        if (Accessors.getCurrentSlot() == ConfigAccessor.getSlot(this)
            && TimingAccessors.getSentinel() == GuardedAccessors3.getIndex(this)) {
          // A member counts as alive only if it has an owner with HP above 0; one is enough to
          // leave fallingToMap false.
          boolean memberAlive = false;
          for (i = 0; i < Accessors.size(GuardedFieldAccess.getList()); i++) {
            Entry cell = (Entry) ConfigAccessor.get(GuardedFieldAccess.getList(), i);
            if (Accessors.getOwner(cell) != null && GameConstants.getHp(Accessors.getOwner(cell)) > 0) {
              memberAlive = true;
              break;
            }
          }

          if (!memberAlive) {
            fallingToMap = true;
            // only the first member with a character is compared with the player
            for (i = 0; i < Accessors.size(GuardedFieldAccess.getList()); i++) {
              Entry cell = (Entry) ConfigAccessor.get(GuardedFieldAccess.getList(), i);
              if (Accessors.getOwner(cell) == null)
                continue;
              if (!ValueHelper.sameKey(GameConstants.getName(cell),
                  ActionTimer.getKey(GuardedAccessors2.getPlayer())))
                fallingToMap = false;
              break;
            }
          }
        }
      }

      // When fallingToMap stays false, setState(true) runs.
      if (!fallingToMap)
        setState(true);
    }
  }

  /**
   * The sequence is: choose an entry and a target, maybe rescan or give up, maybe revive a party
   * member, then pick a gauge and send it with a target list. Nothing runs while isBusyNow is
   * true.
   */
  private void applyMoveStep() {
    GameSession player = GuardedAccessors2.getPlayer();
    ByteTables portal;
    GameSession target;

    if (!isBusyNow()) {
      // The entry tied to the player; it may be replaced by the rescan below.
      portal = FieldAccessHelper.findEntryFor(player);

      target = GuardedAccessors3.getOpponent(player);
      // Only while the timer is on, a missing, forced or untargetable opponent is replaced by the
      // nearby session.
      if (ValueHelper.isTimerOn() && (target == null
          || GuardedAccessors.isForced(ActionTimer.getKey(target)) || !isTargetableBy(player, target))) {
        target = findNearbyFor(this, player);
      }

      // && binds tighter than ||, so the rescan runs when both target and entry are null, or the
      // entry is not valid, or more than 60000 has passed since the last cast.
      if (target == null && portal == null
          || !ConstantAccessors2.isValidEntry(portal) || GuardedAccessors3.now() - lastCheck(this) > 60000L) {
        GuardedAccessors3.getPosX(player);
        ValueHelper.getPosY(player);
        Vector route = FieldAccessHelper.getEntries();

        // The entry is cleared first, so it stays null unless an entry passes every test.
        portal = null;
        for (int i = 0; i < Accessors.size(route); i++) {
          ByteTables portal1 = (ByteTables) ConfigAccessor.get(route, i);
          if (portal1 == null || !ConstantAccessors2.isValidEntry(portal1))
            continue;
          // Entries with state id 223 are passed over.
          if (GuardedAccessors3.getStateId(portal1) == 223)
            continue;

          if (ConfigAccessor.getCount(portal1) <= 0) {
            continue;
          }

          // The first entry with a kind other than 0 or 1 wins.
          if (GuardedLookups.getKind(portal1) != 0 && GuardedLookups.getKind(portal1) != 1) {
            portal = portal1;
            break;
          }
        }

        // This is where the task gives up. With no entry found, it stops after 60 s since the last
        // cast, or after 10 s if canAct finds no reachable item. For example, at 15 s with no item
        // nearby it stops, but at 15 s with an item within 100 it goes on.
        if (portal == null && (GuardedAccessors3.now() - lastCheck(this) > 60000L
            || GuardedAccessors3.now() - lastCheck(this) > 10000L && !isFollowingPlayerOf(this))) {
          GuardedAccess.stopAll();
          RuntimeGuards.clearAll();
          return;
        }

        // Move to the entry the rescan chose.
        moveToEntry(this, portal);
      }

      // Revival runs only with a non-empty member list, a player kind whose code is 6, and a
      // player who is still alive.
      if (Accessors.size(GuardedFieldAccess.getList()) > 0
          && GuardedAccessors.getCode(ConstantAccessors2.getKind(player)) == 6 && GameConstants.getHp(player) > 0) {
        // Only the first gauge of kind 4 is looked at, because the break after its block ends the
        // scan either way.
        for (int i = 0; i < Accessors.size(GuardedAccessors3.getGauges(player)); i++) {
          Gauge gauge = (Gauge) ConfigAccessor.get(GuardedAccessors3.getGauges(player), i);
          if (gauge == null)
            continue;
          if (GuardedAccessors2.getGaugeKind(GameLauncher.getTag(gauge)) == 4) {
            if (!StringTable.isFull(gauge)) {
              // If that gauge is not full, the first member that is not the player, has an owner
              // and is at 0 HP or less is handled, and the method returns.
              for (int j = 0; j < Accessors.size(GuardedFieldAccess.getList()); j++) {
                Entry cell1 = (Entry) ConfigAccessor.get(GuardedFieldAccess.getList(), j);
                if (GuardedFieldAccess.getTag(cell1) == ItemNameFormatter.getId(player))
                  continue;
                if (Accessors.getOwner(cell1) == null)
                  continue;
                if (GameConstants.getHp(Accessors.getOwner(cell1)) > 0)
                  continue;
                GameSession pick = Accessors.getOwner(cell1);
                // The player moves to the member only when more than 50 apart on either axis.
                if (RuntimeGuards.abs(GuardedAccessors3.getPosX(player) - GuardedAccessors3.getPosX(pick)) > 50
                    || RuntimeGuards.abs(ValueHelper.getPosY(player) - ValueHelper.getPosY(pick)) > 50) {
                  Accessors2.moveTo(GuardedAccessors3.getPosX(pick),
                      ValueHelper.getPosY(pick));
                }
                // The 500 ms pause comes after the move and before the timer is set on the
                // member's tag.
                ConditionalAccessors.sleep(500L);
                ActionTimer.setTimer(GuardedAccess.getSession(), GuardedFieldAccess.getTag(cell1));
                // Marks the revival gauge as just used, so its cooldown counts from now.
                gauge.startTime = GuardedAccessors3.now();
                gauge.visible = true;
                RuntimeGuards.sendSingle(
                        player,
                    Metrics.getFrameIds()[GuardedAccessors.getAction(GameLauncher.getTag(gauge))],
                    0);
                // The pause and the return end this tick after one revival, so no skill is used in
                // the same call.
                ConditionalAccessors.sleep(1000L);
                return;
              }
            }
            break;
          }
        }
      }

      // Skill use. The labelled block picks a gauge from the player's list when the current one is
      // full and the timer is ready; otherwise the current gauge is used.
      if (ActionTimer.getCurrentGauge() != null) {
        Gauge current = ActionTimer.getCurrentGauge();
        Gauge gauge;
        pick: {
          if (StringTable.isFull(current) && ConditionalAccessors.isTimerReady()) {
            for (int i = 0; i < Accessors.size(GuardedAccessors3.getGauges(player)); i++) {
              gauge = (Gauge) ConfigAccessor.get(GuardedAccessors3.getGauges(player), i);
              if (gauge == null)
                continue;
              // A gauge counts as ready 300 ms early. For example, with cooldown 5000, 4800
              // elapsed passes (4800 ≥ 4700), but 4600 is skipped.
              if (GuardedAccessors3.now() - ConditionalAccessors.getTimeOf(gauge) < GameConstants.getCooldown(gauge) - 300L)
                continue;

              if (GuardedAccessors2.getGaugeKind(GameLauncher.getTag(gauge)) == 2) {
                // A kind 2 gauge is kept only when all four hold. First, there is no target with
                // isReady true, or the action is outside 67..72. Second, isBusy holds or the
                // action is not 31. Third, action 15 needs HP below its threshold and canUse.
                // Fourth, action 6 needs canUse.
                if (!((GuardedAccess.getTarget(player) == null && StringDecryptor.isReady()
                    || GuardedAccessors.getAction(GameLauncher.getTag(gauge)) < 67
                    || GuardedAccessors.getAction(GameLauncher.getTag(gauge)) > 72)
                    && (StringDecryptor.isBusy()
                        || GuardedAccessors.getAction(GameLauncher.getTag(gauge)) != 31)
                    && (GuardedAccessors.getAction(GameLauncher.getTag(gauge)) != 15
                        || GameConstants.getHp(player) < StringDecryptor.getMaxHp(player) * ConditionalAccessors.getHpPercent() / 100
                            && StringTable.canUse(player))
                    && (GuardedAccessors.getAction(GameLauncher.getTag(gauge)) != 6
                        || StringTable.canUse(player))))
                  continue;

                // Seconds, used to find effects on the player that are still running.
                int nowSeconds = (int) (GuardedAccessors3.now() / 1000L);
                boolean effectActive = false;
                for (int j = 0; j < Accessors.size(RuntimeGuards.getSprites(player)); j++) {
                  Spawn save = (Spawn) ConfigAccessor.get(RuntimeGuards.getSprites(player), j);
                  // A sprite matches if its effect type equals the gauge's required type, or the
                  // action is 58 and the template team kind is 7. It counts only with at least 2
                  // seconds left.
                  if (save != null
                      && (ItemNameFormatter.getEffectType(StaticFieldReader.getTemplate(save))
                              == ConstantAccessors.getRequired(GameLauncher.getTag(gauge))
                          || GuardedAccessors.getAction(GameLauncher.getTag(gauge)) == 58
                              && ConditionalAccessors.getTeamKind(StaticFieldReader.getTemplate(save)) == 7)
                      && Accessors.getDuration(save) - (nowSeconds - TimingAccessors.getSpawnTick(save)) >= 2) {
                    effectActive = true;
                    break;
                  }
                }
                // Skip a kind 2 gauge whose effect is already active.
                if (effectActive)
                  continue;
              } else if (GuardedAccessors2.getGaugeKind(GameLauncher.getTag(gauge)) == 3
                  && portal != null && GuardedAccessors3.getActionKind(portal) == 0
                  && ConfigAccessor.getCount(portal) > Accessors2.getLimit(portal) / 2
                  ? GuardedAccessors.getAction(GameLauncher.getTag(gauge)) == 4
                      && (!Metrics.isActive() || GameConstants.getHp(player)
                          >= StringDecryptor.getMaxHp(player) * ConditionalAccessors.getHpPercent() / 100)
                  : GuardedAccessors.getAction(GameLauncher.getTag(gauge)) != 7
                      && GuardedAccessors.getAction(GameLauncher.getTag(gauge)) != 16
                      && GuardedAccessors.getAction(GameLauncher.getTag(gauge)) != 25
                      && GuardedAccessors.getAction(GameLauncher.getTag(gauge)) != 34
                      && GuardedAccessors.getAction(GameLauncher.getTag(gauge)) != 43
                      || portal == null
                      || GuardedAccessors3.getActionKind(portal) == 0
                          && ConfigAccessor.getCount(portal) < Accessors2.getLimit(portal) / 2
                      || (GuardedAccessors.getAction(GameLauncher.getTag(gauge)) == 7
                          || GuardedAccessors.getAction(GameLauncher.getTag(gauge)) == 16)
                          && GameConstants.isNear(portal)
                      || (GuardedAccessors.getAction(GameLauncher.getTag(gauge)) == 25
                          || GuardedAccessors.getAction(GameLauncher.getTag(gauge)) == 34)
                          && !ItemNameFormatter.isBlockedEntry(portal)
                      || GuardedAccessors.getAction(GameLauncher.getTag(gauge)) == 43
                          && !RuntimeGuards.hasFlag(portal)) {
                // For other kinds the ternary's condition is kind 3, an entry with action kind 0
                // and count above limit / 2. There, action 4 is skipped unless the player is
                // active and below the HP threshold. Otherwise the gauge is skipped unless its
                // action is 7, 16, 25, 34 or 43 and that action's entry condition fails. Example:
                // with limit 9, half is 4, so count 5 takes the first branch.
                continue;
              }

              // The pause runs only when a gauge from the list is accepted, not when the current
              // gauge is used.
              ConditionalAccessors.sleep(500L);
              break pick; //accept use the gauge
            }
          }
          // Reached when the precondition fails or no listed gauge was accepted.
          gauge = current;
        }

        // The chosen gauge's action is sent before its targets are known, for every branch below.
        ConstantAccessors.setAction(GuardedAccess.getSession(),
                                    GuardedAccessors.getAction(GameLauncher.getTag(gauge)));

        // Kind 2 gauges are followed by stopAction and get no target lists.
        if (GuardedAccessors2
            .getGaugeKind(GameLauncher.getTag(gauge)) == 2) {
          ConstantAccessors.stopAction(GuardedAccess.getSession());
        } else if (!ValueHelper.isTimerOn() || target == null
            || isBlockedOn(target) || !isTargetableBy(player, target)) {
          // Without a usable target the list is built around the entry, so an entry that is
          // missing, not valid, of kind 0 or with no count ends the tick.
          if (portal == null
              || !ConstantAccessors2.isValidEntry(portal)
              || GuardedLookups.getKind(portal) == 0 || ConfigAccessor.getCount(portal) <= 0) {
            return;
          }
          // Kinds 1 and 3 move closer when more than range + 30 away on either axis. For example,
          // with range 60 on the x axis, player x 100 and entry x 200 differ by 100 > 90, so it
          // moves.
          if ((GuardedAccessors2
              .getGaugeKind(GameLauncher.getTag(gauge)) == 1
              || GuardedAccessors2
                  .getGaugeKind(GameLauncher.getTag(gauge)) == 3)
              && (GuardedAccessors2.abs(GuardedAccessors3.getPosX(player) - Metrics.getXOf(portal)) > Accessors.getRangeX(gauge) + 30
                  || GuardedAccessors2.abs(ValueHelper.getPosY(player) - ConstantAccessors.getYOf(portal)) > ItemNameFormatter.getRangeY(gauge) + 30)) {
            moveToEntry(this, portal);
          }

          int rangeX = Accessors.getRangeX(gauge);
          int rangeY = ItemNameFormatter.getRangeY(gauge);
          // Both shared target lists are emptied before refilling, so nothing from an earlier cast
          // is carried over.
          StringDecryptor.clearLinks(StringTable.getEntryTargets());
          StringDecryptor.clearLinks(ActionTimer.getActorTargets());
          // The entry goes in first, so it is always in the list even when the gauge limit is 1.
          ConstantAccessors.addTarget(StringTable.getEntryTargets(), portal);

          // The combined size of both lists is capped by the gauge limit; each loop stops adding
          // once the limit is reached.
          for (int j = 0; j < Accessors.size(FieldAccessHelper.getEntries())
              && Accessors.size(StringTable.getEntryTargets()) + Accessors
                  .size(ActionTimer.getActorTargets()) < FieldAccessHelper
                      .getGaugeLimit(gauge); j++) {
            ByteTables port = (ByteTables) ConfigAccessor.get(FieldAccessHelper.getEntries(), j);
            // Nearby entries are those with a kind other than 0 or 1, not the entry itself, valid,
            // and within ±100 on x and ±50 on y of the entry.
            if (GuardedLookups.getKind(port) != 0 && GuardedLookups.getKind(port) != 1
                && !StringTable.sameEntity(port, portal)
                && ConstantAccessors2.isValidEntry(port)
                && Metrics.getXOf(portal) - 100 <= Metrics.getXOf(port)
                && Metrics.getXOf(port) <= Metrics.getXOf(portal) + 100
                && ConstantAccessors.getYOf(portal) - 50 <= ConstantAccessors.getYOf(port)
                && ConstantAccessors.getYOf(port) <= ConstantAccessors.getYOf(portal) + 50) {
              ConstantAccessors.addTarget(StringTable.getEntryTargets(), port);
            }
          }
          for (int j = 0; j < Accessors.size(FieldAccessHelper.getActors()) && Accessors
              .size(StringTable.getEntryTargets()) + Accessors.size(ActionTimer.getActorTargets()) < FieldAccessHelper
                  .getGaugeLimit(gauge); j++) {
            GameSession porter = (GameSession) ConfigAccessor.get(FieldAccessHelper.getActors(), j);
            // Dead actors and tags 14, 5 and 15 are never added.
            if (GameConstants.getHp(porter) <= 0)
              continue;
            if (StringTable.getTagOf(porter) == 14
                || StringTable.getTagOf(porter) == 5
                || StringTable.getTagOf(porter) == 15)
              continue;

            // An actor passes if either side is on team 3, or both are on team 1, or the player's
            // flag or flag B (when not negative) equals the actor's id, or the actor's flag equals
            // the player's id.
            if (!(ConditionalAccessors.getTeam(porter) == 3
                || ConditionalAccessors.getTeam(player) == 3
                || ConditionalAccessors.getTeam(porter) == 1
                    && ConditionalAccessors.getTeam(player) == 1
                || StaticFieldReader.getFlag(player) >= 0
                    && StaticFieldReader
                        .getFlag(player) == ItemNameFormatter.getId(porter)
                || Accessors2.getFlagB(player) >= 0
                    && Accessors2.getFlagB(player) == ItemNameFormatter.getId(porter)
                || StaticFieldReader.getFlag(porter) == ItemNameFormatter.getId(player)))
              continue;

            // Actors with an empty key are left out.
            if (Accessors.isEmpty(ActionTimer.getKey(porter)))
              continue;

            // The box is centred on the entry point and sized by the gauge range.
            if (ConstantAccessors2.getEntryX(portal) - rangeX <= GuardedAccessors3.getPosX(porter)
                && GuardedAccessors3.getPosX(porter) <= ConstantAccessors2.getEntryX(portal) + rangeX
                && GameConstants.getEntryY(portal) - rangeY <= ValueHelper.getPosY(porter)
                && ValueHelper.getPosY(porter) <= GameConstants.getEntryY(portal) + rangeY) {
              ConstantAccessors.addTarget(ActionTimer.getActorTargets(), porter);
            }
          }
          // Type 1 marks an entry-centred list; the actor-centred list below sends type 2.
          final int BLOCK_TYPE = 1;
          ItemNameFormatter.setBlock(
              GuardedAccess.getSession(),
              StringTable.getEntryTargets(),
              ActionTimer.getActorTargets(),
              BLOCK_TYPE);
        } else {
          // The list is built around the target: the target first, then other actors near it, then
          // entries near it, all within the gauge's range box.
          int rangeX = Accessors.getRangeX(gauge);
          int rangeY = ItemNameFormatter.getRangeY(gauge);
          StringDecryptor.clearLinks(StringTable.getEntryTargets());
          StringDecryptor.clearLinks(ActionTimer.getActorTargets());
          ConstantAccessors.addTarget(ActionTimer.getActorTargets(), target);

          for (int j = 0; j < Accessors.size(FieldAccessHelper.getActors())
              && Accessors.size(StringTable.getEntryTargets()) + Accessors
                  .size(ActionTimer.getActorTargets()) < FieldAccessHelper
                      .getGaugeLimit(gauge); j++) {
            GameSession dest = (GameSession) ConfigAccessor.get(FieldAccessHelper.getActors(), j);
            if (GameConstants.getHp(dest) <= 0)
              continue;
            if (StringTable.getTagOf(dest) == 14
                || StringTable.getTagOf(dest) == 5
                || StringTable.getTagOf(dest) == 15)
              continue;
            // The target is already first in the list, so it is not added twice.
            if (StringTable.sameEntity(dest, target))
              continue;

            if (!(ConditionalAccessors.getTeam(dest) == 3
                || ConditionalAccessors.getTeam(player) == 3
                || ConditionalAccessors.getTeam(dest) == 1
                    && ConditionalAccessors.getTeam(player) == 1
                || StaticFieldReader.getFlag(player) >= 0
                    && StaticFieldReader
                        .getFlag(player) == ItemNameFormatter.getId(dest)
                || Accessors2.getFlagB(player) >= 0
                    && Accessors2.getFlagB(player) == ItemNameFormatter.getId(dest)
                || StaticFieldReader.getFlag(dest) == ItemNameFormatter.getId(player)))
              continue;

            if (Accessors.isEmpty(ActionTimer.getKey(dest)))
              continue;

            // The box is centred on the target's position, not on the entry.
            if (GuardedAccessors3.getPosX(target) - rangeX <= GuardedAccessors3.getPosX(dest)
                && GuardedAccessors3.getPosX(dest) <= GuardedAccessors3
                    .getPosX(target) + rangeX
                && ValueHelper.getPosY(target) - rangeY <= ValueHelper.getPosY(dest)
                && ValueHelper.getPosY(dest) <= ValueHelper.getPosY(target) + rangeY) {
              ConstantAccessors.addTarget(ActionTimer.getActorTargets(), dest);
            }
          }

          for (int j = 0; j < Accessors.size(FieldAccessHelper.getEntries()) &&
              Accessors.size(StringTable.getEntryTargets()) + Accessors
                  .size(ActionTimer.getActorTargets()) < FieldAccessHelper
                      .getGaugeLimit(gauge); j++) {
            ByteTables port = (ByteTables) ConfigAccessor.get(FieldAccessHelper.getEntries(), j);
            // Entries of kind 0 or 1 are left out here too.
            if (GuardedLookups.getKind(port) == 0 || GuardedLookups.getKind(port) == 1)
              continue;
            if (!ConstantAccessors2.isValidEntry(port))
              continue;
            if (GuardedAccessors3.getPosX(target) - rangeX <= ConstantAccessors2.getEntryX(port)
                && ConstantAccessors2.getEntryX(port) <= GuardedAccessors3
                    .getPosX(target) + rangeX
                && ValueHelper.getPosY(target) - rangeY <= GameConstants.getEntryY(port)
                && GameConstants.getEntryY(port) <= ValueHelper.getPosY(target)
                    + rangeY) {
              ConstantAccessors.addTarget(StringTable.getEntryTargets(), port);
            }
          }

          final int BLOCK_TYPE = 2;

          ItemNameFormatter.setBlock(
              GuardedAccess.getSession(),
              StringTable.getEntryTargets(),
              ActionTimer.getActorTargets(),
              BLOCK_TYPE);
        }

        // Unlike the selection, this test allows no 300 ms slack, so a gauge picked early is sent
        // without restarting its timer.
        if (GuardedAccessors3.now() - ConditionalAccessors.getTimeOf(gauge) >= GameConstants.getCooldown(gauge)) {
          gauge.startTime = GuardedAccessors3.now();
          gauge.visible = true;

          // The frame is sent only when not locked, but the gauge's start time is reset either
          // way.
          if (!ActionTimer.isLocked())
            RuntimeGuards
                .sendSingle(player,
                        Metrics.getFrameIds()[GuardedAccessors.getAction(GameLauncher.getTag(gauge))],
                            0);
        }
        // Updated on every send, ready or not; it drives the 10 and 60 second timeouts at the top
        // of this method.
        lastCastTime = GuardedAccessors3.now();

        // Action 15 keeps the thread for 2000 ms more after sending.
        if (GuardedAccessors.getAction(GameLauncher.getTag(gauge)) == 15) {
          ConditionalAccessors.sleep(2000L);
        }
      }
    }
  }

}
