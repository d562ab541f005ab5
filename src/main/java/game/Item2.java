/*
 * Builds display text for a game item from its looked-up id, a numeric key and strings decoded
 * from one shared short array. Each item keeps an id, a variant byte and a menuItem chosen from an
 * array by index. buildName and buildLabel start from decryptId of lookupId(this), then add pieces
 * from the decodeVia* wrappers. Each wrapper gets the keys array and three ints, each an accessor
 * value run through toInt and XORed with a constant. Each wrapper calls its decoder only when its
 * own condition on another class's value holds; otherwise it returns null, which callers pass on
 * unchanged.
 */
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
import app.ui.ValueHelper;
import ui.DecodeHelper;

import app.main2.GameConstants;
import app.main2.StringTable;
import ui.main.GuardedAccess;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;

import main.GameLauncher;

import unnamed.GuardedFields;
import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

public final class Item2 {
	// Encoded character pool read by the decodeVia* helpers
	private static final short[] keys = new short[]{1174, 583, 1880, 1872, 949, 3107, 802, 1187, 2399, 2391, 736, 616, 2704, 1197, 1189, 1749, 2154, 2582, 1529, 1521, 2205, 3126};

	/**
	 * Set only by the two-argument constructor, from itemKey.
	 */
	public int id;
	/**
	 * Neither constructor assigns this, so it stays 0 unless set from outside.
	 */
	public byte variant;
	public menuItems menuItem;
	
	/**
	 * Leaves id and variant at 0 and menuItem at null.
	 */
	public Item2() {
		
	}
	/**
	 * variantIndex only picks menuItem from the array. A negative byte or an index past the
	 * array's end throws ArrayIndexOutOfBoundsException.
	 */
	public Item2(byte variantIndex, int itemKey) {
		this.id = itemKey;
		this.menuItem = ConstantAccessors.menuItemArray()[variantIndex];
	}

	/**
	 * Casts v to short[], so a value of another type throws ClassCastException once the condition
	 * passes. When the condition fails the result is null, not an empty string.
	 */
	public static String decodeViaBytes(Object v, int shift, int limit, int bias) {
		if (RuntimeGuards.guardA() > 0) {
			return ByteDecoder.decodeBytes((short[]) v, shift, limit, bias);
		}
		return null;
	}
	/**
	 * The comparison here is <= 0. The sibling wrappers use >, <, >= or <= on different values, so
	 * whether a given piece decodes depends on several independent results.
	 */
	public static String decodeViaConstants(Object v, int shift, int limit, int bias) {
		if (ConditionalAccessors.checkA() <= 0) {
			return GameConstants.decodeConstants((short[]) v, shift, limit, bias);
		}
		return null;
	}
	public static String decodeViaGuarded(Object v, int shift, int limit, int bias) {
		if (ConditionalAccessors.checkA() < 0) {
			return GuardedAccess.decodeGuarded((short[]) v, shift, limit, bias);
		}
		return null;
	}
	public static String decodeViaTimer(Object v, int shift, int limit, int bias) {
		if (ActionTimer.timerA() < 0) {
			return GuardedAccessors3.decodeTimed((short[]) v, shift, limit, bias);
		}
		return null;
	}
	public static String decodeViaRuntime(Object v, int shift, int limit, int bias) {
		if (GuardedAccessors.state() > 0) {
			return RuntimeGuards.decodeRuntime((short[]) v, shift, limit, bias);
		}
		return null;
	}
	public static String decodeViaValue(Object v, int shift, int limit, int bias) {
		if (ConstantAccessors2.guardD() < 0) {
			return DecodeHelper.decodeValue((short[]) v, shift, limit, bias);
		}
		return null;
	}
	public static String decodeViaTable(Object v, int shift, int limit, int bias) {
		if (ConstantAccessors.checkD() >= 0) {
			return StringTable.decodeTable((short[]) v, shift, limit, bias);
		}
		return null;
	}
	public static String decodeViaField(Object v, int shift, int limit, int bias) {
		if (GameConstants.guardE() > 0) {
			return FieldAccessHelper.decodeField((short[]) v, shift, limit, bias);
		}
		return null;
	}
	/**
	 * Returns the shared array itself, so any write into it changes every later decode. A negative
	 * guardA gives null, which callers pass straight to a wrapper.
	 */
	public static short[] getKeys() {
		if (RuntimeGuards.guardA() >= 0) {
			return keys;
		}
		return null;
	}
	public static String decodeViaLauncher(Object v, int shift, int limit, int bias) {
		if (Accessors2.checkB() <= 0) {
			return GameLauncher.decodeLauncher((short[]) v, shift, limit, bias);
		}
		return null;
	}
	public static String decodeViaDecryptor(Object v, int shift, int limit, int bias) {
		if (GuardedFields.checkE() <= 0) {
			return StringDecryptor.decodeShorts((short[]) v, shift, limit, bias);
		}
		return null;
	}
	/**
	 * Gives 0 whenever guardValue is negative, whatever v holds. Otherwise objectInt decides the
	 * value.
	 */
	public static int toInt(Object v) {
		if (GuardedAccessors3.guardValue() < 0) return 0;
		return RuntimeGuards.objectInt(v);
	}

