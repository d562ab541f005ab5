/*
 * Drives a game bot through a staged script: the actor's status picks a stage, and the decoded
 * sub-step of its current action state picks what to do inside that stage. Most steps either write
 * tile and piece values for a slot and then call StaticFieldReader.commit(), or switch the bot
 * into a numbered mode through a check-then-act pattern. run() is the entry point: it shows a
 * decoded message when RuntimeGuards.isTarget holds, otherwise it idles, starts the target mode,
 * hands the move to ConstantAccessors2.handleMove, or resets the slot. The static helpers feed
 * guarded values and decoded strings into both paths.
 */
package app.ui;

import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.StringDecryptor;
import game.TickGuard;

import game.main.Accessors;
import app.main.Accessors2;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;

import app.main2.GameConstants;
import app.main2.StringTable;

import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;
import lib.StaticFieldReader;

import main.GameLauncher;

import unnamed.ConfigAccessor;
import unnamed.RuntimeGuards;

public class StackMapFrameAnalyzer extends AbstractBot {
	/**
	 * Shared table passed to every decode helper; each caller pairs it with three ints made by
	 * XORing a fixed constant with a value from toIntGuarded.
	 */
	private static final short[] encodedKeys = { 2090, 2199, 2061, 2116, 2055, 2060, 2065, 2077, 5795, 2058, 1873, 2028,
			1910, 1855, 1916, 1911, 1898, 1894, 6616, 1905, 2948, 2995, 2994, 3003, 3069, 563, 519, 518, 541, 594, 572,
			538, 539, 7349, 543, 594, 548, 7319, 594, 579, 578 };

	// Each helper below only performs its call when the paired guard value allows it.
	public static String decodeWithGameConstants(Object data, int first, int second, int third) {
		String text;
		// The sign tests differ from helper to helper (> 0, < 0, <= 0), so each helper must keep
		// its own comparison; when the test fails, every decode helper returns null instead of a
		// string.
		if (ConstantAccessors.guardValue() > 0) {
			text = GameConstants.decode((short[]) data, first, second, third);
		} else {
			text = null;
		}
		return text;
	}

	public static void setSlotGuarded(Object bot, int slot, int value) {
		if (GuardedAccess.guardValue() > 0) {
			((AbstractBot) bot).setSlot(slot, value);
		}
	}

	public static void setModeGuarded(Object bot, int mode) {
		if (GameLauncher.guardValue() < 0) {
			((AbstractBot) bot).setMode(mode);
		}
	}

	public static void applyActionGuarded(Object bot, int action, int second, int third, int fourth) {
		if (StringDecryptor.guardValue() > 0) {
			((AbstractBot) bot).applyAction(action, second, third, fourth);
		}
	}

	public static String decodeWithGuardedAccess(Object data, int first, int second, int third) {
		String text;
		if (ConstantAccessors2.guardValue() <= 0) {
			text = ui.main.GuardedAccess.decodeText((short[]) data, first, second, third);
		} else {
			text = null;
		}
		return text;
	}

	/**
	 * A failed guard yields 0, and XOR with 0 leaves the constant unchanged, so 0x1ac8cc ^ 0
	 * passes 0x1ac8cc to the decoder.
	 */
	public static int toIntGuarded(Object value) {
		int result;
		if (ConditionalAccessors.guardValue() < 0) {
			result = RuntimeGuards.toInt(value);
		} else {
			result = 0;
		}
		return result;
	}

	public static String decodeWithStringDecryptor(Object data, int first, int second, int third) {
		String text;
		if (DecodeGuard.guardValue() < 0) {
			text = StringDecryptor.decrypt((short[]) data, first, second, third);
		} else {
			text = null;
		}
		return text;
	}

	public static void tickGuarded(boolean flag) {
		if (TickGuard.guardValue() < 0) {
			AbstractBot.tick(flag);
		}
	}

	/**
	 * Returns null when the guard is positive, and that null is then cast and handed to the
	 * decoder.
	 */
	public static short[] getEncodedKeys() {
		short[] keys;
		if (ActionState.guardValue() <= 0) {
			keys = encodedKeys;
		} else {
			keys = null;
		}
		return keys;
	}

	public static String decodeWithConfigAccessor(Object data, int first, int second, int third) {
		String text;
		if (GuardedFieldAccess.guardValue() < 0) {
			text = ConfigAccessor.decode((short[]) data, first, second, third);
		} else {
			text = null;
		}
		return text;
	}

