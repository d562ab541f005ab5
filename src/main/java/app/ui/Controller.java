/*
 * Abstract base for objects that are updated and then rendered onto a Painter2, with four shared
 * static ItemList buffers that cinitclone allocates and clears sets back to null; two setup calls
 * run at class load.
 */
package app.ui;

import game.GuardedAccess;
import game.StringDecryptor;

public abstract class Controller {
    public static ItemList bufferA;
    public static ItemList bufferB;
    public static ItemList bufferC;
    public static ItemList bufferD;

    public static void cinitclone() {
        bufferA = new ItemList();
        bufferB = new ItemList();
        bufferC = new ItemList();
        bufferD = new ItemList();
    }

    public static void clears() {
        bufferA = null;
        bufferB = null;
        bufferC = null;
        bufferD = null;
    }

    public abstract void update();

    public abstract void render(Painter2 g);

    static {
        StringDecryptor.setup(12);
        GuardedAccess.init();
    }
}
