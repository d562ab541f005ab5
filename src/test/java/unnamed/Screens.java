package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Displayable;

import main.Emulator;
import main.GameMidlet;

/**
 * Test support for the screen tests: the program's MIDlet as far as its constructor gets (it sets
 * GameMidlet.instance, then stops at its hidden resource text), the display's current screen, and
 * the requests queued on SocketClient's sender.
 */
public final class Screens {

    private Screens() {
    }

    /** Builds main.GameMidlet once; its constructor stops at the documented resource read. */
    public static GameMidlet startMidlet() {
        Emulator.start();
        if (GameMidlet.instance == null) {
            try {
                new GameMidlet();
            } catch (Throwable documentedStop) {
            }
        }
        return GameMidlet.instance;
    }

    /**
     * The bitmap fonts read their glyph tables from JAR resources whose names are hidden, so
     * every font is built without glyphs and measuring any text throws. Gives each glyph-less
     * font a one-glyph table (6 px wide, 10 px tall) and a blank image, so that text fields can
     * lay out and draw text.
     */
    public static void measurableFonts() throws Exception {
        // The program's view class first, so the classes initialise in the program's order.
        Class.forName("main.AppConfig");
        java.lang.reflect.Field glyphs = BitmapFont.class.getDeclaredField("glyphs");
        glyphs.setAccessible(true);
        java.lang.reflect.Field image = BitmapFont.class.getDeclaredField("image");
        image.setAccessible(true);
        java.lang.reflect.Field[] fields = BitmapFont.class.getFields();
        for (int i = 0; i < fields.length; i++) {
            if (fields[i].getType() == BitmapFont.class) {
                Object font = fields[i].get(null);
                if (font != null && glyphs.get(font) == null) {
                    glyphs.set(font, new int[][] {{0, 0, 6, 10}});
                    image.set(font, javax.microedition.lcdui.Image.createImage(6, 10));
                }
            }
        }
    }

    /**
     * The program's message box and screens as the controller builds them (AppConfig.initScreens: login, title,
     * seven-field form, input dialog, two-field dialog), once.
     */
    public static void builtScreens() throws Exception {
        measurableFonts();
        if (main.AppConfig.messageBox == null) {
            // The view's constructor (AppConfig()) stops at System.getProperty of a hidden
            // property name before it builds the message box; built here as it does.
            main.AppConfig.messageBox = new MessageBox();
        }
        if (main.AppConfig.menuScreen == null) {
            main.AppConfig.initScreens();
        }
    }

    public static Displayable current() {
        return javax.microedition.lcdui.Display.getDisplay(GameMidlet.instance).getCurrent();
    }

    /** True once the MIDlet's display shows screen (Display.setCurrent takes effect on the event thread). */
    public static boolean shows(final Displayable screen) throws Exception {
        return Emulator.waitFor(new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() {
                return Boolean.valueOf(current() == screen);
            }
        }, 2000);
    }

    /** A fresh SocketClient.instance with an empty send queue. */
    public static SocketClient freshClient() {
        SocketClient.cinitclone();
        return SocketClient.instance;
    }

    /** The packets queued on the client's sender, oldest first. */
    public static Vector queued(SocketClient client) {
        return PacketSender2.queueOf(SocketClient.senderOf(client));
    }

    public static byte typeOf(Object packet) {
        return main.GameLauncher.typeOf(packet);
    }

    public static java.io.DataInputStream payloadOf(Object packet) {
        return new java.io.DataInputStream(new java.io.ByteArrayInputStream(app.main2.GameConstants.payloadOf(packet)));
    }
}
