/*
 * Provides static text and data helpers for the game: draws from a shared Random, groups numeric
 * strings in threes, replaces and splits substrings, formats durations, shows a popup message, and
 * reads length-prefixed byte blocks from streams or packets. Fixed text such as separators, sign
 * and unit labels is produced by decodeA to decodeG, which slice the shortKeys array behind a
 * guard check and return null when the check fails. The shared Random is stored by cinitclone and
 * set back to null by clears, so the random helpers see whatever instance was last stored.
 */
package game;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;
import CyroRia.MenuRefs;

import game.main.Accessors;
import app.main.Accessors2;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;

import app.ui.ActionTimer;
import ui.GuardedAccessors;
import app.ui.ValueHelper;
import app.main2.GameConstants;
import ui.main.ItemNameFormatter;
import app.main2.StringTable;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.util.Random;

import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;
import lib.StaticFieldReader;

import main.GameLauncher;

import unnamed.ConfigAccessor;
import unnamed.RuntimeGuards;
import unnamed.StateFlags;

public final class StringUtil {
	/**
	 * Written only by cinitclone and clears, and read only through getRandom.
	 */
	private static Random random;
	// Packed data for the encoded strings used below.
	private static final short[] shortKeys = new short[] {3049, 1792, 812, 818, 812, 869, 880, 880, 2398, 847, 2478, 1368, 712, 2624, 1118};

	static {
		// Runs once when the class is loaded, before any static method of this class can execute.
		Accessors2.prepare(48);
		ActionTimer.prepare();
	}

	/**
	 * Subtracts 7 from a draw with bound 14; if the draw lies in 0..13 as with Random.nextInt,
	 * results range from -7 to 6.
	 */
	public static int randomJitter() {
		return FieldAccessHelper.nextInt(StringUtil.getRandom(), 14) - 7;
	}

	public static int randomInt(int n) {
		return FieldAccessHelper.nextInt(StringUtil.getRandom(), n);
	}

	/**
	 * Returns the empty string for empty input. Characters are never checked to be digits, so any
	 * text is grouped in threes from the right.
	 */
	public static String formatThousands(String rawString) {
		String intString = GuardedAccessors.empty();
		String negString = GuardedAccessors.empty();
		if (!ValueHelper.stringEquals(rawString, GuardedAccessors.empty())) {
			String body = rawString;
			if (ActionTimer.charAt(rawString, 0) == '-') {
				// The leading '-' is dropped from the body and replaced in the output by decoded
				// text. Start, length and key are each a constant XORed with a value read from
				// another class, so the slice of shortKeys is fixed only at run time.
				negString = decodeD(StringUtil.getShortKeys(), 0xdbe0 ^ StringUtil.toInt(FieldAccessHelper.minusSignStart()), 0x1aa75c ^ StringUtil.toInt(ItemNameFormatter.minusSignLength()), 0x1ab223 ^ StringUtil.toInt(ValueHelper.minusSignKey()));
				body = GuardedFieldAccess.substring(rawString, 1);
			}
			// Build the digits right to left, inserting a separator after every third digit.
			for (int i = GuardedAccessors.length(body) - 1; i >= 0; --i) {
				// The offset counts from the right end. The check for more than zero stops a
				// separator after the rightmost digit. For example, "1234567" gives 1, separator,
				// 234, separator, 567.
				if ((GuardedAccessors.length(body) - 1 - i) % 3 == 0 && GuardedAccessors.length(body) - 1 - i > 0) {
					intString = GameLauncher.asString(GameLauncher.append(GameLauncher.append(new StringBuffer(ConfigAccessor.valueOf(ActionTimer.charAt(body, i))), decodeE(StringUtil.getShortKeys(), 0x1ac9c0 ^ StringUtil.toInt(GuardedAccessors3.separatorStart()), 0x1ac54d ^ StringUtil.toInt(MenuRefs.separatorLength()), 0x1aa071 ^ StringUtil.toInt(GuardedFieldAccess.separatorKey()))), intString));
				} else {
					intString = GameLauncher.asString(GameLauncher.append(new StringBuffer(ConfigAccessor.valueOf(ActionTimer.charAt(body, i))), intString));
				}
			}
			// negString stays empty unless a sign was found, so "-1000" yields the minus text
			// followed by 1, separator, 000.
			return GameLauncher.asString(GameLauncher.append(new StringBuffer(FieldAccessHelper.valueOf(negString)), intString));
		}
		// Reached only for empty input.
		return intString;
	}

