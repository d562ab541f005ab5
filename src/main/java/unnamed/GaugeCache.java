package unnamed;

import java.util.Hashtable;

import game.GuardedAccess;

import game.main.Accessors;

import app.ui.ActionTimer;

import app.main2.GameConstants;

import lib.StaticFieldReader;

public final class GaugeCache {
    /**
     * 缓存 (Cache)
     * Cache for Gauge objects.
     */
    private static Hashtable cache;

    static {
        // Runs once, when the class is first used, before any cache call.
        StaticFieldReader.initTable(24);
        ActionTimer.resetCase24();
    }

    /**
     * 获取缓存 (Get Cache)
     * Get a Gauge object from the cache.
     */
    public static Gauge getGauge(final short key) {
        // The key is boxed as a Short to match putGauge, which keys entries by keyOf(gauge).
        return (Gauge) GuardedAccess.lookup(GaugeCache.getCache(), new Short(key));
    }

    /**
     * 放入缓存 (Put in Cache)
     * Add a gauge to the cache.
     */
    public static void putGauge(Gauge gauge) {
        Accessors.putEntry(GaugeCache.getCache(), new Short(GameConstants.keyOf(gauge)), gauge);
    }

    /**
     * 初始化缓存 (Init Cache)
     * Initialize the gauge cache.
     */
    public static void cinitclone() {
        cache = new Hashtable();
    }

    /**
     * 清除缓存 (Clear Cache)
     * Clear the cache of Gauge objects.
     */
    public static void clears() {
        // After this, getCache returns null until cinitclone runs again.
        cache = null;
    }

    public static Hashtable getCache() {
        // Also returns null when flagA() is not positive, even if a cache exists.
        return StaticFieldReader.flagA() > 0 ? GaugeCache.cache : null;
    }
}
