package unnamed;

import java.io.IOException;
import java.util.Vector;

import CyroRia.GuardedAccessors3;

import app.main.Accessors2;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;

import app.ui.ByteTables;
import app.ui.GameData;
import app.ui.ValueHelper;

import app.main2.GameConstants;
import app.main2.ItemNameFormatter;

import game.GuardedAccess;

import lib.ConstantAccessors2;

/**
 * Base class of the bot tasks (the other copies name it game.AbstractBot, app.ui.AbstractBot and
 * BotTask; unnamed.BotController's "Actor"). One task runs at a time, on the bot thread: every
 * TICK_DELAY ms the thread calls onTick() of the current task, which runs one update() step.
 * A step either travels to the task's spot (map slot, zone index, position startX/startY; -2 as
 * zone and -1 as position mean any) or works there: picks a monster and attacks it.
 * Requests to the server are queued on the socket client; the wait gates of CacheGuard hold the
 * bot thread until the reply comes or the gate's time runs out.
 */
public abstract class Actor2 {
	/** Pause between two ticks of the bot thread. */
	public static final long TICK_DELAY = 100L;
	/** Shortest gap between two attacks, and the time a target may go without a hit. */
	public static final long ATTACK_DELAY = 500L;
	public static final long TARGET_TIMEOUT = 5000L;

	/** The running task, the tasks it interrupted (push) and the bot thread. */
	private static volatile Actor2 current;
	private static final Vector saved = new Vector();
	private static volatile Thread thread;
	/** Time of the last attack any task sent. */
	private static long lastAttackTime;
	/** Seconds shown by showCountdown. */
	public static int countdown;

	/** Settings of the bot menu: heal below hpPercent, mana below mpPercent of the maximum. */
	public static int hpPercent = 30;
	public static int mpPercent = 30;
	/** Pick buffs before attacking, pick skills by cooldown, support fallen party members. */
	public static boolean hasTargets = true;
	public static boolean autoSkill = true;
	public static boolean support = true;
	public static boolean timerReady = true;
	/** Time limit of a travel request (ms), set by the tasks that wait for a reply. */
	public static int timeout = 60000;
	/** The index value that marks no entry chosen. */
	public static int noIndex = -1;
	/** Party mode: the daily routine waits for five party members before it travels. */
	public static boolean partyMode;
	/**
	 * Name of the character the bots keep with: a task whose own character has another name
	 * follows it instead of searching by itself; nothing in the tree sets it yet.
	 */
	public static String forcedTarget;
	/**
	 * Settings of the target search the travel tasks make (findTarget): kind of search, flags and
	 * range in pixels (0: any distance). Nothing in the tree sets them yet (bot menu).
	 */
	public static int searchMode;
	public static int searchFlags;
	public static int searchRange;
	/** Range in pixels within which the scripted steps pick up items (negative: any distance). */
	public static int pickRange = -1;
	/** Maps where the party tasks do not wait for the party (map ids, Integer); nothing in the tree fills it yet. */
	public static final Vector blockedMaps = new Vector();
	/** Maps any zone of which will do for a travel task (map ids, Integer); nothing in the tree fills it yet. */
	public static final Vector anyZoneMaps = new Vector();
	/**
	 * Targets of the next attack: monsters (entryTargets) and characters (actorTargets); the
	 * bots fill them and hand both to the attack request.
	 */
	public static final Vector entryTargets = new Vector();
	public static final Vector actorTargets = new Vector();
	/** The character's skill in use. */
	public static Gauge skill;
	/** Zone of the current map the character stands in (the map id is GameData.effectLevel). */
	public static byte zoneId;

