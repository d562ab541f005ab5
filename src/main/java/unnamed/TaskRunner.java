/*
 * Runs one actor's per-tick routine around a single target. reset and isValidDirection set up the
 * target, slot, slot2 and index fields, onTick replaces the target, and update either clears
 * state, runs an idle check or runs an active routine. The active routine runs only when
 * Accessors.currentId() equals the actor's kind and the tick equals its step; it may send two
 * decoded messages, move the actor, or call GuardedAccess.apply with 17 or 16 depending on amount,
 * hp and count thresholds. Static wrappers run each call only when a check value passes, and
 * otherwise return null or 0 or do nothing. pending and lastCheckTime are static, so every
 * instance shares them.
 */
package unnamed;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.ByteDecoder;
import game.StringDecryptor;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;

import app.ui.ActionTimer;
import ui.GuardedTimers;
import app.ui.ValueHelper;
import app.main2.GameConstants;
import ui.main.GuardedAccess;

import lib.StaticFieldReader;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

final public class TaskRunner extends Actor2 {
	// Encoded character table read by the decode helpers below
	private static final short[] encodedChars = {
		1593, 1583, 1575, 1594, 1545, 1596, 1712, 1713, 1706, 1719, 1720, 1703,
		1689, 1708, 3163, 3180, 3181, 3172, 3107, 3159, 3299, 3107, 3159, 3179,
		3321, 2492, 2440, 2441, 2450, 2525, 2473, 2333, 2525, 2473, 2453, 2311};

	static {
		StaticFieldReader.init(3);
		GuardedAccessors2.init();
	}

	/**
	 * Returns the table itself rather than a copy, so callers must not write into it; returns null
	 * when GuardedAccessors.check() is negative.
	 */
	public static short[] getEncodedChars() { if(GuardedAccessors.check() >= 0) { return encodedChars; } return null; }
	/**
	 * All three decoders pass the table, start, count and key through unchanged. This one decodes
	 * only when limit() is at most zero, decodeCharsB only when flag() is non-negative, and
	 * decodeCharsC only when EntityAccessors.check() is negative; otherwise each returns null.
	 */
	public static String decodeChars(Object data, int start, int count, int key) { if(ConstantAccessors2.limit() <= 0) { return ByteDecoder.decode((short[])data,start,count,key); } return null; }
	public static void invokeAction(Object actor,int first,int second,int third,int fourth) { if(StringDecryptor.count() > 0) { ((Actor2)actor).moveTo(first,second,third,fourth); } }
	public static String decodeCharsB(Object data, int start, int count, int key) { if(GuardedAccessors3.flag() >= 0) { return GuardedAccessors2.decode((short[])data,start,count,key); } return null; }
	public static String decodeCharsC(Object data, int start, int count, int key) { if(!((EntityAccessors.check()) < 0)) { return null; } return ValueHelper.decode((short[])data,start,count,key); }
	/**
	 * Returns 0 when GameLauncher.check() is non-negative, which leaves each XORed key at a call
	 * site as its bare constant, since x ^ 0 = x.
	 */
	public static int hashOf(Object value) { if(GameLauncher.check() < 0) { return RuntimeGuards.hash(value); } return 0; }
	public static void setFlag(boolean flag) { if(Accessors2.check() > 0) { return; } Actor2.updateState(flag); }
	public static void moveTo(Object actor,int x,int y) { if(ConstantAccessors2.limit() < 0) { ((Actor2)actor).setPosition(x,y); } }

	/**
	 * The cast needs a TaskRunner. A null result, which also comes back when count() is at most
	 * zero, is treated by reset and update as having no target.
	 */
	public static Target getTarget(Object o) { if(StringDecryptor.count() > 0) { return ((TaskRunner)o).target; }
			else { return null; } }
	public static boolean pending;

	private Target target;

	public int slot2;

	public static long lastCheckTime;

