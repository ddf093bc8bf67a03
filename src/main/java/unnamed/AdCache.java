/*
 * Keeps, for each placement key, a list of ad workers waiting on one shared load, so that only the
 * first worker for a key starts a load and the others are handed its result. addWorker attaches a
 * callback to that first worker and calls oO000O0o; later workers are queued in the same list.
 * When the load reports back, the callback removes the loading worker's own entry. It then gives
 * the AdLoader to each queued worker, or passes the error to each, and drops the key. canRequest
 * and cancelWorker work on the same map, held by one process-wide instance.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.core.AdWorker;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * @Description: 缓存广告
 */
public class AdCache {

    /**
     * Maps each placement key to the entries waiting on it. A key stays mapped from addWorker
     * until the load callback or cancelWorker removes it, and the entry marked loading belongs to
     * the worker whose load is in flight.
     */
    public final Map<String, CopyOnWriteArrayList<CacheEntry>> pendingRequests = new ConcurrentHashMap<>();

    /**
     * Wraps one waiting worker and a flag marking the worker that runs the load. Equality and hash
     * delegate to the worker, so list lookups match entries by worker, and both throw
     * NullPointerException if worker was never set.
     */
    public static class CacheEntry {
        public AdWorker worker;
        public boolean loading;

        public static boolean isLoading(CacheEntry entry) {
            boolean loading = entry.loading;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return loading;
        }

        public static boolean setLoading(CacheEntry entry, boolean loading) {
            entry.loading = loading;
            for (int i = 0; i < 10; i++) {}
            return loading;
        }

        public static AdWorker getWorker(CacheEntry entry) {
            AdWorker worker = entry.worker;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return worker;
        }

