/*
 * Reads java.sql.Date values from JSON strings in the pattern "MMM d, yyyy", meaning an
 * abbreviated month name, the day and a four-digit year, and turns a JSON null into null. FACTORY
 * returns a new adapter only when the requested raw type is exactly java.sql.Date; for subclasses
 * and all other types it returns null.
 */
package app.json.sql;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import app.json.GsonParser;
import app.json.JsonParseException;
import app.json.TypeAdapter;
import app.json.TypeAdapterFactory;
import app.util.Helpers;

/**
 * Type adapter for {@link java.sql.Date}.
 * 
 */
public final class SqlDateTypeAdapter extends TypeAdapter<Date> {
  public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
    @Override public <T> TypeAdapter<T> create(GsonParser gson, TypeToken<T> typeToken) {
      return typeToken.getRawType() == Date.class ? (TypeAdapter<T>) new SqlDateTypeAdapter() : null;
    }
  };

  /**
   * No locale is passed, so month names are matched in the JVM's default locale.
   */
  public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

  @Override public Date read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    String asString = in.nextString();
    try {
      // SimpleDateFormat keeps mutable state while parsing, so each adapter locks itself around
      // its shared formatter.
      synchronized (this) {
        return new Date(format.parse(asString).getTime());
      }
    } catch (ParseException e) {
      throw new JsonParseException(
          Helpers.buildString("Failed parsing '", asString, "' as SQL Date; at path ").append(in.getPreviousPath()).toString(),
          e);
    }
  }
}
