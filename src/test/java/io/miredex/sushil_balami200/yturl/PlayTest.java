/*
 * Opens the Play screen on a fixed link before each test, then drives it through clicks on the
 * column's children, the action bar's home item and direct calls to procedures looked up in the
 * form environment. Each test checks what a user would see or what gets reported: the player's
 * text, which reads as the link plus a state, the title bar, the banner's visibility, or the
 * latest toast and log line.
 */
package io.miredex.sushil_balami200.yturl;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayTest
{
  /**
   * Any link works here; the player text is checked as this link followed by its state.
   */
  static final String LINK = "https://youtu.be/dQw4w9WgXcQ";
  Play screen;

  // The column holds the player, the play button, the banner and the floating button.
  View view(int index)
  {
    // The index follows the order in which $define made the components.
    return PlayLauncher.column(screen).getChildAt(index);
  }

  String player()
  {
    return ((TextView) view(0)).getText().toString();
  }

  ModuleMethod procedure(String name)
  {
    // A name that is not bound gives false, and the cast then throws ClassCastException.
    return (ModuleMethod) screen.lookupInFormEnvironment(Symbol.valueOf(name));
  }

  @Before
  public void open() throws Exception
  {
    // Each test gets a fresh screen opened on LINK.
    screen = (Play) PlayLauncher.open(LINK);
  }

  @Test
  public void opensWithTheLinkCued()
  {
    assertEquals("Play", screen.getTitle());
    assertNotEquals(0, screen.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
    assertEquals(LINK + " cued", player());
  }

  @Test
  public void playButtonPlays()
  {
    view(1).performClick();
    assertEquals(LINK + " playing", player());
  }

  @Test
  public void floatingButtonPauses()
  {
    view(3).performClick();
    assertEquals(LINK + " paused", player());
  }

  @Test
  public void fullScreenHidesTheTitleBar()
  {
    // The first click on the player turns full screen on and the second turns it off.
    view(0).performClick();
    assertFalse(screen.getActionBar().isShowing());
    view(0).performClick();
    // Lets the hiding animation end.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.getActionBar().isShowing());
  }

  @Test
  public void failedAdHidesTheBanner()
  {
    // No click is needed, because the ad load in $define has already failed and its handler has
    // hidden the banner.
    assertEquals(View.GONE, view(2).getVisibility());
  }

  @Test
  public void backArrowClosesTheScreen()
  {
    // The home item is the title bar's back arrow.
    shadowOf(screen).clickMenuItem(android.R.id.home);
    assertTrue(screen.isFinishing());
  }

  @Test
  public void noLinkIsReportedNotCrashed() throws Exception
  {
    // With no link extra, opening the screen reports the error instead of crashing, and the first
    // log line under the Play tag carries it.
    screen = (Play) PlayLauncher.open(null);
    assertTrue(ShadowToast.getTextOfLatestToast().contains("no video link"));
    assertTrue(ShadowLog.getLogsForTag("Play").get(0).msg.contains("no video link"));
  }

  @Test
  public void proceduresAreCalledByName() throws Throwable
  {
    Symbol key = Symbol.valueOf("key");
    procedure("add-to-form-environment").applyN(key, "value");
    assertEquals("value", procedure("lookup-in-form-environment").applyN(key));
    // An unbound name gives false with one argument and the given default with two.
    assertEquals(false, procedure("lookup-in-form-environment").applyN(Symbol.valueOf("unbound")));
    assertEquals("default", procedure("lookup-in-form-environment").applyN(Symbol.valueOf("unbound"), "default"));
    assertEquals(true, procedure("is-bound-in-form-environment").applyN(key));
    // play$Click is the name handler bound for the play button's Click.
    assertSame(procedure("play$Click"), procedure("lookup-handler").applyN("play", "Click"));
    // Argument 1 must be a Symbol, so a plain String is refused with a WrongType naming the
    // procedure and the position.
    WrongType wrongType = assertThrows(WrongType.class, () -> procedure("add-to-form-environment").applyN("key", "value"));
    assertTrue(wrongType.getMessage().contains("argument 1 (key) of add-to-form-environment"));
    // The screen's own button is the component bound as play, so the dispatch counts as handled.
    assertEquals(true, procedure("dispatchEvent").applyN(screen.play, "play", "Click", new Object[0]));
    procedure("process-exception").applyN(new Exception("lost"));
    assertEquals("lost", ShadowToast.getTextOfLatestToast());
    // One argument is fewer than lookup-handler's two, so the call is refused as not applicable.
    assertThrows(IllegalArgumentException.class, () -> procedure("lookup-handler").applyN("play"));
  }
}
