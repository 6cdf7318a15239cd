// Stand-in for part of the Firebase heartbeat SDK (heartbeat listener).
package heartbeat;

public interface HeartBeatListener {
}
