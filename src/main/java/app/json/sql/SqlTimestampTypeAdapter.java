/*
 * Reads java.sql.Timestamp by delegating to whatever adapter the parser supplies for
 * java.util.Date, then copying the resulting millisecond instant into a Timestamp. The accepted
 * text format therefore follows the Date adapter, and a null from it stays null.
 */
package app.json.sql;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

import app.json.GsonParser;
import app.json.TypeAdapter;
import app.json.TypeAdapterFactory;

/**
 * Type adapter for {@link java.sql.Timestamp}.
 * 
 */
public final class SqlTimestampTypeAdapter extends TypeAdapter<Timestamp> {
  public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
    @Override public <T> TypeAdapter<T> create(GsonParser gson, TypeToken<T> typeToken) {
      if (typeToken.getRawType() != Timestamp.class) {
        return null;
      }

      // The delegate is looked up once, when the factory creates this adapter, not on each read.
      final TypeAdapter<Date> dateTypeAdapter = gson.getAdapter(TypeToken.get(Date.class));
      return (TypeAdapter<T>) new SqlTimestampTypeAdapter(dateTypeAdapter);
    }
  };

  public final TypeAdapter<Date> dateAdapter;

  public SqlTimestampTypeAdapter(TypeAdapter<Date> dateAdapter) {
    this.dateAdapter = dateAdapter;
  }

  @Override public Timestamp read(JsonReader in) throws IOException {
    Date date = dateAdapter.read(in);
    // Only whole milliseconds carry over, so the Timestamp gets no finer nanos than the Date held.
    return date != null ? new Timestamp(date.getTime()) : null;
  }
}
