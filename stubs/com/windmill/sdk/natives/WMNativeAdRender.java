// Stand-in for the com.windmill.sdk ad SDK (not rebuilt here): builds the view of a native ad for connectAdToView.
package com.windmill.sdk.natives;

import android.content.Context;
import android.view.View;

public interface WMNativeAdRender {
    View createView(Context context, WMNativeAdData adData);
}
