/*
 * Runnable that clamps a stored index into the list counted by Accessors and hands it to
 * ClientPlayer.setSMainArr1, then refreshes the UI, closes GCanvas and clears TaskState.busy.
 */
package game;

import CyroRia.MainCanvas;

import app.main.Accessors;
import app.main.Accessors2;

import client.UICanvas;
import client.main.GCanvas;

import unnamed.ClientPlayer;

public final class ClampedIndexTask
        implements Runnable {

    private final int index;

    ClampedIndexTask(int index) {
        this.index = index;
    }

    /**
     * Returns the stored index only while IndexGuard.checkState() is negative, otherwise 0.
     */
    public static int resolveIndex(Object task) {
        int n;
        if (IndexGuard.checkState() < 0) {
            n = ((ClampedIndexTask) task).index;
        } else {
            n = 0;
        }
        return n;
    }

    @Override
    public final void run() {
        try {
            int n = resolveIndex(this);
            // With a count of 5, an index of -2 becomes 0 and 7 becomes 4; a count of 0 yields -1.
            int clamped = n >= 0 ? n : 0;
            if (clamped >= Accessors.nCacheSimpleListArr(Accessors.getSimpleList())) {
                clamped = Accessors.nCacheSimpleListArr(Accessors.getSimpleList()) - 1;
            }
            ClientPlayer.setSMainArr1(clamped);
        } catch (Exception ex) {
            Accessors2.logEx(ex);
        }
        // Reached even if the clamp step threw, because the catch only logs the exception.
        UICanvas.updateLoadImage();
        if (MainCanvas.isStateActive(MainCanvas.getStateAction())) {
            MyScreen.flyTo(ClientPlayer.getMAnimations());
        }
        GCanvas.close();
        game.main.TaskState.busy = false;
    }

}
