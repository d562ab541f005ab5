/*
 * Coordinates pause-and-resume handshakes between threads through one shared monitor, pauseLock,
 * and a set of static flags. Most pause or check methods set their flag and then wait on the
 * monitor for a fixed number of milliseconds, while the matching resume method reads the flag
 * through its getter, notifies every waiter and clears the flag. Each getter exposes its flag only
 * when an outside state check passes, and otherwise reports false, 0 or null. cinitclone must run
 * before any method that synchronizes, because the monitor starts as null, and clears sets it back
 * to null. A few polling methods instead sleep in 2000 ms steps until page names, entries and
 * targets line up or a condition holds.
 */
package unnamed;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;

import app.ui.GameData;
import app.main.Accessors;
import app.main.Accessors2;
import app.main.ConditionalAccessors;

import app.ui.ActionTimer;
import app.ui.ValueHelper;

import app.main2.GameConstants;
import app.main.GuardedAccess2;
import app.main2.StringTable;

import lib.ConstantAccessors;
import lib.GuardedFieldAccess;
import lib.StaticFieldReader;

import main.GameLauncher;

public final class CacheGuard {

   /**
    * Each boolean marks that a pause of one kind is in progress, so its resume method knows there
    * may be a waiter to notify.
    */
   private static boolean isRefreshing;
   public static boolean reloading;
   private static boolean isClosing;
   private static boolean isLoading;
   private static boolean isFetching;
   private static boolean isBriefPaused;
   private static boolean isSyncing;
   private static boolean isExpiring;
   private static boolean isValidating;
   private static boolean isStopping;
   private static boolean isThrottling;
   /**
    * Volatile because releaseWaiting reads it through isWaiting before taking the lock.
    */
   private static volatile boolean isWaiting;
   private static boolean isSuspended;
   private static boolean isScanning;
   /**
    * Shared monitor for every wait and notify here; it stays null until cinitclone assigns it.
    */
   private static Object pauseLock;
   /**
    * Entry count captured by validateCache before it waits, read back through getCacheSize
    * afterwards.
    */
   private static int cache_size;
   public static boolean isProbing;
   private static boolean isSaving;


   public static void releaseWaiting() {
      // Returns without notifying when the getter reports false, which also happens when the
      // outside check in isWaiting fails even though the flag is set.
      if(!isWaiting()) {
         return;
      } else {
         synchronized(getLock()) {
            // Cleared under the lock so a waiter in waitForRelease that wakes up cannot see a
            // stale true value.
            isWaiting = false;
            FieldAccessHelper.notifyAllOn(getLock());
         }
      }
   }

   /**
    * The flag is set before the 500 ms wait so that resume, which returns early unless it is set,
    * will notify this thread.
    */
   public static void suspend() {
      isSuspended = true;
      synchronized(getLock()) {
         try {
            GuardedAccess.waitOn(getLock(), 500L);
         } catch (InterruptedException ignored) {
            ;
         }

      }
   }

   public static void resume() {
      if(!isSuspended()) {
         return;
      } else {
         synchronized(getLock()) {
            FieldAccessHelper.notifyAllOn(getLock());
         }

         isSuspended = false;
      }
   }

   // True when every page has a matching entry whose target lies within 100 of the player.
   public static boolean isCacheStale() {
      // The page list and the entry list are fetched again on each pass rather than cached, so
      // each size check and lookup reads the current lists. An empty page list skips the loop and
      // returns true.
      for(int pageIndex = 0; pageIndex < Accessors.sizeOf(GuardedAccessors2.getPages()); ++pageIndex) {
         String page = (String)ConfigAccessor.getAt(GuardedAccessors2.getPages(), pageIndex);
         int entryIndex = 0;

         while(true) {
            // No entry matches this page's name, so the whole check fails.
            if(entryIndex >= Accessors.sizeOf(GuardedFieldAccess.getEntries())) {
               return false;
            }

            Entry entry = (Entry)ConfigAccessor.getAt(GuardedFieldAccess.getEntries(), entryIndex);
            if(ValueHelper.sameText(GameConstants.nameOf(entry), page)) {
               // Only the first entry whose name matches is tested, so a later duplicate with a
               // closer target is ignored. A distance of exactly 100 passes, while 101 returns
               // false.
               if(Accessors.targetOf(entry) != null && ConstantAccessors.distance(GuardedAccessors3.getX(GuardedAccessors2.getPlayer()), ValueHelper.getY(GuardedAccessors2.getPlayer()), GuardedAccessors3.getX(Accessors.targetOf(entry)), ValueHelper.getY(Accessors.targetOf(entry))) <= 100) {
                  break;
               }

               return false;
            }

            ++entryIndex;
         }
      }

      return true;
   }

