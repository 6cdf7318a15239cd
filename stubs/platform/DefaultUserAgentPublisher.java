// Stand-in for part of the Firebase platform-info SDK (user-agent publisher).
package platform;

import java.util.Set;

public class DefaultUserAgentPublisher {
    public DefaultUserAgentPublisher(Set versions, LibraryVersionRegistrar registrar) {
    }
}
