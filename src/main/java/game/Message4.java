/*
 * Holds one message's text with the font and timer used to show it; the text-only constructor
 * takes a default font and timer 20.
 */
package game;

import lib.StaticFieldReader;

public final class Message4 {
	Font target;
	public String text;
	public int timer;

	public Message4(String text) {
		this.target = StaticFieldReader.defaultFont();
		this.text = text;
		this.timer = 20;
	}

	public Message4(String text, Font font, int timer) {
		this.target = font;
		this.text = text;
		this.timer = timer;
	}

	public Message4() {
	}
}
