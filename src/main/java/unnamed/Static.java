/*
 * Acts as a Stack backed by one shared static Vector, which is handed out only while StringTable
 * is empty, and as a dispatcher from a numeric index to per-class reset and clear hooks. regClass
 * adds an index, boxed as an Integer, to that same Vector through EntryRegistry. cinitclones and
 * clears each map the indexes 0 to 63 to one static call on one helper class. Any other index
 * falls to the default and does nothing. Several helper classes serve more than one index, so the
 * index rather than the class picks the hook.
 */
package unnamed;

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
import app.StateHolder;
import app.ui.ValueHelper;

import app.main2.GameConstants;
import app.main2.StringTable;
import app.main.EntryRegistry;

import java.util.Vector;

import lib.Stack;
import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

public final class Static extends Stack {
	/**
	 * Shared by every instance and by regClass, and returned by currentVector only while
	 * StringTable.size() is 0 or less.
	 */
	private static Vector staticvector = new Vector();

	public Static() {
		// The backing Vector is picked once, at construction, so an instance made while
		// StringTable has entries is given null.
		super(currentVector());
	}

	public static void regClass(int i)
	{
		// For example, with StringTable empty, regClass(5) appends Integer 5 to staticvector, but
		// with one entry in StringTable the call passes null as the Vector.
		Vector vector = currentVector();
		Integer integer = new Integer(i);
		EntryRegistry.addEntry(vector, integer);
	}

	public static Vector currentVector()
	{
		// Checked on every call, so the result switches between staticvector and null as
		// StringTable fills or empties.
		if(StringTable.size() <= 0)
			return staticvector;
		else
			return null;
	}