	/**
	 * Matches are taken left to right without overlap. s is advanced past each match, so inserted
	 * text is never rescanned: "a-b-c" with "-" and "+" becomes "a+b+c".
	 */
	public static String replaceAll(String s, String search, String replace) {
		StringBuffer result = new StringBuffer();
		while (true) {
			int idx = ConstantAccessors2.indexOf(s, search);
			if (idx == -1) {
				break;
			}
			GameLauncher.append(result, GameLauncher.asString(GameLauncher.append(new StringBuffer(FieldAccessHelper.valueOf(GuardedAccessors3.substring(s, 0, idx))), replace)));
			s = GuardedFieldAccess.substring(s, idx + GuardedAccessors.length(search));
		}
		GameLauncher.append(result, s);
		return GameLauncher.asString(result);
	}

	/**
	 * The popup gets the message plus a decoded prefix followed by msgKey as a number. It also
	 * gets two menu items with empty text and the default handler, which differ only by id.
	 */
	public static void sendText(String message, short msgKey) {
		GuardedAccessors2.showPopup(message, GameLauncher.asString(RuntimeGuards.append(new StringBuffer(decodeB(StringUtil.getShortKeys(), 0x1aaee3 ^ StringUtil.toInt(GameLauncher.messagePrefixStart()), 0x1ab265 ^ StringUtil.toInt(GuardedAccessors3.messagePrefixLength()), 0x1ab137 ^ StringUtil.toInt(GuardedAccessors2.messagePrefixKey()))), msgKey)), new MenuItem(GuardedAccessors.empty(), MenuRefs.defaultHandler(), 88827, null), new MenuItem(GuardedAccessors.empty(), MenuRefs.defaultHandler(), 88828, null));
	}

	/**
	 * Any failure, including a short or negative length, is logged and turns into null, so callers
	 * must check for null.
	 */
	public static byte[] readBytes(Packet packet) {
		byte[] result;
		try {
			result = readPrefixed(StringTable.getStream(packet));
		} catch (Exception e) {
			result = null;
			Accessors2.printStackTrace(e);
		}
		return result;
	}

	/**
	 * Same contract as the packet overload, but it reads from the given stream directly.
	 */
	public static byte[] readBytes(DataInputStream stream) {
		byte[] result;
		try {
			result = readPrefixed(stream);
		} catch (Exception e) {
			result = null;
			Accessors2.printStackTrace(e);
		}
		return result;
	}

	/**
	 * Every occurrence splits, so empty pieces are kept: "a,,b" on "," gives "a", "", "b". No
	 * match gives a one-element array holding str.
	 */
	public static String[] splitString(String str, String split) {
		CommandList list = new CommandList();
		int split_pos = ConstantAccessors2.indexOf(str, split);
		while (true) {
			if (split_pos < 0) {
				// The tail after the last separator is always added, even when empty, so "a,"
				// yields "a" and "".
				GuardedLookups.addElement(list, str);
				String[] parts = new String[Accessors.size(list)];
				if (Accessors.size(list) > 0) {
					for (int i = 0; i < Accessors.size(list); ++i) {
						parts[i] = (String) ConstantAccessors2.elementAt(list, i);
					}
				}
				return parts;
			}
			GuardedLookups.addElement(list, GuardedAccessors3.substring(str, 0, split_pos));
			str = GuardedFieldAccess.substring(str, split_pos + GuardedAccessors.length(split));
			split_pos = ConstantAccessors2.indexOf(str, split);
		}
	}

