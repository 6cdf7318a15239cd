// Stand-in for part of the mobile-ads SDK (base of the app-level graph that AppComponentImpl implements).
package ads;

public abstract class BaseAppComponent {
    public abstract RequestComponent newSubcomponentA(RequestInfo a, RequestModule b);
    public abstract EventComponentImpl newSubcomponentB(RequestInfo a, event.EventModule b);
    public abstract RequestHandler getRequestHandler();
    public abstract Loader getLoader();
}
