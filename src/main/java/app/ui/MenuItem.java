/*
 * Clickable menu entry that shows either an image or a button background with a text label.
 * hitTest turns pointer state into a press result and records whether the pointer is down over the
 * item in collided. render reads collided to choose between the normal and pressed button images.
 * update sends kind and payload to the parent, or to a global handler when there is no parent, and
 * reset clears the pressed state.
 */
package app.ui;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.ByteDecoder;
import game.StringDecryptor;

import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;

import app.main2.StringTable;
import ui.main.ItemNameFormatter;
import ui.main.GameCanvas;

import javax.microedition.lcdui.Image;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import unnamed.BoundsAccessors;
import unnamed.RuntimeGuards;

public final class MenuItem {
    public int posX = 0;
    public int posY = 0;
    public int width = StringDecryptor.defaultWidth();
    public int height = FieldAccessHelper.defaultHeight();
    public String label;
    public int kind;
    public String[] tags;
    public Image image;
    public Updatable parent;
    public Object payload;

    public MenuItem(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    /**
     * kind is 0 here, so update never fires an action for items built this way.
     */
    public MenuItem(String title, int x, int y) {
        label = title;
        kind = 0;
        posX = x;
        posY = y;
    }

    public MenuItem(String label, int kind, Object data) {
        this.label = label;
        this.kind = kind;
        payload = data;
    }

    /**
     * The action id is stored in kind, which update later sends to the handler.
     */
    public MenuItem(String title, Updatable owner, int actionId, Object payload) {
        label = title;
        kind = actionId;
        parent = owner;
        this.payload = payload;
    }

    public MenuItem(String title, Updatable parent, int kind, Object payload, int x, int y) {
        this.label = title;
        this.kind = kind;
        this.parent = parent;
        this.payload = payload;
        posX = x;
        posY = y;
        width = StringDecryptor.defaultWidth();
        height = FieldAccessHelper.defaultHeight();
    }

    /**
     * Dispatches only when kind is above 0. It uses the parent's performAction when a parent is
     * set, otherwise the handler from Accessors2.getActionHandler(), and passes the payload
     * unchanged.
     */
    public final void update() {
        if (StaticFieldReader.getKind(this) > 0) {
            if (ItemNameFormatter.getParent(this) != null)
                StaticFieldReader.performAction(ItemNameFormatter.getParent(this), StaticFieldReader.getKind(this),
                        Accessors2.getPayload(this));
            else
                ConstantAccessors.performAction(Accessors2.getActionHandler(), StaticFieldReader.getKind(this),
                        Accessors2.getPayload(this));

        }
    }

    /**
     * An image is drawn at its own centre point: posX 10 with an image 40 wide gives x = 30.
     * Without an image, the label text is always drawn 36 px right of and 6 px below the item
     * origin.
     */
    public final void render(Painter2 graphics) {
        if (SharedAccessors.getImage(this) != null) {
            drawImageAt(graphics, SharedAccessors.getImage(this), ConstantAccessors2.getPosX(this) +
                            getImageWidth(SharedAccessors.getImage(this)) / 2,
                    BoundsAccessors.getPosY(this) +
                            getImageHeight(SharedAccessors.getImage(this)) / 2, 3);
        } else {
            // The label is compared with the default text by reference, so only that exact String
            // instance skips the button background.
            if (ConstantAccessors.getLabel(this) != SharedAccessors.defaultText()) {
                if (!getCollided(this))
                    drawImageAt(graphics,
                            ConstantAccessors.getButtonImage(), ConstantAccessors2.getPosX(this),
                            BoundsAccessors.getPosY(this), 0);
                else
                    drawImageAt(graphics, RuntimeGuards.getButtonPressedImage(),
                            ConstantAccessors2.getPosX(this), BoundsAccessors.getPosY(this), 0);
            }
            Accessors.drawString(Accessors2.getFont(), graphics, ConstantAccessors.getLabel(this),
                    ConstantAccessors2.getPosX(this) + 36, BoundsAccessors.getPosY(this) + 6, 2);
        }
    }

    /**
     * Written by hitTest, read by render through getCollided, and cleared by reset.
     */
    private boolean collided = false;

    // True when a press ends inside the item's bounds, widened by 3 pixels on each side
    public final boolean hitTest() {
        // Cleared first so that collided stays true only while the pointer is inside the rectangle
        // and down.
        collided = false;
        // The rectangle is widened by 3 px on each side: posX 10 and width 100 test x from 7 to
        // 112.
        if (SharedAccessors.isPointerInRect(ConstantAccessors2.getPosX(this) - 3,
                BoundsAccessors.getPosY(this) - 3,
                GuardedAccessors2.getWidth(this) + 6,
                BoundsAccessors.getHeight(this) + 6)) {
            collided = GuardedLookups.isPointerDown();
            return Accessors.isPointerReleased() && GuardedFieldAccess.isClickAllowed();
        }
        return false;
    }

    /**
     * Does nothing for items at x or y of 0 or less, or for items that FieldAccessHelper reports
     * as disabled. Otherwise it reports the selection and clears both global dragging and the
     * pressed state.
     */
    public final void reset() {
        if (ConstantAccessors2.getPosX(this) > 0 && BoundsAccessors.getPosY(this) > 0 && FieldAccessHelper.isEnabled(this)) {
            StringDecryptor.onItemSelected(this);
            GameCanvas.dragging = false;
            collided = false;
        }
    }

    /**
     * Returns 0 when the guard check fails, which would put the image's centre point at the item's
     * origin.
     */
    public static int getImageWidth(Object image) {
        if (GuardedAccessors3.guard() >= 0)
            return Painter2.imageWidth((Image) image);
        return 0;
    }

    public static int getImageHeight(Object image) {
        if (ByteDecoder.guard() < 0)
            return Painter2.imageHeight((Image) image);
        return 0;
    }

    public static boolean getCollided(Object o) {
        if (GuardedLookups.guard() < 0)
            return ((MenuItem) o).collided;
        return false;
    }

    public static void drawImageAt(Object painter, Object image, int i,
                                   int i1, int i2) {
        if (StringTable.guard() <= 0)
            ((Painter2) painter).drawImage3((Image) image, i, i1, i2);
    }
}
