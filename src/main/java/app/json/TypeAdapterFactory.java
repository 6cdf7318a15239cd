package app.json;

/**
 * Returns an adapter for the given type, built with the supplied parser.
 */
public interface TypeAdapterFactory {

  <T> TypeAdapter<T> create(GsonParser gson, vb.a_2<T> type);
}
