/*
 * Handles commands on a TextBox that belongs to a T9TextInput. When the fired command's label
 * matches Labels.getExpectedLabel, the box's text is handed to Accessors.submitText for the owner.
 * For every command, the MIDlet's display is then switched back to the canvas from
 * StringTable.getCanvas, full-screen mode is set, and the owner is marked active. Static helpers
 * cast their Object arguments before calling the platform methods.
 */
package unnamed;

import CyroRia.GuardedAccessors3;

import game.StringDecryptor;
import app.main.GuardedLookups;
import app.main.Accessors2;

import ui.Labels;
import app.ui.ValueHelper;
import app.main2.StringTable;
import ui.main.TableDecoder;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;

public final class TextBoxCommandListener implements CommandListener {

	@Override
	public final void commandAction(Command c, Displayable displayable) {
		// Any other label skips submission but still returns to the canvas below.
		if (ValueHelper.matches(labelOf(c), Labels.getExpectedLabel())) {
			Accessors.submitText(ownerOf(this), textOf(textBoxOf(this)));
		}

		// The text is submitted before the canvas is shown and before the owner is marked active
		// again.
		setCurrent(Accessors2.getDisplay(ConstantAccessors.getMidlet()),
				StringTable.getCanvas());
		setFullScreen(StringTable.getCanvas(), true);
		ownerOf(this).active = true;
	}

	public static String labelOf(Object command) {
		return ConstantAccessors2.guard() >= 0 ? null : ((Command) command)
				.getLabel();
	}


	public static T9TextInput ownerOf(Object object) {
		return (StringDecryptor.guard() > 0) ? ((TextBoxCommandListener) object).owner
				: null;
	}

	public static String textOf(Object object) {
		return (GuardedLookups.guard() < 0) ? ((TextBox) object).getString() : null;
	}

	public static void setFullScreen(Object canvas, boolean fullScreen) {
		if (StringDecryptor.guard() >= 0) {
			((Canvas) canvas).setFullScreenMode(fullScreen);
		}
	}

	public static void setCurrent(Object display, Object displayable) {
		if (GuardedAccessors3.guard() >= 0) {
			((Display) display).setCurrent((Displayable) displayable);
		}
	}

	public static TextBox textBoxOf(Object object) {
		return (TableDecoder.guard() > 0) ? ((TextBoxCommandListener) object).textBox
				: null;
	}

	/**
	 * The input that receives submitted text and is marked active after each command.
	 */
	private T9TextInput owner;

	private final TextBox textBox;

	/**
	 * Binds one listener to one owner and one text box for its lifetime.
	 */
	TextBoxCommandListener(T9TextInput owner, TextBox textBox) {
		this.owner = owner;
		this.textBox = textBox;
	}
}
