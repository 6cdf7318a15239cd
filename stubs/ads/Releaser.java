// Stand-in for part of the mobile-ads SDK (a releaser).
package ads;

public interface Releaser {
    void release(Object object);
}