	/**
	 * The seconds threshold uses a strict greater-than, so exactly 60 seconds stays as 60 seconds;
	 * exactly 60 minutes carries to 1 h. For example, 3725 becomes 62 min 5 s, then 1 h 2
	 * min, and takes the hours branch. Seconds are not shown once hours or days appear.
	 */
	public static String formatDuration(int totalSeconds) {
		// For instance, 90061 becomes 1501 min 1 s, then 25 h 1 min, then 1 day 1 h; the days
		// branch shows only days and hours.
		int displayDays = 0;
		int displayMinutes;
		int displaySeconds;
		if (totalSeconds > 60) {
			displayMinutes = totalSeconds / 60;
			displaySeconds = totalSeconds % 60;
		} else {
			displayMinutes = 0;
			displaySeconds = totalSeconds;
		}
		int displayHours;
		if (displayMinutes >= 60) {
			displayHours = displayMinutes / 60;
			displayMinutes %= 60;
		} else {
			displayHours = 0;
		}
		if (displayHours >= 24) {
			displayDays = displayHours / 24;
			displayHours %= 24;
		}
		String durationString = GuardedAccessors.empty();
		if (displayDays > 0) {
			durationString = GameLauncher.asString(GameLauncher.append(new StringBuffer(FieldAccessHelper.valueOf(GameLauncher.asString(RuntimeGuards.append(new StringBuffer(FieldAccessHelper.valueOf(durationString)), displayDays)))), decodeC(StringUtil.getShortKeys(), 0xdcf6 ^ StringUtil.toInt(GameLauncher.dayLabelStart()), 0x1ac5c5 ^ StringUtil.toInt(Accessors2.dayLabelLength()), 0x1ab738 ^ StringUtil.toInt(ValueHelper.dayLabelKey()))));
			durationString = GameLauncher.asString(GameLauncher.append(RuntimeGuards.append(new StringBuffer(FieldAccessHelper.valueOf(durationString)), displayHours), decodeA(StringUtil.getShortKeys(), 0x1aaeae ^ StringUtil.toInt(ValueHelper.dayHourLabelStart()), 0x1ac185 ^ StringUtil.toInt(ConfigAccessor.dayHourLabelLength()), 0x1ac68e ^ StringUtil.toInt(StringTable.dayHourLabelKey()))));
		} else if (displayHours > 0) {
			durationString = GameLauncher.asString(GameLauncher.append(new StringBuffer(FieldAccessHelper.valueOf(GameLauncher.asString(RuntimeGuards.append(new StringBuffer(FieldAccessHelper.valueOf(durationString)), displayHours)))), decodeE(StringUtil.getShortKeys(), 0x1abe0c ^ StringUtil.toInt(GuardedLookups.hourLabelStart()), 0x1abde9 ^ StringUtil.toInt(Accessors2.hourLabelLength()), 0x1ac88b ^ StringUtil.toInt(ItemNameFormatter.hourLabelKey()))));
			durationString = GameLauncher.asString(GameLauncher.append(RuntimeGuards.append(new StringBuffer(FieldAccessHelper.valueOf(durationString)), displayMinutes), decodeF(StringUtil.getShortKeys(), 0x1aab57 ^ StringUtil.toInt(Accessors2.minuteLabelStart()), 0x1aa761 ^ StringUtil.toInt(StringTable.minuteLabelLength()), 0x1ac012 ^ StringUtil.toInt(StaticFieldReader.minuteLabelKey()))));
		} else {
			// Under an hour the output is minutes, separator, seconds, with decoded pad text
			// before any value at most 9: 125 becomes pad 2, separator, pad 5. Negative input
			// stays in seconds and is also padded.
			if (displayMinutes > 9) {
				durationString = GameLauncher.asString(RuntimeGuards.append(new StringBuffer(FieldAccessHelper.valueOf(durationString)), displayMinutes));
			} else {
				durationString = GameLauncher.asString(RuntimeGuards.append(GameLauncher.append(new StringBuffer(FieldAccessHelper.valueOf(durationString)), decodeG(StringUtil.getShortKeys(), 0xdccd ^ StringUtil.toInt(ItemNameFormatter.minutePadStart()), 0x1ac5e2 ^ StringUtil.toInt(GameConstants.minutePadLength()), 0x1abc37 ^ StringUtil.toInt(MenuRefs.minutePadKey()))), displayMinutes));
			}
			durationString = GameLauncher.asString(GameLauncher.append(new StringBuffer(FieldAccessHelper.valueOf(durationString)), decodeD(StringUtil.getShortKeys(), 0x1aabcc ^ StringUtil.toInt(StaticFieldReader.timeSeparatorStart()), 0x1ac90e ^ StringUtil.toInt(ActionTimer.timeSeparatorLength()), 0x1ac097 ^ StringUtil.toInt(ConfigAccessor.timeSeparatorKey()))));
			if (displaySeconds > 9) {
				durationString = GameLauncher.asString(RuntimeGuards.append(new StringBuffer(FieldAccessHelper.valueOf(durationString)), displaySeconds));
			} else {
				durationString = GameLauncher.asString(RuntimeGuards.append(GameLauncher.append(new StringBuffer(FieldAccessHelper.valueOf(durationString)), decodeC(StringUtil.getShortKeys(), 0x1ac58b ^ StringUtil.toInt(GuardedAccessors.secondPadStart()), 0x1ac267 ^ StringUtil.toInt(ConditionalAccessors.secondPadLength()), 0x1aba4d ^ StringUtil.toInt(RuntimeGuards.secondPadKey()))), displaySeconds));
			}
		}
		return durationString;
	}

