// Stand-in for part of the mobile-ads SDK (base of a dependency graph).
package ads;

public abstract class kb0 {
    public abstract jb0 createSession(ia1 a, jj0 b, v20 c);
    public abstract xd0 getRequestHandler();
    public abstract kf0 getConfigProvider();
    public abstract r81 getAppSettings();
    public abstract yc1 getClock();
    public abstract aa1 getEnvironment();
}