	@Override
	public final void reset() {
		super.reset();
		target = GuardedAccessors.createTarget(1);
		// slot2 and slot come from the target, and index falls back to 5 when there is none.
		if (getTarget(this) != null) {
			slot2 = ConstantAccessors2.slotOf(getTarget(this));
			slot = GuardedAccessors3.idOf(getTarget(this));
			// Suppose the ids match. A tick of 10 gives index 10 and returns at once, while a tick
			// of 7 sets index to 5.
			if (Accessors.currentId() == GuardedAccessors3.idOf(getTarget(this))
					&& GuardedTimers.tick() % 5 == 0) { index = GuardedTimers.tick(); return; }
			else index = 5;
		} else {
			index = 5;
		}
		// This line is reached only on paths that did not return early, so the matching-tick path
		// leaves pending unchanged.
		pending = false;
	}

	/**
	 * Works like reset, but the caller supplies the slot values, the target is left null, and
	 * pending is never touched.
	 */
	public final void isValidDirection(int slot, int slot2) {
		super.reset();
		target = null;
		this.slot2 = slot2;
		this.slot = slot;
		if (Accessors.currentId() == slot && GuardedTimers.tick() % 5 == 0)
			index = GuardedTimers.tick();
		else index = 5;
	}

	@Override
	public final void onTick() {
		// The target is replaced before super.onTick runs.
		target = GuardedAccessors.createTarget(1);
		super.onTick();
	}

	public static void cinitclone() { }
	/**
	 * Resets the static state that all instances share.
	 */
	public static void clears() {
		pending = false;
		lastCheckTime = 0;
	}

