/*
 * Reports whether the device is on external power, in two ways. isBatteryCharging reads the sticky
 * battery broadcast once. onReceive, when registered for power connect and disconnect broadcasts,
 * stores 1 or 0 in DataConfig.
 */
package com.callano.kndrr.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.text.TextUtils;

import com.callano.kndrr.config.DataConfig;

public class BatteryFunc extends BroadcastReceiver {

    public static boolean isBatteryCharging(Context context) {
        // Registering a null receiver returns the current sticky battery intent without
        // subscribing to later updates.
        Intent batteryStatus = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        // -1 is the default when the extra is missing; that value, like any value other than AC,
        // USB or wireless, yields false.
        int chargingState = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);

        boolean isCharging = chargingState == BatteryManager.BATTERY_PLUGGED_AC
                || chargingState == BatteryManager.BATTERY_PLUGGED_USB
                || chargingState == BatteryManager.BATTERY_PLUGGED_WIRELESS;

        return isCharging;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        String action=intent.getAction();
        // Any other action leaves DataConfig unchanged.
        if(TextUtils.equals(Intent.ACTION_POWER_CONNECTED,action)){
            DataConfig.setIsBattery(1);
        }else if(TextUtils.equals(Intent.ACTION_POWER_DISCONNECTED,action)){
            DataConfig.setIsBattery(0);
        }
    }
}
