/*
 * Turns each line of the calls file into a reflective static call, then lets the game run so
 * posted callbacks land. Activities the app starts are built from their intents and kept, so after
 * a final longer run their finishing state prints with the game scripts and ad containers.
 */
package com.callano.kndrr;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.cocos2dx.javascript.AppActivity;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command, no test: launches AppActivity, makes the game script's calls read from
 * the file named by -Dcalls (one JSON array a line: class, public static method, its arguments), runs
 * the app for a few seconds and prints its log, what each call returns, the activities it starts (launched
 * as a device would), the scripts it sent and the ad containers.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRun {

    @Test
    public void start() throws Exception {
        // Log output goes to the console during the run and is cut off before the summary.
        ShadowLog.stream = System.out;
        AppActivity app = Game.launch();
        List<Activity> launched = new ArrayList<>();
        // Without -Dcalls, Paths.get gets null and throws NullPointerException.
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            if (line.isBlank()) {
                continue;
            }
            JSONArray call = new JSONArray(line);
            // getMethods includes inherited public methods; the first with matching name and
            // parameter count is used, and a line matching none is skipped while the game still
            // runs.
            for (Method method : Class.forName(call.getString(0)).getMethods()) {
                if (method.getName().equals(call.getString(1)) && method.getParameterCount() == call.length() - 2) {
                    Object[] args = new Object[method.getParameterCount()];
                    for (int i = 0; i < args.length; i++) {
                        String value = call.getString(i + 2);
                        Class<?> type = method.getParameterTypes()[i];
                        // For parameters (int, boolean, String), arguments '3', 'yes', 'hi' give
                        // 3, false, 'hi': Boolean.valueOf is true only for 'true' in any case, and
                        // other parameter types get the raw string.
                        args[i] = type == int.class ? Integer.valueOf(value) : type == boolean.class ? Boolean.valueOf(value) : value;
                    }
                    System.out.println("> " + line);
                    // A null receiver needs a static method; an exception thrown inside comes out
                    // as InvocationTargetException and ends the run.
                    Object result = method.invoke(null, args);
                    if (method.getReturnType() != void.class) {
                        System.out.println("< " + result);
                    }
                    break;
                }
            }
            Game.run(500);
            // Drains queued intents one at a time, running the game after each so the new
            // activity's posted work is handled.
            for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; Game.run(500)) {
                // An intent without a component makes getComponent() null and throws here; setup()
                // takes the activity through create, start and resume.
                Activity activity = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
                launched.add(activity);
                System.out.println("started " + intent.getComponent().getClassName() + ": "
                        + describe(activity.findViewById(android.R.id.content)));
            }
            printContainers(app);
        }
        Game.run(5000);
        ShadowLog.stream = null;
        for (Activity activity : launched) {
            System.out.println(activity.getClass().getName() + (activity.isFinishing() ? " finished" : " not finished"));
        }
        System.out.println("== scripts sent to the game ==");
        Game.scripts().forEach(System.out::println);
        printContainers(app);
    }

    private static void printContainers(AppActivity app) {
        for (String name : new String[]{"splash_container", "banner_container", "feed_container"}) {
            // An unknown name gives id 0; a container missing from the current layout reaches
            // describe as null and throws.
            View container = app.findViewById(app.getResources().getIdentifier(name, "id", app.getPackageName()));
            System.out.println("== " + name + ": " + describe(container));
        }
    }

    /** A view as its class, the text it shows and its children: TextView("Ad"), RelativeLayout[…]. */
    private static String describe(View view) {
        String text = view.getClass().getSimpleName();
        if (view instanceof TextView) {
            text += "(\"" + ((TextView) view).getText() + "\")";
        }
        if (view instanceof ViewGroup) {
            List<String> children = new ArrayList<>();
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                children.add(describe(((ViewGroup) view).getChildAt(i)));
            }
            text += children;
        }
        return text;
    }
}
