/*
 * Shows a screen of three side-by-side card slots for the player to pick from, then acts on the
 * choice. The constructor sizes and centres the slots from the screen width. resetFlags reads keys
 * and the pointer each tick to move the selection among 0 to 2 or clear it to -1, and a pointer
 * press inside the row sets countdown to 5. onShowEvent counts that down and calls showMessage
 * when it hits 0; event 1000 calls showMessage at once. paint draws the frames and, for each
 * labelled slot, four card groups and text, while the shared instance and static message persist
 * until clears.
 */
package game;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import app.main.ConditionalAccessors;
import game.main.Accessors;
import app.main.Accessors2;
import game.main.GameCanvas;

import app.ui.ActionTimer;
import ui.Messages;
import app.ui.ValueHelper;

import app.main2.GameConstants;
import ui.main.ScreenData;
import app.main2.StringTable;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;
import unnamed.SlotRegistry;

public final class SolitaireGame extends GameScreen2 implements Listener {
	public int[] foundation;
	public int[] tableau;
	public int[] stock;
	public int[] waste;
	public int[] reserve;
	public String[] labels;
	public String[] hints;
	/**
	 * Index of the highlighted slot, 0 to 2, or -1 after a pointer press outside the row; the
	 * other methods read it back through GuardedAccessors2.getSelectedIndex.
	 */
	public int selectedIndex;
	public byte[] flags;
	/**
	 * Label of the slot last acted on by showMessage; being static, it outlives the screen until
	 * clears sets it to null.
	 */
	public static String message;
	/**
	 * Shared screen built lazily by getInstance.
	 */
	private static SolitaireGame instance;
	/**
	 * Stays true until activate finds at least one non-null label; nothing in this class sets it
	 * back to true.
	 */
	public boolean empty = true;
	/**
	 * Default card size in pixels; the constructor shrinks the width to 32 below 160 pixels, or
	 * enlarges both sizes for the wide compact layout.
	 */
	private int cardWidth = 48;
	private int cardHeight = 85;
	/**
	 * Horizontal space between slots, so slot i starts at originX + (cardWidth + gap) * i.
	 */
	private int gap;
	/**
	 * Left edge of slot 0 and top edge of every slot, both fixed in the constructor.
	 */
	private int originX;
	private int originY;
	private Sprite2 timer2;
	/**
	 * Ticks left before a pointer-armed selection fires showMessage; 0 means nothing is pending.
	 */
	private int countdown;
	/**
	 * Table handed to the text builders through getShortValues each time the selected slot's text
	 * is painted.
	 */
	private static final short[] shortValues = { 2387, 2377, 1499, 1473, 3117, 3127 };

	static {
		// Runs once when the class loads, so the timer and string data exist before any instance
		// is built.
		Accessors2.initTimer(30);
		ScreenData.initStrings();
	}

