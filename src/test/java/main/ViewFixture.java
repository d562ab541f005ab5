package main;

import unnamed.CanvasScreen;
import unnamed.GameCanvas;
import unnamed.MessageBox;
import unnamed.Screens;

/**
 * Test support for the view tests: main.AppConfig built the way the MIDlet builds it. Its
 * constructor attaches the view to the canvas (GameCanvas.getInstance().game) and then stops at
 * System.getProperty of a hidden property name (the decoder gives "", and an empty key throws
 * IllegalArgumentException). The test takes the view from the canvas and runs the constructor's
 * later steps the jobs need: the shared instance, the dialog box and the screens and input
 * forms (initScreens). A plain CanvasScreen stands as the current screen.
 */
public final class ViewFixture {

    private ViewFixture() {
    }

    public static AppConfig build() throws Exception {
        Screens.startMidlet();
        // The fonts' glyph tables come from hidden resources; Screens gives them a one-glyph table.
        Screens.measurableFonts();
        try {
            new AppConfig();
        } catch (IllegalArgumentException documentedStop) {
        }
        AppConfig view = (AppConfig) GameCanvas.getInstance().game;
        AppConfig.instance = view;
        AppConfig.messageBox = new MessageBox();
        AppConfig.initScreens();
        AppConfig.baseScreen = new CanvasScreen();
        return view;
    }
}
