/*
 * Loads a splash ad for the placement in DataConfig and shows it in a caller-supplied
 * RelativeLayout as soon as loading succeeds. Both a load failure and the ad's close lead to
 * jumpMainActivity. That method reports "callAdInitResult" with "1" through CallBackFunc, drops
 * the ad and empties the layout. canJumpImmediately is a static flag switched by this activity's
 * onPause and onResume and by jumpWhenCanClick. onResume calls jumpWhenCanClick only when the flag
 * is already set.
 */
package com.callano.kndrr.sigmob;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.RelativeLayout;

import com.callano.kndrr.R;
import com.callano.kndrr.common.CallBackFunc;
import com.callano.kndrr.config.DataConfig;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.splash.IWMSplashEyeAd;
import com.windmill.sdk.splash.WMSplashAd;
import com.windmill.sdk.splash.WMSplashAdListener;
import com.windmill.sdk.splash.WMSplashAdRequest;

import java.util.HashMap;
import java.util.Map;

public class SplashActivity extends Activity {
    private static final String TAG = "Sigmob_log";
    private static String mVerticalCodeId = "";
    /**
     * Public and static, so initAd's callbacks and this activity's lifecycle methods read and
     * write the same value.
     */
    public static boolean canJumpImmediately = false;
    public static WMSplashAd mWindSplashAD;
    private static RelativeLayout splashContainers;
    private static Activity sActivity;


    public static void initAd(Activity mActivity, RelativeLayout splashContainers) {
        SplashActivity.splashContainers = splashContainers;
        Map<String, Object> mOptions = new HashMap<>();

        String user_id = "";
        if (DataConfig.getUID() != null && !"".equals(DataConfig.getUID())) {
            user_id = DataConfig.getUID();
            mOptions.put("user_id", user_id);
        }

        if (DataConfig.getOderNo() != null && !"".equals(DataConfig.getOderNo())) {
            mOptions.put("order_no", DataConfig.getOderNo());
        }
        WMSplashAdRequest request = new WMSplashAdRequest(DataConfig.getSigmob_splash_ad_id(),
                user_id, mOptions);
        // With auto-hide disabled, the ad view is removed here by jumpMainActivity emptying
        // splashContainers.
        request.setDisableAutoHideAd(true);//关闭倒计时的时候在开屏页面
        mWindSplashAD = new WMSplashAd(mActivity, request, new WMSplashAdListener() {
            @Override
            public void onSplashAdSuccessLoad(String placementId) {
                Log.e("GroMore", "开屏广告加载成功");
                // Shows into the static splashContainers, so a later initAd call changes which
                // layout is used.
                mWindSplashAD.showAd(splashContainers);


            }

            @Override
            public void onSplashAdFailToLoad(WindMillError windMillError, String placementId) {
                // A load failure ends the splash as its close does, with callAdInitResult.
                Log.e("GroMore", "报错了，错误码：" + windMillError.getErrorCode() + "，错误信息：" + windMillError.getMessage() + "，广告位id：" + DataConfig.getSigmob_splash_ad_id());
                jumpMainActivity();
            }

            @Override
            public void onSplashAdSuccessPresent(AdInfo adInfo) {
                Log.e("GroMore", "Ecpm:" + adInfo.geteCPM());
            }

            @Override
            public void onSplashAdClicked(AdInfo adInfo) {

                Log.e("GroMore", "点击了广告");
            }


            @Override
            public void onSplashClosed(AdInfo adInfo, IWMSplashEyeAd iWMSplashEyeAd) {
                Log.e("GroMore", "开屏广告倒计时结束");
                jumpWhenCanClick();
            }
        });
        // Only starts the load; showing happens in onSplashAdSuccessLoad.
        mWindSplashAD.loadAdOnly();


    }

    private static void jumpMainActivity() {
        Log.e("GroMore", "到这了");
        CallBackFunc.setExesFunc("callAdInitResult", "1");
        mWindSplashAD = null;
        // initAd must have set splashContainers before this runs.
        splashContainers.removeAllViews();


    }

    private static void jumpWhenCanClick() {
        // Both branches end in jumpMainActivity; the flag only decides whether to log, and it is
        // always true afterwards.
        if (canJumpImmediately) {
            Log.e("GroMore", ":来过这了");
        } else {
            canJumpImmediately = true;
        }

        jumpMainActivity();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a_d);

        mVerticalCodeId = DataConfig.getSigmob_splash_ad_id();


    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the flag on pause means the next onResume does not jump unless something sets
        // the flag again in the meantime.
        canJumpImmediately = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Jumps only when the flag is already true on resume, for example when jumpWhenCanClick
        // ran while this activity was paused; after this the flag is always true.
        if (canJumpImmediately) {
            jumpWhenCanClick();
        }
        canJumpImmediately = true;

    }

}
