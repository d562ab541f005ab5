/*
 * Runs a three-slot picker screen: the constructor sizes and places the slots from the screen
 * width and touch support, and the static getInstance keeps one shared panel. handleKeys moves
 * cursorIndex with keys or the pointer, and a select press inside the slot area arms tickCounter
 * with 5. Each onShow call counts it down, and at zero a non-negative cursor reaches
 * launchSelection through launchIfReady. Timer action 1000 takes the same path at once.
 * launchSelection records the slot label in the static selectedLabel, or opens the default dialog
 * when the slot has no label, while paint draws frames and sprites for slots that hold a label.
 */
package app.ui;

import CyroRia.PanelHelper;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.ByteDecoder;
import game.StringDecryptor;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import app.main.Accessors;
import app.main.Accessors2;

import app.main2.GameConstants;
import app.main2.StringTable;
import ui.main.ItemNameFormatter;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

public final class ItemListPanel extends GameScreen3 implements Listener {
	/**
	 * Passed to decodeA, decodeB and decodeC through shortTableOf when paint builds the slot
	 * captions.
	 */
	private static final short[] shortTable;
	private static ItemListPanel instance;
	/**
	 * Selected slot: 0 to 2, or -1 after a select press outside the slot area, which makes onShow
	 * and action 1000 skip the launch.
	 */
	public int cursorIndex;
	/**
	 * Width of one slot box in pixels; the box height is itemGap.
	 */
	private int itemWidth;
	private int itemGap;
	/**
	 * Despite its name, used as the horizontal spacing between slots: slot i starts at originX +
	 * (itemWidth + rowCount) * i.
	 */
	private int rowCount;
	public int[] slotIds;
	public int[] slotKinds;
	public int[] slotWidths;
	public int[] slotStates;
	public int[] slotValues;
	public String[] slotLabels;
	public String[] slotNames;
	public byte[] slotFlags;
	private int originX;
	private int originY;
	private MapObject refreshTimer;
	/**
	 * Countdown set to 5 by a select press; onShow lowers it by one per call and launches when it
	 * reaches 0.
	 */
	private int tickCounter;
	/**
	 * Set true only by the constructor; start can only clear it, when it finds a non-null slot
	 * label.
	 */
	public boolean empty;
	/**
	 * Label of the last launched slot, kept across instances until clears runs.
	 */
	public static String selectedLabel;

	static {
		shortTable = new short[]{2072, 2050, 2090, 2096, 2737, 2731};
		// Runs once when the class loads, before any instance exists.
		StringDecryptor.setMode(30);
		PanelHelper.init();
	}

