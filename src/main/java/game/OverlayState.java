/*
 * Runs a one-line message ticker. show and showTimed queue messages in a CommandList. advance
 * steps a phase machine that takes the next queued message, slides it in from the right edge,
 * holds it, slides it out and pauses, and draw paints the current message at the position advance
 * computed. All state is static and shared by these methods, and is read back through getters that
 * return the field only when a guardLevel check passes. matchesText folds near-duplicate texts
 * into the shown or queued message instead of queuing them.
 */
package game;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import app.main.Accessors;
import app.main.Accessors2;

import app.ui.ActionTimer;
import ui.TextHelper;
import app.ui.ValueHelper;

import app.main2.GameConstants;
import ui.main.MessageHelper;
import app.main2.StringTable;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;

import main.GameLauncher;

import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

public final class OverlayState {
	/**
	 * Read only through getTable and passed to the string builders in matchesText.
	 */
	private static final short[] table = { 1633, 1645, 872, 868 };
	private static CommandList session;
	/**
	 * Message on screen; null before the first dequeue or once phase 5 finds the queue empty.
	 */
	private static Message4 current;
	private static int phase;
	/**
	 * Tick counter for the hold and pause phases, reset to 0 on each phase change.
	 */
	private static int phaseTicks;
	/**
	 * Horizontal position of the text: draw passes it as the x coordinate.
	 */
	private static int offsetY;
	/**
	 * Text width, measured with the message's font when the message becomes current.
	 */
	private static int offsetX;
	/**
	 * Left edge the text slides to; in wide mode draw sets it two pixels inside the strip.
	 */
	private static int baseX;
	/**
	 * Passed as the strip height in draw; cinitclone sets it to 20.
	 */
	private static int alpha;

	static {
		// Runs once when the class is loaded, before any member is used.
		Accessors2.setup(34);
		GuardedAccessors2.setup();
	}

	// Phases: 0 slide in, 2 hold, 3 slide out, 4 pause, 5 take the next queued message.
	public static void advance() {
		// Phase values other than 0, 2, 3, 4 and 5 leave all state unchanged.
		if (getPhase() == 0) {
			// Moves a third of the remaining distance per call, truncated toward zero: with
			// offsetY 300 and baseX 2, (2 - 300) / 3 is -99, giving 201.
			offsetY = getOffsetY() + (getBaseX() - getOffsetY()) / 3;
			// Snapping is needed because gaps of 1 or 2 divide to a step of 0, so the slide would
			// never finish.
			if (offsetY - getBaseX() < 3) {
				offsetY = getBaseX() + 2;
				phase = 2;
				phaseTicks = 0;
			}
		} else if (getPhase() == 2) {
			phaseTicks = getPhaseTicks() + 1;
			// The hold lasts until the tick count exceeds the duration MessageHelper reports for
			// the current message.
			if (phaseTicks > MessageHelper.getDuration(getCurrent())) {
				phase = 3;
				phaseTicks = 0;
			}
		} else {

			if (getPhase() == 3) {
				// Scrolls 6 pixels per call while the text's right end is more than 20 pixels left
				// of baseX plus the screen width, otherwise 2.
				if (getOffsetY() + getOffsetX() < getBaseX() + GuardedAccess
						.getWidth() - 20) {
					offsetY = getOffsetY() - 6;
				} else {
					offsetY = getOffsetY() - 2;
				}

				// The slide-out ends once the right end has passed the left edge baseX.
				if (getOffsetY() + getOffsetX() < getBaseX()) {
					phase = 4;
					phaseTicks = 0;
				}

			} else if (getPhase() == 4) {
				phaseTicks = getPhaseTicks() + 1;
				// Pauses for 11 calls, because the check is strictly greater than 10.
				if (phaseTicks > 10) {
					phase = 5;
					phaseTicks = 0;
				}

			} else if (getPhase() == 5) {
				// Dequeues the head. A message with the same text as the one just shown is dropped
				// and the phase stays 5, so the next call tries the following entry.
				if (Accessors.count(getSession()) > 0) {
					Message4 next = (Message4) GuardedAccess.getFirst(getSession());
					StaticFieldReader.removeAt(getSession(), 0);
					Message4 shown = getCurrent();
					if (shown == null || !ValueHelper.sameText(StaticFieldReader.textOf(next),
							StaticFieldReader.textOf(getCurrent()))) {
						current = next;
						Font font = fontOf(next);
						// The width is measured before the slide-in so that phase 3 can find the
						// text's right end.
						offsetX = ActionTimer.measure(font,
								StaticFieldReader.textOf(getCurrent()));
						phaseTicks = 0;
						phase = 0;
						// Starts at the screen width, the right edge, and slides left from there.
						offsetY = GuardedAccess.getWidth();
					}

				} else
					current = null;
			}

		}
	}

