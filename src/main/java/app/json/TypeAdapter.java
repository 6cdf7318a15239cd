/*
 * Base for adapters that read one value of type T from a JsonReader.
 */
package app.json;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public abstract class TypeAdapter<T> {

  public abstract T read(final JsonReader in) throws IOException;
}
