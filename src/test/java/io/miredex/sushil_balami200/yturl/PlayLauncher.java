/*
 * Builds, through Robolectric, the activity that the package's launch intent names, adding the
 * link as the start-value extra when one is given, and runs it through setup. column reaches the
 * first child of the content frame, and the test prints the title, whether the action bar shows,
 * and each child view's class, text and visibility.
 */
package io.miredex.sushil_balami200.yturl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Form;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Opens the app as the launcher does, on the link in the system property "link", and prints the
// screen as a user sees it.
@RunWith(RobolectricTestRunner.class)
public class PlayLauncher
{
  static Activity open(String link) throws Exception
  {
    Context context = RuntimeEnvironment.getApplication();
    // Uses the manifest's launcher entry; getLaunchIntentForPackage returns null when there is
    // none, and the lines below would then throw.
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    // With no link the extra is left out rather than set to null.
    if (link != null) {
      intent.putExtra(Form.START_VALUE, link);
    }
    // The manifest picks the activity.
    Class<?> screen = Class.forName(intent.getComponent().getClassName());
    // setup() takes the activity through create, start and resume, so the form has built its
    // components before this returns.
    return Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
  }

  static ViewGroup column(Activity activity)
  {
    return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
  }

  @Test
  public void start() throws Exception
  {
    Activity activity = open(System.getProperty("link"));
    System.out.println("title: " + activity.getTitle() + ", title bar shown: " + activity.getActionBar().isShowing());
    ViewGroup column = column(activity);
    for (int i = 0; i < column.getChildCount(); i++) {
      View view = column.getChildAt(i);
      // Only TextView subclasses, Android buttons among them, print text; other views print their
      // class alone.
      String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
      System.out.println(view.getClass().getSimpleName() + text + ", visible: " + (view.getVisibility() == View.VISIBLE));
    }
  }
}
