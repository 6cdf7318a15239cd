/*
 * A JSON object node whose equality and hash code depend only on its members map, so two objects
 * with equal entries are equal.
 */
package app.json;

import com.google.gson.internal.LinkedTreeMap;

public final class JsonObject extends JsonElement {

  public final LinkedTreeMap<String, JsonElement> members;

  public JsonObject() {
    members = new LinkedTreeMap<>(false);
  }

  @Override public final boolean equals(Object o) {
    return o == this || o instanceof JsonObject && ((JsonObject) o).members.equals(members);
  }

  @Override public final int hashCode() {
    return members.hashCode();
  }
}
