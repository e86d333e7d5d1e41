// Stands in for App Inventor's Button: an Android button whose click raises Click.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Button extends AndroidViewComponent
{
  public Button(Form container)
  {
    super(container, new android.widget.Button(container));
    view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
  }

  public void Text(String text)
  {
    ((TextView) view).setText(text);
  }

  public void TextColor(int argb)
  {
    ((TextView) view).setTextColor(argb);
  }
}
