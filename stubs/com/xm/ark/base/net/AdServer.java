package com.xm.ark.base.net;

import android.os.Handler;
import android.os.Looper;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.data.PreLoadBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the ad server that the app and the ad SDK (com.xm.ark) ask, not the real server: it answers, in memory,
 * with what a run or a test gives it, and knows nothing else.
 */
public class AdServer {
    public static volatile PreLoadBean preLoadConfig;
    public static final Map<String, PositionConfigBean> positionConfigs = new HashMap<>();

    /** Answers later on the main thread with the preload config, or fails when it has none. */
    public static void requestPreLoadConfig(ICommonRequestListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            PreLoadBean config = preLoadConfig;
            if (config != null) {
                listener.onSuccess(config);
            } else {
                listener.onFail("no preload config");
            }
        });
    }

    public static PositionConfigBean getPositionConfig(String positionId) {
        return positionConfigs.get(positionId);
    }
}
