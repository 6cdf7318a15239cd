// Stand-in for part of the Firebase data-transport SDK (a dropped log event and its reason).
package a5;

public class DroppedEvent {
    public enum Reason { MAX_RETRIES_REACHED }
}
