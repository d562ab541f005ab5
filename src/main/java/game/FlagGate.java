/*
 * Coordinates threads through one shared monitor object and a set of static boolean flags. A
 * waiting method sets its flag, then blocks on the monitor for a bounded time. Its paired release
 * method checks the matching getter, notifies the monitor and clears the flag. Each getter reports
 * its flag only while an outside counter or state value is in a given range, so a release does
 * nothing while that condition fails. The monitor is null until cinitclone runs, and clears sets
 * it back to null, so waits and releases need cinitclone first; the last methods poll outside
 * state in sleep loops and match required names against a list of items.
 */
package game;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import app.main.ConditionalAccessors;
import game.main.Accessors;
import app.main.Accessors2;

import app.ui.ActionTimer;
import app.ui.ValueHelper;

import app.main2.GameConstants;
import game.LockWaiter;
import app.main2.StringTable;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;

import main.GameLauncher;

import unnamed.ConfigAccessor;
import unnamed.RuntimeGuards;

public final class FlagGate {

    private static boolean paused;
    public static boolean enabled;
    public static boolean busy;
    private static boolean dirty;
    private static boolean stopping;
    private static boolean fetching;
    private static boolean syncing;
    private static boolean refreshing;
    private static boolean locking;
    private static boolean saving;
    private static boolean draining;
    private static boolean loadingSet;
    private static boolean flushing;
    private static boolean closing;
    private static boolean checking;
    private static boolean idle;
    /**
     * Shared lock for all waits and notifications; null until cinitclone runs and again after
     * clears.
     */
    private static Object monitor;
    /**
     * Count recorded by checkPageCount and read back through getPageCount.
     */
    private static int pageCount;

    static {
        // Runs once when the class loads, before any method here can execute.
        Accessors2.init(4);
        ConstantAccessors.init();
    }

    /**
     * Clears every flag and installs a fresh monitor but leaves pageCount as it was; later waits
     * and notifications use the new object.
     */
    public static void cinitclone() {
        paused = false;
        enabled = false;
        busy = false;
        dirty = false;
        stopping = false;
        fetching = false;
        syncing = false;
        refreshing = false;
        saving = false;
        locking = false;
        draining = false;
        loadingSet = false;
        flushing = false;
        closing = false;
        checking = false;
        idle = false;
        monitor = new Object();
    }

    /**
     * Unlike cinitclone, this also zeroes pageCount and drops the monitor, so any wait or release
     * called afterwards throws NullPointerException at synchronized (null) until cinitclone runs
     * again.
     */
    public static void clears() {
        paused = false;
        enabled = false;
        busy = false;
        dirty = false;
        stopping = false;
        fetching = false;
        syncing = false;
        refreshing = false;
        saving = false;
        locking = false;
        draining = false;
        loadingSet = false;
        flushing = false;
        closing = false;
        checking = false;
        idle = false;
        monitor = null;
        pageCount = 0;
    }
    
    /**
     * Each is-method pairs its flag with a check on an outside value, so a set flag still reads
     * false when that check fails; here that happens while GameLauncher.getState() is zero or
     * more.
     */
    public static boolean isDraining() {
        return GameLauncher.getState() < 0 && draining;
    }

    public static boolean isStopping() {
        return ValueHelper.getLevel() < 0 && stopping;
    }

    public static boolean isLoadingSet() {
        return FieldAccessHelper.getLoadCount() > 0 && loadingSet;
    }

    public static boolean isFlushing() {
        return ActionTimer.getCount() <= 0 && flushing;
    }

    public static boolean isFetching() {
        return ConstantAccessors.getValue() >= 0 && fetching;
    }

    public static boolean isClosing() {
        return Accessors.getCounter() < 0 && closing;
    }

    public static boolean isChecking() {
        return ConfigAccessor.getCheckCount() >= 0 && checking;
    }

    /**
     * Returns the stored count only while the raw value is zero or less, otherwise 0;
     * checkPageCount compares against this result.
     */
    public static int getPageCount() {
        return app.GuardedAccessors.getRawValue() <= 0 ? pageCount : 0;
    }

    public static boolean isSyncing() {
        return GuardedAccessors.getSyncCount() > 0 && syncing;
    }

