/*
 * Checks the banner, splash and feed paths: what each container holds after an ad loads, that
 * splash containers empty or splash activities finish afterwards, and which network takes over
 * when a csj banner or splash fails. These tests make a load fail by sending an empty ad id, and
 * Game.run advances the looper and timers.
 */
package com.callano.kndrr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callano.kndrr.common.func;
import com.callano.kndrr.gdt.GDTSplashAd;
import com.callano.kndrr.ks.KSSplashAd;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.windmill.sdk.banner.WMBannerView;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerSplashFeedTest {

    private static ViewGroup container(Activity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void csjBannerFailureWithGdtIdShowsGdtBanner() throws Exception {
        AppActivity app = Game.launch();
        // ad_id "" makes the csj banner fail, and with gdt_banner_id set, the gdt banner ends up
        // as the container's first child.
        AppActivity.SetSeconid("banner", "csj", "{\"ad_id\":\"\",\"gdt_banner_id\":\"gb1\"}");
        Game.run(300);
        assertTrue(container(app, R.id.banner_container).getChildAt(0) instanceof UnifiedBannerView);
    }

    @Test
    public void sigmobBannerFillsTheBannerContainer() throws Exception {
        AppActivity app = Game.launch();
        AppActivity.SetSeconid("banner", "sigmob", "{\"sigmob_banner_ad_id\":\"sb1\"}");
        Game.run(200);
        assertTrue(container(app, R.id.banner_container).getChildAt(0) instanceof WMBannerView);
    }

    @Test
    public void csjSplashShowsThenEmptiesTheContainer() throws Exception {
        AppActivity app = Game.launch();
        AppActivity.SetSeconid("splash", "csj", "{\"ad_id\":\"sp1\"}");
        Game.run(200);
        // After 200 ms the splash is in the container; by 3.5 s more it has been taken out again.
        assertEquals(1, container(app, R.id.splash_container).getChildCount());
        Game.run(3500);
        assertEquals(0, container(app, R.id.splash_container).getChildCount());
    }

    @Test
    public void sigmobSplashClosesWithInitResult() throws Exception {
        AppActivity app = Game.launch();
        AppActivity.SetSeconid("splash", "sigmob", "{\"sigmob_splash_ad_id\":\"ss1\"}");
        Game.run(200);
        assertEquals(1, container(app, R.id.splash_container).getChildCount());
        // The sigmob splash sends callAdInitResult('1') when it closes, and by then its container
        // is empty.
        Game.await("cc.SDKTools.callAdInitResult('1')");
        assertEquals(0, container(app, R.id.splash_container).getChildCount());
    }

    @Test
    public void sigmobSplashLoadFailureSendsInitResult() throws Exception {
        Game.launch();
        // An empty sigmob splash id fails the load, which still sends callAdInitResult('1').
        AppActivity.SetSeconid("splash", "sigmob", "{\"sigmob_splash_ad_id\":\"\"}");
        Game.await("cc.SDKTools.callAdInitResult('1')");
    }

    /** A failed CSJ splash starts the fallback activity, which shows its splash and finishes. */
    private static void splashFallback(String settings, Class<? extends Activity> fallback) throws Exception {
        AppActivity app = Game.launch();
        AppActivity.SetSeconid("splash", "csj", settings);
        Game.run(200);
        // The failed csj splash must have started the fallback activity. Robolectric does not
        // launch it by itself, so the test builds it from the same intent.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(fallback.getName(), started.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(fallback, started).setup().get();
        Game.run(200);
        // Child 0 of android.R.id.content is the view the activity set as its content; one ad view
        // inside it means the splash was shown.
        assertEquals(1, ((ViewGroup) container(splash, android.R.id.content).getChildAt(0)).getChildCount());
        Game.run(3500);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void csjSplashFailureWithGdtIdRunsGdtSplash() throws Exception {
        splashFallback("{\"ad_id\":\"\",\"gdt_splash_ad_id\":\"gs1\"}", GDTSplashAd.class);
    }

    @Test
    public void csjSplashFailureWithOnlyKsIdRunsKsSplash() throws Exception {
        // With an empty gdt_splash_ad_id, the fallback passes over gdt and starts the ks splash.
        splashFallback("{\"ad_id\":\"\",\"gdt_splash_ad_id\":\"\",\"ks_splash_ad_id\":\"81\"}", KSSplashAd.class);
    }

    @Test
    public void sigmobFeedIsRenderedThenClosedByApi1002() throws Exception {
        AppActivity app = Game.launch();
        func.inletFunc("{\"api_num\":\"1001-feed-sigmob\",\"data\":{\"sigmob_feed_ad_id\":\"f1\"}}");
        Game.run(200);
        // The feed container's first child holds, as its own first child, the rendered ad with
        // TextViews at 0 and 1.
        ViewGroup ad = (ViewGroup) ((ViewGroup) container(app, R.id.feed_container).getChildAt(0)).getChildAt(0);
        assertTrue(ad.getChildAt(0) instanceof TextView && ad.getChildAt(1) instanceof TextView);
        // api_num "1002-feed-close" empties the feed container at once, with no looper time
        // needed.
        func.inletFunc("{\"api_num\":\"1002-feed-close\"}");
        assertEquals(0, container(app, R.id.feed_container).getChildCount());
    }
}
