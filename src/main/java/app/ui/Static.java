/*
 * Extends Stack with one shared Vector of boxed int ids and two switch tables that route numbered
 * requests to static methods elsewhere. regClass appends to the vector, and the constructor passes
 * the vector to the Stack superclass; both obtain it through getVector, which yields null whenever
 * GuardedFieldAccess.count() is positive. cinitclones and clears each map every id from 0 to 63 to
 * exactly one static call, and any other id does nothing. The two tables are independent, so one
 * id can reach different classes in each.
 */
package app.ui;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import app.ui.ByteSequence;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.StateAccessors;
import app.main.Accessors2;

import app.main2.GameConstants;
import app.main2.StringTable;
import ui.main.ItemNameFormatter;

import java.util.Vector;

import lib.Stack;
import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.Accessors;
import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

public final class Static extends Stack {

    /**
     * One vector for the whole class, created when the class loads; every instance and every
     * regClass call see the same list, whether entries are added before or after an instance is
     * built.
     */
    private static Vector staticvector = new Vector();

    public Static() {
        // The superclass receives whatever getVector returns at construction time, so it gets null
        // if GuardedFieldAccess.count() is positive at that moment.
        super(getVector());
    }

    /**
     * Nothing here checks for duplicates, so registering the same id twice passes it to addItem
     * twice; new Integer always creates a fresh box object.
     */
    public static void regClass(int classtoregister) {
        ItemNameFormatter.addItem(getVector(), new Integer(classtoregister));
    }

    /**
     * The shared vector is returned only while count() is zero or negative; for example a count of
     * 1 yields null to both the constructor and regClass.
     */
    public static Vector getVector() {
        return (GuardedFieldAccess.count() <= 0) ? staticvector : null;
    }