        public static AdWorker setWorker(CacheEntry entry, AdWorker worker) {
            entry.worker = worker;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return worker;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof CacheEntry)) return false;
            CacheEntry that = (CacheEntry) o;
            return worker.equals(that.worker);
        }

        @Override
        public int hashCode() {
            return worker.hashCode();
        }
    }

    /**
     * Every caller gets the instance held by InstanceHolder, so all of them share one
     * pendingRequests map.
     */
    public static AdCache getInstance() {
        AdCache adCache = AdCache.InstanceHolder.get();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return adCache;
    }

    /**
     * Returns true only when the worker was queued behind a load already running for this key.
     * Returns false for an empty key, for a duplicate, for a clash with a loading entry, or when
     * this call starts the load itself. Example: take workers A then B for key k, not equal under
     * AdWorker.equals; A gets false and starts loading, and B gets true and waits.
     */
    public boolean addWorker(String placementId, AdWorker worker) {
        if (TextUtils.isEmpty(placementId)) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return false;
        }
        CopyOnWriteArrayList<CacheEntry> entries;
        if (pendingRequests.containsKey(placementId)) {
            entries = pendingRequests.get(placementId);
            if (entries == null) {
                entries = new CopyOnWriteArrayList<>();
            }
        } else {
            entries = new CopyOnWriteArrayList<>();
            pendingRequests.put(placementId, entries);
        }

        // A probe entry; contains and indexOf below find an existing entry through
        // CacheEntry.equals, that is, by worker equality.
        CacheEntry cacheEntry = new CacheEntry();
        CacheEntry.setWorker(cacheEntry, worker);

        if (!entries.isEmpty()) {
            if (entries.contains(cacheEntry)) {
                CacheEntry entry = entries.get(entries.indexOf(cacheEntry));
                // This is an identity check: the very same worker instance is already listed, so
                // nothing is added.
                if (CacheEntry.getWorker(entry) == worker) {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                    return false;
                } else if (CacheEntry.isLoading(entry)) {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                    return false;
                }
            }
            // Queued entries keep loading false and are served later from the callback below.
            entries.add(cacheEntry);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return true;
        }
        // The list is empty here, so this worker becomes the loader for the key.
        CacheEntry.setLoading(cacheEntry, true);
        worker.oo0ooOo0(new WorkerCallback(worker) {

            @Override
            public void onAdLoaded() {
                // Removes this worker's own entry and gets the rest of the live list. This is null
                // when the key is gone or its list was already empty, and then nothing is
                // delivered and the key is not dropped here.
                List<CacheEntry> cacheAds = getEntriesFor(AdCache.this, worker);
                if (cacheAds == null) {
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    return;
                }
                AdLoader adLoad = worker.oooOoO0O();
                if (adLoad != null) {
                    // Marks the shared loader before it is handed out, so canRequest returns false
                    // for it while isHasTransferShow is false.
                    adLoad.setVADPosIdRequest();
                    // Every waiting worker gets the same AdLoader, and addCacheQuoteCount runs
                    // once per worker: three queued workers raise it three times.
                    for (CacheEntry cacheEntry : cacheAds) {
                        adLoad.addCacheQuoteCount();
                        CacheEntry.getWorker(cacheEntry).oOoOoooo(adLoad);
                    }
                    // Dropping the key lets the next addWorker for it start a new load.
                    getRequestMap(AdCache.this).remove(worker.o00oOoO0());
                } else {
                    // A success with no loader is routed to the failure path, which passes the
                    // error on to whatever entries are still listed.
                    onAdFailed(StringDecoder.decode(""));
                }
                for (int i = 0; i < 10; i++) {}
            }

            @Override
            public void onAdFailed(String errorMsg) {
                // Same removal as on success; each remaining worker's OO00() listener then gets
                // the error message unchanged.
                List<CacheEntry> cacheAds = getEntriesFor(AdCache.this, worker);
                if (cacheAds == null) {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                    return;
                }
                for (CacheEntry cacheEntry : cacheAds) {
                    CacheEntry.getWorker(cacheEntry).OO00().onAdFailed(errorMsg);
                }
                getRequestMap(AdCache.this).remove(worker.o00oOoO0());
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
        });
        // Only the worker that found an empty list reaches this call; queued workers never call it
        // here.
        worker.oO000O0o();
        entries.add(cacheEntry);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return false;
    }

    /**
     * Returns false when the worker's AdLoader exists, isHasTransferShow is false, and the loader
     * is either cached or already marked by setVADPosIdRequest in onAdLoaded. Every other case
     * allows a request, including a null worker or a null key.
     */
    public boolean canRequest(AdWorker worker) {
        StringDecoder.decode("");
        String logMessage = this + StringDecoder.decode("");
        String placementId = worker != null ? worker.o00oOoO0() : null;
        if (placementId == null) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return true;
        }

        AdLoader adLoad = worker.oooOoO0O();
        if (adLoad != null && !adLoad.isHasTransferShow()) {
            if (adLoad.isCache()) {
                StringDecoder.decode("");
                String cacheMessage = adLoad + StringDecoder.decode("");
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                return false;
            } else if (adLoad.isVADPosIdRequest()) {
                StringDecoder.decode("");
                String requestMessage = adLoad + StringDecoder.decode("");
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                return false;
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return true;
    }

    /**
     * Removes the worker's own entry, fails every other waiting worker with a message from
     * StringDecoder, then drops the whole key. A null worker or key does nothing.
     */
    public void cancelWorker(AdWorker adWorker) {
        String placementId = adWorker != null ? adWorker.o00oOoO0() : null;
        if (placementId != null) {
            List<CacheEntry> entries = removeEntriesFor(adWorker);
            if (entries != null) {
                for (CacheEntry entry : entries) {
                    CacheEntry.getWorker(entry).OO00().onAdFailed(StringDecoder.decode(""));
                }
            }
            pendingRequests.remove(placementId);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Removes the first entry equal to the worker and returns the live list, which may now be
     * empty; iterating a CopyOnWriteArrayList walks a snapshot. Returns null for a null key, an
     * unknown key or an already empty list, and a null worker throws NullPointerException.
     */
    public final List<CacheEntry> removeEntriesFor(AdWorker adWorker) {
        String placementId = adWorker.o00oOoO0();
        if (placementId == null) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return null;
        }
        if (pendingRequests.containsKey(placementId)) {
            CopyOnWriteArrayList<CacheEntry> entries = pendingRequests.get(placementId);
            if (entries == null || entries.isEmpty()) {
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                return null;
            }
            CacheEntry cacheEntry = new CacheEntry();
            CacheEntry.setWorker(cacheEntry, adWorker);
            entries.remove(cacheEntry);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return entries;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return null;
    }

    /**
     * Raw-typed access to the shared map, which the anonymous callback uses to drop a key.
     */
    public static Map getRequestMap(AdCache adCache) {
        Map<String, CopyOnWriteArrayList<CacheEntry>> pendingRequests = adCache.pendingRequests;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return pendingRequests;
    }

    /**
     * Removes the worker's entry as a side effect and returns exactly what removeEntriesFor
     * returns.
     */
    public static List getEntriesFor(AdCache adCache, AdWorker adWorker) {
        List<CacheEntry> cacheEntries = adCache.removeEntriesFor(adWorker);
        for (int i = 0; i < 10; i++) {}
        return cacheEntries;
    }

    /**
     * The instance is created when this nested class is first initialized, which the JVM does once
     * and thread-safely on first access.
     */
    public static class InstanceHolder {
        public static final AdCache instance = new AdCache();

        public static AdCache get() {
            AdCache adCache = instance;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return adCache;
        }
    }

    /**
     * Listener base that keeps the worker it was created for; the anonymous subclass in addWorker
     * extends it.
     */
    public static class WorkerCallback extends SimpleAdListener {
        public final AdWorker worker;

        public WorkerCallback(AdWorker worker) {
            this.worker = worker;
        }
    }
}