	public SolitaireGame() {
		// The narrow-screen width is set before any position is derived from the card width.
		if (Display.getScreenWidth() < 160) {
			cardWidth = 32;
		}
		gap = 7;
		// Centres three card widths: on a 240-pixel screen with 48-pixel cards, (240 - 144) >> 1
		// gives 48, and minus 5 gives 43. The two gaps are left out of the width being centred.
		originX = ((Display.getScreenWidth() - (getCardWidth(this) * 3)) >> 1) - 5;
		// The row's top sits half a card height above ActionTimer.getScreenHeight(), then 10
		// pixels lower.
		originY = ActionTimer.getScreenHeight() - (getCardHeight(this) >> 1) + 10;
		// The wide compact layout uses 74 by 110 cards with 25-pixel gaps and recomputes both
		// origins from the new size.
		if (ValueHelper.isCompactLayout() && Display.getScreenWidth() > 200) {
			cardWidth = 74;
			gap = 25;
			cardHeight = 110;
			originX = ((Display.getScreenWidth() - (getCardWidth(this) * 3)) >> 1) - 20;
			originY = ActionTimer.getScreenHeight() - (getCardHeight(this) >> 1);
			// From 201 to 319 pixels the gaps shrink to 6; at 240 pixels, originX becomes ((240 -
			// 222) >> 1) - 6 = 3.
			if (Display.getScreenWidth() < 320) {
				gap = 6;
				originX = ((Display.getScreenWidth() - (getCardWidth(this) * 3)) >> 1) - 6;
			}
		}
		// leftKey ends up as the timer2 sprite. timer2 and rightKey report event 1000 and
		// centerKey reports 1001, which onEvent dispatches.
		leftKey = null;
		timer2 = new Sprite2(GuardedFieldAccess.getButtonLabel(), this, 1000, null);
		rightKey = new Sprite2(Messages.getInitialMessage(), this, 1000, null);
		centerKey = new Sprite2(ConfigAccessor.getSecondLabel(), this, 1001, null);
		leftKey = getTimer2(this);
		// Compact layouts drop both side keys, leaving only centerKey.
		if (ValueHelper.isCompactLayout()) {
			rightKey = null;
			leftKey = null;
		}
		// On compact screens at least 320 wide, the default item moves to 88 pixels right of
		// centre and 26 above the layout height.
		if (ValueHelper.isCompactLayout() && Display.getScreenWidth() >= 320) {
			RuntimeGuards.getDefaultItem(this).x = (Display.getScreenWidth() / 2) + 88;
			RuntimeGuards.getDefaultItem(this).y = FieldAccessHelper.getLayoutHeight() - 26;
		}
	}

	/**
	 * Hands out the shared instance only while ConditionalAccessors.checkCondition() is negative,
	 * and null otherwise.
	 */
	public static SolitaireGame currentInstance() {
		return (ConditionalAccessors.checkCondition() < 0) ? instance : null;
	}

	/**
	 * Builds a new screen whenever currentInstance yields null, then asks currentInstance again,
	 * so the result still depends on that condition check.
	 */
	public static SolitaireGame getInstance() {
		if (currentInstance() == null) {
			instance = new SolitaireGame();
		}
		return currentInstance();
	}

	public static void cinitclone() {
		message = Messages.getInitialMessage();
	}

	/**
	 * Drops the shared screen and message, so the next getInstance builds a fresh screen.
	 */
	public static void clears() {
		instance = null;
		message = null;
	}

	/**
	 * A label at the selected index is stored in message and forwarded to the message target; the
	 * music is switched and GameCanvas.isStopping is set. An empty slot sends the player to the
	 * menu screen instead. Both callers check for a non-negative index first, because the index is
	 * used directly as an array subscript.
	 */
	private void showMessage() {
		if (ScreenData.getLabels(this)[GuardedAccessors2.getSelectedIndex(this)] != null) {
			message = ScreenData.getLabels(this)[GuardedAccessors2.getSelectedIndex(this)];
			ConfigAccessor.setMessage(ValueHelper.getMessageTarget(),
					ScreenData.getLabels(this)[GuardedAccessors2.getSelectedIndex(this)]);
			ConstantAccessors2.setMusic(ConstantAccessors2.getMusicId());
			GameCanvas.isStopping = true;
			return;
		}
		Accessors2.setNextScreen(GuardedAccessors.getMenuName());
	}

	@Override
	public final void onShowEvent() {
		// cameraX follows the frame counter and wraps back to 100 once it passes three screen
		// widths plus 100, which is 820 on a 240-pixel screen.
		MenuScreen.cameraX = GameConstants.getFrameCounter() + 1;
		if (MenuScreen.cameraX > (Display.getScreenWidth() * 3) + 100) {
			MenuScreen.cameraX = 100;
		}
		// A countdown of 5 from a pointer press reaches 0 on the fifth call, and only then, with a
		// slot selected, does showMessage run.
		if (getCountdown(this) > 0) {
			countdown = getCountdown(this) - 1;
			if (getCountdown(this) == 0
					&& GuardedAccessors2.getSelectedIndex(this) >= 0) {
				triggerShowMessage(this);
			}
		}
	}

