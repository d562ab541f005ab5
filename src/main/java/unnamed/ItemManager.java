/*
 * Keeps a list of short item ids in which -1 marks an empty slot, and adds, removes, compacts and
 * looks up entries in it. luu saves the used ids to a file as a count followed by each id. Every
 * label is decoded at run time from the codes table with three keys, each an XOR of a constant and
 * a guarded int. updateStatus picks the left command from the selected slot or bag entry, and
 * handleMessage runs the action for that command number. cinitclone prepares itembo and marks
 * every slot empty, so it runs before the list methods.
 */
package unnamed;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.ByteDecoder;
import game.StringDecryptor;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import app.main.Accessors2;

import app.ui.ActionTimer;
import ui.UiAccessors;
import app.ui.ValueHelper;
import app.main2.GameConstants;
import app.main2.StringTable;
import ui.main.DataAccessors;

import java.util.Vector;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

public class ItemManager
extends CanvasScreen
implements KeyHandler {
    public static boolean item;
    /**
     * Given 30 slots by cinitclone, set to null by clears, and replaced by a copy ten slots longer
     * when themitem finds no free slot; hasItem throws NullPointerException while it is null.
     */
    public static short[] itembo;
    /**
     * Holds the two texts decoded by cinitclone, and is null after clears.
     */
    public static String[] pp;
    /** Index of the selected bag slot; nothing in the tree sets it yet. */
    public static int selected;
    /** Which list the selection is in: 0 the id list (itembo), 1 the bag; nothing in the tree sets it yet. */
    public static int mode;
    /**
     * Shared table that every decode call reads through getCodes, with each text selected by its
     * three keys; changing any entry changes the decoded texts.
     */
    private static final short[] codes = new short[]{1383, 1370, 1355, 1347, 1294, 1388, 7137, 1019, 851, 989, 987, 915, 999, 961, 978, 989, 980, 2505, 2555, 2540, 2559, 2025, 2036, 2021, 2029, 2020, 2021, 2028, 920, 933, 948, 956, 1009, 915, 7454, 1844, 1795, 1933, 2472, 5972, 2443, 2523, 2435, 5956, 2443, 2801, 2765, 2639, 2760, 1243, 6695, 1272, 1192, 1275, 6711, 1272};

    static {
        StaticFieldReader.initialize(50);
        Accessors.setup();
    }

    /**
     * The running flag is set before the thread starts, and each new ItemManager starts another
     * thread running a WorkerTask.
     */
    public ItemManager() {
        WorkerTask.running = true;
        StringTable.startThread(new Thread(new WorkerTask()));
    }

    public static Actor createItem(String name, int value) {
        // The Actor gets the given name and value, the default value from ConstantAccessors2 and
        // null as its last argument.
        return new Actor(name, ConstantAccessors2.getDefaultValue(), value, null);
    }

    public static void cinitclone() {
        ItemManager.item = false;
        ItemManager.itembo = new short[30];
        String[] texts = new String[2];
        short[] codeTable = ItemManager.getCodes();
        // The third key is read before the decode call, so the getters run in this order; texts[1]
        // uses a different decode helper and different constants.
        int key = ItemManager.guardInt(DataAccessors.getKeyA());
        texts[0] = ItemManager.decodeString1(codeTable, 0x1ABDC6 ^ ItemManager.guardInt(GuardedAccessors.getKeyB()), 0x1AB24D ^ ItemManager.guardInt(ConfigAccessor.getKeyC()), 0x1AAA2C ^ key);
        codeTable = ItemManager.getCodes();
        key = ItemManager.guardInt(ValueHelper.getKeyD());
        texts[1] = ItemManager.decodeString5(codeTable, 0x1AC181 ^ ItemManager.guardInt(Accessors.getKeyE()), 0x1AB649 ^ ItemManager.guardInt(RuntimeGuards.getKeyF()), 57299 ^ key);
        ItemManager.pp = texts;
        // Every slot becomes -1, which the other list methods treat as empty.
        for (int index = 0; index < GuardedAccess.getItems().length; ++index) {
            GuardedAccess.getItems()[index] = -1;
        }
    }

    public static void clears() {
        ItemManager.item = false;
        ItemManager.itembo = null;
        ItemManager.pp = null;
    }

    /**
     * Returns true at the first positive slot equal to the upgrade's converted code; empty and
     * zero slots never match. Example: items {-1, 12, 7} and code 7 give true at index 2.
     */
    public static boolean locitem(Upgrade upgrade) {
        int index = 0;
        while (index < GuardedAccess.getItems().length) {
            if (GuardedAccess.getItems()[index] > 0 && GuardedAccessors.toCode(GameLauncher.getCode(upgrade)) == GuardedAccess.getItems()[index]) {
                return true;
            }
            ++index;
        }
        return false;
    }

    /**
     * Whether the id list holds itemId, as locitem asks it for a bag item (only positive slots
     * count).
     */
    public static boolean hasItem(int itemId) {
        for (int index = 0; index < itembo.length; ++index) {
            if (itembo[index] > 0 && itembo[index] == itemId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Prints a decoded line to the stream, then writes the used ids to a file. Example: items {5,
     * -1, 9} give the count 2 followed by 5 and 9. Slots holding 0 are saved, because only
     * negative slots are skipped.
     */
    public static void luu() {
        int index;
        ConstantAccessors.print(GuardedAccessors.getStream(), ItemManager.decodeString8(ItemManager.getCodes(), 0x1AB9F7 ^ ItemManager.guardInt(ConstantAccessors2.getKeyG()), 0x1AAEA1 ^ ItemManager.guardInt(GuardedAccessors.getKeyH()), 0x1AA600 ^ ItemManager.guardInt(StringDecryptor.getSeed())));
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        int count = 0;
        try {
            // The ids are counted in a pass before any is written, since the count comes first;
            // both passes skip the same negative slots, so the count matches the ids that follow.
            for (index = 0; index < GuardedAccess.getItems().length; ++index) {
                if (GuardedAccess.getItems()[index] < 0) continue;
                count = count + 1;
            }
            // number of used slots, followed by each used item id
            RuntimeGuards.writeInt(dataOutputStream, count);
            for (index = 0; index < GuardedAccess.getItems().length; ++index) {
                if (GuardedAccess.getItems()[index] < 0) continue;
                DataAccessors.writeShort(dataOutputStream, GuardedAccess.getItems()[index]);
            }
            ConstantAccessors.close(dataOutputStream);
            Accessors.finish(byteArrayOutputStream);
            GuardedFieldAccess.writeFile(ItemManager.decodeString3(ItemManager.getCodes(), 0x1AC8FE ^ ItemManager.guardInt(GameConstants.getKeyJ()), 0x1ABE20 ^ ItemManager.guardInt(GuardedAccess.getKeyK()), 0x1AAC57 ^ ItemManager.guardInt(ValueHelper.getKeyI())), UiAccessors.getBytes(byteArrayOutputStream));
        }
        catch (Exception exception) {
            Accessors2.logError(exception);
            return;
        }
    }

    /**
     * Moves each positive id into the first -1 slot at or before it, keeping their order. Example:
     * {-1, 4, -1, 6} becomes {4, -1, -1, 6} and then {4, 6, -1, -1}. Zero and other negative
     * values are neither moved nor filled.
     */
    public static void sapxep() {
        int index = 0;
        while (index < GuardedAccess.getItems().length) {
            if (GuardedAccess.getItems()[index] > 0) {
                for (int slot = 0; slot <= index; ++slot) {
                    if (GuardedAccess.getItems()[slot] != -1) continue;
                    GuardedAccess.getItems()[slot] = GuardedAccess.getItems()[index];
                    GuardedAccess.getItems()[index] = -1;
                    break;
                }
            }
            ++index;
        }
    }

    /**
     * Adds an id only if no slot already holds it, placing it in the first negative slot. When
     * every slot is in use, the array grows by ten -1 slots and the id goes at the old length, so
     * a full list of 30 becomes 40 with the id at index 30.
     */
    public static void themitem(short itemId) {
        int index = 0;
        while (index < GuardedAccess.getItems().length) {
            // Equality is tested against every slot, so passing -1 returns at once whenever an
            // empty slot exists.
            if (GuardedAccess.getItems()[index] == itemId) {
                return;
            }
            ++index;
        }
        int freeSlot = -1;
        int slot = 0;
        while (slot < GuardedAccess.getItems().length) {
            if (GuardedAccess.getItems()[slot] < 0) {
                freeSlot = slot;
                break;
            }
            ++slot;
        }
        int target = freeSlot;
        if (freeSlot == -1) {
            // no free slot: grow the array by ten empty slots
            target = GuardedAccess.getItems().length;
            short[] grown = new short[GuardedAccess.getItems().length + 10];
            GuardedAccess.copyArray(GuardedAccess.getItems(), 0, grown, 0, GuardedAccess.getItems().length);
            int fill = GuardedAccess.getItems().length;
            while (fill < grown.length) {
                grown[fill] = -1;
                ++fill;
            }
            itembo = grown;
        }
        GuardedAccess.getItems()[target] = itemId;
    }

    /**
     * Clears every slot equal to the id, so duplicates go too; the gaps stay until sapxep runs.
     */
    public static void xoaitem(short itemId) {
        int index = 0;
        while (index < GuardedAccess.getItems().length) {
            if (GuardedAccess.getItems()[index] == itemId) {
                GuardedAccess.getItems()[index] = -1;
            }
            ++index;
        }
    }

    public static ItemManager create() {
        return new ItemManager();
    }

    /**
     * Each decodeString variant checks its own state getter and returns its helper's text only
     * when that test passes, otherwise null. The tests differ between variants (at most zero,
     * below zero, at least zero), so the same keys can give a text through one variant and null
     * through another.
     */
    public static String decodeString1(Object table, int keyA, int keyB, int keyC) {
        if (GameLauncher.getStateA() <= 0) {
            return GuardedFieldAccess.decodeChars((short[])table, keyA, keyB, keyC);
        }
        return null;
    }

    public static String decodeString2(Object table, int keyA, int keyB, int keyC) {
        if (ValueHelper.getStateB() <= 0) {
            return GuardedAccess.decodeChars((short[])table, keyA, keyB, keyC);
        }
        return null;
    }

    public static String decodeString3(Object table, int keyA, int keyB, int keyC) {
        if (ByteDecoder.getStateC() <= 0) {
            return ConstantAccessors.decodeChars((short[])table, keyA, keyB, keyC);
        }
        return null;
    }

    public static String decodeString4(Object table, int keyA, int keyB, int keyC) {
        if (ConditionalAccessors.getStateD() < 0) {
            return GuardedLookups.decodeChars((short[])table, keyA, keyB, keyC);
        }
        return null;
    }

    /**
     * The value is converted only while the seed state is negative; otherwise 0 is returned, and
     * every key then reduces to its bare constant.
     */
    public static int guardInt(Object value) {
        if (ConstantAccessors2.getSeedState() < 0) {
            return RuntimeGuards.toInt(value);
        }
        return 0;
    }

    /**
     * Returns the table while the state is at least zero; otherwise the decode helpers are given
     * null as their table.
     */
    public static short[] getCodes() {
        if (DataAccessors.getStateE() >= 0) {
            return codes;
        }
        return null;
    }

    public static String decodeString5(Object table, int keyA, int keyB, int keyC) {
        if (GuardedFieldAccess.getStateF() < 0) {
            return ActionTimer.decodeChars((short[])table, keyA, keyB, keyC);
        }
        return null;
    }

    public static String decodeString6(Object table, int keyA, int keyB, int keyC) {
        if (GuardedLookups.getStateG() < 0) {
            return Accessors2.decodeChars((short[])table, keyA, keyB, keyC);
        }
        return null;
    }

    public static String decodeString7(Object table, int keyA, int keyB, int keyC) {
        if (GuardedFieldAccess.getStateF() <= 0) {
            return UiAccessors.decodeChars((short[])table, keyA, keyB, keyC);
        }
        return null;
    }

    public static String decodeString8(Object table, int keyA, int keyB, int keyC) {
        if (ByteDecoder.getStateC() <= 0) {
            return GameLauncher.decodeChars((short[])table, keyA, keyB, keyC);
        }
        return null;
    }

    public static String decodeString9(Object table, int keyA, int keyB, int keyC) {
        if (StaticFieldReader.getStateI() >= 0) {
            return StaticFieldReader.decodeChars((short[])table, keyA, keyB, keyC);
        }
        return null;
    }

    @Override
    public void handleMessage(int command, Object source) {
        switch (command) {
            case 1: {
                Vector settings = new Vector();
                // Builds a one-item command list whose single entry sends command 2, and stores it
                // on the root object.
                ConstantAccessors.addCommand(settings, Accessors2.newMenuItem(ItemManager.decodeString2(ItemManager.getCodes(), 0x1AC513 ^ ItemManager.guardInt(ConditionalAccessors.getKeyK()), 0x1AA7FD ^ ItemManager.guardInt(GameLauncher.getKeyL()), 0x1ACAB9 ^ ItemManager.guardInt(ActionTimer.getKeyJ())), 2));
                FieldAccessHelper.putField(StringDecryptor.getRoot(), settings);
                break;
            }
            case 2: {
                ConstantAccessors.showScreen(StaticFieldReader.getScreen());
                break;
            }
            case 3: {
                // The selected index is not range-checked here; updateStatus offers command 3 only
                // when that index is in range and the slot holds a positive id.
                GuardedAccessors3.select(GuardedAccess.getItems()[GameConstants.getSelected()]);
                break;
            }
            case 4: {
                ValueHelper.reset();
                break;
            }
            case 5: {
                RuntimeGuards.useItem(GuardedAccessors.toCode(GameLauncher.getCode(GameConstants.getItemAt(GuardedAccessors2.getItems())[GameConstants.getSelected()])));
                break;
            }
            case 6: {
                // Last case, so reaching the end of the switch without a break has no further
                // effect.
                GuardedAccessors.useItem(GuardedAccess.getId());
            }
        }
    }

    /**
     * Does nothing when inactive. Mode 0 chooses between commands 3 and 4, and mode 1 between 5
     * and 6; any other mode leaves leftCommand as it was.
     */
    public void updateStatus() {
        if (!GuardedAccess.isActive()) {
            return;
        }
        if (RuntimeGuards.getMode() == 0) {
            // The bounds checks run before the slot is read, so a selection of -1 or past the end
            // gives command 4 instead of an exception. Example: selection 2 with items {3, -1, 8}
            // reads 8, so command 3 is offered.
            if (GameConstants.getSelected() >= 0 && GameConstants.getSelected() < GuardedAccess.getItems().length && GuardedAccess.getItems()[GameConstants.getSelected()] > 0) {
                this.leftCommand = Accessors2.newMenuItem(ItemManager.decodeString4(ItemManager.getCodes(), 0x1AABE3 ^ ItemManager.guardInt(StaticFieldReader.getKeyN()), 0x1AC607 ^ ItemManager.guardInt(GuardedAccessors2.getKeyO()), 0x1AA04F ^ ItemManager.guardInt(UiAccessors.getKeyM())), 3);
            } else {
                this.leftCommand = Accessors2.newMenuItem(ItemManager.decodeString9(ItemManager.getCodes(), 0x1AC9AC ^ ItemManager.guardInt(RuntimeGuards.getKeyQ()), 0x1AAB06 ^ ItemManager.guardInt(UiAccessors.getKeyR()), 0x1AAEDE ^ ItemManager.guardInt(ConstantAccessors.getKeyP())), 4);
            }
        } else if (RuntimeGuards.getMode() == 1) {
            // This branch indexes the bag without any bounds check on the selection.
            if (GameConstants.getItemAt(GuardedAccessors2.getItems())[GameConstants.getSelected()] != null) {
                this.leftCommand = Accessors2.newMenuItem(ItemManager.decodeString6(ItemManager.getCodes(), 0x1AAEAC ^ ItemManager.guardInt(ConstantAccessors2.getKeyT()), 0x1AB2A5 ^ ItemManager.guardInt(UiAccessors.getKeyU()), 0x1AA427 ^ ItemManager.guardInt(Accessors.getKeyS())), 5);
            } else {
                this.leftCommand = Accessors2.newMenuItem(ItemManager.decodeString7(ItemManager.getCodes(), 0xDC15 ^ ItemManager.guardInt(RuntimeGuards.getKeyW()), 0x1ABA0D ^ ItemManager.guardInt(GameLauncher.getKeyX()), 0x1AC101 ^ ItemManager.guardInt(GuardedAccessors3.getKeyV())), 6);
            }
        }
    }

}
