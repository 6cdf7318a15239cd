// Stand-in for part of the mobile-ads SDK (something that can be destroyed).
package ads;

public interface Destroyable {
    void destroy();
}
