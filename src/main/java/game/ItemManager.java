/*
 * Keeps a list of item ids in a short slot array, where -1 marks an empty slot, and drives an item
 * screen over that list. cinitclone resets the slots and decodes two strings into pp. themitem,
 * xoaitem, sapxep and locitem add, clear, compact and search ids. luu serializes the non-empty
 * slots and saves them under a decoded record name. handleInput picks a soft-key sprite carrying a
 * command id from 3 to 6, based on the mode and the selection, and handleCommand performs the
 * action for that id.
 */
package game;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.SelectionState;
import app.main.Accessors2;

import app.ui.ActionTimer;
import core.ByteConverter;
import app.ui.ValueHelper;

import app.main2.GameConstants;
import app.main2.StringTable;
import core.main.GuardedAccess;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.PrintStream;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.Accessors;
import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

public class ItemManager extends BaseScreen implements Updatable {
	public static boolean item;
	/**
	 * Slot array where negative entries count as empty; themitem replaces it with a copy ten slots
	 * longer when no empty slot is left.
	 */
	public static short[] itembo;
	/**
	 * Set by cinitclone to a two-entry array of decoded strings.
	 */
	public static String[] pp;

	private static final short[] tableData = {
		909, 944, 929, 937, 996, 902, 7435, 2584, 2736, 2622,
		2616, 2672, 2564, 2594, 2609, 2622, 2615, 2982, 2964, 2947,
		2960, 2132, 2121, 2136, 2128, 2137, 2136, 2129, 3286, 3307,
		3322, 3314, 3263, 3293, 4688, 1967, 1944, 1814, 1582, 6354,
		1549, 1629, 1541, 6338, 1549, 2090, 2070, 2196, 2067, 3176,
		4756, 3147, 3099, 3144, 4740, 3147
	};

	static {
		Accessors2.prepare(50);
		GuardedAccessors.load();
	}

	public ItemManager() {
		BackgroundWorker.active = true;
		StringTable.startThread(new Thread(new BackgroundWorker()));
	}

	public static Sprite2 createItem(String s, int i) {
		return new Sprite2(s, ConfigAccessor.getConfig(), i, null);
	}

	public static void clears() {
		item = false;
		itembo = null;
		pp = null;
	}
	
	/**
	 * All decode helpers share one shape: if their guard check passes, the short array is decoded
	 * from the given start, length and key; otherwise they return null, and callers pass that
	 * result on without checking it.
	 */
	public static String decodeEmptySlotCommand(Object data, int i, int len, int key) {
		
		if (GuardedFieldAccess.guard() < 0) {
			return ConditionalAccessors.decode((short[]) data, i, len, key);
		}
		return null;
	}
	
	public static short[] getTableData() {
		// Returns null instead of the table when ActionTimer.guard() is positive, so the decoders
		// then receive a null array.
		return ActionTimer.guard() <= 0 ? tableData : null;
	}
	
	public static int asInt(Object o) {
		// Hash of the value from RuntimeGuards, or 0 when the guard is positive; callers XOR it
		// with fixed constants to build the decode start, length and key.
		return GuardedFieldAccess.guard() <= 0 ? RuntimeGuards.hashOf(o) : 0;
	}
	
	public static String decodeRecordName(Object data, int i, int len, int key) {
		
		if (ConstantAccessors.guard() > 0) {
			return GuardedFieldAccess.decode((short[]) data, i, len, key);
		}
		return null;
	}
	
	public static String decodeSecondPp(Object data, int i, int len, int key) {
		
		if (GuardedAccessors3.guard() >= 0) {
			return StringTable.decode((short[]) data, i, len, key);
		}
		return null;
	}
	
