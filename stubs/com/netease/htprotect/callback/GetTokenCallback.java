// Stand-in for the anti-cheat SDK's token callback (the SDK is not rebuilt here).
package com.netease.htprotect.callback;

import com.netease.htprotect.result.AntiCheatResult;

public interface GetTokenCallback {
    void onResult(AntiCheatResult result);
}
