// Stands in for App Inventor's AndroidViewComponent: a component with a view in the form's column.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class AndroidViewComponent implements Component
{
  protected final View view;

  protected AndroidViewComponent(Form container, View view)
  {
    this.view = view;
    container.layout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  // App Inventor's -1 (automatic) and -2 (fill parent) are Android's -2 (wrap content) and -1 (match
  // parent); other lengths are pixels.
  private static int length(int length)
  {
    return length < 0 ? -3 - length : length;
  }

  public void Width(int width)
  {
    view.getLayoutParams().width = length(width);
    view.requestLayout();
  }

  public void Height(int height)
  {
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
    // A fill-parent height takes the column's free height by weight, so the views below keep theirs.
    params.height = height == -2 ? 0 : length(height);
    params.weight = height == -2 ? 1 : 0;
    view.requestLayout();
  }

  public void Visible(boolean visible)
  {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public void BackgroundColor(int argb)
  {
    view.setBackgroundColor(argb);
  }
}