	/**
	 * Exceptions from submit are logged, not rethrown. Release in finally runs on the same shared
	 * target whether submit returns or throws.
	 */
	public static void runLocked(String message) {
		try {
			FieldAccessHelper.submit(GuardedAccess.sharedTarget(), message);
		} catch (Exception e) {
			Accessors2.printStackTrace(e);
		} finally {
			ActionTimer.release(GuardedAccess.sharedTarget());
		}
	}

	/**
	 * Behaves the same as readBytes(Packet): it reads a length-prefixed block and returns null
	 * after logging any exception.
	 */
	public static byte[] readBytes2(Packet pk) {
		byte[] bs;
		try {
			bs = readPrefixed(StringTable.getStream(pk));
		} catch (Exception e) {
			bs = null;
			Accessors2.printStackTrace(e);
		}
		return bs;
	}

	/**
	 * Reads an int length, then exactly that many bytes. A negative length, or the stream ending
	 * early, throws EOFException. A length of zero yields an empty array.
	 */
	private static byte[] readPrefixed(DataInputStream in) throws Exception {
		int length = StringTable.readInt(in);
		if (length < 0) {
			throw new EOFException();
		}
		// The buffer is capped at 4096, so a large claimed length is not allocated up front. 10000
		// bytes are read in pieces of at most 4096, 4096 and 1808, and fewer if read returns short
		// counts.
		int chunk = Math.min(length, 4096);
		ByteArrayOutputStream out = new ByteArrayOutputStream(chunk);
		byte[] buf = new byte[chunk];
		int remaining = length;
		while (remaining > 0) {
			int n = in.read(buf, 0, Math.min(remaining, buf.length));
			if (n < 0) {
				throw new EOFException();
			}
			out.write(buf, 0, n);
			remaining -= n;
		}
		return out.toByteArray();
	}

	/**
	 * Replaces any earlier instance with a fresh, default-seeded Random.
	 */
	public static void cinitclone() {

		random = new Random();

	}

	/**
	 * After this, getRandom returns null until cinitclone runs again.
	 */
	public static void clears() {
		random = null;
	}

	/**
	 * Each decode method casts data to short[] and hands it to a different decoder only when its
	 * own guard check passes, otherwise returning null.
	 */
	public static String decodeA(final Object data, final int start, final int length, final int key) {
		return (GuardedAccessors3.guardLevel() > 0) ? ConfigAccessor.decode((short[]) data, start, length, key) : null;
	}

	/**
	 * Returns the field's array reference itself when keysGuard is negative, and null otherwise.
	 */
	public static short[] getShortKeys() {
		return (GameLauncher.keysGuard() < 0) ? StringUtil.shortKeys : null;
	}

	public static String decodeB(final Object data, final int start, final int length, final int key) {
		return (ItemNameFormatter.decodeGuard() > 0) ? ConstantAccessors.decode((short[]) data, start, length, key) : null;
	}

	/**
	 * Yields the stored instance only when guardLevel is positive, and null otherwise.
	 */
	public static Random getRandom() {
		return (GuardedAccessors3.guardLevel() > 0) ? StringUtil.random : null;
	}

	public static String decodeC(final Object data, final int start, final int length, final int key) {
		return (GuardedLookups.decodeGuard() < 0) ? StringDecryptor.decode((short[]) data, start, length, key) : null;
	}

	public static String decodeD(final Object data, final int start, final int length, final int key) {
		return (StringDecryptor.decodeGuard() > 0) ? RuntimeGuards.decode((short[]) data, start, length, key) : null;
	}

	/**
	 * Yields 0 when intGuard is positive. XOR with 0 then leaves a caller's constant unchanged.
	 */
	public static int toInt(final Object value) {
		return (ValueHelper.intGuard() <= 0) ? RuntimeGuards.toInt(value) : 0;
	}

	public static String decodeE(final Object data, final int start, final int length, final int key) {
		return (StateFlags.decodeGuard() <= 0) ? GuardedLookups.decode((short[]) data, start, length, key) : null;
	}

	public static String decodeF(final Object data, final int start, final int length, final int key) {
		return (GuardedAccess.decodeGuard() >= 0) ? ConstantAccessors2.decode((short[]) data, start, length, key) : null;
	}

	public static String decodeG(final Object data, final int start, final int length, final int key) {
		return (ConfigAccessor.decodeGuard() >= 0) ? GuardedAccess.decode((short[]) data, start, length, key) : null;
	}
}
