/*
 * Rebuilds a registrar's component list so that each component with a name gets TracedComponent as
 * its factory, which records creation under that name. Components whose getName returns null are
 * kept unchanged, and the returned list keeps the registrar's order.
 */
package app.tracing;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link ComponentRegistrarProcessor} that wraps the components of a {@link
 * ComponentRegistrar} with tracing.
 */
public final class TracedComponentRegistrar implements ComponentRegistrarProcessor {

  @Override
  public List<Component<?>> processRegistrar(ComponentRegistrar registrar) {
    List<Component<?>> updatedComponents = new ArrayList<>();
    List<Component<?>> components = registrar.getComponents();
    for (Component<?> component : components) {
      String traceName = component.getName();
      if (traceName != null) {
        Component<?> tracedComponent =
            component.withFactory(new TracedComponent(traceName, component));
        updatedComponents.add(tracedComponent);
      } else {
        updatedComponents.add(component);
      }
    }
    return updatedComponents;
  }
}
