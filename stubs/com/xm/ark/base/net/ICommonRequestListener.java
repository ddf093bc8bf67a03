package com.xm.ark.base.net;

/**
 * Stand-in for the ad SDK's (com.xm.ark) answer of a server request, not the real SDK.
 */
public interface ICommonRequestListener {

    void onSuccess(Object response);

    void onFail(String errorMsg);
}
