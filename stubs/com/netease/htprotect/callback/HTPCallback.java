// Stand-in for the anti-cheat SDK's init callback (the SDK is not rebuilt here).
package com.netease.htprotect.callback;

public interface HTPCallback {
    void onReceive(int code, String data);
}
