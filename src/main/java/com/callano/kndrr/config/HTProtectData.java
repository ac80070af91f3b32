/*
 * Holds the HTProtect product and role settings in a static map. The map is filled through
 * DataConfig.save, so only keys present in the sent object are overwritten, and the getters return
 * an empty string for keys never set.
 */
package com.callano.kndrr.config;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The anti-cheat (HTProtect) settings that the game script sends with api 1001.
 */
public class HTProtectData {
    private static final String[] KEYS = {"product_id", "business_id", "role_id", "role_name", "role_account",
            "role_server", "server_id", "game_json"};
    private static final Map<String, String> values = new HashMap<>();

    public static void saveData(JSONObject data) {
        DataConfig.save(values, KEYS, data);
    }

    private static String get(String key) {
        return values.containsKey(key) ? values.get(key) : "";
    }

    public static String getProductId() { return get("product_id"); }
    public static String getBusinessId() { return get("business_id"); }
    public static String getRoleId() { return get("role_id"); }
    public static String getRoleName() { return get("role_name"); }
    public static String getRoleAccount() { return get("role_account"); }
    public static String getRoleServer() { return get("role_server"); }
    public static String getServerId() { return get("server_id"); }

    /**
     * An unset or empty game_json is replaced by "{}", giving an empty object. A nested object
     * sent as game_json, as HTProductTest does with {"level":3}, was stored as its JSON text and
     * is parsed back here.
     */
    public static JSONObject getGameJson() {
        return JSON.parseObject("".equals(get("game_json")) ? "{}" : get("game_json"));
    }
}