	@Override
	public final void cinitclones(int i)
	{
		// Each index maps to exactly one reset hook, and the comment on each case is that index
		// written as a char literal.
		switch(i) {
			// Negative indexes and those above 63 match no case and are ignored.
			default:
				break;

			case 0: // '\0'
				StringTable.resetCase0();
				break;

			case 1: // '\001'
				StaticFieldReader.resetCase1();
				break;

			case 2: // '\002'
				GuardedFieldAccess.resetCase2();
				break;

			// GuardedAccessors2 serves indexes 3, 7, 10 and 46 here.
			case 3: // '\003'
				GuardedAccessors2.resetCase3();
				break;

			// RuntimeGuards serves indexes 4, 12, 21, 30, 43 and 63 here, more than any other
			// class in this switch.
			case 4: // '\004'
				RuntimeGuards.resetCase4();
				break;

			case 5: // '\005'
				EntryRegistry.resetCase5();
				break;

			// ConditionalAccessors serves indexes 6, 17, 28, 57 and 59.
			case 6: // '\006'
				ConditionalAccessors.resetCase6();
				break;

			case 7: // '\007'
				GuardedAccessors2.resetCase7();
				break;

			// ConfigAccessor serves indexes 8, 20, 36, 55 and 62.
			case 8: // '\b'
				ConfigAccessor.resetCase8();
				break;

			case 9: // '\t'
				GuardedAccess.resetCase9();
				break;

			case 10: // '\n'
				GuardedAccessors2.resetCase10();
				break;

			case 11: // '\013'
				ValueHelper.resetCase11();
				break;

			case 12: // '\f'
				RuntimeGuards.resetCase12();
				break;

			case 13: // '\r'
				GuardedAccessors3.resetCase13();
				break;

			// StringDecryptor serves indexes 14, 18, 40 and 44 here.
			case 14: // '\016'
				StringDecryptor.resetCase14();
				break;

			case 15: // '\017'
				Accessors.resetCase15();
				break;

			case 16: // '\020'
				GuardedFieldAccess.resetCase16();
				break;

			case 17: // '\021'
				ConditionalAccessors.resetCase17();
				break;

			case 18: // '\022'
				StringDecryptor.resetCase18();
				break;

			case 19: // '\023'
				ValueHelper.resetCase19();
				break;

			case 20: // '\024'
				ConfigAccessor.resetCase20();
				break;

			case 21: // '\025'
				RuntimeGuards.resetCase21();
				break;

			case 22: // '\026'
				Accessors2.resetCase22();
				break;

			case 23: // '\027'
				ValueHelper.resetCase23();
				break;

			case 24: // '\030'
				ActionTimer.resetCase24();
				break;

			case 25: // '\031'
				GameConstants.resetCase25();
				break;

			case 26: // '\032'
				GameLauncher.resetCase26();
				break;

			case 27: // '\033'
				ConstantAccessors.resetCase27();
				break;

			case 28: // '\034'
				ConditionalAccessors.resetCase28();
				break;

			case 29: // '\035'
				ValueHelper.resetCase29();
				break;

			case 30: // '\036'
				RuntimeGuards.resetCase30();
				break;

			// SlotAccess serves 31, 42 and 50, and FieldAccessHelper serves 32, 35, 47 and 54.
			case 31: // '\037'
				SlotAccess.resetCase31();
				break;

			case 32: // ' '
				FieldAccessHelper.resetCase32();
				break;

			case 33: // '!'
				Accessors2.resetCase33();
				break;

			case 34: // '"'
				ConstantAccessors.resetCase34();
				break;

			case 35: // '#'
				FieldAccessHelper.resetCase35();
				break;

			case 36: // '$'
				ConfigAccessor.resetCase36();
				break;

			case 37: // '%'
				ActionTimer.resetCase37();
				break;

			case 38: // '&'
				GameLauncher.resetCase38();
				break;

			case 39: // '\''
				GuardedAccessors3.resetCase39();
				break;

			case 40: // '('
				StringDecryptor.resetCase40();
				break;

			case 41: // ')'
				GuardedAccessors.resetCase41();
				break;

			case 42: // '*'
				SlotAccess.resetCase42();
				break;

			case 43: // '+'
				RuntimeGuards.resetCase43();
				break;

			case 44: // ','
				StringDecryptor.resetCase44();
				break;

			case 45: // '-'
				ActionTimer.resetCase45();
				break;

			case 46: // '.'
				GuardedAccessors2.resetCase46();
				break;

			case 47: // '/'
				FieldAccessHelper.resetCase47();
				break;

			case 48: // '0'
				ConstantAccessors.resetCase48();
				break;

			case 49: // '1'
				StaticFieldReader.resetCase49();
				break;

			case 50: // '2'
				SlotAccess.resetCase50();
				break;

			case 51: // '3'
				StringTable.resetCase51();
				break;

			case 52: // '4'
				Accessors2.resetCase52();
				break;

			case 53: // '5'
				GuardedAccess.resetCase53();
				break;

			case 54: // '6'
				FieldAccessHelper.resetCase54();
				break;

			case 55: // '7'
				ConfigAccessor.resetCase55();
				break;

			case 56: // '8'
				GameConstants.resetCase56();
				break;

			case 57: // '9'
				ConditionalAccessors.resetCase57();
				break;

			case 58: // ':'
				GameLauncher.resetCase58();
				break;

			case 59: // ';'
				ConditionalAccessors.resetCase59();
				break;

			case 60: // '<'
				StaticFieldReader.resetCase60();
				break;

			case 61: // '='
				GuardedAccessors3.resetCase61();
				break;

			case 62: // '>'
				ConfigAccessor.resetCase62();
				break;

			// This is the highest index handled, and clears covers the same range of 0 to 63.
			case 63: // '?'
				RuntimeGuards.resetCase63();
				break;
		}
	}

