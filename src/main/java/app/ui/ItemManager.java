/*
 * Keeps a short array of item slot ids, where -1 marks a free entry, and drives an item screen
 * over it. cinitclone sets up the shared static state and frees every slot, themitem and xoaitem
 * add and remove ids, sapxep packs used entries to the front, locitem tests a chat message against
 * the list, and luu writes the used ids to a byte stream and passes the bytes to
 * ConditionalAccessors.store. handleMessage maps command ids to screen actions, and refreshItem
 * picks the left soft key from the current selection. Text comes from one shared short table
 * through small helpers that each check a guard value before delegating.
 */
package app.ui;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors2;
import CyroRia.KeyTable;
import game.ByteDecoder;
import game.GuardedAccess;
import game.StringDecryptor;
import game.main.Accessors;
import app.main.Accessors2;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;

import app.main2.GameConstants;
import app.ui.main.ItemNameFormatter;
import app.main2.StringTable;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.PrintStream;

import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;
import lib.StaticFieldReader;

import main.GameLauncher;

import unnamed.ConfigAccessor;
import unnamed.RuntimeGuards;

public class ItemManager extends GameScreen3 implements Listener {
	static {
		// Runs once when the class loads, so this setup is done before any static method here is
		// called.
		StringDecryptor.setup(50);
		unnamed.Accessors.initialize();
	}

	public ItemManager() {
		// The flag is set before the thread is started, so the new Poller begins with it already
		// true.
		Poller.active = true;
		StringTable.start(new Thread(new Poller()));
	}

	public static boolean item;
	/**
	 * Replaced by themitem with a copy ten entries longer when no free entry is left.
	 */
	public static short[] itembo;
	public static String[] pp;

	public static MapObject newItem(String label, int slot) {
		return new MapObject(label, ConditionalAccessors.getFont(), slot, null);
	}

	public static void cinitclone() {
		item = false;
		// A new short array starts with every entry at 0; the loop below is what sets the slots
		// array to -1.
		itembo = new short[30];
		short[] data = getEncodedData();
		int key3 = toInt(GameLauncher.getKey1());
		// Each decode call gets the same shared table and three keys, each an XOR of a constant
		// with a looked-up value; only the keys differ between calls.
		String first = decodeBytes(data, 0x1ab627 ^ toInt(ConfigAccessor.getKey2()), 0x1abae5 ^ toInt(FieldAccessHelper.getKey3()), 0x1ac25b ^ key3);
		short[] data2 = getEncodedData();
		int secondKey3 = toInt(StringDecryptor.getKey4());
		pp = new String[] {
			first,
			decodeBytes(data2, 0x1ac92a ^ toInt(StaticFieldReader.getKey5()), 0x1aba68 ^ toInt(StreamHelper.getKey6()), 0x1aa5de ^ secondKey3),
		};
		// Every entry becomes -1, the free marker that themitem looks for and xoaitem writes.
		for (int i = 0; i < ConditionalAccessors.getSlots().length; ++i) {
			ConditionalAccessors.getSlots()[i] = -1;
		}
	}

	/**
	 * Drops the shared state; cinitclone has to run again before code reads itembo or pp.
	 */
	public static void clears() {
		item = false;
		itembo = null;
		pp = null;
	}

	/**
	 * Only positive entries can match, so 0 and -1 never count; returns on the first hit.
	 */
	public static boolean locitem(ChatMessage chat) {
		for (int i = 0; i < ConditionalAccessors.getSlots().length; ++i) {
			if (ConditionalAccessors.getSlots()[i] > 0 && ConditionalAccessors.slotOf(Accessors.keyOf(chat)) == ConditionalAccessors.getSlots()[i]) {
				return true;
			}
		}
		return false;
	}

	public static void luu() {
		PrintStream out = GuardedAccessors.getStream();
		short[] data = getEncodedData();
		int key3 = toInt(ConditionalAccessors.getKey7());
		ConstantAccessors.print(out, decodeStatic(data, 0x1ab9f6 ^ toInt(ValueHelper.getKey11()), 0x1ab664 ^ toInt(StaticFieldReader.getKey10()), 0xd87e ^ key3));
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		DataOutputStream stream = new DataOutputStream(output);
		try {
			// Write the number of used slots, then each used slot
			int count = 0;
			// Entries >= 0 count as used here, so an id of 0 is saved even though sapxep and
			// locitem only act on positive ids. Example: [3, -1, 0] writes count 2, then 3 and 0.
			for (int i = 0; i < ConditionalAccessors.getSlots().length; ++i) {
				if (ConditionalAccessors.getSlots()[i] >= 0) {
					count++;
				}
			}
			RuntimeGuards.writeCount(stream, count);
			for (int i = 0; i < ConditionalAccessors.getSlots().length; ++i) {
				if (ConditionalAccessors.getSlots()[i] >= 0) {
					ItemNameFormatter.writeItem(stream, ConditionalAccessors.getSlots()[i]);
				}
			}
			// The stream is closed before the bytes are taken from output, so anything still
			// buffered reaches it first.
			ConstantAccessors.close(stream);
			unnamed.Accessors.finish(output);
			short[] data2 = getEncodedData();
			int storeKey3 = toInt(FieldAccessHelper.getKey23());
			ConditionalAccessors.store(decodeCond(data2, 0x1aaad2 ^ toInt(ConfigAccessor.getKey24()), 0x1abe46 ^ toInt(ConstantAccessors.getKey25()), 0x1aa184 ^ storeKey3), StreamHelper.toBytes(output));
		} catch (Exception e) {
			// Any failure while writing or storing is logged and the save is dropped; nothing is
			// rethrown.
			Accessors2.logError(e);
		}
	}

