/*
 * Supplies a TypeAdapter for a requested Gson TypeToken, given the GsonParser.
 */
package app.json;

public interface TypeAdapterFactory {

  <T> TypeAdapter<T> create(GsonParser gson, com.google.gson.reflect.TypeToken<T> type);
}