   // True when every page has an entry with the same name.
   public static boolean hasAllPages() {
      // An empty page list returns true at once.
      for(int pageIndex = 0; pageIndex < Accessors.sizeOf(GuardedAccessors2.getPages()); ++pageIndex) {
         String page = (String)ConfigAccessor.getAt(GuardedAccessors2.getPages(), pageIndex);
         int entryIndex = 0;

         while(true) {
            if(entryIndex >= Accessors.sizeOf(GuardedFieldAccess.getEntries())) {
               return false;
            }

            Entry entry = (Entry)ConfigAccessor.getAt(GuardedFieldAccess.getEntries(), entryIndex);
            if(ValueHelper.sameText(GameConstants.nameOf(entry), page)) {
               // Any matching entry is enough for this page; its target is not checked here.
               break;
            }

            ++entryIndex;
         }
      }

      return true;
   }

   public static void resetAll() {
      // Waiters are woken before the flags are cleared, so each one that wakes and rechecks its
      // flag later sees it cleared. The monitor itself and cache_size are left as they are.
      synchronized(getLock()) {
         FieldAccessHelper.notifyAllOn(getLock());
      }

      isProbing = false;
      isFetching = false;
      isScanning = false;
      isSaving = false;
      isLoading = false;
      isRefreshing = false;
      isSyncing = false;
      isBriefPaused = false;
      isClosing = false;
      reloading = false;
      isExpiring = false;
      isValidating = false;
      isStopping = false;
      isThrottling = false;
      isWaiting = false;
      isSuspended = false;
      // Also clears the shared paused flag in GameData and empties StringTable, state that lives
      // outside this class.
      GameData.isPaused = false;
      StringTable.clear();
   }

   public static void pauseBriefly() {
      // Set before blocking so that resumeBriefly sees it and notifies; otherwise the thread
      // sleeps the full 2000 ms.
      isBriefPaused = true;
      synchronized(getLock()) {
         try {
            GuardedAccess.waitOn(getLock(), 2000L);
         } catch (InterruptedException ignored) {
            ;
         }

      }
   }

   /**
    * Sets isWaiting before blocking so that releaseWaiting, which returns early unless the flag is
    * set, will notify this waiter. Returns true only when the wait ends before the timeout and
    * GameLauncher is not busy.
    */
   public static boolean waitForRelease(long timeout) {
      boolean released = false;
      // A timeout of zero or less takes the branch that calls awaitLock, which takes no time
      // limit, so no elapsed-time check follows.
      if(timeout <= 0L) {
         synchronized(getLock()) {
            isWaiting = true;
            try {
               GuardedAccess2.awaitLock(getLock());
            } catch (InterruptedException ignored) {
               ;
            }
         }

         // When GameLauncher is busy, the method clears Updater.busy and reports false whatever
         // ended the wait.
         if(GameLauncher.isBusy()) {
            Updater.busy = false;
         } else {
            released = true;
         }
      } else {
         // Elapsed time tells a wake-up from a timeout: a wait that ends before the timeout counts
         // as a release, while one that runs the full timeout does not. An interrupt also ends the
         // wait early and counts the same way.
         long start = GuardedAccessors3.now();
         synchronized(getLock()) {
            isWaiting = true;
            try {
               GuardedAccess.waitOn(getLock(), timeout);
            } catch (InterruptedException ignored) {
               ;
            }
         }

         if(GameLauncher.isBusy()) {
            Updater.busy = false;
         } else if(GuardedAccessors3.now() - start < timeout) {
            released = true;
         }
      }

      return released;
   }

