/*
 * Coordinates worker threads through one shared lock object and a set of static boolean flags,
 * each naming a phase such as loading, scanning or binding. A start method sets its flag and then
 * blocks in a timed wait on the lock. The matching stop method checks the flag through a gated
 * getter, wakes every waiter on the lock and clears the flag. Several start methods report whether
 * they were woken before their time limit ran out, and separate polling methods sleep in 2000 ms
 * steps until named entries have matching tasks with targets, or until a launcher or scan reports
 * completion. cinitclone must run before any start or stop call, since the lock is null until
 * then, and clears or resetAll return the state to idle.
 */
package app.ui;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.ByteDecoder;
import game.StringDecryptor;

import app.main.ConditionalAccessors;
import game.main.Accessors;
import app.main.Accessors2;

import app.main2.GameConstants;
import app.main2.StringTable;
import app.main.SignalAccess;

import lib.ConstantAccessors;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.FrameLimiter;
import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

public final class CacheGate {
    /**
     * waiting and scanning are public, so other classes can read or set them directly; every other
     * flag is reached only through this class's methods.
     */
    public static boolean waiting;
    public static boolean scanning;
    private static boolean loading;
    private static boolean running;
    private static boolean saving;
    private static boolean indexing;
    private static boolean flushing;
    private static boolean syncing;
    private static boolean reserved;
    private static boolean migrating;
    private static boolean connecting;
    private static boolean retrying;
    private static boolean binding;
    private static boolean replicating;
    private static boolean locked;
    private static boolean paused;
    /**
     * Shared lock for every wait and notify here; it stays null until cinitclone runs, and
     * synchronizing on null throws NullPointerException, so start and stop calls depend on that
     * order.
     */
    private static Object monitor;
    /**
     * Size of the current collection recorded by startVerification before it waits, used
     * afterwards as the baseline for growth.
     */
    private static int count;

    static {
        // Runs once when the class is first loaded, before any method below can execute.
        StringDecryptor.decrypt(4);
        StringTable.load();
    }

    /**
     * Puts every flag to idle and installs a fresh lock object; count is left as it was, unlike in
     * clears.
     */
    public static void cinitclone() {
        loading = false;
        waiting = false;
        scanning = false;
        running = false;
        saving = false;
        indexing = false;
        flushing = false;
        syncing = false;
        reserved = false;
        migrating = false;
        connecting = false;
        retrying = false;
        binding = false;
        replicating = false;
        locked = false;
        paused = false;
        monitor = new Object();
    }

    /**
     * Returns to the unloaded state: all flags false, count zero and the lock null, so cinitclone
     * is needed again before the next start or stop call.
     */
    public static void clears() {
        loading = false;
        waiting = false;
        scanning = false;
        running = false;
        saving = false;
        indexing = false;
        flushing = false;
        syncing = false;
        reserved = false;
        migrating = false;
        connecting = false;
        retrying = false;
        binding = false;
        replicating = false;
        locked = false;
        paused = false;
        monitor = null;
        count = 0;
    }

    /**
     * The flag is set before taking the lock so that stopLoading, which only notifies while
     * isLoading reports true, can see the request; the wait then lasts up to 2000 ms, and an
     * interrupt ends it early.
     */
    public static void startLoading() {
        loading = true;
        synchronized (getMonitor()) {
            try {
                GuardedAccess.waitOn(getMonitor(), 2000L);
            } catch (InterruptedException e) {
            }
        }
    }

    /**
     * Returns at once when no config is present. Otherwise it polls GameLauncher.isDone with 2000
     * ms sleeps, so the real wait can pass the limit by up to one sleep: with timeout 5000 the
     * checks fall near 0, 2000 and 4000 ms, and the loop ends at the check near 6000 ms.
     */
    public static void awaitCacheReady(long timeout) {
        if (ConfigAccessor.getConfig() == null) {
            return;
        }
        long startTime = GuardedAccessors3.now();
        while (!GameLauncher.isDone() && GuardedAccessors3.now() - startTime < timeout) {
            ConditionalAccessors.pause(2000L);
        }
    }

    /**
     * Wakes everything waiting on the shared lock, not only startReserved, and clears the flag
     * after leaving the lock; nothing happens when isReserved reports false, including whenever
     * ValueHelper.getState() is not negative.
     */
    public static void stopReserved() {
        if (isReserved()) {
            synchronized (getMonitor()) {
                FieldAccessHelper.notifyAll(getMonitor());
            }
            reserved = false;
        }
    }

