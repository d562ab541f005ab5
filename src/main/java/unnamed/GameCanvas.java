/*
 * Full-screen MIDP canvas that forwards paint, key and pointer events to the GameView returned by
 * Accessors.viewOf and runs a paced update loop in run(). Pointer coordinates are divided by
 * scale, which the constructor fixes at 1 and mirrors into DisplayConfig.scale. Each static helper
 * casts its arguments and makes its one call only when a guard value passes a sign test. When the
 * test fails, helpers that return a value give 0, and the rest do nothing.
 */
package unnamed;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import app.main.ConditionalAccessors;
import app.main.Accessors;
import app.main.Accessors2;

import app.ui.ActionTimer;
import ui.GuardedAccessors;

import app.main2.StringTable;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import javax.microedition.lcdui.Canvas;
import lib.StaticFieldReader;
import lib.ConstantAccessors;

import main.GameLauncher;

/**
 * Main canvas: forwards paint, key and pointer events to the game view
 * and runs the frame loop.
 */
public final class GameCanvas extends Canvas implements Runnable {

    /**
     * Set by getInstance() when StringTable has no instance; reset to null by clears().
     */
    public static GameCanvas instance;
    /**
     * Set true by run() after its initial pause; clears() sets it false.
     */
    public static boolean running;

    public GameView game;
    /**
     * Divisor for pointer coordinates; it must stay non-zero or the pointer handlers throw
     * ArithmeticException.
     */
    private int scale = 1;

    static {
        // Runs once at class load, before any instance exists.
        StaticFieldReader.load(57);
        ConditionalAccessors.resetCase57();
    }

    public GameCanvas() {
        // Full-screen mode is requested first, so width and height report the whole display.
        setFullScreen(this, true);
        this.scale = 1;
        DisplayConfig.scale = 1;
    }

    /**
     * Builds a new canvas only when StringTable.getInstance() is null, but always returns
     * StringTable's instance rather than the field it just set.
     */
    public static GameCanvas getInstance() {
        if (StringTable.getInstance() == null) {
            instance = new GameCanvas();
        }
        return StringTable.getInstance();
    }

    public static void cinitclone() {}

    /**
     * Drops the shared instance and clears the running flag.
     */
    public static void clears() {
        instance = null;
        running = false;
    }

    public static void paintView(Object view, Object g) {
        if (GuardedAccessors.guard() <= 0) {
            ((GameView) view).paint((Graphics) g);
        }
    }

    public static void setFullScreen(Object canvas, boolean fullScreen) {
        if (StringTable.guard() <= 0) {
            ((Canvas) canvas).setFullScreenMode(fullScreen);
        }
    }

    public static int widthOf(Object displayable) {
        int width;
        if (ValueSources.guard() <= 0) {
            width = ((Displayable) displayable).getWidth();
        } else {
            width = 0;
        }
        return width;
    }

    public static void update(Object view) {
        if (ConditionalAccessors.guard() <= 0) {
            ((GameView) view).update();
        }
    }

    public static void releaseKey(Object view, int keyCode) {
        if (GameLauncher.guard() <= 0) {
            ((GameView) view).keyReleased(keyCode);
        }
    }

    /**
     * Gives 0 when GameLauncher.guard() is positive, which would make the pointer divisions throw.
     */
    public static int scaleOf(Object canvas) {
        int scale;
        if (GameLauncher.guard() <= 0) {
            scale = ((GameCanvas) canvas).scale;
        } else {
            scale = 0;
        }
        return scale;
    }

    public static int heightOf(Object displayable) {
        int height;
        if (StaticFieldReader.guard() >= 0) {
            height = ((Displayable) displayable).getHeight();
        } else {
            height = 0;
        }
        return height;
    }

    public static void releasePointer(Object view, int x, int y) {
        if (ActionTimer.guard() <= 0) {
            ((GameView) view).pointerReleased(x, y);
        }
    }

    public static void dragPointer(Object view, int x, int y) {
        if (GuardedAccessors.guard() <= 0) {
            ((GameView) view).pointerDragged(x, y);
        }
    }

    public static void pressKey(Object view, int keyCode) {
        // The key press reaches the view only when ConstantAccessors.guard() is positive, unlike
        // the other forwarders, which need a non-positive guard.
        if (ConstantAccessors.guard() > 0) {
            ((GameView) view).keyPressed(keyCode);
        }
    }

    public static void pressPointer(Object view, int x, int y) {
        if (StringTable.guard() <= 0) {
            ((GameView) view).pointerPressed(x, y);
        }
    }

    @Override
    protected final void keyPressed(int keyCode) {
        pressKey(Accessors.viewOf(this), keyCode);
    }

    @Override
    protected final void keyReleased(int keyCode) {
        releaseKey(Accessors.viewOf(this), keyCode);
    }

    @Override
    protected final void paint(Graphics g) {
        paintView(Accessors.viewOf(this), g);
    }

    @Override
    public final void run() {
        try {
            if (false) {
                throw (InterruptedException) null;
            }
            // The 10 ms pause happens before running is set, so the loop cannot start earlier.
            ConditionalAccessors.sleep(10);
        } catch (InterruptedException e) {
        }

        // The loop reads this field through FieldAccessHelper.isRunning().
        running = true;
        // Each pass updates the view once; the loop ends when FieldAccessHelper.isRunning()
        // returns false.
        while (FieldAccessHelper.isRunning()) {
            try {
                long start = GuardedAccessors3.currentTime();
                update(Accessors.viewOf(this));
                long elapsed = GuardedAccessors3.currentTime() - start;

                try {
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    // The sleep pads the frame to frameDelay: if frameDelay is 50 and update took
                    // 20 ms, it sleeps 30; if update took 60 ms, it sleeps only 1.
                    long remaining = elapsed < GuardedAccessors2.frameDelay()
                            ? GuardedAccessors2.frameDelay() - elapsed
                            : 1L;
                    ConditionalAccessors.sleep(remaining);
                } catch (InterruptedException e) {
                }
            } catch (Exception ex) {
                // A failed frame pauses the loop for a second before logging, so repeated failures
                // are not retried in a tight loop. An interrupt during that pause is logged before
                // the original exception.
                try {
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    ConditionalAccessors.sleep(1000L);
                } catch (InterruptedException logEx) {
                    Accessors2.logError(logEx);
                }
                Accessors2.logError(ex);
            }
        }
    }

    protected final void pointerDragged(int x, int y) {
        // Example: with scale 1, a touch at (120, 80) reaches the view as (120, 80); with scale 2
        // it would be (60, 40).
        int gx = x / scaleOf(this);
        int gy = y / scaleOf(this);
        dragPointer(Accessors.viewOf(this), gx, gy);
    }

    protected final void pointerPressed(int x, int y) {
        int gx = x / scaleOf(this);
        int gy = y / scaleOf(this);
        pressPointer(Accessors.viewOf(this), gx, gy);
    }

    protected final void pointerReleased(int x, int y) {
        int gx = x / scaleOf(this);
        int gy = y / scaleOf(this);
        releasePointer(Accessors.viewOf(this), gx, gy);
    }

    /**
     * Reports the canvas width only at scale 1 and 0 for any other scale; getScaledHeight below
     * follows the same rule.
     */
    public final int getScaledWidth() {
        if (scaleOf(this) == 1) {
            return widthOf(this);
        }
        return 0;
    }

    public final int getScaledHeight() {
        if (scaleOf(this) == 1) {
            return heightOf(this);
        }
        return 0;
    }
}
