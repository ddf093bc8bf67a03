/*
 * Preloads ads through a single shared instance. requestPreloadConfig fetches a PreLoadBean.
 * applyConfig stores its queue size and starts up to that many requests from the position list.
 * requestAd removes the entry it handles, skips ids that are cached or already loading, and
 * otherwise starts an AdWorker and parks the entry in pendingConfigs. Each finished or failed
 * worker clears its mark, starts the next list head and, once pendingConfigs is empty, lets
 * pushEmptyCache notify PreloadScheduler. preloadScene shares loadingIds with this queue, and
 * fillFromBiddingCache separately hands a cached loader's bidding data to a copy of a worker.
 */
package unnamed;

import android.text.TextUtils;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.data.PreLoadBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.base.net.ICommonRequestListener;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 预加载管理器 - 广告队列管理、任务调度
 *
 * 核心功能：
 * 1. 判断是否需要预加载
 * 2. 管理预加载队列
 * 3. 队列判空 → 通知调度层
 */
public class AdPreloadManager {

    public static final String TAG = StringDecoder.decode("");

    // 正在加载的 ID 集合
    public final Set<String> loadingIds = new HashSet<>();

    /**
     * Entries whose AdWorker has been started but has not yet reported loaded or failed. It is a
     * copy-on-write list, so callbacks can add, remove and read it without taking the lock.
     */
    public final List<PreLoadBean.AdConfigBean> pendingConfigs = new CopyOnWriteArrayList<>();

    // 读写锁
    public final ReadWriteLock lock = new ReentrantReadWriteLock();

    // 缓存空推光原子开关：防止重复推光
    public final AtomicBoolean cacheEmptyPushed = new AtomicBoolean(false);

    /**
     * Set by requestPreloadConfig's compare-and-set so only one config request is in flight.
     * onFail is the one place in this class that clears it.
     */
    public final AtomicBoolean requesting = new AtomicBoolean(false);

    // 队列大小限制
    public int maxQueueSize = 3;

    // =============== 入口方法 ===============

    public static AdPreloadManager getInstance() {
        // The holder class is initialised by the JVM on first access, which gives lazy,
        // thread-safe creation of the single instance without explicit locking.
        return SingletonHolder.getInstance();
    }

    public static class SingletonHolder {
        public static final AdPreloadManager INSTANCE = new AdPreloadManager();

        public static AdPreloadManager getInstance() {
            return INSTANCE;
        }
    }

    // =============== 核心预加载逻辑 ===============

