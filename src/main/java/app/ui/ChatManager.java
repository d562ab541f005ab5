package app.ui;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.StringDecryptor;
import game.main.Accessors;
import app.main.Accessors2;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;

import ui.main.MessageAccess;
import app.main2.StringTable;

import lib.ConstantAccessors;
import lib.GuardedFieldAccess;
import lib.StaticFieldReader;

import main.GameLauncher;

import unnamed.ConfigAccessor;
import unnamed.KeyAccessors;
import unnamed.RuntimeGuards;

public final class ChatManager {

    /** Pending chat messages queue */
    private static ItemList session;

    /** The message currently being displayed */
    private static ChatMessage2 currentMessage;

    /** Animation state (0=enter, 2=stay, 3=exit, 4=wait, 5=idle)  */
    private static int state;

    /** Sub-state counter used for timing and transitions */
    private static int stateCounter;

    /** Current animated X position of the message text */
    private static int delay;

    /** Pixel width of the current message text */
    private static int scrollOffset;

    /** Initial X origin for message bubble rendering */
    private static int originX;

    /** Default bubble height in pixels */
    private static int defaultHeight;

    /** Encoded character data passed to decodeChars */
    private static final short[] keys = new short[]{
            (short) 3013, (short) 3017, (short) 370, (short) 382
    };

    static {
        // One-time setup of the helper classes
        StringDecryptor.init(34);
        StringAccessors.init();
    }

    /**
     * Updates the chat state machine every frame.
     * Handles entering, displaying, scrolling, and removing messages.
     */
    public static void update() {

        if (getState() == 0) {

            // Animate entering from right to left
            int x = getDelay() + (getOriginX() - getDelay()) / 3;
            delay = x;

            // Once the gap is under 3 the third rounds to 0 and delay would stop moving, so it is
            // snapped to originX + 2 and the message moves to the pause state.
            if (x - getOriginX() < 3) {
                delay = getOriginX() + 2;
                state = 2;
                stateCounter = 0;
            }

        } else if (getState() == 2) {

            // Pause message on screen
            int counter = getStateCounter() + 1;
            stateCounter = counter;

            if (counter > MessageAccess.durationOf(getCurrentMessage())) {
                state = 3;
                stateCounter = 0;
            }

        } else if (getState() == 3) {

            // Scroll the text out to the left
            if (getDelay() + getScrollOffset() < getOriginX() + FieldAccessHelper.getWidth() - 20)
                delay = getDelay() - 6;
            else
                delay = getDelay() - 2;

            // Leaves the exit state only when the whole text, using the width stored in
            // scrollOffset, is left of originX.
            if (getDelay() + getScrollOffset() < getOriginX()) {
                state = 4;
                stateCounter = 0;
            }

        }
        else if (getState() == 4) {

            // Pause before switching to idle
            int counter = getStateCounter() + 1;
            stateCounter = counter;

            // The counter reaches 11 before this passes, so the gap between messages lasts 11
            // frames.
            if (counter > 10) {
                state = 5;
                stateCounter = 0;
            }

        }
        else if (getState() == 5) {
            if (Accessors.size(getSession()) > 0) {

                // Fetch next message from session queue
                ChatMessage2 tmp = (ChatMessage2) GuardedAccess.poll(getSession());
                // The head is read first and then index 0 is removed, so each message is taken
                // from the queue exactly once.
                GuardedFieldAccess.removeAt(getSession(), 0);

                // A message whose text equals the one just shown is dropped without resetting the
                // state, so the next queued message is tried on the next frame.
                if (getCurrentMessage() == null || !ValueHelper.isSame(MessageAccess.textOf(tmp), MessageAccess.textOf(getCurrentMessage()))) {
                    currentMessage = tmp;
                    // The text width is measured with the message's own font and is used by the
                    // exit check.
                    scrollOffset = GuardedLookups.widthOf(senderOf(tmp), MessageAccess.textOf(getCurrentMessage()));
                    stateCounter = 0;
                    state = 0;
                    delay = FieldAccessHelper.getWidth();
                }
            } else {
                // With nothing queued the current message is cleared, so draw shows nothing while
                // idle.
                currentMessage = null;
            }
        }
    }