	/**
	 * Layout is chosen in three tiers: the default, touch screens wider than 200, and among those,
	 * screens narrower than 320.
	 */
	public ItemListPanel() {
		this.empty = true;
		this.itemWidth = 48;
		this.itemGap = 85;
		if (FieldAccessHelper.screenWidth() < 160) {
			this.itemWidth = 32;
		}
		this.rowCount = 7;
		// With the accessors returning the fields and a 176-wide screen: ((176 - 48*3) >> 1) - 5 =
		// 16 - 5 = 11, centring the three boxes with a small left shift.
		this.originX = ((FieldAccessHelper.screenWidth() - (itemWidthOf(this) * 3)) >> 1) - 5;
		// Puts the boxes half their height above the bottom value, plus 10; a height of 208 with
		// itemGap 85 gives 208 - 42 + 10 = 176.
		this.originY = (ConstantAccessors2.screenHeight() - (itemGapOf(this) >> 1)) + 10;
		// Touch screens wider than 200 get larger boxes and wider spacing, and originX and originY
		// are recomputed from the new sizes.
		if (GuardedFieldAccess.isTouchScreen()
				&& FieldAccessHelper.screenWidth() > 200) {
			this.itemWidth = 74;
			this.rowCount = 25;
			this.itemGap = 110;
			this.originX = ((FieldAccessHelper.screenWidth() - (itemWidthOf(this) * 3)) >> 1) - 20;
			this.originY = ConstantAccessors2.screenHeight()
					- (itemGapOf(this) >> 1);
			// Below 320 the spacing shrinks to 6; at width 240 the step is 74 + 6 = 80, so originX
			// = ((240 - 222) >> 1) - 6 = 3 and the row spans 3 to 243.
			if (FieldAccessHelper.screenWidth() < 320) {
				this.rowCount = 6;
				this.originX = ((FieldAccessHelper.screenWidth() - (itemWidthOf(this) * 3)) >> 1) - 6;
			}
		}
		this.leftSoftKey = null;
		// refreshTimer and the right key share action 1000, which launches the selection; the
		// centre key sends 1001.
		this.refreshTimer = new MapObject(GuardedAccessors3.idBack(), this,
				1000, null);
		this.rightSoftKey = new MapObject(GuardedAccessors.idSelect(), this,
				1000, null);
		this.centerSoftKey = new MapObject(ConstantAccessors.idMenu(), this,
				1001, null);
		// The left key is whatever refreshTimerOf returns, which is null unless
		// ByteDecoder.guardLevel() is negative.
		this.leftSoftKey = refreshTimerOf(this);
		// On touch screens only the centre key stays, since slots are picked with the pointer.
		if (GuardedFieldAccess.isTouchScreen()) {
			this.rightSoftKey = null;
			this.leftSoftKey = null;
		}
		if (GuardedFieldAccess.isTouchScreen()
				&& FieldAccessHelper.screenWidth() >= 320) {
			// At width 320 this places the object at x = 160 + 88 = 248, 26 above the bottom
			// value.
			GuardedFieldAccess.mapObjectOf(this).posX = (FieldAccessHelper.screenWidth() / 2) + 88;
			GuardedFieldAccess.mapObjectOf(this).posY = ConstantAccessors.screenBottom() - 26;
		}
	}

	/**
	 * Both the check and the returned value go through instanceOrNull, so the result is null
	 * whenever StaticFieldReader.guardLevel() is negative, even right after construction.
	 */
	public static ItemListPanel getInstance() {
		if (instanceOrNull() == null) {
			instance = new ItemListPanel();
		}
		return instanceOrNull();
	}

	public static void cinitclone() {
		selectedLabel = GuardedAccessors.idSelect();
	}

	/**
	 * Drops the shared panel so the next getInstance builds a fresh one with empty reset to true.
	 */
	public static void clears() {
		instance = null;
		selectedLabel = null;
	}

	/**
	 * Needs cursorIndex to be a valid index into slotLabels; both callers check that it is
	 * non-negative first.
	 */
	private void launchSelection() {
		if (FieldAccessHelper.slotLabels(this)[ConditionalAccessors.cursorOf(this)] != null) {
			selectedLabel = FieldAccessHelper.slotLabels(this)[ConditionalAccessors.cursorOf(this)];
			// Besides storing the label, posts a notice with the app id, schedules ActionTimer
			// with the configured timeout and raises the canvas message flag.
			GuardedAccessors.showNotice(GameLauncher.appId(),
					FieldAccessHelper.slotLabels(this)[ConditionalAccessors.cursorOf(this)]);
			ActionTimer.schedule(ConfigAccessor.timeout());
			ui.main.GameCanvas.messageTimer = true;
			return;
		}
		// A slot with no label opens the default dialog instead of launching.
		ValueHelper.openDialog(GuardedAccessors.defaultDialogId());
	}

	/**
	 * Gives 0 when StringDecryptor.guardLevel() is not positive, which turns each XOR key in paint
	 * into its bare constant.
	 */
	public static int hashOf(Object owner) {
		int ret;
		if (StringDecryptor.guardLevel() > 0) {
			ret = RuntimeGuards.hash(owner);
		} else {
			ret = 0;
		}
		return ret;
	}

	/**
	 * Every xxxOf accessor here follows one pattern: it returns the field or static only when its
	 * own guardLevel() test passes, and otherwise 0 or null, so layout arithmetic can see zeros.
	 */
	public static int itemWidthOf(Object owner) {
		int ret;
		if (Accessors2.guardLevel() < 0) {
			ret = ((ItemListPanel) owner).itemWidth;
		} else {
			ret = 0;
		}
		return ret;
	}