	@Override
	public final void onEvent(int eventId, Object arg) {
		// Event 1000 comes from timer2 or rightKey and acts on the selected slot at once; 1001
		// comes from centerKey and shows the quit status and a notice.
		if (eventId == 1000) {
			if (GuardedAccessors2.getSelectedIndex(this) >= 0) {
				triggerShowMessage(this);
			}
		} else if (eventId == 1001) {
			Accessors.setStatus(GuardedAccessors.getQuitText());
			ConditionalAccessors.showNotice(FrameRenderer.getNoticeText());
		}
	}

	@Override
	public final void resetFlags() {
		// i and n are the lower and upper bounds that clamp the slot derived from the pointer.
		int i = 0;
		int n = 2;
		// The base class handles its flags first, then this screen reads input.
		super.resetFlags();
		// Key state 6 steps right and key state 4 steps left, wrapping at either end: 2 plus one
		// becomes 0 and 0 minus one becomes 2.
		if (FieldAccessHelper.getKeyStates1()[6]) {
			selectedIndex = GuardedAccessors2.getSelectedIndex(this) + 1;
			if (GuardedAccessors2.getSelectedIndex(this) >= 3) {
				selectedIndex = 0;
			}
		}
		if (FieldAccessHelper.getKeyStates1()[4]) {
			selectedIndex = GuardedAccessors2.getSelectedIndex(this) - 1;
			if (GuardedAccessors2.getSelectedIndex(this) < 0) {
				selectedIndex = 2;
			}
		}
		// The hit area spans three card-plus-gap strides. The slot is the pointer offset divided
		// by the stride: with originX 43, 48-pixel cards and 7-pixel gaps, a pointer at x 150
		// gives 107 / 55 = 1, and the clamp keeps the result in 0 to 2.
		if (ScreenData.isPressed1() && ConstantAccessors2.isPointInside(getOriginX(this),
				getOriginY(this),
				(getCardWidth(this) + getGap(this)) * 3,
				getCardHeight(this))) {
			int j = (GuardedFieldAccess.getPointerX() - getOriginX(this))
					/ (getCardWidth(this)
							+ getGap(this));
			if (j > 2) {
				j = n;
			}
			if (j < 0) {
				j = i;
			}
			selectedIndex = j;
		}
		// A press inside the row sets the countdown; a press anywhere else clears the selection to
		// -1.
		if (GuardedAccessors.getPointerPressed1()) {
			if (ConstantAccessors2.isPointInside(getOriginX(this),
					getOriginY(this),
					(getCardWidth(this) + getGap(this)) * 3,
					getCardHeight(this))) {
				countdown = 5;
			} else {
				selectedIndex = -1;
			}
		}
		// The background and the action timer advance on every call, whether or not any input was
		// handled.
		GameLauncher.tickBackground();
		ActionTimer.tick();
	}

