/*
 * Base for effects that update and paint themselves. It also holds four shared static ItemList
 * slots: cinitclone fills them with new empty lists and clears sets them to null. The static block
 * runs Accessors2.prepare(12) and FieldAccessHelper.initialize() when the class loads.
 */
package game;

import CyroRia.FieldAccessHelper;

import app.main.Accessors2;

public abstract class DrawableActor {
    public static ItemList firstItems;
    public static ItemList secondItems;
    public static ItemList thirdItems;
    public static ItemList fourthItems;

    public abstract void update();

    public abstract void paint(Graphics2 graphics);

    public static void clears() {
        firstItems = null;
        secondItems = null;
        thirdItems = null;
        fourthItems = null;
    }

    public static void cinitclone() {
        firstItems = new ItemList();
        secondItems = new ItemList();
        thirdItems = new ItemList();
        fourthItems = new ItemList();
    }

    static {
        Accessors2.prepare(12);
        FieldAccessHelper.initialize();
    }
}
