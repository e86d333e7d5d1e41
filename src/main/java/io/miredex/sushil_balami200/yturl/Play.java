/*
 * Builds the screen at start from lists that $define fills. Named procedures and event handlers go
 * into a symbol-keyed form environment. Components are made by reflection and stored in the public
 * fields of the same name. Global variables, component setup and after-creation steps then run as
 * zero-argument procedures on the frame. Events come in through dispatchEvent, which runs the
 * handler bound as component$event and logs and toasts any exception. The static lambdas work on
 * the form held in the static Play field, so they depend on $define having set it.
 */
package io.miredex.sushil_balami200.yturl;

import android.graphics.Color;
import android.util.Log;
import android.widget.Toast;

import com.google.appinventor.components.runtime.*;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// The Play screen: a YouTube player on the link it opens with, play and pause, and an ad banner.
public class Play extends Form
{
  // The running form, which the static lambdas work on.
  public static Play Play;

  /**
   * $define fills these fields by reflection, finding each by the component's name, so a field
   * name must match the symbol given to addToComponents or getField throws.
   */
  public YoutubePlayer Youtube_Player1;
  public Button play;
  public AdMobBanner AdMob_Banner1;
  public FloatingActionButton Floating_Action_Button1;

  /**
   * Holds procedures, handlers, the form itself under Play and each created component, keyed by
   * symbol; handlers sit under names such as play$Click.
   */
  final Map<Symbol, Object> formEnvironment = new HashMap<>();
  /**
   * Holds the values of global variables such as g$url, each computed once in $define.
   */
  final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
  // What $define gathers before it builds the screen from it.
  final List<Object[]> events = new ArrayList<>();
  final List<Object[]> components = new ArrayList<>();
  final List<Object[]> globalVars = new ArrayList<>();
  final List<Object> formDoAfterCreation = new ArrayList<>();
  /**
   * Runs the procedures made by define, handler and thunk, each picked by its selector number.
   */
  final Play$frame frame = new Play$frame();

  {
    frame.$main = this;
  }