	/**
	 * Dispatches on the actor's status; statuses outside 0 to 8 fall through the switch and change
	 * nothing. Each branch re-reads the decoded sub-step, and sub-steps with no matching branch do
	 * nothing.
	 */
	public void advanceState(Actor actor, byte target, byte slot) {
		switch (Accessors.getStatus(actor)) {
		case 0: {
			// slot is a signed byte used as an array index, so a negative value throws
			// ArrayIndexOutOfBoundsException.
			Row row = Accessors2.getRows()[slot];
			// Scans the row's entries in order and compares column 0 of each with the decoded
			// string; only the first match is acted on.
			for (int i = 0; i < GuardedAccess.getEntries(row).length; i++) {
				String entry = GuardedAccess.getEntries(row)[i][0];
				short[] keys = getEncodedKeys();
				int code = toIntGuarded(StringTable.getCode());
				if (ValueHelper
						.matches(entry,
								decodeWithConfigAccessor(keys,
										0x1ac8cc ^ toIntGuarded(StaticFieldReader.getPlayerKey()),
										0x1aafab ^ toIntGuarded(GuardedAccessors.getTileKey()),
										0x1abf60 ^ code))) {
					// The match index i becomes the tile's second argument, so the write records
					// which entry matched.
					GuardedAccessors2.setTile(slot, i, 0);
					StaticFieldReader.commit();
					return;
				}
			}

			// With no match, the method returns without writing or committing anything.
			return;
		}
		case 1:
			// Sub-steps 0 to 4 give piece values 1, 0, 1, 2, 0 in turn; only sub-step 0 also
			// resets tile 0 of the slot.
			if (GuardedLookups.decodeState(ActionState.lookup(actor)) == 0) {
				GuardedAccessors2.setTile(slot, 0, 0);
				GuardedAccessors2.setPiece(GameLauncher.getActiveId(), slot, 1);
				StaticFieldReader.commit();
			} else if (GuardedLookups.decodeState(ActionState.lookup(actor)) == 1) {
				GuardedAccessors2.setPiece(GameLauncher.getActiveId(), slot, 0);
				StaticFieldReader.commit();
			} else if (GuardedLookups.decodeState(ActionState.lookup(actor)) == 2) {
				GuardedAccessors2.setPiece(GameLauncher.getActiveId(), slot, 1);
				StaticFieldReader.commit();
			} else if (GuardedLookups.decodeState(ActionState.lookup(actor)) == 3) {
				GuardedAccessors2.setPiece(GameLauncher.getActiveId(), slot, 2);
				StaticFieldReader.commit();
			} else if (GuardedLookups.decodeState(ActionState.lookup(actor)) == 4) {
				GuardedAccessors2.setPiece(GameLauncher.getActiveId(), slot, 0);
				StaticFieldReader.commit();
			}

			return;
		case 2:
			if (GuardedLookups.decodeState(ActionState.lookup(actor)) == 0) {
				// The clear runs only when the actor's first slot holds something, but the commit
				// below runs either way.
				if (GuardedAccessors.getSlots(actor)[0] != null) {
					GuardedFieldAccess.clear(GameLauncher.getActiveId(), 0);
				}

				StaticFieldReader.commit();
			} else if (GuardedLookups.decodeState(ActionState.lookup(actor)) == 1) {
				// When the bot is already in mode 22, the mode is set to -1 and slot 0 is flagged;
				// otherwise action 22 is applied to enter that mode. Stages 3 to 8 reuse this
				// pattern with modes 23, 21, 20, 26 and 71.
				if (GuardedAccessors3.getCurrentMode() == 22) {
					setModeGuarded(this, -1);
					setSlotGuarded(this, 0, 1);
				} else {
					applyActionGuarded(this, 22, -1, -1, -1);
				}
			}

			return;
		case 3:
			if (GuardedLookups.decodeState(ActionState.lookup(actor)) == 0) {
				// Waits 2000 ms before writing tile 4 and applying effect 9 with arguments 0 and
				// 3.
				ConditionalAccessors.pause(2000L);
				GuardedAccessors2.setTile(4, 0, 0);
				GuardedAccessors3.applyEffect(GameLauncher.getActiveId(), 9, 0, 3);
				StaticFieldReader.commit();
			} else if (GuardedLookups.decodeState(ActionState.lookup(actor)) == 1) {
				if (GuardedAccessors.getSlots(actor)[0] != null) {
					GuardedFieldAccess.clear(GameLauncher.getActiveId(), 0);
				}

				StaticFieldReader.commit();
			} else if (GuardedLookups.decodeState(ActionState.lookup(actor)) == 2) {
				if (GuardedAccessors3.getCurrentMode() == 23) {
					setModeGuarded(this, -1);
					setSlotGuarded(this, 1, 1);
				} else {
					applyActionGuarded(this, 23, -1, -1, -1);
				}
			} else if (GuardedLookups.decodeState(ActionState.lookup(actor)) == 3) {
				if (GuardedAccessors3.getCurrentMode() == 23) {
					setModeGuarded(this, -1);
					setSlotGuarded(this, 2, 1);
				} else {
					applyActionGuarded(this, 23, -1, -1, -1);
				}
			}

			return;
		case 4:
			if (GuardedLookups.decodeState(ActionState.lookup(actor)) == 0) {
				if (GuardedAccessors3.getCurrentMode() == 21) {
					setModeGuarded(this, -1);
					setSlotGuarded(this, -1, 1);
				} else {
					applyActionGuarded(this, 21, -1, -1, -1);
				}
			} else if (GuardedLookups.decodeState(ActionState.lookup(actor)) == 1) {
				if (GuardedAccessors3.getCurrentMode() == 21) {
					// Unlike the other mode switches, this branch and those after it set a
					// specific mode (209, 210, 211) instead of -1.
					setModeGuarded(this, 209);
					setSlotGuarded(this, 3, 1);
				} else {
					applyActionGuarded(this, 21, -1, -1, -1);
				}
			} else if (GuardedLookups.decodeState(ActionState.lookup(actor)) == 2) {
				if (GuardedAccessors3.getCurrentMode() == 23) {
					setModeGuarded(this, 210);
					setSlotGuarded(this, 4, 1);
				} else {
					applyActionGuarded(this, 23, -1, -1, -1);
				}
			}

			return;
		case 5:
			if (GuardedLookups.decodeState(ActionState.lookup(actor)) == 0) {
				if (GuardedAccessors3.getCurrentMode() == 20) {
					setModeGuarded(this, -1);
					setSlotGuarded(this, 3, 1);
				} else {
					applyActionGuarded(this, 20, -1, -1, -1);
				}
			} else if (GuardedLookups.decodeState(ActionState.lookup(actor)) == 1) {
				if (GuardedAccessors3.getCurrentMode() == 20) {
					setModeGuarded(this, 211);
					setSlotGuarded(this, 54, 1);
				} else {
					applyActionGuarded(this, 20, -1, -1, -1);
				}
			}

			return;
		case 6:
			if (GuardedLookups.decodeState(ActionState.lookup(actor)) == 0) {
				if (GuardedAccessors3.getCurrentMode() == 26) {
					setModeGuarded(this, -1);
					setSlotGuarded(this, -1, 1);
				} else {
					applyActionGuarded(this, 26, -1, -1, -1);
				}
			} else if (GuardedLookups.decodeState(ActionState.lookup(actor)) == 1) {
				// Calls the superclass action directly, so no guard check applies; each of
				// sub-steps 1 to 3 waits 500 ms afterwards.
				super.applyAction(2, -2, -1, -1);
				ConditionalAccessors.pause(500L);
			} else if (GuardedLookups.decodeState(ActionState.lookup(actor)) == 2) {
				super.applyAction(71, -2, -1, -1);
				ConditionalAccessors.pause(500L);
			} else if (GuardedLookups.decodeState(ActionState.lookup(actor)) == 3) {
				super.applyAction(26, -2, -1, -1);
				ConditionalAccessors.pause(500L);
			}

			return;
		case 7:
			if (GuardedLookups.decodeState(ActionState.lookup(actor)) == 0) {
				if (GuardedAccessors3.getCurrentMode() == 71) {
					setModeGuarded(this, -1);
					setSlotGuarded(this, -1, 1);
				} else {
					applyActionGuarded(this, 71, -1, -1, -1);
				}
			} else if (GuardedLookups.decodeState(ActionState.lookup(actor)) == 1) {
				// Applies the caller's target action before the slot writes. Sub-steps 2 to 15
				// only change the piece value, which follows the pattern 0, 1, 1, 2, 2, 0, 2, 2,
				// 1, 0, 1, 2, 2, 1, with tile resets at sub-steps 6 and 11.
				super.applyAction(target, -2, -1, -1);
				GuardedAccessors2.setTile(slot, 0, 0);
				GuardedAccessors2.setPiece(GameLauncher.getActiveId(), slot, 1);
				StaticFieldReader.commit();
			} else if (GuardedLookups.decodeState(ActionState.lookup(actor)) == 2) {
				GuardedAccessors2.setPiece(GameLauncher.getActiveId(), slot, 0);
				StaticFieldReader.commit();
			} else if (GuardedLookups.decodeState(ActionState.lookup(actor)) == 3) {
				GuardedAccessors2.setPiece(GameLauncher.getActiveId(), slot, 1);
				StaticFieldReader.commit();
			} else if (GuardedLookups.decodeState(ActionState.lookup(actor)) == 4) {
				GuardedAccessors2.setPiece(GameLauncher.getActiveId(), slot, 1);
				StaticFieldReader.commit();
			} else if (GuardedLookups.decodeState(ActionState.lookup(actor)) == 5) {
				GuardedAccessors2.setPiece(GameLauncher.getActiveId(), slot, 2);
				StaticFieldReader.commit();
			} else if (GuardedLookups.decodeState(ActionState.lookup(actor)) == 6) {
				GuardedAccessors2.setTile(slot, 0, 0);
				GuardedAccessors2.setPiece(GameLauncher.getActiveId(), slot, 2);
				StaticFieldReader.commit();
			} else if (GuardedLookups.decodeState(ActionState.lookup(actor)) == 7) {
				GuardedAccessors2.setPiece(GameLauncher.getActiveId(), slot, 0);
				StaticFieldReader.commit();
			} else if (GuardedLookups.decodeState(ActionState.lookup(actor)) == 8) {
				GuardedAccessors2.setPiece(GameLauncher.getActiveId(), slot, 2);
				StaticFieldReader.commit();
			} else if (GuardedLookups.decodeState(ActionState.lookup(actor)) == 9) {
				GuardedAccessors2.setPiece(GameLauncher.getActiveId(), slot, 2);
				StaticFieldReader.commit();
			} else if (GuardedLookups.decodeState(ActionState.lookup(actor)) == 10) {
				GuardedAccessors2.setPiece(GameLauncher.getActiveId(), slot, 1);
				StaticFieldReader.commit();
			} else if (GuardedLookups.decodeState(ActionState.lookup(actor)) == 11) {
				GuardedAccessors2.setTile(slot, 0, 0);
				GuardedAccessors2.setPiece(GameLauncher.getActiveId(), slot, 0);
				StaticFieldReader.commit();
			} else if (GuardedLookups.decodeState(ActionState.lookup(actor)) == 12) {
				GuardedAccessors2.setPiece(GameLauncher.getActiveId(), slot, 1);
				StaticFieldReader.commit();
			} else if (GuardedLookups.decodeState(ActionState.lookup(actor)) == 13) {
				GuardedAccessors2.setPiece(GameLauncher.getActiveId(), slot, 2);
				StaticFieldReader.commit();
			} else if (GuardedLookups.decodeState(ActionState.lookup(actor)) == 14) {
				GuardedAccessors2.setPiece(GameLauncher.getActiveId(), slot, 2);
				StaticFieldReader.commit();
			} else if (GuardedLookups.decodeState(ActionState.lookup(actor)) == 15) {
				GuardedAccessors2.setPiece(GameLauncher.getActiveId(), slot, 1);
				StaticFieldReader.commit();
			}

			return;
		case 8:
			if (GuardedLookups.decodeState(ActionState.lookup(actor)) == 0) {
				if (GuardedAccessors3.getCurrentMode() == 26) {
					setModeGuarded(this, -1);
					setSlotGuarded(this, -1, 1);
				} else {
					applyActionGuarded(this, 26, -1, -1, -1);
				}
			} else {
				// Every sub-step other than 0 comes here: it applies the target action, selects
				// the slot, then scans the row as in stage 0, but decodes the match string with a
				// different helper and key values.
				super.applyAction(target, -2, -1, -1);
				GameConstants.selectSlot(slot);
				Row row = Accessors2.getRows()[slot];

				for (int i = 0; i < GuardedAccess.getEntries(row).length; i++) {
					String entry = GuardedAccess.getEntries(row)[i][0];
					short[] keys = getEncodedKeys();
					int salt = toIntGuarded(RuntimeGuards.getSalt());
					if (ValueHelper
							.matches(entry,
									decodeWithGameConstants(keys,
											0x1ac504 ^ toIntGuarded(unnamed.Accessors.getOffset()),
											0x1ac62b ^ toIntGuarded(GuardedAccessors2.getBase()),
											0x1aced6 ^ salt))) {
						GuardedAccessors2.setTile(slot, i, 0);
						StaticFieldReader.commit();
						// Waits 1000 ms after a match is committed; when nothing matches, the loop
						// ends without a write or a pause.
						ConditionalAccessors.pause(1000L);
						return;
					}
				}
			}
		}

	}

