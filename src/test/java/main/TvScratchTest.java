package main;

import org.junit.Test;

public class TvScratchTest {
    interface Step { void run() throws Throwable; }
    static void step(String name, Step s) {
        try { s.run(); System.out.println("TV: " + name + " ok"); }
        catch (Throwable t) { System.out.println("TV: " + name + " threw " + t); StackTraceElement[] st = t.getStackTrace(); for (int i = 0; i < Math.min(8, st.length); i++) System.out.println("TV:    " + st[i]); }
    }
    @Test
    public void explore() throws Throwable {
        final AppConfig[] v = new AppConfig[1];
        step("build", () -> v[0] = ViewFixture.build());
        System.out.println("TV: view=" + v[0] + " keyPressed=" + AppConfig.keyPressed + " listMenu=" + AppConfig.listMenu + " listScreen=" + AppConfig.listScreen + " panel=" + AppConfig.messagePanel);
        step("tick", () -> v[0].tick());
        step("key -5", () -> { v[0].keyPressed(-5); System.out.println("TV: pressed5=" + AppConfig.keyPressed[5]); });
        step("canvas key -1", () -> { unnamed.GameCanvas.getInstance(); });
        step("showMessage", () -> { AppConfig.showMessage(""); System.out.println("TV: dialog=" + AppConfig.dialog); });
        step("showConfirm", () -> AppConfig.showConfirm("", 1, null, 2, null));
        step("showNotice", () -> AppConfig.showNotice(""));
        step("showWaitDialog", () -> AppConfig.showWaitDialog());
        step("showLinkDialog", () -> v[0].showLinkDialog("a", "b", "", ""));
        step("showConfirmDialog", () -> v[0].showConfirmDialog("a", "b", (short) 3, "t", ""));
        step("tick w/ dialog", () -> v[0].tick());
        step("8882", () -> { v[0].handleMessage(8882, null); System.out.println("TV: dialog=" + AppConfig.dialog); });
        step("8881 empty", () -> { v[0].handleMessage(8881, ""); System.out.println("TV: dialog=" + AppConfig.dialog); });
        step("client", () -> unnamed.Screens.freshClient());
        step("8883", () -> { java.util.Vector l = new java.util.Vector(); l.addElement(new Short((short) 3)); l.addElement("t"); v[0].handleMessage(8883, l); System.out.println("TV: q=" + unnamed.Screens.queued(unnamed.SocketClient.instance).size()); });
        step("1700", () -> { v[0].handleMessage(1700, null); System.out.println("TV: q=" + unnamed.Screens.queued(unnamed.SocketClient.instance).size()); });
        step("88833", () -> { v[0].handleMessage(88833, null); System.out.println("TV: q=" + unnamed.Screens.queued(unnamed.SocketClient.instance).size()); });
        step("listScreen open", () -> AppConfig.listScreen.open("", null, 0));
        step("messagePanel", () -> { AppConfig.messagePanel.layoutTexts("a", "b"); AppConfig.messagePanel.setup("", null, null, 5, 5); });
        step("menu", () -> { java.util.Vector l = new java.util.Vector(); l.addElement(new unnamed.Actor("", v[0], 1, null)); l.addElement(new unnamed.Actor("", v[0], 2, null)); AppConfig.listMenu.setEntries(l); AppConfig.dialog = null; v[0].keyPressed(-2); v[0].tick(); System.out.println("TV: menu active=" + AppConfig.listMenu.active + " sel=" + AppConfig.listMenu.pendingMove); });
        step("resume+tick", () -> { v[0].resume(); v[0].tick(); System.out.println("TV: active=" + AppConfig.isActive(v[0])); });
        step("updatetask", () -> { GameMidlet.appTitle = "x"; unnamed.UpdateTask.tickCount = 6; new unnamed.UpdateTask().reset(); System.out.println("TV: dialog=" + AppConfig.dialog + " tc=" + unnamed.UpdateTask.tickCount); });
        step("openUrl", () -> { AppConfig.dialog = null; GameMidlet.openUrl(""); System.out.println("TV: dialog=" + AppConfig.dialog); });
    }
}
