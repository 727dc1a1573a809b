/*
 * Stand-in for the native recognition library behind ExpScanner, which can't be had: a Robolectric
 * shadow (registered in robolectric.properties) of the static initializer and of the natives that
 * the project calls. Barcodes are read with ZXing and the mobile number with Debian's tesseract
 * command, both from the frame's luminance (the first width * height bytes of NV21). InitEngine
 * stands for the vendor's key check, which can't be had: it always refuses.
 */
package com.pelrofen.nativelib;

import android.content.Context;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Implements(ExpScanner.class)
public class ShadowExpScanner {
    private static final Pattern MOBILE = Pattern.compile("1[3-9]\\d{9}");

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static int InitEngine(Context context, String appKey, String[] options, String dataPath, byte[] extra) {
        return -1;
    }

    @Implementation
    protected static String DetectBarCode(byte[] image, int width, int height, boolean flag1, int[] region, boolean flag2, boolean flag3) {
        return readBarCode(image, width, height);
    }

    /**
     * Writes the barcode, a newline, the mobile number (empty when none was read) and a 0 byte into
     * result; -1 when no barcode was read.
     */
    @Implementation
    protected static int DetectBarCodeAndNumber(byte[] image, int width, int height, byte[] result) {
        String barCode = readBarCode(image, width, height);
        if (barCode == null) {
            return -1;
        }
        byte[] text = (barCode + "\n" + readMobile(image, width, height)).getBytes(StandardCharsets.US_ASCII);
        int length = Math.min(text.length, result.length - 1);
        System.arraycopy(text, 0, result, 0, length);
        result[length] = 0;
        return 0;
    }

    private static String readBarCode(byte[] image, int width, int height) {
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(image, width, height, 0, 0, width, height, false);
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)),
                    Map.of(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }

    /**
     * Hands the luminance to tesseract as a PGM picture and returns the first mobile number in
     * the digits it reads, or "".
     */
    private static String readMobile(byte[] image, int width, int height) {
        File picture = null;
        try {
            picture = File.createTempFile("frame", ".pgm");
            try (OutputStream out = new FileOutputStream(picture)) {
                out.write(("P5\n" + width + " " + height + "\n255\n").getBytes(StandardCharsets.US_ASCII));
                out.write(image, 0, width * height);
            }
            Process tesseract = new ProcessBuilder("tesseract", picture.getPath(), "stdout", "--psm", "11",
                    "-c", "tessedit_char_whitelist=0123456789").redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String text = new String(tesseract.getInputStream().readAllBytes(), StandardCharsets.US_ASCII);
            tesseract.waitFor();
            Matcher mobile = MOBILE.matcher(text.replaceAll("[ \\t]", ""));
            return mobile.find() ? mobile.group() : "";
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("tesseract could not read the frame", e);
        } finally {
            if (picture != null) {
                picture.delete();
            }
        }
    }
}