	// Item name joined with an encoded separator and the item's key
	public final String buildName() {
		// The item's base text, which both builders take from the same lookup.
		String base = StringDecryptor.decryptId(GuardedLookups.lookupId(this));
		short[] k = getKeys();
		int extraKey = toInt(GuardedFields.indexA());
		// Each decode argument is toInt(value) XOR a constant; if toInt gives 0, the argument
		// equals the constant. applyKey joins the base, the decoded text and the key that
		// resolveKey derives from keyOf(this).
		String merged = ActionTimer.applyKey(base, decodeViaTable(k, toInt(GuardedAccessors2.getKey()) ^ 0x1abe86, toInt(ConditionalAccessors.getB()) ^ 0x1ab703, extraKey ^ 0x1aacaf),
				GuardedAccessors3.resolveKey(ValueHelper.keyOf(this)));
		return merged;
	}

	// Label built from the item's name and key; the key offset shown depends on the item type
	public final String buildLabel() {
		// typeOf is called again for each comparison rather than once. Types 0, 1 and 21 through
		// 26 share this four-step layout, with the numeric offset based on 50.
		if (ValueHelper.typeOf(GuardedLookups.lookupId(this)) == 0 || ValueHelper.typeOf(GuardedLookups.lookupId(this)) == 1 || ValueHelper.typeOf(GuardedLookups.lookupId(this)) == 21 || ValueHelper.typeOf(GuardedLookups.lookupId(this)) == 22 || ValueHelper.typeOf(GuardedLookups.lookupId(this)) == 23 || ValueHelper.typeOf(GuardedLookups.lookupId(this)) == 24 || ValueHelper.typeOf(GuardedLookups.lookupId(this)) == 25 || ValueHelper.typeOf(GuardedLookups.lookupId(this)) == 26) {
			int key = ValueHelper.keyOf(this);
			String s = StringDecryptor.decryptId(GuardedLookups.lookupId(this));
			short[] k0 = getKeys();
			int p0 = toInt(ConfigAccessor.configA());
			// The first segment is applyKey's result passed through prepare, then wrapped in a
			// StringBuffer so the next steps can extend it.
			StringBuffer firstSegment = new StringBuffer(FieldAccessHelper.prepare(ActionTimer.applyKey(s,
					decodeViaTable(k0, toInt(GameConstants.countD()) ^ 0x1aaf2c, toInt(RuntimeGuards.guardD()) ^ 0xdc82, p0 ^ 0x1ab8f4),
					GuardedAccessors3.resolveKey(ValueHelper.keyOf(this)))));
			short[] k1 = getKeys();
			int p1 = toInt(GuardedAccess.readA());
			// The number passed is key - 50 + 1, so key 50 gives 1 and key 57 gives 8.
			firstSegment = RuntimeGuards.appendBuffer(GameLauncher.appendText(firstSegment,
					decodeViaValue(k1, toInt(StringDecryptor.sizeB()) ^ 0x1ab692, toInt(StringTable.countC()) ^ 0x1ab303, p1 ^ 0x1abb5b)), key - 50 + 1);
			short[] k2 = getKeys();
			int p2 = toInt(GuardedFields.indexC());
			// The second number is the raw key, unlike the offset value before it.
			firstSegment = RuntimeGuards.appendBuffer(GameLauncher.appendText(firstSegment,
					decodeViaTimer(k2, toInt(FieldAccessHelper.offsetD()) ^ 0x1ab252, toInt(ConstantAccessors.constD()) ^ 0xdc81, p2 ^ 0x1aba4e)),
					ValueHelper.keyOf(this));
			short[] k3 = getKeys();
			int p3 = toInt(ValueHelper.offsetH());
			// The last decoded piece is appended and toText turns the buffer into the result.
			return GameLauncher.toText(GameLauncher.appendText(firstSegment,
					decodeViaDecryptor(k3, toInt(GuardedAccess.readB()) ^ 0x1aaf4a, toInt(GameConstants.countB()) ^ 0x1ac5e0, p3 ^ 0x1aa41f)));
		}
		// Types 6, 7, 8, 9 and 19 use the same four steps, with the offset based on 10.
		if (ValueHelper.typeOf(GuardedLookups.lookupId(this)) == 6 || ValueHelper.typeOf(GuardedLookups.lookupId(this)) == 7 || ValueHelper.typeOf(GuardedLookups.lookupId(this)) == 8 || ValueHelper.typeOf(GuardedLookups.lookupId(this)) == 9 || ValueHelper.typeOf(GuardedLookups.lookupId(this)) == 19) {
			int key = ValueHelper.keyOf(this);
			String s = StringDecryptor.decryptId(GuardedLookups.lookupId(this));
			short[] keysLocal = getKeys();
			int k1 = toInt(ConditionalAccessors.getB());
			String t = decodeViaValue(keysLocal, toInt(GuardedAccessors.readB()) ^ 0x1aab08, toInt(DecodeHelper.keyC()) ^ 0x1abac2, k1 ^ 0x1abdb1);
			StringBuffer sbx = new StringBuffer(FieldAccessHelper.prepare(ActionTimer.applyKey(s, t, GuardedAccessors3.resolveKey(ValueHelper.keyOf(this)))));
			short[] keys1 = getKeys();
			int k2 = toInt(ConditionalAccessors.getE());
			// Here the number is key - 10 + 1, so key 10 gives 1 and key 14 gives 5.
			sbx = RuntimeGuards.appendBuffer(GameLauncher.appendText(sbx,
					decodeViaRuntime(keys1, toInt(Accessors.keyE()) ^ 0x1ac142, toInt(ConditionalAccessors.getF()) ^ 0x1abe5c, k2 ^ 0x1abec4)), key - 10 + 1);
			short[] keys2 = getKeys();
			int k3 = toInt(ConstantAccessors2.constA());
			sbx = RuntimeGuards.appendBuffer(GameLauncher.appendText(sbx,
					decodeViaField(keys2, toInt(ValueHelper.offsetI()) ^ 0x1ac58a, toInt(ActionTimer.timerE()) ^ 0xdc04, k3 ^ 0xdaa4)),
					ValueHelper.keyOf(this));
			short[] keys3 = getKeys();
			int k4 = toInt(FieldAccessHelper.offsetC());
			return GameLauncher.toText(GameLauncher.appendText(sbx,
					decodeViaBytes(keys3, toInt(StringDecryptor.sizeC()) ^ 0x1aa717, toInt(GuardedFields.indexB()) ^ 0x1aaae7, k4 ^ 0x1aa763)));
		}
		// Types 2 to 5, 10 to 15, 17, 18 and 20 skip this block and reach the last layout. Because
		// earlier branches already returned, only type 16 and types no branch names, such as 27 or
		// a negative value, enter here.
		if (ValueHelper.typeOf(GuardedLookups.lookupId(this)) != 2 && ValueHelper.typeOf(GuardedLookups.lookupId(this)) != 3 && ValueHelper.typeOf(GuardedLookups.lookupId(this)) != 4 && ValueHelper.typeOf(GuardedLookups.lookupId(this)) != 5
				&& ValueHelper.typeOf(GuardedLookups.lookupId(this)) != 10 && ValueHelper.typeOf(GuardedLookups.lookupId(this)) != 11 && ValueHelper.typeOf(GuardedLookups.lookupId(this)) != 12 && ValueHelper.typeOf(GuardedLookups.lookupId(this)) != 13
				&& ValueHelper.typeOf(GuardedLookups.lookupId(this)) != 14 && ValueHelper.typeOf(GuardedLookups.lookupId(this)) != 15 && ValueHelper.typeOf(GuardedLookups.lookupId(this)) != 17 && ValueHelper.typeOf(GuardedLookups.lookupId(this)) != 18
				&& ValueHelper.typeOf(GuardedLookups.lookupId(this)) != 20) {
			// Type 16 uses the four-step layout with the offset based on 3.
			if (ValueHelper.typeOf(GuardedLookups.lookupId(this)) == 16) {
				int key = ValueHelper.keyOf(this);
				String name = StringDecryptor.decryptId(GuardedLookups.lookupId(this));
				short[] k0 = getKeys();
				int p0 = toInt(GuardedAccessors.readA());
				StringBuffer prefixBuffer = new StringBuffer(FieldAccessHelper.prepare(ActionTimer.applyKey(name,
						decodeViaGuarded(k0, toInt(ValueHelper.offsetJ()) ^ 0x1aab00, toInt(StaticFieldReader.fieldB()) ^ 0x1ac52c, p0 ^ 0x1aaa7d),
						GuardedAccessors3.resolveKey(ValueHelper.keyOf(this)))));
				short[] k1 = getKeys();
				int p1 = toInt(ConditionalAccessors.getC());
				// Key 3 gives 1 here, and key 9 gives 7.
				prefixBuffer = RuntimeGuards.appendBuffer(GameLauncher.appendText(prefixBuffer,
						decodeViaField(k1, toInt(ConditionalAccessors.getB()) ^ 0x1ab700, toInt(GameLauncher.keyD()) ^ 0x1aaee3, p1 ^ 0xdbdb)), key - 3 + 1);
				short[] k2 = getKeys();
				int p2 = toInt(ActionTimer.timerB());
				prefixBuffer = RuntimeGuards.appendBuffer(GameLauncher.appendText(prefixBuffer,
						decodeViaLauncher(k2, toInt(DecodeHelper.keyA()) ^ 0x1aa7a4, toInt(FieldAccessHelper.offsetB()) ^ 0x1aab9b, p2 ^ 0x1aa4e5)),
						ValueHelper.keyOf(this));
				short[] k3 = getKeys();
				int p3 = toInt(ActionTimer.timerC());
				return GameLauncher.toText(GameLauncher.appendText(prefixBuffer,
						decodeViaTable(k3, toInt(ConditionalAccessors.getE()) ^ 0x1aba4c, toInt(ConstantAccessors.constB()) ^ 0x1ab268, p3 ^ 0x1aca2a)));
			}
			// Any type no branch names gets only the single applyKey result, with no buffer steps
			// and no numbers appended.
			String s = StringDecryptor.decryptId(GuardedLookups.lookupId(this));
			short[] k0 = getKeys();
			int p0 = toInt(GameConstants.countA());
			return ActionTimer.applyKey(s, decodeViaDecryptor(k0, toInt(ConstantAccessors.constC()) ^ 0x1aab1b, toInt(GuardedAccessors3.offsetF()) ^ 0x1ab281, p0 ^ 0x1acbea), GuardedAccessors3.resolveKey(ValueHelper.keyOf(this)));
		}
		// Reached by types 2 to 5, 10 to 15, 17, 18 and 20, which use the four steps with the
		// offset based on 5.
		int key = ValueHelper.keyOf(this);
		String s = StringDecryptor.decryptId(GuardedLookups.lookupId(this));
		short[] k0 = getKeys();
		int p0 = toInt(GuardedAccessors3.offsetE());
		StringBuffer sb = new StringBuffer(FieldAccessHelper.prepare(ActionTimer.applyKey(s,
				decodeViaValue(k0, toInt(ConditionalAccessors.getD()) ^ 0x1abad8, toInt(DecodeHelper.keyB()) ^ 0x1aba04, p0 ^ 0x1abec2),
				GuardedAccessors3.resolveKey(ValueHelper.keyOf(this)))));
		short[] k1 = getKeys();
		int p1 = toInt(LocalAccessors.countF());
		// The number is key - 5 + 1, so key 7 gives 3.
		sb = RuntimeGuards.appendBuffer(GameLauncher.appendText(sb,
				decodeViaTable(k1, toInt(GuardedLookups.lookupSize()) ^ 0x1abdac, toInt(DecodeHelper.keyA()) ^ 0x1aa7a2, p1 ^ 0x1acc31)), key - 5 + 1);
		short[] k2 = getKeys();
		int p2 = toInt(StringDecryptor.sizeA());
		// As in the other layouts, the raw key is appended after the second decoded piece.
		sb = RuntimeGuards.appendBuffer(GameLauncher.appendText(sb,
				decodeViaConstants(k2, toInt(RuntimeGuards.guardC()) ^ 0x1aabb4, toInt(GuardedAccessors.readC()) ^ 0x1aafa0, p2 ^ 0x1acbea)),
				ValueHelper.keyOf(this));
		short[] k3 = getKeys();
		int p3 = toInt(ActionTimer.timerD());
		// The final piece comes from decodeViaTable, so a failed table condition appends whatever
		// appendText does with null.
		return GameLauncher.toText(GameLauncher.appendText(sb,
				decodeViaTable(k3, toInt(StaticFieldReader.fieldA()) ^ 0x1aba2c, toInt(LocalAccessors.countG()) ^ 0x1aaf3d, p3 ^ 0x1acb4e)));
	}
}
