/*
 * Contract for reporting a heartbeat status code, implemented by HeartBeatController.
 */
package heartbeat;

public interface HeartBeatChecker {
    int getHeartBeatCode();
}