   public static void resumeBriefly() {
      if(!isBriefPaused()) {
         return;
      } else {
         synchronized(getLock()) {
            FieldAccessHelper.notifyAllOn(getLock());
         }

         isBriefPaused = false;
      }
   }

   public static void waitWhileBusy(long timeout) {
      if(GuardedAccessors.getInstance() != null) {
         // Polls ConditionalAccessors.ready() every 2000 ms until it reports true or the timeout
         // passes, and does nothing when there is no instance. Because the time is checked only
         // before each sleep, the method can return up to about 2000 ms late.
         long start = GuardedAccessors3.now();

         while(!ConditionalAccessors.ready() && GuardedAccessors3.now() - start < timeout) {
            ConditionalAccessors.sleepFor(2000L);
         }

      }
   }

   // Polls until every page has an entry with a target, giving up after timeout ms.
   public static void waitUntilLoaded(long timeout) {
      if(GuardedAccessors.getInstance() != null) {
         long start = GuardedAccessors3.now();

         while(true) {
            boolean loaded = true;

            // The label lets a failure found deep in the entry search abandon every remaining page
            // at once.
            pages:
            for(int pageIndex = 0; pageIndex < Accessors.sizeOf(GuardedAccessors2.getPages()); ++pageIndex) {
               String page = (String)ConfigAccessor.getAt(GuardedAccessors2.getPages(), pageIndex);
               int entryIndex = 0;

               while(true) {
                  if(entryIndex >= Accessors.sizeOf(GuardedFieldAccess.getEntries())) {
                     // A page with no entry of the same name also counts as not loaded.
                     loaded = false;
                     break pages;
                  }

                  Entry entry = (Entry)ConfigAccessor.getAt(GuardedFieldAccess.getEntries(), entryIndex);
                  if(ValueHelper.sameText(GameConstants.nameOf(entry), page)) {
                     // Only the first entry whose name matches is checked; if its target is null
                     // the pass fails, even when a later entry of that name has one.
                     if(Accessors.targetOf(entry) == null) {
                        loaded = false;
                        break pages;
                     }
                     break;
                  }

                  ++entryIndex;
               }
            }

            // The limit is checked only between 2000 ms sleeps, so the last poll can land up to
            // about 2000 ms past the timeout.
            if(loaded || GuardedAccessors3.now() - start >= timeout) {
               return;
            }

            ConditionalAccessors.sleepFor(2000L);
         }

      }
   }

   /**
    * Returns true when woken within 500 ms and false after a full 500 ms wait. An interrupt
    * returns false and keeps the thread's interrupt status.
    */
   public static boolean isResponsive() {
      boolean responsive = true;
      // Set before taking the lock, so stopProbing can clear it and notify. The flag is read again
      // inside the lock: if stopProbing already cleared it, the wait is skipped and the method
      // returns true at once.
      isProbing = true;
      long start = GuardedAccessors3.now();
      synchronized(getLock()) {
         try {
            if(isProbing) {
               GuardedAccess.waitOn(getLock(), 500L);
            }
         } catch (InterruptedException ignored) {
            // Unlike most waits here, the interrupt status is restored and the probe reports
            // failure.
            Thread.currentThread().interrupt();
            return false;
         }
      }

      // Example: a notify at 120 ms gives 120 < 500 and keeps true, while a wait that runs to 500
      // ms gives false.
      if(GuardedAccessors3.now() - start >= 500L) {
         responsive = false;
      }

      return responsive;
   }

   /**
    * Creates a fresh monitor and clears every flag. Any thread still waiting on the old monitor
    * stays tied to it, so it is woken only by its own timeout.
    */
   public static void cinitclone() {
      isBriefPaused = false;
      reloading = false;
      isProbing = false;
      isFetching = false;
      isScanning = false;
      isSaving = false;
      isLoading = false;
      isRefreshing = false;
      isClosing = false;
      isSyncing = false;
      isExpiring = false;
      isValidating = false;
      isStopping = false;
      isThrottling = false;
      isWaiting = false;
      isSuspended = false;
      pauseLock = new Object();
   }