	public static void cinitclone() {
		ItemManager.item = false;
		// A fresh array of 30 slots; the loop below marks the slots reached through
		// ValueHelper.slots() as empty.
		ItemManager.itembo = new short[30];
		short[] t = getTableData();
		int k1 = asInt(GameLauncher.firstPpKey());
		String s1 = decodeFirstPp(t, 0x1ac18a ^ asInt(ItemSupport.firstPpStart()),
				0x1ab9e3 ^ asInt(StringTable.firstPpEnd()), 0x1ac6a8 ^ k1);
		
		t = getTableData();
		k1 = asInt(GuardedAccessors.secondPpKey());
		ItemManager.pp = new String[] { s1, decodeSecondPp(t, 0x1aabbb ^ asInt(GuardedAccess.secondPpStart()),
				0x1ac18d ^ asInt(ValueHelper.secondPpEnd()), 0x1ab817 ^ k1) };
		// Every slot is set to -1 so that locitem, sapxep and themitem all treat it as free.
		for (int i = 0; i < ValueHelper.slots().length; i++) {
			ValueHelper.slots()[i] = (short) -1;
		}
	}
	
	public static String decodeFirstPp(Object data, int i, int len, int key) {
		
		if (GuardedAccessors3.guard() >= 0) {
			return Accessors.decode((short[]) data, i, len, key);
		}
		return null;
	}

	/**
	 * Linear scan that compares only positive slots, so -1 and 0 never match. It returns true at
	 * the first slot equal to the item's slot value, and false once the whole array has been
	 * checked.
	 */
	public static boolean locitem(GameItem item) {
		int key = 0;
		boolean result = false;
		while (true) {
			if (key < ValueHelper.slots().length) {
				if (ValueHelper.slots()[key] > 0 && ItemSupport.toSlotValue(FieldAccessHelper.getFieldValue(item)) == ValueHelper.slots()[key]) {
					result = true;
					break;
				}
				key++;
				continue;
			} else {
				result = false;
				break;
			}
		}
		return result;
	}
	
	public static String decodeSaveMessage(Object data, int i, int len, int key) {
		
		if (RuntimeGuards.guard() > 0) {
			return GuardedAccessors3.decode((short[]) data, i, len, key);
		}
		return null;
	}
	
	public static void luu() {
		PrintStream err = GuardedAccessors.getOutput();
		// The decoded message goes to the output stream first; the save record is built
		// afterwards.
		short[] t = getTableData();
		int k1 = asInt(ConstantAccessors2.saveMessageKey());
		ConstantAccessors.writeText(err, decodeSaveMessage(t, 0x1ab6cf ^ asInt(StringTable.saveMessageStart()),
				0xdc59 ^ asInt(ValueHelper.saveMessageEnd()), 0x1aca7d ^ k1));
		ByteArrayOutputStream bytes;
		DataOutputStream out;
		try {
			bytes = new ByteArrayOutputStream();
			out = new DataOutputStream(bytes);
			// The first pass counts slots that are zero or more, and that count is written ahead
			// of the values so a reader knows how many follow. Example: slots [4, -1, 0] give a
			// count of 2, followed by 4 and 0.
			int j = 0;
			int i = 0;
			while (true) {
				if (i < ValueHelper.slots().length) {
					if (ValueHelper.slots()[i] >= 0) {
						j++;
					}
				} else {
					break;
				}
				i++;
			}
			RuntimeGuards.writeCount(out, j);
			int key = 0;
			while (true) {
				if (key < ValueHelper.slots().length) {
					if (ValueHelper.slots()[key] >= 0) {
						GuardedAccess.writeInt(out, ValueHelper.slots()[key]);
					}
				} else {
					break;
				}
				key++;
			}
			// The stream is flushed and the buffer finished before its bytes are taken for saving.
			ConstantAccessors.flushData(out);
			Accessors.finish(bytes);
			t = getTableData();
			k1 = asInt(GuardedAccessors2.recordNameKey());
			Accessors.saveData(decodeRecordName(t, 0x1ac21c ^ asInt(ActionTimer.recordNameStart()),
					0x1aba61 ^ asInt(ConstantAccessors2.recordNameEnd()), 0x1ace1b ^ k1), ByteConverter.toBytes(bytes));
		} catch (Exception localException) {
			// Any exception while building or saving is passed to Accessors2.reportError and is
			// not rethrown.
			Accessors2.reportError(localException);
		}
	}
	