	@Override
	public final void paint(ScaledGraphics scaledGraphics) {
		ConditionalAccessors.beginPaint(scaledGraphics);
		// This loop variable shadows the selectedIndex field and only counts slots 0 to 2; the
		// highlight is found by comparing with the getter. On the 43/55 layout, slot 2 starts at x
		// 153.
		for (int selectedIndex = 0; selectedIndex < 3; ++selectedIndex) {
			if (GuardedAccessors2.getSelectedIndex(this) == selectedIndex) {
				FrameRenderer.drawSelectedFrame(getOriginX(this) + ((getCardWidth(
						this) + getGap(this))
								* selectedIndex),
						getOriginY(this),
						getCardWidth(this),
						getCardHeight(this), scaledGraphics);
			} else {
				Accessors.drawFrame(getOriginX(this) + ((getCardWidth(
						this) + getGap(this))
								* selectedIndex),
						getOriginY(this),
						getCardWidth(this),
						getCardHeight(this), scaledGraphics);
			}
			// The cell contents are drawn over whichever frame was chosen.
			ValueHelper.drawCell(getOriginX(this)
					+ ((getCardWidth(this) + getGap(this))
							* selectedIndex),
					getOriginY(this), getCardWidth(this),
					getCardHeight(this), scaledGraphics);
		}
		// Slots without a label are skipped, so only their frames are shown.
		for (int n = 0; n < 3; ++n) {
			if (ScreenData.getLabels(this)[n] != null) {
				// Each slot's four groups come from SlotRegistry by per-slot ids. Only the
				// foundation group is validated, and it may be replaced below.
				CardGroup foundationGroup = SlotRegistry.getSlots()[FieldAccessHelper.getFoundation(this)[n]];
				CardGroup tableauGroup = SlotRegistry.getSlots()[ConditionalAccessors.getTableau(this)[n]];
				CardGroup stockGroup = SlotRegistry.getSlots()[ConstantAccessors2.getStock(this)[n]];
				CardGroup wasteGroup = SlotRegistry.getSlots()[FieldAccessHelper.getWaste(this)[n]];
				// an incomplete or unknown card set falls back to the slot's default group
				if (Accessors.getCards(foundationGroup) == null || Accessors.getCards(foundationGroup).length < 8) {
					GameConstants.logMissing();
					foundationGroup = Accessors.findSlot(ConfigAccessor.getSlotIndex(this)[n]);
				} else {
					for (int j = 0; j < Accessors.getCards(foundationGroup).length; ++j) {
						if (Accessors.getCards(foundationGroup)[j] == null
								|| !Accessors2.isKnown(GameConstants.getCardId(Accessors.getCards(foundationGroup)[j]))) {
							GameConstants.logMissing();
							foundationGroup = Accessors.findSlot(ConfigAccessor.getSlotIndex(this)[n]);
							break;
						}
					}
				}
				// Horizontal centre of slot n: with 48-pixel cards on the 43/55 layout, slot 1
				// centres at 43 + 55 + 24 = 122.
				int centerX = getOriginX(this)
						+ ((getCardWidth(this) + getGap(this)) * n)
						+ (getCardWidth(this) / 2);
				// Each card takes layout row [0][k] as card index, x offset and y offset. Its x is
				// the offset plus getCardRank plus centerX, and its y is getCardY plus baseY minus
				// the y offset. Waste is drawn first and stock last, so later groups paint over
				// earlier ones.
				if (!ValueHelper.isCompactLayout()) {
					int baseY = getOriginY(this)
							+ (getCardHeight(this) / 2) + 16;
					GuardedAccessors.drawCard(scaledGraphics,
							GameConstants.getCardId(Accessors.getCards(wasteGroup)[ConstantAccessors2.getLayoutTable()[0][3][0]]),
							ConstantAccessors2.getLayoutTable()[0][3][1]
									+ FrameRenderer.getCardRank(
											Accessors.getCards(wasteGroup)[ConstantAccessors2.getLayoutTable()[0][3][0]])
									+ centerX,
							StringTable.getCardY(Accessors.getCards(wasteGroup)[ConstantAccessors2.getLayoutTable()[0][3][0]])
									+ (baseY - ConstantAccessors2.getLayoutTable()[0][3][2]),
							0, 0);
					GuardedAccessors.drawCard(scaledGraphics,
							GameConstants.getCardId(Accessors.getCards(foundationGroup)[ConstantAccessors2.getLayoutTable()[0][0][0]]),
							ConstantAccessors2.getLayoutTable()[0][0][1]
									+ FrameRenderer.getCardRank(
											Accessors.getCards(foundationGroup)[ConstantAccessors2.getLayoutTable()[0][0][0]])
									+ centerX,
							StringTable.getCardY(Accessors.getCards(foundationGroup)[ConstantAccessors2.getLayoutTable()[0][0][0]])
									+ (baseY - ConstantAccessors2.getLayoutTable()[0][0][2]),
							0, 0);
					GuardedAccessors.drawCard(scaledGraphics,
							GameConstants
									.getCardId(Accessors.getCards(tableauGroup)[ConstantAccessors2.getLayoutTable()[0][1][0]]),
							ConstantAccessors2.getLayoutTable()[0][1][1]
									+ FrameRenderer.getCardRank(
											Accessors.getCards(tableauGroup)[ConstantAccessors2.getLayoutTable()[0][1][0]])
									+ centerX,
							StringTable.getCardY(Accessors.getCards(tableauGroup)[ConstantAccessors2.getLayoutTable()[0][1][0]])
									+ (baseY - ConstantAccessors2.getLayoutTable()[0][1][2]),
							0, 0);
					GuardedAccessors.drawCard(scaledGraphics,
							GameConstants
									.getCardId(Accessors.getCards(stockGroup)[ConstantAccessors2.getLayoutTable()[0][2][0]]),
							ConstantAccessors2.getLayoutTable()[0][2][1]
									+ FrameRenderer.getCardRank(
											Accessors.getCards(stockGroup)[ConstantAccessors2.getLayoutTable()[0][2][0]])
									+ centerX,
							StringTable.getCardY(Accessors.getCards(stockGroup)[ConstantAccessors2.getLayoutTable()[0][2][0]])
									+ (baseY - ConstantAccessors2.getLayoutTable()[0][2][2]),
							0, 0);
					// Only the selected slot gets title, option and hint lines, placed 45, 28 and
					// 16 pixels above the row at SlotRegistry.getTextX().
					if (GuardedAccessors2.getSelectedIndex(this) == n) {
						final BitmapFont defaultFont = GuardedAccessors2.getDefaultFont();
						// The title line joins the first screen title, the text buildText makes
						// from the short table and three keys (each a constant XORed with a
						// safeValue result), and then the slot label.
						final StringBuffer sb = new StringBuffer(
								FieldAccessHelper.formatLabel(ScreenData.getTitles()[0]));
						final short[] shortValues = getShortValues();
						final int seedF = safeValue(ValueHelper.getSeedF());
						GuardedAccessors.drawText(defaultFont, scaledGraphics,
								GameLauncher.finishBuffer(GameLauncher.appendText(GameLauncher.appendText(sb,
										buildText(shortValues, 0x1ac623 ^ safeValue(StringTable.getSeedH()),
												0x1ab2fd ^ safeValue(GameLauncher.getSeedB()),
												0x1ab36c ^ seedF)),
										ScreenData.getLabels(this)[n])),
								SlotRegistry.getTextX(), getOriginY(this) - 45, 2);
						final BitmapFont menuFont = GameConstants.getMenuFont();
						// The option line joins the second title, the text buildShortText makes
						// with keys formed the same way, and the slot's option string passed
						// through ConfigAccessor.buildString.
						final StringBuffer sb2 = new StringBuffer(
								FieldAccessHelper.formatLabel(ScreenData.getTitles()[1]));
						final short[] shortValues2 = getShortValues();
						final int seedG = safeValue(ValueHelper.getSeedG());
						GameLauncher.drawStyledText(menuFont, scaledGraphics,
								GameLauncher.finishBuffer(ConfigAccessor.buildString(GameLauncher.appendText(sb2,
										buildShortText(shortValues2, 0x1ab33c ^
												safeValue(Messages.getSeedE()), 0x1aab3d ^
												safeValue(FieldAccessHelper.getKeySeed()), 0x1acd2b ^
												seedG)),
										SlotRegistry.getOptions(this)[n])),
								SlotRegistry.getTextX(), getOriginY(this) - 28, 2,
								ConfigAccessor.getTextFlags());
						GameLauncher.drawStyledText(GameConstants.getMenuFont(), scaledGraphics,
								RuntimeGuards.getHints(this)[n], SlotRegistry.getTextX(),
								getOriginY(this) - 16, 2, ConfigAccessor.getTextFlags());
					}
				} else {
					// The compact layout draws the cards 5 pixels higher and puts the label,
					// options and hint below the row, at 5, 22 and 34 pixels past mid-height.
					int baseY = getOriginY(this)
							+ (getCardHeight(this) / 2) - 5;
					GuardedAccessors.drawCard(scaledGraphics,
							GameConstants.getCardId(Accessors.getCards(wasteGroup)[ConstantAccessors2.getLayoutTable()[0][3][0]]),
							ConstantAccessors2.getLayoutTable()[0][3][1]
									+ FrameRenderer.getCardRank(
											Accessors.getCards(wasteGroup)[ConstantAccessors2.getLayoutTable()[0][3][0]])
									+ centerX,
							StringTable.getCardY(Accessors.getCards(wasteGroup)[ConstantAccessors2.getLayoutTable()[0][3][0]])
									+ (baseY - ConstantAccessors2.getLayoutTable()[0][3][2]),
							0, 0);
					GuardedAccessors.drawCard(scaledGraphics,
							GameConstants.getCardId(Accessors.getCards(foundationGroup)[ConstantAccessors2.getLayoutTable()[0][0][0]]),
							ConstantAccessors2.getLayoutTable()[0][0][1]
									+ FrameRenderer.getCardRank(
											Accessors.getCards(foundationGroup)[ConstantAccessors2.getLayoutTable()[0][0][0]])
									+ centerX,
							StringTable.getCardY(Accessors.getCards(foundationGroup)[ConstantAccessors2.getLayoutTable()[0][0][0]])
									+ (baseY - ConstantAccessors2.getLayoutTable()[0][0][2]),
							0, 0);
					GuardedAccessors.drawCard(scaledGraphics,
							GameConstants
									.getCardId(Accessors.getCards(tableauGroup)[ConstantAccessors2.getLayoutTable()[0][1][0]]),
							ConstantAccessors2.getLayoutTable()[0][1][1]
									+ FrameRenderer.getCardRank(
											Accessors.getCards(tableauGroup)[ConstantAccessors2.getLayoutTable()[0][1][0]])
									+ centerX,
							StringTable.getCardY(Accessors.getCards(tableauGroup)[ConstantAccessors2.getLayoutTable()[0][1][0]])
									+ (baseY - ConstantAccessors2.getLayoutTable()[0][1][2]),
							0, 0);
					GuardedAccessors.drawCard(scaledGraphics,
							GameConstants
									.getCardId(Accessors.getCards(stockGroup)[ConstantAccessors2.getLayoutTable()[0][2][0]]),
							ConstantAccessors2.getLayoutTable()[0][2][1]
									+ FrameRenderer.getCardRank(
											Accessors.getCards(stockGroup)[ConstantAccessors2.getLayoutTable()[0][2][0]])
									+ centerX,
							StringTable.getCardY(Accessors.getCards(stockGroup)[ConstantAccessors2.getLayoutTable()[0][2][0]])
									+ (baseY - ConstantAccessors2.getLayoutTable()[0][2][2]),
							0, 0);
					GuardedAccessors.drawText(GuardedAccessors2.getDefaultFont(), scaledGraphics,
							ScreenData.getLabels(this)[n], centerX,
							getOriginY(this)
									+ (getCardHeight(this) / 2) + 5,
							2);
					final BitmapFont menuFont2 = GameConstants.getMenuFont();
					final StringBuffer sb3 = new StringBuffer(
							FieldAccessHelper.formatLabel(ScreenData.getTitles()[1]));
					final short[] shortValues3 = getShortValues();
					final int seedValue = safeValue(Display.getSeedValue());
					GuardedAccessors.drawText(menuFont2, scaledGraphics,
							GameLauncher.finishBuffer(ConfigAccessor.buildString(GameLauncher.appendText(sb3,
									formatShortText(shortValues3,
											0x1ac1e2 ^ safeValue(ActionTimer.getSeedC()),
											0x1ac92c ^ safeValue(ConfigAccessor.getSeedD()),
											0x1aba34 ^ seedValue)),
									SlotRegistry.getOptions(this)[n])),
							centerX,
							getOriginY(this)
									+ (getCardHeight(this) / 2) + 22,
							2);
					// Hints appear only on screens wider than 200 pixels.
					if (Display.getScreenWidth() > 200) {
						GuardedAccessors.drawText(GameConstants.getMenuFont(), scaledGraphics,
								RuntimeGuards.getHints(this)[n], centerX,
								getOriginY(this)
										+ (getCardHeight(this) / 2) + 34,
								2);
					}
				}
			}
		}
		// The base class paints last, so its layers appear over the slots.
		super.paint(scaledGraphics);
	}

