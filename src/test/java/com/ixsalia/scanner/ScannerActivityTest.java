/*
 * Robolectric tests that drive the scanner through EngineHost. Each one makes a script call with a
 * key, starts the screen, feeds it frames or clicks, finishes the screen back to the engine, and
 * compares the call context's answers with the expected JSON. Key refusal, a barcode read, the
 * back button and the torch button are each covered by one test.
 */
package com.ixsalia.scanner;

import static com.ixsalia.scanner.ScanSupport.behindKeyCheck;
import static com.ixsalia.scanner.ScanSupport.frame;
import static com.ixsalia.scanner.ScanSupport.handFrame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.widget.ImageView;

import com.ixsalia.scanner.example.EngineHost;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScannerActivityTest {
    /**
     * JUnit creates a new instance for every test method, so each test gets its own engine.
     */
    private final EngineHost engine = new EngineHost();

    @Test
    public void refusedKeyAnswers401() throws Exception {
        UZModuleContext script = engine.call("scanner", "{\"key\":\"the-app-key\"}");
        Activity screen = engine.startScreen();
        // The screen finishes on its own right after starting, because the key check refuses.
        assertTrue(screen.isFinishing());
        engine.finishScreen(screen);
        // Finishing the screen hands its result to the module, which gives exactly one answer.
        assertEquals("[{\"code\":401}]", script.answers.toString());
    }

    @Test
    public void firstBarcodeReadAnswers801() throws Exception {
        UZModuleContext script = engine.call("scanner", "{\"key\":\"the-app-key\"}");
        ScannerActivity screen = (ScannerActivity) engine.startScreen();
        behindKeyCheck(screen);
        // A blank frame has a white background with no barcode and no number. The result stays
        // cancelled, so nothing counts as a read.
        handFrame(screen, frame(null, null));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        handFrame(screen, frame("YT7700123456789", null));
        // A second, different barcode is fed after the first read.
        handFrame(screen, frame("YT1111111111111", null));
        engine.finishScreen(screen);
        // Only the first barcode appears, with no second answer and no mobile key, so a later read
        // neither replaces the first nor adds to it.
        assertEquals("[{\"code\":801,\"barcode\":\"YT7700123456789\"}]", script.answers.toString());
    }

    @Test
    public void backButtonCancelsWithoutAnswer() throws Exception {
        UZModuleContext script = engine.call("scanner", "{\"key\":\"the-app-key\"}");
        Activity screen = engine.startScreen();
        behindKeyCheck(screen);
        screen.findViewById(R.id.iv_back).performClick();
        engine.finishScreen(screen);
        // Leaving with the back button gives the script no answer at all.
        assertEquals(0, script.answers.size());
    }

    @Test
    public void lightButtonSwitchesTorchAndImage() throws Exception {
        engine.call("scanner", "{\"key\":\"the-app-key\"}");
        // No behindKeyCheck here, so the light button works whatever result the key check left
        // behind.
        ScannerActivity screen = (ScannerActivity) engine.startScreen();
        ImageView light = screen.findViewById(R.id.iv_flash);
        light.performClick();
        // The first click turns the torch on and shows light_open; the second click turns it off
        // and shows light_close.
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, screen.a.getParameters().getFlashMode());
        assertEquals(R.drawable.light_open, imageOf(light));
        light.performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, screen.a.getParameters().getFlashMode());
        assertEquals(R.drawable.light_close, imageOf(light));
    }

    private static int imageOf(ImageView view) {
        // Robolectric records the resource id a bitmap was decoded from, so the comparison checks
        // which drawable is shown. The cast fails if the view's drawable is not a BitmapDrawable.
        return shadowOf(((BitmapDrawable) view.getDrawable()).getBitmap()).getCreatedFromResId();
    }
}
