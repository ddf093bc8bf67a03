/*
 * Tests AdPreloadManager against static AdServer stubs for the preload config and per-position
 * configs, and against the normal and bidding loader caches. setUp resets those, along with the
 * manager's loading ids, pending configs and two flags and the scheduler's scenes, since all are
 * shared statics. Each step idles the main looper before checking which ids reached a cache.
 */
package unnamed;

import static org.junit.Assert.*;

import com.lorvaria.base.CommonApp;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.data.PreLoadBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.base.net.AdServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class AdPreloadManagerTest {

    private final AdPreloadManager manager = AdPreloadManager.getInstance();
    private final Map<String, AdLoader> normal = AdLoaderRegistry.getNormalCache().loaders;
    private final Map<String, AdLoader> bidding = AdLoaderRegistry.getBiddingCache().loaders;

    @Before
    public void setUp() {
        CommonApp.getInstance().init(RuntimeEnvironment.getApplication());
        manager.loadingIds.clear();
        manager.pendingConfigs.clear();
        manager.cacheEmptyPushed.set(false);
        manager.requesting.set(false);
        normal.clear();
        bidding.clear();
        AdServer.preLoadConfig = null;
        AdServer.positionConfigs.clear();
        PreloadScheduler.getInstance().scenes.clear();
    }

    /**
     * Builds a preload config with the given queue size and one position entry per id, in order.
     */
    static PreLoadBean config(int queueSize, String... ids) {
        PreLoadBean bean = new PreLoadBean();
        bean.adLoadQueueSize = queueSize;
        for (String id : ids) {
            PreLoadBean.AdConfigBean position = new PreLoadBean.AdConfigBean();
            position.adPosId = id;
            bean.positionList.add(position);
        }
        return bean;
    }

    static PreloadScene scene(String id, boolean auto) {
        return new PreloadScene(id, "scene", AdCacheTest.worker(id, new AdCacheTest.Listener()), auto);
    }

    /**
     * Stores one id's two switches; the preloadScene cases vary the first, and the bidding case
     * varies the second.
     */
    static void positionConfig(String id, boolean autoPush, boolean autoBidding) {
        PositionConfigBean bean = new PositionConfigBean();
        bean.cacheEmptyAutoPush = autoPush;
        bean.cacheNotEmptyAutoBidding = autoBidding;
        AdServer.positionConfigs.put(id, bean);
    }

    @Test
    public void requestPreloadConfigAsksAgainOnlyAfterAFailure() {
        // With no config stored the request fails, and requesting must be false again so a later
        // call may retry.
        manager.requestPreloadConfig();
        ShadowLooper.idleMainLooper();
        assertFalse(manager.requesting.get());

        AdServer.preLoadConfig = config(1, "a");
        manager.requestPreloadConfig();
        ShadowLooper.idleMainLooper();
        assertTrue(normal.containsKey("a"));

        // After a successful fetch a new config is not used, so b never loads.
        AdServer.preLoadConfig = config(1, "b");
        manager.requestPreloadConfig();
        ShadowLooper.idleMainLooper();
        assertFalse(normal.containsKey("b"));
    }

    @Test
    public void applyConfigLoadsAQueueThenTellsTheSchedulerOnce() {
        PreloadScheduler.getInstance().scenes.add(scene("s", true));
        normal.put("c", new AdLoader("c", new DefaultAdSource(), 0, 0, 0, true));
        // c is already cached and l is marked loading. Right after the call, two pending configs
        // and one list entry are expected. After idling, a, b, d and scene s are loaded, and l is
        // skipped and stays the only loading id.
        manager.markLoading("l");
        PreLoadBean bean = config(2, "c", "a", "l", "b", "d");

        manager.applyConfig(bean);
        assertEquals(2, manager.pendingConfigs.size());
        assertEquals(1, bean.positionList.size());
        ShadowLooper.idleMainLooper();
        assertTrue(normal.keySet().containsAll(List.of("a", "b", "d", "s")));
        assertFalse(normal.containsKey("l"));
        assertEquals(Set.of("l"), manager.loadingIds);

        // Removing s and applying an empty config shows the scheduler is told only once: s is not
        // preloaded again.
        normal.remove("s");
        manager.applyConfig(config(2));
        ShadowLooper.idleMainLooper();
        assertFalse(normal.containsKey("s"));
    }

    @Test
    public void applyConfigDoesNothingWhenPreloadIsOff() {
        // With the stored switch false, applyConfig must load nothing.
        PrefUtil.putBoolean(PrefKeys.KEY_AD_PRELOAD_ENABLED, false);
        manager.applyConfig(config(1, "a"));
        ShadowLooper.idleMainLooper();
        assertTrue(normal.isEmpty());
    }

    @Test
    public void preloadSceneFollowsTheSwitchesAndSkipsALoadingId() {
        // Expected: m loads with false passed and no config; off is skipped by its push switch;
        // own is skipped because its scene may not auto-preload; on loads; none loads with no
        // config; busy is skipped as already loading.
        manager.preloadScene(scene("m", false), false);
        positionConfig("off", false, false);
        manager.preloadScene(scene("off", true), true);
        positionConfig("own", true, false);
        manager.preloadScene(scene("own", false), true);
        positionConfig("on", true, false);
        manager.preloadScene(scene("on", true), true);
        manager.preloadScene(scene("none", false), true);
        manager.markLoading("busy");
        manager.preloadScene(scene("busy", false), false);

        ShadowLooper.idleMainLooper();
        assertEquals(Set.of("m", "on", "none"), normal.keySet());
        assertEquals(Set.of("busy"), manager.loadingIds);
    }

    @Test
    public void fillFromBiddingCachePrefersTheBiddingCache() {
        positionConfig("p", false, true);
        AdWorker worker = AdCacheTest.worker("p", new AdCacheTest.Listener());
        // The normal cache holds p with ecpm 5; with bidding allowed, that entry is expected to be
        // copied into the bidding cache.
        normal.put("p", new AdLoader("n", new DefaultAdSource(), 5, 1, 100, true));
        manager.fillFromBiddingCache(worker);
        ShadowLooper.idleMainLooper();
        assertEquals("n", bidding.get("p").getPositionId());
        assertEquals(5, bidding.get("p").getEcpm(), 0);

        // An existing bidding entry is kept over the normal one, as its id b and priority 2 show.
        bidding.put("p", new AdLoader("b", new DefaultAdSource(), 7, 2, 200, true));
        manager.fillFromBiddingCache(worker);
        ShadowLooper.idleMainLooper();
        assertEquals("b", bidding.get("p").getPositionId());
        assertEquals(2, bidding.get("p").getStatisticsAdBean().getPriority());

        bidding.clear();
        // With the bidding switch off, nothing is copied.
        positionConfig("p", false, false);
        manager.fillFromBiddingCache(worker);
        ShadowLooper.idleMainLooper();
        assertTrue(bidding.isEmpty());
    }
}
