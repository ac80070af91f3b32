package com.callano.kndrr;

import android.view.ViewGroup;

import org.cocos2dx.javascript.AppActivity;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The README's start command, no test: launches AppActivity, makes the game script's calls read from
 * the file named by -Dcalls (one JSON array a line: class, public static method, its arguments), runs
 * the app for a few seconds and prints its log, the scripts it sent and the ad containers.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRun {

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        AppActivity app = Game.launch();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            if (line.isBlank()) {
                continue;
            }
            JSONArray call = new JSONArray(line);
            for (Method method : Class.forName(call.getString(0)).getMethods()) {
                if (method.getName().equals(call.getString(1)) && method.getParameterCount() == call.length() - 2) {
                    Object[] args = new Object[method.getParameterCount()];
                    for (int i = 0; i < args.length; i++) {
                        String value = call.getString(i + 2);
                        Class<?> type = method.getParameterTypes()[i];
                        args[i] = type == int.class ? Integer.valueOf(value) : type == boolean.class ? Boolean.valueOf(value) : value;
                    }
                    System.out.println("> " + line);
                    method.invoke(null, args);
                    break;
                }
            }
            Game.run(500);
        }
        Game.run(5000);
        ShadowLog.stream = null;
        System.out.println("== scripts sent to the game ==");
        Game.scripts().forEach(System.out::println);
        for (String name : new String[]{"splash_container", "banner_container", "feed_container"}) {
            ViewGroup container = app.findViewById(app.getResources().getIdentifier(name, "id", app.getPackageName()));
            StringBuilder views = new StringBuilder();
            for (int i = 0; i < container.getChildCount(); i++) {
                views.append(' ').append(container.getChildAt(i));
            }
            System.out.println("== " + name + ":" + (views.length() == 0 ? " empty" : views));
        }
    }
}
