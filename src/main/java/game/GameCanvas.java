/*
 * Full-screen canvas that forwards painting, key and pointer events to a CanvasListener and drives
 * the listener's update() from a fixed-rate frame loop in run(). The canvas is created lazily
 * through getInstance, and the started flag is set once run() enters its loop. Pointer coordinates
 * are divided by the scale before they are forwarded, and the scaled size getters report the
 * display size only while the scale is 1. Each static dispatcher casts its handle and calls
 * through only when its guard check passes.
 */
package game;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors3;

import game.main.Accessors;
import app.main.Accessors2;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;

import app.main2.StringTable;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import lib.Canvas;
import lib.ConstantAccessors2;
import lib.StaticFieldReader;

import main.GameLauncher;

import unnamed.SessionHelpers;

public final class GameCanvas extends Canvas implements Runnable {
    public static GameCanvas instance;
    public static boolean started;
    /**
     * This is the target of the forwarded events, but the overrides below read it through
     * StaticFieldReader.listenerOf rather than from this field.
     */
    public CanvasListener listener;
    /**
     * Divisor for pointer coordinates; the constructor sets it to 1 and nothing else in this class
     * changes it.
     */
    private int scale;

    public static void cinitclone() {
    }

    /**
     * Resets both statics; started stays false until run() next gets past its first sleep.
     */
    public static void clears() {
        GameCanvas.instance = null;
        GameCanvas.started = false;
    }

    /**
     * Creates a canvas and stores it in instance when the GuardedAccessors3 lookup yields null. It
     * then returns what that lookup yields afterwards, not the field itself.
     */
    public static GameCanvas getInstance() {
        if (GuardedAccessors3.getInstance() == null) {
            GameCanvas.instance = new GameCanvas();
        }
        return GuardedAccessors3.getInstance();
    }

    public static void dispatchKeyReleased(Object listHandle, int key) {
        if (FieldAccessHelper.state() >= 0) {
            ((CanvasListener)listHandle).keyReleased(key);
        }
    }

    public static void dispatchPaint(Object listHandle, Object g) {
        if (ConditionalAccessors.paintGuard() < 0) {
            ((CanvasListener)listHandle).paint((Graphics)g);
        }
    }

    public static void dispatchKeyPressed(Object listHandle, int key) {
        if (Accessors.threshold() < 0) {
            ((CanvasListener)listHandle).keyPressed(key);
        }
    }

    public static void applyFullScreen(Object canvasHandle, boolean fullScreen) {
        if (GuardedLookups.flagged() <= 0) {
            ((Canvas)canvasHandle).setFullScreenMode(fullScreen);
        }
    }

    public static void dispatchReleased(Object listHandle, int x, int y) {
        if (StaticFieldReader.mode() >= 0) {
            ((CanvasListener)listHandle).pointerReleased(x, y);
        }
    }

    /**
     * Returns 0 unless guardFlag is negative; widthOf and scaleOf use the same guard.
     */
    public static int heightOf(Object canvasHandle) {
        int height = 0;
        if (Accessors2.guardFlag() < 0) {
            height = ((Displayable)canvasHandle).getHeight();
        }
        return height;
    }

    public static int scaleOf(Object canvasHandle) {
        int scaleValue = 0;
        if (Accessors2.guardFlag() < 0) {
            scaleValue = ((GameCanvas)canvasHandle).scale;
        }
        return scaleValue;
    }

    public static void dispatchDragged(Object listHandle, int x, int y) {
        if (ConstantAccessors2.phase() <= 0) {
            ((CanvasListener)listHandle).pointerDragged(x, y);
        }
    }

    public static void dispatchUpdate(Object listHandle) {
        if (GuardedAccessors.level() >= 0) {
            ((CanvasListener)listHandle).update();
        }
    }

    public static int widthOf(Object canvasHandle) {
        int width = 0;
        if (Accessors2.guardFlag() < 0) {
            width = ((Displayable)canvasHandle).getWidth();
        }
        return width;
    }

    public static void dispatchPressed(Object listHandle, int x, int y) {
        if (GameLauncher.launchState() < 0) {
            ((CanvasListener)listHandle).pointerPressed(x, y);
        }
    }

    /**
     * The scale is set before and after full-screen mode is applied, and ScaledGraphics.scaleFlag
     * is set to 1 to match.
     */
    public GameCanvas() {
        this.scale = 1;
        applyFullScreen(this, true);
        this.scale = 1;
        ScaledGraphics.scaleFlag = 1;
    }

    @Override
    protected final void PAINT(final Graphics g) {
        dispatchPaint(StaticFieldReader.listenerOf(this), g);
    }

    /**
     * The width is reported only at scale 1; any other scale gives 0.
     */
    public final int getScaledWidth() {
        int w = 0;
        if (scaleOf(this) == 1) {
            w = widthOf(this);
        }
        return w;
    }

    public final int getScaledHeight() {
        int h = 0;
        if (scaleOf(this) == 1) {
            h = heightOf(this);
        }
        return h;
    }

    @Override
    protected final void leyPressed(final int key) {
        dispatchKeyPressed(StaticFieldReader.listenerOf(this), key);
    }

    @Override
    protected final void leyReleased(final int key) {
        dispatchKeyReleased(StaticFieldReader.listenerOf(this), key);
    }

    /**
     * With the constructor's scale of 1, coordinates pass through unchanged. At a scale of 2, a
     * drag at (240, 160) would reach the listener as (120, 80), since integer division rounds
     * toward zero.
     */
    protected final void pointerDragged(final int x, final int y) {
        final int correctedX = x / scaleOf(this);
        final int correctedY = y / scaleOf(this);
        dispatchDragged(StaticFieldReader.listenerOf(this), correctedX, correctedY);
    }

    protected final void pointerPressed(final int x, final int y) {
        final int correctedX = x / scaleOf(this);
        final int correctedY = y / scaleOf(this);
        dispatchPressed(StaticFieldReader.listenerOf(this), correctedX, correctedY);
    }

    protected final void pointerReleased(final int x, final int y) {
        final int correctedX = x / scaleOf(this);
        final int correctedY = y / scaleOf(this);
        dispatchReleased(StaticFieldReader.listenerOf(this), correctedX, correctedY);
    }

    // Frame loop: updates the listener, then sleeps for the rest of the frame delay
    @Override
    public final void run() {
        try {
            // Short pause before the loop is marked as started; an interrupt here is ignored.
            ConditionalAccessors.sleepMillis(10L);
        }
        catch (InterruptedException ex) {}
        GameCanvas.started = true;
        while (ConstantAccessors2.isActive()) {
            try {
                final long s = GuardedAccessors3.nowMillis();
                dispatchUpdate(StaticFieldReader.listenerOf(this));
                // t is how long update() took. With a frame delay of 50 ms, an update taking 12 ms
                // leads to a 38 ms sleep, while one taking 60 ms leads to a 1 ms sleep so the loop
                // still yields.
                final long t = GuardedAccessors3.nowMillis() - s;
                try {
                    ConditionalAccessors.sleepMillis((t < StringTable.frameDelay()) ? (StringTable.frameDelay() - t) : 1L);
                }
                catch (InterruptedException ex) {}
            }
            catch (Exception e) {
                // After a failed update the loop waits a second, logs the error and carries on
                // while isActive() holds.
                try {
                    ConditionalAccessors.sleepMillis(1000L);
                }
                catch (InterruptedException ee) {
                    Accessors2.logError(ee);
                }
                Accessors2.logError(e);
            }
        }
    }

    static {
        Accessors2.initClass(57);
        SessionHelpers.setup();
    }
}