	/**
	 * Each static accessor below reads a field or calls a helper only when its own check passes,
	 * and otherwise returns 0 or null; layout arithmetic then treats a 0 dimension as zero.
	 */
	public static Sprite2 getTimer2(final Object value) {
		return (ScreenData.checkEnabled() >= 0) ? ((SolitaireGame) value).timer2 : null;
	}

	public static int getCardWidth(final Object value) {
		return (StaticFieldReader.checkReadable() >= 0) ? ((SolitaireGame) value).cardWidth : 0;
	}

	public static String buildShortText(final Object value, final int n,
			final int n2, final int n3) {
		return (StringTable.checkStringMode() <= 0)
				? ValueHelper.buildShortString((short[]) value, n, n2, n3) : null;
	}

	public static int getGap(final Object gap) {
		return (StateFlags.isDecodeReady() <= 0) ? ((SolitaireGame) gap).gap : 0;
	}

	/**
	 * Turns a value into a key part through ConfigAccessor.getRuntimeValue for the text builders,
	 * or gives 0 when the check is not positive.
	 */
	public static int safeValue(final Object n) {
		return (ConstantAccessors.checkPositive() > 0) ? ConfigAccessor.getRuntimeValue(n) : 0;
	}

	public static short[] getShortValues() {
		return (GameLauncher.checkShortsMode() <= 0) ? SolitaireGame.shortValues : null;
	}

