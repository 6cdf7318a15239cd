// Stand-in for part of the mobile-ads SDK (internal type).
package parsing;

public interface ValueReader {
    Object parsePoint(jsonio.JsonTokenReader a, float b);
}
