/*
 * Runs one module method named by the method property, with the JSON file named by the json
 * property read whole as UTF-8. It then prints the alert, screen and answers that script would
 * see.
 */
package com.ixsalia.scanner.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The example: one script call through the engine, printing what the screen shows and every answer
 * that script gets. Run: mvn -q test -Dtest=ScriptExample -Dmethod=showAlert -Djson=example/showAlert.json
 */
@RunWith(RobolectricTestRunner.class)
public class ScriptExample {

    @Test
    public void run() throws Exception {
        EngineHost engine = new EngineHost();
        String json = new String(Files.readAllBytes(Paths.get(System.getProperty("json"))), "UTF-8");
        UZModuleContext script = engine.call(System.getProperty("method"), json);
        // Runs the tasks the module posted to the main thread, so an alert it shows is already up
        // when it is looked for.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        if (alert != null && alert.isShowing()) {
            System.out.println("alert title: " + shadowOf(alert).getTitle());
            System.out.println("alert message: " + shadowOf(alert).getMessage());
        }
        Activity screen = engine.startScreen();
        if (screen != null) {
            System.out.println("screen: " + screen.getClass().getSimpleName() + (screen.isFinishing() ? ", finished" : ""));
            // Only a screen that ended during setup, such as one whose key was refused, has a
            // result to hand back. A screen still running is left open, so no answer from it is
            // printed.
            if (screen.isFinishing()) {
                engine.finishScreen(screen);
            }
        }
        for (JSONObject answer : script.answers) {
            System.out.println("answer: " + answer);
        }
    }
}
