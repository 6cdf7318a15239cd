package app.json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import model.AdConfig;

/** Reads an ad unit's settings from the JSON kept in preferences. */
public final class GsonParser {
    private final Gson gson = new Gson();

    public Object fromJson(String json) {
        // Gson returns null for null or empty JSON and throws JsonSyntaxException on malformed
        // JSON.
        return gson.fromJson(json, AdConfig.class);
    }

    /** Named by the SDK's type-adapter factories, which nothing in the app reaches. */
    public <T> TypeAdapter<T> getAdapter(TypeToken<T> type) {
        return null;
    }
}