   /**
    * Clears the same flags as cinitclone but sets the monitor to null and zeroes cache_size. Until
    * cinitclone runs again, each method that synchronizes on getLock() throws
    * NullPointerException, since synchronizing on null does that.
    */
   public static void clears() {
      isBriefPaused = false;
      reloading = false;
      isProbing = false;
      isFetching = false;
      isScanning = false;
      isSaving = false;
      isLoading = false;
      isRefreshing = false;
      isClosing = false;
      isSyncing = false;
      isExpiring = false;
      isValidating = false;
      isStopping = false;
      isThrottling = false;
      isWaiting = false;
      isSuspended = false;
      pauseLock = null;
      cache_size = 0;
   }

   public static void stopProbing() {
      // The guard reads Accessors.isProbing() rather than this class's flag; the field is cleared
      // inside the lock so isResponsive's recheck sees the change.
      if(!Accessors.isProbing()) {
         return;
      } else {
         synchronized(getLock()) {
            FieldAccessHelper.notifyAllOn(getLock());
            isProbing = false;
         }
      }
   }

   /**
    * Stops when ActionTimer reports completion or after timeout ms, polling every 2000 ms. Returns
    * immediately when there is no instance.
    */
   public static void waitUntilFetchDone(long timeout) {
      if(GuardedAccessors.getInstance() != null) {
         long start = GuardedAccessors3.now();

         while(!ActionTimer.isComplete() && GuardedAccessors3.now() - start < timeout) {
            ConditionalAccessors.sleepFor(2000L);
         }

      }
   }

   public static void pauseFetching() {
      // The flag goes up before the lock is taken so that resumeFetching, which returns early
      // unless it is set, will notify this waiter.
      isFetching = true;
      synchronized(getLock()) {
         try {
            GuardedAccess.waitOn(getLock(), 2000L);
         } catch (InterruptedException ignored) {
            ;
         }

      }
   }

   public static void resumeFetching() {
      if(!isFetching()) {
         return;
      } else {
         synchronized(getLock()) {
            FieldAccessHelper.notifyAllOn(getLock());
         }

         isFetching = false;
      }
   }

   public static void pauseScanning() {
      // The same flag-then-wait pattern as pauseFetching, with resumeScanning as the notifying
      // side.
      isScanning = true;
      synchronized(getLock()) {
         try {
            GuardedAccess.waitOn(getLock(), 2000L);
         } catch (InterruptedException ignored) {
            ;
         }

      }
   }

   public static void resumeScanning() {
      if(!isScanning()) {
         return;
      } else {
         synchronized(getLock()) {
            FieldAccessHelper.notifyAllOn(getLock());
         }

         isScanning = false;
      }
   }

   public static void pauseSyncing() {
      isSyncing = true;
      synchronized(getLock()) {
         try {
            // Rechecked inside the lock, so a resumeSyncing that cleared the flag before this
            // thread took the lock means no wait at all. This is the only pause method that waits
            // through awaitLock with no time limit given.
            if(isSyncing) {
               GuardedAccess2.awaitLock(getLock());
            }
         } catch (InterruptedException ignored) {
            // The interrupt status is restored, and the method returns as if resumed.
            Thread.currentThread().interrupt();
         }

      }
   }

   public static void resumeSyncing() {
      if(!isSyncing()) {
         return;
      } else {
         synchronized(getLock()) {
            FieldAccessHelper.notifyAllOn(getLock());
            // Cleared while still holding the lock, matching the recheck in pauseSyncing.
            isSyncing = false;
         }
      }
   }

   public static void pauseSaving() {
      // Same flag-then-wait pattern with a 2000 ms limit; resumeSaving is the notifying side.
      isSaving = true;
      synchronized(getLock()) {
         try {
            GuardedAccess.waitOn(getLock(), 2000L);
         } catch (InterruptedException ignored) {
            ;
         }

      }
   }

   public static void resumeSaving() {
      if(!isSaving()) {
         return;
      } else {
         synchronized(getLock()) {
            FieldAccessHelper.notifyAllOn(getLock());
         }

         isSaving = false;
      }
   }

