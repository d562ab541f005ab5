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
import game.main.Accessors;
import app.main.Accessors2;

import app.ui.ActionTimer;
import app.PlayerState;
import app.ui.ValueHelper;
import app.main.CommandAccess;
import app.main2.GameConstants;
import app.main2.StringTable;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

public class Interpreter extends BaseLimit {
	private int index;
	private static final short[] encodedData = {1130, 1217, 1115, 1026, 1108, 1218, 1101, 1026, 1102, 6905, 1106, 1027,
			2037, 6512, 2014, 1949, 1998, 1884, 2014, 2005, 1949, 2006, 1684, 1949, 2003, 1726, 2003, 2010, 1554, 6295,
			1593, 1658, 1577, 1723, 1593, 1586, 1658, 1585, 1907, 1658, 1588, 1881, 1588, 1597, 3043, 3031, 3030, 3021,
			2946, 3052, 3018, 3019, 5477, 3023, 2946, 3060, 5447, 2946, 2960, 2962};
	private static int[] stepW;
	private static int[] stepX;
	private static int[] stepY;
	private static int[] stepZ;
	private static int[] baseA;
	private static int[] baseB;
	private static int[] baseC;
	static {
		StaticFieldReader.init(62);
		ConfigAccessor.load();
	}

	public Interpreter(final int initialState) {
		super.setup();
		this.index = initialState;
	}

	public static void initTables() {
		Interpreter.stepW = new int[7];
		Interpreter.stepW[1] = 1;
		Interpreter.stepW[2] = 1;
		Interpreter.stepW[3] = 72;
		Interpreter.stepW[4] = 72;
		Interpreter.stepW[5] = 27;
		Interpreter.stepW[6] = 27;

		Interpreter.stepX = new int[7];
		Interpreter.stepX[1] = 9;
		Interpreter.stepX[2] = 9;
		Interpreter.stepX[3] = 10;
		Interpreter.stepX[4] = 10;
		Interpreter.stepX[5] = 11;
		Interpreter.stepX[6] = 11;

		Interpreter.stepY = new int[7];
		Interpreter.stepY[2] = 1;
		Interpreter.stepY[4] = 1;
		Interpreter.stepY[6] = 1;

		Interpreter.stepZ = new int[7];
		Interpreter.stepZ[1] = 94;
		Interpreter.stepZ[2] = 114;
		Interpreter.stepZ[3] = 99;
		Interpreter.stepZ[4] = 109;
		Interpreter.stepZ[5] = 105;
		Interpreter.stepZ[6] = 119;

		Interpreter.baseA = new int[]{-1, 40, 49, 58, 67, 76, 85};
		Interpreter.baseB = new int[]{-1, 41, 50, 59, 68, 77, 86};
		Interpreter.baseC = new int[]{-1, 42, 51, 60, 69, 78, 87};
	}

	public static void clears() {
		Interpreter.stepW = null;
		Interpreter.stepX = null;
		Interpreter.stepY = null;
		Interpreter.stepZ = null;
		Interpreter.baseA = null;
		Interpreter.baseB = null;
		Interpreter.baseC = null;
	}

	public static int[] getStepY() {
		return ByteDecoder.getStatusA() < 0 ? Interpreter.stepY : null;
	}

	public static String decodeFirst(final Object o, final int n, final int n2, final int n3) {
		String decodeBytes = null;
		if (StaticFieldReader.stateA() > 0) {
			decodeBytes = ByteDecoder.decodeBytes((short[]) o, n, n2, n3);
		}
		return decodeBytes;
	}

	public static void writeBlockFlagged(final Object o, final Object o2, final Object o3, final boolean b) {
		if (ConfigAccessor.configFlag() >= 0) {
			((PacketSender) o).writeBlock((Upgrade) o2, (Upgrade[]) o3, b);
		}
	}

	public static void waitForIdleTask() {
		if (GuardedFieldAccess.idleState() < 0) {
			Actor2.waitForIdle();
		}
	}

	public static void sendGroupFlagged(final Object o, final Object o2, final Object o3, final boolean b) {
		if (CommandAccess.getAuthState() > 0) {
			((PacketSender) o).sendGroup((Upgrade) o2, (Upgrade[]) o3, b);
		}
	}

