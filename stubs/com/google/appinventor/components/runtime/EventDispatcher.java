// Stands in for App Inventor's EventDispatcher: hands an event to the forms that handle it.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventDispatcher
{
  // For each event name, the forms registered for it with the component name each handles it for.
  private static final Map<String, List<Object[]>> registry = new HashMap<>();

  public static void registerEventForDelegation(Form form, String componentName, String eventName)
  {
    registry.computeIfAbsent(eventName, name -> new ArrayList<>()).add(new Object[] {form, componentName});
  }

  // Each form decides whether the component is the one its name stands for.
  public static boolean dispatchEvent(Component component, String eventName, Object... args)
  {
    boolean handled = false;
    for (Object[] entry : registry.getOrDefault(eventName, List.of())) {
      handled |= ((Form) entry[0]).dispatchEvent(component, (String) entry[1], eventName, args);
    }
    return handled;
  }
}