    /**
     * Yields null when the flag value is negative, and every synchronized block here then throws
     * NullPointerException.
     */
    public static Object getMonitor() {
        return StaticFieldReader.getFlagValue() >= 0 ? monitor : null;
    }

    public static boolean isDirty() {
        return GameLauncher.getState() <= 0 && dirty;
    }

    public static boolean isLocking() {
        return ConstantAccessors2.getLockCount() <= 0 && locking;
    }

    public static boolean isRefreshing() {
        return StaticFieldReader.getFlagValue() >= 0 && refreshing;
    }

    public static boolean isSaving() {
        return Accessors.getCounter() <= 0 && saving;
    }

    public static boolean isPaused() {
        return ByteDecoder.getCode() <= 0 && paused;
    }

    public static boolean isIdle() {
        return GameLauncher.getState() < 0 && idle;
    }

    /**
     * Sets dirty and blocks on the monitor with a 2000 bound; disableFetching is the release that
     * clears dirty. An interrupt ends the wait early and is swallowed, so the caller cannot tell
     * it apart from a notify.
     */
    public static void pauseStopping() {
        dirty = true;
        synchronized (getMonitor()) {
            try {
                GuardedAccess.waitOn(getMonitor(), 2000L);
            } catch (InterruptedException ex) {
                // ignored
            }
        }
    }

    /**
     * Notifies only when isDirty is true; if the state check fails, dirty stays set and the waiter
     * runs until its bound.
     */
    public static void disableFetching() {
        if (isDirty()) {
            synchronized (getMonitor()) {
                FieldAccessHelper.notifyMonitor(getMonitor());
            }
            dirty = false;
        }
    }

    /**
     * Sets stopping, not syncing; disableStopping2 is its release.
     */
    public static void markSyncing() {
        stopping = true;
        synchronized (getMonitor()) {
            try {
                GuardedAccess.waitOn(getMonitor(), 2000L);
            } catch (InterruptedException ex) {
                // ignored
            }
        }
    }

    public static void disableStopping2() {
        if (isStopping()) {
            synchronized (getMonitor()) {
                FieldAccessHelper.notifyMonitor(getMonitor());
            }
            stopping = false;
        }
    }

    /**
     * Waits through LockWaiter.awaitLock with no time bound passed, unlike the other pause
     * methods; disableLocking releases it.
     */
    public static void pauseLocking() {
        locking = true;
        synchronized (getMonitor()) {
            try {
                LockWaiter.awaitLock(getMonitor());
            } catch (InterruptedException ex) {
                // ignored
            }
        }
    }

    public static void disableLocking() {
        if (isLocking()) {
            synchronized (getMonitor()) {
                FieldAccessHelper.notifyMonitor(getMonitor());
            }
            locking = false;
        }
    }

    /**
     * Sets fetching, not draining; disableLoading is the matching release.
     */
    public static void markDraining() {
        fetching = true;
        synchronized (getMonitor()) {
            try {
                GuardedAccess.waitOn(getMonitor(), 2000L);
            } catch (InterruptedException ex) {
                // ignored
            }
        }
    }

    public static void disableLoading() {
        if (isFetching()) {
            synchronized (getMonitor()) {
                FieldAccessHelper.notifyMonitor(getMonitor());
            }
            fetching = false;
        }
    }

    /**
     * Sets syncing; disableClosing is the matching release, while disableClosing2 handles closing.
     */
    public static void markFlushing() {
        syncing = true;
        synchronized (getMonitor()) {
            try {
                GuardedAccess.waitOn(getMonitor(), 2000L);
            } catch (InterruptedException ex) {
                // ignored
            }
        }
    }

    public static void disableClosing() {
        if (isSyncing()) {
            synchronized (getMonitor()) {
                FieldAccessHelper.notifyMonitor(getMonitor());
            }
            syncing = false;
        }
    }

    /**
     * Paired with disableRefreshing, which also needs a non-negative flag value.
     */
    public static void markRefreshing() {
        refreshing = true;
        synchronized (getMonitor()) {
            try {
                GuardedAccess.waitOn(getMonitor(), 2000L);
            } catch (InterruptedException ex) {
                // ignored
            }
        }
    }

