/*
 * Checks start-up and the script bridge. AppActivity must register itself, read the charging state
 * and follow power broadcasts. Api 1001 must store settings and start the named ad, while a
 * missing or empty api_num starts nothing. The last check covers how values are quoted when sent
 * back to the script.
 */
package com.callano.kndrr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.os.BatteryManager;
import android.provider.Settings;
import android.view.ViewGroup;

import com.callano.kndrr.common.CallBackFunc;
import com.callano.kndrr.common.func;
import com.callano.kndrr.config.DataConfig;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startReadsBatteryAndAdbAndHearsPowerBroadcasts() throws Exception {
        Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ADB_ENABLED, 1);
        // BATTERY_PLUGGED_USB makes the sticky battery broadcast report charging, so isBattery
        // starts at 1.
        AppActivity app = Game.launch(BatteryManager.BATTERY_PLUGGED_USB);
        assertSame(app, AppActivity.AppActivityThis);
        assertEquals(1, DataConfig.getIsBattery());
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        // The broadcast is delivered on the main looper, so its clock is advanced before the state
        // is read.
        Game.run(100);
        assertEquals(0, DataConfig.getIsBattery());
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        Game.run(100);
        assertEquals(1, DataConfig.getIsBattery());
        CallBackFunc.setSystemBack();
        Game.await("cc.SDKTools.getSystemResult('1','1')");
    }

    @Test
    public void api1001StoresSettingsAndShowsCsjBanner() throws Exception {
        AppActivity app = Game.launch();
        // api_num "1001-banner-csj" carries kind banner and network csj. The settings can be read
        // right after inletFunc, while the banner needs looper time to load.
        func.inletFunc("{\"api_num\":\"1001-banner-csj\",\"data\":{\"user_id\":\"u7\",\"order_no\":\"o7\",\"ad_id\":\"b7\"}}");
        assertEquals("u7", DataConfig.getUID());
        assertEquals("o7", DataConfig.getOderNo());
        Game.run(200);
        assertEquals(1, ((ViewGroup) app.findViewById(R.id.banner_container)).getChildCount());
    }

    @Test
    public void apiNumMissingOrEmptyDispatchesNothing() throws Exception {
        Game.launch();
        AppActivity.SetSeconid("", "", "{\"user_id\":\"kept\"}");
        // The first call has no api_num and the second an empty one; user_id still reading "kept"
        // shows that neither stored its data.
        func.inletFunc("{\"data\":{\"user_id\":\"lost\"}}");
        func.inletFunc("{\"api_num\":\"\",\"data\":{\"user_id\":\"lost\"}}");
        assertEquals("kept", DataConfig.getUID());
    }

    @Test
    public void newModelWithUnknownAdTypeAnswersRewardCallBack0() throws Exception {
        Game.launch();
        AppActivity.SetSeconid("", "", "{\"is_new_model\":true,\"ad_type\":\"other\",\"ad_id\":\"x1\"}");
        func.setLoadRedraw(1);
        Game.await("cc.SDKTools.setRewardCallBack('0')");
    }

    @Test
    public void callBackValuesAreEscapedAndEmptyIsSentAs0() throws Exception {
        Game.launch();
        // A quote, a backslash and a newline are escaped inside the single-quoted argument, and a
        // null or empty value is sent as '0'.
        CallBackFunc.setExesFunc("setHTToken", "a'b\\c\nd");
        CallBackFunc.setExesManagerFunc("loadFail", null);
        CallBackFunc.setExesFunc("callAdInitResult", "");
        Game.await("cc.SDKTools.setHTToken('a\\'b\\\\c\\nd')");
        Game.await("cc.AdsManager.loadFail('0')");
        Game.await("cc.SDKTools.callAdInitResult('0')");
    }
}
