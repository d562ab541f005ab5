package ui;

import game.MapData;

import java.io.DataInputStream;
import java.io.IOException;

import unnamed.FrameLayout;
import unnamed.TileRect;

/**
 * Reads of the sprite page data while it is loaded and drawn, behind the guard of
 * GuardedAccessors.
 */
public class PageAccessors {

    public static short readShort(Object stream) throws IOException { return (GuardedAccessors.guard() < 0) ? ((DataInputStream) stream).readShort() : 0; }
    public static int tileWidth(Object rect) { return (GuardedAccessors.guard() < 0) ? ((TileRect) rect).width : 0; }
    public static TileRect[] tilesOf(Object page) { return (GuardedAccessors.guard() < 0) ? ((MapData) page).cursors : null; }
    public static short[] xsOf(Object layout) { return (GuardedAccessors.guard() < 0) ? ((FrameLayout) layout).xs : null; }

}