    /**
     * Dispatches an init request by id; each id calls one static initAction method, and several
     * classes own more than one id.
     */
    @Override
    public final void cinitclones(int id) {
        // There is no default branch, so a negative id or one above 63 returns without doing
        // anything.
        switch (id) {
        case 0:
            ConditionalAccessors.initAction0();
            break;

        case 1:
            Accessors.initAction1();
            break;

        case 2:
            GuardedLookups.initAction2();
            break;

        case 3:
            StateAccessors.initAction3();
            break;

        case 4:
            StringTable.initAction4();
            break;

        case 5:
            FieldAccessHelper.initAction5();
            break;

        case 6:
            StaticFieldReader.initAction6();
            break;

        // ActionTimer also receives ids 11, 31 and 63 in this table; each of its four init methods
        // is reached only through its own id.
        case 7:
            ActionTimer.initAction7();
            break;

        case 8:
            GuardedFieldAccess.initAction8();
            break;

        // Id 9 is the only init id that reaches ValueHelper, though the clear table sends five ids
        // there.
        case 9:
            ValueHelper.initAction9();
            break;

        case 10:
            Accessors.initAction10();
            break;

        case 11:
            ActionTimer.initAction11();
            break;

        case 12:
            GuardedAccess.initAction12();
            break;

        case 13:
            StaticFieldReader.initAction13();
            break;

        case 14:
            RuntimeGuards.initAction14();
            break;

        case 15:
            ConstantAccessors2.initAction15();
            break;

        case 16:
            ByteSequence.initAction16();
            break;

        case 17:
            Accessors2.initAction17();
            break;

        // ItemNameFormatter is reached here through ids 18, 41, 56 and 61.
        case 18:
            ItemNameFormatter.initAction18();
            break;

        case 19:
            GuardedFieldAccess.initAction19();
            break;

        case 20:
            ConditionalAccessors.initAction20();
            break;

        case 21:
            FieldAccessHelper.initAction21();
            break;

        case 22:
            Accessors2.initAction22();
            break;

        case 23:
            ConstantAccessors.initAction23();
            break;

        case 24:
            ConstantAccessors2.initAction24();
            break;

        case 25:
            GuardedLookups.initAction25();
            break;

        case 26:
            StringTable.initAction26();
            break;

        case 27:
            StaticFieldReader.initAction27();
            break;

        // RuntimeGuards has five init ids (14, 28, 48, 54, 58); id 28 also reaches RuntimeGuards
        // in the clear table.
        case 28:
            RuntimeGuards.initAction28();
            break;

        case 29:
            GuardedAccessors3.initAction29();
            break;

        case 30:
            GuardedAccessors.initAction30();
            break;

        case 31:
            ActionTimer.initAction31();
            break;

        // ConfigAccessor is reached only through init id 32; no clear id leads to it.
        case 32:
            ConfigAccessor.initAction32();
            break;

        case 33:
            GuardedLookups.initAction33();
            break;

        case 34:
            StaticState.initAction34();
            break;

        case 35:
            GuardedAccessors3.initAction35();
            break;

        case 36:
            ByteSequence.initAction36();
            break;

        case 37:
            ConditionalAccessors.initAction37();
            break;

        case 38:
            ByteSequence.initAction38();
            break;

        case 39:
            FieldAccessHelper.initAction39();
            break;

        case 40:
            GuardedFieldAccess.initAction40();
            break;

        case 41:
            ItemNameFormatter.initAction41();
            break;

        case 42:
            FieldAccessHelper.initAction42();
            break;

        case 43:
            GuardedAccessors2.initAction43();
            break;

        case 44:
            GuardedFieldAccess.initAction44();
            break;

        case 45:
            Accessors2.initAction45();
            break;

        case 46:
            Accessors2.initAction46();
            break;

        case 47:
            GuardedLookups.initAction47();
            break;

        // This is one of the RuntimeGuards init ids listed above.
        case 48:
            RuntimeGuards.initAction48();
            break;

        case 49:
            Accessors2.initAction49();
            break;

        case 50:
            Accessors.initAction50();
            break;

        case 51:
            ConditionalAccessors.initAction51();
            break;

        case 52:
            StaticFieldReader.initAction52();
            break;

        case 53:
            GuardedAccessors3.initAction53();
            break;

        case 54:
            RuntimeGuards.initAction54();
            break;

        case 55:
            GuardedAccessors.initAction55();
            break;

        case 56:
            ItemNameFormatter.initAction56();
            break;

        // GameLauncher has only this one init id, while three clear ids (24, 43, 46) reach it.
        case 57:
            GameLauncher.initAction57();
            break;

        case 58:
            RuntimeGuards.initAction58();
            break;

        case 59:
            StaticState.initAction59();
            break;

        case 60:
            StateAccessors.initAction60();
            break;

        case 61:
            ItemNameFormatter.initAction61();
            break;

        case 62:
            ByteSequence.initAction62();
            break;

        // Last entry; ids 0 through 63 are all covered, each by exactly one case.
        case 63:
            ActionTimer.initAction63();
            break;
        }
    }

