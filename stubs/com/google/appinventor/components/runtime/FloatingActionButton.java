// Stands in for App Inventor's FloatingActionButton: a button whose click raises Click; here it
// sits in the column like the other views.
package com.google.appinventor.components.runtime;

public class FloatingActionButton extends Button
{
  public FloatingActionButton(Form container)
  {
    super(container);
  }
}
