package main;

import org.junit.Test;

public class TvScratchTest {
    @Test
    public void explore() throws Throwable {
        Emulator.start();
        try {
            new GameMidlet();
            System.out.println("TV: midlet constructed");
        } catch (Throwable t) {
            System.out.println("TV: midlet threw " + t);
            t.printStackTrace(System.out);
        }
        System.out.println("TV: appTitle=[" + GameMidlet.appTitle + "] instance=" + GameMidlet.instance + " baseScreen=" + AppConfig.baseScreen + " view=" + AppConfig.instance);
        try {
            AppConfig v = new AppConfig();
            System.out.println("TV: view " + v + " canvas " + unnamed.GameCanvas.getInstance() + " game " + unnamed.GameCanvas.getInstance().game);
        } catch (Throwable t) {
            System.out.println("TV: view threw " + t);
            t.printStackTrace(System.out);
        }
    }
}
