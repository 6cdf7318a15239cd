package app.json;

import ads.mi1;

/**
 * The constructors pass a message, a message with a cause, or a cause alone to the superclass.
 */
public final class JsonParseException extends mi1 {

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
