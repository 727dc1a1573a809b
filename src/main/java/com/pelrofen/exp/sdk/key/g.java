/*
 * Click handler for a light button on ISBaseScanActivity. It branches on the activity's boolean h,
 * shows the matching bitmap, calls the static turnLightOff or turnLightOn with the activity's a,
 * and then stores the flipped value of h.
 */
package com.pelrofen.exp.sdk.key;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

final class g
  implements View.OnClickListener
{
  private ISBaseScanActivity activity;
  private final ImageView lightButton;
  private final Bitmap lightOffBitmap;
  private final Bitmap lightOnBitmap;
  
  g(ISBaseScanActivity activity, ImageView lightButton, Bitmap lightOffBitmap, Bitmap lightOnBitmap)
  {
    this.activity = activity;
    this.lightButton = lightButton;
    this.lightOffBitmap = lightOffBitmap;
    this.lightOnBitmap = lightOnBitmap;
  }
  
  public final void onClick(View view)
  {
    // The image changes before the light call, and h is written only after that call returns.
    if (activity.h)
    {
      lightButton.setImageBitmap(lightOffBitmap);
      ISBaseScanActivity.turnLightOff(activity.a);
      activity.h = false;
      return;
    }
    lightButton.setImageBitmap(lightOnBitmap);
    ISBaseScanActivity.turnLightOn(activity.a);
    activity.h = true;
  }
}