	public static ItemListPanel instanceOrNull() {
		ItemListPanel ret;
		if (StaticFieldReader.guardLevel() >= 0) {
			ret = instance;
		} else {
			ret = null;
		}
		return ret;
	}

	public static int tickCounterOf(Object owner) {
		int ret;
		if (PanelHelper.guardLevel() >= 0) {
			ret = ((ItemListPanel) owner).tickCounter;
		} else {
			ret = 0;
		}
		return ret;
	}

	/**
	 * decodeA, decodeB and decodeC forward the table and three keys to a library routine when
	 * their guard level is positive, and return null otherwise.
	 */
	public static String decodeA(Object owner, int a, int b, int c) {
		String ret;
		if (ConfigAccessor.guardLevel() > 0) {
			ret = GuardedLookups.decodeA((short[]) owner, a, b, c);
		} else {
			ret = null;
		}
		return ret;
	}

	public static MapObject refreshTimerOf(Object owner) {
		MapObject ret;
		if (ByteDecoder.guardLevel() < 0) {
			ret = ((ItemListPanel) owner).refreshTimer;
		} else {
			ret = null;
		}
		return ret;
	}

	public static int itemGapOf(Object owner) {
		int ret;
		if (StringDecryptor.guardLevel() > 0) {
			ret = ((ItemListPanel) owner).itemGap;
		} else {
			ret = 0;
		}
		return ret;
	}

	public static int originYOf(Object owner) {
		int ret;
		if (GuardedAccess.guardLevel() > 0) {
			ret = ((ItemListPanel) owner).originY;
		} else {
			ret = 0;
		}
		return ret;
	}

	public static String decodeB(Object owner, int a, int b, int c) {
		String ret;
		if (GameConstants.guardLevel() > 0) {
			ret = ConditionalAccessors.decodeB((short[]) owner, a, b, c);
		} else {
			ret = null;
		}
		return ret;
	}

	public static int originXOf(Object owner) {
		int ret;
		if (PanelHelper.guardLevel() > 0) {
			ret = ((ItemListPanel) owner).originX;
		} else {
			ret = 0;
		}
		return ret;
	}

	public static short[] shortTableOf() {
		short[] ret;
		if (ActionTimer.guardLevel() < 0) {
			ret = shortTable;
		} else {
			ret = null;
		}
		return ret;
	}

	public static String decodeC(Object owner, int a, int b, int c) {
		String ret;
		if (ConstantAccessors.guardLevel() > 0) {
			ret = ByteDecoder.decodeC((short[]) owner, a, b, c);
		} else {
			ret = null;
		}
		return ret;
	}

	/**
	 * Launches only when GuardedAccessors.guardLevel() is negative; otherwise the call does
	 * nothing.
	 */
	public static void launchIfReady(Object owner) {
		if (GuardedAccessors.guardLevel() < 0) {
			((ItemListPanel) owner).launchSelection();
		}
	}

	public static int rowCountOf(Object owner) {
		int ret;
		if (Accessors2.guardLevel() < 0) {
			ret = ((ItemListPanel) owner).rowCount;
		} else {
			ret = 0;
		}
		return ret;
	}

	@Override
	public final void onShow() {
		// Advances cameraX each call and wraps it to 100 past three screen widths plus 100; at
		// width 176 the limit is 628.
		GameScreen.cameraX = RuntimeGuards.nextTick() + 1;
		if (GameScreen.cameraX > (FieldAccessHelper.screenWidth() * 3) + 100) {
			GameScreen.cameraX = 100;
		}
		// a pending selection fires once the countdown reaches zero
		if (tickCounterOf(this) > 0) {
			// The launch fires on the call that takes the counter from 1 to 0, so five calls after
			// the press.
			this.tickCounter = tickCounterOf(this) - 1;
			if (tickCounterOf(this) == 0
					&& ConditionalAccessors.cursorOf(this) >= 0) {
				launchIfReady(this);
			}
		}
	}

	@Override
	public final void onTimerEvent(int actionId, Object arg) {
		// Action 1000 skips the countdown and launches at once if a slot is selected.
		switch (actionId) {
			case 1000:
				if (ConditionalAccessors.cursorOf(this) >= 0) {
					launchIfReady(this);
				}
				return;
			case 1001:
				// Writes back the values just read from StringTable and Accessors2.
				StringTable.setFlag(StringTable.getFlag());
				GuardedFieldAccess.setMode(Accessors2.getMode());
				return;
			default:
				return;
		}
	}

