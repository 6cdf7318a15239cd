package app.json;

/**
 * A class representing a Json null.
 */
public final class JsonNull extends JsonElement {

  /**
   * singleton instance of JsonNull.
   */
  public static final JsonNull INSTANCE = new JsonNull();

  @Deprecated
  public JsonNull() {
  }

  /**
   * Any JsonNull equals any other, so extra instances still compare equal to INSTANCE.
   */
  @Override public final boolean equals(Object obj) {
    return obj instanceof JsonNull;
  }

  @Override public final int hashCode() {
    return JsonNull.class.hashCode();
  }
}
