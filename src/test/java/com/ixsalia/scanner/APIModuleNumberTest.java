/*
 * Tests the module through the engine host. One test checks that showAlert keeps a single alert up
 * and answers only the call that opened it. The other checks that the scanner call installs crash
 * logging, which writes a file and still passes the exception to the handler found before it.
 */
package com.ixsalia.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;

import com.ixsalia.scanner.example.EngineHost;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class APIModuleNumberTest {
    private final EngineHost engine = new EngineHost();

    @Test
    public void showAlertShowsOneAlertAtATime() throws Exception {
        UZModuleContext first = engine.call("showAlert", "{\"msg\":\"first\"}");
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("first", shadowOf(alert).getMessage().toString());
        // A second call while the alert is up gets no new dialog and, as checked below, no answer.
        UZModuleContext ignored = engine.call("showAlert", "{\"msg\":\"second\"}");
        assertSame(alert, ShadowAlertDialog.getLatestAlertDialog());

        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(alert.isShowing());
        // The positive button answers buttonIndex 1, and only to the call that opened the alert.
        assertEquals("[{\"buttonIndex\":1}]", first.answers.toString());
        assertEquals(0, ignored.answers.size());

        // Once the alert is dismissed, a new call opens a new one.
        engine.call("showAlert", "{\"msg\":\"third\"}");
        assertEquals("third", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void uncaughtExceptionIsLoggedAndHandedOn() throws Exception {
        Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();
        Throwable[] handedOn = new Throwable[1];
        // Set before the scanner call, so the handler installed during that call keeps this
        // recorder as its earlier handler.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> handedOn[0] = throwable);
        try {
            engine.call("scanner", "{\"key\":\"the-app-key\"}");
            RuntimeException crash = new RuntimeException("camera gone");
            // Calls the current default handler directly instead of crashing a thread.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
            assertSame(crash, handedOn[0]);
            // Exactly one log is expected under scanmodule/crash in external storage, holding the
            // exception's message.
            File[] logs = new File(Environment.getExternalStorageDirectory(), "scanmodule/crash").listFiles();
            assertEquals(1, logs.length);
            assertTrue(new String(Files.readAllBytes(logs[0].toPath()), "UTF-8").contains("camera gone"));
        } finally {
            // Restores the handler so later tests run with the process's own.
            Thread.setDefaultUncaughtExceptionHandler(original);
        }
    }
}
