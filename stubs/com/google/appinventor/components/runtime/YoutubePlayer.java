// A plain stand-in for the YouTube player, which cannot play here (no YouTube service, no video
// renderer): its view shows the cued link and the player's state.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class YoutubePlayer extends AndroidViewComponent
{
  private String link = "";
  private boolean fullscreen;

  public YoutubePlayer(Form container)
  {
    super(container, new TextView(container));
    // A click on the view stands for the player's full-screen control.
    view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Fullscreen", fullscreen = !fullscreen));
  }

  public void LoadVideo(String link)
  {
    show(link, "cued");
  }

  public void Play()
  {
    show(link, "playing");
  }

  public void Pause()
  {
    show(link, "paused");
  }

  private void show(String link, String state)
  {
    if (link.isEmpty()) {
      throw new IllegalArgumentException("YoutubePlayer: no video link is cued");
    }
    this.link = link;
    ((TextView) view).setText(link + " " + state);
  }
}
