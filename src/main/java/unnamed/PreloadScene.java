package unnamed;

import com.xm.ark.adcore.core.AdWorker;

/**
 * A screen's ad that can be preloaded: its position, its name, its worker and whether it may preload on its own.
 */
public class PreloadScene {
    public final String adPosId;
    public final String sceneName;
    private final AdWorker adWorker;
    private final boolean autoPreload;

    public PreloadScene(String adPosId, String sceneName, AdWorker adWorker, boolean autoPreload) {
        this.adPosId = adPosId;
        this.sceneName = sceneName;
        this.adWorker = adWorker;
        this.autoPreload = autoPreload;
    }

    /** The id of the position's config. */
    public String getConfigId() {
        return adWorker.ooO0O0OO();
    }

    public boolean canAutoPreload() {
        return autoPreload;
    }

    public AdWorker getAdWorker() {
        return adWorker;
    }
}
