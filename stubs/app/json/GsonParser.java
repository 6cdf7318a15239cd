// Stand-in for part of Gson, renamed (the Gson object).
package app.json;

import app.json.reflect.TypeToken;

public class GsonParser {
    public <T> TypeAdapter<T> getAdapter(TypeToken<T> type) {
        return null;
    }
}