  public void androidLogForm(Object message)
  {
    Log.i("Play", String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol name, Object value)
  {
    formEnvironment.put(name, value);
  }

  public Object lookupInFormEnvironment(Symbol name)
  {
    // An unbound name gives false, not null, so a caller can't tell it from a name bound to false.
    return lookupInFormEnvironment(name, false);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value)
  {
    globalVarEnvironment.put(name, value);
  }

  public void addToEvents(Object component, Object event)
  {
    events.add(new Object[] {component, event});
  }

  public void addToComponents(Object container, Object type, Object name, Object initThunk)
  {
    components.add(new Object[] {container, type, name, initThunk});
  }

  public void addToGlobalVars(Object name, Object thunk)
  {
    globalVars.add(new Object[] {name, thunk});
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    formDoAfterCreation.add(thunk);
  }

  public void sendError(Object error)
  {
    Toast.makeText(this, String.valueOf(error), Toast.LENGTH_LONG).show();
  }

  /**
   * The argument must be a Throwable; a null message shows as the text null in both the log and
   * the toast.
   */
  public void processException(Object exception)
  {
    String message = ((Throwable) exception).getMessage();
    androidLogForm(message);
    sendError(message);
  }

  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    // Every registered form is offered the event; only the component bound under the name runs it.
    if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component) {
      return false;
    }
    // A handler that is not bound looks up as false, so the cast fails and, like any error from
    // the handler, is caught and reported; the event still counts as handled.
    try {
      ((ModuleMethod) lookupHandler(componentName, eventName)).applyN(args);
    } catch (Throwable e) {
      processException(e);
    }
    return true;
  }

  public Object lookupHandler(Object componentName, Object eventName)
  {
    // Joins the names with $, so play and Click give play$Click, the name that handler binds.
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  // Binds a procedure of the frame under its name, for code holding the form.
  private void define(String name, int selector, int minArgs)
  {
    addToFormEnvironment(Symbol.valueOf(name), new ModuleMethod(frame, selector, name, minArgs));
  }

  private void handler(String component, String event, int selector, int minArgs)
  {
    define(component + "$" + event, selector, minArgs);
    addToEvents(Symbol.valueOf(component), Symbol.valueOf(event));
  }

  private ModuleMethod thunk(int selector)
  {
    // minArgs 0, so a call with no arguments matches.
    return new ModuleMethod(frame, selector, "lambda", 0);
  }

  public void $define() throws Throwable
  {
    // This is set first because the steps run at the end of this method reach the form only
    // through this field.
    Play = this;
    Symbol form = Symbol.valueOf("Play");
    // With the form bound under Play, dispatchEvent accepts the events the form raises for itself,
    // such as Initialize and TitlebarBackButtonClicked.
    addToFormEnvironment(form, this);
    define("android-log-form", 1, 1);
    define("add-to-form-environment", 2, 2);
    define("lookup-in-form-environment", 3, 1);
    define("is-bound-in-form-environment", 5, 1);
    define("add-to-global-var-environment", 6, 2);
    define("add-to-events", 7, 2);
    define("add-to-components", 8, 4);
    define("add-to-global-vars", 9, 2);
    define("add-to-form-do-after-creation", 10, 1);
    define("send-error", 11, 1);
    define("process-exception", 12, 1);
    define("dispatchEvent", 13, 4);
    define("lookup-handler", 14, 2);
    define("$define", 16, 0);

    // This is only queued here; it is evaluated after every component exists.
    addToGlobalVars(Symbol.valueOf("g$url"), thunk(15));
    addToFormDoAfterCreation(thunk(17));
    addToFormDoAfterCreation(thunk(18));
    handler("Play", "Initialize", 19, 0);
    handler("Play", "TitlebarBackButtonClicked", 20, 0);
    addToFormDoAfterCreation(thunk(21));
    addToComponents(form, YoutubePlayer.class, Symbol.valueOf("Youtube_Player1"), thunk(22));
    addToFormDoAfterCreation(thunk(23));
    addToFormDoAfterCreation(thunk(24));
    handler("Youtube_Player1", "Fullscreen", 25, 1);
    addToComponents(form, Button.class, Symbol.valueOf("play"), thunk(26));
    addToFormDoAfterCreation(thunk(27));
    addToFormDoAfterCreation(thunk(28));
    addToFormDoAfterCreation(thunk(29));
    handler("play", "Click", 30, 0);
    addToComponents(form, AdMobBanner.class, Symbol.valueOf("AdMob_Banner1"), thunk(31));
    addToFormDoAfterCreation(thunk(32));
    handler("AdMob_Banner1", "AdFailedToLoad", 33, 0);
    addToComponents(form, FloatingActionButton.class, Symbol.valueOf("Floating_Action_Button1"), thunk(34));
    addToFormDoAfterCreation(thunk(35));
    handler("Floating_Action_Button1", "Click", 36, 0);
    addToFormDoAfterCreation(thunk(37));
    addToFormDoAfterCreation(thunk(38));

    // There is one registration per handler, so the dispatcher offers this form only the events it
    // handles.
    for (Object[] event : events) {
      EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
    }
    for (Object[] component : components) {
      // Every container symbol is Play, so the lookup returns this form; components are made in
      // the order they were added.
      Object container = lookupInFormEnvironment((Symbol) component[0]);
      Object created = ((Class<?>) component[1]).getConstructor(Form.class).newInstance(container);
      Play.class.getField(component[2].toString()).set(this, created);
      addToFormEnvironment((Symbol) component[2], created);
    }
    for (Object[] var : globalVars) {
      // Global variables come before component setup, so setup and later steps can read them.
      addToGlobalVarEnvironment((Symbol) var[0], ((ModuleMethod) var[1]).applyN());
    }
    // Component setup runs only after every component has been made and stored in its field.
    for (Object[] component : components) {
      ((ModuleMethod) component[3]).applyN();
    }
    // These run in the order added and after all setup, so any step may use any component.
    for (Object thunk : formDoAfterCreation) {
      ((ModuleMethod) thunk).applyN();
    }
  }

  public Object Play$Initialize()
  {
    // Uses the value g$url got in $define; the cast needs a String there.
    Youtube_Player1.LoadVideo((String) globalVarEnvironment.get(Symbol.valueOf("g$url")));
    return Values.empty;
  }

  public Object Play$TitlebarBackButtonClicked()
  {
    finish();
    return Values.empty;
  }

  // The title bar is hidden while the player is full screen.
  public Object Youtube_Player1$Fullscreen(Object fullscreen)
  {
    // An event value of true hides the title bar and false shows it again; anything but a Boolean
    // fails the cast.
    TitleVisible(!(Boolean) fullscreen);
    return Values.empty;
  }

  public Object play$Click()
  {
    Youtube_Player1.Play();
    return Values.empty;
  }

  public Object AdMob_Banner1$AdFailedToLoad()
  {
    AdMob_Banner1.Visible(false);
    return Values.empty;
  }

  public Object Floating_Action_Button1$Click()
  {
    Youtube_Player1.Pause();
    return Values.empty;
  }

  /**
   * The static bodies reach the form only through Play, so they must run after $define has set it
   * and, for the component ones, after the components loop has filled the fields.
   */
  static Object lambda2()
  {
    return Play.getStartValue();
  }

  static Object lambda3()
  {
    Play.Title("Play");
    return Values.empty;
  }

  static Object lambda4()
  {
    Play.TitlebarBackButton(true);
    return Values.empty;
  }

  static Object lambda5()
  {
    Play.BackgroundColor(Color.BLACK);
    return Values.empty;
  }

  static Object lambda6()
  {
    // In App Inventor -2 means fill parent, so with the height below the player fills its
    // container.
    Play.Youtube_Player1.Width(-2);
    return Values.empty;
  }

  static Object lambda7()
  {
    Play.Youtube_Player1.Height(-2);
    return Values.empty;
  }

  static Object lambda8()
  {
    Play.Youtube_Player1.BackgroundColor(Color.BLACK);
    return Values.empty;
  }

  static Object lambda9()
  {
    Play.play.Text("Play");
    return Values.empty;
  }

  static Object lambda10()
  {
    Play.play.Width(-2);
    return Values.empty;
  }

  static Object lambda11()
  {
    Play.play.BackgroundColor(Color.RED);
    return Values.empty;
  }

  static Object lambda12()
  {
    Play.play.TextColor(Color.WHITE);
    return Values.empty;
  }

  static Object lambda13()
  {
    Play.AdMob_Banner1.Width(-2);
    return Values.empty;
  }

  static Object lambda14()
  {
    Play.AdMob_Banner1.BackgroundColor(Color.BLACK);
    return Values.empty;
  }

  static Object lambda15()
  {
    Play.Floating_Action_Button1.Text("Pause");
    return Values.empty;
  }

  static Object lambda16()
  {
    Play.Floating_Action_Button1.BackgroundColor(Color.RED);
    return Values.empty;
  }

  static Object lambda17()
  {
    Play.Floating_Action_Button1.TextColor(Color.WHITE);
    return Values.empty;
  }

  static Object lambda18()
  {
    // The ad is requested last; if it fails, AdFailedToLoad hides the banner through its handler.
    Play.AdMob_Banner1.LoadAd();
    return Values.empty;
  }
}
