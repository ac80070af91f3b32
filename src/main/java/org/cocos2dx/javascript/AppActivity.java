/*
 * Hosts the game and routes the script's ad requests: SetSeconid moves to the UI thread, where
 * dispatch stores the sent settings and then starts one ad chosen by kind and network. onCreate
 * must run before any request, because it sets AppActivityThis for SetSeconid, records ADB and
 * charging state, and lays the splash, banner and feed containers over the game for the ad classes
 * to fill.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.callano.kndrr.HTClass.HTProduct;
import com.callano.kndrr.R;
import com.callano.kndrr.RewardAdClass;
import com.callano.kndrr.common.BatteryFunc;
import com.callano.kndrr.config.DataConfig;
import com.callano.kndrr.config.HTProtectData;
import com.callano.kndrr.csj.CSJBannerAd;
import com.callano.kndrr.csj.CSJFullScreenAd;
import com.callano.kndrr.csj.CSJSplashAd;
import com.callano.kndrr.gdt.GDTBannerAd;
import com.callano.kndrr.gdt.GDTFullScreenAd;
import com.callano.kndrr.gdt.GDTSplashAd;
import com.callano.kndrr.ks.KSFullScreenAd;
import com.callano.kndrr.ks.KSSplashAd;
import com.callano.kndrr.sigmob.SigmobBannerAd;
import com.callano.kndrr.sigmob.SigmobFeedAd;
import com.callano.kndrr.sigmob.SigmobInterstitialClass;
import com.callano.kndrr.sigmob.SplashActivity;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
    public static AppActivity AppActivityThis;
    public static int adb_enable;
    public static boolean enableAdb;
    // 当前插屏广告的平台
    public static String fullAdType = "csj";

    private RelativeLayout mSplashView;
    private RelativeLayout mBannerView;
    private RelativeLayout mFeedView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppActivityThis = this;
        adb_enable = Settings.Global.getInt(getContentResolver(), Settings.Global.ADB_ENABLED, 0);
        enableAdb = adb_enable != 0;

        // The charging state is read once here; the registered BatteryFunc receiver then follows
        // power connect and disconnect broadcasts, as AppStartTest checks.
        DataConfig.setIsBattery(BatteryFunc.isBatteryCharging(this) ? 1 : 0);
        IntentFilter filter = new IntentFilter(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        registerReceiver(new BatteryFunc(), filter);

        // 广告容器盖在游戏画面之上
        View adLayout = getLayoutInflater().inflate(R.layout.activity_a_d, null);
        // Inflating with a null root drops the layout's own root params, so full-size params are
        // supplied here.
        addContentView(adLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mSplashView = adLayout.findViewById(R.id.splash_container);
        mBannerView = adLayout.findViewById(R.id.banner_container);
        mFeedView = adLayout.findViewById(R.id.feed_container);
    }

    /**
     * Stores the settings in json_str, then starts the ad that first_name (kind) and second_name
     * (network) name, on the UI thread.
     */
    public static void SetSeconid(String first_name, String second_name, String json_str) {
        // runOnUiThread runs the action at once when called on the UI thread and queues it
        // otherwise, so a caller on another thread cannot assume the settings are stored when this
        // returns.
        AppActivityThis.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppActivityThis.dispatch(first_name, second_name, json_str);
            }
        });
    }

    private void dispatch(String first_name, String second_name, String json_str) {
        // A null or empty json_str keeps every stored setting. A non-empty one is saved before the
        // switch, so the chosen ad reads the new values.
        if (json_str != null && !"".equals(json_str)) {
            JSONObject data = JSON.parseObject(json_str);
            DataConfig.saveData(data);
            HTProtectData.saveData(data);
        }
        // 插屏按当前平台展示，传了平台则先切换
        if ("interstitial".equals(first_name) && second_name != null && !"".equals(second_name)) {
            fullAdType = second_name;
        }
        // Example keys: ("banner","csj") gives "banner-csj", ("ht","init") gives "ht-init", and
        // ("interstitial","") with fullAdType "ks" gives "interstitial-ks". ("","") gives "-",
        // which matches no case, so that call only stores settings.
        switch (first_name + "-" + ("interstitial".equals(first_name) ? fullAdType : second_name)) {
            case "splash-csj":
                CSJSplashAd.initAd(this, DataConfig.getAdID(), mSplashView);
                break;
            case "splash-sigmob":
                SplashActivity.initAd(this, mSplashView);
                break;
            case "splash-ks":
                // The ks and gdt splashes run as their own activities, while csj and sigmob draw
                // into mSplashView.
                startActivity(new Intent(this, KSSplashAd.class));
                break;
            case "splash-gdt":
                startActivity(new Intent(this, GDTSplashAd.class));
                break;
            case "banner-csj":
                CSJBannerAd.init(this, DataConfig.getAdID(), mBannerView);
                break;
            case "banner-sigmob":
                SigmobBannerAd.initBanner(this, mBannerView);
                break;
            case "banner-gdt":
                GDTBannerAd.init(this, mBannerView);
                break;
            case "feed-sigmob":
                SigmobFeedAd.initFeed(this, mFeedView);
                break;
            case "interstitial-csj":
                CSJFullScreenAd.showAd();
                break;
            case "interstitial-gdt":
                GDTFullScreenAd.initAd(this);
                break;
            case "interstitial-ks":
                KSFullScreenAd.initAd(this);
                break;
            case "interstitial-sigmob":
                SigmobInterstitialClass.showAd();
                break;
            case "reward-gromore":
                RewardAdClass.initAd(this, false);
                break;
            case "ht-init":
                HTProduct.YiDunInit(this);
                break;
            default:
                break;
        }
    }
}