    /**
     * Dispatches a clear request by id through a table separate from the init table; only ids 4,
     * 9, 17, 28, 49 and 62 reach the same class in both tables.
     */
    @Override
    public final void clears(int id) {
        // As with the init table, ids outside 0 to 63 match no case and are ignored.
        switch (id) {
        case 0:
            Accessors.clearAction0();
            break;

        case 1:
            Accessors.clearAction1();
            break;

        case 2:
            GuardedAccessors3.clearAction2();
            break;

        case 3:
            Accessors.clearAction3();
            break;

        case 4:
            StringTable.clearAction4();
            break;

        case 5:
            ConstantAccessors2.clearAction5();
            break;

        case 6:
            GuardedAccessors.clearAction6();
            break;

        case 7:
            ConstantAccessors2.clearAction7();
            break;

        case 8:
            Accessors.clearAction8();
            break;

        // ValueHelper receives five clear ids here: 9, 11, 19, 26 and 33.
        case 9:
            ValueHelper.clearAction9();
            break;

        case 10:
            GuardedAccessors.clearAction10();
            break;

        case 11:
            ValueHelper.clearAction11();
            break;

        case 12:
            ActionTimer.clearAction12();
            break;

        case 13:
            GuardedAccessors.clearAction13();
            break;

        case 14:
            ActionTimer.clearAction14();
            break;

        // StateAccessors clears are reached through ids 15, 29 and 39.
        case 15:
            StateAccessors.clearAction15();
            break;

        case 16:
            GuardedLookups.clearAction16();
            break;

        case 17:
            Accessors2.clearAction17();
            break;

        case 18:
            ByteSequence.clearAction18();
            break;

        case 19:
            ValueHelper.clearAction19();
            break;

        case 20:
            Accessors2.clearAction20();
            break;

        case 21:
            ItemNameFormatter.clearAction21();
            break;

        case 22:
            FieldAccessHelper.clearAction22();
            break;

        case 23:
            Accessors2.clearAction23();
            break;

        case 24:
            GameLauncher.clearAction24();
            break;

        case 25:
            GuardedFieldAccess.clearAction25();
            break;

        case 26:
            ValueHelper.clearAction26();
            break;

        // ConstantAccessors2 has the most clear ids in this table: 5, 7, 27, 47, 53 and 59.
        case 27:
            ConstantAccessors2.clearAction27();
            break;

        case 28:
            RuntimeGuards.clearAction28();
            break;

        case 29:
            StateAccessors.clearAction29();
            break;

        case 30:
            ActionTimer.clearAction30();
            break;

        case 31:
            GuardedAccessors2.clearAction31();
            break;

        case 32:
            GuardedAccessors2.clearAction32();
            break;

        case 33:
            ValueHelper.clearAction33();
            break;

        case 34:
            StringTable.clearAction34();
            break;

        case 35:
            FieldAccessHelper.clearAction35();
            break;

        case 36:
            ConstantAccessors.clearAction36();
            break;

        case 37:
            StaticFieldReader.clearAction37();
            break;

        case 38:
            StaticFieldReader.clearAction38();
            break;

        case 39:
            StateAccessors.clearAction39();
            break;

        // GameConstants appears only in this table and has no init id.
        case 40:
            GameConstants.clearAction40();
            break;

        case 41:
            RuntimeGuards.clearAction41();
            break;

        case 42:
            GuardedFieldAccess.clearAction42();
            break;

        case 43:
            GameLauncher.clearAction43();
            break;

        case 44:
            ByteSequence.clearAction44();
            break;

        case 45:
            FieldAccessHelper.clearAction45();
            break;

        case 46:
            GameLauncher.clearAction46();
            break;

        case 47:
            ConstantAccessors2.clearAction47();
            break;

        case 48:
            FieldAccessHelper.clearAction48();
            break;

        case 49:
            Accessors2.clearAction49();
            break;

        case 50:
            ActionTimer.clearAction50();
            break;

        case 51:
            RuntimeGuards.clearAction51();
            break;

        case 52:
            GuardedAccess.clearAction52();
            break;

        case 53:
            ConstantAccessors2.clearAction53();
            break;

        case 54:
            GuardedAccessors3.clearAction54();
            break;

        case 55:
            GuardedAccess.clearAction55();
            break;

        case 56:
            GuardedFieldAccess.clearAction56();
            break;

        // StaticState has just this one clear id, but two init ids (34 and 59).
        case 57:
            StaticState.clearAction57();
            break;

        case 58:
            GuardedAccessors.clearAction58();
            break;

        case 59:
            ConstantAccessors2.clearAction59();
            break;

        case 60:
            GuardedAccessors2.clearAction60();
            break;

        case 61:
            GuardedAccess.clearAction61();
            break;

        // Id 62 reaches ByteSequence in both tables.
        case 62:
            ByteSequence.clearAction62();
            break;

        // Last entry; as in the init table, ids 0 through 63 are each covered by exactly one case.
        case 63:
            Accessors2.clearAction63();
            break;
        }
    }

}