	/**
	 * Moves each positive id to the first -1 entry at or before it, keeping their order. Example:
	 * [-1, 5, -1, 7] becomes [5, -1, -1, 7] at i = 1, then [5, 7, -1, -1] at i = 3. Entries of 0
	 * are neither moved nor filled.
	 */
	public static void sapxep() {
		for (int i = 0; i < ConditionalAccessors.getSlots().length; ++i) {
			if (ConditionalAccessors.getSlots()[i] > 0) {
				int j = 0;
				// j stops at i because slot i holds a positive id, so a move only ever goes to an
				// earlier index.
				while (j <= i) {
					if (ConditionalAccessors.getSlots()[j] == -1) {
						ConditionalAccessors.getSlots()[j] = ConditionalAccessors.getSlots()[i];
						ConditionalAccessors.getSlots()[i] = -1;
						break;
					}
					j++;
				}
			}
		}
	}

	/**
	 * An id already in the list is left as is by this early return, so no duplicate is added.
	 */
	public static void themitem(short slot) {
		for (int i = 0; i < ConditionalAccessors.getSlots().length; ++i) {
			if (ConditionalAccessors.getSlots()[i] == slot) {
				return;
			}
		}
		// Add item
		int index = -1;
		for (int i = 0; i < ConditionalAccessors.getSlots().length; ++i) {
			if (ConditionalAccessors.getSlots()[i] < 0) {
				index = i;
				break;
			}
		}
		// With no free entry the array grows by ten, the new entries set to -1, and index points
		// at the first of them; a full 30-entry array becomes 40 and the id goes to index 30.
		if (index == -1) {
			index = ConditionalAccessors.getSlots().length;
			short[] data = new short[ConditionalAccessors.getSlots().length + 10];
			GuardedAccess.copy(ConditionalAccessors.getSlots(), 0, data, 0, ConditionalAccessors.getSlots().length);
			for (int i = ConditionalAccessors.getSlots().length; i < data.length; ++i) {
				data[i] = -1;
			}
			itembo = data;
		}
		ConditionalAccessors.getSlots()[index] = slot;
	}

	/**
	 * Clears every entry equal to p, so duplicates all go; the array is neither shrunk nor packed.
	 */
	public static void xoaitem(short p) {
		for (int i = 0; i < ConditionalAccessors.getSlots().length; ++i) {
			if (ConditionalAccessors.getSlots()[i] == p) {
				ConditionalAccessors.getSlots()[i] = -1;
			}
		}
	}

	public static ItemManager create() {
		return new ItemManager();
	}

    @Override
    public void handleMessage(int cmdId, Object cmdValue) {
        // Ids other than 1 to 6 fall to the default branch and do nothing.
        switch(cmdId) {
            // Open an item list holding a single command.
            case 1: {
				ItemList isc = new ItemList();
				short[] data = getEncodedData();
				int key3 = toInt(GuardedLookups.getKey18());
				// The second argument to makeSprite differs per call site: 2 here, 3 to 6 in
				// refreshItem.
				ConfigAccessor.addCommand(isc, unnamed.Accessors.makeSprite(decodeStatic(data, 0x1aa714 ^ toInt(KeyTable.getKey9()), 0x1aaea0 ^ toInt(ValueHelper.getKey12()), 0x1ab0a7 ^ key3), 2));
				GameLauncher.navigate(ItemNameFormatter.getNavKey(), isc);
            }break;
			// Close the active screen.
			case 2: Accessors2.closeScreen(Accessors2.getCurrentScreen());break;
            // Show the item in the selected slot.
			case 3: StaticFieldReader.showItem(ConditionalAccessors.getSlots()[GuardedAccessors.getIndex()]);break;
            // Reset to normal.
			case 4: FieldAccessHelper.reset();break;
            // Use the selected item.
            case 5: unnamed.Accessors.useItem(ConditionalAccessors.slotOf(Accessors.keyOf(GuardedAccessors.lookup(StringTable.getItems())[GuardedAccessors.getIndex()])));break;
			case 6: GuardedFieldAccess.setMenu(GameLauncher.getMenuKey());break;
			default: break;
        }
    }