    /**
     * True only when each name in the names list has at least one task whose item id matches it.
     * With names A and B and tasks carrying only A, the scan for B runs off the end of the task
     * list and the result is false; an empty names list gives true.
     */
    public static boolean allEntriesPresent() {
        for (int i = 0; i < Accessors.size(FieldAccessHelper.getNames()); i++) {
            String name = (String) Accessors.get(FieldAccessHelper.getNames(), i);
            int j = 0;
            while (true) {
                if (j >= Accessors.size(RuntimeGuards.getTasks())) {
                    return false;
                }
                if (ValueHelper.matches((Accessors2.getItemId(((Task) Accessors.get(RuntimeGuards.getTasks(), j)))), name)) {
                    break;
                }
                j++;
            }
        }
        return true;
    }

    /**
     * Returns false on interrupt after restoring the thread's interrupt status; otherwise true
     * when less than 500 ms passed, meaning the wait ended before its limit.
     */
    public static boolean startScanning() {
        scanning = true;
        long startTime = GuardedAccessors3.now();
        synchronized (getMonitor()) {
            try {
                // The flag is rechecked under the lock because stopScanning clears it inside the
                // same lock; if the stop ran between the assignment above and this block, the
                // thread skips waiting instead of sleeping out the full 500 ms for a notify that
                // already happened.
                if (scanning) {
                    GuardedAccess.waitOn(getMonitor(), 500L);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return GuardedAccessors3.now() - startTime < 500L;
    }

    /**
     * Same matching as allEntriesPresent, but a matching task also needs a non-null target, and
     * the distanceSquared value between the player's x and y and the target's x and y must not
     * exceed 100. Only the first matching task for each name is checked; a later task with the
     * same id is never looked at.
     */
    public static boolean allEntriesSettled() {
        for (int i = 0; i < Accessors.size(FieldAccessHelper.getNames()); i++) {
            String name = (String) Accessors.get(FieldAccessHelper.getNames(), i);
            int j = 0;
            while (true) {
                if (j >= Accessors.size(RuntimeGuards.getTasks())) {
                    return false;
                }
                Task task = (Task) Accessors.get(RuntimeGuards.getTasks(), j);
                if (ValueHelper.matches(Accessors2.getItemId(task), name)) {
                    if (GuardedFieldAccess.getTarget(task) == null) {
                        return false;
                    }
                    if (GuardedFieldAccess.distanceSquared(Accessors.getX(StringTable.getPlayer()), GameLauncher.getY(StringTable.getPlayer()), Accessors.getX(GuardedFieldAccess.getTarget(task)), GameLauncher.getY(GuardedFieldAccess.getTarget(task))) > 100) {
                        return false;
                    }
                    break;
                }
                j++;
            }
        }
        return true;
    }

    // Waits at most five minutes; the argument is not used.
    public static void awaitFullyLoaded(long timeout) {
        if (ConfigAccessor.getConfig() == null) {
            return;
        }
        long startTime = GuardedAccessors3.now();
        while (true) {
            boolean allReady = true;
            // A match with a target moves on to the next name; a match without one, or a name with
            // no matching task, marks the pass not ready and stops it, so one missing entry ends
            // the scan.
            names:
            for (int i = 0; i < Accessors.size(FieldAccessHelper.getNames()); i++) {
                String name = (String) Accessors.get(FieldAccessHelper.getNames(), i);
                for (int j = 0; j < Accessors.size(RuntimeGuards.getTasks()); j++) {
                    Task task = (Task) Accessors.get(RuntimeGuards.getTasks(), j);
                    if (ValueHelper.matches(Accessors2.getItemId(task), name)) {
                        if (GuardedFieldAccess.getTarget(task) == null) {
                            allReady = false;
                            break names;
                        }
                        continue names;
                    }
                }
                allReady = false;
                break;
            }

            // On a pass that is not ready and within the limit, the method sleeps 2000 ms and
            // rescans from the first name.
            if (allReady || GuardedAccessors3.now() - startTime >= 300000L) {
                return;
            }
            ConditionalAccessors.pause(2000L);
        }
    }

    /**
     * Checks StringTable.isScanning rather than reading the scanning flag here, and clears
     * scanning while still holding the lock, which pairs with the recheck in startScanning.
     */
    public static void stopScanning() {
        if (StringTable.isScanning()) {
            synchronized (getMonitor()) {
                FieldAccessHelper.notifyAll(getMonitor());
                scanning = false;
            }
        }
    }

    /**
     * Returns true when the wait lasted less than 7000 ms, which tells a stopConnecting wake-up
     * apart from a timeout; an interrupt also cuts the wait short and so reads as true.
     */
    public static boolean startConnecting() {
        connecting = true;
        long startTime = GuardedAccessors3.now();
        synchronized (getMonitor()) {
            try {
                GuardedAccess.waitOn(getMonitor(), 7000L);
            } catch (InterruptedException e) {
            }
        }
        return GuardedAccessors3.now() - startTime < 7000L;
    }

    public static void startBinding() {
        binding = true;
        synchronized (getMonitor()) {
            try {
                GuardedAccess.waitOn(getMonitor(), 3000L);
            } catch (InterruptedException e) {
            }
        }
    }

    /**
     * Only notifies when isSyncing passes its GuardedFieldAccess.getState() gate; when it does
     * not, syncing stays true as well.
     */
    public static void stopSyncing() {
        if (isSyncing()) {
            synchronized (getMonitor()) {
                FieldAccessHelper.notifyAll(getMonitor());
            }
            syncing = false;
        }
    }

    /**
     * Same timing test as startConnecting with a 5000 ms limit: a wake after 1200 ms returns true,
     * while a full timeout returns false.
     */
    public static boolean waitReplication() {
        replicating = true;
        long startTime = GuardedAccessors3.now();
        synchronized (getMonitor()) {
            try {
                GuardedAccess.waitOn(getMonitor(), 5000L);
            } catch (InterruptedException e) {
            }
        }
        return GuardedAccessors3.now() - startTime < 5000L;
    }

    public static void stopLoading() {
        if (isLoading()) {
            synchronized (getMonitor()) {
                FieldAccessHelper.notifyAll(getMonitor());
            }
            loading = false;
        }
    }

    public static void startRunning() {
        running = true;
        synchronized (getMonitor()) {
            try {
                GuardedAccess.waitOn(getMonitor(), 2000L);
            } catch (InterruptedException e) {
            }
        }
    }

    public static void pauseBriefly() {
        paused = true;
        synchronized (getMonitor()) {
            try {
                GuardedAccess.waitOn(getMonitor(), 500L);
            } catch (InterruptedException e) {
            }
        }
    }

    /**
     * No timeout is passed, so this blocks as long as SignalAccess.waitSignal does; an interrupt
     * restores the thread's interrupt status.
     */
    public static void pauseMigration() {
        migrating = true;
        synchronized (getMonitor()) {
            try {
                // Same recheck as in startScanning: stopMigration clears the flag inside the lock,
                // so a stop that lands before this block skips the wait.
                if (migrating) {
                    SignalAccess.waitSignal(getMonitor());
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static void startIndexing() {
        indexing = true;
        synchronized (getMonitor()) {
            try {
                GuardedAccess.waitOn(getMonitor(), 2000L);
            } catch (InterruptedException e) {
            }
        }
    }

    /**
     * Snapshots the current collection's size, waits up to 3000 ms, and returns true when there is
     * no current collection or its size grew past the snapshot: 3 items before and 4 after gives
     * true, 3 after gives false. The snapshot is read back through getRetryCount, which yields 0
     * when GameConstants.getMode() is negative, so any non-empty collection then counts as grown.
     */
    public static boolean startVerification() {
        count = Accessors2.getCurrent() != null ? StringDecryptor.sizeOf(Accessors2.getCurrent()) : 0;
        retrying = true;
        synchronized (getMonitor()) {
            try {
                GuardedAccess.waitOn(getMonitor(), 3000L);
            } catch (InterruptedException e) {
            }
        }
        return Accessors2.getCurrent() == null ||
                StringDecryptor.sizeOf(Accessors2.getCurrent()) > getRetryCount();
    }

    public static void startReserved() {
        reserved = true;
        synchronized (getMonitor()) {
            try {
                GuardedAccess.waitOn(getMonitor(), 2000L);
            } catch (InterruptedException e) {
            }
        }
    }

    public static void startFlushing() {
        flushing = true;
        synchronized (getMonitor()) {
            try {
                GuardedAccess.waitOn(getMonitor(), 2000L);
            } catch (InterruptedException e) {
            }
        }
    }

    /**
     * Unlike most stop methods, clears the flag inside the lock, which pauseMigration's recheck
     * depends on.
     */
    public static void stopMigration() {
        if (isMigrating()) {
            synchronized (getMonitor()) {
                FieldAccessHelper.notifyAll(getMonitor());
                migrating = false;
            }
        }
    }

    public static void stopBinding() {
        if (isBinding()) {
            synchronized (getMonitor()) {
                FieldAccessHelper.notifyAll(getMonitor());
            }
            binding = false;
        }
    }

    public static void startSyncing() {
        syncing = true;
        synchronized (getMonitor()) {
            try {
                GuardedAccess.waitOn(getMonitor(), 2000L);
            } catch (InterruptedException e) {
            }
        }
    }

    public static void stopReplication() {
        if (isReplicating()) {
            synchronized (getMonitor()) {
                FieldAccessHelper.notifyAll(getMonitor());
            }
            replicating = false;
        }
    }

    // The wait is fixed at 20 seconds; the argument is not used.
    public static boolean awaitWorldLocked(long timeout) {
        boolean result = false;
        locked = true;
        if (20000L < 0L) {
            synchronized (getMonitor()) {
                try {
                    SignalAccess.waitSignal(getMonitor());
                } catch (InterruptedException e) {
                }
            }
            if (FieldAccessHelper.isAborted()) {
                RunState.active = false;
            } else {
                result = true;
            }
        } else {
            // Waits up to 20000 ms; an abort then sets RunState.active to false and leaves the
            // result false, otherwise the result is true only when the wait ended before the
            // limit.
            long startTime = GuardedAccessors3.now();
            synchronized (getMonitor()) {
                try {
                    GuardedAccess.waitOn(getMonitor(), 20000L);
                } catch (InterruptedException e) {
                }
            }
            if (FieldAccessHelper.isAborted()) {
                RunState.active = false;
            } else if (GuardedAccessors3.now() - startTime < 20000L) {
                result = true;
            }
        }
        return result;
    }

    public static void stopPaused() {
        if (isPaused()) {
            synchronized (getMonitor()) {
                FieldAccessHelper.notifyAll(getMonitor());
            }
            paused = false;
        }
    }

    public static void startSaving() {
        saving = true;
        synchronized (getMonitor()) {
            try {
                GuardedAccess.waitOn(getMonitor(), 2000L);
            } catch (InterruptedException e) {
            }
        }
    }

    /**
     * Wakes every waiter first so none keeps sleeping on a flag that is about to be cleared.
     * Unlike clears, it keeps the lock object and the count snapshot, so start methods can be used
     * again without cinitclone.
     */
    public static void resetAll() {
        synchronized (getMonitor()) {
            FieldAccessHelper.notifyAll(getMonitor());
        }
        scanning = false;
        running = false;
        saving = false;
        indexing = false;
        flushing = false;
        syncing = false;
        migrating = false;
        loading = false;
        reserved = false;
        waiting = false;
        connecting = false;
        retrying = false;
        binding = false;
        replicating = false;
        locked = false;
        paused = false;
        GameData.isPaused = false;
        Accessors.reset();
    }

    /**
     * Each getter returns its flag only while an outside value passes a sign test, and false
     * otherwise; here any positive pending count hides the flag and makes stopMigration do
     * nothing.
     */
    public static boolean isMigrating() {
        boolean value;
        if (GameLauncher.getPendingCount() <= 0) {
            value = migrating;
        } else {
            value = false;
        }
        return value;
    }

    /**
     * Shares the negative ValueHelper.getState() test with isReplicating, isLoading and isRunning,
     * so those four stop methods act or skip together.
     */
    public static boolean isReserved() {
        boolean value;
        if (ValueHelper.getState() < 0) {
            value = reserved;
        } else {
            value = false;
        }
        return value;
    }

    public static boolean isBinding() {
        boolean value;
        if (GuardedAccessors.getFlags() < 0) {
            value = binding;
        } else {
            value = false;
        }
        return value;
    }

    public static boolean isReplicating() {
        boolean value;
        if (ValueHelper.getState() < 0) {
            value = replicating;
        } else {
            value = false;
        }
        return value;
    }

    public static boolean isIndexing() {
        boolean value;
        // Zero or more passes, the same test getRetryCount uses.
        if (GameConstants.getMode() >= 0) {
            value = indexing;
        } else {
            value = false;
        }
        return value;
    }

    /**
     * Gives the startVerification snapshot, or 0 when the mode is negative.
     */
    public static int getRetryCount() {
        int value;
        if (GameConstants.getMode() >= 0) {
            value = count;
        } else {
            value = 0;
        }
        return value;
    }

    public static boolean isLocked() {
        boolean value;
        // Zero or more passes, the same test isSaving uses.
        if (ConstantAccessors.getValue() >= 0) {
            value = locked;
        } else {
            value = false;
        }
        return value;
    }

    /**
     * Returns the lock only while Accessors2.getSlot() is negative, null otherwise; each start and
     * stop method calls this twice, once to synchronize and once to wait or notify, so both calls
     * must yield the same non-null object.
     */
    public static Object getMonitor() {
        Object value;
        if (Accessors2.getSlot() < 0) {
            value = monitor;
        } else {
            value = null;
        }
        return value;
    }

    public static boolean isLoading() {
        boolean value;
        if (ValueHelper.getState() < 0) {
            value = loading;
        } else {
            value = false;
        }
        return value;
    }

    public static boolean isSyncing() {
        boolean value;
        if (GuardedFieldAccess.getState() < 0) {
            value = syncing;
        } else {
            value = false;
        }
        return value;
    }

    public static boolean isConnecting() {
        boolean value;
        // Requires a strictly positive level, whereas isPaused also accepts zero; at level 0
        // stopPaused notifies but stopConnecting does not.
        if (SignalAccess.getLevel() > 0) {
            value = connecting;
        } else {
            value = false;
        }
        return value;
    }

    public static boolean isPaused() {
        boolean value;
        if (SignalAccess.getLevel() >= 0) {
            value = paused;
        } else {
            value = false;
        }
        return value;
    }

    public static boolean isFlushing() {
        boolean value;
        if (FrameLimiter.getState() < 0) {
            value = flushing;
        } else {
            value = false;
        }
        return value;
    }

    public static boolean isRunning() {
        boolean value;
        if (ValueHelper.getState() < 0) {
            value = running;
        } else {
            value = false;
        }
        return value;
    }

    public static void stopRunning() {
        if (isRunning()) {
            synchronized (getMonitor()) {
                FieldAccessHelper.notifyAll(getMonitor());
            }
            running = false;
        }
    }

    public static void stopLocked() {
        if (isLocked()) {
            synchronized (getMonitor()) {
                FieldAccessHelper.notifyAll(getMonitor());
            }
            locked = false;
        }
    }

    public static void stopFlushing() {
        if (isFlushing()) {
            synchronized (getMonitor()) {
                FieldAccessHelper.notifyAll(getMonitor());
            }
            flushing = false;
        }
    }

    public static void stopSaving() {
        if (isSaving()) {
            synchronized (getMonitor()) {
                FieldAccessHelper.notifyAll(getMonitor());
            }
            saving = false;
        }
    }

    public static void stopConnecting() {
        if (isConnecting()) {
            synchronized (getMonitor()) {
                FieldAccessHelper.notifyAll(getMonitor());
            }
            connecting = false;
        }
    }

    public static void stopIndexing() {
        if (isIndexing()) {
            synchronized (getMonitor()) {
                FieldAccessHelper.notifyAll(getMonitor());
            }
            indexing = false;
        }
    }

    /**
     * Ends startVerification's wait early; its size comparison is made after the wake.
     */
    public static void stopVerification() {
        if (isRetrying()) {
            synchronized (getMonitor()) {
                FieldAccessHelper.notifyAll(getMonitor());
            }
            retrying = false;
        }
    }

    public static boolean isSaving() {
        boolean value;
        if (ConstantAccessors.getValue() >= 0) {
            value = saving;
        } else {
            value = false;
        }
        return value;
    }

    // Waits at most one minute; the argument is not used.
    public static void awaitLoadDone(long timeout) {
        // Returns at once without a config; otherwise polls StringTable.isScanDone every 2000 ms,
        // and the check near 60000 ms is the first to end the loop on time.
        if (ConfigAccessor.getConfig() == null) {
            return;
        }
        long startTime = GuardedAccessors3.now();
        while (!StringTable.isScanDone() && GuardedAccessors3.now() - startTime < 60000L) {
            ConditionalAccessors.pause(2000L);
        }
    }

    public static boolean isRetrying() {
        boolean value;
        // Only a negative ByteDecoder.getStatus() exposes the flag, so stopVerification acts only
        // then.
        if (ByteDecoder.getStatus() < 0) {
            value = retrying;
        } else {
            value = false;
        }
        return value;
    }
}
