/*
 * Subclass of Gson's unchecked JsonParseException, so code catching the Gson type also catches it.
 */
package app.json;

public final class JsonParseException extends com.google.gson.JsonParseException {

  public JsonParseException(final String msg) {
    super(msg);
  }

  public JsonParseException(final String msg, final Throwable cause) {
    super(msg, cause);
  }

  public JsonParseException(final Throwable cause) {
    super(cause);
  }
}