    /**
     * Draws the current chat message on the screen using the provided graphics context.
     * The bubble style and layout depend on screen size.
     */
    public static void draw(Painter2 g) {
        int x = getOriginX();
        int y = ConstantAccessors.getHeight() - 23;
        int width = FieldAccessHelper.getWidth();

        // On large screens the bubble is inset: 130 px on each side from width 450 up, otherwise
        // 80 px left and 90 px right.
        if (GuardedFieldAccess.isLargeScreen()) {
            if (FieldAccessHelper.getWidth() >= 450) {
                x = 130;
                width = FieldAccessHelper.getWidth() - 260;
            } else {
                x = 80;
                width = FieldAccessHelper.getWidth() - 160 - 10;
            }
            y = ConstantAccessors.getHeight();
            // draw rewrites originX, which changes the target of the next update's entry
            // animation.
            originX = x + 2;
            y -= 60;
        }


        // The bar is drawn only when there is a message and no backdrop is resolved.
        if (getCurrentMessage() != null && (GuardedAccessors3.getBackdrop() == null || ConditionalAccessors.resolveBackdrop(GuardedAccessors3.getBackdrop()) == null)) {
            FieldAccessHelper.fillRect(g, 0, 0, FieldAccessHelper.getWidth(), ConstantAccessors.getHeight());

            // Draw background bubble
            if (GuardedFieldAccess.isLargeScreen())
                ValueHelper.drawFrame(x, y - 4, width + 10, getDefaultHeight() + 8, g);
            else {
                GuardedAccessors.setColor(g, 0x000000);
                StringTable.drawBorder(g, x - 2, y, width + 2, getDefaultHeight());
            }

            FieldAccessHelper.fillRect(g, x, y, width, getDefaultHeight());

            // Draw the message text with its font
            Accessors.drawText(senderOf(getCurrentMessage()), g, MessageAccess.textOf(getCurrentMessage()), getDelay(), y + 3, 0);
        }
    }


    /**
     * Adds a message to the chat queue unless it repeats or extends a shown or queued message.
     */
    public static void addMessage(String message) {

        if (tryHandle(message)) {
            return;
        }

        if (FieldAccessHelper.getWidth() == 128)
            originX = 1;

        // Drops the oldest when more than 10 are queued, so at most 11 are held after the add.
        if (Accessors.size(getSession()) > 10)
            GuardedFieldAccess.removeAt(getSession(), 0);

        ConfigAccessor.add(getSession(), new ChatMessage2(message));
    }


    /**
     * Adds a message with font and duration info unless it repeats or extends a shown or queued message.
     */
    public static void addMessageFrom(String message, int duration, BitmapFont sender) {

        if (tryHandle(message)) {
            return;
        }

        if (FieldAccessHelper.getWidth() == 128)
            originX = 1;

        if (Accessors.size(getSession()) > 10)
            GuardedFieldAccess.removeAt(getSession(), 0);

        ConfigAccessor.add(getSession(), new ChatMessage2(message, sender, duration));
    }

    /**
     * Returns true if the chat is idle and no messages are pending.
     */
    public static boolean isIdle() {
        return getState() == 5 && Accessors.size(getSession()) == 0;
    }

