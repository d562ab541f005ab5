package main;

import javax.microedition.midlet.MIDlet;

/** Test support: an empty MIDlet that gives the tests a running emulator to call into. */
public class HostMidlet extends MIDlet {

    static HostMidlet instance;

    public HostMidlet() {
        instance = this;
    }

    protected void startApp() {
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}