	/** The spot: map id, zone id (-2 any), position (-1 any). */
	public int slot;
	public int index;
	public int startX;
	public int startY;
	/** True when any zone of the map will do. */
	public boolean flag;
	/** True when monsters are picked by the character's level instead of by kind. */
	public boolean flagged;
	/** True when items lying near the spot are picked up too. */
	public boolean visible;
	/**
	 * Monster kind to hunt (-1 any), the chosen monster (its place in the monster list, -1 none)
	 * and the monster hit last.
	 */
	public int targetKind;
	public int targetId;
	private ByteTables entry;
	/** Number of attacks this task has sent. */
	public int count;
	/** Time of the task's last attack. */
	public long lastCastTime;
	/** Time of the last check, of the last walk towards a target, and whether the path is blocked. */
	public long lastCheck;
	public long elapsed;
	public boolean pathBlocked;

	/** One step of the task, run by onTick. */
	protected abstract void update();

	/** One tick of the bot thread: runs the step unless the map is changing. */
	public void onTick() {
		if (GameData.isPaused) {
			return;
		}
		update();
	}

	/** Back to the state of a new task: no spot, no target. */
	public void reset() {
		slot = -1;
		index = -2;
		startX = -1;
		startY = -1;
		flag = false;
		flagged = false;
		visible = false;
		targetKind = -1;
		targetId = -1;
		entry = null;
		count = 0;
		lastCastTime = 0L;
		lastCheck = 0L;
		elapsed = 0L;
		pathBlocked = false;
	}

	/** True while the character is dead: the step then only calls updateState. */
	public boolean isIdle() {
		return GameSession.current == null || GameConstants.getHp(GameSession.current) <= 0;
	}

	/** True while the task still has work where it stands: a target hit in the last 5 s. */
	protected boolean canAct() {
		return isChasing();
	}

	/** True while the task fights: the monster it hit in the last 5 s still lives. */
	public boolean isChasing() {
		return isAlive(entry) && System.currentTimeMillis() - lastCastTime < TARGET_TIMEOUT;
	}

	// ---- the running task ----

	/** Makes task the running task (the one before is dropped) and starts the bot thread. */
	public static void setTask(Actor2 task) {
		current = task;
		if (thread == null) {
			thread = new Thread(new Runner());
			thread.start();
		}
	}

	/** Runs task now; the running task goes on once task finishes. */
	public static void push(Actor2 task) {
		if (current != null) {
			saved.addElement(current);
		}
		setTask(task);
	}

	/** Ends the running task and gives it back; the task it interrupted goes on. */
	public static Actor2 clearTask() {
		Actor2 task = current;
		current = null;
		if (saved.size() > 0) {
			current = (Actor2) saved.lastElement();
			saved.removeElementAt(saved.size() - 1);
		}
		return task;
	}

	/** Ends every task and the bot thread. */
	public static void stopAll() {
		current = null;
		saved.removeAllElements();
		thread = null;
		CacheGuard.resetAll();
	}

	public static Actor2 getTask() {
		return current;
	}

