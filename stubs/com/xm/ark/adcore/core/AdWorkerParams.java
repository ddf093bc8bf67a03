package com.xm.ark.adcore.core;

/**
 * Stand-in for the ad SDK's (com.xm.ark) worker parameters, not the real SDK: the callers set none.
 */
public class AdWorkerParams {
}