	public static void draw(Graphics2 g) {
		// i, j and k are the strip's x, y and width; by default the strip sits 23 pixels above the
		// screen bottom and spans the full width.
		int i = getBaseX();
		int j = FieldAccessHelper.getScreenHeight() - 23;
		int k = GuardedAccess.getWidth();
		if (ValueHelper.isWide()) {
			// With a width of 500, the strip starts at x 130 and is 240 wide; below 450 it starts
			// at 80 and is 170 narrower than the screen.
			if (GuardedAccess.getWidth() >= 450) {
				i = 130;
				k = GuardedAccess.getWidth() - 260;
			} else {
				i = 80;
				k = GuardedAccess.getWidth() - 160 - 10;
			}
			j = FieldAccessHelper.getScreenHeight();
			// Keeps the slide-in target two pixels inside the strip's left edge.
			baseX = i + 2;
			j -= 60;
		}

		// Nothing is drawn without a current message, or while RuntimeGuards has a default whose
		// lookup is non-null.
		if (getCurrent() != null
				&& (RuntimeGuards.getDefault() == null || StaticFieldReader.lookup(RuntimeGuards.getDefault()) == null)) {
			// Fills the whole screen area before the strip box and the text.
			ConstantAccessors.fill(g, 0, 0, GuardedAccess.getWidth(),
					FieldAccessHelper.getScreenHeight());
			if (ValueHelper.isWide()) {
				GuardedAccess.drawBox(i, j - 4, k + 10, getAlpha() + 8, g);
			} else {
				StaticFieldReader.setClip(g, 0);
				Accessors2.drawFrame(g, i - 2, j, k + 2, getAlpha());
			}

			ConstantAccessors.fill(g, i, j, k, getAlpha());
			// The text is drawn at x offsetY, 3 pixels below the strip top.
			GuardedAccessors.drawText(fontOf(getCurrent()), g,
					StaticFieldReader.textOf(getCurrent()), getOffsetY(), j + 3, 0);
		}
	}

	public static void show(String name) {
		// Merged or duplicate texts are not queued.
		if (!matchesTextChecked(name)) {
			// On a 128-pixel-wide screen the slide target moves to x 1.
			if (GuardedAccess.getWidth() == 128) {
				baseX = 1;
			}
			// Dropping the oldest entry once the count passes 10 keeps the queue at 11 entries at
			// most, as long as these methods are the only ones adding.
			if (Accessors.count(getSession()) > 10)
				StaticFieldReader.removeAt(getSession(), 0);
			GuardedLookups.add(getSession(), new Message4(name));
		}
	}

	public static void showTimed(String name, int i, Font font) {
		if (!matchesTextChecked(name)) {
			if (GuardedAccess.getWidth() == 128) {
				baseX = 1;
			}
			if (Accessors.count(getSession()) > 10)
				StaticFieldReader.removeAt(getSession(), 0);
			// Unlike show, the timer and font come from the caller.
			GuardedLookups.add(getSession(), new Message4(name, font, i));
		}
	}

	public static boolean isDone() {
		// True only after the last message has finished its pause and nothing waits in the queue.
		return getPhase() == 5 && Accessors.count(getSession()) == 0;
	}

