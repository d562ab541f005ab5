package app.ui;


import unnamed.GameSession;
/**
 * Static accessors, each gated on the sign of a guard of a class in the same package. When the
 * comparison passes, an accessor reads the field or makes the call; otherwise a getter returns its type's
 * default (null, 0, 0L or false) and a void method does nothing.
 */
public class EntityState {

    public static int getMapRows() { return (ValueHelper.probe() < 0) ? GameData.mapHeight : 0; }
    public static int getMode(Object entry) { return (ValueHelper.peek() < 0) ? ((ByteTables) entry).mode : 0; }
    public static int getFacing(Object entry) { return (ValueHelper.peek() < 0) ? ((ByteTables) entry).facing : 0; }
    public static boolean canMove(Object entry) { return (ValueHelper.peek() < 0) ? !((ByteTables) entry).rooted : false; }
    public static int getHeight(Object player) { return (ValueHelper.peek() < 0) ? ((GameSession) player).height : 0; }
    public static int getLevel(Object info) { return (ValueHelper.peek() < 0) ? ((unnamed.ItemInfo) info).rarity : 0; }
}
