package app.json;

/**
 * Returns an adapter for the given type, built with the supplied parser.
 */
public interface TypeAdapterFactory {

  <T> TypeAdapter<T> create(GsonParser gson, app.json.reflect.TypeToken<T> type);
}