    public static void disableRefreshing() {
        if (isRefreshing()) {
            synchronized (getMonitor()) {
                FieldAccessHelper.notifyMonitor(getMonitor());
            }
            refreshing = false;
        }
    }

    public static void markSaving() {
        saving = true;
        synchronized (getMonitor()) {
            try {
                GuardedAccess.waitOn(getMonitor(), 2000L);
            } catch (InterruptedException ex) {
                // ignored
            }
        }
    }

    public static void disableSaving() {
        if (isSaving()) {
            synchronized (getMonitor()) {
                FieldAccessHelper.notifyMonitor(getMonitor());
            }
            saving = false;
        }
    }

    /**
     * Returns true when the wait ended before the 7000 bound, which tells a notified or
     * interrupted wait from a timeout. Example: start 1000 and end 3500 give elapsed 2500, under
     * 7000, so true; a full timeout gives about 7000 and false.
     */
    public static boolean waitDraining() {
        draining = true;
        long start = GuardedAccessors3.now();
        synchronized (getMonitor()) {
            try {
                GuardedAccess.waitOn(getMonitor(), 7000L);
            } catch (InterruptedException ex) {
                // ignored
            }
        }
        long elapsed = GuardedAccessors3.now() - start;
        return elapsed < 7000L;
    }

    /**
     * Release for waitDraining; needs a negative launcher state as well as draining.
     */
    public static void disableDraining() {
        if (isDraining()) {
            synchronized (getMonitor()) {
                FieldAccessHelper.notifyMonitor(getMonitor());
            }
            draining = false;
        }
    }

    /**
     * Release for pauseShort: it checks isPaused and clears paused.
     */
    public static void disableBusy() {
        if (isPaused()) {
            synchronized (getMonitor()) {
                FieldAccessHelper.notifyMonitor(getMonitor());
            }
            paused = false;
        }
    }

    /**
     * Release for pauseLong, which sets idle.
     */
    public static void disablePaused() {
        if (isIdle()) {
            synchronized (getMonitor()) {
                FieldAccessHelper.notifyMonitor(getMonitor());
            }
            idle = false;
        }
    }

    /**
     * Records the current item count, waits up to 3000, then reports growth. Example: with 5
     * recorded, 7 after the wait and a raw value of zero or less, 7 > 5 gives true; if the count
     * is still 5 the result is false. When the raw value is positive, getPageCount returns 0 and
     * any positive count gives true.
     */
    public static boolean checkPageCount() {
        // A null handle records 0, so countOf is not called on null.
        pageCount = StringTable.getHandle() != null
                ? ConditionalAccessors.countOf(StringTable.getHandle())
                : 0;
        loadingSet = true;
        synchronized (getMonitor()) {
            try {
                GuardedAccess.waitOn(getMonitor(), 3000L);
            } catch (InterruptedException ex) {
                // ignored
            }
        }
        // A handle that is null after the wait counts as success.
        return StringTable.getHandle() == null
                || ConditionalAccessors.countOf(StringTable.getHandle()) > getPageCount();
    }

    /**
     * Release for checkPageCount; it also needs the load count to be positive.
     */
    public static void disableLoadingSet() {
        if (isLoadingSet()) {
            synchronized (getMonitor()) {
                FieldAccessHelper.notifyMonitor(getMonitor());
            }
            loadingSet = false;
        }
    }

    /**
     * Sets flushing with a 3000 bound; disableFlushing releases it, whereas markFlushing sets
     * syncing instead.
     */
    public static void markFlushing2() {
        flushing = true;
        synchronized (getMonitor()) {
            try {
                GuardedAccess.waitOn(getMonitor(), 3000L);
            } catch (InterruptedException ex) {
                // ignored
            }
        }
    }

    public static void disableFlushing() {
        if (isFlushing()) {
            synchronized (getMonitor()) {
                FieldAccessHelper.notifyMonitor(getMonitor());
            }
            flushing = false;
        }
    }

    /**
     * Same timing rule as waitDraining with a 5000 bound; disableClosing2 releases it.
     */
    public static boolean waitClosing() {
        closing = true;
        long start = GuardedAccessors3.now();
        synchronized (getMonitor()) {
            try {
                GuardedAccess.waitOn(getMonitor(), 5000L);
            } catch (InterruptedException ex) {
                // ignored
            }
        }
        long elapsed = GuardedAccessors3.now() - start;
        return elapsed < 5000L;
    }

