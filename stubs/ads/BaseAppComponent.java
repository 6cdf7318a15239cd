// Stand-in for part of the mobile-ads SDK (base of a dependency graph).
package ads;

public abstract class BaseAppComponent {
    public abstract RequestComponent newSubcomponentA(RequestInfo a, RequestModule b);
    public abstract EventComponentImpl newSubcomponentB(RequestInfo a, event.EventModule b);
    public abstract RequestHandler getRequestHandler();
    public abstract Loader getLoader();
}
