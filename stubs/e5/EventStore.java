// Stand-in for part of the Firebase data-transport SDK (the event store).
package e5;

public abstract class EventStore {
    public abstract void recordDroppedEvents(int count, a5.DroppedEvent.Reason reason, String logSource);

    public interface Function {
        Object apply(Object value);
    }
}
