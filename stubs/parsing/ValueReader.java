// Stand-in for part of the mobile-ads SDK (callback interface).
package parsing;

public interface ValueReader {
    Object parsePoint(jsonio.JsonTokenReader a, float b);
}
