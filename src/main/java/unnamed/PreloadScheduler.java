package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The scheduling layer of the preload: when the preload queue is empty it preloads the registered scenes on their
 * own ({@link AdPreloadManager#preloadSceneAuto}), at most as many as the queue size.
 */
public final class PreloadScheduler {
    private static final PreloadScheduler INSTANCE = new PreloadScheduler();

    public final List<PreloadScene> scenes = new CopyOnWriteArrayList<>();

    public static PreloadScheduler getInstance() {
        return INSTANCE;
    }

    public void onQueueEmpty(int queueSize) {
        for (int i = 0; i < scenes.size() && i < queueSize; i++) {
            AdPreloadManager.getInstance().preloadSceneAuto(scenes.get(i));
        }
    }
}
