// Stand-in for the com.windmill.sdk ad SDK (not rebuilt here): the splash eye ad handed to onSplashClosed (always null here).
package com.windmill.sdk.splash;

public interface IWMSplashEyeAd {
}
