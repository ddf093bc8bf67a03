/*
 * Gives each listener callback an empty body, so a subclass overrides only the events it cares
 * about, as AdCacheTest.Listener does with onAdLoaded and onAdFailed.
 */
package unnamed;

import com.xm.ark.adcore.core.IAdListener;

/**
 * An ad listener that does nothing: callers override what they need.
 */
public class SimpleAdListener implements IAdListener {

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailed(String msg) {
    }

    @Override
    public void onAdShowed() {
    }

    @Override
    public void onAdShowFailed() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onStimulateSuccess() {
    }

    @Override
    public void onRewardFinish() {
    }

    @Override
    public void onVideoFinish() {
    }
}
