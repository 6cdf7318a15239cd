// Stand-in for part of the mobile-ads SDK (callback interface).
package ads;

public interface MapSource {
    Object getAttributes();
}
