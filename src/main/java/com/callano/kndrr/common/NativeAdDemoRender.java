/*
 * Builds the view for a self-rendered native ad: a vertical LinearLayout holding the ad's title
 * and then its description, each in its own TextView. BannerSplashFeedTest expects TextViews at
 * positions 0 and 1 of the rendered feed ad.
 */
package com.callano.kndrr.common;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.windmill.sdk.natives.WMNativeAdData;
import com.windmill.sdk.natives.WMNativeAdRender;

/**
 * 信息流自渲染：标题和描述两行文字
 */
public class NativeAdDemoRender implements WMNativeAdRender {

    @Override
    public View createView(Context context, WMNativeAdData adData) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(adData.getTitle());
        TextView desc = new TextView(context);
        desc.setText(adData.getDesc());
        layout.addView(title);
        layout.addView(desc);
        return layout;
    }
}
