// Stand-in for part of the Firebase components SDK (component container).
package components;

public interface ComponentContainer {
}
