/*
 * Wraps another adapter: a JSON null token is consumed and returned as null, and every other token
 * goes to the delegate.
 */
package app.json;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

public final class NullSafeTypeAdapter extends TypeAdapter<Object> {

  public final TypeAdapter delegate;

  public NullSafeTypeAdapter(final TypeAdapter delegate) {
    this.delegate = delegate;
  }

  @Override public Object read(final JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    return delegate.read(in);
  }
}
