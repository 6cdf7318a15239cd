// Stand-in for part of Gson, renamed (JsonElement).
package app.json;

public abstract class JsonElement {
}
