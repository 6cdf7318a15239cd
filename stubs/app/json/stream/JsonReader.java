// Stand-in for part of Gson, renamed (JsonReader: E0 peek, v0 nextNull, A0 nextString, O path).
package app.json.stream;

public class JsonReader {
    public int E0() {
        return 0;
    }

    public void v0() {
    }

    public String A0() {
        return null;
    }

    public String O() {
        return null;
    }
}
