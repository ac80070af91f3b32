/*
 * Keeps the ad settings in one static map of strings, which saveData fills from each settings JSON
 * and one getter per key reads back; the charging state is held apart as an int. Each save
 * overwrites only the keys present in the object, so settings build up across calls, and a later
 * call can blank a value by sending an empty string. HTProtectData reuses save with its own key
 * list and map.
 */
package com.callano.kndrr.config;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The ad settings that the game script sends with api 1001. A key never sent reads as "" (or
 * false).
 */
public class DataConfig {
    /**
     * Only these keys are copied by saveData; any other field in the JSON is ignored, so a new
     * setting needs an entry here and a getter.
     */
    private static final String[] KEYS = {"user_id", "order_no", "ad_type", "ad_id", "is_new_model", "is_csj_init",
            "reward_ad_id", "csj_interstitial_ad_id", "gdt_banner_id", "gdt_interstitial_ad_id", "gdt_splash_ad_id",
            "ks_interstitial_ad_id", "ks_splash_ad_id", "sigmob_app_id", "sigmob_banner_ad_id", "sigmob_feed_ad_id",
            "sigmob_interstitial_ad_id", "sigmob_reward_ad_id", "sigmob_splash_ad_id"};
    private static final Map<String, String> values = new HashMap<>();
    private static int isBattery = 0;

    // 只覆盖本次发来的字段
    public static void saveData(JSONObject data) {
        save(values, KEYS, data);
    }

    /**
     * Package-private so that HTProtectData can share the copy rule. fastjson's getString turns a
     * JSON boolean or number into its text, so true becomes "true". An absent key or a JSON null
     * yields null and leaves the old value in place.
     */
    static void save(Map<String, String> values, String[] keys, JSONObject data) {
        for (String key : keys) {
            String value = data.getString(key);
            if (value != null) {
                values.put(key, value);
            }
        }
    }

    private static String get(String key) {
        return values.containsKey(key) ? values.get(key) : "";
    }

    /**
     * Accepts only the exact texts "true" or "1"; "TRUE", "yes" or an unset key read as false.
     */
    private static boolean is(String key) {
        return "true".equals(get(key)) || "1".equals(get(key));
    }

    public static String getUID() { return get("user_id"); }
    public static String getOderNo() { return get("order_no"); }
    public static String getAdType() { return get("ad_type"); }
    public static String getAdID() { return get("ad_id"); }
    public static boolean getIs_new_model() { return is("is_new_model"); }
    public static boolean getIs_csj_init() { return is("is_csj_init"); }
    public static String getReward_ad_id() { return get("reward_ad_id"); }
    public static String getCsj_interstitial_ad_id() { return get("csj_interstitial_ad_id"); }
    public static String getGdt_banner_id() { return get("gdt_banner_id"); }
    public static String getGdt_interstitial_ad_id() { return get("gdt_interstitial_ad_id"); }
    public static String getGdt_splash_ad_id() { return get("gdt_splash_ad_id"); }
    public static String getKs_interstitial_ad_id() { return get("ks_interstitial_ad_id"); }
    public static String getKs_splash_ad_id() { return get("ks_splash_ad_id"); }
    public static String getSigmob_app_id() { return get("sigmob_app_id"); }
    public static String getSigmob_banner_ad_id() { return get("sigmob_banner_ad_id"); }
    public static String getSigmobFeed_ad_id() { return get("sigmob_feed_ad_id"); }
    public static String getSigmob_interstitial_ad_id() { return get("sigmob_interstitial_ad_id"); }
    public static String getSigmob_reward_ad_id() { return get("sigmob_reward_ad_id"); }
    public static String getSigmob_splash_ad_id() { return get("sigmob_splash_ad_id"); }

    // 1 充电中，0 未充电
    public static int getIsBattery() { return isBattery; }
    public static void setIsBattery(int battery) { isBattery = battery; }
}