	/** The bot thread: ticks the running task until stopAll. */
	static final class Runner implements Runnable {
		public final void run() {
			while (thread == Thread.currentThread()) {
				Actor2 task = current;
				if (task != null) {
					try {
						task.onTick();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				try {
					Thread.sleep(TICK_DELAY);
				} catch (InterruptedException e) {
					return;
				}
			}
		}
	}

	// ---- the static state ----

	/**
	 * The character is dead: asks the server to revive it (on the spot when revive is true,
	 * otherwise at home) and waits for the reply.
	 */
	public static void updateState(boolean revive) {
		if (GameSession.current != null && GameConstants.getHp(GameSession.current) > 0) {
			return;
		}
		PacketStream request = new PacketStream(SocketClient.REQUEST_REVIVE);
		try {
			request.getDataOut().writeBoolean(revive);
		} catch (IOException e) {
			return;
		}
		send(request);
		CacheGuard.pauseRefreshing();
	}

	/** Waits for the party to gather (one wait gate, 500 ms at most). */
	public static void waitForIdle() {
		CacheGuard.suspend();
	}

	/** True while the last attack is under ATTACK_DELAY ms old: the next one has to wait. */
	public static boolean isBusy() {
		return System.currentTimeMillis() - lastAttackTime < ATTACK_DELAY;
	}

	/** Shows the seconds left of a countdown as an on-screen notice. */
	public static void showCountdown(int seconds) {
		countdown = seconds;
		GameBot.showMessage(String.valueOf(seconds));
	}

	private static void send(PacketStream request) {
		SocketClient client = SocketClient.getInstance();
		if (client != null) {
			client.sendPacket(request);
		}
	}

	// ---- travel ----

	/**
	 * Travels to map mapId (through the world map's path), then to zone zoneId (unless -2 or any
	 * zone will do), then walks to (x, y) (unless -1). Each call does at most one of the three
	 * steps; the task calls it again on its next tick until it stands there.
	 */
	public void moveTo(int mapId, int zoneId, int x, int y) {
		if (mapId >= 0 && GuardedAccessors3.getCurrentIndex() != mapId) {
			GameData.findPath(mapId);
			return;
		}
		if (zoneId >= 0 && !flag && ValueHelper.getZoneId() != zoneId) {
			PacketStream request = new PacketStream(SocketClient.REQUEST_ZONE);
			try {
				request.getDataOut().writeByte(zoneId);
			} catch (IOException e) {
				return;
			}
			send(request);
			// The character is in the asked zone once the request is sent.
			Actor2.zoneId = (byte) zoneId;
			CacheGuard.pauseLoading();
			return;
		}
		if (x >= 0 && y >= 0) {
			Accessors2.moveTo(x, y);
			ConditionalAccessors.pause(TICK_DELAY);
		}
	}

	/**
	 * The character's walk: puts it at (x, y) on the map and tells the server its new position
	 * (the move wrappers of the hubs, Accessors2.moveTo and the others, call this).
	 */
	public static void walkTo(int x, int y) {
		GameSession self = GameSession.current;
		SocketClient client = SocketClient.getInstance();
		if (self == null || client == null) {
			return;
		}
		self.posX = x;
		self.posY = y;
		client.sendMove(x, y);
	}

	/**
	 * Place in the monster list (GameData.mapData) of the living monster of the task's kind nearest
	 * the character, within range pixels on each axis (range 0 or less: any distance); -1 for none.
	 */
	public int findTarget(int range) {
		GameSession self = GameSession.current;
		ByteTables best = self == null ? null : findNearest(self.posX, self.posY, targetKind, range);
		return best == null ? -1 : GameData.mapData.indexOf(best);
	}

	/** Walks next to the monster. */
	public void moveToEntry(ByteTables entry) {
		if (entry != null) {
			Accessors2.moveTo(ConstantAccessors2.getEntryX(entry), GameConstants.getEntryY(entry));
			ConditionalAccessors.pause(TICK_DELAY);
		}
	}

	// ---- targets ----

	/** Sets the monster kind to hunt (-1 any) and the chosen monster (-1: the nearest). */
	public void setPosition(int kind, int id) {
		targetKind = kind;
		targetId = id;
	}

	/** Hunts monsters of kind index when enabled, any monster otherwise. */
	public void setEnabledAt(int index, boolean enabled) {
		targetKind = enabled ? index : -1;
	}

	/**
	 * One fight step: keeps the monster it hit last while it lives and was hit in the last 5 s,
	 * else picks the nearest living monster of the kind (kind -1: the task's kind), walks to it
	 * and attacks it. Attacks are ATTACK_DELAY ms apart.
	 */
	public void scheduleAction(int kind) {
		if (kind < 0) {
			kind = targetKind;
		}
		GameSession self = GameSession.current;
		if (self == null || isBusy()) {
			return;
		}
		Vector entries = GameData.mapData;
		if (entries != null && targetId >= 0 && targetId < entries.size() && isAlive((ByteTables) entries.elementAt(targetId))) {
			entry = (ByteTables) entries.elementAt(targetId);
			targetId = -1;
		} else if (!isAlive(entry) || System.currentTimeMillis() - lastCastTime > TARGET_TIMEOUT) {
			entry = findNearest(self.posX, self.posY, kind, 0);
		}
		if (entry == null) {
			return;
		}
		moveToEntry(entry);
		Vector targets = new Vector();
		targets.addElement(entry);
		ItemNameFormatter.sendAttack(GuardedAccess.service(), targets, new Vector(), 1);
		lastCastTime = System.currentTimeMillis();
		lastAttackTime = lastCastTime;
		count++;
	}

	/** Hits the chosen monster again, or the next one. */
	public void retryAction() {
		scheduleAction(-1);
	}

	/** The living monster nearest to (x, y). */
	public static ByteTables findNearestSlot(int x, int y) {
		return findNearest(x, y, -1, 0);
	}

	/** The monster nearest to the character: subclasses pick by their own rules. */
	protected ByteTables spawn(GameSession session, int value, int index, GameSession other, boolean enabled) {
		return session == null ? null : findNearestSlot(session.posX, session.posY);
	}

	/**
	 * The living monster of the kind (any kind below 0) nearest to (x, y), within range on each axis
	 * (range 0 or less: any distance).
	 */
	private static ByteTables findNearest(int x, int y, int kind, int range) {
		Vector entries = GameData.mapData;
		ByteTables best = null;
		long bestDistance = Long.MAX_VALUE;
		for (int i = 0; entries != null && i < entries.size(); i++) {
			ByteTables candidate = (ByteTables) entries.elementAt(i);
			if (!isAlive(candidate) || (kind >= 0 && GuardedAccessors3.templateIdOf(candidate) != kind)) {
				continue;
			}
			long dx = ConstantAccessors2.getEntryX(candidate) - x;
			long dy = GameConstants.getEntryY(candidate) - y;
			if (range > 0 && (Math.abs(dx) > range || Math.abs(dy) > range)) {
				continue;
			}
			if (dx * dx + dy * dy < bestDistance) {
				bestDistance = dx * dx + dy * dy;
				best = candidate;
			}
		}
		return best;
	}

	private static boolean isAlive(ByteTables entry) {
		return entry != null && ConfigAccessor.getCount(entry) > 0 && GuardedLookups.getEntryType(entry) != 0 && GuardedLookups.getEntryType(entry) != 1;
	}

	// ---- other characters ----

	/** True when target is a living character other than player. */
	public static boolean canTarget(GameSession player, GameSession target) {
		return target != null && target != player && GameConstants.getHp(target) > 0;
	}

	/** True when target cannot be hit now: gone or dead. */
	public static boolean isBlocked(GameSession target) {
		return target == null || GameConstants.getHp(target) <= 0;
	}

	/** Walks next to the character. */
	public static void moveTo(GameSession target) {
		if (target != null) {
			Accessors2.moveTo(target.posX, target.posY);
			ConditionalAccessors.pause(TICK_DELAY);
		}
	}

	/**
	 * The character at place i of the character list when player can target it; i -1 gives the
	 * character player has targeted.
	 */
	public GameSession findIndexed(GameSession player, int i) {
		Vector actors = GameData.characters;
		GameSession candidate = null;
		if (i < 0) {
			candidate = player == null ? null : player.target;
		} else if (actors != null && i < actors.size()) {
			candidate = (GameSession) actors.elementAt(i);
		}
		return canTarget(player, candidate) ? candidate : null;
	}

	/** The nearest character player can target, or null. */
	public GameSession findNearby(GameSession player) {
		Vector actors = GameData.characters;
		GameSession best = null;
		long bestDistance = Long.MAX_VALUE;
		for (int i = 0; player != null && actors != null && i < actors.size(); i++) {
			GameSession candidate = (GameSession) actors.elementAt(i);
			if (!canTarget(player, candidate)) {
				continue;
			}
			long dx = candidate.posX - player.posX;
			long dy = candidate.posY - player.posY;
			if (dx * dx + dy * dy < bestDistance) {
				bestDistance = dx * dx + dy * dy;
				best = candidate;
			}
		}
		return best;
	}
}
