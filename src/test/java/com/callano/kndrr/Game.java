package com.callano.kndrr;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import org.cocos2dx.javascript.AppActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Plays the device and the game script for the tests: launches the app, runs its looper and timers, reads the scripts. */
public class Game {

    /** Launches AppActivity on a device whose battery reports the given plug state (0: unplugged). */
    public static AppActivity launch(int plugged) throws InterruptedException {
        Thread.sleep(600); // the last test's script timers (500 ms) fire before the log is cleared
        ShadowLog.reset();
        RuntimeEnvironment.getApplication().sendStickyBroadcast(
                new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_PLUGGED, plugged));
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    public static AppActivity launch() throws InterruptedException {
        return launch(0);
    }

    /** Lets about ms of the app's time pass: the main looper's clock and, at half speed, real time for the timers. */
    public static void run(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 100) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The scripts that reached Cocos2dxJavascriptJavaBridge.evalString, in order. */
    public static List<String> scripts() {
        return logs("Cocos2dxJS");
    }

    public static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** Runs the app until a message under tag contains text (up to 10 s of app time), and returns it. */
    public static String await(String tag, String text) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (String message : logs(tag)) {
                if (message.contains(text)) {
                    return message;
                }
            }
            run(100);
        }
        throw new AssertionError("no " + tag + " message with " + text + " in " + logs(tag));
    }

    public static String await(String script) throws InterruptedException {
        return await("Cocos2dxJS", script);
    }
}
