/*
 * A speech bubble that a controller attaches to an actor. create wraps the text into lines,
 * anchors the box to the target, makes itself the target's controller and registers itself. Each
 * update follows the target and counts the timer and frame down. When the target gets another
 * controller, loses its controller, or the timer reaches zero, update hands the box to
 * StringTable.attach twice. For text with several pages, open and handleMessage hand the shared
 * pages array, the buffer and the timer from one box to the next through the static current field.
 */
package app.ui;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.ByteDecoder;
import game.StringDecryptor;

import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import app.main.Accessors;
import app.main.Accessors2;

import app.main2.StringTable;
import app.main2.GuardedAccess;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

public final class DialogBox extends Controller implements Listener {
    /**
     * height starts at 100 and serves as the box width; offsetY is the target's computed offset
     * plus 10.
     */
    private int height = 100, timer, anchorX, anchorY, offsetY;
    private String[] lines, pages;
    private Actor target;
    private int frame, pageIndex;

    /**
     * Built on the first page of a multi-page text and copied onto each later page's box.
     */
    public MapObject buffer;
    /**
     * The box showing the current page of a multi-page text. It is null after the last page or
     * after clears.
     */
    public static DialogBox current;
    private static final short[] shortKey = {743};
    static {
        StringDecryptor.init(9);
        ValueHelper.init();
    }

    public static void cinitclone() {
    }

    public static DialogBox create(String text, int timer, Actor target) {
        DialogBox dialogBox = new DialogBox();
        // A short text gives a 64-pixel box. A max width of exactly 128 then overrides both the
        // default 100 and the 64.
        if (TextMetrics.measure(text) < 10) {
            dialogBox.height = 64;
        }
        if (FieldAccessHelper.getMaxWidth() == 128) {
            dialogBox.height = 128;
        }
        // Wrap width is getWidth minus 10, for example 100 - 10 = 90 for the default size.
        dialogBox.lines = StringDecryptor.split(TextMetrics.getKey(), text, getWidth(dialogBox) - 10);
        dialogBox.timer = timer;
        dialogBox.target = target;
        dialogBox.anchorX = Accessors.computeAnchorX(target);
        dialogBox.anchorY = GameLauncher.computeAnchorY(target);
        target.controller = dialogBox;
        // render adds frame to every y, so at 7 the bubble is drawn 6 pixels low. It rises one
        // pixel per update until frame stops at 1.
        dialogBox.frame = 7;
        ConfigAccessor.register(ConstantAccessors.getRegistry(), dialogBox);
        return dialogBox;
    }

    // Text with several parts is shown page by page; the next page opens when the current one sends 8000.
    public static void open(String text, Actor target) {
        short[] keyValue = getShortKey();
        int handle = getIndex(GuardedLookups.getLookup());
        String[] splittedBuilder = ConstantAccessors2.splitText(text,
                readString(keyValue, 0x1aa79f ^ getIndex(GuardedAccessors.getKeyA()),
                        0x1ab689 ^ getIndex(ConfigAccessor.getKeyB()), 0x1ab82c ^ handle), 0);
        // A single-part text leaves current untouched and sets no pages or buffer, so 8000 never
        // chains it.
        if (splittedBuilder.length == 1)
            StringTable.createBox(splittedBuilder[0], 1000, target);
        else {
            DialogBox dialogBox = StringTable.createBox(splittedBuilder[0], 1000, target);
            current = dialogBox;
            dialogBox.pageIndex = 0;
            GuardedAccessors2.getCurrent().pages = splittedBuilder;
            GuardedAccessors2.getCurrent().buffer = new MapObject(Accessors2.getTag(),
                    GuardedAccessors2.getCurrent(), 8000, null);
        }
    }

    public static void clears() {
        current = null;
    }

    @Override
    public final void update() {
        if (getTarget(this) != null) {
            anchorX = Accessors.computeAnchorX(getTarget(this));
            anchorY = GameLauncher.computeAnchorY(getTarget(this));
            offsetY = DurationUnits.computeOffset(getTarget(this)) + 10;
        }
        // The timer is decremented before the check below, so a box whose timer is 1 is handed off
        // in this same update.
        if (getTimer(this) > 0)
            timer = getTimer(this) - 1;
        if (getFrame(this) > 1)
            frame = getFrame(this) - 1;
        // The hand-off happens when the target exists and has a different controller, when the
        // target exists with no controller, or when the timer is zero.
        if ((getTarget(this) != null && GuardedAccessors3.getController(getTarget(this)) != null
                && (GuardedAccessors3.getController(getTarget(this)) != this))
                || (getTarget(this) != null && GuardedAccessors3.getController(getTarget(this)) == null)
                || (getTimer(this) == 0)) {
            StringTable.attach(ConstantAccessors2.getPool(), this);
            StringTable.attach(ConstantAccessors.getRegistry(), this);
        }
    }

    /**
     * Like the other static getters, this one reads the field only when an outside state check
     * passes and otherwise returns 0 or null.
     */
    public static int getPageIndex(Object object) {
        int n = 0;
        if (RuntimeGuards.getState() > 0)
            n = ((DialogBox) object).pageIndex;
        return n;
    }

    public static String[] getPages(Object object) {
        String[] arrstring = null;
        if (GuardedAccessors.getState() > 0)
            arrstring = ((DialogBox) object).pages;
        return arrstring;
    }