	public static int[] getBaseA() {
		return StaticFieldReader.stateA() > 0 ? Interpreter.baseA : null;
	}

	public static int[] getStepX() {
		return Accessors.getSpeed() <= 0 ? Interpreter.stepX : null;
	}

	public static int[] getBaseC() {
		return GuardedAccessors.flagA() >= 0 ? Interpreter.baseC : null;
	}

	public static int hashOf(final Object o) {
		return ActionTimer.hashState() <= 0 ? RuntimeGuards.computeHash(o) : 0;
	}

	public static void moveActor(final Object o, final int n, final int n2) {
		if (ConfigAccessor.configFlag() >= 0) {
			((Actor2) o).moveTo(n, n2);
		}
	}

	public static short[] getEncodedData() {
		return (GuardedLookups.checkEncoded() <= 0) ? Interpreter.encodedData : null;
	}

	public static String decodeSecond(final Object o, final int n, final int n2, final int n3) {
		String decodeWithKey = null;
		if (GuardedAccess.getModeA() > 0) {
			decodeWithKey = GameLauncher.decodeWithKey((short[]) o, n, n2, n3);
		}
		return decodeWithKey;
	}

	public static int[] getStepZ() {
		return GuardedAccess.getModeA() >= 0 ? Interpreter.stepZ : null;
	}

	public static int[] getStepW() {
		return (PlayerState.checkW() < 0) ? Interpreter.stepW : null;
	}

	public static String decodeThird(final Object o, final int n, final int n2, final int n3) {
		String decodeHelper = null;
		if (Accessors2.checkMode() < 0) {
			decodeHelper = StaticFieldReader.decodeHelper((short[]) o, n, n2, n3);
		}
		return decodeHelper;
	}

	public static int getIndex(final Object o) {
		return (GuardedAccessors3.indexState() > 0) ? ((Interpreter) o).index : 0;
	}

	public static int[] getBaseB() {
		return (RuntimeGuards.flagB() >= 0) ? Interpreter.baseB : null;
	}

	public static void scheduleAction(final Object o, final int n) {
		if (ConstantAccessors.checkSchedule() >= 0) {
			((Actor2) o).scheduleAction(n);
		}
	}

	public static void applyBounds(final Object o, final int n, final int n2, final int n3, final int n4) {
		if (GameLauncher.isStopped2() < 0) {
			((Actor2) o).setBounds(n, n2, n3, n4);
		}
	}

	public static String decodeFourth(final Object o, final int n, final int n2, final int n3) {
		String decodeMe = null;
		if (GameConstants.getKeyC() >= 0) {
			decodeMe = DataTables.decodeMe((short[]) o, n, n2, n3);
		}
		return decodeMe;
	}

