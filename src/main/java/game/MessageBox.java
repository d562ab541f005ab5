/*
 * A message dialog anchored at the bottom of the screen. setup wraps the text to the inner width
 * of the box, places up to three buttons along the bottom and chooses the box height. render draws
 * the frame, centres the lines vertically and may draw an icon above them. update counts a timer
 * down and calls GameConstants.onCountdownEnd near its end; open shows the box and makes it the
 * canvas's current dialog.
 */
package game;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors2;

import app.main.ConditionalAccessors;
import game.main.Accessors;

import ui.UiAccessors;
import app.main2.GameConstants;

import lib.StaticFieldReader;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

public final class MessageBox extends Dialog {
	private String[] lines;
	private int margin;
	public int countdown;
	public boolean ready;
	private int contentHeight;

	@Override
	public final void update() {
		// The countdown drops by one on each update; once the decremented value reads 1, the end
		// callback runs and the countdown is set to 0.
		if (UiAccessors.getCountdown(this) > 0) {
			countdown = UiAccessors.getCountdown(this) - 1;
			if (UiAccessors.getCountdown(this) == 1) {
				GameConstants.onCountdownEnd();
				countdown = 0;
			}
		}
		super.update();
	}

	@Override
	public final void render(Graphics2 g) {
		// The frame's bottom edge sits 38 px above the screen bottom, and its width is the screen
		// width minus the margin on both sides.
		int y = FieldAccessHelper.getScreenHeight() - MessageBox.contentHeightOf(this) - 38;
		GuardedAccess.drawFrame(MessageBox.marginOf(this), y, GuardedAccess.getWidth() - (MessageBox.marginOf(this) << 1), MessageBox.contentHeightOf(this), g);
		// This centres the text block; with height 80 and three 16 px lines the offset is (80 -
		// 48) / 2 - 2 = 14.
		y += (MessageBox.contentHeightOf(this) - MessageBox.linesOf(this).length * StaticFieldReader.getFontHeight(GuardedAccessors2.getFont())) / 2 - 2;
		// When the error flag is set, the text moves 8 px down and the icon is drawn 12 px above
		// the shifted start.
		if (GuardedAccessors.hasError(this)) {
			y += 8;
			Accessors.drawIcon(ConfigAccessor.getBaseY(), y - 12, g);
		}
		for (int i = 0; i < MessageBox.linesOf(this).length; ++i) {
			GuardedAccessors.drawTextLine(GuardedAccessors2.getFont(), g, MessageBox.linesOf(this)[i], ConfigAccessor.getBaseY(), y, 2);
			y += StaticFieldReader.getFontHeight(GuardedAccessors2.getFont());
		}
		super.render(g);
	}

	public final void setup(String text, MenuItem leftItem, MenuItem centerItem, MenuItem rightItem) {
		// Lines wrap 40 px narrower than the frame; at width 240 with margin 30 that is 140 px.
		this.lines = FieldAccessHelper.wrapText(GuardedAccessors2.getFont(), text, GuardedAccess.getWidth() - (MessageBox.marginOf(this) << 1) - 40);
		slotA = leftItem;
		slotB = centerItem;
		slotC = rightItem;
		// With a centre item, the buttons sit at mid - 35, mid - 115 and mid + 45. Without one,
		// left and right move to mid - 80 and mid + 10.
		if (centerItem != null) {
			StaticFieldReader.getButtonA(this).x = GuardedAccess.getWidth() / 2 - 35;
			StaticFieldReader.getButtonA(this).y = FieldAccessHelper.getScreenHeight() - 26;
			if (leftItem != null) {
				RuntimeGuards.getButtonB(this).x = GuardedAccess.getWidth() / 2 - 115;
				RuntimeGuards.getButtonB(this).y = FieldAccessHelper.getScreenHeight() - 26;
			}
			if (rightItem != null) {
				ConstantAccessors2.getButtonC(this).x = GuardedAccess.getWidth() / 2 + 45;
				ConstantAccessors2.getButtonC(this).y = FieldAccessHelper.getScreenHeight() - 26;
			}
		} else {
			if (leftItem != null) {
				RuntimeGuards.getButtonB(this).x = GuardedAccess.getWidth() / 2 - 80;
				RuntimeGuards.getButtonB(this).y = FieldAccessHelper.getScreenHeight() - 26;
			}
			if (rightItem != null) {
				ConstantAccessors2.getButtonC(this).x = GuardedAccess.getWidth() / 2 + 10;
				ConstantAccessors2.getButtonC(this).y = FieldAccessHelper.getScreenHeight() - 26;
			}
		}
		ready = false;
		// The height stays 80 unless the text has five or more lines; then it is lines × font
		// height + 20.
		contentHeight = 80;
		if (MessageBox.linesOf(this).length >= 5) {
			contentHeight = MessageBox.linesOf(this).length * StaticFieldReader.getFontHeight(GuardedAccessors2.getFont()) + 20;
		}
	}

	public MessageBox() {
		this.margin = 30;
		// Narrow screens, 176 px wide or less, use a 10 px margin so more text fits.
		if (GuardedAccess.getWidth() <= 176) {
			this.margin = 10;
		}
	}

	public final void open() {
		GuardedFieldAccess.show(this, ConstantAccessors2.getLabel(), null, null, null);
		game.main.GameCanvas.dialog = this;
	}

	public static int marginOf(Object this_) {
		return ConditionalAccessors.conditionA() < 0 ? ((MessageBox) this_).margin : 0;
	}

	public static String[] linesOf(Object obj) {
		return RuntimeGuards.hasItems() > 0 ? ((MessageBox) obj).lines : null;
	}

	public static int contentHeightOf(Object this_) {
		return GuardedFieldAccess.guardHeight() < 0 ? ((MessageBox) this_).contentHeight : 0;
	}

}
