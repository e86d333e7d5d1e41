// A plain stand-in for the AdMob banner (no ad service is rebuilt): a blank view holds its place.
package com.google.appinventor.components.runtime;

import android.view.View;

public class AdMobBanner extends AndroidViewComponent
{
  public AdMobBanner(Form container)
  {
    super(container, new View(container));
  }

  // There is no ad service here, so every request for an ad fails.
  public void LoadAd()
  {
    EventDispatcher.dispatchEvent(this, "AdFailedToLoad");
  }
}
