package com.xm.ark.adcore.core;

/**
 * Stand-in for the ad SDK's (com.xm.ark) ad listener, not the real SDK: what an {@link AdWorker} tells its caller.
 */
public interface IAdListener {

    void onAdLoaded();

    void onAdFailed(String msg);

    void onAdShowed();

    void onAdShowFailed();

    void onAdClicked();

    void onAdClosed();

    void onSkippedVideo();

    void onStimulateSuccess();

    void onRewardFinish();

    void onVideoFinish();
}