	/**
	 * Does nothing until RuntimeGuards reports ready; modes other than 0 and 1 leave leftSoftKey
	 * as it was.
	 */
	public void refreshItem() {
		if (!RuntimeGuards.isReady()) {
			return;
		}
		if (ConstantAccessors2.getMode() == 0) {
			// Mode 0 checks the selected index against the slots array bounds before reading it; a
			// positive id picks one label, anything else the other.
			if (GuardedAccessors.getIndex() >= 0 && GuardedAccessors.getIndex() < ConditionalAccessors.getSlots().length && ConditionalAccessors.getSlots()[GuardedAccessors.getIndex()] > 0) {
				short[] data = getEncodedData();
				int key3 = toInt(StringDecryptor.getKey4());
				leftSoftKey = unnamed.Accessors.makeSprite(decodeValue(data, 0x1ab268 ^ toInt(GameConstants.getKey14()), 0x1ab269 ^ toInt(GuardedLookups.getKey19()), 0x1aa198 ^ key3), 3);
			} else {
				short[] data = getEncodedData();
				int key3 = toInt(Accessors2.getKey22());
				leftSoftKey = unnamed.Accessors.makeSprite(decodeEngine(data, 0xdc47 ^ toInt(GuardedLookups.getKey21()), 0x1ab366 ^ toInt(GuardedAccessors2.getKey16()), 0x1abdf8 ^ key3), 4);
			}
		} else if (ConstantAccessors2.getMode() == 1) {
			// Mode 1 instead chooses the label by whether the selected entry of the looked-up item
			// array is non-null.
			if (GuardedAccessors.lookup(StringTable.getItems())[GuardedAccessors.getIndex()] != null) {
				short[] data = getEncodedData();
				int key3 = toInt(StringTable.getKey26());
				leftSoftKey = unnamed.Accessors.makeSprite(decodeStatic(data, 0x1ac212 ^ toInt(GuardedLookups.getKey20()), 0x1aaf01 ^ toInt(ConfigAccessor.getKey27()), 0x1ab0e9 ^ key3), 5);
			} else {
				short[] data = getEncodedData();
				int key3 = toInt(ConditionalAccessors.getKey8());
				leftSoftKey = unnamed.Accessors.makeSprite(decodeLauncher(data, 0x1abe75 ^ toInt(ValueHelper.getKey13()), 0x1ac9e0 ^ toInt(GameConstants.getKey15()), 0x1ac872 ^ key3), 6);
			}
		}
	}

    /**
     * Each helper below reads one guard value and either delegates or returns a fallback: 0 here,
     * null for the string helpers and getEncodedData.
     */
    public static int toInt(Object key) {
		return unnamed.Accessors.getGuard() < 0 ? RuntimeGuards.toInt(key) : 0;
	}

	public static String decodeBytes(Object data, int key1, int key2, int key3) {
		return unnamed.Accessors.getGuard() <= 0 ? ByteDecoder.decode((short[])data,key1,key2,key3) : null;
	}

	public static String decodeLauncher(Object data, int key1, int key2, int key3) {
		return GuardedFieldAccess.getFlag() <= 0 ? GameLauncher.decodeLauncher((short[])data,key1,key2,key3) : null;
	}

	public static String decodeCond(Object data, int key1, int key2, int key3) {
		return DurationUnits.getLevel() < 0 ? ConditionalAccessors.decodeCond((short[])data,key1,key2,key3) : null;
	}

	public static short[] getEncodedData() {
		return StringTable.getState() < 0 ? ItemManager.encodedData : null;
	}

	public static String decodeStatic(Object data, int key1, int key2, int key3) {
		return GuardedFieldAccess.getFlag() < 0 ? StaticFieldReader.decodeStatic((short[])data,key1,key2,key3) : null;
	}

	public static String decodeValue(Object data, int key1, int key2, int key3) {
		return GuardedFieldAccess.getFlag() < 0 ? ValueHelper.decodeValue((short[])data,key1,key2,key3) : null;
	}

	public static String decodeEngine(Object data, int key1, int key2, int key3) {
		return ConditionalAccessors.getCount() <= 0 ? GuardedAccess.decode((short[])data,key1,key2,key3) : null;
	}

	/**
	 * Shared table read by every decode call through getEncodedData; which text a call yields
	 * depends on the three keys passed with it.
	 */
	private static final short[] encodedData = new short[] {
		2813, 2752, 2769, 2777, 2708, 2806, 5243, 557, 645, 523, 525, 581, 561,
		535, 516, 523, 514, 1265, 1219, 1236, 1223, 1738, 1751, 1734, 1742, 1735, 1734, 1743, 560, 525, 540, 532,
		601, 571, 7350, 1659, 1612, 1730, 938, 7510, 905, 985, 897, 7494, 905, 1780, 1736, 1610, 1741, 2375, 6075,
		2404, 2356, 2407, 6059, 2404
    };

}
