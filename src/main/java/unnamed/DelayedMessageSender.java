/*
 * Sends one message through StringTable.sendMessage as a step of a CommandHandler, then falls back
 * to the superclass. processCommand acts only when the session phase is 3 and the sent flag is
 * clear; otherwise it hands the call to CommandHandler unchanged. The message text comes from the
 * constructor. A second string argument is decoded from the shared tableData, using keys built by
 * XORing constants with values read from several key sources. toString decodes a label from the
 * same table.
 */
package unnamed;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors3;

import game.CommandHandler;
import game.GuardedAccess;
import game.ByteDecoder;
import game.StringDecryptor;
import app.main.ConditionalAccessors;
import game.main.MainGuards;

import ui.Labels;
import app.main2.StringTable;
import ui.main.TableDecoder;

import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

public final class DelayedMessageSender extends CommandHandler {
	/**
	 * Read by both processCommand (through decodeBytes) and toString (through decodeFromTable),
	 * each with its own key triple.
	 */
	private static final short[] tableData = { 2612, 2610, 2614, 2611, 2600,
			2602, 2615, 2657, 2671, 2669, 2387, 2407, 2406, 2429, 2354, 2396,
			2426, 2427, 6101, 2431, 2354, 2372, 6135, 2354, 2336, 2338, 2369 };

	/**
	 * Casts data to short[] and forwards the three keys to ByteDecoder.decode; yields null instead
	 * when MainGuards.guard() is not negative.
	 */
	public static String decodeBytes(Object data, int key1, int key2, int key3) {
		return (MainGuards.guard() < 0) ? ByteDecoder.decode((short[]) data, key1, key2, key3)
				: null;
	}

	public static String decodeFromTable(Object data, int offset, int length,
			int key) {
		return (StringTable.guard() <= 0) ? TableDecoder.decode((short[]) data, offset, length,
				key) : null;
	}

	public static short[] getTableData() {
		return (GuardedAccessors.guard() > 0) ? tableData : null;
	}

	public static int getIntValue(Object object) {
		return (RuntimeGuards.guard() > 0) ? RuntimeGuards.intValueOf(object) : 0;
	}

	public static String getMessage(Object object) {
		return (MainGuards.guard() <= 0) ? ((DelayedMessageSender) object).message
				: null;
	}

	public static boolean isSent(Object object) {
		return (TableDecoder.guard() >= 0) ? ((DelayedMessageSender) object).sent : false;
	}

	/**
	 * Text handed to sendMessage, read through getMessage rather than directly.
	 */
	private String message;

	/**
	 * Written only by the constructor and after a send; while true, processCommand defers to the
	 * superclass.
	 */
	private boolean sent;

	public DelayedMessageSender(int mapId, String message) {
		super(6);
		// Starts out marked as sent when GameLauncher is not active, so in that case processCommand never
		// sends.
		sent = (!GameLauncher.isActive());
		this.message = message;
	}

	@Override
	public final void processCommand(GameSession session, byte b, byte c) {
		// A phase other than 3, or an instance already marked sent, passes control to
		// CommandHandler.processCommand with the same arguments.
		if (StringDecryptor.phaseOf(session) != 3
				|| isSent(this)) {
			super.processCommand(session, b, c);
			return;
		} 

		// The target is prepared before sendMessage receives the same target.
		ConstantAccessors.prepare(GuardedAccess.getTarget());
		StringTable.sendMessage(GuardedAccess.getTarget(),
				getMessage(this),
				decodeBytes(
						getTableData(),
						0x1aa7f9 ^ getIntValue(GuardedAccessors3.keySource()),
						0xdc2d ^ getIntValue(ConstantAccessors2.keySource()),
						0x1ab0df ^ getIntValue(GuardedFieldAccess.keySource())),
				Labels.getSendArgument());
		// The calling thread waits 5000 ms before the flag is set, so sent stays false for that
		// whole pause.
		ConditionalAccessors.sleep(5000L);
		sent = true;
	}

	@Override
	public final boolean isHigherState(GameSession client) {
		// True from phase 17 upward: phase 16 gives false, phase 17 gives true.
		boolean result = StringDecryptor.phaseOf(client) >= 17;
		return result;
	}

	@Override
	public final String toString() {
		// Uses the same table as processCommand, but through TableDecoder, with offset, length and
		// key each derived by XOR.
		return decodeFromTable(
				getTableData(),
				0x1abe0f ^ getIntValue(ConstantAccessors.keySource()),
				0x1aab2d ^ getIntValue(FieldAccessHelper.keySource()),
				0x1aa648 ^ getIntValue(ConditionalAccessors.keySource()));
	}
}
