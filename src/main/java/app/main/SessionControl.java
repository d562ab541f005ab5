package app.main;

import main.AppConfig;

/**
 * Session step of the scripted bots: closes what the step left open, only while the hub guard
 * lets it.
 */
public class SessionControl {

    /** Closes the open dialog and restores the input limits (AppConfig.resetInputs), as resetSession. */
    public static void close() { if (Accessors2.check() < 0) AppConfig.resetInputs(); }

}
