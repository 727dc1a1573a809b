/*
 * Base class for the scanning screens. A subclass calls initScan after setContentView; from then
 * on each camera frame reaches its onPreviewFrame with the preview size. The SurfaceView added by
 * initScan starts and stops the preview through the holder callbacks, and onDestroy releases the
 * camera. The camera field stays null when opening fails, and the methods that use it check for
 * that first.
 */
package com.pelrofen.exp.sdk.key;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixsalia.scanner.R;
import com.pelrofen.nativelib.ExpScanner;

import java.io.IOException;

/**
 * Base screen of the recognition SDK: it shows the camera preview behind the screen's views, hands
 * each NV21 preview frame on with its size, switches the torch, and checks the app key.
 */
public abstract class ISBaseScanActivity extends Activity implements Camera.PreviewCallback, SurfaceHolder.Callback {
    /**
     * The camera, or null when none could be opened.
     */
    public Camera a;
    /**
     * Whether the torch is on.
     */
    public boolean h;

    /**
     * Called at the end of onCreate, once the screen's views are set. The key in the extra
     * EXTRA_KEY_APP_KEY is checked last; a refused key ends the screen with result 202.
     */
    protected void initScan(ImageView lightButton) {
        Bitmap lightOff = BitmapFactory.decodeResource(getResources(), R.drawable.light_close);
        Bitmap lightOn = BitmapFactory.decodeResource(getResources(), R.drawable.light_open);
        lightButton.setImageBitmap(lightOff);
        lightButton.setOnClickListener(new g(this, lightButton, lightOff, lightOn));
        SurfaceView preview = new SurfaceView(this);
        preview.getHolder().addCallback(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(preview, 0);
        try {
            // Opening can fail, for instance when the camera is held elsewhere. The exception is
            // printed, and the screen stays up with no frames.
            a = Camera.open();
            a.setPreviewCallback(this);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        String key = getIntent().getStringExtra("EXTRA_KEY_APP_KEY");
        // A negative return is the refusal. The camera opened above stays held until onDestroy
        // releases it.
        if (ExpScanner.InitEngine(this, key, null, getFilesDir().getPath(), null) < 0) {
            setResult(202);
            finish();
        }
    }

    /**
     * Receives each preview frame in NV21 with its width and height.
     */
    protected abstract void onPreviewFrame(byte[] data, int width, int height);

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // The raw byte array carries no width or height, so the size is read from the camera's
        // parameters on every frame.
        Camera.Size size = camera.getParameters().getPreviewSize();
        onPreviewFrame(data, size.width, size.height);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (a != null) {
            try {
                // The preview needs a surface, so it starts only once the surface exists.
                a.setPreviewDisplay(holder);
                a.startPreview();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (a != null) {
            // Stops drawing when the surface goes away; surfaceCreated starts it again if a new
            // surface comes.
            a.stopPreview();
        }
    }

    @Override
    protected void onDestroy() {
        if (a != null) {
            // The callback is cleared before release, so no frame reaches a screen that is being
            // destroyed.
            a.setPreviewCallback(null);
            a.release();
            a = null;
        }
        super.onDestroy();
    }

    public static void turnLightOn(Camera camera) {
        setFlashMode(camera, Camera.Parameters.FLASH_MODE_TORCH);
    }

    public static void turnLightOff(Camera camera) {
        setFlashMode(camera, Camera.Parameters.FLASH_MODE_OFF);
    }

    /**
     * Does nothing when camera is null, so both torch helpers can be called before a camera opens.
     */
    private static void setFlashMode(Camera camera, String mode) {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }
}
