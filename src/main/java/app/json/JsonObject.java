package app.json;

public final class JsonObject extends JsonElement {

  public final qb.m_2<String, JsonElement> members;

  public JsonObject() {
    members = new qb.m_2<>(false);
  }

  @Override public final boolean equals(Object o) {
    // Two objects are equal when their member maps are equal, and hashCode uses the same map.
    return o == this || o instanceof JsonObject && ((JsonObject) o).members.equals(members);
  }

  @Override public final int hashCode() {
    return members.hashCode();
  }
}