    public static void disableClosing2() {
        if (isClosing()) {
            synchronized (getMonitor()) {
                FieldAccessHelper.notifyMonitor(getMonitor());
            }
            closing = false;
        }
    }

    /**
     * Clears checking, the flag set by waitUpTo, not stopping.
     */
    public static void disableStopping() {
        if (isChecking()) {
            synchronized (getMonitor()) {
                FieldAccessHelper.notifyMonitor(getMonitor());
            }
            checking = false;
        }
    }

    /**
     * Sets paused for a 2000 wait; released by disableBusy.
     */
    public static void pauseShort() {
        paused = true;
        synchronized (getMonitor()) {
            try {
                GuardedAccess.waitOn(getMonitor(), 2000L);
            } catch (InterruptedException ex) {
                // ignored
            }
        }
    }

    /**
     * Sets idle for a 500 wait; released by disablePaused.
     */
    public static void pauseLong() {
        idle = true;
        synchronized (getMonitor()) {
            try {
                GuardedAccess.waitOn(getMonitor(), 500L);
            } catch (InterruptedException ex) {
                // ignored
            }
        }
    }

    /**
     * Sets checking, released by disableStopping, and waits up to 20000. Completion wins over
     * timing: if isComplete is true after the wait, PageLoader.pending is cleared and the result
     * is false; otherwise true means the wait ended before the bound.
     */
    public static boolean waitUpTo(long timeout) {
        checking = true;
        // the wait length is fixed, so this branch is never taken
        if (20000L < 0L) {
            synchronized (getMonitor()) {
                try {
                    LockWaiter.awaitLock(getMonitor());
                } catch (InterruptedException ex) {
                    // ignored
                }
            }
            if (unnamed.Accessors.isComplete()) {
                PageLoader.pending = false;
                return false;
            }
            return true;
        }
        long start = GuardedAccessors3.now();
        synchronized (getMonitor()) {
            try {
                GuardedAccess.waitOn(getMonitor(), 20000L);
            } catch (InterruptedException ex) {
                // ignored
            }
        }
        boolean done = unnamed.Accessors.isComplete();
        if (done) {
            PageLoader.pending = false;
            return false;
        }
        long elapsed = GuardedAccessors3.now() - start;
        return elapsed < 20000L;
    }

    /**
     * Sets busy and waits up to 500; true means it returned before the bound. releaseBusy clears
     * it.
     */
    public static boolean markBusyAndWait() {
        busy = true;
        long start = GuardedAccessors3.now();
        synchronized (getMonitor()) {
            try {
                GuardedAccess.waitOn(getMonitor(), 500L);
            } catch (InterruptedException ex) {
                // ignored
            }
        }
        long elapsed = GuardedAccessors3.now() - start;
        return elapsed < 500L;
    }

    /**
     * Gated on ValueHelper.isWaiting rather than on busy, so it can notify even when busy was
     * never set.
     */
    public static void releaseBusy() {
        if (ValueHelper.isWaiting()) {
            synchronized (getMonitor()) {
                FieldAccessHelper.notifyMonitor(getMonitor());
            }
            busy = false;
        }
    }

    /**
     * Sends one notification on the monitor before clearing every flag. Unlike clears, it keeps
     * the monitor and pageCount, and it also resets AutoState.active and the GuardedAccessors3
     * state.
     */
    public static void resetAllFlags() {
        synchronized (getMonitor()) {
            FieldAccessHelper.notifyMonitor(getMonitor());
        }
        enabled = false;
        busy = false;
        dirty = false;
        stopping = false;
        fetching = false;
        syncing = false;
        refreshing = false;
        locking = false;
        paused = false;
        saving = false;
        draining = false;
        loadingSet = false;
        flushing = false;
        closing = false;
        checking = false;
        idle = false;
        AutoState.active = false;
        GuardedAccessors3.resetState();
    }

    /**
     * Does nothing without a session; otherwise polls isFinished every 2000 and gives up once
     * 60000 have passed since the start.
     */
    public static void waitForReady(long timeout) {
        if (GameConstants.getSession() != null) {
            long start = GuardedAccessors3.now();
            while (!ValueHelper.isFinished()) {
                if (GuardedAccessors3.now() - start >= 60000L) {
                    break;
                }
                ConditionalAccessors.sleepFor(2000L);
            }
        }
    }

