/*
 * Builds display text for an entry from the name looked up for its type code plus short text
 * pieces decoded from the shared encodedChars array. Each decodeWith* helper checks a guard value
 * from another class and either forwards the array, offset, length and key to that class's decode
 * routine or returns null. describe joins the name, one decoded piece and a value derived from the
 * entry's slot. formatByType does the same, then appends three more pieces and two numbers whose
 * spacing depends on how the type code is classified.
 */
package unnamed;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.ByteDecoder;
import game.StringDecryptor;

import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;

import app.ui.ActionTimer;
import ui.UiGuards;
import app.ui.ValueHelper;

import app.main2.GameConstants;
import app.main2.StringTable;
import ui.main.RangeKeys;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

/**
 * Instances carry only kind, position and typeCode, while every text method reads the type code
 * and slot through static helpers that receive this.
 */
public final class TextEntry {
	// encoded text segments, read back through the decodeWith* helpers
	private static final short[] encodedChars = {1668, 392, 1599, 1591, 2668, 1625, 1096, 2934, 2992, 3000, 723, 2779, 2527, 3005, 2997, 766, 1120, 1713, 3175, 3183, 3252, 3158};

	/**
	 * Set only by the two-argument constructor; the no-argument constructor leaves it null.
	 */
	public Actor kind;
	/** The entry kinds by kind index (see TextEntry(byte, int)); nothing in the tree fills it yet. */
	public static Actor[] kinds;
	/**
	 * Stored as given, with no range check.
	 */
	public int position;
	public byte typeCode;

	/**
	 * The byte index goes straight into the table from GuardedAccessors.getKindTable(), so a
	 * negative byte or one past the table's end throws ArrayIndexOutOfBoundsException.
	 */
	public TextEntry(byte kindIndex, int position) {
		this.position = position;
		this.kind = GuardedAccessors.getKindTable()[kindIndex];
	}

	/**
	 * Leaves kind null, position 0 and typeCode 0.
	 */
	public TextEntry() {}

	/**
	 * Forwards only while ActionTimer's guard is negative and returns null otherwise. As in every
	 * decodeWith* helper, the cast throws ClassCastException if data is not a short[], while null
	 * passes the cast.
	 */
	public static String decodeWithValueHelper(Object data, int offset, int length, int key) {
		String decoded;
		if (ActionTimer.guardValue() < 0) {
			decoded = ValueHelper.decode((short[]) data, offset, length, key);
		} else {
			decoded = null;
		}
		return decoded;
	}

	/**
	 * Each decodeWith* helper has its own guard class and comparison (<, <=, > or >= 0), so a
	 * guard value of 0 enables some of them and disables others.
	 */
	public static String decodeWithAccessors(Object data, int offset, int length, int key) {
		String decoded;
		if (UiGuards.guardValue() <= 0) {
			decoded = Accessors.decode((short[]) data, offset, length, key);
		} else {
			decoded = null;
		}
		return decoded;
	}

	public static String decodeWithGameLauncher(Object data, int offset, int length, int key) {
		String decoded;
		// Decodes only while the guard is strictly positive, the opposite sense of the helpers
		// that need a negative or zero guard.
		if (RuntimeGuards.guardValue() > 0) {
			decoded = GameLauncher.decode((short[]) data, offset, length, key);
		} else {
			decoded = null;
		}
		return decoded;
	}

	public static String decodeWithStringTable(Object data, int offset, int length, int key) {
		String decoded;
		if (ByteDecoder.guardValue() < 0) {
			decoded = StringTable.decode((short[]) data, offset, length, key);
		} else {
			decoded = null;
		}
		return decoded;
	}

	public static String decodeWithStaticFieldReader(Object data, int offset, int length, int key) {
		String decoded;
		if (UiGuards.guardValue() <= 0) {
			decoded = StaticFieldReader.decode((short[]) data, offset, length, key);
		} else {
			decoded = null;
		}
		return decoded;
	}

	public static String decodeWithConditionalAccessors(Object data, int offset, int length, int key) {
		String decoded;
		if (RangeKeys.guardValue() >= 0) {
			decoded = ConditionalAccessors.decode((short[]) data, offset, length, key);
		} else {
			decoded = null;
		}
		return decoded;
	}

