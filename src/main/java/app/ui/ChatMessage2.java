package app.ui;

import unnamed.RuntimeGuards;

public final class ChatMessage2 {

    /** Message text to be displayed */
    public String text;

    /** Font used to render the message */
    BitmapFont sender;

    /** Duration in frames for which the message should stay visible */
    public int duration;

    /**
     * Leaves text and sender null and duration 0.
     */
    public ChatMessage2() {}

    /**
     * Creates a chat message with the message text.
     * Uses the default BitmapFont and a display duration of 20.
     */
    public ChatMessage2(String message) {
        this.sender = RuntimeGuards.defaultFont();
        this.text = message;
        // update holds the pause until the counter exceeds duration, so a 20-frame duration holds
        // for 21 frames.
        this.duration = 20;
    }

    /**
     * Constructor to create a custom chat message with font and duration.
     */
    public ChatMessage2(String message, BitmapFont sender, int duration) {
        this.sender = sender;
        this.text = message;
        this.duration = duration;
    }
}
