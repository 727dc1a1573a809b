/*
 * Java front end for a native barcode and number recognition library, loaded when the class is
 * first used. Most methods pass straight through to native code. The Java wrappers turn a native
 * int status into a boolean, where zero or more counts as success. Static state links some calls:
 * FindExpressBill leaves its barcode for getBarCode to collect, and RecognizeImage installs a
 * callback that ProgressCallback forwards to while ProcessImage runs.
 */
package com.pelrofen.nativelib;

import android.content.Context;

import java.util.Arrays;

public class ExpScanner
{
  public static final int IMAGE_FORMAT_JPEG = 0;
  public static final int IMAGE_FORMAT_TIFF = 1;
  public static final int MODE_FULL = 2;
  public static final int MODE_NORMAL = 1;
  public static final int MODE_SIMPLE = 0;
  public static final int STEP_CUT_BIG_IMAGE = 0;
  public static final int STEP_CUT_SMALL_IMAGE = 2;
  public static final int STEP_RECOGNIZE = 1;
  /**
   * Holds the last FindExpressBill result until getBarCode takes it. It is null after a failed
   * find or after collection.
   */
  static String sBarCode;
  /**
   * Set only for the length of a RecognizeImage call, in a single static slot.
   */
  static CallBack sCallBack;
  
  static
  {
    // Runs once at class load. If the library cannot be loaded, the class fails to initialize and
    // none of its methods can be used.
    System.loadLibrary("ExpScanner");
  }
  
  public static native byte[] DecodeJpegToGray(byte[] jpegData);
  
  public static native void Destroy();
  
  private static native String DetectBarCode(byte[] image, int width, int height, boolean flag1, int[] region, boolean flag2, boolean flag3);
  
  private static native int DetectBarCodeAndNumber(byte[] image, int width, int height, byte[] result);
  
  private static native int DetectBarCodeAndNumberROI(byte[] image, int width, int height, int left, int top, int right, int bottom, byte[] result, int option);
  
  private static native int DetectBarCodeAndNumberROIBtw(byte[] image, int width, int height, int left, int top, int right, int bottom, byte[] result, int option);
  
  public static boolean DetectExpressBillBarCodeAndNumber(byte[] image, int width, int height, byte[] result)
  {
    // A native return of 0 gives true, and -1 gives false.
    return DetectBarCodeAndNumber(image, width, height, result) >= 0;
  }
  
  public static boolean DetectExpressBillBarCodeAndNumberROI(byte[] image, int width, int height, int left, int top, int right, int bottom, byte[] result, int option)
  {
    return DetectBarCodeAndNumberROI(image, width, height, left, top, right, bottom, result, option) >= 0;
  }
  
  public static boolean DetectExpressBillBarCodeAndNumberROIBtw(byte[] image, int width, int height, int left, int top, int right, int bottom, byte[] result, int option)
  {
    return DetectBarCodeAndNumberROIBtw(image, width, height, left, top, right, bottom, result, option) >= 0;
  }
  
  public static native String DetectQRCode(byte[] image, int width, int height);
  
  public static native int EncodeToJpeg(byte[] image, int width, int height, String path, int quality);
  
  public static boolean FindExpressBill(byte[] image, int width, int height, boolean flag1, int[] region, boolean flag2, boolean flag3)
  {
    String barCode = DetectBarCode(image, width, height, flag1, region, flag2, flag3);
    if (barCode != null)
    {
      sBarCode = barCode;
      return true;
    }
    // A failed detection clears any older barcode, so getBarCode cannot hand back a stale value.
    sBarCode = null;
    return false;
  }
  
  public static native int GetBarPos(int width, int height, int[] position);
  
  public static native String GetVersion();
  
  public static native String Get_Extract_Number_Version_Id();
  
  public static native int InitEngine(Context context, String appKey, String[] options, String dataPath, byte[] extra);
  
  private static native int ProcessImage(byte[] image, int width, int height, String path, int format, int mode);
  
  public static int ProgressCallback(int step, String[] results, byte[] image)
  {
    // Each progress call is printed to standard output, even when no callback is installed.
    System.out.println("ProgressCallback " + step + " " + Arrays.toString(results));
    if (sCallBack != null) {
      sCallBack.onProgress(step, results, image);
    }
    // Returns 0 whatever the callback does.
    return 0;
  }
  
  public static int RecognizeImage(byte[] image, int width, int height, String path, int format, int mode, CallBack callBack)
  {
    // The callback is installed just around the native call and cleared afterwards, so progress
    // calls made outside RecognizeImage are only printed.
    sCallBack = callBack;
    int result = ProcessImage(image, width, height, path, format, mode);
    sCallBack = null;
    return result;
  }
  
  public static native int RecognizeSelect(String path, byte[] result);
  
  public static native int RotateRGB180(byte[] image, int width, int height);
  
  public static native int RotateYUV180(byte[] image, int width, int height);
  
  public static native int SetBarPos(int width, int height, int left, int top, int right, int bottom);
  
  public static String getBarCode()
  {
    // Take-and-clear: a second call with no new successful FindExpressBill in between returns
    // null.
    String str = sBarCode;
    sBarCode = null;
    return str;
  }
  
  public interface CallBack
  {
    void onProgress(int step, String[] results, byte[] image);
  }
}
