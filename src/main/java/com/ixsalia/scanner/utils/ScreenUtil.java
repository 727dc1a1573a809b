/*
 * Turns dp into pixels for the current density: at density 2.0, 10.3 dp gives (int)(20.6 + 0.5) =
 * 21.
 */
package com.ixsalia.scanner.utils;

import android.content.Context;

public class ScreenUtil {

    /**
     * Converts density-independent pixels to whole pixels, rounded to the nearest.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }
}
