package com.xm.ark.adcore.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.base.utils.net.NetUtil;

import java.util.Map;

import unnamed.AdLoaderRegistry;
import unnamed.BiddingInfo;
import unnamed.DefaultAdSource;

/**
 * Stand-in for the ad SDK's (com.xm.ark) ad worker, not the real SDK. A load answers later on the main thread with a
 * blank ad of the request's position (from the app's fallback source), or fails when the request has no position id
 * or the device no network. A preload also keeps the ad in the app's cache of loaded ads ({@link AdLoaderRegistry}).
 * The position id is also the worker's placement key, config id and cache key.
 */
public class AdWorker {
    private final Context context;
    private final SceneAdRequest request;
    private final AdWorkerParams params;
    private IAdListener listener;
    private IAdListener loadListener;
    private AdLoader adLoader;
    private boolean virtualPosition;

    public AdWorker(Context context, SceneAdRequest request, AdWorkerParams params, IAdListener listener) {
        this.context = context;
        this.request = request;
        this.params = params;
        this.listener = listener;
    }

    /** A new worker for the same request. */
    public static AdWorker o00Oo0o(AdWorker worker) {
        return new AdWorker(worker.context, worker.request, worker.params, worker.listener);
    }

    /** Sets a second listener, told after the worker's own of how a load ends. */
    public void oo0ooOo0(IAdListener listener) {
        loadListener = listener;
    }

    /** Sets the worker's listener. */
    public void o000O0o0(IAdListener listener) {
        this.listener = listener;
    }

    public IAdListener OO00() {
        return listener;
    }

    public AdLoader oooOoO0O() {
        return adLoader;
    }

    /** Hands the worker an ad loaded for it elsewhere. */
    public void oOoOoooo(AdLoader adLoader) {
        this.adLoader = adLoader;
        listener.onAdLoaded();
    }

    public String o00oOoO0() {
        return request.getAdPosition();
    }

    public String ooO0O0OO() {
        return request.getAdPosition();
    }

    public String oOOo0o0o() {
        return request.getAdPosition();
    }

    public String o0Oooo0o() {
        return request.getAdPosition();
    }

    /** Whether the worker preloads by virtual position. */
    public boolean ooOoooO() {
        return virtualPosition;
    }

    public void o00O0oO() {
        oO000O0o();
    }

    public void oO000O0o() {
        load(null);
    }

    /** Preloads into the normal cache. */
    public void O00Oo000() {
        load(AdLoaderRegistry.getNormalCache().loaders);
    }

    /** Preloads by virtual position into the normal cache. */
    public void o0Oo0Oo0() {
        virtualPosition = true;
        load(AdLoaderRegistry.getNormalCache().loaders);
    }

    /** Bids with a cached ad: loads the ad that the info describes into the bidding cache. */
    public void oo0(BiddingInfo info) {
        new Handler(Looper.getMainLooper()).post(() -> {
            adLoader = new AdLoader(info.getPositionId(), new DefaultAdSource(), info.getEcpm(), info.getPriority(),
                    info.getCacheTime(), true);
            AdLoaderRegistry.getBiddingCache().loaders.put(oOOo0o0o(), adLoader);
            loaded();
        });
    }

    /** Shows the loaded ad. */
    public void o000o000(Activity activity) {
        if (adLoader == null) {
            listener.onAdShowFailed();
            return;
        }
        adLoader.setHasTransferShow();
        listener.onAdShowed();
    }

    private void load(Map<String, AdLoader> cache) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String positionId = request.getAdPosition();
            if (TextUtils.isEmpty(positionId) || !NetUtil.isNetworkConnected(context)) {
                String msg = TextUtils.isEmpty(positionId) ? "no position id" : "no network";
                listener.onAdFailed(msg);
                if (loadListener != null) {
                    loadListener.onAdFailed(msg);
                }
                return;
            }
            adLoader = new AdLoader(positionId, new DefaultAdSource(), 0, 0, System.currentTimeMillis(), cache != null);
            if (cache != null) {
                cache.put(o0Oooo0o(), adLoader);
            }
            loaded();
        });
    }

    private void loaded() {
        listener.onAdLoaded();
        if (loadListener != null) {
            loadListener.onAdLoaded();
        }
    }
}
