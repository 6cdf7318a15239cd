// Stand-in for part of Gson, renamed (TypeToken; field a is the raw type).
package app.json.reflect;

public class TypeToken<T> {
    public final Class<?> a;

    public TypeToken(Class<T> rawType) {
        this.a = rawType;
    }
}