	// True when the text repeats the shown or the queued message; texts sharing the
	// first 8 characters are merged from the first digit or differing character on.
	private static boolean matchesText(String name) {
		// Texts must share their first 8 characters, indexes 0 to 7, to be merged.
		int i = 7;
		int index = 7;
		boolean result = false;

		if (getCurrent() != null && StaticFieldReader.textOf(getCurrent()) != null
				&& ValueHelper.sameText(name, StaticFieldReader.textOf(getCurrent()))) {
			return true;
		} else if (Accessors.count(getSession()) > 0
				&& ValueHelper.sameText(name, StaticFieldReader.textOf((Message4) ActionTimer.getItem(getSession())))) {
			return true;
		} else if (TextHelper.length(name) < i + 1) {
			return result;
		} else {
			// The current message is merged only while it slides in or holds, that is, in a phase
			// below 3.
			if (getCurrent() != null && StaticFieldReader.textOf(getCurrent()) != null
					&& getPhase() < 3
					&& TextHelper.length(StaticFieldReader.textOf(getCurrent())) >= i + 1
					&& ValueHelper.sameText(GuardedAccessors3.substring(name, 0, i + 1),
							GuardedAccessors3.substring(StaticFieldReader.textOf(getCurrent()), 0, i + 1))) {
				// The scan stops at the first digit (char codes 48 to 57) in the new text or at
				// the first differing character. With "Picked up 3 coins" shown and "Picked up 4
				// coins" arriving, it stops at index 10, so the tail is "4 coins".
				for (index = i; index < TextHelper.length(name) && index < TextHelper.length(StaticFieldReader.textOf(getCurrent())); index++) {
					if (ActionTimer.charAt(name, index) >= 48
							&& ActionTimer.charAt(name, index) <= 57)
						break;
					if ((ActionTimer.charAt(name, index)) != ActionTimer
							.charAt((StaticFieldReader.textOf(getCurrent())), index))
						break;
				}

				String s = GuardedAccessors3.substring(name, index, TextHelper.length(name));
				Message4 sub = getCurrent();
				StringBuffer buffer = new StringBuffer(
						FieldAccessHelper.copyText(StaticFieldReader.textOf(getCurrent())));
				short[] keys = getTable();
				int keyA = hashOf(ConfigAccessor.getKeyA());
				// The shown text is extended in place by a string built from the table, followed
				// by the tail.
				String prefix = makeStringAlt(keys, 0x1aaf25 ^ hashOf(ConstantAccessors2.getKeyE()), 0xdc7f ^ hashOf(FieldAccessHelper.getKeyD()), 0x1ab029 ^ keyA);
				sub.text = GameLauncher.toText(GameLauncher.append(GameLauncher.append(buffer, prefix), s));

				// Restarting the hold keeps the merged text visible for a full duration.
				phase = 2;
				phaseTicks = 0;
				result = true;
			} else {
				// Otherwise the same merge is tried on the queue entry ActionTimer.getItem
				// returns, and the phase is left unchanged.
				if (Accessors.count(getSession()) > 0) {
					String str = StaticFieldReader
							.textOf((Message4) ActionTimer.getItem(getSession()));
					if (TextHelper.length(str) >= i + 1
							&& ValueHelper.sameText(
									GuardedAccessors3.substring(name, 0, i + 1),
									GuardedAccessors3.substring(str, 0, i + 1))) {
						for (index = i; index < TextHelper.length(name) && index < TextHelper.length(str); index++) {
							if (ActionTimer.charAt(name, index) >= 48
									&& ActionTimer.charAt(name, index) <= 57)
								break;
							if (ActionTimer.charAt(name, index) != ActionTimer
									.charAt(str, index))
								break;
						}

						String s = GuardedAccessors3.substring(name, index, TextHelper.length(name));
						StringBuffer buffer = new StringBuffer(
								FieldAccessHelper.copyText(str));
						short[] keys = getTable();
						int keyC = hashOf(StringTable.getKeyC());
						String prefix = makeString(keys, 0xdce3 ^ hashOf(ConditionalAccessors.getKeyB()), 0x1aa723 ^ hashOf(GameConstants.getKeyF()), 0x1aba8f ^ keyC);
						((Message4) ActionTimer.getItem(getSession())).text = GameLauncher.toText(GameLauncher.append(GameLauncher.append(buffer, prefix), s));

						return true;
					}
				}
				result = false;
			}
		}
		return result;
	}

	public static void cinitclone() {
		// Phase 5 makes the first advance call pull from the queue.
		session = new CommandList();
		phase = 5;
		baseX = 2;
		alpha = 20;
	}

	public static void clears() {
		// Resets to zeros and null: the phase becomes 0 rather than cinitclone's 5, and session
		// stays null until cinitclone runs again.
		session = null;
		current = null;
		phase = 0;
		phaseTicks = 0;
		offsetY = 0;
		offsetX = 0;
		baseX = 0;
		alpha = 0;
	}

	public static int getBaseX() {
		// Like the other getters, returns the field only when the named class's guardLevel passes
		// the comparison, and 0 or null otherwise; the comparison differs from getter to getter.
		if (Accessors2.guardLevel() <= 0)
			return baseX;
		return 0;
	}

	public static Message4 getCurrent() {
		if (ConstantAccessors.guardLevel() > 0)
			return current;
		return null;
	}

	public static String makeString(Object data, int start, int count, int key) {
			// Delegates to ConfigAccessor, while makeStringAlt uses MessageHelper under a
			// different guard.
			if (RuntimeGuards.guardLevel() >= 0)
				return ConfigAccessor.makeString((short[]) data, start, count,
					key);
			return null;
	}

	public static Font fontOf(Object name) {
		if (GameLauncher.guardLevel() <= 0)
			return ((Message4) name).target;
		return null;
	}

	public static boolean matchesTextChecked(Object name) {
		if (GuardedAccessors.guardLevel() > 0)
			return matchesText((String) name);
		return false;
	}

	public static int getAlpha() {
		if (GuardedAccessors.guardLevel() > 0)
			return alpha;
		return 0;
	}

	public static String makeStringAlt(Object data, int start, int count, int key) {
			if (StringTable.guardLevel() < 0)
				return MessageHelper.makeString(
					(short[]) data, start, count, key);
			return null;
	}

	public static CommandList getSession() {
		if (StringDecryptor.guardLevel() >= 0)
			return session;
		return null;
	}

	public static int getOffsetX() {
		if (GameConstants.guardLevel() >= 0)
			return offsetX;
		return 0;
	}

	public static int getOffsetY() {
		if (Accessors.guardLevel() < 0)
			return offsetY;
		return 0;
	}

	public static int getPhase() {
		if (StringTable.guardLevel() <= 0)
			return phase;
		return 0;
	}

	public static int hashOf(Object value) {
			// Supplies the values XORed into the string-builder arguments in matchesText.
			if (Accessors.guardLevel() < 0)
				return RuntimeGuards.hash(value);
			return 0;
	}

	public static int getPhaseTicks() {
		if (RuntimeGuards.guardLevel() >= 0)
			return phaseTicks;
		return 0;
	}

	public static short[] getTable() {
		if (ActionTimer.guardLevel() < 0)
			return table;
		return null;
	}
}
