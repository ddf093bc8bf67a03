/*
 * Keeps two process-wide maps of ad loaders by cache key, one for normal preloads and one for
 * bidding, each reached through its static getter. Callers put and remove entries on the public
 * maps themselves; the methods here only read.
 */
package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The loaded ads kept for later, in memory: the normal cache (preloaded ads) and the bidding cache, each by cache key.
 */
public final class AdLoaderRegistry {
    private static final NormalCache NORMAL_CACHE = new NormalCache();
    private static final BiddingCache BIDDING_CACHE = new BiddingCache();

    public static NormalCache getNormalCache() {
        return NORMAL_CACHE;
    }

    public static BiddingCache getBiddingCache() {
        return BIDDING_CACHE;
    }

    public static class NormalCache {
        public final Map<String, AdLoader> loaders = new ConcurrentHashMap<>();

        public boolean hasCache(String key) {
            // ConcurrentHashMap throws on a null key, so a null key is answered as no cache
            // instead of an exception. The same check guards the other lookups.
            return key != null && loaders.containsKey(key);
        }

        public AdLoader getCachedAdLoader(String key) {
            return key == null ? null : loaders.get(key);
        }
    }

    public static class BiddingCache {
        public final Map<String, AdLoader> loaders = new ConcurrentHashMap<>();

        public AdLoader getBiddingAdLoader(String key) {
            return key == null ? null : loaders.get(key);
        }
    }
}