    public final void markLoading(String id) {
        // loadingIds is a plain HashSet, so every change goes through the write lock.
        lock.writeLock().lock();
        try {
            loadingIds.add(id);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * When preloading is disabled it returns before maxQueueSize is touched, so the previous or
     * default size of 3 stays in effect.
     */
    public final void applyConfig(PreLoadBean preLoadBean) {
        if (!AdSdkEnv.isPreloadEnabled()) {
            StringDecoder.decode("");
            return;
        }
        maxQueueSize = preLoadBean.adLoadQueueSize;
        String queueSizeMessage = StringDecoder.decode("") + maxQueueSize;

        List<PreLoadBean.AdConfigBean> positionList = preLoadBean.positionList;
        String positionListMessage = StringDecoder.decode("") + positionList.toString();

        // An empty list means nothing will be queued, so the empty-queue notice is attempted at
        // once; it only fires if pendingConfigs is also empty and no notice was sent before.
        if (positionList.isEmpty()) {
            StringDecoder.decode("");
            // 缓存为空时推光
            pushEmptyCache();
            return;
        }

        // Starts at most min(queue size, list size) requests. For example, with a size of 3 and 5
        // positions that miss the cache, three workers start and two entries wait in the list for
        // completions.
        int needLoadNumber = maxQueueSize;
        if (positionList.size() < needLoadNumber) {
            needLoadNumber = positionList.size();
        }

        for (int i = 0; i < needLoadNumber; i++) {
            // A cached or already-loading entry makes requestAd recurse through later entries, so
            // the list can run out before the loop count does.
            if (positionList.isEmpty()) {
                break;
            }
            // Always takes the head, because requestAd removes whichever entry it handles.
            requestAd(positionList, positionList.get(0));
        }
    }

    /**
     * The read lock lets isLoading checks run alongside each other while writers are excluded.
     */
    public final boolean isLoading(String adPosId) {
        try {
            lock.readLock().lock();
            return loadingIds.contains(adPosId);
        } finally {
            lock.readLock().unlock();
        }
    }

    public final void unmarkLoading(String id) {
        lock.writeLock().lock();
        try {
            loadingIds.remove(id);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * The key for the cache and loading checks is vAdPosId when it is non-empty, otherwise
     * adPosId. For example, adPosId "a" with an empty vAdPosId uses "a", while vAdPosId "v" uses
     * "v". The SceneAdRequest is always built from adPosId.
     */
    public final void requestAd(List<PreLoadBean.AdConfigBean> preLoadBeans, PreLoadBean.AdConfigBean configBean) {
        final String adPosId = configBean.adPosId;
        final String vAdPosId = configBean.vAdPosId;
        final String loadId;
        if (TextUtils.isEmpty(vAdPosId)) {
            loadId = adPosId;
        } else {
            loadId = vAdPosId;
        }
        // A cached id needs no load, so its entry is dropped and the next head is tried in the
        // same call.
        if (AdLoaderRegistry.getNormalCache().hasCache(loadId)) {
            String cachedMessage = StringDecoder.decode("") + adPosId + StringDecoder.decode("") + vAdPosId;
            preLoadBeans.remove(configBean);
            loadFirstInQueue(preLoadBeans);
            return;
        }
        if (isLoading(loadId)) {
            String loadingMessage = StringDecoder.decode("") + adPosId + StringDecoder.decode("") + vAdPosId;
            preLoadBeans.remove(configBean);
            loadFirstInQueue(preLoadBeans);
        } else {
            // The id is marked before the worker starts, so a later requestAd or preloadScene for
            // the same key sees it as loading.
            markLoading(loadId);

            SceneAdRequest request = new SceneAdRequest(adPosId);
            AdWorker adWorker = new AdWorker(AdSdkEnv.getContext(), request, new AdWorkerParams(), new SimpleAdListener() {

                // Order matters here: the next entry is requested before pushEmptyCache runs. If
                // that entry becomes pending, the queue is not empty and no notice is sent.
                private void releaseLoading() {
                    unmarkLoading(loadId);
                    pendingConfigs.remove(configBean);
                    StringDecoder.decode("");
                    String finishedMessage = StringDecoder.decode("") + adPosId + StringDecoder.decode("") + vAdPosId;
                    StringDecoder.decode("");
                    String pendingMessage = StringDecoder.decode("") + pendingConfigs.size()
                            + StringDecoder.decode("") + pendingConfigs.toString();
                    //继续加载
                    loadFirstInQueue(preLoadBeans);
                    // 队列判空：如果全部处理完了
                    pushEmptyCache();
                }

                // Both success and failure release the slot, so a failed ad does not stall the
                // rest of the queue.
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    releaseLoading();

                }

                @Override
                public void onAdFailed(String code) {
                    super.onAdFailed(code);
                    releaseLoading();

                }
            });

            // A non-empty vAdPosId selects o0Oo0Oo0 and an empty one selects O00Oo000, the same
            // split preloadScene makes with ooOoooO.
            if (!TextUtils.isEmpty(vAdPosId)) {
                adWorker.o0Oo0Oo0();
            } else {
                adWorker.O00Oo000();
            }
            // The entry leaves the waiting list and joins pendingConfigs, which is what
            // pushEmptyCache checks.
            preLoadBeans.remove(configBean);
            pendingConfigs.add(configBean);
            String requestMessage = StringDecoder.decode("") + adPosId + StringDecoder.decode("") + vAdPosId;
            String pendingMessage = StringDecoder.decode("") + pendingConfigs.size()
                    + StringDecoder.decode("") + pendingConfigs.toString();
        }
    }

    /**
     * 预加载场景广告
     *
     * @param scene 预加载场景
     * @param auto  是否自动触发
     *
     *              - auto=false：不判断 pushCache，直接预加载
     *              - auto=true：判断 pushCache 开关及场景是否允许自动预加载
     */
    public void preloadScene(PreloadScene scene, boolean auto) {
        // In auto mode, a missing position config does not block the preload; only a config whose
        // push switch is off, or a scene that refuses auto preload, stops it.
        if (scene == null) {
            return;
        }

        String bId = scene.getConfigId();
        String adPosId = scene.adPosId;
        if (auto) {
            String autoMessage = StringDecoder.decode("") + adPosId;
            String autoSceneMessage = scene.sceneName + StringDecoder.decode("");
            // 获取 pushCache 开关
            PositionConfigBean originConfig = PositionConfigs.getConfig(bId);
            if (originConfig != null) {
                boolean pushCache = originConfig.isCacheEmptyAutoPush();
                if (!pushCache) {
                    String disabledMessage = StringDecoder.decode("") + adPosId;
                    String disabledSceneMessage = scene.sceneName + StringDecoder.decode("");
                    return;
                }
                String enabledMessage = StringDecoder.decode("") + adPosId;
                String enabledSceneMessage = scene.sceneName + StringDecoder.decode("");
                if (!scene.canAutoPreload()) {
                    String skippedMessage = StringDecoder.decode("") + adPosId;
                    String skippedSceneMessage = scene.sceneName + StringDecoder.decode("");
                    return;
                }
            } else {
                String noConfigMessage = StringDecoder.decode("") + adPosId;
                String noConfigSceneMessage = scene.sceneName + StringDecoder.decode("");
            }
        } else {
            // 手动触发：直接预加载
            String manualMessage = StringDecoder.decode("") + adPosId;
            String manualSceneMessage = scene.sceneName + StringDecoder.decode("");
        }

        // 检查是否正在加载
        if (isLoading(adPosId)) {
            String loadingMessage = StringDecoder.decode("") + adPosId;
            String loadingSceneMessage = scene.sceneName + StringDecoder.decode("");
            return;
        }

        // The key here is always adPosId, and it is checked against the same set requestAd uses.
        markLoading(adPosId);
        String startMessage = StringDecoder.decode("") + adPosId;
        String startSceneMessage = scene.sceneName + StringDecoder.decode("");

        // 直接进行预加载
        AdWorker adWorker = scene.getAdWorker();
        // The load runs on a worker built from the scene's worker by o00Oo0o, and its listener
        // clears the mark on either outcome.
        AdWorker newWorker = AdWorker.o00Oo0o(adWorker);
        newWorker.o000O0o0(new SimpleAdListener() {
            @Override
            public void onAdFailed(String errorMsg) {
                super.onAdFailed(errorMsg);
                unmarkLoading(adPosId);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                unmarkLoading(adPosId);
            }
        });

        // The branch is chosen by the original worker's ooOoooO, but the call is made on the new
        // worker.
        if (adWorker.ooOoooO()) {
            newWorker.o0Oo0Oo0();
        } else {
            newWorker.O00Oo000();
        }
    }

    /**
     * 从竞价缓存中填充当前预加载广告
     */
    public void fillFromBiddingCache(AdWorker adWorker) {
        if (adWorker == null) {
            return;
        }

        // The switch comes from the config for ooO0O0OO's id and must exist with
        // isCacheNotEmptyAutoBidding on. A loader from the bidding cache is preferred; otherwise
        // one from the normal cache is used; with neither, nothing happens.
        String bId = adWorker.ooO0O0OO();
        // 获取当前开关
        final PositionConfigBean positionConfigBean = PositionConfigs.getConfig(bId);
        if (positionConfigBean != null && positionConfigBean.isCacheNotEmptyAutoBidding()) {
            AdLoader cacheAdLoader = null;
            AdLoader adLoaderFromCache = AdLoaderRegistry.getBiddingCache().getBiddingAdLoader(
                    adWorker.oOOo0o0o());
            if (adLoaderFromCache != null) {
                StringDecoder.decode("");
                cacheAdLoader = adLoaderFromCache;
            } else {
                StringDecoder.decode("");
                //复用普通缓存数据来填充竞价广告位
                AdLoader adLoader = AdLoaderRegistry.getNormalCache().getCachedAdLoader(
                        adWorker.o0Oooo0o());
                if (adLoader == null) {
                    StringDecoder.decode("");
                } else {
                    StringDecoder.decode("");
                    cacheAdLoader = adLoader;
                }
            }
            if (cacheAdLoader == null) {
                return;
            }

            String configMessage = StringDecoder.decode("") + bId;
            String loaderMessage = StringDecoder.decode("") + cacheAdLoader.getSource().getSourceType() + StringDecoder.decode("")
                            + cacheAdLoader.getPositionId() + StringDecoder.decode("") + cacheAdLoader.getEcpm();

            AdWorker newWorker = AdWorker.o00Oo0o(adWorker);
            // Position id, source type, ecpm, priority and cache time are copied from the chosen
            // loader and passed to the copied worker through oo0.
            BiddingInfo biddingInfo = new BiddingInfo();
            biddingInfo.setPositionId(cacheAdLoader.getPositionId());
            biddingInfo.setSourceType(cacheAdLoader.getSource().getSourceType());
            biddingInfo.setEcpm(cacheAdLoader.getEcpm());
            biddingInfo.setPriority(cacheAdLoader.getStatisticsAdBean().getPriority());
            biddingInfo.setCacheTime(cacheAdLoader.getCacheTime());
            newWorker.oo0(biddingInfo);
        }
    }

    // =============== 缓存空推光 ===============

    public final void pushEmptyCache() {
        // Needs both an empty pendingConfigs and a successful compare-and-set, so racing callbacks
        // produce at most one onQueueEmpty. Nothing in this class sets the flag back to false.
        if(pendingConfigs.isEmpty()){
            // CAS 判空：确保只推一次
            if(cacheEmptyPushed.compareAndSet(false, true)){
                StringDecoder.decode("");
                PreloadScheduler.getInstance().onQueueEmpty(maxQueueSize);
            }
        }
    }

    public void preloadSceneAuto(PreloadScene scene) {
        preloadScene(scene, true);
    }

    /**
     * An empty list ends the chain of follow-up requests.
     */
    public final void loadFirstInQueue(List<PreLoadBean.AdConfigBean> preLoadBeans) {
        if(!preLoadBeans.isEmpty()){
            PreLoadBean.AdConfigBean adConfigBean = preLoadBeans.get(0);
            requestAd(preLoadBeans, adConfigBean);
        }
    }

    // =============== 网络请求入口 ===============

    /**
     * 请求预加载配置（供外部调用）
     */
    public void requestPreloadConfig() {
        //原子性 CAS 操作
        // 只有当前值为 false 且成功设置为 true 才执行内部代码
        if  (requesting.compareAndSet(false, true)) {
            // The compare-and-set lets only the first caller start a request while the flag is
            // false; other calls return immediately.
            CommonRequestManager.getInstance(AdSdkEnv.getContext())
                    .requestPreLoadConfig(new  ICommonRequestListener(){
                        @Override
                        public void onSuccess(Object response) {
                            // The response is cast directly, so anything other than a PreLoadBean
                            // throws ClassCastException here.
                            applyPreLoad((PreLoadBean) response);
                        }

                        @Override
                        public void onFail(String errorMsg) {
                            // 请求失败，释放请求锁
                            requesting.set(false);
                        }

                        public void applyPreLoad(PreLoadBean preLoadBean) {
                            applyConfig(preLoadBean);
                        }
                    });
        }
    }
}
