package main;

import unnamed.CanvasScreen;
import unnamed.GameCanvas;
import unnamed.ListScreen;
import unnamed.MessagePanel;
import unnamed.MessageBox;
import unnamed.Screens;

/**
 * Test support for the view tests: main.AppConfig built the way the MIDlet builds it. Its
 * constructor attaches the view to the canvas (GameCanvas.getInstance().game) and then stops at
 * System.getProperty of a hidden property name (the decoder gives "", and an empty key throws
 * IllegalArgumentException). The test takes the view from the canvas and runs the constructor's
 * later steps the jobs need: the shared instance, the dialog box and the input forms.
 */
public final class ViewFixture {

    private ViewFixture() {
    }

    public static AppConfig build() {
        Screens.startMidlet();
        try {
            new AppConfig();
        } catch (IllegalArgumentException documentedStop) {
        }
        AppConfig view = (AppConfig) GameCanvas.getInstance().game;
        AppConfig.instance = view;
        AppConfig.messageBox = new MessageBox();
        // initScreens stops at the login screen (its text fields measure text with a font read
        // from a hidden resource); the two input forms it builds after that are built here.
        AppConfig.listScreen = new ListScreen();
        AppConfig.messagePanel = new MessagePanel();
        AppConfig.baseScreen = new CanvasScreen();
        return view;
    }
}