	@Override
	public void process(final GameSession gameSession, final byte b, final byte b2) {
		int bestValue = 0;
		int waitStart = 0;
		int itemStart = 0;
		if (FieldAccessHelper.getActionType(gameSession) < 9) {
			super.process(gameSession, b, b2);
			return;
		}
		switch (FieldAccessHelper.getActionType(gameSession)) {
			case 9: {
				if (GuardedAccessors.toIndex(ConstantAccessors2.getSlotKind(gameSession)) == 0) {
					if (getIndex(this) == 0) {
						final short[] data = getEncodedData();
						final int n5 = hashOf(ConstantAccessors2.getTimeSlot());
						CommandAccess.showText(decodeSecond(data,
								0x1ABAA1 ^ hashOf(DataTables.getKeyA()),
								0x1AAB30 ^ hashOf(FieldAccessHelper.getSecondArg()), 0x1ACDE1 ^ n5));
						GuardedAccess.endFrame();
						ConfigAccessor.flushOut();
						break;
					}
					final int n6 = getStepW()[getIndex(this)];
					if (Accessors.getCurrentAction() == n6) {
						CommandAccess.sendCommand(5, 1, 0);
						for (int n7 = 0; n7 < GameConstants.getItems(gameSession).length; ++n7) {
							final Upgrade item = GameConstants.getItems(gameSession)[n7];
							if (item != null
									&& (ConditionalAccessors.toItemCode(GameLauncher.getItemKey(item)) == 22
									|| ConditionalAccessors.toItemCode(GameLauncher.getItemKey(item)) == 27)) {
								ActionTimer.placeItem(GuardedAccess.getSender(), GuardedAccessors2.wrapItem(item));
							}
						}
						ConditionalAccessors.delay(1000L);
						final Upgrade slotItem = StaticFieldReader.getSlots(gameSession)[1];
						if (slotItem != null) {
							StringTable.addEntry(GuardedAccess.getSender(),
									ConditionalAccessors.toItemCode(GameLauncher.getItemKey(slotItem)));
							ConfigAccessor.commit();
						}
						CommandAccess.sendCommand(getStepX()[getIndex(this)], 1, getStepY()[getIndex(this)]);
						do {
							ConditionalAccessors.delay(1000L);
						} while (CommandAccess.createItem(getStepZ()[getIndex(this)]) == null);
						final Upgrade firstItem = CommandAccess.createItem(getBaseA()[getIndex(this)]);
						if (firstItem != null) {
							ActionTimer.placeItem(GuardedAccess.getSender(), GuardedAccessors2.wrapItem(firstItem));
						}
						final Upgrade secondItem = CommandAccess.createItem(getStepZ()[getIndex(this)]);
						if (secondItem != null) {
							ActionTimer.placeItem(GuardedAccess.getSender(), GuardedAccessors2.wrapItem(secondItem));
						}
						ConditionalAccessors.delay(1000L);
						CommandAccess.sendCommand(4, 0, 0);
						for (int i = itemStart; i < GameConstants.getItems(gameSession).length; ++i) {
							final Upgrade upgrade = GameConstants.getItems(gameSession)[i];
							if (upgrade != null
									&& (ConditionalAccessors.toItemCode(GameLauncher.getItemKey(upgrade)) < 10
									|| ConditionalAccessors.toItemCode(GameLauncher.getItemKey(upgrade)) == 16
									|| ConditionalAccessors.toItemCode(GameLauncher.getItemKey(upgrade)) == 17
									|| GuardedAccessors.getCategory(GameLauncher.getItemKey(upgrade)) == 23)) {
								Accessors.moveItem(GuardedAccess.getSender(), GuardedAccessors2.wrapItem(upgrade),
										GuardedAccessors2.wrapItem(upgrade));
							}
						}
						GuardedAccessors.finishTurn(GuardedAccess.getSender());
						ConstantAccessors2.clearSlots();
						break;
					}
					applyBounds(this, n6, -2, -1, -1);
					break;
				}
				if (Accessors.getCurrentAction() == 28) {
					scheduleAction(this, -1);
					moveActor(this, -1, 1);
					break;
				}
				applyBounds(this, 28, -1, -1, -1);
				break;
			}
			case 10: {
				if (ConfigAccessor.getPhase(ConfigAccessor.getStepCode(gameSession)) == 0) {
					if (Accessors.getCurrentAction() == 28) {
						scheduleAction(this, -1);
						moveActor(this, 5, 1);
						break;
					}
					applyBounds(this, 28, -1, -1, -1);
					break;
				}
				if (ConfigAccessor.getPhase(ConfigAccessor.getStepCode(gameSession)) == 1) {
					if (Accessors.getCurrentAction() == 4) {
						scheduleAction(this, -1);
						moveActor(this, 6, 1);
						break;
					}
					applyBounds(this, 4, -1, -1, -1);
					break;
				}
				if (ConfigAccessor.getPhase(ConfigAccessor.getStepCode(gameSession)) == 2) {
					if (Accessors.getCurrentAction() == 46) {
						scheduleAction(this, -1);
						moveActor(this, 7, 1);
						break;
					}
					applyBounds(this, 46, -1, -1, -1);
				}
				break;
			}
			case 11: {
				if (ConfigAccessor.getPhase(ConfigAccessor.getStepCode(gameSession)) == 0) {
					if (Accessors.getCurrentAction() == 28) {
						scheduleAction(this, -1);
						moveActor(this, -1, 1);
						break;
					}
					applyBounds(this, 28, -1, -1, -1);
					break;
				}
				if (ConfigAccessor.getPhase(ConfigAccessor.getStepCode(gameSession)) == 1) {
					for (int n11 = 0; n11 < Accessors.sizeOf(FieldAccessHelper.getNeighbors()); ++n11) {
						final GameSession neighbor = (GameSession) ConfigAccessor.listGet(FieldAccessHelper.getNeighbors(), n11);
						if (neighbor != null) {
							StringTable.addWrapped(GuardedAccess.getSender(), ActionTimer.wrapActor(neighbor));
						}
					}
					final int savedCounter = GuardedAccessors3.getCounter(this);
					final GameScreen2 currentScreen = StaticFieldReader.getCurrentScreen();
					final Sprite spriteAt = ValueHelper.getSpriteAt(13);
					if (spriteAt != null && StringTable.getSpriteKind(spriteAt) != 15) {
						if (RuntimeGuards.absInt(GuardedAccessors3.getX(spriteAt)
								- GuardedAccessors3.getX(GuardedAccessors2.getPlayer())) > 22
								|| RuntimeGuards.absInt(ValueHelper.getY(spriteAt)
								- ValueHelper.getY(GuardedAccessors2.getPlayer())) > 22) {
							Accessors2.placeAt(GuardedAccessors3.getX(spriteAt), ValueHelper.getY(spriteAt));
						}
						ValueHelper.resetSprites(GuardedAccess.getSender());
						GuardedAccess.refreshView();
						int n12;
						if (savedCounter < 0) {
							n12 = GuardedAccess.getSlotValues(currentScreen).length - 1;
						} else {
							n12 = savedCounter;
							if (savedCounter >= GuardedAccess.getSlotValues(currentScreen).length) {
								n12 = 0;
							}
						}
						// walk once around the ring, picking the largest value below 20
						int bestSlot = -1;
						for (int n14 = (n12 + 1) % GuardedAccess.getSlotValues(currentScreen).length; n14 != n12;
								n14 = (n14 + 1) % GuardedAccess.getSlotValues(currentScreen).length) {
							if (GuardedAccess.getSlotValues(currentScreen)[n14] < 20
									&& GuardedAccess.getSlotValues(currentScreen)[n14] > bestValue) {
								bestValue = GuardedAccess.getSlotValues(currentScreen)[n14];
								bestSlot = n14;
							}
						}
						counter = bestSlot;
						StaticFieldReader.notifyEntry(GuardedAccess.getSender(), bestSlot, -1);
						ActionTimer.reset();
						ConditionalAccessors.delay(100L);
						break;
					}
					counter = PlayerState.getDefaultCounter();
				}
				break;
			}
			case 12: {
				if (ConfigAccessor.getPhase(ConfigAccessor.getStepCode(gameSession)) == 0) {
					if (Accessors.getCurrentAction() == 3) {
						scheduleAction(this, -1);
						moveActor(this, -1, 1);
						break;
					}
					applyBounds(this, 3, -1, -1, -1);
					break;
				}
				int itemId;
				Upgrade item;
				boolean fromSlot;
				if (ConfigAccessor.getPhase(ConfigAccessor.getStepCode(gameSession)) == 1) {
					final int toIndex = GuardedAccessors.toIndex(ConstantAccessors2.getSlotKind(gameSession));
					itemId = new int[]{194, 94, 114, 99, 109, 105, 119}[toIndex];
					item = StaticFieldReader.getSlots(gameSession)[1];
					if (item == null) {
						item = CommandAccess.createItem(itemId);
						fromSlot = false;
					} else {
						fromSlot = true;
					}
				} else if (ConfigAccessor.getPhase(ConfigAccessor.getStepCode(gameSession)) == 2) {
					itemId = 174;
					item = StaticFieldReader.getSlots(gameSession)[9];
					if (item == null) {
						item = CommandAccess.createItem(174);
						fromSlot = false;
					} else {
						fromSlot = true;
					}
				} else if (ConfigAccessor.getPhase(ConfigAccessor.getStepCode(gameSession)) != 3) {
					fromSlot = false;
					item = null;
					itemId = -1;
				} else {
					itemId = (ConstantAccessors2.getLane(gameSession) == 1) ? 124 : 125;
					item = StaticFieldReader.getSlots(gameSession)[8];
					if (item == null) {
						item = CommandAccess.createItem(itemId);
						fromSlot = false;
					} else {
						fromSlot = true;
					}
				}
				if (item == null) {
					if (Accessors.getCurrentAction() == 4) {
						scheduleAction(this, itemId);
						moveActor(this, -1, 1);
						break;
					}
					applyBounds(this, 4, -1, -1, -1);
					break;
				}
				int needed;
				int cost;
				if (ConditionalAccessors.usesSizeTable(item)) {
					needed = GuardedFieldAccess.getSizes()[GuardedAccess.getId(item)] / 2;
					cost = ValueHelper.getCosts()[GuardedAccess.getId(item)];
				} else if (FieldAccessHelper.usesAltTable(item)) {
					needed = DataTables.getAltSizes()[GuardedAccess.getId(item)] / 2;
					cost = GameConstants.getAltCosts()[GuardedAccess.getId(item)];
				} else if (ConstantAccessors2.usesWideTable(item)) {
					needed = RuntimeGuards.getWidths()[GuardedAccess.getId(item)] / 2;
					cost = GuardedAccessors2.getHeights()[GuardedAccess.getId(item)];
				} else {
					cost = 0;
					needed = 0;
				}
				if (needed << 1 <= PlayerState.getCurrentLimit()
						&& cost << 1 <= ConstantAccessors2.getMaxWidth(gameSession)) {
					if (Accessors.getCurrentAction() != 22) {
						applyBounds(this, 22, -2, -1, -1);
						break;
					}
					if (fromSlot) {
						ValueHelper.addFree(GuardedAccess.getSender(),
								ConditionalAccessors.toItemCode(GameLauncher.getItemKey(item)));
						ConfigAccessor.commit();
					}
					final int id = GuardedAccess.getId(item);
					CommandAccess.sendCommand(6, 0, 0);
					ConfigAccessor.commit();
					GameScreen2.currentItem = item;
					for (int round = 0; round < 2 && GuardedAccess.getId(item) == id; round++) {
						GameScreen2.pendingItems = new Upgrade[18];
						int collected = 0;
						int count = 0;
						for (int j = 0; j < GameConstants.getItems(gameSession).length && collected < needed; j++) {
							final Upgrade stone = GameConstants.getItems(gameSession)[j];
							if (stone != null
									&& ConditionalAccessors.toItemCode(GameLauncher.getItemKey(stone)) == 26
									&& GuardedAccessors.getCategory(GameLauncher.getItemKey(stone)) <= 3) {
								GameConstants.getItems(gameSession)[j] = null;
								final Upgrade[] slotArray = ConstantAccessors2.getSlotArray();
								slotArray[count++] = stone;
								collected += GuardedFieldAccess.getSizes()[GuardedAccessors.getCategory(GameLauncher.getItemKey(stone))];
							}
						}
						do {
							ConditionalAccessors.delay(3000L);
							sendGroupFlagged(GuardedAccess.getSender(), item, ConstantAccessors2.getSlotArray(), false);
							ConfigAccessor.commit();
						} while (ConstantAccessors2.getSlotArray()[0] != null);
					}
					GameScreen2.currentItem = null;
					ActionTimer.placeItem(GuardedAccess.getSender(), GuardedAccessors2.wrapItem(item));
					if (GuardedAccess.getId(item) > id) {
						FieldAccessHelper.resetPending();
					}
					break;
				}
				if (Accessors.getCurrentAction() == 46) {
					scheduleAction(this, 1);
					moveActor(this, -1, 1);
					break;
				}
				applyBounds(this, 46, -1, -1, -1);
				break;
			}
			case 13: {
				final Upgrade item = StaticFieldReader.getSlots(gameSession)[1];
				if (item != null && GuardedAccess.getId(item) < 2) {
					final int needed = RuntimeGuards.getWidths()[GuardedAccess.getId(item)] / 2;
					final int cost = GuardedAccessors2.getHeights()[GuardedAccess.getId(item)];
					if (needed << 1 <= PlayerState.getCurrentLimit()
							&& cost << 1 <= ConstantAccessors2.getMaxWidth(gameSession)) {
						if (Accessors.getCurrentAction() != 22) {
							applyBounds(this, 22, -2, -1, -1);
							break;
						}
						ValueHelper.addFree(GuardedAccess.getSender(),
								ConditionalAccessors.toItemCode(GameLauncher.getItemKey(item)));
						ConfigAccessor.commit();
						final int id = GuardedAccess.getId(item);
						CommandAccess.sendCommand(6, 0, 0);
						ConfigAccessor.commit();
						GameScreen2.currentItem = item;
						for (int round = 0; round < 2 && GuardedAccess.getId(item) == id; round++) {
							GameScreen2.pendingItems = new Upgrade[18];
							int collected = 0;
							int count = 0;
							for (int j = 0; j < GameConstants.getItems(gameSession).length && collected < needed; j++) {
								final Upgrade stone = GameConstants.getItems(gameSession)[j];
								if (stone != null
										&& ConditionalAccessors.toItemCode(GameLauncher.getItemKey(stone)) == 26
										&& GuardedAccessors.getCategory(GameLauncher.getItemKey(stone)) <= 3) {
									GameConstants.getItems(gameSession)[j] = null;
									ConstantAccessors2.getSlotArray()[count] = stone;
									collected += GuardedFieldAccess.getSizes()[GuardedAccessors.getCategory(GameLauncher.getItemKey(stone))];
									count++;
								}
							}
							do {
								ConditionalAccessors.delay(3000L);
								writeBlockFlagged(GuardedAccess.getSender(), item, ConstantAccessors2.getSlotArray(), false);
								ConfigAccessor.commit();
							} while (ConstantAccessors2.getSlotArray()[0] != null);
						}
						GameScreen2.currentItem = null;
						ActionTimer.placeItem(GuardedAccess.getSender(), GuardedAccessors2.wrapItem(item));
						break;
					}
					if (Accessors.getCurrentAction() == 4) {
						scheduleAction(this, 1);
						moveActor(this, -1, 1);
						break;
					}
					applyBounds(this, 4, -1, -1, -1);
					break;
				}
				if (ConfigAccessor.getPhase(ConfigAccessor.getStepCode(gameSession)) == 0) {
					if (Accessors.getCurrentAction() == 4) {
						scheduleAction(this, -1);
						moveActor(this, -1, 1);
						break;
					}
					applyBounds(this, 4, -1, -1, -1);
					break;
				}
				int target;
				if (ConfigAccessor.getPhase(ConfigAccessor.getStepCode(gameSession)) == 1) {
					target = 56;
				} else if (ConfigAccessor.getPhase(ConfigAccessor.getStepCode(gameSession)) == 2) {
					target = 0;
				} else {
					target = 73;
				}
				if (Accessors.getCurrentAction() != target) {
					if (Accessors.getCurrentAction() != b) {
						super.setBounds(b, -2, -1, -1);
						break;
					}
					if (GuardedAccessors3.getLevel() < 10
							&& ConstantAccessors2.getMaxWidth(gameSession) >= (10 - GuardedAccessors3.getLevel()) * 300) {
						CommandAccess.sendCommand(3, 0, 0);
						StringTable.showHint(GuardedAccess.getSender(), 7, 1, 10 - GuardedAccessors3.getLevel());
						RuntimeGuards.restart();
						break;
					}
					CommandAccess.sendCommand(b2, 0, 0);
					PlayerState.sendAction(GuardedAccess.getSender(), b2, 0);
					ActionTimer.reset();
					break;
				}
				if (GameConstants.getCurrentHp(gameSession) < StringDecryptor.getMaxHp(gameSession) / 2
						&& GameConstants.getCurrentHp(gameSession) > 0) {
					CommandAccess.applyEffect(gameSession, 16);
				}
				if (GameConstants.getCurrentMp(gameSession) < GuardedAccessors3.getMaxMp(gameSession) / 2
						&& GameConstants.getCurrentHp(gameSession) > 0) {
					CommandAccess.applyEffect(gameSession, 17);
				}
				if (Accessors.sizeOf(FieldAccessHelper.getNeighbors()) > 0) {
					final GameSession neighbor = (GameSession) ConfigAccessor.listGet(FieldAccessHelper.getNeighbors(), 0);
					if (neighbor != null) {
						final Gauge gauge = ActionTimer.getGauge();
						if (GuardedAccessors2.absValue(GuardedAccessors3.getX(gameSession)
								- GuardedAccessors3.getX(neighbor)) > Accessors.getThreshold(gauge)
								|| GuardedAccessors2.absValue(ValueHelper.getY(gameSession)
								- ValueHelper.getY(neighbor)) > CommandAccess.getMaxLimit(gauge)) {
							int targetX;
							if (GuardedAccessors3.getX(neighbor) < GuardedFieldAccess.getMaxX()) {
								targetX = GuardedAccessors3.getX(neighbor);
							} else {
								targetX = GuardedFieldAccess.getMaxX() - 50;
							}
							Accessors2.placeAt(targetX, ValueHelper.getY(neighbor));
						}
						StringDecryptor.markUsed(StringTable.getTableA());
						StringDecryptor.markUsed(ActionTimer.getTarget());
						ConstantAccessors.addTarget(ActionTimer.getTarget(), neighbor);
						CommandAccess.startProcess(GuardedAccess.getSender(), StringTable.getTableA(),
								ActionTimer.getTarget(), 1);
						if (GuardedAccessors3.now() - ConditionalAccessors.getTimeOf(gauge) >= GameConstants.getDuration(gauge)) {
							gauge.lastTime = GuardedAccessors3.now();
							gauge.triggered = true;
							RuntimeGuards.setPending(gameSession,
									DataTables.getRegions()[GuardedAccessors.getSlotIndex(GameLauncher.getSlotId(gauge))], 0);
						}
					}
				}
				break;
			}
			case 14: {
				if (RuntimeGuards.getEnergy(gameSession) >= 15) {
					final Upgrade item = CommandAccess.createItem(getBaseB()[GuardedAccessors.toIndex(ConstantAccessors2.getSlotKind(gameSession))]);
					if (item != null) {
						final short[] data = getEncodedData();
						final int n27 = hashOf(PlayerState.getKeyE());
						CommandAccess.showText(decodeFirst(data,
								0x1ABA2B ^ hashOf(StaticFieldReader.getKeyF()),
								0x1AC5D5 ^ hashOf(DataTables.getKeyD()), 0x1ACE78 ^ n27));
						ActionTimer.placeItem(GuardedAccess.getSender(), GuardedAccessors2.wrapItem(item));
						ConditionalAccessors.delay(1000L);
					}
				}
				if (ConfigAccessor.getPhase(ConfigAccessor.getStepCode(gameSession)) == 0) {
					if (Accessors.getCurrentAction() == 29) {
						scheduleAction(this, -1);
						moveActor(this, -1, 1);
						break;
					}
					applyBounds(this, 29, -1, -1, -1);
					break;
				}
				if (ConfigAccessor.getPhase(ConfigAccessor.getStepCode(gameSession)) == 1) {
					if (Accessors.getCurrentAction() == 29
							&& GuardedAccessors3.getCounter(this) == PlayerState.getDefaultCounter()) {
						int nearestDist;
						if (ConstantAccessors.getSearchRadius() < 0) {
							nearestDist = -1;
						} else {
							nearestDist = ConstantAccessors.getSearchRadius() * ConstantAccessors.getSearchRadius();
						}
						Cell nearest = null;
						for (int n29 = 0; n29 < Accessors.sizeOf(ConditionalAccessors.getCellList()); ++n29) {
							final Cell cell = (Cell) ConfigAccessor.listGet(ConditionalAccessors.getCellList(), n29);
							final int distX = RuntimeGuards.absInt(ActionTimer.getCellX(cell) - GuardedAccessors3.getX(gameSession));
							final int distY = RuntimeGuards.absInt(ActionTimer.getCellY(cell) - ValueHelper.getY(gameSession));
							final int dist = distX * distX + distY * distY;
							if (!DataTables.isHidden(cell)
									&& GuardedAccessors.getCategory(ConfigAccessor.getCellKind(cell)) == 212
									&& (ValueHelper.getCount() > 2 || GuardedAccessors.isAllowed(212))
									&& (nearestDist < 0 || dist < nearestDist)) {
								nearest = cell;
								nearestDist = dist;
							}
						}
						if (nearest == null) {
							counter = (GuardedAccessors3.getCounter(this) + 1) % 30;
							break;
						}
						Accessors2.placeAt(GameLauncher.cellX(nearest), Accessors2.getY(nearest));
						RuntimeGuards.moveItem(GuardedAccess.getSender(), GuardedAccessors2.wrapCell(nearest));
						// polls the stop flag a few times before marking the cell
						int tries = waitStart;
						while (tries < 5 && !GameLauncher.isStopped()) {
							tries++;
						}
						nearest.moved = true;
						break;
					}
					applyBounds(this, 29, GuardedAccessors3.getCounter(this), -1, -1);
					break;
				}
				if (ConfigAccessor.getPhase(ConfigAccessor.getStepCode(gameSession)) == 2) {
					if (Accessors.getCurrentAction() == 40) {
						moveActor(this, 15, 1);
						scheduleAction(this, 213);
						break;
					}
					applyBounds(this, 40, -1, -1, -1);
				}
				break;
			}
			case 15: {
				if (ConfigAccessor.getPhase(ConfigAccessor.getStepCode(gameSession)) == 0) {
					if (Accessors.getCurrentAction() == 8) {
						scheduleAction(this, -1);
						moveActor(this, -1, 1);
						break;
					}
					applyBounds(this, 8, -1, -1, -1);
					break;
				}
				if (Accessors.getCurrentAction() != b) {
					super.setBounds(b, -2, -1, -1);
					break;
				}
				CommandAccess.sendCommand(b2, 0, 0);
				FieldAccessHelper.resetPending();
				waitForIdleTask();
				break;
			}
			case 16: {
				if (RuntimeGuards.getEnergy(gameSession) >= 20) {
					final Upgrade item = CommandAccess.createItem(getBaseC()[GuardedAccessors.toIndex(ConstantAccessors2.getSlotKind(gameSession))]);
					if (item != null) {
						final short[] data = getEncodedData();
						final int n18 = hashOf(RuntimeGuards.getSeedB());
						CommandAccess.showText(decodeFourth(data,
								0x1AA7A6 ^ hashOf(StaticFieldReader.getKeyB()),
								0x1ABDDA ^ hashOf(StringTable.getKeyB()), 0x1AAD04 ^ n18));
						ActionTimer.placeItem(GuardedAccess.getSender(), GuardedAccessors2.wrapItem(item));
						ConditionalAccessors.delay(1000L);
					}
				}
				if (ConfigAccessor.getPhase(ConfigAccessor.getStepCode(gameSession)) == 0) {
					if (Accessors.getCurrentAction() == 8) {
						scheduleAction(this, -1);
						moveActor(this, -1, 1);
						break;
					}
					applyBounds(this, 8, -1, -1, -1);
					break;
				}
				if (ConfigAccessor.getPhase(ConfigAccessor.getStepCode(gameSession)) == 1) {
					if (Accessors.getCurrentAction() == 63) {
						scheduleAction(this, -1);
						moveActor(this, 23, 1);
						break;
					}
					applyBounds(this, 63, -1, -1, -1);
					break;
				}
				if (ConfigAccessor.getPhase(ConfigAccessor.getStepCode(gameSession)) == 2) {
					if (Accessors.getCurrentAction() == 47) {
						scheduleAction(this, -1);
						moveActor(this, 24, 1);
						break;
					}
					applyBounds(this, 47, -1, -1, -1);
				}
				break;
			}
			default: {
				break;
			}
		}
	}

	@Override
	public boolean canRun(final GameSession gameSession) {
		return RuntimeGuards.getEnergy(gameSession) >= 20;
	}

	@Override
	public String toString() {
		final short[] data = getEncodedData();
		final int n3 = hashOf(GuardedAccessors.getKeyI());
		return decodeThird(data, 0xDCA8 ^ hashOf(GuardedAccessors.getKeyG()),
				0x1AC17E ^ hashOf(ActionTimer.getKeyH()), 0x1AC9E2 ^ n3);
	}
}