   public static void pauseLoading() {
      // Same flag-then-wait pattern with a 2000 ms limit; resumeLoading is the notifying side.
      isLoading = true;
      synchronized(getLock()) {
         try {
            GuardedAccess.waitOn(getLock(), 2000L);
         } catch (InterruptedException ignored) {
            ;
         }

      }
   }

   public static void resumeLoading() {
      if(!isLoading()) {
         return;
      } else {
         synchronized(getLock()) {
            FieldAccessHelper.notifyAllOn(getLock());
         }

         isLoading = false;
      }
   }

   public static void pauseRefreshing() {
      // Same flag-then-wait pattern with a 2000 ms limit; resumeRefreshing is the notifying side.
      isRefreshing = true;
      synchronized(getLock()) {
         try {
            GuardedAccess.waitOn(getLock(), 2000L);
         } catch (InterruptedException ignored) {
            ;
         }

      }
   }

   public static void resumeRefreshing() {
      if(!isRefreshing()) {
         return;
      } else {
         synchronized(getLock()) {
            FieldAccessHelper.notifyAllOn(getLock());
         }

         isRefreshing = false;
      }
   }

   public static void pauseClosing() {
      // Same flag-then-wait pattern with a 2000 ms limit; resumeClosing is the notifying side.
      isClosing = true;
      synchronized(getLock()) {
         try {
            GuardedAccess.waitOn(getLock(), 2000L);
         } catch (InterruptedException ignored) {
            ;
         }

      }
   }

   public static void resumeClosing() {
      if(!isClosing()) {
         return;
      } else {
         synchronized(getLock()) {
            FieldAccessHelper.notifyAllOn(getLock());
         }

         isClosing = false;
      }
   }

   /**
    * Returns true when resumeExpiring (or any notify on the monitor) wakes it within 7000 ms, and
    * false when the wait runs the full 7000 ms. An ignored interrupt also ends the wait early and
    * returns true.
    */
   public static boolean expireCheck() {
      boolean notified = true;
      isExpiring = true;
      long start = GuardedAccessors3.now();
      synchronized(getLock()) {
         try {
            GuardedAccess.waitOn(getLock(), 7000L);
         } catch (InterruptedException ignored) {
            ;
         }
      }

      if(GuardedAccessors3.now() - start >= 7000L) {
         notified = false;
      }

      return notified;
   }

   public static void resumeExpiring() {
      if(!isExpiring()) {
         return;
      } else {
         synchronized(getLock()) {
            FieldAccessHelper.notifyAllOn(getLock());
         }

         isExpiring = false;
      }
   }

   // Remembers the current count, waits, then reports whether the count grew or the timer is gone.
   public static boolean validateCache() {
      boolean changed = false;
      int count = 0;
      // With no timer the count stays 0.
      if(ActionTimer.getTimer() != null) {
         count = GuardedAccessors2.countOf(ActionTimer.getTimer());
      }

      // Stored in the field and read back through getCacheSize, which reports 0 when its status
      // check fails, so the later comparison is then against 0.
      cache_size = count;
      isValidating = true;
      synchronized(getLock()) {
         try {
            GuardedAccess.waitOn(getLock(), 3000L);
         } catch (InterruptedException ignored) {
            ;
         }
      }

      // Example: 4 entries before and 5 after gives true; 4 and 4 gives false. A timer that has
      // gone away during the wait also gives true.
      if(ActionTimer.getTimer() == null || GuardedAccessors2.countOf(ActionTimer.getTimer()) > getCacheSize()) {
         changed = true;
      }

      return changed;
   }

   public static void resumeValidating() {
      if(!isValidating()) {
         return;
      } else {
         synchronized(getLock()) {
            FieldAccessHelper.notifyAllOn(getLock());
         }

         isValidating = false;
      }
   }

   public static void pauseStopping() {
      // Uses a 3000 ms limit, unlike the 2000 ms of the other pause methods.
      isStopping = true;
      synchronized(getLock()) {
         try {
            GuardedAccess.waitOn(getLock(), 3000L);
         } catch (InterruptedException ignored) {
            ;
         }

      }
   }