	@Override
	public final void paint(Painter paint) {
		// Slot boxes are drawn before super.paint, so whatever the base class paints lands on top.
		GuardedAccessors.prepare(paint);
		// slot backgrounds, the selected one highlighted
		for (int i = 0; i < 3; i++) {
			if (ConditionalAccessors.cursorOf(this) == i) {
				ConfigAccessor.drawHighlight(
						originXOf(this) + (itemWidthOf(this) + rowCountOf(this)) * i,
						originYOf(this), itemWidthOf(this), itemGapOf(this), paint);
			} else {
				PanelHelper.drawBox(
						originXOf(this) + (itemWidthOf(this) + rowCountOf(this)) * i,
						originYOf(this), itemWidthOf(this), itemGapOf(this), paint);
			}
			PanelHelper.drawFrame(
					originXOf(this) + (itemWidthOf(this) + rowCountOf(this)) * i,
					originYOf(this), itemWidthOf(this), itemGapOf(this), paint);
		}
		// slot contents
		for (int i = 0; i < 3; i++) {
			if (FieldAccessHelper.slotLabels(this)[i] != null) {
				// Four effects per slot come from the per-slot id, kind, state and value indices;
				// only the first one has the fallback below.
				Effect effect = GuardedLookups.effects()[ConditionalAccessors
						.slotIdsOf(this)[i]];
				Effect effect2 = GuardedLookups.effects()[Accessors2.slotKindsOf(this)[i]];
				Effect effect3 = GuardedLookups.effects()[GameConstants
						.slotStatesOf(this)[i]];
				Effect effect4 = GuardedLookups.effects()[PanelHelper
						.slotValuesOf(this)[i]];
				// fall back to the slot's own effect when frames are missing or not loaded
				if (GameConstants.framesOf(effect) != null
						&& GameConstants.framesOf(effect).length >= 8) {
					// Any null frame, or a frame whose image is not yet ready, replaces the effect
					// with the one for the slot's effect id after flushing the string cache, and
					// stops the scan.
					for (int frame = 0; frame < GameConstants.framesOf(effect).length; frame++) {
						if (GameConstants.framesOf(effect)[frame] == null
								|| !ValueHelper.isReady(Accessors2
										.imageIdOf(GameConstants
												.framesOf(effect)[frame]))) {
							StringTable.flushCache();
							effect = GuardedAccessors
									.effectFor(GuardedFieldAccess
											.effectIdsOf(this)[i]);
							break;
						}
					}
				} else {
					StringTable.flushCache();
					effect = GuardedAccessors
							.effectFor(GuardedFieldAccess.effectIdsOf(this)[i]);
				}
				// Horizontal centre of slot i; with originX 11, width 48 and spacing 7, slot 1
				// centres at 11 + 55 + 24 = 90.
				int slotX = originXOf(this) + (itemWidthOf(this) + rowCountOf(this)) * i
						+ itemWidthOf(this) / 2;
				if (!GuardedFieldAccess.isTouchScreen()) {
					// Non-touch sprites sit 16 below the box middle: 176 + 42 + 16 = 234 for the
					// sample layout.
					int slotY = originYOf(this) + itemGapOf(this) / 2 + 16;
					// Layers are drawn in the order value, id, kind, state; each uses row 3, 0, 1
					// or 2 of layoutTable()[0] for frame index, x offset and y offset, and also
					// adds the frameFlags byte to x and the frameWidth value to y.
					short image4 = Accessors2.imageIdOf(GameConstants
							.framesOf(effect4)[RuntimeGuards.layoutTable()[0][3][0]]);
					int layoutX4 = RuntimeGuards.layoutTable()[0][3][1];
					byte flag4 = ActionTimer.frameFlags(GameConstants
							.framesOf(effect4)[RuntimeGuards.layoutTable()[0][3][0]]);
					int layoutY4 = RuntimeGuards.layoutTable()[0][3][2];
					GuardedFieldAccess.drawSprite(paint, image4, flag4 + (layoutX4 + slotX),
							GuardedAccessors.frameWidth(GameConstants
									.framesOf(effect4)[RuntimeGuards.layoutTable()[0][3][0]])
									+ (slotY - layoutY4), 0, 0);
					short image = Accessors2.imageIdOf(GameConstants
							.framesOf(effect)[RuntimeGuards.layoutTable()[0][0][0]]);
					int layoutX = RuntimeGuards.layoutTable()[0][0][1];
					byte flag = ActionTimer.frameFlags(GameConstants
							.framesOf(effect)[RuntimeGuards.layoutTable()[0][0][0]]);
					int layoutY = RuntimeGuards.layoutTable()[0][0][2];
					GuardedFieldAccess.drawSprite(paint, image, flag + (layoutX + slotX),
							GuardedAccessors.frameWidth(GameConstants
									.framesOf(effect)[RuntimeGuards.layoutTable()[0][0][0]])
									+ (slotY - layoutY), 0, 0);
					short image2 = Accessors2.imageIdOf(GameConstants
							.framesOf(effect2)[RuntimeGuards.layoutTable()[0][1][0]]);
					int layoutX2 = RuntimeGuards.layoutTable()[0][1][1];
					byte flag2 = ActionTimer.frameFlags(GameConstants
							.framesOf(effect2)[RuntimeGuards.layoutTable()[0][1][0]]);
					int layoutY2 = RuntimeGuards.layoutTable()[0][1][2];
					GuardedFieldAccess.drawSprite(paint, image2, flag2 + (layoutX2 + slotX),
							GuardedAccessors.frameWidth(GameConstants
									.framesOf(effect2)[RuntimeGuards.layoutTable()[0][1][0]])
									+ (slotY - layoutY2), 0, 0);
					short image3 = Accessors2.imageIdOf(GameConstants
							.framesOf(effect3)[RuntimeGuards.layoutTable()[0][2][0]]);
					int layoutX3 = RuntimeGuards.layoutTable()[0][2][1];
					byte flag3 = ActionTimer.frameFlags(GameConstants
							.framesOf(effect3)[RuntimeGuards.layoutTable()[0][2][0]]);
					int layoutY3 = RuntimeGuards.layoutTable()[0][2][2];
					GuardedFieldAccess.drawSprite(paint, image3, flag3 + (layoutX3 + slotX),
							GuardedAccessors.frameWidth(GameConstants
									.framesOf(effect3)[RuntimeGuards.layoutTable()[0][2][0]])
									+ (slotY - layoutY3), 0, 0);
					// On non-touch screens only the selected slot shows text, centred on
					// PanelHelper.centerX() at 45, 28 and 16 above the boxes.
					if (ConditionalAccessors.cursorOf(this) == i) {
						BitmapFont font = ConfigAccessor.primaryFont();
						// Each caption starts from a label part, appends a piece decoded from
						// shortTable with seed-hashed keys, then adds the slot's own text.
						StringBuffer buffer = new StringBuffer(FieldAccessHelper
								.textOf(GuardedAccessors3.labelParts()[0]));
						short[] table = shortTableOf();
						int seedHash = hashOf(GuardedFieldAccess.seedOf());
						Accessors.drawText(
								font,
								paint,
								GameLauncher.decodeText(GameLauncher.appendPart(
										GameLauncher.appendPart(buffer,
												decodeA(table,
														0x1aaebf ^ hashOf(PanelHelper.seedA()),
														0x1ab607 ^ hashOf(GuardedAccessors3.seedF()),
														0x1ac1a7 ^ seedHash)),
										FieldAccessHelper.slotLabels(this)[i])),
								PanelHelper.centerX(), originYOf(this) - 45, 2);
						BitmapFont font2 = GuardedAccess.secondaryFont();
						StringBuffer buffer2 = new StringBuffer(FieldAccessHelper
								.textOf(GuardedAccessors3.labelParts()[1]));
						short[] table2 = shortTableOf();
						int seedHash2 = hashOf(ConstantAccessors2.seedG());
						StringDecryptor.drawStringAt(
								font2,
								paint,
								GameLauncher.decodeText(RuntimeGuards.appendText(
										GameLauncher.appendPart(buffer2,
												decodeB(table2,
														0x1aab9b ^ hashOf(Accessors2.seedE()),
														0x1ac8ef ^ hashOf(GuardedAccess.seedD()),
														0x1aa38b ^ seedHash2)),
										GameLauncher.slotTextsOf(this)[i])),
								PanelHelper.centerX(), originYOf(this) - 28, 2,
								GuardedAccess.fontAnchor());
						// Third line: the slot name, drawn as is.
						StringDecryptor.drawStringAt(
								GuardedAccess.secondaryFont(),
								paint,
								StringDecryptor.slotNamesOf(this)[i],
								PanelHelper.centerX(), originYOf(this) - 16, 2,
								GuardedAccess.fontAnchor());
					}
				} else {
					// On touch screens the sprites sit 5 above the box middle and every labelled
					// slot draws its text under its own centre.
					int slotY = originYOf(this) + itemGapOf(this) / 2 - 5;
					short image4 = Accessors2.imageIdOf(GameConstants
							.framesOf(effect4)[RuntimeGuards.layoutTable()[0][3][0]]);
					int layoutX4 = RuntimeGuards.layoutTable()[0][3][1];
					byte flag4 = ActionTimer.frameFlags(GameConstants
							.framesOf(effect4)[RuntimeGuards.layoutTable()[0][3][0]]);
					int layoutY4 = RuntimeGuards.layoutTable()[0][3][2];
					GuardedFieldAccess.drawSprite(paint, image4, flag4 + (layoutX4 + slotX),
							GuardedAccessors.frameWidth(GameConstants
									.framesOf(effect4)[RuntimeGuards.layoutTable()[0][3][0]])
									+ (slotY - layoutY4), 0, 0);
					short image = Accessors2.imageIdOf(GameConstants
							.framesOf(effect)[RuntimeGuards.layoutTable()[0][0][0]]);
					int layoutX = RuntimeGuards.layoutTable()[0][0][1];
					byte flag = ActionTimer.frameFlags(GameConstants
							.framesOf(effect)[RuntimeGuards.layoutTable()[0][0][0]]);
					int layoutY = RuntimeGuards.layoutTable()[0][0][2];
					GuardedFieldAccess.drawSprite(paint, image, flag + (layoutX + slotX),
							GuardedAccessors.frameWidth(GameConstants
									.framesOf(effect)[RuntimeGuards.layoutTable()[0][0][0]])
									+ (slotY - layoutY), 0, 0);
					short image2 = Accessors2.imageIdOf(GameConstants
							.framesOf(effect2)[RuntimeGuards.layoutTable()[0][1][0]]);
					int layoutX2 = RuntimeGuards.layoutTable()[0][1][1];
					byte flag2 = ActionTimer.frameFlags(GameConstants
							.framesOf(effect2)[RuntimeGuards.layoutTable()[0][1][0]]);
					int layoutY2 = RuntimeGuards.layoutTable()[0][1][2];
					GuardedFieldAccess.drawSprite(paint, image2, flag2 + (layoutX2 + slotX),
							GuardedAccessors.frameWidth(GameConstants
									.framesOf(effect2)[RuntimeGuards.layoutTable()[0][1][0]])
									+ (slotY - layoutY2), 0, 0);
					short image3 = Accessors2.imageIdOf(GameConstants
							.framesOf(effect3)[RuntimeGuards.layoutTable()[0][2][0]]);
					int layoutX3 = RuntimeGuards.layoutTable()[0][2][1];
					byte flag3 = ActionTimer.frameFlags(GameConstants
							.framesOf(effect3)[RuntimeGuards.layoutTable()[0][2][0]]);
					int layoutY3 = RuntimeGuards.layoutTable()[0][2][2];
					GuardedFieldAccess.drawSprite(paint, image3, flag3 + (layoutX3 + slotX),
							GuardedAccessors.frameWidth(GameConstants
									.framesOf(effect3)[RuntimeGuards.layoutTable()[0][2][0]])
									+ (slotY - layoutY3), 0, 0);
					// Labels sit 5 below the box middle, the caption 22 below and the name 34
					// below.
					Accessors.drawText(
							ConfigAccessor.primaryFont(),
							paint,
							FieldAccessHelper.slotLabels(this)[i], slotX,
							originYOf(this) + itemGapOf(this) / 2 + 5, 2);
					BitmapFont font = GuardedAccess.secondaryFont();
					StringBuffer buffer = new StringBuffer(FieldAccessHelper
							.textOf(GuardedAccessors3.labelParts()[1]));
					short[] table = shortTableOf();
					int seedHash = hashOf(ItemNameFormatter.seed());
					Accessors.drawText(
							font,
							paint,
							GameLauncher.decodeText(RuntimeGuards.appendText(
									GameLauncher.appendPart(buffer,
											decodeC(table,
													0x1ab265 ^ hashOf(StringTable.seedB()),
													0x1ac245 ^ hashOf(Accessors2.seedC()),
													0xd64b ^ seedHash)),
									GameLauncher.slotTextsOf(this)[i])), slotX,
							originYOf(this) + itemGapOf(this) / 2 + 22, 2);
					// The name line is drawn only on screens wider than 200.
					if (FieldAccessHelper.screenWidth() > 200) {
						Accessors.drawText(
								GuardedAccess.secondaryFont(),
								paint,
								StringDecryptor.slotNamesOf(this)[i], slotX,
								originYOf(this) + itemGapOf(this) / 2 + 34, 2);
					}
				}
			}
		}
		super.paint(paint);
	}

