// Stand-in for the GDT (Tencent) ad SDK (not rebuilt here): main-thread posting, the empty-id check and the placeholder ad view.
package com.qq.e.comm.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public final class AdStub {
    public static final long COUNTDOWN_MS = 3000;

    private AdStub() {
    }

    /** Posts the load's answer: onNoAd with an error for an empty id, else onFill. */
    public static void load(String posId, java.util.function.Consumer<AdError> onNoAd, Runnable onFill) {
        post(() -> {
            if (posId == null || posId.isEmpty()) {
                onNoAd.accept(new AdError(5004, "empty position id"));
            } else {
                onFill.run();
            }
        }, 0);
    }

    public static void post(Runnable r, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(r, delayMs);
    }

    public static TextView placeholder(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setTextColor(0xFFFFFFFF);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(0xFF6A1B9A);
        return view;
    }
}
