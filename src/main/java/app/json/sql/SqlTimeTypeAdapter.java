/*
 * Reads java.sql.Time values from JSON strings in the 12-hour pattern "hh:mm:ss a" and turns a
 * JSON null into null. For instance, "03:15:00 PM" parses to 15:15:00. FACTORY creates an adapter
 * only when the requested raw type is exactly java.sql.Time.
 */
package app.json.sql;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.json.GsonParser;
import app.json.JsonParseException;
import app.json.TypeAdapter;
import app.json.TypeAdapterFactory;
import app.util.Helpers;

/**
 * Type adapter for {@link java.sql.Time}.
 */
public final class SqlTimeTypeAdapter extends TypeAdapter<Time> {
  public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
    @Override public <T> TypeAdapter<T> create(GsonParser gson, TypeToken<T> typeToken) {
      return typeToken.getRawType() == Time.class ? (TypeAdapter<T>) new SqlTimeTypeAdapter() : null;
    }
  };

  /**
   * Fields absent from the pattern take the formatter's defaults, so only the time of day carries
   * meaning. The "a" marker is matched in the default locale.
   */
  public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

  @Override public Time read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    String asString = in.nextString();
    try {
      // The lock on this adapter guards the shared formatter, whose parse state is mutable.
      synchronized (this) {
        Date parsed = format.parse(asString);
        return new Time(parsed.getTime());
      }
    } catch (ParseException e) {
      throw new JsonParseException(
          Helpers.buildString("Failed parsing '", asString, "' as SQL Time; at path ").append(in.getPreviousPath()).toString(),
          e);
    }
  }
}
