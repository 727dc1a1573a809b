/*
 * Builds fake camera preview frames that hold a Code 128 barcode, a printed mobile number, both or
 * neither. It feeds them to a scan screen through Robolectric's camera shadow and polls for
 * results that arrive on the main looper. A test calls frame to get the bytes, then handFrame to
 * deliver them, then reads results directly or through waitFor.
 */
package com.ixsalia.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.pelrofen.exp.sdk.key.ISBaseScanActivity;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/**
 * What the screen tests share: camera frames of a waybill, handing them to a screen, and waiting
 * for answers that come back to the main thread.
 */
final class ScanSupport {
    /**
     * Every frame is this size, and handFrame sets the preview size to match so the screen reads
     * the bytes with these dimensions.
     */
    static final int WIDTH = 640;
    static final int HEIGHT = 480;

    /**
     * An NV21 frame with a Code 128 barcode and, below it, a printed mobile number; either may be null.
     */
    static byte[] frame(String barCode, String mobile) {
        // A gray image keeps one byte per pixel, row after row with a stride equal to the width,
        // which is the layout of the NV21 Y plane; that lets the copy below take the raster's
        // bytes unchanged.
        BufferedImage picture = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_BYTE_GRAY);
        Graphics2D graphics = picture.createGraphics();
        graphics.setColor(Color.WHITE);
        graphics.fillRect(0, 0, WIDTH, HEIGHT);
        graphics.setColor(Color.BLACK);
        if (barCode != null) {
            // The 480 by 120 barcode is drawn at x 80 and y 60, so it spans x 80 to 560 (centred
            // in 640) and y 60 to 180.
            BitMatrix bars = new Code128Writer().encode(barCode, BarcodeFormat.CODE_128, 480, 120);
            for (int y = 0; y < bars.getHeight(); y++) {
                for (int x = 0; x < bars.getWidth(); x++) {
                    if (bars.get(x, y)) {
                        // Each set module becomes a 1 by 1 black pixel, so the bars stay sharp
                        // with no scaling.
                        graphics.fillRect(80 + x, 60 + y, 1, 1);
                    }
                }
            }
        }
        if (mobile != null) {
            graphics.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 40));
            // The baseline sits at y 330, well below the barcode's bottom edge at y 180, so the
            // two do not overlap.
            graphics.drawString(mobile, 120, 330);
        }
        // For 640 by 480 this is 460800 bytes: a 307200-byte Y plane followed by 153600 bytes of
        // interleaved V and U.
        byte[] frame = new byte[WIDTH * HEIGHT * 3 / 2];
        // A value of 128 is neutral chroma, so the frame stays gray; the Y part is overwritten
        // next.
        Arrays.fill(frame, (byte) 128);
        System.arraycopy(((DataBufferByte) picture.getRaster().getDataBuffer()).getData(), 0, frame, 0, WIDTH * HEIGHT);
        return frame;
    }

    /**
     * Takes over from a screen that the key check has refused, so that the results that follow
     * are the job's own.
     */
    static void behindKeyCheck(Activity screen) {
        // The refused check has already set result 202 while the screen keeps running. Resetting
        // it to RESULT_CANCELED lets a later assertion tell whether the job set a result of its
        // own.
        assertEquals(202, shadowOf(screen).getResultCode());
        screen.setResult(Activity.RESULT_CANCELED);
    }

    /**
     * The preview size is set before the callback is invoked, so the screen sizes the frame as 640
     * by 480. The shadow then hands the bytes to the preview callback the screen registered.
     */
    static void handFrame(ISBaseScanActivity screen, byte[] frame) {
        Camera.Parameters parameters = screen.a.getParameters();
        parameters.setPreviewSize(WIDTH, HEIGHT);
        screen.a.setParameters(parameters);
        shadowOf(screen.a).invokePreviewCallback(frame);
    }

    /**
     * The condition is checked at most 500 times, 20 ms apart, which is about 10 seconds. Each
     * round idles the main looper so work posted from other threads can run. If the condition is
     * already true, no sleep happens, and a condition that never becomes true fails the assertion.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
