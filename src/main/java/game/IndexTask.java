/*
 * Runnable that passes a stored value to SkillPaint.setSkillPaint and logs any exception, then
 * refreshes the loading image, may call MyScreen.flyTo, closes GCanvas and clears the shared
 * TaskState.busy flag.
 */
package game;

import CyroRia.MainCanvas;

import app.main.Accessors2;

import client.UICanvas;
import client.main.GCanvas;
import client.main.SkillPaint;

import main.GameLauncher;

import unnamed.ClientPlayer;

public final class IndexTask
        implements Runnable {

    private final int value;

    IndexTask(int value) {
        this.value = value;
    }

    /**
     * Returns the stored value only while GameLauncher.checkState() is negative, otherwise 0.
     */
    public static int resolveIndex(Object task) {
        int n;
        if (GameLauncher.checkState() < 0) {
            n = ((IndexTask) task).value;
        } else {
            n = 0;
        }
        return n;
    }

    @Override
    public final void run() {
        try {
            SkillPaint.setSkillPaint(resolveIndex(this));
        } catch (Exception e9) {
            Accessors2.logEx(e9);
        }
        UICanvas.updateLoadImage();
        if (MainCanvas.isStateActive(MainCanvas.getStateAction())) {
            MyScreen.flyTo(ClientPlayer.getMAnimations());
        }
        GCanvas.close();
        game.main.TaskState.busy = false;
    }

}
