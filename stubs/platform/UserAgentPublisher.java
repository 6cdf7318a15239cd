// Stand-in for part of the Firebase platform-info SDK (user-agent publisher interface).
package platform;

public interface UserAgentPublisher {
    String getUserAgent();
}