	public static String decodeWithConstantAccessors(Object data, int offset, int length, int key) {
		String decoded;
		if (GuardedAccess.guardValue() > 0) {
			decoded = ConstantAccessors.decode((short[]) data, offset, length, key);
		} else {
			decoded = null;
		}
		return decoded;
	}

	public static String decodeWithUiGuards(Object data, int offset, int length, int key) {
		String decoded;
		if (GameConstants.guardValue() > 0) {
			decoded = UiGuards.decode((short[]) data, offset, length, key);
		} else {
			decoded = null;
		}
		return decoded;
	}

	/**
	 * Every offset, length and key in describe and formatByType is a constant XORed with a value
	 * passed through here. A negative guard yields 0, which leaves the constant unchanged, because
	 * x ^ 0 is x.
	 */
	public static int toInt(Object value) {
		int result;
		if (StringDecryptor.guardValue() >= 0) {
			result = RuntimeGuards.toInt(value);
		} else {
			result = 0;
		}
		return result;
	}

	public static String decodeWithSegmentDecoder(Object data, int offset, int length, int key) {
		String decoded;
		if (ActionTimer.guardValue() <= 0) {
			decoded = SegmentDecoder.decode((short[]) data, offset, length, key);
		} else {
			decoded = null;
		}
		return decoded;
	}

	public static String decodeWithStringDecryptor(Object data, int offset, int length, int key) {
		String decoded;
		if (GuardedAccess.guardValue() > 0) {
			decoded = StringDecryptor.decode((short[]) data, offset, length, key);
		} else {
			decoded = null;
		}
		return decoded;
	}

	/**
	 * Returns the one static array itself, so a caller that writes into it changes every later
	 * decode. It returns null when StringTable's guard is positive, and the decode helpers then
	 * pass that null on.
	 */
	public static short[] getEncodedChars() {
		short[] chars;
		if (StringTable.guardValue() <= 0) {
			chars = TextEntry.encodedChars;
		} else {
			chars = null;
		}
		return chars;
	}

	public static String decodeWithGuardedAccessors2(Object data, int offset, int length, int key) {
		String decoded;
		if (ConstantAccessors2.guardValue() <= 0) {
			decoded = GuardedAccessors2.decode((short[]) data, offset, length, key);
		} else {
			decoded = null;
		}
		return decoded;
	}

	public static String decodeWithActionTimer(Object data, int offset, int length, int key) {
		String decoded;
		if (Accessors.guardValue() <= 0) {
			decoded = ActionTimer.decode((short[]) data, offset, length, key);
		} else {
			decoded = null;
		}
		return decoded;
	}

	public static String decodeWithGuardedFieldAccess(Object data, int offset, int length, int key) {
		String decoded;
		if (GameLauncher.guardValue() < 0) {
			decoded = GuardedFieldAccess.decode((short[]) data, offset, length, key);
		} else {
			decoded = null;
		}
		return decoded;
	}

	/**
	 * Offset, length and key are each a constant XORed with a value read at call time. For
	 * example, a constant of 0x10 and a read value of 0x13 give 3, so the decoded piece is fixed
	 * only once those reads are.
	 */
	public final String describe() {
		String name = GuardedAccess.lookupName(FieldAccessHelper.getTypeCode(this));
		short[] chars = getEncodedChars();
		int k1 = toInt(ConstantAccessors.labelKey());
		// The third argument is computed from this entry's slot, so two entries with the same type
		// code differ only in that part.
		String decoded = GuardedFieldAccess.combine(name, decodeWithConditionalAccessors(chars, 0x1ac5e5 ^ toInt(GuardedLookups.labelOffset()), 0x1ac946 ^ toInt(Accessors2.labelLength()), 0x1aa82d ^ k1), GuardedAccessors3.offsetOf(GameConstants.getSlot(this)));
		return decoded;
	}

