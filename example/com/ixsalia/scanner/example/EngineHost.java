/*
 * Drives the module the way the hybrid-app engine would, inside a Robolectric test. call hands
 * script's JSON to a jsmethod_ method. startScreen builds the activity the module launched for a
 * result and keeps its intent. finishScreen replays that intent with the screen's result to the
 * engine's activity, so startScreen must come first for each screen.
 */
package com.ixsalia.scanner.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ixsalia.scanner.APIModuleNumber;
import com.uzmap.pkg.uzcore.UZEngineActivity;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/**
 * Plays the hybrid-app engine's part under Robolectric: it makes the engine's activity and web view
 * with the module, calls a module method with script's JSON, starts the screen that the module asks
 * for, and hands that screen's result back to the engine's activity.
 */
public class EngineHost {
    public final UZEngineActivity activity = Robolectric.buildActivity(UZEngineActivity.class).setup().get();
    public final APIModuleNumber module = new APIModuleNumber(new UZWebView(activity));
    /**
     * Set by startScreen and read by finishScreen, so the result goes back under the same intent
     * the module started.
     */
    private Intent screenIntent;

    public UZModuleContext call(String method, String json) throws Exception {
        UZModuleContext script = new UZModuleContext(json);
        // The method name gets the jsmethod_ prefix, so call("showAlert", ...) invokes
        // jsmethod_showAlert. An exception thrown inside it arrives wrapped in an
        // InvocationTargetException.
        APIModuleNumber.class.getMethod("jsmethod_" + method, UZModuleContext.class).invoke(module, script);
        return script;
    }

    /**
     * Starts the screen that the module asked for, or answers null when it asked for none.
     */
    public Activity startScreen() throws ClassNotFoundException {
        // Robolectric records activities started for a result instead of running them; each call
        // here takes the next recorded one.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        if (started == null) {
            return null;
        }
        screenIntent = started.intent;
        // The screen is built from the same intent, so it reads the extras the module put there.
        Class<? extends Activity> screen = Class.forName(screenIntent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, screenIntent).setup().get();
    }

    /**
     * Hands the result of a screen that has finished back to the engine's activity.
     */
    public void finishScreen(Activity screen) {
        // Call only after the screen has set its result. receiveResult delivers it to the engine's
        // activity as onActivityResult for the kept intent.
        shadowOf(activity).receiveResult(screenIntent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }
}
