/*
 * Checks interstitials per network. A csj ad is shown once loaded and the next is preloaded, and a
 * failed preload is reloaded on the next show. A csj failure falls back to gdt or ks, as their ids
 * allow, and changes AppActivity.fullAdType. ks and sigmob must show, and a failed sigmob load
 * falls back to csj when is_csj_init is set.
 */
package com.callano.kndrr;

import static org.junit.Assert.assertEquals;

import com.callano.kndrr.sigmob.SigmobInterstitialClass;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
    private static final String CSJ_LOADED = "穿山甲插屏广告加载成功";

    @Test
    public void csjLoadsThenShowsAndPreloadsTheNext() throws Exception {
        Game.launch();
        AppActivity.SetSeconid("interstitial", "csj", "{\"csj_interstitial_ad_id\":\"i1\"}");
        Game.await("FullAd", CSJ_LOADED);
        // Empty json leaves i1 in place, so the two loaded messages are the first load plus the
        // one this show starts.
        AppActivity.SetSeconid("interstitial", "csj", "");
        Game.run(300);
        // showing an ad starts the next load
        assertEquals(2, Game.logs("FullAd").stream().filter(CSJ_LOADED::equals).count());
    }

    @Test
    public void csjShownAdIsNotShownAgainWhenItsReloadFails() throws Exception {
        Game.launch();
        AppActivity.SetSeconid("interstitial", "csj", "{\"csj_interstitial_ad_id\":\"i1\",\"gdt_interstitial_ad_id\":\"\",\"ks_interstitial_ad_id\":\"\"}");
        Game.await("FullAd", CSJ_LOADED);
        // This call shows the loaded ad, and the reload it starts fails on the now empty id.
        AppActivity.SetSeconid("interstitial", "csj", "{\"csj_interstitial_ad_id\":\"\"}");
        Game.run(300);
        AppActivity.SetSeconid("interstitial", "csj", "");
        Game.run(300);
        // the shown ad's reload failed, so the next show loads again
        assertEquals(2, Game.logs("FullAd").stream().filter(m -> m.startsWith("穿山甲插屏广告加载失败 code")).count());
    }

    @Test
    public void csjFailureWithOnlyKsIdSwitchesToKs() throws Exception {
        Game.launch();
        AppActivity.SetSeconid("interstitial", "csj", "{\"csj_interstitial_ad_id\":\"\",\"gdt_interstitial_ad_id\":\"\",\"ks_interstitial_ad_id\":\"71\"}");
        // Every id but ks is empty, so after the csj failure fullAdType is "ks", and the next call
        // with no network shows through ks.
        Game.run(300);
        assertEquals("ks", AppActivity.fullAdType);
        AppActivity.SetSeconid("interstitial", "", "");
        Game.await("FullAd", "插屏广告曝光");
    }

    @Test
    public void csjFailureWithGdtIdShowsGdt() throws Exception {
        Game.launch();
        AppActivity.SetSeconid("interstitial", "csj", "{\"csj_interstitial_ad_id\":\"\",\"gdt_interstitial_ad_id\":\"g2\"}");
        Game.await("FullAd", "优量汇插屏广告曝光");
        assertEquals("gdt", AppActivity.fullAdType);
    }

    @Test
    public void ksIsShown() throws Exception {
        Game.launch();
        AppActivity.SetSeconid("interstitial", "ks", "{\"ks_interstitial_ad_id\":\"72\"}");
        Game.await("FullAd", "插屏广告曝光");
    }

    @Test
    public void sigmobLoadsThenShows() throws Exception {
        Game.launch();
        AppActivity.SetSeconid("", "", "{\"sigmob_interstitial_ad_id\":\"si1\"}");
        // Empty names in SetSeconid only store settings, so showAd is called directly.
        SigmobInterstitialClass.showAd();
        Game.await("Sigmob_reward", "获取ecpm");
    }

    @Test
    public void sigmobFailureFallsBackToCsjWhenCsjIsInitialised() throws Exception {
        Game.launch();
        AppActivity.SetSeconid("", "", "{\"sigmob_interstitial_ad_id\":\"\",\"is_csj_init\":true,\"csj_interstitial_ad_id\":\"i3\"}");
        SigmobInterstitialClass.showAd();
        Game.await("FullAd", CSJ_LOADED);
    }
}