	@Override
	public final void handleKeys() {
		// The base handling runs before this screen reads the key flags.
		super.handleKeys();
		// Key 6 steps right and wraps from 2 to 0; from -1 it lands on 0.
		if (StaticFieldReader.keysHeld()[6]) {
			this.cursorIndex = ConditionalAccessors.cursorOf(this) + 1;
			if (ConditionalAccessors.cursorOf(this) >= 3) {
				this.cursorIndex = 0;
			}
		}
		// Key 4 steps left and wraps below 0 to 2, so -1 becomes -2 and then 2.
		if (StaticFieldReader.keysHeld()[4]) {
			this.cursorIndex = ConditionalAccessors.cursorOf(this) - 1;
			if (ConditionalAccessors.cursorOf(this) < 0) {
				this.cursorIndex = 2;
			}
		}
		// A pointer inside the three-slot strip picks the slot under it, overriding any key step
		// made above.
		if (GuardedLookups.hasPointer()
				&& GuardedAccessors.isPointInRect(originXOf(this),
						originYOf(this), (itemWidthOf(this) + rowCountOf(this))
								* 3, itemGapOf(this))) {
			// With originX 11 and step 55, x = 80 gives (80 - 11) / 55 = 1; the clamps keep edge
			// points such as x = 176, which gives 3, within 0 to 2.
			int slot = (GuardedAccessors2.pointerX() - originXOf(this))
					/ (itemWidthOf(this) + rowCountOf(this));
			if (slot > 2) {
				slot = 2;
			}
			if (slot < 0) {
				slot = 0;
			}
			this.cursorIndex = slot;
		}
		// Select inside the strip arms the countdown; outside it clears the selection.
		if (Accessors.isSelectPressed()) {
			if (GuardedAccessors.isPointInRect(originXOf(this),
					originYOf(this), (itemWidthOf(this) + rowCountOf(this)) * 3,
					itemGapOf(this))) {
				this.tickCounter = 5;
			} else {
				this.cursorIndex = -1;
			}
		}
		// Key flags are cleared only after this frame has read them.
		Accessors2.update();
		StaticFieldReader.clearKeys();
	}

	@Override
	public final void start() {
		// Assets and timers are reset before the base start runs.
		GuardedLookups.prepareAssets();
		ActionTimer.resetTimers();
		super.start();
		int i = 0;
		// Stops at the first non-null label; if none is found, empty keeps its earlier value.
		while (i < FieldAccessHelper.slotLabels(this).length) {
			if (FieldAccessHelper.slotLabels(this)[i] != null) {
				this.empty = false;
				break;
			}
			i++;
		}
		// When isDone reports true, the default dialog opens as the screen starts.
		if (GuardedAccessors3.isDone(this)) {
			ValueHelper.openDialog(GuardedAccessors.defaultDialogId());
		}
	}
}