	@Override
	public final void update() {
		// A ReminderTask older than 3600000 ms clears both stores. The same happens for any
		// negative kind.
		if(ConfigAccessor.kindOf(this) < 0 ||
				game.GuardedAccess.getTask(this) instanceof ReminderTask &&
						GuardedAccessors3.now() - ValueHelper.lastTime(this) >= 3600000) {
			game.GuardedAccess.clear();
			RuntimeGuards.clear();
		}
		else if(super.isIdle()) {
			boolean done = false;
			if(ConditionalAccessors.ready() && Accessors.currentId() == ConfigAccessor.kindOf(this) && GuardedTimers.tick() == GuardedAccessors3.stepOf(this)) {
				if (FieldAccessHelper.find(GuardedAccessors2.current()) != null) {
					// With maxOf 400 the limit is 20, so an amount of 19 starts the scan, and done
					// becomes true as soon as any entry's item has a positive count.
					if (ConfigAccessor.amount(FieldAccessHelper.find(GuardedAccessors2.current())) < Accessors2.maxOf(FieldAccessHelper.find(GuardedAccessors2.current()))/20) {
						for (int i = 0; i < Accessors.sizeOf(GuardedFieldAccess.list()); i++) {
							Entry entry = (Entry) ConfigAccessor.get(GuardedFieldAccess.list(), i);
							if (Accessors.itemOf(entry) != null) {
								if (GameConstants.countOf(Accessors.itemOf(entry)) > 0) {
									done = true;
									break;
								}
							}
						}
					}
				}
			}
			// setFlag(true) has an effect only when Accessors2.check() is not positive.
			if(!done) setFlag(true);
		} else {
			if(Accessors.currentId() == ConfigAccessor.kindOf(this) && GuardedTimers.tick() == GuardedAccessors3.stepOf(this)) {
				// A target at or above its max hp causes a message to be sent, both stores to be
				// cleared, and the tick to end.
				if (getTarget(this) != null && EntityAccessors.hpOf(getTarget(this)) >= GuardedAccess.maxHp(getTarget(this))) {
					GuardedAccess.send(decodeChars(getEncodedChars(), 56395 ^ hashOf(Accessors2.key1()),0x1ac92c ^ hashOf(StringDecryptor.key2()),53282 ^ hashOf(EntityAccessors.key())));
					game.GuardedAccess.clear();
					RuntimeGuards.clear();
					return;
				}
				boolean done = false;
				if (ValueHelper.test(ActionTimer.lookup(GuardedAccessors2.current()), GuardedAccessors.threshold())) {
					if (FieldAccessHelper.find(GuardedAccessors2.current()) != null) {
						// This limit is stricter than the idle branch's /20: with maxOf 400 it is
						// 40.
						if (ConfigAccessor.amount(FieldAccessHelper.find(GuardedAccessors2.current())) < Accessors2.maxOf(FieldAccessHelper.find(GuardedAccessors2.current()))/10) {
							if (!Accessors2.isLocked()) {
								SocketClient packet = game.GuardedAccess.acquire();
								EntityAccessors.sendMessage(packet,decodeCharsB(getEncodedChars(), 0x1ab2fc ^ hashOf(GuardedAccess.key()),0x1aaee1 ^ hashOf(GuardedAccessors3.salt()), 0x1acf45 ^ hashOf(ConditionalAccessors.code())));
								// The delay separates the two messages, and each message gets its
								// own acquired packet.
								Accessors2.delay(200000);
								SocketClient packet2 = game.GuardedAccess.acquire();
								EntityAccessors.sendMessage(packet2,decodeCharsC(getEncodedChars(),0x1ab71c ^ hashOf(Accessors.key3()), 0x1aab4d ^ hashOf(GuardedAccessors3.mask()),0x1abcd7 ^ hashOf(Accessors.nextId())));
							}
							done = false;
						} else done = false;
					}
				} else {
					// pending is cleared once more than 120000 ms have passed since startTime.
					if (ValueHelper.isEnabled() && GuardedAccessors3.now() - RuntimeGuards.startTime() > 120000)
						pending = false;
					done = ValueHelper.isEnabled();
				}
				// done is still false at this point on every path except the isEnabled branch, so
				// the move usually runs, and moveTo acts only when limit() is negative.
				if (!done) {
					moveTo(this, Accessors2.offsetOf(this),8);
				}
				// With maxHp 500 and percent 30, apply(…, 17) runs while hp is below 150.
				if (GameConstants.currentHp(GuardedAccessors2.current()) < GuardedAccessors3.maxHp(GuardedAccessors2.current()) * GuardedAccessors3.percent()/100) {
					GuardedAccess.apply(GuardedAccessors2.current(),17);
				}
				if (GameConstants.countOf(GuardedAccessors2.current()) < StringDecryptor.limit(GuardedAccessors2.current()) * ConditionalAccessors.ratio()/100) {
					boolean hasBoss = false;
					int time = (int) (GuardedAccessors3.now()/1000) ;
					for (int i = 0; i < Accessors.sizeOf(RuntimeGuards.listOf(GuardedAccessors2.current())); i++) {
						Spawn spawn = (Spawn) ConfigAccessor.get(RuntimeGuards.listOf(GuardedAccessors2.current()), i);
						if (EntityAccessors.kind(StaticFieldReader.templateOf(spawn)) == 21) {
							// time is in seconds. With a count of 10, a time of 1000 and a delay
							// of 995, the result is 10 − 5 = 5, which is not below 2, so hasBoss
							// is set.
							if (Accessors.countOf(spawn) - (time - GuardedTimers.delay(spawn)) < 2) continue;
							hasBoss = true;
							break;
						}
					}
					// Returning here skips apply(…, 16).
					if (hasBoss) return;
					GuardedAccess.apply(GuardedAccessors2.current(),16);
				}
			} else {
				// When the id or the tick does not match, the actor's kind, step, rate and flag go
				// to moveTo through invokeAction, which acts only when count() is positive.
				invokeAction(this,ConfigAccessor.kindOf(this),GuardedAccessors3.stepOf(this),StringDecryptor.rateOf(this),GuardedLookups.flagOf(this));
			}
		}
	}

	/**
	 * Returns null whenever decodeCharsC returns null.
	 */
	@Override
	public final String toString() { return decodeCharsC(getEncodedChars(),0x1abd94 ^ hashOf(GuardedAccessors.name()), 0x1aaeac ^ hashOf(ValueHelper.tag()), 0x1acbfd ^ hashOf(Accessors2.key())); }
}