	public static int getOriginY(final Object originY) {
		return (ConstantAccessors.checkPositive() > 0) ? ((SolitaireGame) originY).originY : 0;
	}

	public static String formatShortText(final Object value, final int n,
			final int n2, final int n3) {
		return (Accessors2.checkRenderMode() < 0)
				? StringTable.formatShorts((short[]) value, n, n2, n3) : null;
	}

	public static String buildText(final Object key, final int n, final int n2,
			final int n3) {
		return (GuardedAccessors3.checkTextMode() > 0) ? Accessors.decodeShorts((short[]) key, n, n2, n3) : null;
	}

	public static int getOriginX(final Object originX) {
		return (GuardedAccessors3.checkTextMode() >= 0) ? ((SolitaireGame) originX).originX : 0;
	}

	public static int getCardHeight(final Object value) {
		return (StateFlags.isDecodeReady() <= 0) ? ((SolitaireGame) value).cardHeight : 0;
	}

	/**
	 * Runs showMessage only when Display.isReady() is non-negative.
	 */
	public static void triggerShowMessage(final Object value) {
		if (Display.isReady() >= 0) {
			((SolitaireGame) value).showMessage();
		}
	}

	public static int getCountdown(final Object value) {
		return (ActionTimer.checkTimerRunning() < 0) ? ((SolitaireGame) value).countdown : 0;
	}

	@Override
	public final void activate() {
		// Timers are stopped and reset before the base class activates the screen.
		ConstantAccessors.stopTimers();
		ActionTimer.resetTimer();
		super.activate();
		// The search stops at the first non-null label, which clears empty.
		for (int i = 0; i < ScreenData.getLabels(this).length; ++i) {
			if (ScreenData.getLabels(this)[i] != null) {
				empty = false;
				break;
			}
		}
		// A finished game sends the player straight back to the menu screen.
		if (ConstantAccessors.isGameOver(this)) {
			Accessors2.setNextScreen(GuardedAccessors.getMenuName());
		}
	}
}