    /**
     * Loops until every required name has a matching item with a non-null target, or until 300000
     * have passed, sleeping 2000 between passes. An empty name list leaves allReady true, so it
     * returns at once.
     */
    public static void waitForCaches(long timeout) {
        if (GameConstants.getSession() != null) {
            long start = GuardedAccessors3.now();
            while (true) {
                boolean allReady = true;
                // Sizes are re-read on each pass, so the lists may change between iterations.
                for (int i = 0; i < Accessors.sizeOf(RuntimeGuards.getNames()); i++) {
                    String name = (String) ConstantAccessors2.getAt(RuntimeGuards.getNames(), i);
                    boolean found = false;
                    for (int j = 0; j < Accessors.sizeOf(ConditionalAccessors.getItems()); j++) {
                        Item4 item = (Item4) ConstantAccessors2.getAt(ConditionalAccessors.getItems(), j);
                        // Only the first item with a matching name is checked; the break skips
                        // later duplicates.
                        if (ValueHelper.sameName(app.GuardedAccessors.getName(item), name)) {
                            found = true;
                            if (ActionTimer.getTarget(item) == null) {
                                allReady = false;
                            }
                            break;
                        }
                    }
                    if (!found) {
                        allReady = false;
                    }
                    // Stops scanning names once one fails; the outer loop then sleeps and retries.
                    if (!allReady) {
                        break;
                    }
                }
                if (allReady || GuardedAccessors3.now() - start >= 300000L) {
                    return;
                }
                ConditionalAccessors.sleepFor(2000L);
            }
        }
    }

    /**
     * Same polling as waitForReady, but the limit comes from the timeout argument.
     */
    public static void waitWhileIdle(long timeout) {
        if (GameConstants.getSession() != null) {
            long start = GuardedAccessors3.now();
            while (!GuardedAccessors2.isReady()) {
                if (GuardedAccessors3.now() - start >= timeout) {
                    break;
                }
                ConditionalAccessors.sleepFor(2000L);
            }
        }
    }

    /**
     * True only if each required name has a first matching item whose target is set and lies
     * within 100 of the player position by Accessors2.distance. A missing name, a null target or a
     * farther target returns false, and an empty name list returns true.
     */
    public static boolean allPagesCached() {
        for (int i = 0; i < Accessors.sizeOf(RuntimeGuards.getNames()); i++) {
            String name = (String) ConstantAccessors2.getAt(RuntimeGuards.getNames(), i);
            boolean found = false;
            for (int j = 0; j < Accessors.sizeOf(ConditionalAccessors.getItems()); j++) {
                Item4 item = (Item4) ConstantAccessors2.getAt(ConditionalAccessors.getItems(), j);
                if (ValueHelper.sameName(app.GuardedAccessors.getName(item), name)) {
                    found = true;
                    if (ActionTimer.getTarget(item) != null
                            && Accessors2.distance(
                                    unnamed.Accessors.xOf(GameConstants.getPlayerPosition()),
                                    unnamed.Accessors.yOf(GameConstants.getPlayerPosition()),
                                    unnamed.Accessors.xOf(ActionTimer.getTarget(item)),
                                    unnamed.Accessors.yOf(ActionTimer.getTarget(item))) <= 100) {
                        // This break moves on to the next name; falling through to return false
                        // ends the whole check.
                        break;
                    }
                    return false;
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    /**
     * Weaker form of allPagesCached: it only checks that each name has some matching item,
     * ignoring targets and distance.
     */
    public static boolean allPagesPresent() {
        for (int i = 0; i < Accessors.sizeOf(RuntimeGuards.getNames()); i++) {
            String name = (String) ConstantAccessors2.getAt(RuntimeGuards.getNames(), i);
            boolean found = false;
            for (int j = 0; j < Accessors.sizeOf(ConditionalAccessors.getItems()); j++) {
                Item4 item = (Item4) ConstantAccessors2.getAt(ConditionalAccessors.getItems(), j);
                if (ValueHelper.sameName(app.GuardedAccessors.getName(item), name)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }
}
