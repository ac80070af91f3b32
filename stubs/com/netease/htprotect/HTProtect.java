// Stand-in for the anti-cheat SDK (security service, not rebuilt here): answers from its arguments and session state.
package com.netease.htprotect;

import android.content.Context;
import android.view.View;

import com.netease.htprotect.callback.GetTokenCallback;
import com.netease.htprotect.callback.HTPCallback;
import com.netease.htprotect.result.AntiCheatResult;

import java.util.UUID;

public class HTProtect {
    private static volatile String productId;

    public static void init(Context context, String productId, HTPCallback callback, Object config) {
        boolean ok = !isEmpty(productId);
        HTProtect.productId = ok ? productId : null;
        callback.onReceive(ok ? 200 : 400, ok ? "init ok" : "empty product id");
    }

    /**
     * Ignores timeoutMs and returns a random UUID, unlike the real SDK, which fetches tokens from
     * its service; 401 before a successful init or after logOut or unregisterTouchEvent.
     */
    public static AntiCheatResult getToken(int timeoutMs, String id) {
        if (productId == null || isEmpty(id)) {
            return new AntiCheatResult(401, null);
        }
        return new AntiCheatResult(200, UUID.randomUUID().toString());
    }

    public static void getTokenAsync(int timeoutMs, String id, GetTokenCallback callback) {
        callback.onResult(getToken(timeoutMs, id));
    }

    public static int setRoleInfo(String businessId, String roleId, String roleName, String roleAccount,
                                  String roleServer, String serverId, String gameJson) {
        return isEmpty(businessId) || isEmpty(roleId) ? -1 : 0;
    }

    public static int track(View view, String event) {
        return view == null || isEmpty(event) ? -1 : 0;
    }

    public static String ioctl(int code, String data) {
        return productId == null ? "" : code + ":" + data;
    }

    public static void logOut() {
        productId = null;
    }

    public static void unregisterTouchEvent() {
        productId = null;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