   public static void resumeStopping() {
      if(!isStopping()) {
         return;
      } else {
         synchronized(getLock()) {
            FieldAccessHelper.notifyAllOn(getLock());
         }

         isStopping = false;
      }
   }

   /**
    * Same timing rule as expireCheck, with a 5000 ms limit: a notify at 800 ms returns true, while
    * a full 5000 ms wait returns false.
    */
   public static boolean throttleCheck() {
      boolean notified = true;
      isThrottling = true;
      long start = GuardedAccessors3.now();
      synchronized(getLock()) {
         try {
            GuardedAccess.waitOn(getLock(), 5000L);
         } catch (InterruptedException ignored) {
            ;
         }
      }

      if(GuardedAccessors3.now() - start >= 5000L) {
         notified = false;
      }

      return notified;
   }

   public static void resumeThrottling() {
      if(!isThrottling()) {
         return;
      } else {
         synchronized(getLock()) {
            FieldAccessHelper.notifyAllOn(getLock());
         }

         isThrottling = false;
      }
   }

   /**
    * Each getter below returns its field only when a separate outside check passes, and otherwise
    * false; the checks and their thresholds differ from getter to getter, so a flag that is set
    * can still read as false.
    */
   public static boolean isRefreshing() {
      boolean result = false;
      if(GuardedAccess.status() >= 0) {
         result = isRefreshing;
      }

      return result;
   }

   public static boolean isSuspended() {
      boolean result = false;
      if(GameLauncher.getLevel() < 0) {
         result = isSuspended;
      }

      return result;
   }

   public static int getCacheSize() {
      int result = 0;
      if(GuardedAccess.status() >= 0) {
         result = cache_size;
      }

      return result;
   }

   public static boolean isThrottling() {
      boolean result = false;
      if(GameLauncher.getLevel() < 0) {
         result = isThrottling;
      }

      return result;
   }

   public static boolean isSaving() {
      boolean result = false;
      if(GameLauncher.getLevel() <= 0) {
         result = isSaving;
      }

      return result;
   }

   public static boolean isBriefPaused() {
      boolean result = false;
      if(GuardedAccess2.currentState() > 0) {
         result = isBriefPaused;
      }

      return result;
   }

   public static boolean isLoading() {
      boolean result = false;
      if(GameLauncher.getLevel() < 0) {
         result = isLoading;
      }

      return result;
   }

   public static boolean isExpiring() {
      boolean result = false;
      if(ValueHelper.readValue() < 0) {
         result = isExpiring;
      }

      return result;
   }

   public static boolean isScanning() {
      boolean result = false;
      if(GuardedAccess2.currentState() > 0) {
         result = isScanning;
      }

      return result;
   }

   public static boolean isWaiting() {
      boolean result = false;
      if(Accessors2.checkState() < 0) {
         result = isWaiting;
      }

      return result;
   }

   public static boolean isStopping() {
      boolean result = false;
      if(StringTable.count() <= 0) {
         result = isStopping;
      }

      return result;
   }

   /**
    * Returns null when the status check fails; the synchronized blocks here then throw
    * NullPointerException.
    */
   public static Object getLock() {
      Object result = null;
      if(GuardedAccess.status() >= 0) {
         result = pauseLock;
      }

      return result;
   }

   public static boolean isFetching() {
      boolean result = false;
      if(RuntimeGuards.state() >= 0) {
         result = isFetching;
      }

      return result;
   }

   public static boolean isSyncing() {
      boolean result = false;
      if(GameLauncher.getLevel() <= 0) {
         result = isSyncing;
      }

      return result;
   }

   public static boolean isValidating() {
      boolean result = false;
      if(StaticFieldReader.readFlag() > 0) {
         result = isValidating;
      }

      return result;
   }

   public static boolean isClosing() {
      boolean result = false;
      if(GuardedFieldAccess.flagValue() < 0) {
         result = isClosing;
      }

      return result;
   }

   static {
      // Runs once when the class loads. It does not assign pauseLock, which keeps its default of
      // null until cinitclone runs.
      StaticFieldReader.configure(4);
      RuntimeGuards.resetCase4();
   }
}