    /**
     * Returns true if the message repeats the shown or next queued message, or starts with
     * the same eight characters as one of them; for the shown message its differing tail
     * is appended to the shown text.
     */
    private static boolean handleInput(String message) {
        int splitIndex;
        String tail;
        int queuedIndex;
        if (getCurrentMessage() != null && MessageAccess.textOf(getCurrentMessage()) != null && ValueHelper.isSame(message, MessageAccess.textOf(getCurrentMessage())))
            return true;
        if (Accessors.size(getSession()) > 0 && ValueHelper.isSame(message, MessageAccess.textOf((ChatMessage2) ActionTimer.first(getSession()))))
            return true;
        // Under 8 characters only exact repeats are caught.
        if (StringAccessors.length(message) < 8)
            return false;
        // Merging into the shown message happens only in the entry or pause states, not once it
        // scrolls out.
        if (getCurrentMessage() != null && MessageAccess.textOf(getCurrentMessage()) != null && getState() < 3 && StringAccessors.length(MessageAccess.textOf(getCurrentMessage())) >= 8
                && ValueHelper.isSame(GuardedAccessors3.substring(message, 0, 8), GuardedAccessors3.substring(MessageAccess.textOf(getCurrentMessage()), 0, 8))) {
            // The scan starts at the eighth character and stops at the first digit or difference.
            // With shown "Player A wins" and new "Player A loses", it stops at 9, giving tail
            // "loses".
            int index = 7;
            while (index < StringAccessors.length(message) && index < StringAccessors.length(MessageAccess.textOf(getCurrentMessage()))) {
                if (ActionTimer.charAt(message, index) >= '0' && ActionTimer.charAt(message, index) <= '9' || ActionTimer.charAt(message, index) != ActionTimer.charAt(MessageAccess.textOf(getCurrentMessage()), index)) break;
                ++index;
            }
            splitIndex = index;
            String suffix = GuardedAccessors3.substring(message, splitIndex, StringAccessors.length(message));
            final ChatMessage2 current = getCurrentMessage();
            StringBuffer buffer = new StringBuffer(FieldAccessHelper.copyOf(MessageAccess.textOf(getCurrentMessage())));
            short[] keyData = getKeys();
            int thirdKey = keyOf(KeyAccessors.getKey());
            current.text = GameLauncher.toText(GameLauncher.append(GameLauncher.append(buffer, decodeChars(keyData, 0x1ab9e5 ^ keyOf(Accessors2.getFirstKey()), 0x1aa79c ^ keyOf(ActionTimer.getSecondKey()), 0x1abd2b ^ thirdKey)), suffix));
            // Switches to the pause state even during entry and restarts its timer, so the merged
            // text gets a full display time.
            state = 2;
            stateCounter = 0;
            return true;
        } else if (Accessors.size(getSession()) > 0) {
            String queuedText = MessageAccess.textOf((ChatMessage2) ActionTimer.first(getSession()));
            // A match against the first queued message also returns true, so the new message is
            // not queued.
            if (StringAccessors.length(queuedText) >= 8 && ValueHelper.isSame(GuardedAccessors3.substring(message, 0, 8), GuardedAccessors3.substring(queuedText, 0, 8))) {
                queuedIndex = 7;
                while (queuedIndex < StringAccessors.length(message) && queuedIndex < StringAccessors.length(queuedText)) {
                    if (ActionTimer.charAt(message, queuedIndex) >= '0' && ActionTimer.charAt(message, queuedIndex) <= '9' || ActionTimer.charAt(message, queuedIndex) != ActionTimer.charAt(queuedText, queuedIndex)) break;
                    ++queuedIndex;
                }
                splitIndex = queuedIndex;
                tail = GuardedAccessors3.substring(message, splitIndex, StringAccessors.length(message));
                StringBuffer queuedBuffer = new StringBuffer(FieldAccessHelper.copyOf(queuedText));
                short[] queuedKeyData = getKeys();
                int queuedThirdKey = keyOf(FieldAccessHelper.getThirdKey());
                // The merged text is stored in the first queued message
                ((ChatMessage2) ActionTimer.first(getSession())).text = GameLauncher.toText(GameLauncher.append(GameLauncher.append(queuedBuffer, decodeChars(queuedKeyData, 0x1ac5a4 ^ keyOf(StringTable.getFirstKey()), 0x1ab60a ^ keyOf(Accessors.getSecondKey()), 0xDD23 ^ queuedThirdKey)), tail));
                return true;
            }
        }
        return false;
    }

    /**
     * Initializes the chat system.
     */
    public static void cinitclone() {
        // The chat starts idle with an empty queue.
        session = new ItemList();
        state = 5;
        originX = 2;
        defaultHeight = 20;
    }

    /**
     * Resets the chat manager and clears all state.
     */
    public static void clears() {
        // Afterwards the state is 0, not idle, and session stays null until cinitclone runs again.
        session = null;
        currentMessage = null;
        state = 0;
        stateCounter = 0;
        delay = 0;
        scrollOffset = 0;
        originX = 0;
        defaultHeight = 0;
    }


    // region ACCESSORS
    public static ItemList getSession() {
        // Each accessor returns its field only when its check value is in range, otherwise 0 or
        // null.
        return (GuardedLookups.checkSession() <= 0) ? session : null;
    }

    public static boolean tryHandle(Object message) {
        // When the check fails this returns false, so the message is queued without the repeat
        // test.
        return (ConditionalAccessors.checkCommand() < 0) ? handleInput(((String) message)) : false;
    }

    public static short[] getKeys() {
        return (GameLauncher.checkKeys() < 0) ? keys : null;
    }

    public static int getState() {
        return (Accessors2.checkState() < 0) ? state : 0;
    }

    public static int getStateCounter() {
        return (ActionTimer.checkStateCounter() < 0) ? stateCounter : 0;
    }

    public static BitmapFont senderOf(Object tmp) {
        return (ValueHelper.checkSender() <= 0) ? ((ChatMessage2) tmp).sender : null;
    }

    public static int getOriginX() {
        return (StaticFieldReader.checkOrigin() >= 0) ? originX : 0;
    }

    public static String decodeChars(Object data, int offset, int length, int key) {
        return (StaticFieldReader.checkOrigin() >= 0) ? RuntimeGuards.newString(((short[]) data), offset, length, key) : null;
    }

    public static int getDelay() {
        return (GuardedAccess.check() > 0) ? delay : 0;
    }

    public static int getDefaultHeight() {
        return (GuardedAccess.check() >= 0) ? defaultHeight : 0;
    }

    public static int getScrollOffset() {
        return (RuntimeGuards.checkScroll() >= 0) ? scrollOffset : 0;
    }

    public static int keyOf(Object tmp) {
        return (GuardedFieldAccess.checkKey() < 0) ? RuntimeGuards.hashOf(tmp) : 0;
    }

    public static ChatMessage2 getCurrentMessage() {
        return (StringTable.checkMessage() <= 0) ? currentMessage : null;
    }
// endregion
}