	/**
	 * Status 9 or above counts as finished, one past the last stage handled in advanceState.
	 */
	public boolean isFinished(Actor actor) {
		return Accessors.getStatus(actor) >= 9 ? true : false;
	}

	/**
	 * Chooses one branch per call, and the branches are checked in order. Target case: show the
	 * decoded text, finish and refresh. No count: tick. No action state: enter the target mode or
	 * reset the slot. Sub-step not yet final: delegate. Final sub-step: enter the target mode or
	 * reset the slot.
	 */
	@Override
	public final void run() {
		Actor actor = StringTable.getActor();
		// The text passed to setText comes from decodeWithGuardedAccess and is null when that
		// helper's guard is positive.
		if (RuntimeGuards.isTarget(this, actor)) {
			short[] keys = getEncodedKeys();
			int count = toIntGuarded(ValueHelper.getCount());
			GuardedAccessors2.setText(decodeWithGuardedAccess(keys,
					0x1ac272 ^ toIntGuarded(ConditionalAccessors.getSeed()),
					0x1aabbc ^ toIntGuarded(ui.main.GuardedAccess.getFormat()),
					0x1ab1d9 ^ count));
			ConstantAccessors.finish();
			GameLauncher.refresh();
		} else {
			byte target = ValueHelper.getTarget();
			byte slot = ConfigAccessor.getSlot();
			// A count of zero or less only ticks with false and touches no slot state.
			if (ConfigAccessor.count(StringTable.getActor()) <= 0) {
				tickGuarded(false);
			} else if (ActionState.lookup(actor) == null) {
				if (GuardedAccessors3.getCurrentMode() != target) {
					super.applyAction(target, -2, -1, -1);
				} else {
					GuardedAccessors2.setTile(slot, 0, 0);
					GuardedAccessors2.setPiece(GameLauncher.getActiveId(), slot, 0);
					StaticFieldReader.commit();
					this.currentCell = -1;
				}
			} else if (GuardedLookups.decodeState(ActionState.lookup(actor)) < Accessors
					.getSteps(ActionState.lookup(actor)).length - 1) {
				// Delegates while the sub-step is below the last step index: with 4 steps,
				// sub-steps 0, 1 and 2 delegate, and sub-step 3 falls through to the final
				// branches.
				ConstantAccessors2.handleMove(this, actor, target, slot);
			} else if (GuardedAccessors3.getCurrentMode() != target) {
				// On the last step, the same enter-mode-then-reset sequence as the no-state branch
				// runs.
				super.applyAction(target, -2, -1, -1);
			} else {
				GuardedAccessors2.setTile(slot, 0, 0);
				GuardedAccessors2.setPiece(GameLauncher.getActiveId(), slot, 0);
				StaticFieldReader.commit();
				this.currentCell = -1;
			}
		}

	}

	@Override
	public String toString() {
		// Builds the label from the shared table with a third guarded decoder, so the result can
		// be null.
		short[] keys = getEncodedKeys();
		int mode = toIntGuarded(ConstantAccessors2.getMode());
		return decodeWithStringDecryptor(keys,
				0x1aa759 ^ toIntGuarded(GuardedAccess.getKey()),
				0x1ab351 ^ toIntGuarded(GuardedAccessors.getLabelKey()),
				0x1ac31a ^ mode);
	}

	/**
	 * Resets the inherited state so that a new instance starts with no state left from earlier
	 * use.
	 */
	public StackMapFrameAnalyzer() {
		super.resetState();
	}
}
