/*
 * Full-screen canvas that drives the game. It is a singleton whose run loop repeatedly updates the
 * current view and sleeps for the rest of a fixed frame time, while paint, key and pointer
 * callbacks go to the view that StringTable.getView returns. Pointer coordinates are divided by
 * the canvas scale before forwarding. The static helpers cast their Object arguments and call
 * through only when their guard call returns a value in the expected range, otherwise returning 0
 * or doing nothing. The static fields instance and running are shared state, and clears resets
 * both.
 */
package app.ui;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.StringDecryptor;

import app.main.ConditionalAccessors;
import game.main.Accessors;
import app.main.Accessors2;

import app.ui.main.StartupGuards;
import app.main2.StringTable;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import lib.Canvas;
import lib.StaticFieldReader;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.RuntimeGuards;

public final class GameCanvas extends Canvas implements Runnable {
    /**
     * Set by getInstance and cleared by clears.
     */
    public static GameCanvas instance;
    /**
     * Becomes true after the first 10 ms pause in run; clears sets it back to false.
     */
    public static boolean running;
    public PointerListener listener;
    /**
     * Divisor applied to pointer coordinates; the constructor sets it to 1, so coordinates pass
     * through unchanged.
     */
    private int scale = 1;

    static {
        StringDecryptor.init(57);
        GameLauncher.init();
    }

    /**
     * Puts the canvas into full-screen mode, sets the scale to 1 and sets Painter2.active to 1.
     */
    public GameCanvas() {
        this.setFullScreen(this, true);
        this.scale = 1;
        Painter2.active = 1;
    }

    /**
     * Creates a canvas when GuardedAccess.instance() returns null, then returns whatever
     * GuardedAccess.instance() returns rather than the field set here.
     */
    public static GameCanvas getInstance() {
        if (GuardedAccess.instance() == null) {
            instance = new GameCanvas();
        }

        return GuardedAccess.instance();
    }

    public static void cinitclone() {}

    public static void clears() {
        instance = null;
        running = false;
    }

    public static void forwardPointerPressed(Object target, int x, int y) {
        if (StaticFieldReader.checkSize() >= 0) {
            ((PointerListener)target).pointerPressed(x, y);
        }
    }

    public static void forwardPointerDragged(Object target, int x, int y) {
        if (GameLauncher.guardDrag() < 0) {
            ((PointerListener)target).pointerDragged(x, y);
        }
    }

    public static void forwardKeyPressed(Object target, int keyCode) {
        if (RuntimeGuards.guardQueue() >= 0) {
            ((PointerListener)target).keyPressed(keyCode);
        }
    }

    public static void forwardPaint(Object target, Object graphics) {
        if (StartupGuards.guardAccess() >= 0) {
            ((PointerListener)target).paint((Graphics)graphics);
        }
    }

    public static int widthOf(Object displayable) {
        if (StaticFieldReader.checkSize() > 0) {
            return ((Displayable)displayable).getWidth();
        } else {
            return 0;
        }
    }

    public static void releasePointer(Object target, int x, int y) {
        if (Accessors.guardNeg() < 0) {
            ((PointerListener)target).pointerReleased(x, y);
        }
    }

    public static int heightOf(Object displayable) {
        if (StaticFieldReader.checkSize() >= 0) {
            return ((Displayable)displayable).getHeight();
        } else {
            return 0;
        }
    }

    public static void forwardKeyReleased(Object target, int keyCode) {
        if (StaticFieldReader.checkSize() >= 0) {
            ((PointerListener)target).keyReleased(keyCode);
        }
    }

    public static void updateView(Object target) {
        if (GuardedAccessors3.guardUpdate() >= 0) {
            ((PointerListener)target).update();
        }
    }

    public static int getScale(Object canvas) {
        if (GuardedAccessors.guardScale() < 0) {
            return ((GameCanvas)canvas).scale;
        } else {
            return 0;
        }
    }

    public static void setFullScreen(Object canvas, boolean fullScreen) {
        if (FieldAccessHelper.guardToken() >= 0) {
            ((Canvas)canvas).setFullScreenMode(fullScreen);
        }
    }

    @Override
    protected final void PAINT(Graphics graphics) {
        forwardPaint(StringTable.getView(this), graphics);
    }

    /**
     * Returns the display height only while the scale is 1, and 0 for any other scale; scaledWidth
     * follows the same rule.
     */
    public final int scaledHeight() {
        return getScale(this) == 1 ? heightOf(this) : 0;
    }

    public final int scaledWidth() {
        return getScale(this) == 1 ? widthOf(this) : 0;
    }

    @Override
    protected final void leyPressed(int keyCode) {
        forwardKeyPressed(StringTable.getView(this), keyCode);
    }

    @Override
    protected final void leyReleased(int keyCode) {
        forwardKeyReleased(StringTable.getView(this), keyCode);
    }

    protected final void pointerDragged(int x, int y) {
        // Integer division truncates: with a scale of 2, x = 241 would become 120.
        int scaledX = x / getScale(this);
        int scaledY = y / getScale(this);
        forwardPointerDragged(StringTable.getView(this), scaledX, scaledY);
    }

    protected final void pointerPressed(int x, int y) {
        int scaledX = x / getScale(this);
        int scaledY = y / getScale(this);
        forwardPointerPressed(StringTable.getView(this), scaledX, scaledY);
    }

    protected final void pointerReleased(int x, int y) {
        int scaledX = x / getScale(this);
        int scaledY = y / getScale(this);
        releasePointer(StringTable.getView(this), scaledX, scaledY);
    }

    @Override
    public final void run() {
        try {
            // lets the catch clause below compile
            if (false) {
                throw (InterruptedException) null;
            }
            ConditionalAccessors.sleepFor(10L);
        } catch (InterruptedException e) {
        }

        // running is set only after the initial pause, so it reads false until the loop is about
        // to start.
        running = true;

        // Each pass times only the updateView call with GuardedAccessors3.currentTime and
        // subtracts that from the frame delay.
        while(Accessors.loopActive()) {
            try {
                long start = GuardedAccessors3.currentTime();
                updateView(StringTable.getView(this));
                long elapsed = GuardedAccessors3.currentTime() - start;

                try {
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    // sleep for the rest of the frame, at least one millisecond
                    long delay;
                    // Example: with a frame delay of 50 and an update taking 12, the thread sleeps
                    // 38; an update taking 50 or more gives a sleep of 1, so the loop always
                    // yields at least one millisecond per pass.
                    if (elapsed < GuardedFieldAccess.frameDelay()) {
                        delay = GuardedFieldAccess.frameDelay() - elapsed;
                    } else {
                        delay = 1L;
                    }

                    ConditionalAccessors.sleepFor(delay);
                } catch (InterruptedException e) {
                }
            } catch (Exception e) {
                // After any exception from an update, the loop pauses one second before logging
                // and continuing, so a failure that keeps repeating is retried about once a second
                // instead of every frame.
                try {
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    ConditionalAccessors.sleepFor(1000L);
                } catch (InterruptedException interrupted) {
                    Accessors2.logException(interrupted);
                }

                Accessors2.logException(e);
            }
        }

    }
}
