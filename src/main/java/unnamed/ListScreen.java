/*
 * Shows a block of wrapped text above an input bar, with up to three soft keys laid along the
 * bottom edge. The constructor sizes the bar from the screen width and height. open() resets the
 * bar, wraps the given text into labels, sets background and overlay, places the soft keys and
 * registers the screen as AppConfig.dialog. render() draws the labels, then the bar, then the
 * superclass content, while key input and resource release reach the same bar bounds object before
 * the superclass.
 */
package unnamed;

import CyroRia.GuardedAccessors3;

import app.main.ConditionalAccessors;
import app.main.Accessors2;

import ui.GuardedAccessors2;
import ui.GuardedAccessors;

import app.main2.GameConstants;

import game.GuardedAccess;
import game.StringDecryptor;

import javax.microedition.lcdui.Image;

import lib.StaticFieldReader;
import lib.ConstantAccessors2;

import main.GameLauncher;
import main.AppConfig;

public final class ListScreen extends GameScreen {

    public T9TextInput model;
    /**
     * Side margin in pixels; the constructor lowers it to 10 on screens 176 pixels wide or
     * narrower.
     */
    private int   margin = 40;
    /**
     * Wrapped lines of the text given to open(); null until open() assigns them.
     */
    private String[] labels;


    public static int getMargin(Object o) {
        // Returns the stored margin only while GuardedAccessors3.getIndex() is non-negative,
        // otherwise 0.
        return GuardedAccessors3.getIndex() >= 0 ? ((ListScreen) o).margin : 0;
    }

    public ListScreen() {
        if (GuardedAccess.getWidth() <= 176) margin = 10;

        model = new T9TextInput();

        // configure the T9 input bar
        StaticFieldReader.getBounds(this).cursorPos = getMargin(this) + 10;
        StaticFieldReader.getBounds(this).selectionStart = Accessors.getHeight()
                                            - GuardedAccessors.getLineHeight() - 43;
        // For a 240-pixel screen the margin is 40, so cursorPos is 50 and selectionEnd is 240 -
        // 100 = 140; a 176-pixel screen gives 20 and 136.
        StaticFieldReader.getBounds(this).selectionEnd = GuardedAccess.getWidth()
                                            - (getMargin(this) + 10) * 2;
        StaticFieldReader.getBounds(this).tickCount = GuardedAccessors.getLineHeight() + 2;
        StaticFieldReader.getBounds(this).dirty = true;

        // Created after the bounds fields are set, so the cursor is built from the configured bar.
        cursor = ConstantAccessors2.createCursor(StaticFieldReader.getBounds(this));
    }

    @Override
    public final void releaseResources() {
        ConditionalAccessors.clear(StaticFieldReader.getBounds(this));
        super.releaseResources();
    }

    @Override
    public final void handleKey(int keyCode) {
        // The bar gets each key before the superclass handles it.
        RuntimeGuards.dispatchKey(StaticFieldReader.getBounds(this), keyCode);
        super.handleKey(keyCode);
    }



    public final void open(String text, Actor leftSoftKey, int inputType) {
        try {
            Accessors.resetBounds(StaticFieldReader.getBounds(this),
                          GuardedAccessors.getSpacing());
            GameLauncher.setType(StaticFieldReader.getBounds(this), inputType);

            // wrap label text to fit screen width
            final int maxW = GuardedAccess.getWidth()
                             - (getMargin(this) << 1);
            // maxW leaves the margin on both sides, e.g. 240 - 80 = 160 pixels with the default
            // margin.
            labels = ConstantAccessors2.wrapText(
                        GameLauncher.getFont(),
                        text,
                        maxW);

            background = new Actor(GameConstants.getBackgroundType(), ConditionalAccessors.getBackgroundIcon(), 8882, null);
            overlay    = leftSoftKey;

            // reposition soft keys along the bottom of the screen
            if (StringDecryptor.getLeftSoftKey(this) != null) {
                // Left, centre and right keys sit at width/2 minus 160, minus 35 and plus 88, all
                // 26 pixels above the bottom; on a 360-pixel screen that is x = 20, 145 and 268.
                StringDecryptor.getLeftSoftKey(this).posX = GuardedAccess.getWidth() / 2 - 160;
                StringDecryptor.getLeftSoftKey(this).posY = Accessors.getHeight() - 26;
            }
            if (GameConstants.getCenterButton(this) != null) {
                GameConstants.getCenterButton(this).posX = GuardedAccess.getWidth() / 2 - 35;
                GameConstants.getCenterButton(this).posY = Accessors.getHeight() - 26;
            }
            if (ConditionalAccessors.getRightSoftKey(this) != null) {
                ConditionalAccessors.getRightSoftKey(this).posX = GuardedAccess.getWidth() / 2 + 88;
                ConditionalAccessors.getRightSoftKey(this).posY = Accessors.getHeight() - 26;
            }

            // Reached only when no earlier step threw; an exception skips this and goes to
            // Accessors2.handleException.
            AppConfig.dialog = this;
        } catch (Exception e) { Accessors2.handleException(e); }
    }

    // ── rendering ─────────────────────────────────────────────────────────────

    @Override
    public final void render(GraphicsHelper g) {
    	ConfigAccessor.prepareFrame();

        // The 69-pixel text box ends 8 pixels above the screen height minus the bar height, e.g. y
        // = 320 - 77 - 20 = 223 for height 320 and bar 20.
        drawTextLines(
            g,
            getMargin(this),
            Accessors.getHeight() - 77 - app.main.Accessors.getBarHeight(),
            GuardedAccess.getWidth() - (getMargin(this) << 1),
            69,
            getLabels(this),
            null);

        // draw T9 input bar
        CyroRia.GuardedAccessors.paintBounds(StaticFieldReader.getBounds(this), g);

        super.render(g);
    }

    public static String[] getLabels(Object o) {
        // Yields null whenever GuardedAccessors.getFlag() is positive, whatever labels holds.
        return GuardedAccessors.getFlag() > 0 ? null : ((ListScreen) o).labels;
    }

    public static void drawTextLines(Object g, int x, int y, int w, int h, Object lines, Object query) {
        // Nothing is drawn while GuardedAccessors2.getLeftSoftKey() is positive.
        if (GuardedAccessors2.getLeftSoftKey() > 0) return;
        MenuPainter.printStrings(
                (GraphicsHelper) g, x, y, w, h, (String[]) lines, (Image) query);
    }
}
