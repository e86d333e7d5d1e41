// Stands in for App Inventor's Component: what every component, and the form, is.
package com.google.appinventor.components.runtime;

public interface Component
{
}
