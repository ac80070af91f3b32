// Stand-in for the anti-cheat SDK's token result (the SDK is not rebuilt here).
package com.netease.htprotect.result;

public class AntiCheatResult {
    public int code;
    public String token;

    public AntiCheatResult(int code, String token) {
        this.code = code;
        this.token = token;
    }
}