    public static int getTimer(Object object) {
        int n = 0;
        if (ConditionalAccessors.getState() < 0)
            n = ((DialogBox) object).timer;
        return n;
    }

    public static Actor getTarget(Object object) {
        Actor actor = null;
        if (ConfigAccessor.getState() >= 0)
            actor = ((DialogBox) object).target;
        return actor;
    }

    /**
     * Returns the readChars result only when ConstantAccessors2.getState() is at most 0, otherwise
     * null.
     */
    public static String readString(Object object, int n, int n2, int n3) {
        String string = null;
        if (ConstantAccessors2.getState() <= 0)
            string = StaticFieldReader.readChars((short[]) object, n, n2, n3);
        return string;
    }

    /**
     * Returns 0 when GuardedAccessors3.getCode() is negative, otherwise the index found by
     * RuntimeGuards.lookupIndex.
     */
    public static int getIndex(Object object) {
        int n = 0;
        if (GuardedAccessors3.getCode() < 0)
            return n;
        n = RuntimeGuards.lookupIndex(object);
        return n;
    }

    @Override
    public final void handleMessage(int command, Object sentData) {
        DialogBox pNext;
        if (command == 8000) {
            int nextIndex = getPageIndex(GuardedAccessors2.getCurrent()) + 1;
            // With 3 pages, a message on index 2 gives nextIndex 3, which is at least 3. That ends
            // the sequence by clearing the target's controller and current.
            if (nextIndex >= getPages(GuardedAccessors2.getCurrent()).length) {
                getTarget(GuardedAccessors2.getCurrent()).controller = null;
                current = null;
            } else {
                // The next box reuses the previous box's timer and target. Its pageIndex, pages
                // and buffer are set after creation so the following 8000 can continue from it.
                pNext = StringTable.createBox(getPages(GuardedAccessors2.getCurrent())[nextIndex],
                        getTimer(GuardedAccessors2.getCurrent()), getTarget(GuardedAccessors2.getCurrent()));
                pNext.pageIndex = nextIndex;
                pNext.pages = getPages(GuardedAccessors2.getCurrent());
                pNext.buffer = FieldAccessHelper.getBuffer(GuardedAccessors2.getCurrent());
                current = pNext;
            }
        }
    }

    @Override
    public final void render(Painter2 painter) {
        int x = getAnchorX(this);
        int y = getAnchorY(this);
        GuardedAccessors.setColor(painter, 16777215);
        // Top is y - offsetY - 15 + frame - lines*12 - 10. For y 100, offsetY 30, frame 1 and 2
        // lines, that is 22, with an outline height of 3*12+1 = 37.
        GuardedLookups.drawRoundBox(painter, x - getWidth(this) / 2 - 1,
                y - getOffsetY(this) - 15 + getFrame(this) - getLines(this).length * 12 - 10,
                getWidth(this) + 2, (getLines(this).length + 1) * 12 + 1, 12, 12);
        GuardedAccessors.setColor(painter, 0);
        // The fill is one pixel narrower and shorter than the outline drawn just before, so the
        // outline stays visible on its right and bottom edges.
        GuardedLookups.fillRoundBox(painter, x - getWidth(this) / 2 - 1,
                y - getOffsetY(this) - 15 + getFrame(this) - getLines(this).length * 12 - 10,
                getWidth(this) + 1, (getLines(this).length + 1) * 12, 12, 12);
        GuardedFieldAccess.drawIcon(painter, 941, x - 3, y - getOffsetY(this) - 15 + getFrame(this) + 2, 0, 17);
        for (int i = 0; i < getLines(this).length; ++i) {
            Accessors.drawText(StaticFieldReader.getFont(), painter, getLines(this)[i], x,
                    y - getOffsetY(this) - 15 + getFrame(this) + i * 12 - getLines(this).length * 12 - 4, 2);
        }
    }

    public static short[] getShortKey() {
        short[] arrs = null;
        if (ByteDecoder.getMode() < 0)
            arrs = shortKey;
        return arrs;
    }

    public static int getOffsetY(Object object) {
        int n = 0;
        if (FieldAccessHelper.getCount() > 0)
            n = ((DialogBox) object).offsetY;
        return n;
    }

    public static int getFrame(Object object) {
        int n = 0;
        if (GuardedAccess.getFieldRef() >= 0)
            n = ((DialogBox) object).frame;
        return n;
    }

    /**
     * Returns the height field. create uses it as the wrap width, and render uses it as the box
     * width.
     */
    public static int getWidth(Object object) {
        int n = 0;
        if (ByteDecoder.getMode() < 0)
            n = ((DialogBox) object).height;
        return n;
    }

    public static int getAnchorY(Object object) {
        int n = 0;
        if (TextMetrics.getState() < 0)
            n = ((DialogBox) object).anchorY;
        return n;
    }

    public static int getAnchorX(Object object) {
        int n = 0;
        if (GuardedAccessors.getState() >= 0)
            n = ((DialogBox) object).anchorX;
        return n;
    }

    public static String[] getLines(Object object) {
        String[] arrstring = null;
        if (Accessors2.getState() < 0)
            arrstring = ((DialogBox) object).lines;
        return arrstring;
    }
}
