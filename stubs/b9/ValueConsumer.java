// Stand-in for part of the consent SDK (a value consumer).
package b9;

public interface ValueConsumer {
    void accept(Object value);
}
