package app.json;

public final class NullSafeTypeAdapter extends TypeAdapter<Object> {

  public final TypeAdapter delegate;

  public NullSafeTypeAdapter(final TypeAdapter delegate) {
    this.delegate = delegate;
  }

  @Override public Object read(final app.json.stream.JsonReader in) {
    // 9: the next token is a JSON null
    if (in.E0() == 9) {
      // Consumes the null token so the reader has moved past it before null is returned.
      in.v0();
      return null;
    }
    return delegate.read(in);
  }
}
