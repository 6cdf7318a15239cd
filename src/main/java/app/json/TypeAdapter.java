package app.json;

/**
 * A subclass reads the next value from the reader and returns it as a T.
 */
public abstract class TypeAdapter<T> {

  public abstract T read(final app.json.stream.JsonReader in);
}
