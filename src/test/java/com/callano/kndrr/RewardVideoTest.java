/*
 * Checks rewarded video for each network. gromore and sigmob (old model) preload, report
 * loadSuccess or loadFail, and are shown later. csj, ks and gdt, picked by ad_type when
 * is_new_model is true, play once setLoadRedraw(1) is called. The checks cover the transId or ecpm
 * script with the network's name and the reward result. They also check that an ad closed before
 * its reward reports 0 after an earlier rewarded one.
 */
package com.callano.kndrr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.callano.kndrr.common.func;
import com.callano.kndrr.sigmob.SigmobRewardAdClass;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.windmill.sdk.reward.WMRewardAd;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest {

    @Test
    public void gromorePreloadsThenShowsAndRewards() throws Exception {
        Game.launch();
        AppActivity.SetSeconid("reward", "gromore", "{\"reward_ad_id\":\"r1\",\"order_no\":\"o1\"}");
        // gromore preloads: loadSuccess('1') arrives before showAd is called.
        Game.await("cc.AdsManager.loadSuccess('1')");
        RewardAdClass.showAd();
        // The transId script ends with the network name as its last argument, here 'gromore'.
        assertTrue(Game.await("\"transId\"").endsWith("','gromore')"));
        Game.await("cc.AdsManager.setRewardResult('1')");
    }

    @Test
    public void gromoreAdClosedBeforeItsRewardAfterARewardedOneReportsNoReward() throws Exception {
        Game.launch();
        AppActivity.SetSeconid("reward", "gromore", "{\"reward_ad_id\":\"r1\"}");
        Game.await("cc.AdsManager.loadSuccess('1')");
        RewardAdClass.showAd();
        Game.await("cc.AdsManager.setRewardResult('1')");
        // With skipNext set, the next ad closes before its reward. Running a rewarded ad first
        // means a reward flag left over from it would show up as '1'.
        TTRewardVideoAd.skipNext = true;
        RewardAdClass.showAd();
        Game.await("cc.AdsManager.setRewardResult('0')");
    }

    /**
     * Counts the scripts that mention "transId", which marks a reward report.
     */
    private static long transIdScripts() {
        return Game.scripts().stream().filter(script -> script.contains("\"transId\"")).count();
    }

    @Test
    public void gromoreWithoutAdIdFailsToLoad() throws Exception {
        Game.launch();
        AppActivity.SetSeconid("reward", "gromore", "{\"reward_ad_id\":\"\"}");
        // An empty reward_ad_id fails the gromore load, which is answered with loadFail('0').
        Game.await("cc.AdsManager.loadFail('0')");
    }

    @Test
    public void csjRewardPlaysAtOnceAndSendsTransId() throws Exception {
        Game.launch();
        // ad_type "csj" with is_new_model true picks the csj reward.
        AppActivity.SetSeconid("", "", "{\"is_new_model\":true,\"ad_type\":\"csj\",\"ad_id\":\"c1\"}");
        func.setLoadRedraw(1);
        assertTrue(Game.await("\"transId\"").contains("\"SdkName\":\"csj\""));
    }

    @Test
    public void csjAdClosedBeforeItsRewardSendsNoEarlierTransId() throws Exception {
        Game.launch();
        AppActivity.SetSeconid("", "", "{\"is_new_model\":true,\"ad_type\":\"csj\",\"ad_id\":\"c1\"}");
        func.setLoadRedraw(1);
        Game.await("RewardAd", "rewardVideoAd close");
        Game.run(1000);
        assertEquals(2, transIdScripts()); // the reward's and the close's
        TTRewardVideoAd.skipNext = true;
        func.setLoadRedraw(1);
        Game.await("RewardAd", "onSkippedVideo");
        Game.run(2000);
        // The skipped second ad must add no transId script, so the count stays at two even after
        // the longer wait.
        assertEquals(2, transIdScripts());
    }

    @Test
    public void ksRewardSendsEcpmAndOrderThenResult() throws Exception {
        Game.launch();
        AppActivity.SetSeconid("", "", "{\"is_new_model\":true,\"ad_type\":\"ks\",\"ad_id\":\"9\",\"order_no\":\"o9\"}");
        func.setLoadRedraw(1);
        // For ks, the ecpm script carries the order_no from the settings, o9 here.
        assertTrue(Game.await("\"ecpm\"").contains("\"order_no\":\"o9\""));
        Game.await("cc.SDKTools.setRewardResult('1')");
    }

    @Test
    public void ksAdDismissedBeforeItsRewardAfterARewardedOneReportsNoReward() throws Exception {
        Game.launch();
        AppActivity.SetSeconid("", "", "{\"is_new_model\":true,\"ad_type\":\"ks\",\"ad_id\":\"9\"}");
        func.setLoadRedraw(1);
        Game.await("cc.SDKTools.setRewardResult('1')");
        KsRewardVideoAd.skipNext = true;
        func.setLoadRedraw(1);
        Game.await("cc.SDKTools.setRewardResult('0')");
    }

    @Test
    public void ksRewardLoadFailureSendsItsMessage() throws Exception {
        Game.launch();
        AppActivity.SetSeconid("", "", "{\"is_new_model\":true,\"ad_type\":\"ks\",\"ad_id\":\"0\"}");
        func.setLoadRedraw(1);
        // ad_id "0" makes the ks load fail, and the callback carries the error message rather than
        // '0'.
        assertTrue(!Game.await("cc.SDKTools.setRewardCallBack('").contains("('0')"));
    }

    @Test
    public void sigmobOldModelPreloadsThenShowsAndRewards() throws Exception {
        Game.launch();
        // With is_new_model false the sigmob ad is used: setLoadRedraw(0) only preloads and leaves
        // showAd to play it, while setLoadRedraw(1) in the next test plays it directly.
        AppActivity.SetSeconid("", "", "{\"is_new_model\":false,\"sigmob_reward_ad_id\":\"s1\"}");
        func.setLoadRedraw(0);
        Game.await("cc.AdsManager.loadSuccess('1')");
        SigmobRewardAdClass.showAd();
        assertTrue(Game.await("\"transId\"").endsWith("','sigmob')"));
        Game.await("cc.SDKTools.SetWithdrawOk('0')");
        Game.await("cc.AdsManager.setRewardResult('1')");
    }

    @Test
    public void sigmobAdClosedBeforeItsRewardAfterARewardedOneReportsNoRewardNorItsTransId() throws Exception {
        Game.launch();
        AppActivity.SetSeconid("", "", "{\"is_new_model\":false,\"sigmob_reward_ad_id\":\"s1\"}");
        func.setLoadRedraw(1);
        Game.await("cc.AdsManager.setRewardResult('1')");
        WMRewardAd.skipNext = true;
        func.setLoadRedraw(1);
        Game.await("cc.AdsManager.setRewardResult('0')");
        Game.run(1000);
        assertEquals(2, transIdScripts()); // the first ad's reward and close
    }

    @Test
    public void sigmobWithoutAdIdFailsToLoad() throws Exception {
        Game.launch();
        AppActivity.SetSeconid("", "", "{\"is_new_model\":false,\"sigmob_reward_ad_id\":\"\"}");
        func.setLoadRedraw(0);
        Game.await("cc.AdsManager.loadFail('0')");
    }

    @Test
    public void gdtRewardSendsTransIdThenResult() throws Exception {
        Game.launch();
        AppActivity.SetSeconid("", "", "{\"is_new_model\":true,\"ad_type\":\"gdt\",\"ad_id\":\"g1\",\"order_no\":\"og\"}");
        func.setLoadRedraw(1);
        // GDTRewardAd sends this from onReward, before setRewardResult on close.
        String ecpm = Game.await("\"transId\"");
        assertTrue(ecpm.contains("\"SdkName\":\"gdt\"") && ecpm.contains("\"order_no\":\"og\"")
                && ecpm.contains("\"ecpm\":") && !ecpm.contains("\"ecpm\":-1"));
        Game.await("cc.SDKTools.setRewardResult('1')");
    }
}
