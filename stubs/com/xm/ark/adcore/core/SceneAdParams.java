package com.xm.ark.adcore.core;

/**
 * Stand-in for the ad SDK's (com.xm.ark) init parameters handed to an ad source, not the real SDK: the callers read none.
 */
public class SceneAdParams {
}