	public static String decodeListCommand(Object data, int i, int len, int key) {
		
		if (TileMap.guard() > 0) {
			return ConstantAccessors.decode((short[]) data, i, len, key);
		}
		return null;
	}
	
	/**
	 * Moves each positive entry into the earliest -1 slot before it, keeping the entries in order.
	 * Example: [-1, 5, -1, 7] becomes [5, -1, -1, 7] and then [5, 7, -1, -1]. Zero entries stay
	 * where they are and are not treated as free.
	 */
	public static void sapxep() {
		for (int key = 0; key < ValueHelper.slots().length; key++) {
			if (ValueHelper.slots()[key] > 0) {
				for (int j = 0; j <= key; j++) {
					if (ValueHelper.slots()[j] == -1) {
						ValueHelper.slots()[j] = (short) ValueHelper.slots()[key];
						ValueHelper.slots()[key] = (short) -1;
						break;
					}
				}

			}
		}
	}
	
	public static String decodeEntryCommand(Object data, int i, int len, int key) {
		
		if (StaticFieldReader.guard() > 0) {
			return TextDecoder.decode((short[]) data, i, len, key);
		}
		return null;
	}

	/**
	 * Does nothing if id is already present; otherwise stores it in the first negative slot.
	 */
	public static void themitem(short id) {
		int key = 0;
		while (true) {
			if (key < ValueHelper.slots().length) {
				if (ValueHelper.slots()[key] == id) {
					return;
				}
			} else {
				int slot;

				// tim 1 vj tr?ng
				slot = -1;
				int j = 0;
				while (true) {
					if (j < ValueHelper.slots().length) {
						if (ValueHelper.slots()[j] < 0) {
							slot = j;
							break;
						}
					} else {
						break;
					}
					j++;
				}

				// With no free slot, the array grows by 10, the old entries are copied, the new
				// tail is filled with -1, and the first new index is used. Example: a full array
				// of 30 becomes 40, and id goes to index 30.
				if (slot == -1) {
					slot = ValueHelper.slots().length;
					short[] newItembo = new short[ValueHelper.slots().length + 10];
					ItemSupport.copyArray(ValueHelper.slots(), 0, newItembo, 0, ValueHelper.slots().length);
					int l = ValueHelper.slots().length;
					while (true) {
						if (l < newItembo.length) {
							newItembo[l] = -1;
							l++;
						} else {
							itembo = newItembo;
							break;
						}
					}
				}

				ValueHelper.slots()[slot] = (short) id;
				return;
			}
			key++;
		}
	}
	
	public static String decodeEmptyEntryCommand(Object data, int i, int len, int key) {
		
		if (GameConstants.guard() >= 0) {
			return RuntimeGuards.decode((short[]) data, i, len, key);
		}
		return null;
	}

	/**
	 * Clears every slot equal to id, not just the first one, so duplicates are all removed; the
	 * array keeps its length.
	 */
	public static void xoaitem(short id) {
		for (int key = 0; key < ValueHelper.slots().length; key++) {
			if (ValueHelper.slots()[key] == id) {
				ValueHelper.slots()[key] = (short) -1;
			}
		}
	}

	public static ItemManager create() {
		return new ItemManager();
	}
	
	public static String decodeSlotCommand(Object data, int i, int len, int key) {
		
		if (GuardedAccessors.guard() > 0) {
			return ConstantAccessors2.decode((short[]) data, i, len, key);
		}
		return null;
	}
	
