/*
 * Wraps a component's factory so that each instance it creates is built inside a named Android
 * trace section. create opens the section, calls the wrapped component's own factory and closes
 * the section in finally, so begin and end stay paired even when the factory throws.
 */
package app.tracing;

import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class TracedComponent implements ComponentFactory {

  public final String traceName;
  public final Component wrappedComponent;

  public TracedComponent(String traceName, Component wrappedComponent) {
    this.traceName = traceName;
    this.wrappedComponent = wrappedComponent;
  }

  @Override
  public Object create(ComponentContainer componentContainer) {
    try {
      Trace.beginSection(traceName);
      return wrappedComponent.getFactory().create(componentContainer);
    } finally {
      Trace.endSection();
    }
  }
}
