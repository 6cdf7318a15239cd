// Stand-in for part of the Firebase components SDK (component factory).
package components;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