	public void handleInput() {
		// Runs only while Accessors.isReady(); leftKey gets a sprite whose command id is the one
		// handleCommand switches on.
		if (Accessors.isReady()) {
			if (ConstantAccessors.getMode() == 0) {
				// Command 3 needs an in-range selection on a positive slot; any other case gets
				// command 4.
				if (SelectionState.getIndex() >= 0 && SelectionState.getIndex() < ValueHelper.slots().length
						&& ValueHelper.slots()[SelectionState.getIndex()] > 0) {
					short[] t = getTableData();
					int k1 = asInt(TileMap.slotCommandKey());
					leftKey = ConfigAccessor.createSprite(decodeSlotCommand(t, 0x1aaac0 ^ asInt(Accessors2.slotCommandStart()),
							0x1aab22 ^ asInt(Accessors2.slotCommandEnd()), 0x1aba7f ^ k1), 3);
				} else {
					short[] t = getTableData();
					int k1 = asInt(ValueHelper.emptySlotCommandKey());
					leftKey = ConfigAccessor.createSprite(decodeEmptySlotCommand(t, 0x1aae81 ^ asInt(ValueHelper.emptySlotCommandStart()),
							0x1ac922 ^ asInt(GuardedAccessors.emptySlotCommandEnd()), 0x1aceb7 ^ k1), 4);
				}
			} else if (ConstantAccessors.getMode() == 1) {
				// Mode 1 indexes the item table directly with the selection; a non-null entry
				// gives command 5, and null gives command 6.
				if (GuardedAccessors2.toArray(GameConstants.getItemTable())[SelectionState.getIndex()] != null) {
					short[] t = getTableData();
					int k1 = asInt(ItemSupport.entryCommandKey());
					leftKey = ConfigAccessor.createSprite(decodeEntryCommand(t, 0x1abda8 ^ asInt(GameLauncher.entryCommandStart()),
							0x1abe84 ^ asInt(GameLauncher.entryCommandEnd()), 0x1abedc ^ k1), 5);
				} else {
					short[] t = getTableData();
					int k1 = asInt(GuardedAccessors.emptyEntryCommandKey());
					leftKey = ConfigAccessor.createSprite(decodeEmptyEntryCommand(t, 0x1ac1d8 ^ asInt(GuardedFieldAccess.emptyEntryCommandStart()),
							0x1abd8c ^ asInt(ConditionalAccessors.emptyEntryCommandEnd()), 0xd7d3 ^ k1), 6);
				}
			}
		}

	}
	
	@Override
	public void handleCommand(int command, Object data) {
		// Runs the action for a command id set by handleInput (3 to 6) or registered in case 1
		// (2).
		switch (command) {
		case 1:
			// Builds an item list whose command sprite carries id 2, then stores the list in the
			// registry.
			ItemList list = new ItemList();
			short[] t = getTableData();
			int k1 = asInt(ValueHelper.listCommandKey());
			GuardedLookups.registerContent(list, ConfigAccessor.createSprite(decodeListCommand(t, 0x1aaae2 ^ asInt(StaticFieldReader.listCommandStart()),
					0x1aa810 ^ asInt(RuntimeGuards.listCommandEnd()), 0x1acd7b ^ k1), 2));
			TileMap.store(GuardedLookups.getRegistry(), list);
			break;
		case 2:
			GameLauncher.openScreen(RuntimeGuards.screenTarget());
			break;
		case 3:
			// Reads the selected slot without a range check; handleInput offers command 3 only for
			// an in-range positive slot.
			ConstantAccessors.showItem(ValueHelper.slots()[SelectionState.getIndex()]);
			break;
		case 4:
			GuardedAccessors2.refresh();
			break;
		case 5:
			// Passes the slot value of the selected table entry to setConfig.
			ConfigAccessor.setConfig(ItemSupport.toSlotValue(FieldAccessHelper.getFieldValue(
					GuardedAccessors2.toArray(GameConstants.getItemTable())[SelectionState.getIndex()])));
			break;
		case 6:
			GameLauncher.launchWith(ValueHelper.getCodeId());
			break;
		default:
			break;
		}
	}
}
