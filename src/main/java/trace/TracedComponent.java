/*
 * Builds a component through its original factory inside an android.os.Trace section named after
 * the component.
 */
package trace;

import android.os.Trace;

import components.Component;
import components.ComponentContainer;
import components.ComponentFactory;

public final class TracedComponent implements ComponentFactory {
    public final String name;
    public final Component delegate;

    public TracedComponent(String str, Component component) {
        this.name = str;
        this.delegate = component;
    }

    @Override
    public final Object create(ComponentContainer container) {
        String str = this.name;
        final Component component = this.delegate;
        try {
            Trace.beginSection(str);
            return component.factory.create(container);
        } finally {
            // finally ends the section even when the factory throws, so begin and end calls stay
            // paired on this thread.
            Trace.endSection();
        }
    }
}
