package app;

import app.ui.GameData;
import main.AppConfig;
import unnamed.MessagePanel;

/**
 * State of the world-map walk, read only while StateHolder's check is below 0; otherwise the
 * getters return null or false.
 */
public final class RunState {

    public static String getKeyE() { return (StateHolder.check() < 0) ? "\u06e1\u06e7\u06e2" : null; }
    public static MessagePanel getLogSink() { return (StateHolder.check() < 0) ? AppConfig.messagePanel : null; }
    public static boolean isRunning() { return (StateHolder.check() < 0) ? GameData.isPaused : false; }
}
