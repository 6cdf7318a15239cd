/*
 * Marker interface with a type parameter T and no methods.
 */
package app.json;

public interface Typed<T> {
}