	// builds the name, then a level range ending at the slot value; the range width depends on the type
	public final String formatByType() {
		if (GameLauncher.classify(FieldAccessHelper.getTypeCode(this)) == 0 || GameLauncher.classify(FieldAccessHelper.getTypeCode(this)) == 1 || GameLauncher.classify(FieldAccessHelper.getTypeCode(this)) == 21 || GameLauncher.classify(FieldAccessHelper.getTypeCode(this)) == 22 || GameLauncher.classify(FieldAccessHelper.getTypeCode(this)) == 23 || GameLauncher.classify(FieldAccessHelper.getTypeCode(this)) == 24 || GameLauncher.classify(FieldAccessHelper.getTypeCode(this)) == 25 || GameLauncher.classify(FieldAccessHelper.getTypeCode(this)) == 26) {
			// The slot is read once into len for the lower bound, while the upper bound and the
			// name suffix read it again, so every read must return the same value for the bounds
			// to agree.
			int len = GameConstants.getSlot(this);
			String name = GuardedAccess.lookupName(FieldAccessHelper.getTypeCode(this));
			short[] chars = getEncodedChars();
			int k1 = toInt(FieldAccessHelper.range50HeadKey());
			// The head is the same name, piece and slot form that describe produces, but with its
			// own constants and decoder and passed through normalize before it seeds the buffer.
			StringBuffer sb = new StringBuffer(FieldAccessHelper.normalize(GuardedFieldAccess.combine(name, decodeWithUiGuards(chars, 0x1ab617 ^ toInt(GuardedLookups.range50HeadOffset()), 0x1ab642 ^ toInt(RuntimeGuards.range50HeadLength()), 0x1aadae ^ k1), GuardedAccessors3.offsetOf(GameConstants.getSlot(this)))));
			short[] chars2 = getEncodedChars();
			int k2 = toInt(StaticFieldReader.range50LowKey());
			// len - 50 + 1 means a slot of 60 passes 11, and 60 is passed for the upper bound two
			// statements later, giving a span of 50 values including both ends.
			StringBuffer sb2 = RuntimeGuards.truncate(GameLauncher.append(sb, decodeWithSegmentDecoder(chars2, 0x1ac971 ^ toInt(ConstantAccessors2.range50LowOffset()), 0x1aaac0 ^ toInt(ConstantAccessors2.range50LowLength()), 0x1ac980 ^ k2)), len - 50 + 1);
			short[] chars3 = getEncodedChars();
			int k3 = toInt(StringDecryptor.range50HighKey());
			StringBuffer sb3 = RuntimeGuards.truncate(GameLauncher.append(sb2, decodeWithActionTimer(chars3, 0x1ac153 ^ toInt(Accessors2.range50HighOffset()), 0x1aafa1 ^ toInt(GameConstants.range50HighLength()), 0x1aa482 ^ k3)), GameConstants.getSlot(this));
			short[] chars4 = getEncodedChars();
			int k4 = toInt(RuntimeGuards.range50TailKey());
			// The tail piece is appended after the upper bound and the buffer becomes the returned
			// string.
			String formatted = GameLauncher.toText(GameLauncher.append(sb3, decodeWithStringTable(chars4, 0x1ac53c ^ toInt(ConditionalAccessors.range50TailOffset()), 0x1ac5e1 ^ toInt(ConditionalAccessors.range50TailLength()), 0xd03d ^ k4)));
			return formatted;
		}
		else if (GameLauncher.classify(FieldAccessHelper.getTypeCode(this)) == 6 || GameLauncher.classify(FieldAccessHelper.getTypeCode(this)) == 7 || GameLauncher.classify(FieldAccessHelper.getTypeCode(this)) == 8 || GameLauncher.classify(FieldAccessHelper.getTypeCode(this)) == 9 || GameLauncher.classify(FieldAccessHelper.getTypeCode(this)) == 19) {
			int len = GameConstants.getSlot(this);
			String name = GuardedAccess.lookupName(FieldAccessHelper.getTypeCode(this));
			short[] chars = getEncodedChars();
			int key1 = toInt(Accessors.range10HeadKey());
			StringBuffer sb = new StringBuffer(FieldAccessHelper.normalize(GuardedFieldAccess.combine(name, decodeWithConditionalAccessors(chars, 0x1aab76 ^ toInt(ConditionalAccessors.range10HeadOffset()), 0x1aa79f ^ toInt(ActionTimer.range10HeadLength()), 0xd599 ^ key1), GuardedAccessors3.offsetOf(GameConstants.getSlot(this)))));
			short[] chars2 = getEncodedChars();
			int key2 = toInt(UiGuards.range10LowKey());
			// The low and high pieces in this branch both go through decodeWithGameLauncher but
			// read different offset, length and key sources.
			StringBuffer sb2 = RuntimeGuards.truncate(GameLauncher.append(sb, decodeWithGameLauncher(chars2, 0x1ab6f1 ^ toInt(ValueHelper.range10LowOffset()), 0xdbe3 ^ toInt(ConstantAccessors2.range10LowLength()), 0x1ace1a ^ key2)), len - 10 + 1);
			short[] chars3 = getEncodedChars();
			int key3 = toInt(FieldAccessHelper.range10HighKey());
			StringBuffer sb3 = RuntimeGuards.truncate(GameLauncher.append(sb2, decodeWithGameLauncher(chars3, 0x1ab9ca ^ toInt(ConditionalAccessors.range10HighOffset()), 0x1ac50e ^ toInt(ConditionalAccessors.range10HighLength()), 0x1ac0fb ^ key3)), GameConstants.getSlot(this));
			short[] chars4 = getEncodedChars();
			int key4 = toInt(StringTable.range10TailKey());
			String formatted = GameLauncher.toText(GameLauncher.append(sb3, decodeWithValueHelper(chars4, 0x1ac9b5 ^ toInt(GuardedAccess.range10TailOffset()), 0x1abe08 ^ toInt(ConditionalAccessors.range10TailLength()), 0x1ac10f ^ key4)));
			return formatted;
		}
		else if (GameLauncher.classify(FieldAccessHelper.getTypeCode(this)) == 2 || GameLauncher.classify(FieldAccessHelper.getTypeCode(this)) == 3 || GameLauncher.classify(FieldAccessHelper.getTypeCode(this)) == 4 || GameLauncher.classify(FieldAccessHelper.getTypeCode(this)) == 5 || GameLauncher.classify(FieldAccessHelper.getTypeCode(this)) == 10 || GameLauncher.classify(FieldAccessHelper.getTypeCode(this)) == 11 || GameLauncher.classify(FieldAccessHelper.getTypeCode(this)) == 12 || GameLauncher.classify(FieldAccessHelper.getTypeCode(this)) == 13 || GameLauncher.classify(FieldAccessHelper.getTypeCode(this)) == 14 || GameLauncher.classify(FieldAccessHelper.getTypeCode(this)) == 15 || GameLauncher.classify(FieldAccessHelper.getTypeCode(this)) == 17 || GameLauncher.classify(FieldAccessHelper.getTypeCode(this)) == 18 || GameLauncher.classify(FieldAccessHelper.getTypeCode(this)) == 20) {
			int len = GameConstants.getSlot(this);
			String name = GuardedAccess.lookupName(FieldAccessHelper.getTypeCode(this));
			short[] chars = getEncodedChars();
			int keyA = toInt(StringTable.range5HeadKey());
			// range5SharedSeed feeds the head length here and the tail offset below, each XORed
			// with a different constant, so changing what it returns moves both pieces.
			StringBuffer sb = new StringBuffer(FieldAccessHelper.normalize(GuardedFieldAccess.combine(name, decodeWithGuardedAccessors2(chars, 0x1aaf7a ^ toInt(RangeKeys.range5HeadOffset()), 0x1ac986 ^ toInt(ConstantAccessors.range5SharedSeed()), 0x1acaf1 ^ keyA), GuardedAccessors3.offsetOf(GameConstants.getSlot(this)))));
			short[] chars2 = getEncodedChars();
			int keyB = toInt(UiGuards.range5LowKey());
			StringBuffer sb2 = RuntimeGuards.truncate(GameLauncher.append(sb, decodeWithStringTable(chars2, 0x1ac54f ^ toInt(ConstantAccessors.range5LowOffset()), 0x1ac607 ^ toInt(GuardedAccessors3.range5LowLength()), 0x1ab5b1 ^ keyB)), len - 5 + 1);
			short[] chars3 = getEncodedChars();
			int keyC = toInt(GuardedAccess.range5HighKey());
			StringBuffer sb3 = RuntimeGuards.truncate(GameLauncher.append(sb2, decodeWithAccessors(chars3, 0x1ab30a ^ toInt(SegmentDecoder.range5HighOffset()), 0x1aaf5e ^ toInt(RangeKeys.range5HighLength()), 0x1abcd9 ^ keyC)), GameConstants.getSlot(this));
			short[] chars4 = getEncodedChars();
			int keyD = toInt(GuardedAccessors.range5TailKey());
			String formatted = GameLauncher.toText(GameLauncher.append(sb3, decodeWithStringDecryptor(chars4, 0x1ac98c ^ toInt(ConstantAccessors.range5SharedSeed()), 0x1ab9eb ^ toInt(FieldAccessHelper.range5TailLength()), 0x1aa58b ^ keyD)));
			return formatted;
		}
		else if (GameLauncher.classify(FieldAccessHelper.getTypeCode(this)) == 16) {
			int len = GameConstants.getSlot(this);
			String name = GuardedAccess.lookupName(FieldAccessHelper.getTypeCode(this));
			short[] chars = getEncodedChars();
			int modA = toInt(GuardedAccess.range3HeadKey());
			StringBuffer sb = new StringBuffer(FieldAccessHelper.normalize(GuardedFieldAccess.combine(name, decodeWithConstantAccessors(chars, 0x1aa782 ^ toInt(ConditionalAccessors.range3HeadOffset()), 0x1aa7fb ^ toInt(GameLauncher.range3HeadLength()), 0x1abb69 ^ modA), GuardedAccessors3.offsetOf(GameConstants.getSlot(this)))));
			short[] chars2 = getEncodedChars();
			int modB = toInt(GuardedAccessors2.range3LowKey());
			// Two of this branch's constants, 0xdc21 here and 0xdcbe below, are narrower than most
			// others, so their read values differ from those of the wider constants.
			StringBuffer sb2 = RuntimeGuards.truncate(GameLauncher.append(sb, decodeWithGuardedFieldAccess(chars2, 0x1aa7b9 ^ toInt(StringDecryptor.range3LowOffset()), 0xdc21 ^ toInt(GuardedAccessors2.range3LowLength()), 0x1ac330 ^ modB)), len - 3 + 1);
			short[] chars3 = getEncodedChars();
			int modC = toInt(GuardedAccessors2.range3HighKey());
			StringBuffer sb3 = RuntimeGuards.truncate(GameLauncher.append(sb2, decodeWithSegmentDecoder(chars3, 0x1ac180 ^ toInt(SegmentDecoder.range3HighOffset()), 0xdcbe ^ toInt(ConditionalAccessors.range3HighLength()), 0xd647 ^ modC)), GameConstants.getSlot(this));
			short[] chars4 = getEncodedChars();
			int modD = toInt(GuardedAccessors2.range3TailKey());
			String formatted = GameLauncher.toText(GameLauncher.append(sb3, decodeWithStaticFieldReader(chars4, 0x1aaec3 ^ toInt(StaticFieldReader.range3TailOffset()), 0x1ac9a3 ^ toInt(ValueHelper.range3TailLength()), 0x1aa1ea ^ modD)));
			return formatted;
		}

		// Reached for any class value not tested above, such as 27 or a negative one, and returns
		// just the name, one piece and the slot-derived value, like describe but with its own
		// constants and decoder.
		String name = GuardedAccess.lookupName(FieldAccessHelper.getTypeCode(this));
		short[] chars = getEncodedChars();
		int modJ = toInt(RangeKeys.plainKey());
		// KeySource supplies the length here; no other call in this file uses it.
		String formatted = GuardedFieldAccess.combine(name, decodeWithConstantAccessors(chars, 0x1ac8f6 ^ toInt(ConstantAccessors.plainOffset()), 0x1abaa0 ^ toInt(KeySource.plainLength()), 0x1aa329 ^ modJ), GuardedAccessors3.offsetOf(GameConstants.getSlot(this)));
		return formatted;
	}

}