	@Override
	public final void clears(int i)
	{
		// Same index range as cinitclones, but an index often reaches a different class here. For
		// example, 0 resets through StringTable but clears through GameConstants.
		switch(i) {
			default:
				break;

			case 0: // '\0'
				GameConstants.clearCase0();
				break;

			case 1: // '\001'
				ConfigAccessor.clearCase1();
				break;

			// StringDecryptor serves indexes 2, 3, 10, 34 and 44 in this switch.
			case 2: // '\002'
				StringDecryptor.clearCase2();
				break;

			case 3: // '\003'
				StringDecryptor.clearCase3();
				break;

			// Accessors2 serves indexes 4, 7, 13, 25 and 61 here.
			case 4: // '\004'
				Accessors2.clearCase4();
				break;

			case 5: // '\005'
				GuardedAccess.clearCase5();
				break;

			case 6: // '\006'
				ConstantAccessors.clearCase6();
				break;

			case 7: // '\007'
				Accessors2.clearCase7();
				break;

			// ConstantAccessors2 is reached only from clears, through indexes 8, 20 and 21.
			case 8: // '\b'
				ConstantAccessors2.clearCase8();
				break;

			case 9: // '\t'
				SlotAccess.clearCase9();
				break;

			case 10: // '\n'
				StringDecryptor.clearCase10();
				break;

			case 11: // '\013'
				ActionTimer.clearCase11();
				break;

			// StateHolder is reached only from clears, through indexes 12, 17, 23 and 46.
			case 12: // '\f'
				StateHolder.clearCase12();
				break;

			case 13: // '\r'
				Accessors2.clearCase13();
				break;

			case 14: // '\016'
				StaticFieldReader.clearCase14();
				break;

			case 15: // '\017'
				GuardedAccess.clearCase15();
				break;

			case 16: // '\020'
				GuardedFieldAccess.clearCase16();
				break;

			case 17: // '\021'
				StateHolder.clearCase17();
				break;

			case 18: // '\022'
				ValueHelper.clearCase18();
				break;

			case 19: // '\023'
				GuardedAccessors3.clearCase19();
				break;

			case 20: // '\024'
				ConstantAccessors2.clearCase20();
				break;

			case 21: // '\025'
				ConstantAccessors2.clearCase21();
				break;

			case 22: // '\026'
				RuntimeGuards.clearCase22();
				break;

			case 23: // '\027'
				StateHolder.clearCase23();
				break;

			case 24: // '\030'
				ValueHelper.clearCase24();
				break;

			case 25: // '\031'
				Accessors2.clearCase25();
				break;

			case 26: // '\032'
				GuardedAccessors.clearCase26();
				break;

			case 27: // '\033'
				GuardedFieldAccess.clearCase27();
				break;

			case 28: // '\034'
				EntryRegistry.clearCase28();
				break;

			case 29: // '\035'
				ActionTimer.clearCase29();
				break;

			case 30: // '\036'
				SlotAccess.clearCase30();
				break;

			case 31: // '\037'
				ConfigAccessor.clearCase31();
				break;

			case 32: // ' '
				SlotAccess.clearCase32();
				break;

			case 33: // '!'
				EntryRegistry.clearCase33();
				break;

			case 34: // '"'
				StringDecryptor.clearCase34();
				break;

			// StringTable serves the most indexes in this switch: 35, 41, 43, 47, 55, 58 and 63.
			case 35: // '#'
				StringTable.clearCase35();
				break;

			case 36: // '$'
				RuntimeGuards.clearCase36();
				break;

			case 37: // '%'
				GuardedAccessors.clearCase37();
				break;

			case 38: // '&'
				GuardedAccessors2.clearCase38();
				break;

			case 39: // '\''
				GuardedAccessors3.clearCase39();
				break;

			// GuardedLookups is reached only through index 40, and only from clears.
			case 40: // '('
				GuardedLookups.clearCase40();
				break;

			case 41: // ')'
				StringTable.clearCase41();
				break;

			case 42: // '*'
				StaticFieldReader.clearCase42();
				break;

			case 43: // '+'
				StringTable.clearCase43();
				break;

			case 44: // ','
				StringDecryptor.clearCase44();
				break;

			case 45: // '-'
				SlotAccess.clearCase45();
				break;

			case 46: // '.'
				StateHolder.clearCase46();
				break;

			case 47: // '/'
				StringTable.clearCase47();
				break;

			case 48: // '0'
				ActionTimer.clearCase48();
				break;

			case 49: // '1'
				FieldAccessHelper.clearCase49();
				break;

			case 50: // '2'
				GuardedAccessors.clearCase50();
				break;

			case 51: // '3'
				GuardedFieldAccess.clearCase51();
				break;

			case 52: // '4'
				FieldAccessHelper.clearCase52();
				break;

			case 53: // '5'
				GuardedAccessors2.clearCase53();
				break;

			case 54: // '6'
				EntryRegistry.clearCase54();
				break;

			case 55: // '7'
				StringTable.clearCase55();
				break;

			case 56: // '8'
				ConfigAccessor.clearCase56();
				break;

			case 57: // '9'
				GuardedAccessors.clearCase57();
				break;

			case 58: // ':'
				StringTable.clearCase58();
				break;

			case 59: // ';'
				ConditionalAccessors.clearCase59();
				break;

			case 60: // '<'
				GuardedAccessors3.clearCase60();
				break;

			case 61: // '='
				Accessors2.clearCase61();
				break;

			case 62: // '>'
				ConstantAccessors.clearCase62();
				break;

			// Index 63 clears through StringTable here but resets through RuntimeGuards in
			// cinitclones.
			case 63: // '?'
				StringTable.clearCase63();
				break;
		}
	}
}
