/*
 * Rewraps a registrar's components so each named one is built through TracedComponent, which wraps
 * creation in a platform trace section; unnamed components pass through unchanged.
 */
package trace;

import com.google.firebase.components.ComponentRegistrar;

import components.Component;
import components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

public final class ComponentTraceRegistrar implements ComponentRegistrarProcessor {
    @Override
    public final List<Component<?>> processRegistrar(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        for (Component<?> component : componentRegistrar.getComponents()) {
            final String str = component.name;
            if (str != null) {
                // The copy keeps every other field and swaps in a tracing factory that wraps the
                // original component.
                component = new Component<>(str, component.providedInterfaces, component.dependencies, component.instantiation, component.type, new TracedComponent(str, component), component.publishedEvents);
            }
            arrayList.add(component);
        }
        return arrayList;
    }
}
